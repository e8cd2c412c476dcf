/*
 * Collects a suggestion text and a phone number and submits them through SugestionPre. The title
 * bar's right text starts the submit, and the left back image closes the screen. The reply arrives
 * in success under CODE_SUGESTION. A successful BaseBean thanks the user and closes the screen;
 * anything else, like a failure in onFaild, shows the network toast and leaves the input in place.
 */
package com.project.linyijiuye.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;

import com.draralor.BaseBean;
import com.draralor.utils.UIUtils;
import com.project.linyijiuye.JYGlobalParams;
import com.project.linyijiuye.R;
import com.project.linyijiuye.base.JYActivity;
import com.project.linyijiuye.pre.SugestionPre;

public class SugestionActivity extends JYActivity {
    @Bind(R.id.sugestion_text)
    EditText sugestion_text;
    @Bind(R.id.sugestion_phone)
    EditText sugestion_phone;
    SugestionPre pre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_sugestion;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre = new SugestionPre(this);
        showRightText("提交");
        setTitleText("投诉建议");
        showBackImag(R.mipmap.icon_back);
    }

    @Override
    public void initData() {

    }

    @Override
    public void doRightTVClick() {
        super.doRightTVClick();
        // The text is checked before the phone, so with both empty only the suggestion toast
        // appears. The phone is only checked for emptiness, not format, and the dialog is shown
        // only when the request is actually sent.
        if (TextUtils.isEmpty(sugestion_text.getText().toString())) {
            UIUtils.showToastSafe("请输入您的建议");
        } else if (TextUtils.isEmpty(sugestion_phone.getText().toString())) {
            UIUtils.showToastSafe("请输入您的手机号");
        } else {
            pre.sugest(sugestion_text.getText().toString(), sugestion_phone.getText().toString());
            showDialog();
        }
    }

    @Override
    public void success(Object bean, int requestCode) {
        super.success(bean, requestCode);
        dismissDialog();
        // Only the suggestion's request code is handled; the dialog is dismissed for every code
        // before the switch.
        switch (requestCode) {
            case JYGlobalParams.CODE_SUGESTION:
                BaseBean info = (BaseBean) bean;
                if (info != null && info.isSuccess()) {
                    UIUtils.showToastSafe("感谢您的宝贵意见");
                    this.finish();
                } else {
                    UIUtils.showToastSafe("请保持网络畅通");
                }
                break;
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // Closes the dialog opened in doRightTVClick. The fields keep their text, so submit can be
        // pressed again.
        dismissDialog();
        UIUtils.showToastSafe("请保持网络畅通");
    }

    @Override
    public void doLeftImageClick() {
        super.doLeftImageClick();
        this.finish();
    }
}
