/*
 * Returns the bean class registered under an integer code. Codes 810 to 820 each map to one class,
 * and every other value returns null, so callers must handle null for an unknown code. The switch
 * holds a direct class literal for each of the eleven bean classes listed.
 */
package com.calberel.smy_user.bean;

public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
    public static Class get(int value){
        // The codes are consecutive and map in the listed order. For example, 810 gives Blogger,
        // 815 gives InvitePromoterIndexData and 820 gives VipLoyaltyRewardItem.
        switch(value){
            case 810:
                return com.calberel.smy_user.bean.Blogger.class;
            case 811:
                return com.calberel.smy_user.bean.GiftOrderBody.class;
            case 812:
                return com.calberel.smy_user.bean.GiftOrderBodyData.class;
            case 813:
                return com.calberel.smy_user.bean.IdentityOptionsBean.class;
            case 814:
                return com.calberel.smy_user.bean.InviteAddPromoterBody.class;
            case 815:
                return com.calberel.smy_user.bean.InvitePromoterIndexData.class;
            case 816:
                return com.calberel.smy_user.bean.LoyaltyBodyData.class;
            case 817:
                return com.calberel.smy_user.bean.OrderDetailBean.class;
            case 818:
                return com.calberel.smy_user.bean.PassOrderBodyData.class;
            case 819:
                return com.calberel.smy_user.bean.VipLoyaltyRewardData.class;
            case 820:
                return com.calberel.smy_user.bean.VipLoyaltyRewardItem.class;
            // Any code outside 810 to 820, including zero and negative values, returns null
            // instead of throwing.
            default:
                return null;
        }
    }
}
