/*
 * Groups eight string codes, each a single digit, one for each kind of payment named by its field.
 */
package com.bratetra.basecomponet.download.core;

public class WxPaytype {

    public static String BUYSCENICORCOUNTRY = "1";

    public static String RECHARGE = "2";

    public static String PAY_COURSE = "3";

    public static String PAY_TALK = "5";

    public static String PAY_GOODS = "6";

    public static String PAY_REWARD = "7";

    public static String PAY_RESEARCH = "8";

    public static String PAY_GUIDE_VIP = "9";
}
