/*
 * Base for fragments. onCreateView inflates setLayoutId into a root view, keeps it for findView,
 * passes it to initView and initData, and returns it. Navigation works as in BaseActivity.
 * showDialog and dismissDialog pass through to the host activity's dialog and do nothing when the
 * host is not a BaseActivity.
 */
package com.draralor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates the layout, then runs initView, addListener and initData in that order; the loading
 * dialog is the activity's.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set only in onCreateView, so findView called before then dereferences null.
     */
    private View rootView;

    public abstract int setLayoutId();

    public abstract void initView(View rootView);

    public abstract void initData(View rootView);

    public void addListener() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false means the container is used only for layout parameters; the fragment
        // manager attaches the returned view itself.
        rootView = inflater.inflate(setLayoutId(), container, false);
        initView(rootView);
        addListener();
        initData(rootView);
        return rootView;
    }

    public View findView(int id) {
        return rootView.findViewById(id);
    }

    public void gotoActivity(Class cls) {
        gotoActivity(cls, null);
    }

    public void gotoActivity(Class cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showDialog();
        }
    }

    public void dismissDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissDialog();
        }
    }
}
