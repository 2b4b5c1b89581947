/*
 * Maps the fixed integer ids 1503 to 1508 onto six classes of this package, and returns null for
 * any other id.
 */
package com.bratetra.fmmodule.dto;

public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
    // Resolves a numeric reference id to its class; null for unknown ids.
    public static Class get(int refId) {
        // Each id pairs with one class. For example, get(1504) returns FmDto$1 and get(1509)
        // returns null here.
        switch (refId) {
            case 1503:return com.bratetra.fmmodule.dto.FmDto.class;
            case 1504:return com.bratetra.fmmodule.dto.FmDto$1.class;
            case 1505:return com.bratetra.fmmodule.dto.FmFlDto.class;
            case 1506:return com.bratetra.fmmodule.dto.FmFlDto$1.class;
            case 1507:return com.bratetra.fmmodule.dto.StrategyItemInfo.class;
            case 1508:return com.bratetra.fmmodule.dto.StrategyItemResp.class;
        }
        return null;
    }
}
