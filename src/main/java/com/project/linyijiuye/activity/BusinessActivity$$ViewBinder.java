/*
 * ButterKnife binder that calls the parent binder, then finds the required business_grid view and
 * casts it into the ListView field gridView; unbind lets the parent clear its fields first and
 * then sets gridView to null.
 */
package com.project.linyijiuye.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.project.linyijiuye.R;
import com.project.linyijiuye.base.JYActivity$$ViewBinder;

public class BusinessActivity$$ViewBinder<T extends BusinessActivity> extends JYActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view = (View) finder.findRequiredView(source, R.id.business_grid, "field 'gridView'");
        target.gridView = (ListView) finder.castView(view, R.id.business_grid, "field 'gridView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.gridView = null;
    }
}
