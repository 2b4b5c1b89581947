// Stand-in for TUIKit's TUICore (TUILogin): there is no IM server here. A login answers onError (not
// available), so no user is logged in (app id 0, no user id or signature); login listeners are kept.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUILogin {
    private static final List<TUILoginListener> listeners = new CopyOnWriteArrayList<>();

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        if (callback != null) {
            callback.onError(-1, "IM is not available");
        }
    }

    public static void addLoginListener(TUILoginListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeLoginListener(TUILoginListener listener) {
        listeners.remove(listener);
    }

    public static int getSdkAppId() {
        return 0;
    }

    public static String getUserId() {
        return null;
    }

    public static String getUserSig() {
        return null;
    }
}
