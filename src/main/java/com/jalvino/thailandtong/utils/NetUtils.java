/*
 * Asks ConnectivityManager for the active network to tell whether the device is online and whether
 * that network is Wi-Fi.
 */
package com.jalvino.thailandtong.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetUtils {

    public static boolean isConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Looks only at the network type, not at whether it has finished connecting.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
