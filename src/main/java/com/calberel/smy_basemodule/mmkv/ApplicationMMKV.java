/*
 * App-wide key-value store in its own MMKV file, reached through a lazily created singleton;
 * getParcelable rebuilds a Parcelable from the raw bytes saved under a key.
 */
package com.calberel.smy_basemodule.mmkv;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.mmkv.BaseMMKV;

/**
 * 应用级配置（如 AI 配置）
 */
public class ApplicationMMKV extends BaseMMKV {

    public static final String KEY_CONFIG_BEAN = "key_config_bean";

    /**
     * volatile lets the double-checked lock in get() publish a fully built instance.
     */
    private static volatile ApplicationMMKV sInstance;
    private final static String TAG = ApplicationMMKV.class.getSimpleName();

    public static ApplicationMMKV get() {
        if (sInstance == null) {
            synchronized (ApplicationMMKV.class) {
                if (sInstance == null) {
                    sInstance = new ApplicationMMKV();
                }
            }
        }
        return sInstance;
    }

    private ApplicationMMKV() {
    }

    @Override
    protected String getMmapID() {
        // The class's simple name serves as the file ID, keeping these keys apart from the other
        // stores.
        return TAG;
    }

    /**
     * 读出按 Parcel 字节保存的对象；没有或读失败时返回 null
     */
    @SuppressWarnings("unchecked")
    public <T> T getParcelable(String key, Class<T> clazz) {
        byte[] bytes = mmkv.decodeBytes(key, null);
        if (bytes == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            // Reads the public static CREATOR by reflection; a class without one throws, and the
            // method answers null.
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) clazz.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (Exception e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }
}
