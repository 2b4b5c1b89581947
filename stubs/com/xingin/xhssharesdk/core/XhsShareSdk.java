// Stand-in for the Xiaohongshu share SDK (XhsShareSdk): the Xiaohongshu app is not here. Registering
// answers onError (not available); a share note answers onError to the share callback, if one is set.
package com.xingin.xhssharesdk.core;

import android.content.Context;

import com.xingin.xhssharesdk.callback.XhsShareCallback;
import com.xingin.xhssharesdk.callback.XhsShareRegisterCallback;
import com.xingin.xhssharesdk.model.config.XhsShareGlobalConfig;
import com.xingin.xhssharesdk.model.sharedata.XhsNote;

public class XhsShareSdk {
    private static final int NOT_AVAILABLE = -1;
    private static XhsShareCallback shareCallback;

    public static void registerApp(Context context, String appKey, XhsShareGlobalConfig config,
                                   XhsShareRegisterCallback callback) {
        if (callback != null) {
            callback.onError(NOT_AVAILABLE, "Xiaohongshu is not available", null);
        }
    }

    public static void setShareCallback(XhsShareCallback callback) {
        shareCallback = callback;
    }

    public static String shareNote(Context context, XhsNote note) {
        String sessionId = String.valueOf(System.currentTimeMillis());
        if (shareCallback != null) {
            shareCallback.onError(sessionId, NOT_AVAILABLE, "Xiaohongshu is not available", null);
        }
        return sessionId;
    }
}
