/*
 * Holds the name, address and phone text views and the link image of one business item, each
 * looked up once from the given view, which is kept as itemView.
 */
package com.project.linyijiuye.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.project.linyijiuye.R;

public class BusinessHolder {
    public View itemView;
    public TextView business_name;
    public TextView business_address;
    public TextView business_phone;
    public ImageView business_link;

    public BusinessHolder(View view) {
        this.itemView = view;
        business_name = (TextView) view.findViewById(R.id.item_business_name);
        business_address = (TextView) view.findViewById(R.id.item_business_address);
        business_phone = (TextView) view.findViewById(R.id.item_business_phone);
        business_link = (ImageView) view.findViewById(R.id.item_business_link);
    }
}
