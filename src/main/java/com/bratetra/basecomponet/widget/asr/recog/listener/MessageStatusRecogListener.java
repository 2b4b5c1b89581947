/*
 * Turns recognizer callbacks into Handler messages: what carries the status code and obj carries a
 * string. The side that owns the handler receives ready, final result and exit.
 */
package com.bratetra.basecomponet.widget.asr.recog.listener;

import android.os.Handler;
import android.util.Log;

/**
 * 把识别引擎的回调交给界面的 Handler：msg.what 为状态码，obj 为文字（只有最终结果带文字，其余为空串）。
 * STATUS_READY 引擎就绪可以说话，STATUS_FINISHED 一句话的最终结果，STATUS_EXIT 识别结束（出错也会结束）。
 */
public class MessageStatusRecogListener {

    private static final String TAG = "MessageStatusRecog";

    public static final int STATUS_READY = 3;
    public static final int STATUS_EXIT = 7;
    public static final int STATUS_FINISHED = 8;

    private final Handler handler;

    public MessageStatusRecogListener(Handler handler) {
        this.handler = handler;
    }

    public void onAsrReady() {
        send(STATUS_READY, "");
    }

    public void onAsrFinalResult(String result) {
        send(STATUS_FINISHED, result == null ? "" : result);
    }

    public void onAsrFinishError(int errorCode, String errorMessage) {
        // Only logs the error; no message reaches the handler for it.
        Log.w(TAG, "识别错误：" + errorCode + " " + errorMessage);
    }

    public void onAsrExit() {
        send(STATUS_EXIT, "");
    }

    /**
     * With a null handler every callback does nothing. obtainMessage takes a message from the
     * handler's pool with this what and obj, then sends it.
     */
    private void send(int what, String text) {
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(what, text));
        }
    }
}
