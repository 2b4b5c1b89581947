/*
 * Formats a byte count as megabytes, or as gigabytes with suffix " G" once above 1024 MB, with two
 * or one decimals, and rounds a float to one decimal.
 */
package com.bratetra.basecomponet.common.utils.data;

import java.text.DecimalFormat;

public class DataUtil {
    /**
     * @param size b为单位 转换为MB或者G
     */

    public static String bToMb(float size,String suf) {

        // For example, 1610612736 bytes is 1536 MB, which is above 1024, so the result is "1.50
        // G". Exactly 1024 MB stays in megabytes.
        float fileSize = size / 1024f / 1024f;
        if (fileSize > 1024) {
            fileSize = fileSize / 1024f;
            suf = " G";
        }

        DecimalFormat df = new DecimalFormat("0.00");
        String fileSizeString = df.format(fileSize);

        return fileSizeString + suf;

    }

    public static String bToMb(long size, String suf) {
        return bToMb((float) size, suf);
    }

    /**
     *
     * @param size b为单位 转换为M或者G
     */
    public static String bToGbMb(float size, String suf)
    {
        float fileSize = size / 1024f / 1024f;
        if (fileSize > 1024) {
            fileSize = fileSize / 1024f;
            suf = " G";
        }

        // One decimal here, against two in bToMb.
        DecimalFormat df = new DecimalFormat("0.0");
        String fileSizeString = df.format(fileSize);

        return fileSizeString + suf;
    }

    /**
     * 保留1位小数点
     */
    public static String roundFloat(float size) {
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(size);
    }
}
