/*
 * Lists business entries as a tree that can be walked one level at a time. With no "data" in its
 * bundle, it asks BusinessPre for the list of the bundle's "type" and fills the adapter when the
 * reply arrives under CODE_BUSINESSLIST. With "data", it shows that node's children at once and
 * uses the node's dept as the title. Tapping an item the adapter reports as a tree opens another
 * BusinessActivity with that item as "data". Phone calls from the adapter need a runtime
 * permission on Android M and later, so the number waits in a field until permission comes back.
 */
package com.project.linyijiuye.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.draralor.utils.UIUtils;
import com.project.linyijiuye.JYGlobalParams;
import com.project.linyijiuye.R;
import com.project.linyijiuye.adapter.BusinessAdapter;
import com.project.linyijiuye.base.JYActivity;
import com.project.linyijiuye.bean.BusinessBean;
import com.project.linyijiuye.impl.PhoneCallLisener;
import com.project.linyijiuye.pre.BusinessPre;
import com.project.linyijiuye.utils.PhoneUtils;

import java.io.Serializable;

public class BusinessActivity extends JYActivity implements AdapterView.OnItemClickListener, PhoneCallLisener {
    BusinessAdapter adapter;
    @Bind({R.id.business_grid})
    ListView gridView;
    String phoneNum;
    BusinessPre pre;

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_business;
    }

    @Override
    public void initView() {
        this.pre = new BusinessPre(this);
        showBackImag(R.mipmap.icon_back);
        setTitleText(getActivityData().getString("title"));
    }

    @Override
    protected void addListener() {
        super.addListener();
        this.gridView.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The adapter starts with null data; it is filled either from the network reply or from
        // the node that was passed in.
        this.adapter = new BusinessAdapter(null, this);
        this.gridView.setAdapter(this.adapter);
        Serializable data = getActivityData().getSerializable("data");
        if (data == null) {
            this.pre.getList(getActivityData().getString("type"));
            showDialog();
            return;
        }
        showDialog();
        // The value must be a BusinessBean.ResultBean, as onItemClick puts it; any other
        // Serializable throws ClassCastException here.
        BusinessBean.ResultBean result = (BusinessBean.ResultBean) data;
        setTitleText(result.getDept());
        this.adapter.setChildData(result);
        dismissDialog();
    }

    @Override
    public void success(Object data, int requestcode) {
        super.success(data, requestcode);
        // Codes other than the business list's only close the dialog.
        if (requestcode == JYGlobalParams.CODE_BUSINESSLIST) {
            BusinessBean result = (BusinessBean) data;
            if (result == null || !result.isSuccess()) {
                UIUtils.showToastSafe("请保持网络畅通");
            } else {
                this.adapter.setData(result);
            }
        }
        dismissDialog();
    }

    @Override
    public void onFaild(int code, boolean iscancell, Throwable throwable) {
        super.onFaild(code, iscancell, throwable);
        // Every failure, cancellation included, shows the same toast.
        UIUtils.showToastSafe("请保持网络畅通");
        dismissDialog();
    }

    @Override
    public void doLeftImageClick() {
        super.doLeftImageClick();
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Leaf items do nothing; only tree items open a deeper level, which keeps the first
        // screen's title.
        if (this.adapter != null && this.adapter.isTree(position)) {
            Bundle b = new Bundle();
            b.putSerializable("data", (BusinessBean.ResultBean) this.adapter.getItem(position));
            b.putString("title", getActivityData().getString("title"));
            gotoActivity(BusinessActivity.class, b);
        }
    }

    @Override
    public void onPhoneCall(final String phonenum) {
        this.phoneNum = phonenum;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 111 is the request code; permissionGranted below does not check the code and simply
            // calls the stored number.
            requestPermit(111, Manifest.permission.CALL_PHONE);
        } else {
            PhoneUtils.call(phonenum, this);
        }
    }

    @Override
    public void permissionGranted(int requestCode) {
        super.permissionGranted(requestCode);
        // phoneNum was set in onPhoneCall before the permission request, so it holds the number
        // that was asked for.
        PhoneUtils.call(this.phoneNum, this);
    }
}
