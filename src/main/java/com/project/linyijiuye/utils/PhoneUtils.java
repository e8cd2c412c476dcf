package com.project.linyijiuye.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class PhoneUtils {

    /**
     * Dials the number; the caller has CALL_PHONE granted.
     */
    public static void call(String number, Activity activity) {
        // ACTION_CALL dials without asking. Without the permission, startActivity throws a
        // SecurityException.
        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
    }
}
