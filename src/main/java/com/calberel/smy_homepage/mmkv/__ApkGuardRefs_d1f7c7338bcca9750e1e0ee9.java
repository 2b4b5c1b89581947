package com.calberel.smy_homepage.mmkv;

/**
 * Resolves a reference id to its class; null for unknown ids.
 */
public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
    public static Class get(int refId) {
        switch(refId) {
            // Only id 606 resolves here. Any other id returns null.
            case 606: return HomeMMKV.class;
            
            default: return null;
        }
    }
}
