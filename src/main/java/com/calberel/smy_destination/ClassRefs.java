/*
 * Resolves an integer index to a Class through one switch. Indices 58 through 65 map to the eight
 * _$$Lambda$DestinationScenicNewAdapter$ classes, 66 maps to DestinationScenicNewAdapter, 67 to
 * its Companion, and 68 and 69 to its convert$1$2 and convert$1$6 classes. Any other index returns
 * null.
 */
package com.calberel.smy_destination;

public final class ClassRefs {
    public static Class get(int i) {
        switch (i) {
            case 58:
                return _$$Lambda$DestinationScenicNewAdapter$4s250ZEVqnHvj4xDDgBjAmkJFxw.class;
            case 59:
                return _$$Lambda$DestinationScenicNewAdapter$Au6qo65rCShY_Z1_TGnP2_YadSk.class;
            case 60:
                return _$$Lambda$DestinationScenicNewAdapter$JAp8gN7GCdRRp2SC7ZGEHx16hPI.class;
            case 61:
                return _$$Lambda$DestinationScenicNewAdapter$WKl3E6PUCxwSm_Lfc1GiwaQ8qcU.class;
            case 62:
                return _$$Lambda$DestinationScenicNewAdapter$_GOz0wUXdLkS0egIspn_ccviQeA.class;
            case 63:
                return _$$Lambda$DestinationScenicNewAdapter$aiggv6piw6sSBCUA7J_ps0RsHYw.class;
            case 64:
                return _$$Lambda$DestinationScenicNewAdapter$bKDfGmyR4OCrWQQcIDBnmoViGrY.class;
            case 65:
                return _$$Lambda$DestinationScenicNewAdapter$vupmWjw_QKt6Vt_r_g2ZqsxthGU.class;
            case 66:
                return DestinationScenicNewAdapter.class;
            case 67:
                return DestinationScenicNewAdapter.Companion.class;
            case 68:
                return DestinationScenicNewAdapter$convert$1$2.class;
            case 69:
                return DestinationScenicNewAdapter$convert$1$6.class;
            // The lookups in this document cover 39, 40–55, 56–57 and 58–69 without overlap, so an
            // index resolves in at most one of them and gets null from the rest.
            default:
                return null;
        }
    }
}
