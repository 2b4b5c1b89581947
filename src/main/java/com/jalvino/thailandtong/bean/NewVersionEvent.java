/*
 * Carries one flag telling whether a new-version tip should show.
 */
package com.jalvino.thailandtong.bean;

/**
 * Description：主页检测到新版本事件
 */

public class NewVersionEvent {
    public boolean isShowTip = false;

    public NewVersionEvent(boolean isShow) {
        this.isShowTip = isShow;
    }
}
