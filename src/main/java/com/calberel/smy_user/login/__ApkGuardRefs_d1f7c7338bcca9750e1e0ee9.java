/*
 * Returns the class literal for one integer key, and null for every other key.
 */
package com.calberel.smy_user.login;

public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
    public static Class get(int i) {
        switch (i) {
            case 944:
                return OnekeyLoginConfig.class;
            default:
                return null;
        }
    }
}
