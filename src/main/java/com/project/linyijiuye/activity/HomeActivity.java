/*
 * Shows three tabs and switches between them. initView has HomePre set up fragments in
 * home_container. Each tab click asks HomePre to show fragment 0, 1 or 2 and marks only the
 * clicked tab as selected. The title bar shows a fixed middle image and a search icon that opens
 * SearchActivity. Activity results are passed on to ShareUtils, and the back key leaves the app
 * only when pressed twice within two seconds.
 */
package com.project.linyijiuye.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.project.linyijiuye.R;
import com.project.linyijiuye.base.JYActivity;
import com.project.linyijiuye.other.ShareUtils;
import com.project.linyijiuye.pre.HomePre;

import java.util.Timer;
import java.util.TimerTask;

public class HomeActivity extends JYActivity {
    @Bind(R.id.title_middle_image)
    ImageView middle_image;
    @Bind(R.id.home_home)
    LinearLayout home_home;
    @Bind(R.id.home_policy)
    LinearLayout home_policy;
    @Bind(R.id.home_hall)
    LinearLayout home_hall;
    HomePre pre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        // The presenter is created once here, and every later tab click goes through this same
        // instance.
        pre = new HomePre(this);
        pre.initFragment(this.getSupportFragmentManager(), R.id.home_container);
        middle_image.setImageResource(R.mipmap.bg_jiuye);
        middle_image.setVisibility(View.VISIBLE);
        showRightImag(R.mipmap.icon_search);
    }

    @Override
    public void initData() {
        // Marks the home tab as selected at start. No fragment switch is requested here.
        home_home.setSelected(true);
    }

    @OnClick({R.id.home_home, R.id.home_policy, R.id.home_hall})
    public void onTabClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.home_home:
                pre.showFragment(this.getSupportFragmentManager(), 0);
                break;
            case R.id.home_policy:
                pre.showFragment(this.getSupportFragmentManager(), 1);
                break;
            case R.id.home_hall:
                pre.showFragment(this.getSupportFragmentManager(), 2);
                break;
        }
        // Each tab is set from the same id comparison, so exactly one of the three stays selected.
        // For example, clicking home_policy selects it and clears home_home and home_hall.
        home_home.setSelected(id == R.id.home_home);
        home_policy.setSelected(id == R.id.home_policy);
        home_hall.setSelected(id == R.id.home_hall);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareUtils.onShareResult(this, requestCode, resultCode, data);
    }

    @Override
    public void doRightImageClick() {
        super.doRightImageClick();
        gotoActivity(SearchActivity.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // false is returned for every key, the back key included. The back key additionally runs
        // the two-press exit check.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();      //调用双击退出函数
        }
        return false;
    }

    /**
     * 双击退出函数
     */
    private static Boolean isExit = false;

    /**
     * The first press sets the static isExit flag, shows a toast and starts a Timer that clears
     * the flag after 2000 ms. A press while the flag is still true finishes the activity and ends
     * the process. For example, presses at 0 s and 1.5 s exit, while presses at 0 s and 2.5 s only
     * show the toast twice. Because isExit is static, it is shared by every instance of this
     * activity.
     */
    private void exitBy2Click() {
        Timer tExit = null;
        if (isExit == false) {
            isExit = true; // 准备退出
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own background thread, not the UI thread.
                    isExit = false; // 取消退出
                }
            }, 2000); // 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务

        } else {
            finish();
            // System.exit(0) ends the whole process right after finish, not just this activity.
            System.exit(0);
        }
    }
}
