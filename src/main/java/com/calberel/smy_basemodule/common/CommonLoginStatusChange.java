/*
 * Event object for a login state change, with an optional click type.
 */
package com.calberel.smy_basemodule.common;

/**
 * 登录状态变化（登录、退出）
 */
public class CommonLoginStatusChange {
    /**
     * 登录页的 smy_click_type，默认 0
     */
    private int type;

    /**
     * Leaves type at its int default of 0.
     */
    public CommonLoginStatusChange() {
    }

    public CommonLoginStatusChange(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
