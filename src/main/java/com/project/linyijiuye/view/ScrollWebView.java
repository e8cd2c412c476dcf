/*
 * A WebView subclass that only passes its context and attributes up, so it can be declared in
 * layouts.
 */
package com.project.linyijiuye.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The article's web view.
 */
public class ScrollWebView extends WebView {

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
