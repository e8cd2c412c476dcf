/*
 * Abstract base activity that supplies a shared title bar and a runtime-permission flow. The bar
 * has a container, a left back area showing either text or an image, a right area showing either
 * text or an image, and a middle title. The title views are bound by annotation and are all
 * optional, so every helper returns quietly when the subclass layout lacks a view. Taps go from
 * the onTitle…Click handlers to empty do…Click hooks that subclasses override. Permissions go
 * through requestPermit; the answer arrives in onRequestPermissionsResult and is passed to
 * permissionGranted or permissionDenied with the same request code.
 */
package com.project.linyijiuye.base;

import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draralor.BaseActivity;
import com.draralor.net.callback.GActivityCallback;
import com.project.linyijiuye.R;

/**
 * Des: activity基类(里面有标题栏中间文字及左右图片布局)
 */
public abstract class JYActivity extends BaseActivity implements GActivityCallback {
    @Nullable
    @Bind(R.id.title_container)
    RelativeLayout title_container;
    @Nullable
    @Bind(R.id.title_back)
    RelativeLayout title_back;

    /**
     * The whole left area forwards to doLeftClick. The text and image inside it have their own
     * hooks, so which hook fires depends on which view receives the tap.
     */
    @Nullable
    @OnClick(R.id.title_back)
    public void onTitleBackClick(View view) {
        doLeftClick();
    }

    /**
     * Empty by default; subclasses override the do…Click hooks to react to title-bar taps.
     */
    public void doLeftClick() {

    }

    @Nullable
    @Bind(R.id.title_back_tv)
    TextView title_back_tv;


    @Nullable
    @OnClick(R.id.title_back_tv)
    public void onTitleBackTVClick(View view) {
        doLeftTVClick();
    }

    public void doLeftTVClick() {

    }


    @Nullable
    @Bind(R.id.title_back_imag)
    ImageView title_back_imag;


    @Nullable
    @OnClick(R.id.title_back_imag)
    public void onTitleBackImagClick(View view) {
        doLeftImageClick();
    }

    public void doLeftImageClick() {

    }


    @Nullable
    @Bind(R.id.title_right)
    RelativeLayout title_right;



    @Nullable
    @Bind(R.id.title_right_tv)
    TextView title_right_tv;


    @Nullable
    @OnClick(R.id.title_right_tv)
    public void onTitleRightTVClick(View view) {
        doRightTVClick();
    }

    public void doRightTVClick() {

    }


    @Nullable
    @Bind(R.id.title_right_imag)
    ImageView title_right_imag;


    @Nullable
    @OnClick(R.id.title_right_imag)
    public void onTitleRightImageClick(View view) {
        doRightImageClick();
    }

    public void doRightImageClick() {

    }

    @Nullable
    @Bind(R.id.title_middle_tv)
    TextView title_middle_tv;

    public void hideTitleContainer() {
        if (title_container != null) {
            title_container.setVisibility(View.GONE);
        }
    }

