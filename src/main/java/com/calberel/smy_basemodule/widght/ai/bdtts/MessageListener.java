/*
 * Turns each synthesizer event into one log line tagged with its utterance id. Start and end of
 * synthesis and of playback go through sendMessage at info level, and errors go at error level.
 * Data-arrival progress is logged directly, and speech progress is ignored. sendMessage(message,
 * isError) is the single protected hook, so a subclass that overrides it receives every event
 * except those two.
 */
package com.calberel.smy_basemodule.widght.ai.bdtts;

import android.util.Log;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;

/**
 * Logs the synthesizer's events; UiMessageListener extends it to hand them to the UI thread.
 */
public class MessageListener implements SpeechSynthesizerListener {

    private static final String TAG = "MessageListener";

    @Override
    public void onSynthesizeStart(String utteranceId) {
        sendMessage("准备开始合成,序列号:" + utteranceId);
    }

    @Override
    public void onSynthesizeDataArrived(String utteranceId, byte[] audioData, int progress) {
        Log.i(TAG, "合成进度回调, progress：" + progress + ";序列号:" + utteranceId);
    }

    @Override
    public void onSynthesizeFinish(String utteranceId) {
        sendMessage("合成结束回调, 序列号:" + utteranceId);
    }

    @Override
    public void onSpeechStart(String utteranceId) {
        sendMessage("播放开始回调, 序列号:" + utteranceId);
    }

    @Override
    public void onSpeechProgressChanged(String utteranceId, int progress) {
    }

    @Override
    public void onSpeechFinish(String utteranceId) {
        sendMessage("播放结束回调, 序列号:" + utteranceId);
    }

    @Override
    public void onError(String utteranceId, SpeechError speechError) {
        // This is the only path that passes isError as true, so only this event is logged with
        // Log.e.
        sendMessage("错误发生：" + speechError + "，序列号:" + utteranceId, true);
    }

    private void sendMessage(String message) {
        sendMessage(message, false);
    }

    protected void sendMessage(String message, boolean isError) {
        if (isError) {
            Log.e(TAG, message);
        } else {
            Log.i(TAG, message);
        }
    }
}
