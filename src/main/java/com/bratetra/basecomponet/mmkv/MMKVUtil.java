/*
 * Returns MMKV's default instance on each call instead of caching it here.
 */
package com.bratetra.basecomponet.mmkv;

import com.tencent.mmkv.MMKV;

/**
 * 默认 MMKV 实例
 */
public class MMKVUtil {

    public static MMKV getInstance() {
        return MMKV.defaultMMKV();
    }
}
