/*
 * Maps integer keys to class literals in this package: keys 1482 to 1499 name lambda classes of
 * CourseVIewModel, 1500 names CourseFactory and 1501 names CourseVIewModel itself. The range
 * starts right after the repository table, which ends at 1481, and stops just before the
 * web-service table's 1502, so no key appears in two of the shown tables.
 */
package com.bratetra.course.viewmodel;

/**
 * Returns the class registered under the given id, or null if the id is unknown.
 */
public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
    /**
     * Returns the class for a key through a stateless switch; for example get(1500) gives
     * CourseFactory.class.
     */
    public static Class get(int key) {
        switch (key) {
            case 1482: return _$$Lambda$CourseVIewModel$_mPt8bmYkJClubiDoHZoLgieqxA.class;
            case 1483: return _$$Lambda$CourseVIewModel$0ZYKyG0OtUyH4ol1s0XuBtOXvh8.class;
            case 1484: return _$$Lambda$CourseVIewModel$2dJ2TUfoUAHBk0lqVjbeHx0_38A.class;
            case 1485: return _$$Lambda$CourseVIewModel$7fX6SvgShS63wwM2N4pX8pqJMdY.class;
            case 1486: return _$$Lambda$CourseVIewModel$ACpIZ_P9YH_cgrsoA3tsc4Fw_vg.class;
            case 1487: return _$$Lambda$CourseVIewModel$DvugddHP9_Q3rKGHgD8zcKuf0w4.class;
            case 1488: return _$$Lambda$CourseVIewModel$MmUXcY93OO7wvcF8ojhbtIBgV3M.class;
            case 1489: return _$$Lambda$CourseVIewModel$TvshXq37ZbG1DcTpULahlBESzP4.class;
            case 1490: return _$$Lambda$CourseVIewModel$YEfPvfVc6ufsT5nH5OnxU1RnEYY.class;
            case 1491: return _$$Lambda$CourseVIewModel$btLRviS0nzj0kGJitkAiiXwx4PA.class;
            case 1492: return _$$Lambda$CourseVIewModel$i0tHKRXD3OTEAtbU_EdCDQ5vNC8.class;
            case 1493: return _$$Lambda$CourseVIewModel$kVZw1pqkFVkj_8vDartWPlyIZkQ.class;
            case 1494: return _$$Lambda$CourseVIewModel$nRyeXz0IU6vSuXvRRyqdQ0Nz6qI.class;
            case 1495: return _$$Lambda$CourseVIewModel$p_SMvzcuUgKCI4dWMUMR_0cQKJc.class;
            case 1496: return _$$Lambda$CourseVIewModel$tNv_fOAiGbtLz_tWKX90CQXUoNI.class;
            case 1497: return _$$Lambda$CourseVIewModel$ui6bmGTnkuO1U88cIB8VAnY4ORA.class;
            case 1498: return _$$Lambda$CourseVIewModel$x_s6FHrXRfNvPCpc2a_fSojQH5s.class;
            case 1499: return _$$Lambda$CourseVIewModel$yB_RsVJndHzHT9s0tiuvUz_Xmho.class;
            case 1500: return CourseFactory.class;
            case 1501: return CourseVIewModel.class;
            // Any key outside 1482 to 1501, including negatives and neighbouring tables' keys such
            // as 1481, returns null, so callers must handle a null result.
            default:
                return null;
        }
    }
}
