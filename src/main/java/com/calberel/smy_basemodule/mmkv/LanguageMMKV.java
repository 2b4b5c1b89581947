/*
 * Stores the language choice and the first-launch flag in their own MMKV file, through a lazily
 * created singleton.
 */
package com.calberel.smy_basemodule.mmkv;

import com.bratetra.basecomponet.mmkv.BaseMMKV;

/**
 * 语言设置和首次启动标记
 */
public class LanguageMMKV extends BaseMMKV {

    private static volatile LanguageMMKV sInstance;
    private final static String TAG = LanguageMMKV.class.getSimpleName();

    private static final String LANGUAGE_TYPE = "language_type";
    private static final String IS_FIRST = "is_first";

    public static LanguageMMKV get() {
        if (sInstance == null) {
            synchronized (LanguageMMKV.class) {
                if (sInstance == null) {
                    sInstance = new LanguageMMKV();
                }
            }
        }
        return sInstance;
    }

    private LanguageMMKV() {
    }

    @Override
    protected String getMmapID() {
        // The simple class name is the file ID, separate from the other stores.
        return TAG;
    }

    /**
     * 语言类型：1 为英文，其他（默认 0）为中文
     */
    public int getLanguageType() {
        // Unset reads as 0.
        return mmkv.decodeInt(LANGUAGE_TYPE, 0);
    }

    /**
     * 是否第一次启动（还没看过引导页）
     */
    public boolean isFirst() {
        // Defaults to true, so a fresh install reads as a first launch until savaIsFirst(false) is
        // called.
        return mmkv.decodeBool(IS_FIRST, true);
    }

    public void savaIsFirst(boolean isFirst) {
        mmkv.encode(IS_FIRST, isFirst);
    }
}
