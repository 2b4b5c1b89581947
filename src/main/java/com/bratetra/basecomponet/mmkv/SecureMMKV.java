/*
 * A package-private, encrypted, multi-process singleton store whose ID is fixed and whose key
 * comes from SecureStorage; MainMMKV routes sensitive object keys here.
 */
package com.bratetra.basecomponet.mmkv;

import com.bratetra.basecomponet.security.SecureStorage;
import com.tencent.mmkv.MMKV;

/**
 * Secure MMKV for highly sensitive storage.
 */
final class SecureMMKV extends BaseMMKV {

    private static volatile SecureMMKV sInstance;

    private SecureMMKV() {
    }

    static SecureMMKV get() {
        if (sInstance == null) {
            synchronized (SecureMMKV.class) {
                if (sInstance == null) {
                    sInstance = new SecureMMKV();
                }
            }
        }
        return sInstance;
    }

    @Override
    protected String getMmapID() {
        return "SecureCommonMMKV_v2";
    }

    @Override
    protected int getMmapMode() {
        return MMKV.MULTI_PROCESS_MODE;
    }

    @Override
    protected String getCryptKey() {
        // If SecureStorage returns null or an empty key, BaseMMKV opens this ID without
        // encryption.
        return SecureStorage.getCryptKey();
    }
}
