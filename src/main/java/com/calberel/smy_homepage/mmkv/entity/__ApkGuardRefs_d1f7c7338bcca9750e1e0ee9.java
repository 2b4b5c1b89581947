package com.calberel.smy_homepage.mmkv.entity;

/**
 * Resolves a reference id to its class; null for unknown ids.
 */
public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
    public static Class get(int refId) {
        switch(refId) {
            case 607: return HomeTitleEntity.class;
            // The $1 name holds only while this stays the first anonymous class in
            // HomeTitleEntity.
            case 608: return forName("com.calberel.smy_homepage.mmkv.entity.HomeTitleEntity$1");
            
            default: return null;
        }
    }

    // Anonymous classes have no source name, so they are loaded by their binary name.
    private static Class forName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
