/*
 * Binds MainActivity after the JYActivity binder has run. It finds the view with id
 * asdasdasdasdasdasdas and sends its clicks to onEnterClick. No field is stored, so unbind only
 * defers to the base binder.
 */
package com.project.linyijiuye.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.project.linyijiuye.R;

public class MainActivity$$ViewBinder<T extends com.project.linyijiuye.activity.MainActivity> extends com.project.linyijiuye.base.JYActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.asdasdasdasdasdasdas, "method 'onEnterClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onEnterClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
