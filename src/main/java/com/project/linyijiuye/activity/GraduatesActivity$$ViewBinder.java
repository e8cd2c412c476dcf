/*
 * ButterKnife binder that runs the parent binding first, then finds the required
 * pullLoadMoreRecyclerView view and casts it into the loadmoreview field; unbind lets the parent
 * clear its fields and then sets loadmoreview to null.
 */
package com.project.linyijiuye.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.project.linyijiuye.R;
import com.project.linyijiuye.base.JYActivity$$ViewBinder;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class GraduatesActivity$$ViewBinder<T extends GraduatesActivity> extends JYActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view = (View) finder.findRequiredView(source, R.id.pullLoadMoreRecyclerView, "field 'loadmoreview'");
        target.loadmoreview = (PullLoadMoreRecyclerView) finder.castView(view, R.id.pullLoadMoreRecyclerView, "field 'loadmoreview'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.loadmoreview = null;
    }
}
