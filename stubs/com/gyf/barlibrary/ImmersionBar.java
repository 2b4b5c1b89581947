// Stand-in for ImmersionBar 2.x's com.gyf.barlibrary.ImmersionBar (not served): a facade over the
// served ImmersionBar 3.2.2 (com.gyf.immersionbar), which does the work. The 3.x bar is made on the
// first call that sets something, so destroy() on a bar nothing was set on (as in onDestroy)
// touches nothing; 3.x releases its bars with the activity's lifecycle, so destroy() has nothing
// left to do.
package com.gyf.barlibrary;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

public class ImmersionBar {
    private final Activity activity;
    private final Fragment fragment;
    private com.gyf.immersionbar.ImmersionBar bar;

    private ImmersionBar(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity, null);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(null, fragment);
    }

    private com.gyf.immersionbar.ImmersionBar bar() {
        if (bar == null) {
            bar = fragment != null ? com.gyf.immersionbar.ImmersionBar.with(fragment)
                    : com.gyf.immersionbar.ImmersionBar.with(activity);
        }
        return bar;
    }

    public void init() {
        bar().init();
    }

    public void destroy() {
    }

    public ImmersionBar reset() {
        bar().reset();
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        bar().statusBarDarkFont(isDarkFont);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        bar().statusBarDarkFont(isDarkFont, statusAlpha);
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        bar().keyboardEnable(enable);
        return this;
    }

    public ImmersionBar navigationBarColor(int navigationBarColor) {
        bar().navigationBarColor(navigationBarColor);
        return this;
    }

    public ImmersionBar statusBarColor(int statusBarColor) {
        bar().statusBarColor(statusBarColor);
        return this;
    }

    public ImmersionBar barColor(int barColor) {
        bar().barColor(barColor);
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        bar().transparentStatusBar();
        return this;
    }

    public ImmersionBar transparentBar() {
        bar().transparentBar();
        return this;
    }

    public ImmersionBar fullScreen(boolean isFullScreen) {
        bar().fullScreen(isFullScreen);
        return this;
    }

    public ImmersionBar titleBar(View view) {
        bar().titleBar(view);
        return this;
    }

    public ImmersionBar titleBar(View view, boolean statusBarColorTransformEnable) {
        bar().titleBar(view, statusBarColorTransformEnable);
        return this;
    }

    public ImmersionBar titleBarMarginTop(View view) {
        bar().titleBarMarginTop(view);
        return this;
    }

    public ImmersionBar supportActionBar(boolean isSupportActionBar) {
        bar().supportActionBar(isSupportActionBar);
        return this;
    }
}
