/*
 * Forwards speech-synthesis callbacks to a Handler as messages keyed by MainHandlerConstant codes,
 * with progress values in arg1. Text messages go to the parent's sendMessage first and are then
 * posted with what 0, the PRINT code, and a newline appended.
 */
package com.calberel.smy_basemodule.widght.ai.bdtts;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * 用于合成的UI监听器, 在合成线程中监听到信息后, 通过handler 发送到 UI线程
 */

public class UiMessageListener extends MessageListener {

    private static final String TAG = "UiMessageListener";

    private Handler mainHandler; // UI线程

    public UiMessageListener(Handler handler) {
        this.mainHandler = handler;
    }

    @Override
    public void onSpeechStart(String utteranceId) {
        mainHandler.sendMessage(mainHandler.obtainMessage(MainHandlerConstant.UI_CHANGE_SPEECH_START));
    }

    @Override
    public void onSpeechFinish(String utteranceId) {
        mainHandler.sendMessage(mainHandler.obtainMessage(MainHandlerConstant.UI_CHANGE_SPEECH_END));
    }

    @Override
    public void onSynthesizeDataArrived(String utteranceId, byte[] audioData, int progress) {
        super.onSynthesizeDataArrived(utteranceId, audioData, progress);
        // arg1 carries the synthesis progress and arg2 is unused (0).
        mainHandler.sendMessage(mainHandler.obtainMessage(MainHandlerConstant.UI_CHANGE_SYNTHES_TEXT_SELECTION, progress, 0));

    }

    @Override
    public void onSpeechProgressChanged(String utteranceId, int progress) {
        String message = "播放进度, progress：" + progress + ";序列号:" + utteranceId;
        android.util.Log.i(TAG, message);
        sendMessage("播放进度回调, progress：" + progress + ";序列号:" + utteranceId);
        // arg2 is the utterance id parsed as an int, so a non-numeric id makes this throw
        // NumberFormatException.
        mainHandler.sendMessage(mainHandler.obtainMessage(MainHandlerConstant.UI_CHANGE_INPUT_TEXT_SELECTION,
                progress, Integer.parseInt(utteranceId)));
    }

    /**
     * 将合成引擎的消息通过handler发送到UI线程并打印日志
     *
     * @param message
     */
    protected void sendMessage(String message) {
        sendMessage(message, false);
    }

    @Override
    protected void sendMessage(String message, boolean isError) {
        // Defaults what to 0, the PRINT code.
        sendMessage(message, isError, 0);
    }

    protected void sendMessage(String message, boolean isError, int what) {
        super.sendMessage(message, isError);
        // With a null handler only the parent call runs, and nothing is posted or logged here.
        if (mainHandler != null) {
            Message msg = Message.obtain();
            msg.what = what;
            msg.obj = message + "\n";
            mainHandler.sendMessage(msg);
            Log.i(TAG, message);
        }
    }
}
