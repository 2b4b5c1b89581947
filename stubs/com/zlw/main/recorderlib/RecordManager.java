// Stand-in for ZlwAudioRecorder's RecordManager (com.zlw.main.recorderlib). The microphone is the
// device, which is not here: the recorder keeps its format, config and listener, and start() answers
// the listener's onError that no recorder is available; the shared state stays IDLE.
package com.zlw.main.recorderlib;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

public class RecordManager {
    private static final RecordManager INSTANCE = new RecordManager();
    private RecordConfig.RecordFormat format = RecordConfig.RecordFormat.WAV;
    private RecordConfig config = new RecordConfig();
    private RecordStateListener stateListener;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        this.format = format;
    }

    public void changeRecordConfig(RecordConfig config) {
        if (config != null) this.config = config;
    }

    public RecordConfig getRecordConfig() {
        return config;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        stateListener = listener;
    }

    public void start() {
        if (stateListener != null) stateListener.onError("recorder not available");
    }

    /** Nothing is recording (the shared state never left IDLE), so there is nothing to stop. */
    public void stop() {
    }
}
