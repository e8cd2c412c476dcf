/*
 * Menu fragment whose rows each open another screen. initView looks up the seven rows, and
 * addListener registers this fragment as their shared click listener. onClick picks a target
 * activity by view id and passes it title, type, url or collect extras in a Bundle. The network
 * callbacks are empty.
 */
package com.project.linyijiuye.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.project.linyijiuye.JYGlobalParams;
import com.project.linyijiuye.R;
import com.project.linyijiuye.activity.AboutUsActivity;
import com.project.linyijiuye.activity.BusinessActivity;
import com.project.linyijiuye.activity.GraduatesActivity;
import com.project.linyijiuye.activity.SugestionActivity;
import com.project.linyijiuye.base.JYFragment;

public class HallFragment extends JYFragment implements View.OnClickListener {

    LinearLayout hall_sugest;
    LinearLayout hall_share;
    LinearLayout hall_business;
    LinearLayout hall_govern;
    LinearLayout hall_support;
    LinearLayout hall_collect;
    LinearLayout hall_aboutus;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_hall;
    }

    /**
     * The casts assume each id is a LinearLayout in fragment_hall. addListener dereferences these
     * fields, so they must be assigned before it runs.
     */
    @Override
    public void initView(View rootView) {
        hall_sugest = (LinearLayout) findView(R.id.hall_sugest);
        hall_share = (LinearLayout) findView(R.id.hall_share);
        hall_business = (LinearLayout) findView(R.id.hall_business);
        hall_govern = (LinearLayout) findView(R.id.hall_govern);
        hall_support = (LinearLayout) findView(R.id.hall_support);
        hall_collect = (LinearLayout) findView(R.id.hall_collect);
        hall_aboutus = (LinearLayout) findView(R.id.hall_aboutus);
    }

    @Override
    public void addListener() {
        // Calls the base version first, then points every row at onClick.
        super.addListener();
        hall_sugest.setOnClickListener(this);
        hall_share.setOnClickListener(this);
        hall_business.setOnClickListener(this);
        hall_govern.setOnClickListener(this);
        hall_support.setOnClickListener(this);
        hall_collect.setOnClickListener(this);
        hall_aboutus.setOnClickListener(this);
    }

    @Override
    public void initData(View rootView) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hall_sugest:
                gotoActivity(SugestionActivity.class);
                break;
            // The business and government rows open the same BusinessActivity and differ only in
            // their type and title extras.
            case R.id.hall_business:
                Bundle bundle = new Bundle();
                bundle.putString("type", "tscyy");
                bundle.putString("title", "创业孵化基地");
                gotoActivity(BusinessActivity.class, bundle);
                break;
            case R.id.hall_govern:
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "zwdz");
                bundle1.putString("title", "政务地址");
                gotoActivity(BusinessActivity.class, bundle1);
                break;
            // The support and about-us rows open AboutUsActivity with a page url built from
            // BASE_URL. Only the path differs, e.g. /news/2 versus /news/1.
            case R.id.hall_support:
                Bundle bundle3 = new Bundle();
                bundle3.putString("title", "创业支持");
                bundle3.putString("url", JYGlobalParams.BASE_URL + "/news/2");
                gotoActivity(AboutUsActivity.class, bundle3);
                break;
            // Reuses GraduatesActivity, passing collect set to true instead of a type or url.
            case R.id.hall_collect:
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("collect", true);
                bundle2.putString("title", "我的收藏");
                gotoActivity(GraduatesActivity.class, bundle2);
                break;
            case R.id.hall_aboutus:
                Bundle bundle4 = new Bundle();
                bundle4.putString("title", "关于我们");
                bundle4.putString("url", JYGlobalParams.BASE_URL + "/news/1");
                gotoActivity(AboutUsActivity.class, bundle4);
                break;

        }
    }

    /**
     * Left empty: HallFragment sends no requests, so these callbacks have nothing to handle.
     */
    @Override
    public void success(Object obj, int requestCode) {

    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {

    }

    @Override
    public void onResult(int resultCode, Object... obj) {

    }
}
