package com.project.linyijiuye.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Sharing's hooks. No screen starts a share, so there is no share service to set up and no result
 * to hand on.
 */
public class ShareUtils {

    /**
     * Both hooks return at once, so callers need no setup and get no result.
     */
    public static void init(Context context) {
    }

    public static void onShareResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
