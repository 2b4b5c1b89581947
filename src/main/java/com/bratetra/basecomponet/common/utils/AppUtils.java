/*
 * Adds a one-second click throttle to the library AppUtils. The last accepted time is static state
 * shared by every caller.
 */
package com.bratetra.basecomponet.common.utils;

/**
 * 应用信息（isAppDebug 见 smy_comlibrary 的 AppUtils）与防连点。
 */
public class AppUtils extends com.calberel.smy_comlibrary.utils.AppUtils {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * 距上次放行的点击已过 1 秒时返回 true（放行并记下这次），否则返回 false。
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // The first call passes because lastClickTime starts at 0. Taps at t and t+500 ms give
        // true then false, and t+1200 gives true again, because only accepted taps move
        // lastClickTime.
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
