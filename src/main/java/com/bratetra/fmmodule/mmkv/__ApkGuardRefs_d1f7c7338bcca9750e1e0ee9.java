package com.bratetra.fmmodule.mmkv;

public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
    // Resolves a numeric reference id to its class; null for unknown ids.
    public static Class get(int refId) {
        // Only id 1509 is known here; any other id yields null.
        switch (refId) {
            case 1509:return com.bratetra.fmmodule.mmkv.FnMMKV.class;
        }
        return null;
    }
}
