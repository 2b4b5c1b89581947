/*
 * Playback-status event made of an integer code from the PLAY_* set plus the audio it concerns.
 * The alias constants reuse the same five values, so several names share one code. A switch cannot
 * list an alias and its target as separate cases, and a receiver cannot tell those states apart by
 * code alone.
 */
package com.bratetra.basecomponet.audioPlayer.audio;

import com.bratetra.basecomponet.common.bean.ExplainAudioBean;

/**
 * 播放状态事件，由 AudioService 发出
 */
public class AudioEvent {

    public static final int PLAY_PLAYING = 1;
    public static final int PLAY_PAUSE = 2;
    public static final int PLAY_END = 3;
    public static final int PLAY_ERROR = 4;
    public static final int PLAY_LOADING = 5;

    // 旧版(com.jalvino.thailandtong)播放状态名：服务对开始、继续播放和每次进度都只发 PLAY_PLAYING
    public static final int READY_PLAY = PLAY_LOADING;
    public static final int NEW_PLAY = PLAY_PLAYING;
    public static final int REPLAY = PLAY_PLAYING;
    public static final int PLAYING = PLAY_PLAYING;
    public static final int PAUSE_PLAY = PLAY_PAUSE;
    public static final int END_PLAY = PLAY_END;

    private int code;
    private ExplainAudioBean explainAudioBean;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ExplainAudioBean getExplainAudioBean() {
        return explainAudioBean;
    }

    public void setExplainAudioBean(ExplainAudioBean explainAudioBean) {
        this.explainAudioBean = explainAudioBean;
    }
}
