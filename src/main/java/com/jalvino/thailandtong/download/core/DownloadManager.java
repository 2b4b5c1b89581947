/*
 * Lazily created singleton that holds the application context and a DownloadConfiguration, both
 * supplied through init.
 */
package com.jalvino.thailandtong.download.core;

import android.content.Context;

import com.bratetra.basecomponet.download.core.DownloadConfiguration;

/**
 * 景区离线包下载管理（单例）：应用启动时 init 一次，记下线程配置和下载中的景区
 */
public class DownloadManager {

    private static DownloadManager sInstance;

    private Context mContext;
    private DownloadConfiguration mConfig;

    /**
     * The method is synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized DownloadManager getInstance() {
        if (sInstance == null) {
            sInstance = new DownloadManager();
        }
        return sInstance;
    }

    private DownloadManager() {
    }

    public void init(Context context, DownloadConfiguration config) {
        // Keeps the application context rather than the one passed in, so an Activity given as the
        // context is not held for the life of the process.
        mContext = context.getApplicationContext();
        mConfig = config;
    }
}
