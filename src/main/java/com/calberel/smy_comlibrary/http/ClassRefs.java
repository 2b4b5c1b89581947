/*
 * Resolves an integer tag to a Class object from this package through one static switch, with no
 * lookup table and no reflection by name. Tags 0 to 33 are covered, each mapping to a distinct
 * class, and any other tag returns null. The bean subpackage has a class of the same shape for
 * tags 34 to 38, so the two numbering ranges do not overlap.
 */
package com.calberel.smy_comlibrary.http;

/**
 * 按编号返回本包内的类引用
 */
public final class ClassRefs {
    /**
     * Returning a class literal loads the class if needed but does not run its static initializer;
     * that happens only on the class's first real use.
     */
    public static Class get(int tag) {
        switch (tag) {
            case 0:
                return _$$Lambda$D3vNoSrx8JrSk57oJUys3OrSpnc.class;
            case 1:
                return _$$Lambda$NetworkBoundResource$K0cCxJ7w98S2vU7aFGMhq_iCFS0.class;
            case 2:
                return _$$Lambda$NetworkBoundResource$b2RT37Ab9MbghBRZo5d_qfKb5Lo.class;
            case 3:
                return _$$Lambda$NetworkBoundResource$hwRlovZe2mro1Jp_Dkt_I_6uWbo.class;
            case 4:
                return _$$Lambda$NetworkBoundResource$m12ZjzycBf9wup4JCgc935XINKc.class;
            case 5:
                return _$$Lambda$NetworkBoundResource$udEMCv3tTVa_mBV7MQ0BEX_qSds.class;
            case 6:
                return _$$Lambda$NetworkBoundResource$ygrqzY0co4bVe5_Wx9aI2HrYEsU.class;
            case 7:
                return _$$Lambda$RxHelper$0Do0YRBh_yY0t7qnFfxdyYohINc.class;
            case 8:
                return _$$Lambda$RxHelper$6oAzOQHqHfFFziNnSoaB3AJ3zPI.class;
            case 9:
                return _$$Lambda$RxHelper$BhEReRxcaSO_E7e1WJM00NcB2So.class;
            case 10:
                return _$$Lambda$RxHelper$MFrZilgc3UCmiwjMoWTVsyLDtbQ.class;
            case 11:
                return _$$Lambda$RxHelper$SeEbPvrbfQr2sOcmyO__yxWJ0AQ.class;
            case 12:
                return _$$Lambda$RxHelper$Wrq5z5hXJv0jta1llZEPYqgDTUg.class;
            case 13:
                return _$$Lambda$RxHelper$d6eeD5cq_ZhHpayvArgM9aInimo.class;
            case 14:
                return _$$Lambda$RxHelper$huiw9_NMxK79XLPJhGnoj_1ZSmk.class;
            case 15:
                return _$$Lambda$RxHelper$kGOKw7xY3KstRAAWfo_G0ANEe_Y.class;
            case 16:
                return _$$Lambda$SimpleNetBoundResource$K4AUCz_gQOthAAOyR0vSwcVEhaM.class;
            case 17:
                return _$$Lambda$SimpleNetBoundResource$KBeduOUky6V1EMb9_yR7FHvtXvQ.class;
            case 18:
                return _$$Lambda$SimpleNetBoundResource$Mt3Yq5lbepxtl4mWc_aaUcbKht0.class;
            case 19:
                return _$$Lambda$SimpleNetBoundResource$X8PkhGe34vf46Aq2SnAGnee7UVA.class;
            case 20:
                return _$$Lambda$SimpleNetBoundResource$tgotCTzgX9STGpa8ncYlxUETqpM.class;
            case 21:
                return _$$Lambda$SimpleNetBoundResource$tqRqQVu4aUeCo0hLgDolvhiMy0I.class;
            case 22:
                return _$$Lambda$SimpleNetBoundResource$v7uDsfmzACFBtAMAU4jvzALzh3s.class;
            case 23:
                return _$$Lambda$dQdKW2tK2MkDb1cg8MU0CQ088W0.class;
            case 24:
                return _$$Lambda$tITIQIhqYll2qqpKWFWfOxl96u0.class;
            case 25:
                return ARequestCallback.class;
            case 26:
                return EmptyResultException.class;
            // If this package declares its own Error, that type shadows java.lang.Error here,
            // because same-package types take precedence over the implicit java.lang import.
            case 27:
                return Error.class;
            case 28:
                return ErrorHelper.class;
            case 29:
                return Mapper.class;
            case 30:
                return NetworkBoundResource.class;
            case 31:
                return RxHelper.class;
            case 32:
                return RxHelper$1.class;
            case 33:
                return SimpleNetBoundResource.class;
        }
        // Any tag outside 0 to 33 lands here, including 34 to 38, which the bean package answers,
        // so callers must check for null.
        return null;
    }
}
