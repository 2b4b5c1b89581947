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
