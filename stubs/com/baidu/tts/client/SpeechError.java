// Stand-in for the Baidu TTS SDK (SpeechError): the error a synthesis or playback ends with.
package com.baidu.tts.client;

public class SpeechError {
}
