/*
 * Submits a complaint or suggestion, with the message text under "context" and a phone number
 * under "phone", and forwards the outcome to the callback after BasePre's own handling.
 */
package com.project.linyijiuye.pre;

import com.draralor.BaseBean;
import com.draralor.BasePre;
import com.draralor.net.callback.GActivityCallback;
import com.project.linyijiuye.JYGlobalParams;

import org.xutils.http.RequestParams;

public class SugestionPre extends BasePre {
    public SugestionPre(GActivityCallback callback) {
        super(callback);
    }

    /**
     * 投诉/建议
     */
    public void sugest(String context, String phone) {
        RequestParams params = getParamas(JYGlobalParams.POST_SUGESTION);
        params.addBodyParameter("context", context);
        params.addBodyParameter("phone", phone);
        // The reply is parsed as a plain BaseBean under CODE_SUGESTION.
        post(params, JYGlobalParams.CODE_SUGESTION, BaseBean.class);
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
