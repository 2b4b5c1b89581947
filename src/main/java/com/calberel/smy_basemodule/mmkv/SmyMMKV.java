/*
 * Remembers the last day a punch reminder was recorded, in its own MMKV file behind a lazily
 * created singleton; days are compared as formatted date strings.
 */
package com.calberel.smy_basemodule.mmkv;

import com.bratetra.basecomponet.mmkv.BaseMMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 打卡提醒：记录今天是否已经提醒过
 */
public class SmyMMKV extends BaseMMKV {

    private static volatile SmyMMKV sInstance;
    private final static String TAG = SmyMMKV.class.getSimpleName();

    private static final String PUNCH_DAY = "punch_day";

    public static SmyMMKV get() {
        if (sInstance == null) {
            synchronized (SmyMMKV.class) {
                if (sInstance == null) {
                    sInstance = new SmyMMKV();
                }
            }
        }
        return sInstance;
    }

    private SmyMMKV() {
    }

    @Override
    protected String getMmapID() {
        return TAG;
    }

    private static String today() {
        // Uses the device's default time zone; the fixed locale keeps the format independent of
        // the user's language settings.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * 今天是否已经记录过
     */
    public boolean isSaveCurrentPunchDay() {
        // True only when the stored day equals today's string, so the same stored value reads
        // false after midnight.
        return today().equals(mmkv.decodeString(PUNCH_DAY, ""));
    }

    /**
     * 记下今天
     */
    public void saveCurrentPunchDay() {
        // Overwrites the previous day; only one day is kept.
        mmkv.encode(PUNCH_DAY, today());
    }
}
