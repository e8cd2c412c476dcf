/*
 * Stores the view with id info_webView in WebTextActivity's webView field after the parent binder
 * runs, and nulls the field again on unbind.
 */
package com.project.linyijiuye.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.project.linyijiuye.R;
import com.project.linyijiuye.base.JYActivity$$ViewBinder;

public class WebTextActivity$$ViewBinder<T extends WebTextActivity> extends JYActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The message names the field, not the id. findRequiredView throws if the layout lacks
    // info_webView.
    view = finder.findRequiredView(source, R.id.info_webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.info_webView, "field 'webView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.webView = null;
  }
}
