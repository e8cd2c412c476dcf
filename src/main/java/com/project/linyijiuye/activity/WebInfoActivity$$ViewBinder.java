/*
 * Binds a WebInfoActivity's views after the parent binder has run. It stores the web view and the
 * bottom bar in the target's fields. It gives four bottom-bar items debounced click listeners, and
 * all four forward to onBindClick, which tells them apart by view id. unbind calls the parent's
 * unbind and then clears only the two fields.
 */
package com.project.linyijiuye.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.project.linyijiuye.R;
import com.project.linyijiuye.base.JYActivity$$ViewBinder;
import com.project.linyijiuye.view.ScrollWebView;

public class WebInfoActivity$$ViewBinder<T extends WebInfoActivity> extends JYActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is absent from the inflated layout, so the layout must
    // contain all six ids. The description string is what that error message names.
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.webinfo_bottom, "field 'webinfo_bottom'");
    target.webinfo_bottom = finder.castView(view, R.id.webinfo_bottom, "field 'webinfo_bottom'");
    view = finder.findRequiredView(source, R.id.webinfo_llcall, "method 'onBindClick'");
    // The four listeners are identical. The clicked view is passed through unchanged so that
    // onBindClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onBindClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.webinfo_llflow, "method 'onBindClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onBindClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.webinfo_llgoods, "method 'onBindClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onBindClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.webinfo_llproblem, "method 'onBindClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onBindClick(p0);
      }
    });
  }

  /**
   * Only the two fields are nulled. The click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.webView = null;
    target.webinfo_bottom = null;
  }
}
