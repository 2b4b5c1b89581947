// Stand-in for the Baidu TTS SDK (SpeechSynthesizer): the synthesis parameter keys the app sets. The
// speech engine is not here.
package com.baidu.tts.client;

public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "speaker";
    public static final String PARAM_SPEED = "speed";
    public static final String PARAM_VOLUME = "volume";
    public static final String PARAM_PITCH = "pitch";
}
