/*
 * Fills a RecyclerView with article rows laid out like FHomeAdapter's, but a tap hands the
 * listener the article's link rather than the bean. Data and listener are set together through
 * setData; before that call the count is 0, so there are no rows to tap. addData appends another
 * page, and getInfo and getData expose the items to callers.
 */
package com.project.linyijiuye.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.draralor.utils.ImagLoaderUtils;
import com.project.linyijiuye.JYGlobalParams;
import com.project.linyijiuye.R;
import com.project.linyijiuye.bean.ArticleInfoBean;
import com.project.linyijiuye.bean.GraduateBean;
import com.project.linyijiuye.holder.FHomeHolder;
import com.project.linyijiuye.impl.RecyclerItemClickLisener;

public class GraduatesAdapter extends RecyclerView.Adapter<FHomeHolder> {
    private GraduateBean data;
    RecyclerItemClickLisener lisener;

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public FHomeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = View.inflate(parent.getContext(), R.layout.item_fragment_home, null);
        return new FHomeHolder(inflate);
    }

    @Override
    public void onBindViewHolder(FHomeHolder holder, final int position) {
        // Captured as final so the click sends the link of the article bound to this row.
        final ArticleInfoBean articleInfoBean = data.getResult().getArticleInfo().get(position);

        holder.time.setText(articleInfoBean.getPublishTime());
        holder.title.setText(articleInfoBean.getTitle());
        holder.count.setText("" + articleInfoBean.getPageView());
        ImagLoaderUtils.showImage(JYGlobalParams.BASE_URL + articleInfoBean.getImagePath(), holder.image, 0);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisener != null) {
                    // The listener receives the position and the link String only.
                    lisener.onRecyclerItemClick(position, articleInfoBean.getLink());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        int size = 0;
        // Null data or a null nested result gives 0 rows.
        try {
            size = data.getResult().getArticleInfo().size();
        } catch (Exception e) {

        }

        return size;
    }

    public void setData(GraduateBean data, RecyclerItemClickLisener lisener) {
        this.data = data;
        this.lisener = lisener;
        notifyDataSetChanged();
    }

    public void addData(GraduateBean obj) {
        // Null or empty pages are ignored. Otherwise items are appended in place, which requires
        // setData to have supplied a non-null result list.
        if (obj != null && obj.getResult() != null && obj.getResult().getArticleInfo() != null && obj.getResult().getArticleInfo().size() != 0) {
            this.data.getResult().getArticleInfo().addAll(obj.getResult().getArticleInfo());
            notifyDataSetChanged();
        }
    }

    public ArticleInfoBean getInfo(int position) {
        ArticleInfoBean bean = null;
        try {
            // An invalid position or missing data gives null instead of throwing.
            bean = data.getResult().getArticleInfo().get(position);
        } catch (Exception e) {

        }
        return bean;
    }

    public GraduateBean getData() {
        return data;
    }
}
