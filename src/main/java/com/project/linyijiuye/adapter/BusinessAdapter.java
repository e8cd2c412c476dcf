/*
 * Supplies ListView rows of departments, each showing name, address and phone, from a
 * BusinessBean. Tapping a phone number hands it to the PhoneCallLisener. Entries marked as a tree
 * with children show a link marker, and isTree lets the caller test for that. setChildData then
 * replaces the whole list with that entry's children as flat entries, so drilling down goes one
 * level at a time.
 */
package com.project.linyijiuye.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.project.linyijiuye.R;
import com.project.linyijiuye.bean.BusinessBean;
import com.project.linyijiuye.holder.BusinessHolder;
import com.project.linyijiuye.impl.PhoneCallLisener;

import java.util.ArrayList;
import java.util.List;

public class BusinessAdapter extends BaseAdapter {
    BusinessBean businessBean;
    PhoneCallLisener lisener;

    public BusinessAdapter(BusinessBean data, PhoneCallLisener lisener) {
        this.businessBean = data;
        this.lisener = lisener;
    }

    public void setData(BusinessBean bean) {
        this.businessBean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Any exception, such as a null bean or result list, leaves the count at 0, so the list
        // shows empty instead of failing.
        int count = 0;
        try {
            count = businessBean.getResult().size();
        } catch (Exception e) {

        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return businessBean.getResult().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The entry's uid serves as the row id. Like getItem, this expects a position below
        // getCount.
        return businessBean.getResult().get(position).getUid();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BusinessHolder businessHolder;
        if (convertView == null) {
            // A row is inflated only when no recycled view is offered. Its holder is kept in the
            // view's tag so reused rows skip the view lookups.
            convertView = View.inflate(parent.getContext(), R.layout.item_activity_business, null);
            businessHolder = new BusinessHolder(convertView);
            convertView.setTag(businessHolder);
        } else {
            businessHolder = (BusinessHolder) convertView.getTag();
        }

        BusinessBean.ResultBean resultBean = (BusinessBean.ResultBean) getItem(position);

        businessHolder.business_name.setText(resultBean.getDept());
        businessHolder.business_address.setText(resultBean.getAddress());
        businessHolder.business_phone.setText(resultBean.getPhone());
        // The number is also stored as the view's tag, and the listener reads it from the tag at
        // click time.
        businessHolder.business_phone.setTag(resultBean.getPhone());

        businessHolder.business_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisener != null) {
                    String phone = (String) v.getTag();
                    lisener.onPhoneCall(phone);
                }
            }
        });

        boolean childIsNull = (resultBean.getChild() == null || resultBean.getChild().size() == 0);
        // The marker is visible only when istree is 1 and the child list is non-empty. For
        // example, istree 1 with an empty child list stays GONE.
        businessHolder.business_link.setVisibility(resultBean.getIstree() != 1 || childIsNull ? View.GONE : View.VISIBLE);

        return convertView;
    }

    /**
     * Applies the same rule as the marker in getView. Any exception, such as an invalid position,
     * yields false.
     */
    public boolean isTree(int position) {
        try {
            BusinessBean.ResultBean bean = (BusinessBean.ResultBean) getItem(position);
            boolean childIsNull = (bean.getChild() == null || bean.getChild().size() == 0);

            return bean.getIstree() == 1 && !childIsNull;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A null bean, or one without children, leaves the current list untouched. Otherwise a new
     * BusinessBean replaces the old one, so this adapter no longer holds the parent list.
     */
    public void setChildData(BusinessBean.ResultBean bean) {
        if (bean != null && bean.getChild() != null && bean.getChild().size() != 0) {
            businessBean = new BusinessBean();
            List<BusinessBean.ResultBean> resultBeen = new ArrayList<>();
            for (int i = 0; i < bean.getChild().size(); i++) {
                BusinessBean.ResultBean.ChildBean childBean = bean.getChild().get(i);
                BusinessBean.ResultBean resultBean = new BusinessBean.ResultBean();

                resultBean.setAddress(childBean.getAddress());
                resultBean.setDept(childBean.getDept());
                // Children get istree 0, so isTree is false for them and they cannot be opened
                // further.
                resultBean.setIstree(0);
                resultBean.setPhone(childBean.getPhone());
                resultBean.setUid(childBean.getUid());

                resultBeen.add(resultBean);
            }
            businessBean.setResult(resultBeen);
            notifyDataSetChanged();
        }
    }
}
