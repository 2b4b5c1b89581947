/*
 * Each check queries the ConnectivityManager afresh through the application context.
 */
package com.bratetra.basecomponet.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bratetra.basecomponet.BaseComponetContext;

/**
 * 网络状态
 */
public class NetUtils {

    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) BaseComponetContext.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both give null, so both read as not connected.
        // isWifi also requires the network type to be Wi-Fi.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isWifi() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
