/*
 * RecyclerView holder for a home list item that resolves its time, count and title text views and
 * its image once, when the holder is built.
 */
package com.project.linyijiuye.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.project.linyijiuye.R;

public class FHomeHolder extends RecyclerView.ViewHolder{
    public TextView time;
    public TextView count;
    public TextView title;
    public ImageView image;

    public FHomeHolder(View itemView) {
        super(itemView);
        time = (TextView) itemView.findViewById(R.id.item_home_time);
        count = (TextView) itemView.findViewById(R.id.item_home_count);
        title = (TextView) itemView.findViewById(R.id.item_home_title);
        image = (ImageView) itemView.findViewById(R.id.item_home_imag);
    }
}
