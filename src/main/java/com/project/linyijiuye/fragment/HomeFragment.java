/*
 * Home screen that lists articles with pull to refresh and load more. It also builds a header on
 * demand showing the top article and a search entry, and shows a reload text when there is nothing
 * to list. initData and refresh ask GraduatePre for the first page, load more asks for the next,
 * and the presenter answers through success or onFaild keyed by request code. A first page
 * rebuilds the adapter, and a later page is appended to it. Taps on list items or the header image
 * open WebInfoActivity with the chosen article.
 */
package com.project.linyijiuye.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.draralor.utils.ImagLoaderUtils;
import com.draralor.utils.UIUtils;
import com.project.linyijiuye.JYGlobalParams;
import com.project.linyijiuye.R;
import com.project.linyijiuye.activity.SearchActivity;
import com.project.linyijiuye.activity.WebInfoActivity;
import com.project.linyijiuye.adapter.FHomeAdapter;
import com.project.linyijiuye.base.JYFragment;
import com.project.linyijiuye.bean.ArticleInfoBean;
import com.project.linyijiuye.bean.GraduateBean;
import com.project.linyijiuye.impl.RecyclerItemClickLisener;
import com.project.linyijiuye.pre.GraduatePre;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class HomeFragment extends JYFragment implements RecyclerItemClickLisener, View.OnClickListener {


    GraduatePre pre;

    PullLoadMoreRecyclerView loadmoreview;
    FHomeAdapter adapter;
    TextView fhome_reload;

    RecyclerViewHeader header;
    TextView count;
    TextView time;
    TextView title;
    ImageView image;
    LinearLayout header_search;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View rootView) {
        // The presenter gets this fragment as its callback, so its results come back through
        // success and onFaild.
        pre = new GraduatePre(this);
        fhome_reload = (TextView) findView(R.id.fhome_reload);

        initRecycler();
    }

    @Override
    public void addListener() {
        super.addListener();
        // Tapping the reload text retries the first page.
        fhome_reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        loadmoreview.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                getData();
            }

            // Ends the pull indicator at once and shows the loading dialog; success or onFaild
            // dismisses it when the page answers.
            @Override
            public void onLoadMore() {
                loadmoreview.setPullLoadMoreCompleted();
                pre.loadmore("news", "", "");
                showDialog();

            }
        });

    }

    @Override
    public void initData(View rootView) {
        getData();
    }


    public void getData() {
        pre.getGraduateList("news", "", "");
    }

    public void initRecycler() {
        loadmoreview = (PullLoadMoreRecyclerView) findView(R.id.pullLoadMoreRecyclerView);
        loadmoreview.setLinearLayout();
    }

    /**
     * Builds and attaches the header only on the first call, so later refreshes reuse it instead
     * of stacking another one. Every call replaces the adapter, which drops any pages loaded
     * before.
     */
    public void setRecyclerData(GraduateBean data) {

        if (header == null) {
            header = RecyclerViewHeader.fromXml(getContext(), R.layout.fragment_home_header);
            count = (TextView) header.findViewById(R.id.header_home_count);
            time = (TextView) header.findViewById(R.id.header_home_time);
            title = (TextView) header.findViewById(R.id.header_home_title);
            image = (ImageView) header.findViewById(R.id.header_home_image);
            header_search = (LinearLayout) header.findViewById(R.id.header_search);

            header.attachTo(loadmoreview.getRecyclerView());
            image.setOnClickListener(this);
            header_search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoActivity(SearchActivity.class);
                }
            });
        }

        adapter = new FHomeAdapter(data, this);
        loadmoreview.setAdapter(adapter);
    }

    @Override
    public void success(Object obj, int requestCode) {
        switch (requestCode) {
            // The first page is handled by setRecyclerData; load more appends a loaded page.
            case JYGlobalParams.CODE_GRADUATELIST:
                GraduateBean json = (GraduateBean) obj;
                if (json != null && json.isSuccess()) {
                    setRecyclerData(json);
                    boolean isTopNull = false;
                    // Only the first istop entry fills the header, and concatenating with an empty
                    // string turns each value into text.
                    if (json.getResult().getIstop() != null && json.getResult().getIstop().size() != 0) {
                        count.setText("" + json.getResult().getIstop().get(0).getPageView());
                        time.setText("" + json.getResult().getIstop().get(0).getPublishTime());
                        title.setText("" + json.getResult().getIstop().get(0).getTitle());
                        ImagLoaderUtils.showImage(JYGlobalParams.BASE_URL + json.getResult().getIstop().get(0).getImagePath(), image, 0);
                    } else {
                        isTopNull = true;
                    }
                    // The reload text shows only when both the list and the top entry are empty.
                    // For example, no items but one top article still shows the list with its
                    // header.
                    if (adapter.getItemCount() == 0 && isTopNull) {
                        showReload();
                    } else {
                        showList();
                    }
                } else {
                    showReload();
                }
                break;
            // Appends to the adapter created by an earlier first-page success.
            case JYGlobalParams.CODE_GRADUATELISTMORE:

                adapter.addData((GraduateBean) obj);
                break;
        }

        // Runs for both request codes, so every answer stops the pull indicator and closes the
        // dialog.
        loadmoreview.setPullLoadMoreCompleted();
        dismissDialog();
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        // A failed first page hides the list in favor of the reload view; a failed load more
        // keeps it.
        loadmoreview.setPullLoadMoreCompleted();
        if (requestCode != JYGlobalParams.CODE_GRADUATELISTMORE) {
            showReload();
        }
        dismissDialog();
    }


    public void showList() {
        if (fhome_reload != null) {
            fhome_reload.setVisibility(View.GONE);
        }
        if (loadmoreview != null) {
            loadmoreview.setVisibility(View.VISIBLE);
        }
        if (header != null) {
            header.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The null checks cover a failure before the header exists, since the header is only made on a
     * successful first page.
     */
    public void showReload() {
        if (fhome_reload != null) {
            fhome_reload.setVisibility(View.VISIBLE);
        }
        if (loadmoreview != null) {
            loadmoreview.setVisibility(View.GONE);
        }
        if (header != null) {
            header.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResult(int resultCode, Object... obj) {

    }

    @Override
    public void onRecyclerItemClick(int position, Object data) {
        gotoInfo((ArticleInfoBean) data);
    }


    /**
     * Registered only on the header image. When there is no top article, a toast is shown instead
     * of opening a page.
     */
    @Override
    public void onClick(View v) {
        ArticleInfoBean top = adapter.getTop();
        if (top == null) {
            UIUtils.showToastSafe("请保持网络畅通");
        } else {
            gotoInfo(top);
        }
    }

    /**
     * The article travels as a Serializable extra under the info key.
     */
    public void gotoInfo(ArticleInfoBean webdata) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", webdata);
        gotoActivity(WebInfoActivity.class, bundle);
    }
}
