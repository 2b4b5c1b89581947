/*
 * Wraps a speech recognition event manager created for "asr". start, stop and cancel send commands
 * to the engine, and the engine's callbacks are parsed from JSON and routed to a
 * MessageStatusRecogListener. release sets a released flag once, and after that every public call
 * returns without reaching the engine. release cancels first and then unregisters the same
 * listener object that the constructor registered.
 */
package com.bratetra.basecomponet.widget.asr.recog;

import android.content.Context;
import android.util.Log;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.baidu.speech.asr.SpeechConstant;
import com.bratetra.basecomponet.widget.asr.recog.listener.MessageStatusRecogListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * 百度语音识别（"asr"）的封装：start 开始听写，stop 停止并等最终结果，cancel 取消，release 释放引擎。
 * 引擎的回调交给 MessageStatusRecogListener：就绪、最终结果、出错、结束。
 */
public class MyRecognizer {

    private static final String TAG = "MyRecognizer";

    private final EventManager asr;
    /**
     * Kept as a field so release can unregister the exact instance that the constructor
     * registered.
     */
    private final EventListener eventListener;
    private boolean released;

    public MyRecognizer(Context context, MessageStatusRecogListener listener) {
        asr = EventManagerFactory.create(context, "asr");
        // Only the event name and its JSON params are used; data, offset and length are ignored.
        eventListener = (name, params, data, offset, length) -> dispatch(listener, name, params);
        asr.registerListener(eventListener);
    }

    /**
     * Unknown event names are ignored. A partial event is passed on only when its result_type is
     * final_result. A finish event is reported only when error is nonzero, so error 0, a normal
     * end, produces no callback.
     */
    private static void dispatch(MessageStatusRecogListener listener, String name, String params) {
        if (listener == null || name == null) {
            return;
        }
        // parse always returns a JSONObject, which is empty when params are missing or malformed,
        // so the opt lookups below fall back to their defaults instead of throwing.
        JSONObject json = parse(params);
        if (SpeechConstant.CALLBACK_EVENT_ASR_READY.equals(name)) {
            listener.onAsrReady();
        } else if (SpeechConstant.CALLBACK_EVENT_ASR_PARTIAL.equals(name)) {
            if ("final_result".equals(json.optString("result_type"))) {
                listener.onAsrFinalResult(json.optString("best_result"));
            }
        } else if (SpeechConstant.CALLBACK_EVENT_ASR_FINISH.equals(name)) {
            int error = json.optInt("error", 0);
            if (error != 0) {
                listener.onAsrFinishError(error, json.optString("desc"));
            }
        } else if (SpeechConstant.CALLBACK_EVENT_ASR_EXIT.equals(name)) {
            listener.onAsrExit();
        }
    }

    private static JSONObject parse(String params) {
        if (params == null || params.isEmpty()) {
            return new JSONObject();
        }
        try {
            return new JSONObject(params);
        } catch (JSONException e) {
            Log.w(TAG, "asr event params: " + params);
            return new JSONObject();
        }
    }

    public void start(Map<String, Object> params) {
        if (released) {
            return;
        }
        // A null map is sent as the empty object "{}"; any other map is serialized into a JSON
        // object string.
        String json = params == null ? "{}" : new JSONObject(params).toString();
        Log.i(TAG, "asr params: " + json);
        asr.send(SpeechConstant.ASR_START, json, null, 0, 0);
    }

    public void stop() {
        if (released) {
            return;
        }
        asr.send(SpeechConstant.ASR_STOP, null, null, 0, 0);
    }

    public void cancel() {
        if (released) {
            return;
        }
        asr.send(SpeechConstant.ASR_CANCEL, null, null, 0, 0);
    }

    public void release() {
        if (released) {
            return;
        }
        // cancel has to run before released is set, because cancel returns early once released is
        // true.
        cancel();
        asr.unregisterListener(eventListener);
        released = true;
    }
}
