/*
 * Base for MMKV-backed key-value stores. Subclasses choose the store ID, process mode and optional
 * encryption key, and the constructor opens the store once from those hooks. getObject and
 * saveObject keep objects as Base64 text of their Java serialization.
 */
package com.bratetra.basecomponet.mmkv;

import android.text.TextUtils;
import android.util.Base64;

import com.calberel.smy_comlibrary.utils.JLog;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public abstract class BaseMMKV {

    protected MMKV mmkv;
    public static final String RecommendDto = "RecommendDto";

    /**
     * A null or empty ID makes the constructor open MMKV's default store instead.
     */
    protected abstract String getMmapID();

    protected int getMmapMode() {
        return MMKV.SINGLE_PROCESS_MODE;
    }

    /**
     * Optional cryptKey for AES encryption. Return null or empty string to disable encryption.
     */
    protected String getCryptKey() {
        return null;
    }

    /**
     * The hooks are virtual calls made during construction, so overrides run before any subclass
     * instance fields are set; the overrides shown here use only constants or static calls.
     */
    public BaseMMKV() {
        if(!TextUtils.isEmpty(getMmapID())) {
            String cryptKey = getCryptKey();
            if(TextUtils.isEmpty(cryptKey)) {
                mmkv = MMKV.mmkvWithID(getMmapID(),getMmapMode());
            } else {
                mmkv = MMKV.mmkvWithID(getMmapID(),getMmapMode(),cryptKey);
            }
        } else {
            mmkv = MMKV.defaultMMKV();
        }
        // Opening must succeed; a null store stops construction here rather than failing later on
        // every read.
        if(mmkv == null) {
            throw new IllegalStateException("Unable to open MMKV: " + getMmapID());
        }
    }

    public void clearAll() {
        if(mmkv != null) {
            mmkv.clearAll();
        }
    }

    /**
     * Returns null for a missing key and also for any decode or deserialization failure, which is
     * only logged, so callers cannot tell the two apart.
     */
    public Object getObject(String key) {
        Object object = null;
        try {
            String objectStr = mmkv.decodeString(key);
            if (objectStr == null) {
                return null;
            }
            byte[] raw = Base64.decode(objectStr.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bis = new ByteArrayInputStream(raw);
            ObjectInputStream in = new ObjectInputStream(bis);

            try {
                object = in.readObject();
            } catch (Exception e) {
                e.printStackTrace();
                JLog.e("MMKV", e.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            JLog.e("MMKV", e.getMessage());
        }
        return object;
    }

    /**
     * The value must be Serializable. A serialization IOException, such as
     * NotSerializableException, is logged and nothing is written, so any earlier value stays.
     */
    public void saveObject(String key, Object value)
    {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oo = new ObjectOutputStream(bo);
            oo.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
            JLog.e("MMKV", e.getMessage());
            return;
        }
        String objectStr = new String(Base64.encode(bo.toByteArray(), Base64.DEFAULT));
        mmkv.encode(key,objectStr);
    }

}
