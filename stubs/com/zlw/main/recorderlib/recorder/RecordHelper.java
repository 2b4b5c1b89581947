// Stand-in for the modified ZlwAudioRecorder (com.zlw.main.recorderlib.recorder): the recorder's
// states, and the state of the one recorder the app shares (the fork's cur_state).
package com.zlw.main.recorderlib.recorder;

public class RecordHelper {
    public enum RecordState {
        IDLE, RECORDING, STOP, PAUSE, FINISH
    }

    public static volatile RecordState cur_state = RecordState.IDLE;
}
