/*
 * Stores a float speed per id in the default MMKV under "audio_speed_" + id. A null id maps to the
 * key ending in "null".
 */
package com.bratetra.basecomponet.common.utils;

import com.tencent.mmkv.MMKV;

/**
 * 按景区或专辑记住播放倍速，默认 1.0
 */
public class AudioSpeedUtil {

    public static void saveSpeed(String id, float speed) {
        MMKV.defaultMMKV().encode("audio_speed_" + id, speed);
    }

    public static float getSpeed(String id) {
        return MMKV.defaultMMKV().decodeFloat("audio_speed_" + id, 1.0f);
    }
}
