/*
 * Measures and clears cache folders by plain java.io recursion. getCacheSize adds up file lengths
 * through nested directories and formats the total, and deleteFolderFile removes a tree
 * depth-first.
 */
package com.calberel.smy_basemodule.sharedpreferences;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小统计与清理
 */
public class DataManager {

    /**
     * 目录下所有文件的大小，格式化成 B、KB、MB、GB
     */
    public static String getCacheSize(File file) {
        return formatSize(getFolderSize(file));
    }

    private static long getFolderSize(File file) {
        long size = 0;
        // A null or missing path counts as zero bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] files = file.listFiles();
        if (files == null) {
            // listFiles returns null for a plain file, so a file passed in directly is measured by
            // its own length.
            return file.length();
        }
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /**
     * 删除目录下的文件；deleteThisPath 为 true 时连目录本身一起删
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (filePath == null || filePath.isEmpty()) {
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    deleteFolderFile(f.getAbsolutePath(), true);
                }
            }
        }
        // Recursive calls pass true, so subfolders go too; with false the top directory survives
        // empty. Failed deletes are not reported.
        if (deleteThisPath || !file.isDirectory()) {
            file.delete();
        }
    }

    private static String formatSize(long size) {
        // Each unit divides by 1024, and the first value below 1 decides the unit: 500 gives
        // "500B", 1536 gives 1.5 KB and so "1.50KB", and 1048576 gives "1.00MB".
        double kb = size / 1024.0;
        if (kb < 1) {
            return size + "B";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
