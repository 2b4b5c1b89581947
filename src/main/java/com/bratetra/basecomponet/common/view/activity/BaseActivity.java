/*
 * Base class for activities. At creation it records the screen size, applies an optional
 * status-bar colour from flags the subclass sets beforehand, and adds itself to the shared
 * BaseApplicationOld.activityList; onDestroy removes it and unregisters it from EventBus. EventBus
 * registration waits until onPostCreate, so a subclass that registers in its own onCreate is not
 * registered twice. It also offers status-bar styling helpers and a static drawable-to-bitmap
 * conversion.
 */
package com.bratetra.basecomponet.common.view.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.bratetra.basecomponet.R;

import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * 页面基类：登记到 BaseApplicationOld.activityList，并为带 @Subscribe 方法、自己未注册的页面注册 EventBus
 */
public class BaseActivity extends AppCompatActivity {

    /** 子类在 super.onCreate 之前设置：白色状态栏（深色字）或主题绿状态栏 */
    protected boolean need_bar_white;
    protected boolean need_bar_green;
    /** 子类在 super.onCreate 之前设置：本页不做友盟统计（同意隐私协议前的页面） */
    protected boolean no_umeng;
    /** 屏幕宽高（像素），onCreate 时取 */
    protected int widthPixels;
    protected int heightPixels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These values are set only here, from the resource display metrics at creation time.
        widthPixels = getResources().getDisplayMetrics().widthPixels;
        heightPixels = getResources().getDisplayMetrics().heightPixels;
        // The green flag is checked first, so if both flags are set the bar turns green and the
        // light status-bar mode is not switched on.
        if (need_bar_green) {
            BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary));
        } else if (need_bar_white) {
            BarUtils.setStatusBarColor(this, Color.WHITE);
            BarUtils.setStatusBarLightMode(this, true);
        }
        // The entry is removed in onDestroy; both steps touch a plain shared list.
        BaseApplicationOld.activityList.add(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // 子类 onCreate 里自己注册过的页面不再注册
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException e) {
                // 页面没有订阅方法
            }
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        BaseApplicationOld.activityList.remove(this);
        // Cleanup runs before super.onDestroy.
        super.onDestroy();
    }

    /**
     * 标题栏沉浸：状态栏与布局不重叠，isDarkFount 为深色字
     */
    protected void openImmersionBarTitleBar(View view, boolean isDarkFount) {
        if (view != null) {
            // keyboardEnable(true) makes ImmersionBar adjust the layout for the soft keyboard, and
            // the navigation bar is set to white.
            ImmersionBar.with(this)
                    .titleBar(view)
                    .keyboardEnable(true)
                    .statusBarDarkFont(isDarkFount)
                    .navigationBarColor(android.R.color.white)
                    .init();
        }
    }

    /**
     * 设置登录页的状态栏样式
     */
    public void setStatusBarLogin() {
        // Window.setStatusBarColor exists only from API 21, so on older devices this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // The translucent flag has to be cleared, and the system-bar-backgrounds flag added,
            // for setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // This call replaces any other system UI visibility flags already set on the decor
            // view.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(getResources().getColor(R.color.color_F9FDFB));
        }
    }

    /**
     * 把图片资源画成 Bitmap（保存、分享用）
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // The drawable's own bitmap is returned as is, not a new one.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1, for example a ColorDrawable; clamping to
        // 1 keeps createBitmap from failing, and that case yields a 1x1 bitmap.
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
