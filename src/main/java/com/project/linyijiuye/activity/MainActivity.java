/*
 * Shows its own layout and does no setup of its own. Its one action, onEnterClick, opens
 * HomeActivity through the base class's gotoActivity.
 */
package com.project.linyijiuye.activity;

import android.view.View;

import butterknife.OnClick;

import com.project.linyijiuye.R;
import com.project.linyijiuye.base.JYActivity;

public class MainActivity extends JYActivity {


    @Override
    public int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.asdasdasdasdasdasdas)
    public void onEnterClick(View v) {
        gotoActivity(HomeActivity.class);
    }

}
