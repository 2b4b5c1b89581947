package com.bratetra.fmmodule.webservice;

public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
    // Resolves a numeric reference id to its class; null for unknown ids.
    public static Class get(int refId) {
        // Single entry, 1536, the highest id in these tables; any other id yields null.
        switch (refId) {
            case 1536:return com.bratetra.fmmodule.webservice.FmWebService.class;
        }
        return null;
    }
}
