/*
 * Maps three fixed index values to class objects in this package, such as 1389 to ImageUtil, and
 * returns null for any other index.
 */
package com.bratetra.aimodule.newcamera;

public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
    public static Class get(int index) {
        if (index == 1387) {
            return CameraThreadPool.class;
        }
        if (index == 1388) {
            return CameraThreadPool$1.class;
        }
        if (index == 1389) {
            return ImageUtil.class;
        }
        return null;
    }
}
