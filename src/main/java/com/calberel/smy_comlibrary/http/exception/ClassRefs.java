/*
 * Maps index 39 to the ApiException class; every other index returns null.
 */
package com.calberel.smy_comlibrary.http.exception;

public final class ClassRefs {
    public static Class get(int i) {
        switch (i) {
            case 39:
                return ApiException.class;
            default:
                return null;
        }
    }
}
