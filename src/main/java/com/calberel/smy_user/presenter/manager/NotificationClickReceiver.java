/*
 * Reacts to a notification broadcast by reading a progress extra. At 100 or more, it installs the
 * file at VersionManager.apkPath if that file exists.
 */
package com.calberel.smy_user.presenter.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bratetra.basecomponet.common.base.AppUtil;

import java.io.File;

/**
 * 点击下载通知：安装包已下载完（进度 100）时安装，下载中点击不做处理。
 */
public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra counts as 0, so that click is ignored. A null path or a path to no file
        // is ignored as well.
        int progress = intent.getIntExtra("progress", 0);
        if (progress < 100 || VersionManager.apkPath == null) return;
        File apk = new File(VersionManager.apkPath);
        if (apk.exists()) {
            AppUtil.installApp(context, apk);
        }
    }
}
