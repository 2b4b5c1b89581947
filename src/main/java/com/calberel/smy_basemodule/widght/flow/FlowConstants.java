/*
 * Integer codes for shapes, content kinds, orientations and sides, plus an illegal-colour marker.
 * Values repeat across groups, for example TRI, NORMALTEXT, VERTICAL and LEFT all equal 1, so a
 * code means something only within its group.
 */
package com.calberel.smy_basemodule.widght.flow;

public class FlowConstants {

    public final static int RECT=0;
    public final static int TRI=1;
    public final static int ROUND=2;

    public static final int NORMALTEXT=1;
    public static final int COLORTEXT=2;
    public static final int COLOR=3;
    public static final int RES=4;

    public static final int VERTICAL=1;
    public static final int HORIZONTATAL=2;

    //非法颜色
    public static final int COLOR_ILLEGAL = -2;

    public static final int LEFT = 1;
    public static final int RIGHT = 2;

}
