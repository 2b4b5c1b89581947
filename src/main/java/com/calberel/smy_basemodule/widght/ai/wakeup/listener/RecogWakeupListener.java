package com.calberel.smy_basemodule.widght.ai.wakeup.listener;

import android.os.Handler;
import android.util.Log;

/**
 * Hands the wake-word engine's answers to the handler of the screen that listens: a wake word
 * heard is STATUS_WAKEUP_SUCCESS (7001, obj the word); errors and stops are only logged.
 */
public class RecogWakeupListener {

    private static final String TAG = "RecogWakeupListener";

    public static final int STATUS_WAKEUP_SUCCESS = 7001;

    private final Handler handler;

    public RecogWakeupListener(Handler handler) {
        this.handler = handler;
    }

    public void onSuccess(String word) {
        Log.i(TAG, "唤醒成功，唤醒词：" + word);
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(STATUS_WAKEUP_SUCCESS, word));
        }
    }

    public void onError(int errorCode, String errorMessage) {
        Log.w(TAG, "唤醒错误：" + errorCode + " " + errorMessage);
    }

    public void onStop() {
        Log.i(TAG, "唤醒词识别结束");
    }
}
