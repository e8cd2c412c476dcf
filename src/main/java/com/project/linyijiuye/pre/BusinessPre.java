/*
 * Requests the business list for one category and hands the parsed BusinessBean, or the failure,
 * to the caller's callback. Both overrides run the BasePre handling first and then forward with
 * the same request code.
 */
package com.project.linyijiuye.pre;

import com.draralor.BasePre;
import com.draralor.net.callback.GActivityCallback;
import com.project.linyijiuye.JYGlobalParams;
import com.project.linyijiuye.bean.BusinessBean;

import org.xutils.http.RequestParams;

public class BusinessPre extends BasePre {
    public BusinessPre(GActivityCallback callback) {
        super(callback);
    }

    /**
     * 获取列表
     *
     * @param type 分类
     */
    public void getList(String type) {
        // The type is sent as a form body field, and the reply is parsed as BusinessBean under
        // CODE_BUSINESSLIST.
        RequestParams params = getParamas(JYGlobalParams.GET_BUSINESSLIST);
        params.addBodyParameter("type", type);
        post(params, JYGlobalParams.CODE_BUSINESSLIST, BusinessBean.class);
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        callback.success(obj, requestCode);
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        callback.onFaild(requestCode, isCancell, ex);
    }
}
