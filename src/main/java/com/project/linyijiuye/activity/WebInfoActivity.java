/*
 * Shows one article in a web view and lets the user mark it as saved from the title bar. initData
 * reads an ArticleInfoBean from the extras under "info", seeds the saved flag from JYApp.isOffline
 * and loads the article link. It shows the bottom bar only for the "policy" style. Toggling the
 * right image only flips the in-memory flag, and onDestroy writes the final state back through
 * JYApp. The bottom buttons either open WebTextActivity with text taken from the bean or place a
 * phone call, asking for CALL_PHONE first on Android 6.0 and later.
 */
package com.project.linyijiuye.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.draralor.utils.NetUtils;
import com.draralor.utils.UIUtils;
import com.project.linyijiuye.JYApp;
import com.project.linyijiuye.R;
import com.project.linyijiuye.base.JYActivity;
import com.project.linyijiuye.bean.ArticleInfoBean;
import com.project.linyijiuye.utils.PhoneUtils;
import com.project.linyijiuye.utils.ViewUtil;
import com.project.linyijiuye.view.ScrollWebView;

public class WebInfoActivity extends JYActivity {
    @Bind(R.id.webView)
    ScrollWebView webView;
    @Bind(R.id.webinfo_bottom)
    LinearLayout webinfo_bottom;

    /**
     * The saved state mirrored by the right title image. It starts from JYApp.isOffline for this
     * article's uid and is persisted only in onDestroy.
     */
    boolean isSelect = false;

    /**
     * Null when the extras carry no "info" entry. This is why the handlers below check it before
     * reading any field.
     */
    ArticleInfoBean infoBean;

    @Override
    public int setLayoutId() {
        return R.layout.activity_web_info;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        showBackImag(R.mipmap.icon_back);
        setTitleText("详情");
        showRightImag(R.drawable.selector_icon_collect_small);
    }

    @Override
    public void initData() {
        infoBean = (ArticleInfoBean) getActivityData().getSerializable("info");
        if (infoBean != null) {
            isSelect = JYApp.isOffline(infoBean.getUid());
            // A failure to set the image state is swallowed, so the page still loads.
            try {
                getTitle_right_imag().setSelected(isSelect);
            } catch (Exception e) {

            }
            initWebView();
            // Only the exact string "policy" shows the bar. A null, empty or other style hides it
            // with GONE, so the bar takes no layout space.
            if (!TextUtils.isEmpty(infoBean.getStyle()) && infoBean.getStyle().equals("policy")) {
                webinfo_bottom.setVisibility(View.VISIBLE);
            } else {
                webinfo_bottom.setVisibility(View.GONE);
            }
        }
    }

    @SuppressWarnings("deprecation")
    public void initWebView() {
        // The directory name is appended with no separator, giving a path such as
        // ".../fileswebcache". That path serves as both the database path and the app cache path.
        String appCacheDir = this.getFilesDir().getAbsolutePath() + "webcache";

        final WebSettings settings = webView.getSettings();
        settings.setDatabasePath(appCacheDir);
        settings.setAppCachePath(appCacheDir);
        settings.setAppCacheEnabled(true);
        //没有网络时使用缓存
        if (NetUtils.isNetworkConnected(this)) {
            // With a connection, pages load normally. Offline, cached copies are used whenever
            // they exist, even stale ones, and the network is tried only when nothing is cached.
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // The client closes the progress dialog when the page finishes. showDialog comes after
        // loadUrl, but because loading is asynchronous the dialog is already showing before the
        // finish callback arrives.
        ViewUtil.setWebView(webView, new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissDialog();
            }
        });
        webView.loadUrl(infoBean.getLink());
        showDialog();
    }

    @Override
    public void doRightImageClick() {
        super.doRightImageClick();
        // Only the flag, the image state and a toast change here. Nothing is stored until
        // onDestroy.
        if (infoBean != null) {
            try {
                if (isSelect) {
                    getTitle_right_imag().setSelected(false);
                    isSelect = false;
                    UIUtils.showToastSafe("已取消收藏");
                } else {
                    getTitle_right_imag().setSelected(true);
                    isSelect = true;
                    UIUtils.showToastSafe("收藏成功");
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (infoBean != null) {
            // Runs on every destroy that has a bean, whether or not the user toggled. Saved adds
            // the whole bean; not saved removes it by uid.
            if (isSelect) {
                JYApp.addArticleInfoBean(infoBean);
            } else {
                JYApp.removeArticleInfoBean(infoBean.getUid());
            }
        }
    }

    @Override
    public void doLeftImageClick() {
        super.doLeftImageClick();
        finish();
    }

    @OnClick({R.id.webinfo_llgoods, R.id.webinfo_llflow, R.id.webinfo_llcall, R.id.webinfo_llproblem})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.webinfo_llgoods:
                if (infoBean != null && !TextUtils.isEmpty(infoBean.getClqd())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "材料清单");
                    bundle.putString("url", infoBean.getClqd());
                    gotoActivity(WebTextActivity.class, bundle);
                } else {
                    UIUtils.showToastSafe("找不到材料清单");
                }
                break;
            case R.id.webinfo_llflow:
                if (infoBean != null && !TextUtils.isEmpty(infoBean.getBllc())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "办理流程");
                    bundle.putString("url", infoBean.getBllc());
                    gotoActivity(WebTextActivity.class, bundle);
                } else {
                    UIUtils.showToastSafe("找不到办理流程");
                }
                break;
            case R.id.webinfo_llcall:
                if (infoBean != null && !TextUtils.isEmpty(infoBean.getLxfs())) {
                    // From API 23 the call waits for the runtime permission result under request
                    // code 111, and permissionGranted places the call. Older versions call
                    // immediately.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermit(111, Manifest.permission.CALL_PHONE);
                    } else {
                        PhoneUtils.call(infoBean.getLxfs(), this);
                    }
                } else {
                    UIUtils.showToastSafe("找不到电话号码");
                }
                break;
            case R.id.webinfo_llproblem:
                if (infoBean != null && !TextUtils.isEmpty(infoBean.getCjwt())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "常见问题");
                    bundle.putString("url", infoBean.getCjwt());
                    gotoActivity(WebTextActivity.class, bundle);
                } else {
                    UIUtils.showToastSafe("找不到常见问题");
                }
                break;
        }
    }

    @Override
    public void permissionGranted(int requestCode) {
        super.permissionGranted(requestCode);
        // 111, sent from the call button after the bean and number were checked, is the only
        // request this screen makes, so requestCode is not inspected.
        PhoneUtils.call(infoBean.getLxfs(), this);
    }
}
