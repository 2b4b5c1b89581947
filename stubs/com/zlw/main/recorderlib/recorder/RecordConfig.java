// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib.recorder): how a recording is to be made.
package com.zlw.main.recorderlib.recorder;

public class RecordConfig {
    public enum RecordFormat {
        MP3, WAV, PCM
    }

    private int sampleRate = 16000;
    /** The AudioFormat encoding, e.g. 2 (16-bit PCM) or 3 (8-bit PCM). */
    private int encodingConfig = 2;

    public RecordConfig setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public RecordConfig setEncodingConfig(int encodingConfig) {
        this.encodingConfig = encodingConfig;
        return this;
    }
}
