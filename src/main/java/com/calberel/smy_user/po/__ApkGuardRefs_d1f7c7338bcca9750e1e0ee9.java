/*
 * Maps two integer keys to a class and its nested class; any other key yields null.
 */
package com.calberel.smy_user.po;

public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
    public static Class get(int i) {
        switch (i) {
            case 945:
                return UserTestPO.class;
            case 946:
                return UserTestPO.AnonymousClass1.class;
            default:
                return null;
        }
    }
}
