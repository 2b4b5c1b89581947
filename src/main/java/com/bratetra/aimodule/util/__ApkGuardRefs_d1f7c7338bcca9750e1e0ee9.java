/*
 * Maps the indices 1423 to 1428 to six utility classes in this package, in string order from
 * FConfigUtil to Utils, and returns null for any other index.
 */
package com.bratetra.aimodule.util;

public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
    public static Class get(int index) {
        if (index == 1423) {
            return FConfigUtil.class;
        }
        if (index == 1424) {
            return FastBlur.class;
        }
        if (index == 1425) {
            return FileUtil.class;
        }
        if (index == 1426) {
            return SPConfigUtil.class;
        }
        if (index == 1427) {
            return StringUtils.class;
        }
        if (index == 1428) {
            return Utils.class;
        }
        return null;
    }
}
