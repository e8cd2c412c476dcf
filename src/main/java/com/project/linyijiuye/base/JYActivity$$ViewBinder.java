/*
 * Binds the title-bar views of a JYActivity to its fields, hooks up their clicks, and clears the
 * fields again on unbind. bind looks up each id with findOptionalView, so a layout that lacks any
 * of the eight views leaves that field null instead of throwing. That is why JYActivity
 * null-checks every one of them. unbind sets all eight fields back to null so the activity no
 * longer holds the views.
 */
package com.project.linyijiuye.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.project.linyijiuye.R;

public class JYActivity$$ViewBinder<T extends JYActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The one local view is reused for each lookup. A listener is attached only when that lookup
   * returned a view, so a missing view gets neither a field nor a handler.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.title_container, null);
    target.title_container = finder.castView(view, R.id.title_container, "field 'title_container'");
    view = finder.findOptionalView(source, R.id.title_back, null);
    target.title_back = finder.castView(view, R.id.title_back, "field 'title_back'");
    if (view != null) {
      // DebouncingOnClickListener lets one click through and drops the ones that follow straight
      // after, so a rapid double tap calls onTitleBackClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onTitleBackClick(p0);
        }
      });
    }
    view = finder.findOptionalView(source, R.id.title_back_tv, null);
    target.title_back_tv = finder.castView(view, R.id.title_back_tv, "field 'title_back_tv'");
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onTitleBackTVClick(p0);
        }
      });
    }
    view = finder.findOptionalView(source, R.id.title_back_imag, null);
    target.title_back_imag = finder.castView(view, R.id.title_back_imag, "field 'title_back_imag'");
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onTitleBackImagClick(p0);
        }
      });
    }
    // title_right is bound without a click listener, as are title_container and title_middle_tv;
    // only its child text and image react to taps.
    view = finder.findOptionalView(source, R.id.title_right, null);
    target.title_right = finder.castView(view, R.id.title_right, "field 'title_right'");
    view = finder.findOptionalView(source, R.id.title_right_tv, null);
    target.title_right_tv = finder.castView(view, R.id.title_right_tv, "field 'title_right_tv'");
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onTitleRightTVClick(p0);
        }
      });
    }
    view = finder.findOptionalView(source, R.id.title_right_imag, null);
    target.title_right_imag = finder.castView(view, R.id.title_right_imag, "field 'title_right_imag'");
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onTitleRightImageClick(p0);
        }
      });
    }
    view = finder.findOptionalView(source, R.id.title_middle_tv, null);
    target.title_middle_tv = finder.castView(view, R.id.title_middle_tv, "field 'title_middle_tv'");
  }

  /**
   * Nulls every field that bind assigned, in the same order. The listeners stay set on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.title_container = null;
    target.title_back = null;
    target.title_back_tv = null;
    target.title_back_imag = null;
    target.title_right = null;
    target.title_right_tv = null;
    target.title_right_imag = null;
    target.title_middle_tv = null;
  }
}
