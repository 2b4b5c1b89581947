/*
 * Holds an Activity. voiceTips reads the music stream volume and shows a short toast only when it
 * is exactly 0.
 */
package com.bratetra.basecomponet.common.tips;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

import com.bratetra.basecomponet.common.utils.view.ToastUtil;

/**
 * 播放前的音量提示：媒体音量为 0 时提醒调大音量
 */
public class MyAudioTips {

    private final Activity activity;

    public MyAudioTips(Activity activity) {
        this.activity = activity;
    }

    public void voiceTips() {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // A missing AudioManager skips the check, and any non-zero level, however low, stays
        // silent.
        if (audioManager != null && audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
            ToastUtil.showTextToas(activity, "当前媒体音量为0，请调大音量收听");
        }
    }
}
