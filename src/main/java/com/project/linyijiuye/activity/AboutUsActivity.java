/*
 * Shows a web page whose title and url come from the activity's bundle, with a back button that
 * finishes the screen. initData gives the WebView a client that hides the loading dialog once the
 * page finishes, starts the load, and then shows the dialog.
 */
package com.project.linyijiuye.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.project.linyijiuye.R;
import com.project.linyijiuye.base.JYActivity;
import com.project.linyijiuye.utils.ViewUtil;

public class AboutUsActivity extends JYActivity {
    @Bind({R.id.webView})
    WebView webView;

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        showBackImag(R.mipmap.icon_back);
    }

    @Override
    public void initData() {
        setTitleText(getActivityData().getString("title"));
        ViewUtil.setWebView(this.webView, new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                AboutUsActivity.this.dismissDialog();
            }
        });
        this.webView.loadUrl(getActivityData().getString("url"));
        // Loading runs in the background, so the dialog appears now and is closed by
        // onPageFinished.
        showDialog();
    }

    @Override
    public void doLeftImageClick() {
        super.doLeftImageClick();
        finish();
    }
}
