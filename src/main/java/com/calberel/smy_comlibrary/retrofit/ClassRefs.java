/*
 * Looks up a Class object by integer index through one switch and keeps no state, so calls can
 * come in any order. Indices 40 through 55 each map to one class from this package, including
 * nested types such as ConverterErrorHook.Listener and RetrofitConfig.Builder. Any other index,
 * negative ones included, returns null.
 */
package com.calberel.smy_comlibrary.retrofit;

public final class ClassRefs {
    public static Class get(int i) {
        switch (i) {
            case 40:
                return _$$Lambda$JSONObjectConverterFactory$SSPUssYmvsnuf1u5YgT_PeLdlcM.class;
            case 41:
                return _$$Lambda$StringConverterFactory$I58demeSPgGEU7sY5_s0_aCOmtQ.class;
            case 42:
                return ConverterErrorHook.class;
            case 43:
                return ConverterErrorHook.Listener.class;
            case 44:
                return Empty.class;
            case 45:
                return Empty$1.class;
            case 46:
                return Host.class;
            case 47:
                return JSONObjectConverterFactory.class;
            case 48:
                return RetrofitClient$AuthCallback.class;
            case 49:
                return RetrofitConfig.class;
            case 50:
                return RetrofitConfig.Builder.class;
            case 51:
                return SSLSocketFactoryImp$1.class;
            case 52:
                return StringConverterFactory.class;
            case 53:
                return YMConverterFactory.class;
            case 54:
                return YMRequestBodyConverter.class;
            case 55:
                return YMResponseBodyConverter.class;
            // Indices 39 and 56 to 69 belong to the other lookups in this document, so here they
            // return null like any unknown index; callers must handle the null.
            default:
                return null;
        }
    }
}
