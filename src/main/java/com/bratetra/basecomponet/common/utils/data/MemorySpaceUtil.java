/*
 * Returns the bytes currently available on the external storage root, not its total size, read
 * through StatFs.
 */
package com.bratetra.basecomponet.common.utils.data;

import android.os.Environment;
import android.os.StatFs;

public class MemorySpaceUtil {

    /** 外部存储可用空间（字节） */
    public static long getSDCardAllSize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getAvailableBytes();
    }
}
