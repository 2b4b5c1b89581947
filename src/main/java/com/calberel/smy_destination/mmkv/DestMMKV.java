/*
 * A single process-wide cache for the destination module, reached only through get(). The storage
 * comes from BaseMMKV, and getMmapID names it "DestMMKV" to keep it apart from other caches.
 */
package com.calberel.smy_destination.mmkv;

import com.bratetra.basecomponet.mmkv.BaseMMKV;

/**
 * 目的地模块的缓存：首页数据、目的地列表、历史选择的城市（HISDESTCITY）
 */
public class DestMMKV extends BaseMMKV {

    private static final String TAG = "DestMMKV";
    private static volatile DestMMKV sInstance;

    private DestMMKV() {
        super();
    }

    public static DestMMKV get() {
        if (sInstance == null) {
            synchronized (DestMMKV.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building an instance; volatile lets them see the finished object.
                if (sInstance == null) {
                    sInstance = new DestMMKV();
                }
            }
        }
        return sInstance;
    }

    @Override
    protected String getMmapID() {
        return TAG;
    }
}
