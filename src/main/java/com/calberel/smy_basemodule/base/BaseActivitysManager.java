/*
 * Holds a weak reference to the foreground Activity, updated on each onResume. It returns that
 * Activity only while it is still alive and not finishing.
 */
package com.calberel.smy_basemodule.base;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * 记录当前在前台的 Activity（由 BaseApplication 的生命周期回调在 onResume 时更新）
 */
public class BaseActivitysManager {

    private static final BaseActivitysManager instance = new BaseActivitysManager();

    /**
     * The weak reference lets a destroyed Activity be garbage-collected even though this singleton
     * outlives it.
     */
    private WeakReference<Activity> currentActivity;

    private BaseActivitysManager() {
    }

    public static BaseActivitysManager getInstance() {
        return instance;
    }

    /**
     * 已结束的 Activity 不再返回
     */
    public Activity getCurrentActivity() {
        // Returns null in three cases: nothing was ever set, the Activity was collected, or it is
        // finishing.
        Activity activity = currentActivity == null ? null : currentActivity.get();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return activity;
    }

    public void setCurrentActivity(Activity activity) {
        // Replaces the previous reference; passing null makes getCurrentActivity return null.
        currentActivity = new WeakReference<>(activity);
    }
}
