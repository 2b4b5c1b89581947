// Stand-in for the Baidu TTS SDK (SpeechSynthesizerListener): the synthesis and playback events.
package com.baidu.tts.client;

public interface SpeechSynthesizerListener {
    void onSynthesizeDataArrived(String utteranceId, byte[] audioData, int progress);

    void onSpeechStart(String utteranceId);

    void onSpeechProgressChanged(String utteranceId, int progress);

    void onSpeechFinish(String utteranceId);
}
