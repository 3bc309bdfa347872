package com.zaldelia.common.base;

import android.app.Application;

/**
 * Base Application: keeps the running instance so helpers without a Context (preferences, toasts)
 * can reach the application context. The app's own Application class extends this one.
 */
public class MyBaseApplication extends Application {

    private static MyBaseApplication instance;

    public static MyBaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
