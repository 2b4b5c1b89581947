/*
 * Maps integer codes to class literals: get returns the request class or its $1 class for codes
 * 1160 to 1163, and null for any other code.
 */
package com.calberel.smy_user.request;

public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
    public static Class get(int code) {
        switch (code) {
            case 1160: return exchange_couponRequest.class;
            case 1161: return exchange_couponRequest$1.class;
            case 1162: return userUpdateRequest.class;
            case 1163: return userUpdateRequest$1.class;
            default: return null;
        }
    }
}
