/*
 * Maps index 56 to RequestHeadersInterceptor and 57 to RequestParamsInterceptor; every other index
 * returns null.
 */
package com.calberel.smy_comlibrary.retrofit.interceptor;

public final class ClassRefs {
    public static Class get(int i) {
        switch (i) {
            case 56:
                return RequestHeadersInterceptor.class;
            case 57:
                return RequestParamsInterceptor.class;
            default:
                return null;
        }
    }
}
