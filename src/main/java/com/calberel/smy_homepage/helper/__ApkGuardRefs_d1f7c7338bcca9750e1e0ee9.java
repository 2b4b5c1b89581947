package com.calberel.smy_homepage.helper;

/**
 * Resolves a reference id to its class; null for unknown ids.
 */
public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
    public static Class get(int refId) {
        switch(refId) {
            // Only id 551 resolves in this package. Every other id returns null.
            case 551: return PlaceholderHelper.class;
            
            default: return null;
        }
    }
}
