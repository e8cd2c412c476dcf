/*
 * Lists policy items as a name with an image for a ListView. setPercenData and setDanweiData both
 * simply replace the list, so whichever was called last is shown. getBean maps a row position back
 * to its PolicyInfoBean.
 */
package com.project.linyijiuye.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.draralor.utils.ImagLoaderUtils;
import com.project.linyijiuye.JYGlobalParams;
import com.project.linyijiuye.R;
import com.project.linyijiuye.bean.PolicyInfoBean;
import com.project.linyijiuye.holder.FPolicyHolder;

import java.util.ArrayList;
import java.util.List;

public class FPolicyAdapter extends BaseAdapter {
    List<PolicyInfoBean> data = new ArrayList<>();

    @Override
    public int getCount() {
        // A null list passed to either setter gives 0 rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the item; callers use getBean for the item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FPolicyHolder policyHolder;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_fragment_policy, null);
            policyHolder = new FPolicyHolder(convertView);
            convertView.setTag(policyHolder);
        } else {
            policyHolder = (FPolicyHolder) convertView.getTag();
        }

        policyHolder.item_fpolicy_text.setText(data.get(position).getName());
        // The image address is BASE_URL followed by the item's image path, with icon_persendefault
        // passed as the third argument.
        ImagLoaderUtils.showImage(JYGlobalParams.BASE_URL + data.get(position).getImagPath(), policyHolder.item_fpolicy_imag, R.mipmap.icon_persendefault);

        return convertView;
    }

    public void setPercenData(List<PolicyInfoBean> gerenInfo) {
        this.data = gerenInfo;
        notifyDataSetChanged();
    }

    public void setDanweiData(List<PolicyInfoBean> danweiInfo) {
        this.data = danweiInfo;
        notifyDataSetChanged();
    }

    public PolicyInfoBean getBean(int position) {
        PolicyInfoBean bean = null;
        try {
            // An out-of-range position or a null list gives null instead of throwing.
            bean = data.get(position);
        } catch (Exception e) {

        }

        return bean;
    }
}
