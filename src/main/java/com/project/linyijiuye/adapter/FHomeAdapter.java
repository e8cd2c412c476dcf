/*
 * Fills a RecyclerView with article rows from a GraduateBean. Each row shows the view count,
 * title, publish time and an image from BASE_URL plus the image path, and a tap passes the
 * position and the ArticleInfoBean to the listener. setData replaces the data and addData appends
 * another page to the current list. getTop returns the first pinned article from the separate
 * istop list, which rows never show.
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

public class FHomeAdapter extends RecyclerView.Adapter<FHomeHolder> {
    GraduateBean data;
    RecyclerItemClickLisener lisener;

    public FHomeAdapter(GraduateBean data, RecyclerItemClickLisener lisener) {
        this.data = data;
        this.lisener = lisener;
    }

    @Override
    public FHomeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent means the XML root's layout params are not applied.
        View inflate = View.inflate(parent.getContext(), R.layout.item_fragment_home, null);
        return new FHomeHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final FHomeHolder holder, final int position) {
        // Prefixing "" makes the view count a String before setText.
        holder.count.setText("" + data.getResult().getArticleInfo().get(position).getPageView());
        holder.title.setText(data.getResult().getArticleInfo().get(position).getTitle());
        holder.time.setText(data.getResult().getArticleInfo().get(position).getPublishTime());
        ImagLoaderUtils.showImage(JYGlobalParams.BASE_URL + data.getResult().getArticleInfo().get(position).getImagePath(), holder.image, 0);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisener != null) {
                    // Uses the position captured when the row was bound.
                    ArticleInfoBean articleInfoBean = data.getResult().getArticleInfo().get(position);
                    lisener.onRecyclerItemClick(position, articleInfoBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        int size = 0;
        try {
            // Null data or a null nested result gives 0 rows instead of throwing.
            size = data.getResult().getArticleInfo().size();
        } catch (Exception e) {

        }
        return size;
    }

    public void setData(GraduateBean data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void addData(GraduateBean bean) {
        // Null or empty pages are ignored. Appending writes into the current list, so setData must
        // first have supplied a bean with a non-null result and article list.
        if (bean != null && bean.getResult() != null && bean.getResult().getArticleInfo() != null && bean.getResult().getArticleInfo().size() != 0) {
            this.data.getResult().getArticleInfo().addAll(bean.getResult().getArticleInfo());
            notifyDataSetChanged();
        }
    }

    public ArticleInfoBean getTop() {
        // A null at any level or an empty pinned list gives null. Otherwise only the first pinned
        // article is returned.
        return (data == null || data.getResult() == null || data.getResult().getIstop() == null || data.getResult().getIstop().size() == 0) ? null : data.getResult().getIstop().get(0);
    }
}
