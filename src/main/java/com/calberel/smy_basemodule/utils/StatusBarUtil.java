/*
 * Sets the status bar colour, the shade of its icons, and whether page content is pushed below the
 * bar. setTranslucentStatus and setGreenStatus both go through setStatusBar, which always lays the
 * content out full screen behind the bar. setRootViewFitsSystemWindows then decides whether the
 * root view pads itself down past the bar.
 */
package com.calberel.smy_basemodule.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.calberel.smy_basemodule.R;

/**
 * 状态栏：透明、主题色、文字颜色，以及内容是否让出状态栏高度
 */
public class StatusBarUtil {

    /**
     * 内容根布局是否为状态栏留出空间
     */
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        // The first child of android.R.id.content is the root of the layout set with
        // setContentView.
        View root = content.getChildAt(0);
        if (root != null) {
            root.setFitsSystemWindows(fitSystemWindows);
        }
    }

    /**
     * 透明状态栏；darkText 为 true 时状态栏文字用深色
     */
    public static void setTranslucentStatus(Activity activity, boolean darkText) {
        setStatusBar(activity, Color.TRANSPARENT, darkText);
    }

    /**
     * 主题色（绿色）状态栏
     */
    public static void setGreenStatus(Activity activity, boolean darkText) {
        setStatusBar(activity, ContextCompat.getColor(activity, R.color.colorPrimary), darkText);
    }

    private static void setStatusBar(Activity activity, int color, boolean darkText) {
        Window window = activity.getWindow();
        // FLAG_TRANSLUCENT_STATUS must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be
        // set; otherwise setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // This replaces all system UI flags rather than adding to them, so calling with darkText
        // false also clears a light status bar set by an earlier call.
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
