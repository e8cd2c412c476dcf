/*
 * Wires HomeActivity's views once its layout is in place. bind looks up the title image and the
 * three tab containers by id and stores them in the activity's fields. It also sends clicks on
 * every tab to onTabClick. unbind clears those fields again. Both methods call the JYActivity
 * binder first, so the base class's own views are handled before these.
 */
package com.project.linyijiuye.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.project.linyijiuye.R;

public class HomeActivity$$ViewBinder<T extends com.project.linyijiuye.activity.HomeActivity> extends com.project.linyijiuye.base.JYActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws instead of returning null when the id is not in the layout, so every
    // field set here is non-null once bind returns. The string only names the field in that error
    // message.
    view = finder.findRequiredView(source, R.id.title_middle_image, "field 'middle_image'");
    target.middle_image = finder.castView(view, R.id.title_middle_image, "field 'middle_image'");
    view = finder.findRequiredView(source, R.id.home_home, "field 'home_home' and method 'onTabClick'");
    target.home_home = finder.castView(view, R.id.home_home, "field 'home_home'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap switches the tab only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onTabClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_policy, "field 'home_policy' and method 'onTabClick'");
    target.home_policy = finder.castView(view, R.id.home_policy, "field 'home_policy'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onTabClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_hall, "field 'home_hall' and method 'onTabClick'");
    target.home_hall = finder.castView(view, R.id.home_hall, "field 'home_hall'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onTabClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the field references are cleared. The click listeners set in bind stay on the views
    // themselves.
    target.middle_image = null;
    target.home_home = null;
    target.home_policy = null;
    target.home_hall = null;
  }
}
