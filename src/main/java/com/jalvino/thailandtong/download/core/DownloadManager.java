package com.jalvino.thailandtong.download.core;

import android.content.Context;

import com.bratetra.basecomponet.download.core.DownloadConfiguration;

import java.util.HashSet;
import java.util.Set;

/**
 * 景区离线包下载管理（单例）：应用启动时 init 一次，记下线程配置和下载中的景区
 */
public class DownloadManager {

    private static DownloadManager sInstance;

    private Context mContext;
    private DownloadConfiguration mConfig;
    /**
     * 下载管理中的景区 id
     */
    private final Set<Integer> mTasks = new HashSet<>();

    public static synchronized DownloadManager getInstance() {
        if (sInstance == null) {
            sInstance = new DownloadManager();
        }
        return sInstance;
    }

    private DownloadManager() {
    }

    public void init(Context context, DownloadConfiguration config) {
        mContext = context.getApplicationContext();
        mConfig = config;
    }

    /**
     * 景区是否已在下载管理中
     */
    public boolean hasTask(int scenicId) {
        return mTasks.contains(scenicId);
    }
}
