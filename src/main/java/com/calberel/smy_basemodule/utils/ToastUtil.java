/*
 * Adds a long toast that takes only a string resource and supplies the base component's
 * application context itself.
 */
package com.calberel.smy_basemodule.utils;

import com.bratetra.basecomponet.BaseComponetContext;

/**
 * 提示：与基础组件的 ToastUtil 相同，另可只传字符串资源
 */
public class ToastUtil extends com.bratetra.basecomponet.common.utils.view.ToastUtil {

    public static void showLongToast(int resId) {
        showLongToast(BaseComponetContext.getApplication(), resId);
    }
}
