/*
 * Searches graduate records by keyword and lists them page by page. A click on the search text
 * sends the keyword to GraduatePre for the first page and shows a dialog. Pulling up asks for the
 * next page with the field's current text. Results come back through success, keyed by request
 * code: the first page replaces the adapter data and later pages are appended. Both success and
 * onFaild end the list's loading state and hide the dialog, and tapping a row opens
 * WebInfoActivity with that row's record.
 */
package com.project.linyijiuye.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.draralor.utils.UIUtils;
import com.project.linyijiuye.JYGlobalParams;
import com.project.linyijiuye.R;
import com.project.linyijiuye.adapter.GraduatesAdapter;
import com.project.linyijiuye.base.JYActivity;
import com.project.linyijiuye.bean.GraduateBean;
import com.project.linyijiuye.impl.RecyclerItemClickLisener;
import com.project.linyijiuye.pre.GraduatePre;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class SearchActivity extends JYActivity implements RecyclerItemClickLisener {
    @Bind(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView loadmoreview;
    @Bind(R.id.search_edit)
    EditText search_edit;
    GraduatesAdapter adapter;
    GraduatePre pre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        // The same presenter serves the first search and every load-more request.
        pre = new GraduatePre(this);
    }

    @Override
    public void initData() {
        // success and onRecyclerItemClick both rely on the adapter created in initRecycler.
        initRecycler();
    }

    @Override
    protected void addListener() {
        super.addListener();
        loadmoreview.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull-down refresh requests nothing; it only ends the refresh state at once.
                loadmoreview.setPullLoadMoreCompleted();
            }

            @Override
            public void onLoadMore() {
                // The loading state is ended before the request, and success or onFaild ends it
                // again when the reply arrives. The keyword is read fresh from the field, so
                // editing it between pages changes the next page's query.
                loadmoreview.setPullLoadMoreCompleted();
                pre.loadmore("", search_edit.getText().toString(), "");
                showDialog();
            }
        });
    }

    @OnClick({R.id.search_back, R.id.search_text})
    public void onBindClick(View v) {
        switch (v.getId()) {
            case R.id.search_back:
                this.finish();
                break;
            case R.id.search_text:
                getData();
                break;
        }
    }

    public void getData() {
        // An empty keyword shows a toast and sends nothing. Otherwise the first page is requested,
        // and the dialog stays up until success or onFaild dismisses it.
        if (TextUtils.isEmpty(search_edit.getText().toString())) {
            UIUtils.showToastSafe("请输入搜索关键词");
        } else {
            pre.getGraduateList("", search_edit.getText().toString(), "");
            showDialog();
        }
    }

    @Override
    public void success(Object bean, int requestCode) {
        super.success(bean, requestCode);
        switch (requestCode) {
            // The first page replaces the list; a null or unsuccessful bean keeps the old list
            // and shows a network toast.
            case JYGlobalParams.CODE_GRADUATELIST:
                GraduateBean info = (GraduateBean) bean;
                if (info == null || !info.isSuccess()) {
                    UIUtils.showToastSafe("请保持网络畅通");
                } else {
                    adapter.setData(info, this);
                }
                break;
            // Load more appends a page; unlike the first page it does not check for null or
            // success.
            case JYGlobalParams.CODE_GRADUATELISTMORE:
                adapter.addData((GraduateBean) bean);
                break;
        }

        // These run for every request code, so the loading state and dialog end even for codes the
        // switch does not handle.
        loadmoreview.setPullLoadMoreCompleted();
        dismissDialog();
    }


    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // The same network toast is shown whatever the request code, cancellation flag or
        // exception.
        UIUtils.showToastSafe("请保持网络畅通");
        loadmoreview.setPullLoadMoreCompleted();
        dismissDialog();
    }

    public void initRecycler() {
        loadmoreview.setLinearLayout();
        // The adapter is created with no arguments; its rows come later through setData and
        // addData in success.
        adapter = new GraduatesAdapter();
        loadmoreview.setAdapter(adapter);
    }

    @Override
    public void onRecyclerItemClick(int position, Object item) {
        // The row's record from adapter.getInfo(position) is stored as a Serializable under the
        // key "info", so the opened screen reads it under that key.
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", adapter.getInfo(position));
        gotoActivity(WebInfoActivity.class, bundle);
    }
}
