/*
 * Maps the fixed integer ids 1510 to 1522 onto the FmRepository class, its nested classes and one
 * lambda class of this package. Any other id yields null.
 */
package com.bratetra.fmmodule.reponsitory;

public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
    // Resolves a numeric reference id to its class; null for unknown ids.
    public static Class get(int refId) {
        // Ids follow the text order of the class names, not the numeric order of the nested
        // suffixes. So get(1513) returns FmRepository$10, get(1514) returns FmRepository$11, and
        // FmRepository$2 only comes at 1515.
        switch (refId) {
            case 1510:return com.bratetra.fmmodule.reponsitory._$$Lambda$dQdKW2tK2MkDb1cg8MU0CQ088W0.class;
            case 1511:return com.bratetra.fmmodule.reponsitory.FmRepository.class;
            case 1512:return com.bratetra.fmmodule.reponsitory.FmRepository$1.class;
            case 1513:return com.bratetra.fmmodule.reponsitory.FmRepository$10.class;
            case 1514:return com.bratetra.fmmodule.reponsitory.FmRepository$11.class;
            case 1515:return com.bratetra.fmmodule.reponsitory.FmRepository$2.class;
            case 1516:return com.bratetra.fmmodule.reponsitory.FmRepository$3.class;
            case 1517:return com.bratetra.fmmodule.reponsitory.FmRepository$4.class;
            case 1518:return com.bratetra.fmmodule.reponsitory.FmRepository$5.class;
            case 1519:return com.bratetra.fmmodule.reponsitory.FmRepository$6.class;
            case 1520:return com.bratetra.fmmodule.reponsitory.FmRepository$7.class;
            case 1521:return com.bratetra.fmmodule.reponsitory.FmRepository$8.class;
            case 1522:return com.bratetra.fmmodule.reponsitory.FmRepository$9.class;
        }
        // Reached for any id outside 1510 to 1522, so callers must handle a null Class.
        return null;
    }
}
