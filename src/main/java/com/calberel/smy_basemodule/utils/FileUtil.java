package com.calberel.smy_basemodule.utils;

import android.os.Environment;

import java.io.File;

/**
 * 文件工具：与基础组件的 FileUtil 是同一套（离线包检查、下载、目录、删除）
 */
public class FileUtil extends com.bratetra.basecomponet.common.utils.data.FileUtil {

    /**
     * The folder pictures saved from web pages (a QR code) go to, so the system album shows them:
     * the shared Pictures folder, ending with "/".
     */
    public static String getDownPicFoler() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        return (dir == null ? "" : dir.getAbsolutePath()) + "/";
    }
}
