/*
 * Maps two integer keys to class literals in this package, returning null for any other key.
 */
package com.calberel.smy_user.list;

public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
    public static Class get(int i) {
        switch (i) {
            case 942:
                return ListRateCountry.class;
            case 943:
                return ListTransClass.class;
            default:
                return null;
        }
    }
}
