/*
 * Lazily creates a single radio-module store with double-checked locking; getMmapID supplies the
 * TAG to BaseMMKV.
 */
package com.bratetra.fmmodule.mmkv;

import com.bratetra.basecomponet.mmkv.BaseMMKV;

/**
 * 电台模块的缓存：分类筛选数据（FmFlDto）
 */
public class FnMMKV extends BaseMMKV {

    private static final String TAG = "FnMMKV";
    /**
     * Volatile so the unlocked null check never sees a half-built instance.
     */
    private static volatile FnMMKV sInstance;

    private FnMMKV() {
        super();
    }

    public static FnMMKV get() {
        if (sInstance == null) {
            synchronized (FnMMKV.class) {
                if (sInstance == null) {
                    sInstance = new FnMMKV();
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
