/*
 * Declares a singleton key-value store with ID "ScenicMMKV", plus the key names callers use with
 * it; it has no logic beyond get() and the ID. Most keys end in an underscore. RECORD_PATH,
 * ScenicInfoEntity, GOLD_SAY_ORDER, CourseOrder, HomeDTO and the two offline tip keys do not.
 * Every key must stay a distinct string, since two equal keys would share one slot.
 */
package com.calberel.smy_basemodule.mmkv;

import com.bratetra.basecomponet.mmkv.BaseMMKV;

public class ScenicMMKV extends BaseMMKV {

    /**
     * volatile so that get()'s double-checked locking hands out only a fully built instance.
     */
    private static volatile ScenicMMKV sInstance;
    private final static String TAG = ScenicMMKV.class.getSimpleName();

    /**
     * Builds the instance on the first call under the class lock; later calls return it without
     * locking.
     */
    public static ScenicMMKV get() {
        if (sInstance == null) {
            synchronized (ScenicMMKV.class) {
                if (sInstance == null) {
                    sInstance = new ScenicMMKV();
                }
            }
        }
        return sInstance;
    }

    private ScenicMMKV() {
    }

    /**
     * The ID is the simple class name, so renaming the class moves every key below into a
     * different store.
     */
    @Override
    protected String getMmapID() {
        return TAG;
    }

    public final static String RECORD_PATH = "record_path";

    /**
     * Unlike the Scenic keys after it, this one has no trailing underscore, so it is a different
     * string from "ScenicInfoEntity_".
     */
    public final static String ScenicInfoEntity = "ScenicInfoEntity";
    public final static String ScenicGuideEntity = "ScenicGuideEntity_";
    public final static String ScenicMustTravelEntity = "ScenicMustTravelEntity_";
    public final static String ScenicExplainCateListEntity = "ScenicExplainCateListEntity_";
    public final static String ScenicExplainSearchListEntity = "ScenicExplainSearchListEntity_";

    public static final String ScenicHomeEntity = "ScenicHomeEntity_";

    public static final String MuseumDetailEntity = "MuseumDetailEntity_";

    public static final String ScenicDetailEntity = "ScenicDetailEntity_";
    public static final String ClassDetailEntity = "ClassDetailEntity_";
    public static final String SpotsDetailEntity = "SpotsDetailEntity_";
    public static final String MoreClockListEntity = "MoreClockListEntity_";

    /**
     * 保存在local的游记详情
     */
    public static final String TripDetailEntity = "TripDetailEntity_";

    /**
     * 记录时间戳
     */
    public static final String RecordTime = "RecordTime_";

    /**
     * 缓存弹框等是否展示过
     */
    public static final String CodeDialog_SHOWED = "CodeDialog_SHOWED_";

    /**
     * 缓存分类数据
     */
    public static final String ClassComponentBean = "ClassComponentBean_";

    /**
     * 保存在local的博文列表
     */
    public static final String BowenListEntity = "BowenListEntity_";

    /**
     * 城市首页数据
     */
    public static final String CityDestinationHome = "CityDestinationHome_";
    public static final String TripSignStatusEntity = "TripSignStatusEntity_";

    public static final String TripMemberEntity = "TripMemberEntity_";

    public static final String GOLD_SAY_ORDER = "gold_say_order";
    public static final String ShowDetailEntity = "ShowDetailEntity_";

    /**
     * 保存课程预定列表
     */
    public static final String CourseOrder = "CourseOrder";

    public static final String SingleScenicDownloadEntity = "SingleScenicDownloadEntity_";

    public static final String SingleTypeScenicDownloadEntity = "SingleTypeScenicDownloadEntity_";

    public static final String ScenicDownloadEntity = "ScenicDownloadEntity_";
    public static final String HomeDTO = "HomeDTO";
    public static final String CityScenicDownloadEntity = "CityScenicDownloadEntity_";
    public static final String CounterScenicDownloadEntity = "CounterScenicDownloadEntity_";

    public static final String HomeAncientEntity = "HomeAncientEntity_";
    public static final String OFFLINE_TIP = "offline_tip";
    public static final String OFFLINE_DIALOG_TIP = "offline_dialog_tip";
}
