/*
 * A process-wide singleton that plays one short raw sound at a time with a MediaPlayer. Each play
 * call releases the previous player before creating a new one, and each player releases itself
 * when it finishes, so at most one player is held.
 */
package com.calberel.smy_basemodule.utils;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * 带团讲解的提示音（如连接断开）
 */
public class SoundPlayerUtils {

    /**
     * The field is volatile so that the double-checked locking in getInstance publishes a fully
     * constructed instance.
     */
    private static volatile SoundPlayerUtils instance;
    private MediaPlayer mediaPlayer;

    private SoundPlayerUtils() {
    }

    public static SoundPlayerUtils getInstance() {
        if (instance == null) {
            synchronized (SoundPlayerUtils.class) {
                if (instance == null) {
                    instance = new SoundPlayerUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 播放 raw 里的提示音；只在带团讲解中（从导游中心进入或在线模式）时播放
     */
    public void play(Context context, int rawId, boolean fromGuideCenter, boolean isOnlineModel) {
        if (!fromGuideCenter && !isOnlineModel) {
            return;
        }
        release();
        // MediaPlayer.create returns null when the resource cannot be prepared. In that case
        // nothing plays and no player is kept.
        mediaPlayer = MediaPlayer.create(context, rawId);
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(mp -> release());
            mediaPlayer.start();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
