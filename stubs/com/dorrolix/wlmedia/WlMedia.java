// Stand-in for the WlMedia player (com.dorrolix.wlmedia; FFmpeg through native code, not here):
// settings are kept; preparing a source answers onError (not available) to the media info listener,
// on the main thread, so nothing plays and no PCM data comes.
package com.dorrolix.wlmedia;

import android.os.Handler;
import android.os.Looper;

import com.dorrolix.wlmedia.enums.WlPlayModel;
import com.dorrolix.wlmedia.enums.WlSampleRate;
import com.dorrolix.wlmedia.enums.WlSourceType;
import com.dorrolix.wlmedia.listener.WlOnMediaInfoListener;
import com.dorrolix.wlmedia.listener.WlOnPcmDataListener;

public class WlMedia {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String source;
    private WlSourceType sourceType = WlSourceType.NORMAL;
    private WlSampleRate sampleRate;
    private WlPlayModel playModel;
    private boolean loopPlay;
    private boolean callBackPcmData;
    private WlOnPcmDataListener onPcmDataListener;
    private WlOnMediaInfoListener onMediaInfoListener;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceType(WlSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public void setSampleRate(WlSampleRate sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setPlayModel(WlPlayModel playModel) {
        this.playModel = playModel;
    }

    public void setLoopPlay(boolean loopPlay) {
        this.loopPlay = loopPlay;
    }

    public void setCallBackPcmData(boolean callBackPcmData) {
        this.callBackPcmData = callBackPcmData;
    }

    public void setOnPcmDataListener(WlOnPcmDataListener listener) {
        this.onPcmDataListener = listener;
    }

    public void setOnMediaInfoListener(WlOnMediaInfoListener listener) {
        this.onMediaInfoListener = listener;
    }

    /**
     * Here every call only posts onError(-1, …), whatever the source, type or settings, and even
     * with no source set. The library would open the source and answer onPrepared when it can
     * play.
     */
    public void prepared() {
        WlOnMediaInfoListener listener = onMediaInfoListener;
        if (listener != null) {
            mainHandler.post(() -> listener.onError(-1, "player is not available"));
        }
    }

    public void start() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void release() {
        onPcmDataListener = null;
        onMediaInfoListener = null;
    }
}
