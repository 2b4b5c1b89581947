/*
 * Static relay that turns title and add-fragment requests into Messages for whatever Handler the
 * host registered; with no Handler set, requests are dropped silently.
 */
package com.calberel.uiframework;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * 把标题、添加 Fragment 的请求发给宿主页面的 Handler
 */
public class MainHandlerManager {

    public static final int MSG_TOP_TITLE = 1;
    public static final int MSG_ADD_FRAGMENT = 2;

    private static Handler sHandler;

    public static void setHandler(Handler handler) {
        sHandler = handler;
    }

    public static void setTopTitleName(String titleName) {
        send(MSG_TOP_TITLE, titleName, null);
    }

    /**
     * The fragment class name travels as obj and the bundle as the message data.
     */
    public static void sendHandleFragement(String fullName, Bundle bundle) {
        send(MSG_ADD_FRAGMENT, fullName, bundle);
    }

    private static void send(int what, Object obj, Bundle data) {
        // Copied to a local so the null check and the send use the same Handler even if setHandler
        // runs in between.
        Handler handler = sHandler;
        if (handler == null) {
            return;
        }
        Message message = handler.obtainMessage(what, obj);
        if (data != null) {
            message.setData(data);
        }
        message.sendToTarget();
    }
}
