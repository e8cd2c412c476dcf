/*
 * Keeps a policy item's root view together with its image and text views, found once in the
 * constructor.
 */
package com.project.linyijiuye.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.project.linyijiuye.R;

public class FPolicyHolder {
    public View itemView;
    public ImageView item_fpolicy_imag;
    public TextView item_fpolicy_text;

    public FPolicyHolder(View view) {
        this.itemView = view;
        item_fpolicy_imag = (ImageView) view.findViewById(R.id.item_fpolicy_imag);
        item_fpolicy_text = (TextView) view.findViewById(R.id.item_fpolicy_text);
    }
}
