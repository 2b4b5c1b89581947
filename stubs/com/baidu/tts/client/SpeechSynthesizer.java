// Stand-in for the Baidu TTS SDK (SpeechSynthesizer): the synthesis parameter keys the app sets and
// the engine calls of the app's synthesizer wrapper. The speech engine is not here: initTts answers an
// error code, and every call after it answers "not initialised" until an init has succeeded.
package com.baidu.tts.client;

import android.content.Context;

import java.util.List;

public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "speaker";
    public static final String PARAM_SPEED = "speed";
    public static final String PARAM_VOLUME = "volume";
    public static final String PARAM_PITCH = "pitch";

    /** The engine is not available here. */
    public static final int ERROR_ENGINE_NOT_AVAILABLE = -1;
    public static final int ERROR_NOT_INIT = -2;

    private static SpeechSynthesizer instance;
    private boolean initied;

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
    }

    public int setAppId(String appId) {
        return 0;
    }

    public int setApiKey(String ak, String sk) {
        return 0;
    }

    public int setParam(String key, String value) {
        return 0;
    }

    public int initTts(TtsMode mode) {
        return ERROR_ENGINE_NOT_AVAILABLE;
    }

    public int batchSpeak(List<SpeechSynthesizeBag> bags) {
        return initied ? 0 : ERROR_NOT_INIT;
    }

    public int pause() {
        return initied ? 0 : ERROR_NOT_INIT;
    }

    public int resume() {
        return initied ? 0 : ERROR_NOT_INIT;
    }

    public int stop() {
        return initied ? 0 : ERROR_NOT_INIT;
    }

    public int release() {
        initied = false;
        return 0;
    }
}
