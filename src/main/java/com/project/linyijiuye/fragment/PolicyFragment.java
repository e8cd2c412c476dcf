/*
 * Shows the policy tab: a banner carousel, a notice headline and two grids of policy categories,
 * one for individuals and one for employers, switched by two tab buttons. initData selects the
 * personal tab, attaches empty adapters to both grids, asks PolicyPre for the data and shows a
 * progress dialog. The reply comes back through success, which fills the banner, both adapters and
 * the notice title. That reply is kept in policyBean, and every grid and notice handler checks
 * that it succeeded before opening another screen, so taps made before the data arrives do
 * nothing.
 */
package com.project.linyijiuye.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draralor.utils.ImagLoaderUtils;
import com.draralor.utils.UIUtils;
import com.project.linyijiuye.JYGlobalParams;
import com.project.linyijiuye.R;
import com.project.linyijiuye.activity.GraduatesActivity;
import com.project.linyijiuye.activity.WebInfoActivity;
import com.project.linyijiuye.adapter.FPolicyAdapter;
import com.project.linyijiuye.base.JYFragment;
import com.project.linyijiuye.bean.ArticleInfoBean;
import com.project.linyijiuye.bean.FPolicyBean;
import com.project.linyijiuye.bean.PolicyInfoBean;
import com.project.linyijiuye.pre.PolicyPre;
import com.project.linyijiuye.view.ImageCycleView;

public class PolicyFragment extends JYFragment implements View.OnClickListener, ImageCycleView.ImageCycleViewListener {

    PolicyPre pre;
    LinearLayout policy_percenal;//个人服务
    LinearLayout policy_company;//企业服务
    LinearLayout fpolicy_notice;
    TextView fpolicy_policy;
    ImageCycleView viewpager;
    GridView gridView_geren;
    GridView gridView_qiye;
    /**
     * Id of the selected tab; -1 means none yet, so the first onClick always differs from it and
     * applies the selection.
     */
    int id = -1;
    FPolicyAdapter adapter_geren;
    FPolicyAdapter adapter_qiye;
    /**
     * Last reply to the policy request; it is null until success runs, and the click handlers read
     * it.
     */
    FPolicyBean policyBean;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_policy;
    }

    @Override
    public void initView(View view) {
        pre = new PolicyPre(this);
        policy_percenal = (LinearLayout) findView(R.id.policy_percenal);
        policy_company = (LinearLayout) findView(R.id.policy_company);
        fpolicy_notice = (LinearLayout) findView(R.id.fpolicy_notice);
        fpolicy_policy = (TextView) findView(R.id.fpolicy_policy);
        viewpager = (ImageCycleView) findView(R.id.viewpager);
        gridView_geren = (GridView) findView(R.id.policy_grid_geren);
        gridView_qiye = (GridView) findView(R.id.policy_grid_qiye);
    }

    @Override
    public void addListener() {
        super.addListener();
        policy_percenal.setOnClickListener(this);
        policy_company.setOnClickListener(this);

        // The notice row opens WebInfoActivity with the same notice object whose title success
        // puts into fpolicy_policy, under the key "info".
        fpolicy_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (policyBean != null && policyBean.isSuccess()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("info", policyBean.getResult().getNoticeInfo());
                    gotoActivity(WebInfoActivity.class, bundle);
                }
            }
        });
        // Tapping a personal category opens GraduatesActivity with the category name as "title"
        // and its uid turned into a String as "uid"; a null bean from the adapter opens nothing.
        gridView_geren.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (policyBean != null && policyBean.isSuccess()) {
                    PolicyInfoBean bean = adapter_geren.getBean(position);
                    if (bean != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", bean.getName());
                        bundle.putString("uid", "" + bean.getUid());
                        gotoActivity(GraduatesActivity.class, bundle);
                    }
                }
            }
        });
        // Works like the personal grid above, but reads its bean from the employer adapter.
        gridView_qiye.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (policyBean != null && policyBean.isSuccess()) {
                    PolicyInfoBean bean = adapter_qiye.getBean(position);
                    if (bean != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", bean.getName());
                        bundle.putString("uid", "" + bean.getUid());
                        gotoActivity(GraduatesActivity.class, bundle);
                    }
                }
            }
        });
    }

    @Override
    public void initData(View view) {
        // Runs before any data arrives, so the personal tab and its grid are already selected;
        // because id is still -1, setSelect is always applied here.
        onClick(policy_percenal);
        initGerenGrid();
        initQiyeGrid();
        // The reply is handled in success or onFaild, and both dismiss the dialog shown next.
        pre.getFPolicy();
        showDialog();
    }

    public void initGerenGrid() {
        adapter_geren = new FPolicyAdapter();
        gridView_geren.setAdapter(adapter_geren);
    }

    public void initQiyeGrid() {
        adapter_qiye = new FPolicyAdapter();
        gridView_qiye.setAdapter(adapter_qiye);
    }

    @Override
    public void onClick(View v) {
        // Only the two tab layouts use this listener; tapping the tab that is already selected
        // leaves everything as it is.
        if (id != v.getId()) {
            id = v.getId();
            setSelect(id);
        }
    }

    /**
     * Marks the matching tab selected and shows only its grid: for example, id ==
     * R.id.policy_company selects the employer tab, shows gridView_qiye and hides gridView_geren,
     * while an id that matches neither tab hides both grids.
     */
    public void setSelect(int id) {
        policy_percenal.setSelected(id == R.id.policy_percenal);//个人
        policy_company.setSelected(id == R.id.policy_company);//企业
        gridView_qiye.setVisibility(id == R.id.policy_company ? View.VISIBLE : View.GONE);
        gridView_geren.setVisibility(id == R.id.policy_percenal ? View.VISIBLE : View.GONE);
    }

    @Override
    public void success(Object obj, int requestCode) {
        dismissDialog();
        switch (requestCode) {
            case JYGlobalParams.CODE_FPOLICY:
                policyBean = (FPolicyBean) obj;
                // A null or unsuccessful reply leaves the views untouched and only shows the same
                // network toast that onFaild shows.
                if (policyBean != null && policyBean.isSuccess()) {
                    viewpager.setImageResources(policyBean.getResult().getLbuInfo(), this);
                    adapter_geren.setPercenData(policyBean.getResult().getGerenInfo());
                    adapter_qiye.setDanweiData(policyBean.getResult().getDanweiInfo());
                    // Reapplies the current tab's grid visibility after the adapters have received
                    // their data.
                    setSelect(id);
                    fpolicy_policy.setText(policyBean.getResult().getNoticeInfo().getTitle());
                } else
                    UIUtils.showToastSafe("请保持网络畅通");
                break;
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        dismissDialog();
        UIUtils.showToastSafe("请保持网络畅通");
    }

    @Override
    public void onResult(int resultCode, Object... obj) {

    }

    @Override
    public void displayImage(String imageURL, ImageView imageView) {
        // Each banner image path is prefixed with JYGlobalParams.BASE_URL before it is loaded.
        ImagLoaderUtils.showImage(JYGlobalParams.BASE_URL + imageURL, imageView, 0);
    }

    @Override
    public void onImageClick(int position, View imageView, ArticleInfoBean info) {
        // A banner tap opens WebInfoActivity with the tapped article under "info", as the notice
        // row does; a null article is ignored.
        if (info != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", info);
            gotoActivity(WebInfoActivity.class, bundle);
        }
    }
}
