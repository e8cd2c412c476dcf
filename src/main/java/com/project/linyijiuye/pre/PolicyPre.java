/*
 * Sends the policy-tab request with no extra body fields, expects an FPolicyBean under
 * CODE_FPOLICY, and forwards success or failure to the callback after the BasePre handling.
 */
package com.project.linyijiuye.pre;

import com.draralor.BasePre;
import com.draralor.net.callback.GActivityCallback;
import com.project.linyijiuye.JYGlobalParams;
import com.project.linyijiuye.bean.FPolicyBean;

import org.xutils.http.RequestParams;

public class PolicyPre extends BasePre {
    public PolicyPre(GActivityCallback callback) {
        super(callback);
    }

    /**
     * PolicyFragment calls this from initData and acts as its callback.
     */
    public void getFPolicy() {
        RequestParams params = getParamas(JYGlobalParams.GET_FPOLICY);
        post(params, JYGlobalParams.CODE_FPOLICY, FPolicyBean.class);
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
