/*
 * Maps the fixed integer ids 1523 to 1535 onto classes of this package, and returns null for ids
 * outside that range.
 */
package com.bratetra.fmmodule.viewmodel;

public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
    // Resolves a numeric reference id to its class; null for unknown ids.
    public static Class get(int refId) {
        // Ids 1523 to 1533 cover the eleven lambda classes tied to FmVIewModel, in the text order
        // of their names. The last two ids are the named classes.
        switch (refId) {
            case 1523:return com.bratetra.fmmodule.viewmodel._$$Lambda$FmVIewModel$_qR0w4Xvc6hO5LwyyxhfKegn7po.class;
            case 1524:return com.bratetra.fmmodule.viewmodel._$$Lambda$FmVIewModel$7RIMisr5q6rYIBg2Sj_tBr1OmJA.class;
            case 1525:return com.bratetra.fmmodule.viewmodel._$$Lambda$FmVIewModel$9EbkNMylADExvvEtanKeTn67J9Y.class;
            case 1526:return com.bratetra.fmmodule.viewmodel._$$Lambda$FmVIewModel$A3MZqQ_7Y0oIdV1dXoroQR1Rc_Y.class;
            case 1527:return com.bratetra.fmmodule.viewmodel._$$Lambda$FmVIewModel$EcjrwKtVrT7iGTNvqyQ7kCDGGVQ.class;
            case 1528:return com.bratetra.fmmodule.viewmodel._$$Lambda$FmVIewModel$SmqVs_JPivRpLFOc35lbEHcY_BM.class;
            case 1529:return com.bratetra.fmmodule.viewmodel._$$Lambda$FmVIewModel$WkO6ObDOW3ebSAXldw_LU4ILr8E.class;
            case 1530:return com.bratetra.fmmodule.viewmodel._$$Lambda$FmVIewModel$fTJDfcova3lkar036gzLPKgyslg.class;
            case 1531:return com.bratetra.fmmodule.viewmodel._$$Lambda$FmVIewModel$nioDhvY8Jy_7L55Y0IBFwhQCF0E.class;
            case 1532:return com.bratetra.fmmodule.viewmodel._$$Lambda$FmVIewModel$rL4l35DRzqGxLxIUqp3KSsvI7MQ.class;
            case 1533:return com.bratetra.fmmodule.viewmodel._$$Lambda$FmVIewModel$zImU4wvfiV_5TpoyrA_ews0yetg.class;
            // get(1534) returns FmFactory and get(1535) returns FmVIewModel, the closing pair of
            // the range.
            case 1534:return com.bratetra.fmmodule.viewmodel.FmFactory.class;
            case 1535:return com.bratetra.fmmodule.viewmodel.FmVIewModel.class;
        }
        // Any id not matched above, such as 1536, lands here and gives null.
        return null;
    }
}
