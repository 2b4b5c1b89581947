/*
 * Resolves integer ids 1607 to 1647 to this package's data bean classes and their nested types
 * through one stateless static switch. Each call stands alone, and any id outside that range,
 * including the ids of the live guide table that ends at 1606, yields null.
 */
package com.bratetra.narration.bean;

/**
 * This class has the same simple name as the live guide package's table, so code that uses both
 * must refer to at least one of them by its full package name.
 */
public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
    /**
     * Returns a raw Class or null, and obtaining the class does not initialize the bean.
     */
    public static Class get(int id) {
        switch (id) {
            // Each top-level bean is followed by its nested types in depth-first order. For
            // example, ClockListBean is at 1608, City at 1609, Country at 1610, Country.Info at
            // 1611, and then MuseumInfo at 1612.
            case 1607: return com.bratetra.narration.bean.ArtTemplateBean.class;
            case 1608: return com.bratetra.narration.bean.ClockListBean.class;
            case 1609: return com.bratetra.narration.bean.ClockListBean.City.class;
            case 1610: return com.bratetra.narration.bean.ClockListBean.Country.class;
            case 1611: return com.bratetra.narration.bean.ClockListBean.Country.Info.class;
            case 1612: return com.bratetra.narration.bean.ClockListBean.MuseumInfo.class;
            case 1613: return com.bratetra.narration.bean.ClockListBean.MuseumInfo.Info.class;
            case 1614: return com.bratetra.narration.bean.ClockListBean.MuseumInfo.Info.Museum.class;
            case 1615: return com.bratetra.narration.bean.ClockListBean.ScenicInfo.class;
            case 1616: return com.bratetra.narration.bean.ClockListBean.ScenicInfo.Info.class;
            case 1617: return com.bratetra.narration.bean.ClockListBean.ScenicInfo.Info.Scenic.class;
            case 1618: return com.bratetra.narration.bean.ClockNumBean.class;
            case 1619: return com.bratetra.narration.bean.ClockNumBean.JumpInfo.class;
            case 1620: return com.bratetra.narration.bean.ClockNumBean.ShareInfo.class;
            case 1621: return com.bratetra.narration.bean.ClockNumBean.ShareInfo.Info.class;
            case 1622: return com.bratetra.narration.bean.ClockShareBean.class;
            case 1623: return com.bratetra.narration.bean.ClockShareBean.ClockInfo.class;
            case 1624: return com.bratetra.narration.bean.ClockShareBean.ClockInfo.Badge.class;
            case 1625: return com.bratetra.narration.bean.ClockShareBean.PassportInfo.class;
            // Two distinct ShareInfo types share one simple name: ClockNumBean.ShareInfo at 1620
            // and ClockShareBean.ShareInfo at 1626.
            case 1626: return com.bratetra.narration.bean.ClockShareBean.ShareInfo.class;
            case 1627: return com.bratetra.narration.bean.ClockShareBean.ShareInfo.DouYin.class;
            case 1628: return com.bratetra.narration.bean.ClockShareBean.ShareInfo.WeChat.class;
            case 1629: return com.bratetra.narration.bean.JumpProgressEvent.class;
            case 1630: return com.bratetra.narration.bean.LottieParseBean.class;
            case 1631: return com.bratetra.narration.bean.LottieParseBean.Info.class;
            case 1632: return com.bratetra.narration.bean.MoodInfoBean.class;
            case 1633: return com.bratetra.narration.bean.MoodInfoBean.BadgeInfo.class;
            case 1634: return com.bratetra.narration.bean.MoodInfoBean.MoodInfo.class;
            case 1635: return com.bratetra.narration.bean.MuseumListBean.class;
            case 1636: return com.bratetra.narration.bean.NationalityBean.class;
            case 1637: return com.bratetra.narration.bean.PassportBean.class;
            case 1638: return com.bratetra.narration.bean.PlayDetailImageInfo.class;
            case 1639: return com.bratetra.narration.bean.ScenicListBean.class;
            case 1640: return com.bratetra.narration.bean.ShareVideoParams.class;
            case 1641: return com.bratetra.narration.bean.ShareVideoParams.ScenicInfo.class;
            case 1642: return com.bratetra.narration.bean.TimeAxisBean.class;
            case 1643: return com.bratetra.narration.bean.TimeAxisBean.Time.class;
            case 1644: return com.bratetra.narration.bean.TimeAxisBean.Time.AxisInfo.class;
            case 1645: return com.bratetra.narration.bean.TimeAxisEntity.class;
            case 1646: return com.bratetra.narration.bean.VideoUploadBean.class;
            case 1647: return com.bratetra.narration.bean.VideoUploadBean.FileInfo.class;
            // The last listed id is 1647, so any id above it returns null.
            default: return null;
        }
    }
}
