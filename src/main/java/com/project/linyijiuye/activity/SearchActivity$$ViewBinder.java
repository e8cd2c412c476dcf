/*
 * Binds SearchActivity after the JYActivity binder. The pull-to-load list and the search field are
 * stored in fields. The search text and back views are not stored, and both send their clicks to
 * onBindClick. unbind clears only the two stored fields.
 */
package com.project.linyijiuye.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.project.linyijiuye.R;

public class SearchActivity$$ViewBinder<T extends com.project.linyijiuye.activity.SearchActivity> extends com.project.linyijiuye.base.JYActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.pullLoadMoreRecyclerView, "field 'loadmoreview'");
    target.loadmoreview = finder.castView(view, R.id.pullLoadMoreRecyclerView, "field 'loadmoreview'");
    view = finder.findRequiredView(source, R.id.search_edit, "field 'search_edit'");
    target.search_edit = finder.castView(view, R.id.search_edit, "field 'search_edit'");
    // onBindClick tells these two views apart by their id, so both share one handler here.
    view = finder.findRequiredView(source, R.id.search_text, "method 'onBindClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onBindClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_back, "method 'onBindClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onBindClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.loadmoreview = null;
    target.search_edit = null;
  }
}
