/*
 * Installs, once per process, the application context in AppUtils and a set of activity lifecycle
 * callbacks. Application.onCreate runs before any activity is created, so the callbacks see every
 * activity of the process.
 */
package com.dorvimex.mvvm.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import unnamed.AppManager;
import unnamed.AppUtils;

/**
 * Makes the application context available through AppUtils and lets AppManager track the open
 * activities.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Each created activity is passed to AppManager here, and passed again on
                // destruction below, so it is held only while alive.
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Pairs with addActivity above; the other callbacks are left empty on purpose.
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }
}
