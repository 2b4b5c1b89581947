/*
 * Plain data holder with no logic: the JS function name and success flag are only stored and read
 * back through the accessors.
 */
package com.calberel.smy_basemodule.model;

/**
 * H5 页面注册的返回键回调：callback 是页面的 JS 函数名，success 回传给页面
 */
public class OnBackPressCallback {
    private String callback;
    private boolean success;

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
