/*
 * Shows graduate articles in a recycler with pull-to-refresh and load-more. The rows are fetched
 * from the server for the bundle's uid or, when the bundle's "collect" flag is set, taken from the
 * offline collection in JYApp with refresh turned off. Refresh reruns getData and load more asks
 * GraduatePre for the next part. Replies return to success keyed by request code: the first page
 * replaces the adapter's data and load more appends to it. Every reply or failure ends the pull
 * state and closes the dialog. Tapping a row opens WebInfoActivity with that row's info; the right
 * icon opens SearchActivity.
 */
package com.project.linyijiuye.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.draralor.utils.UIUtils;
import com.project.linyijiuye.JYApp;
import com.project.linyijiuye.JYGlobalParams;
import com.project.linyijiuye.R;
import com.project.linyijiuye.adapter.GraduatesAdapter;
import com.project.linyijiuye.base.JYActivity;
import com.project.linyijiuye.bean.GraduateBean;
import com.project.linyijiuye.impl.RecyclerItemClickLisener;
import com.project.linyijiuye.pre.GraduatePre;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class GraduatesActivity extends JYActivity implements RecyclerItemClickLisener {
    GraduatesAdapter adapter;
    @Bind({R.id.pullLoadMoreRecyclerView})
    PullLoadMoreRecyclerView loadmoreview;
    GraduatePre pre;
    String title;
    String uid;

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_graduates;
    }

    @Override
    public void initView() {
        this.pre = new GraduatePre(this);
        showBackImag(R.mipmap.icon_back);
        showRightImag(R.mipmap.icon_search);
    }

    @Override
    protected void addListener() {
        super.addListener();
        this.loadmoreview.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                GraduatesActivity.this.getData();
            }

            @Override
            public void onLoadMore() {
                // The pull indicator stops at once and the dialog shows progress instead; success
                // and onFaild call setPullLoadMoreCompleted again, which covers both cases.
                GraduatesActivity.this.loadmoreview.setPullLoadMoreCompleted();
                // Load more goes out under CODE_GRADUATELISTMORE, so its reply is appended rather
                // than replacing the list.
                GraduatesActivity.this.pre.loadmore("", "", GraduatesActivity.this.uid);
                GraduatesActivity.this.showDialog();
            }
        });
    }

    @Override
    public void initData() {
        // This must run before the collect branch and before success, since both use this.adapter.
        initRecycler();
        Bundle bundle = getActivityData();
        this.title = bundle.getString("title");
        this.uid = bundle.getString("uid");
        setTitleText(this.title == null ? "列表" : this.title);
        boolean isCollect = bundle.getBoolean("collect");
        if (isCollect) {
            // Collected list: refresh is off and getData is never called, so no request is made
            // when the screen opens.
            this.loadmoreview.setPullRefreshEnable(false);
            this.adapter.setData(JYApp.getOffLine(), this);
            return;
        }
        getData();
    }

    public void getData() {
        // The first two arguments are always empty strings here and in loadmore; only uid changes
        // between screens.
        this.pre.getGraduateList("", "", this.uid);
        showDialog();
    }

    @Override
    public void success(Object data, int requestcode) {
        super.success(data, requestcode);
        switch (requestcode) {
            // The first page; a null or failed reply keeps the current list and shows a toast.
            case JYGlobalParams.CODE_GRADUATELIST:
                GraduateBean result = (GraduateBean) data;
                if (result == null || !result.isSuccess()) {
                    UIUtils.showToastSafe("请保持网络畅通");
                    break;
                } else {
                    this.adapter.setData(result, this);
                    break;
                }
            // Load more; the result is appended without the null or success check that the first
            // page has.
            case JYGlobalParams.CODE_GRADUATELISTMORE:
                this.adapter.addData((GraduateBean) data);
                break;
        }
        // This runs for every request code, including codes neither case handles, so no spinner or
        // dialog is left open.
        this.loadmoreview.setPullLoadMoreCompleted();
        dismissDialog();
    }

    @Override
    public void onFaild(int code, boolean iscancell, Throwable throwable) {
        super.onFaild(code, iscancell, throwable);
        // Any failure, whether for the first page or for load more, gets the same toast and keeps
        // the list as it is.
        UIUtils.showToastSafe("请保持网络畅通");
        this.loadmoreview.setPullLoadMoreCompleted();
        dismissDialog();
    }

    public void initRecycler() {
        this.loadmoreview.setLinearLayout();
        this.adapter = new GraduatesAdapter();
        this.loadmoreview.setAdapter(this.adapter);
    }

    @Override
    public void onRecyclerItemClick(int position, Object data) {
        Bundle bundle = new Bundle();
        // The Serializable from getInfo at this position is what the next screen receives under
        // "info"; the data argument is not used.
        bundle.putSerializable("info", this.adapter.getInfo(position));
        gotoActivity(WebInfoActivity.class, bundle);
    }

    @Override
    public void doLeftImageClick() {
        super.doLeftImageClick();
        finish();
    }

    @Override
    public void doRightImageClick() {
        super.doRightImageClick();
        gotoActivity(SearchActivity.class);
    }
}
