// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib.recorder.listener): told the recorder's states and errors.
package com.zlw.main.recorderlib.recorder.listener;

import com.zlw.main.recorderlib.recorder.RecordHelper;

public interface RecordStateListener {
    void onStateChange(RecordHelper.RecordState state);

    void onError(String error);
}
