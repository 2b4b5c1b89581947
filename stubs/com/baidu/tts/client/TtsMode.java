// Stand-in for the Baidu TTS SDK (TtsMode): the engine modes the app names.
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE
}