    public void showTitleContainer() {
        if (title_container != null) {
            title_container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pass R.id.title_back_tv or R.id.title_back_imag to show that view and make the other
     * INVISIBLE; any other id hides both. Nothing changes unless both views are bound.
     */
    public void showBackId(int showid) {
        if (title_back_imag == null || title_back_tv == null) {
            return;
        }
        title_back_tv.setVisibility(showid == R.id.title_back_tv ? View.VISIBLE : View.INVISIBLE);
        title_back_imag.setVisibility(showid == R.id.title_back_imag ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * INVISIBLE rather than GONE, so the left area keeps its space in the layout.
     */
    public void hideBack() {
        if (title_back != null) {
            title_back.setVisibility(View.INVISIBLE);
        }
    }

    public void showBack() {
        if (title_back != null) {
            title_back.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches the left side to text mode. A null backtext keeps the current text, so a call with
     * null only toggles visibility.
     */
    public void showBackText(String backtext) {
        if (title_back_tv == null || title_back_imag == null) {
            return;
        }
        title_back_tv.setVisibility(View.VISIBLE);
        title_back_imag.setVisibility(View.INVISIBLE);
        if (backtext != null) {
            title_back_tv.setText(backtext);
        }
    }

    /**
     * Switches the left side to image mode. imagId 0 keeps the current drawable, e.g.
     * showBackImag(0) just reveals whatever image is already set.
     */
    public void showBackImag(int imagId) {
        if (title_back_imag == null || title_back_tv == null) {
            return;
        }
        title_back_tv.setVisibility(View.INVISIBLE);
        title_back_imag.setVisibility(View.VISIBLE);
        if (imagId != 0) {
            title_back_imag.setImageResource(imagId);
        }
    }

    /**
     * Shows exactly one of the right text or right image; any id other than those two hides both.
     */
    public void showRightId(int showId) {
        if (title_right_imag == null || title_right_tv == null) {
            return;
        }
        title_right_tv.setVisibility(showId == R.id.title_right_tv ? View.VISIBLE : View.INVISIBLE);
        title_right_imag.setVisibility(showId == R.id.title_right_imag ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Hides the whole right area, text and image together, while keeping its space.
     */
    public void hideRight() {
        if (title_right != null) {
            title_right.setVisibility(View.INVISIBLE);
        }
    }

    public void showRight() {
        if (title_right != null) {
            title_right.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Right-side twin of showBackText: it shows the text and hides the image, and a null rightText
     * leaves the text as it is.
     */
    public void showRightText(String rightText) {
        if (title_right_tv == null || title_right_imag == null) {
            return;
        }
        title_right_tv.setVisibility(View.VISIBLE);
        title_right_imag.setVisibility(View.INVISIBLE);
        if (rightText != null) {
            title_right_tv.setText(rightText);
        }
    }

    /**
     * Like its left counterpart showBackImag: 0 leaves the drawable unchanged.
     */
    public void showRightImag(int rightImg) {
        if (title_right_imag == null || title_right_tv == null) {
            return;
        }
        title_right_tv.setVisibility(View.INVISIBLE);
        title_right_imag.setVisibility(View.VISIBLE);
        if (rightImg != 0) {
            title_right_imag.setImageResource(rightImg);
        }
    }

    /**
     * Unlike the other helpers, this passes a null titleText straight to setText.
     */
    public void setTitleText(String titleText) {
        if (title_middle_tv != null) {
            title_middle_tv.setText(titleText);
        }
    }

    @Nullable
    public RelativeLayout getTitle_container() {
        return title_container;
    }

    @Nullable
    public RelativeLayout getTitle_back() {
        return title_back;
    }

    @Nullable
    public TextView getTitle_back_tv() {
        return title_back_tv;
    }

    @Nullable
    public ImageView getTitle_back_imag() {
        return title_back_imag;
    }

    @Nullable
    public RelativeLayout getTitle_right() {
        return title_right;
    }

    @Nullable
    public TextView getTitle_right_tv() {
        return title_right_tv;
    }

    @Nullable
    public ImageView getTitle_right_imag() {
        return title_right_imag;
    }

    @Nullable
    public TextView getTitle_middle_tv() {
        return title_middle_tv;
    }

    /**
     * Empty GActivityCallback handlers, which let subclasses override only the callbacks they use.
     */
    @Override
    public void success(Object obj, int requestCode) {

    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {

    }

    @Override
    public void onResult(int resultCode, Object... obj) {

    }

    /**
     * 动态权限的请求
     *
     * @param requestcode
     * @param perms
     * @return true 已授权，false 未授权
     */
    public boolean requestPermit(int requestcode, String... perms) {
        // From API 23 on, permissions are granted at run time, so the request is started and false
        // is returned; the outcome comes later in onRequestPermissionsResult. Below that level
        // they are granted at install time, and true is returned with no callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.requestPermissions(perms, requestcode);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If request is cancelled, the result arrays are empty.
        boolean granted = grantResults.length > 0;
        // granted starts false for an empty array and then ANDs in each result, so a single denial
        // decides it. For example, {GRANTED, DENIED} ends false and goes to permissionDenied.
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            permissionGranted(requestCode);
        } else {
            permissionDenied(requestCode);
        }
    }

    /**
     * Empty hooks that receive the request code given to requestPermit. Override them to carry on
     * or give up after the permission dialog.
     */
    public void permissionGranted(int requestCode) {

    }

    public void permissionDenied(int requestCode) {

    }

}
