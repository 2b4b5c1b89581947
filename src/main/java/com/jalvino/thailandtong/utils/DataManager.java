/*
 * Measures a directory's total size for display and deletes its contents recursively.
 */
package com.jalvino.thailandtong.utils;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小与清除
 */
public class DataManager {

    public static String getCacheSize(File dir) {
        double size = getFolderSize(dir);
        // Under 1 MB the size is shown in KB, otherwise in MB: 512,000 bytes gives "500.00KB",
        // 3,145,728 gives "3.00MB".
        if (size < 1024 * 1024) {
            return String.format(Locale.CHINA, "%.2fKB", size / 1024);
        }
        return String.format(Locale.CHINA, "%.2fMB", size / 1024 / 1024);
    }

    private static long getFolderSize(File file) {
        // A null or missing path counts as 0 bytes, so a cleared cache reads as "0.00KB".
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles can return null on an I/O error, and that branch then adds nothing.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    /**
     * 删除文件夹里的文件; deleteThisPath 为 true 时连文件夹本身一起删除
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    // Children are always deleted themselves; only the top folder obeys
                    // deleteThisPath.
                    deleteFolderFile(f.getAbsolutePath(), true);
                }
            }
        }
        // A plain file is deleted whatever the flag, and a folder only when deleteThisPath is
        // true, so false empties the folder but keeps it.
        if (deleteThisPath || !file.isDirectory()) {
            file.delete();
        }
    }
}
