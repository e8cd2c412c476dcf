package com.draralor;

import android.app.Application;

import org.xutils.x;

/**
 * Application base: starts xUtils and keeps the application for the utils.
 */
public class BaseApp extends Application {
    private static BaseApp app;

    @Override
    public void onCreate() {
        super.onCreate();
        // getApp() returns null until this onCreate has run.
        app = this;
        x.Ext.init(this);
    }

    public static BaseApp getApp() {
        return app;
    }
}
