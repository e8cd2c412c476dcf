/*
 * Binds SugestionActivity after the JYActivity binder. The two text fields are looked up by id,
 * cast to the fields' type and stored, and unbind sets both back to null. No click handlers are
 * attached here; submit and back arrive through the base class's title bar callbacks.
 */
package com.project.linyijiuye.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.project.linyijiuye.R;

public class SugestionActivity$$ViewBinder<T extends com.project.linyijiuye.activity.SugestionActivity> extends com.project.linyijiuye.base.JYActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.sugestion_text, "field 'sugestion_text'");
    target.sugestion_text = finder.castView(view, R.id.sugestion_text, "field 'sugestion_text'");
    view = finder.findRequiredView(source, R.id.sugestion_phone, "field 'sugestion_phone'");
    target.sugestion_phone = finder.castView(view, R.id.sugestion_phone, "field 'sugestion_phone'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.sugestion_text = null;
    target.sugestion_phone = null;
  }
}
