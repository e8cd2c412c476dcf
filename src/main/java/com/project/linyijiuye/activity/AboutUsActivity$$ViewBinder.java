/*
 * ButterKnife binder that runs the parent binding first, then finds the required webView view in
 * the source and casts it into the activity's field; unbind lets the parent clear its fields and
 * then sets webView to null.
 */
package com.project.linyijiuye.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.project.linyijiuye.R;
import com.project.linyijiuye.base.JYActivity$$ViewBinder;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> extends JYActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view = (View) finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = (WebView) finder.castView(view, R.id.webView, "field 'webView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.webView = null;
    }
}
