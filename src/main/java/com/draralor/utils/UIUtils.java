/*
 * Shows short toasts with the application context, callable from any thread.
 */
package com.draralor.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.draralor.BaseApp;

public class UIUtils {

    /**
     * A short toast, shown on the main thread whatever thread calls it.
     */
    public static void showToastSafe(final String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApp.getApp(), text, Toast.LENGTH_SHORT).show();
        } else {
            // Off the main thread, the same call is posted to the main looper, where the recursive
            // call takes the first branch.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showToastSafe(text);
                }
            });
        }
    }
}
