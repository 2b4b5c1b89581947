/*
 * Contract a host screen implements so its fragments can pop the stack, return home, and toggle
 * swipe-back, parallax, translucent status bar and immersion settings.
 */
package com.calberel.uiframework.base.remote;

import android.view.View;

/**
 * 宿主 Activity 提供给 Fragment 的界面操作
 */
public interface IUIActionEvent {

    void removeFragmentToStack();

    void backHomeFragment();

    void openRightSwipeFinish(boolean on);

    void openParallaxBack(boolean on);

    void openTranslucentWindowStatusBar(boolean on, View... view);

    void openImmersionBar(boolean isStatusBarFontDark, View view, boolean ignoreView);
}
