/*
 * Keeps a process-wide stack of live Activities. Callers push in onCreate and remove in onDestroy.
 * The stack answers whether an Activity of a class is open and can finish all of them.
 */
package com.calberel.smy_basemodule.base;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity 栈：BaseActivityEx 在 onCreate 入栈、onDestroy 出栈
 */
public class AppActivityManager {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final AppActivityManager instance = new AppActivityManager();

    private final Stack<Activity> activityStack = new Stack<>();

    private AppActivityManager() {
    }

    public static AppActivityManager getInstance() {
        return instance;
    }

    public void pushOneActivity(Activity activity) {
        // Appends without checking, so pushing the same Activity twice stores it twice.
        activityStack.add(activity);
    }

    public void popOneActivity(Activity activity) {
        // Removes only the first matching entry; removing an Activity that is not present does
        // nothing.
        activityStack.remove(activity);
    }

    /**
     * 栈中是否有该类的 Activity
     */
    public boolean isHasActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            // Exact class comparison, so a subclass of cls does not count as a match.
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 结束栈中所有 Activity
     */
    public void finishAllActivity() {
        // Pops until the stack is empty. When a finished Activity later reaches onDestroy, its
        // popOneActivity finds nothing and does nothing.
        while (!activityStack.isEmpty()) {
            Activity activity = activityStack.pop();
            // Activities already finishing are popped but not finished a second time.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
