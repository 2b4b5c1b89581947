/*
 * Reads the current music-stream volume from the system AudioManager as a step index, from 0 up to
 * a device-dependent maximum, and returns it widened to double.
 */
package com.bratetra.basecomponet.audioPlayer.audio;

import android.content.Context;
import android.media.AudioManager;

/**
 * 媒体音量
 */
public class MyAudioManager {

    private final AudioManager audioManager;

    public MyAudioManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public double getCurrentVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }
}
