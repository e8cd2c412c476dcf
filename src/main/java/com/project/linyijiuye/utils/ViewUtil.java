package com.project.linyijiuye.utils;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ViewUtil {

    /**
     * Turns on JavaScript for the server's pages and keeps links inside the view.
     */
    public static void setWebView(WebView webView, WebViewClient client) {
        webView.getSettings().setJavaScriptEnabled(true);
        // The client decides which links load inside the view.
        webView.setWebViewClient(client);
    }
}
