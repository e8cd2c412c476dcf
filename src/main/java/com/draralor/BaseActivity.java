/*
 * Base for the app's screens. onCreate uses the view from setLayoutView if there is one, and
 * otherwise inflates setLayoutId. It then binds ButterKnife before any subclass hook runs, so
 * initView, addListener and initData can all rely on bound fields. The class also starts other
 * screens with optional extras and reads this screen's extras. It keeps one progress dialog, built
 * lazily, that fragments share and that onDestroy dismisses.
 */
package com.draralor;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Sets the content, binds the views, then runs initView, addListener and initData in that order.
 */
public abstract class BaseActivity extends FragmentActivity {
    /**
     * Null until the first showDialog; after that the same dialog is reused for every show and
     * dismiss.
     */
    private ProgressDialog dialog;

    public abstract int setLayoutId();

    /**
     * A view to show, or null to inflate setLayoutId().
     */
    public abstract View setLayoutView();

    public abstract void initView();

    public abstract void initData();

    protected void addListener() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = setLayoutView();
        if (view != null) {
            setContentView(view);
        } else {
            setContentView(setLayoutId());
        }
        // Binding looks views up in the content just set, so it must come after setContentView and
        // before initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
        addListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Runs before the window goes away, so a dialog still showing is closed with its screen
        // and not left attached to a dead window.
        dismissDialog();
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    public void gotoActivity(Class cls) {
        gotoActivity(cls, null);
    }

    public void gotoActivity(Class cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * The extras this screen was started with, never null.
     */
    public Bundle getActivityData() {
        Bundle extras = getIntent().getExtras();
        return extras == null ? new Bundle() : extras;
    }

    public void showDialog() {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setCanceledOnTouchOutside(false);
        }
        // A screen that is already finishing gets no new dialog, and a dialog that is already
        // showing is not shown twice.
        if (!dialog.isShowing() && !isFinishing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
