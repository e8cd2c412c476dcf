/*
 * Shows a titled page of HTML passed in through the extras. initData sets the title from "title",
 * then renders the "url" extra directly as page content instead of fetching it. A progress dialog
 * shows while the page loads and closes when it finishes, and the back image closes the screen.
 */
package com.project.linyijiuye.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.project.linyijiuye.JYGlobalParams;
import com.project.linyijiuye.R;
import com.project.linyijiuye.base.JYActivity;
import com.project.linyijiuye.utils.ViewUtil;

public class WebTextActivity extends JYActivity {
    @Bind(R.id.info_webView)
    WebView webView;

    @Override
    public int setLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        showBackImag(R.mipmap.icon_back);
    }

    @Override
    public void initData() {
        setTitleText(getActivityData().getString("title"));
        ViewUtil.setWebView(webView, new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissDialog();
            }
        });
        // The string is loaded as UTF-8 markup, with BASE_URL as the base for relative links and
        // images, so callers pass HTML rather than an address. The history URL is null.
        webView.loadDataWithBaseURL(JYGlobalParams.BASE_URL, getActivityData().getString("url"), "text/html", "utf-8", null);
        showDialog();
    }

    @Override
    public void doLeftImageClick() {
        super.doLeftImageClick();
        finish();
    }
}
