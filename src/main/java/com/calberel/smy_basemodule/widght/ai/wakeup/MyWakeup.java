/*
 * Wraps one Baidu event manager created under the name "wp" and turns its callbacks into
 * RecogWakeupListener calls. The constructor registers one lambda, which passes each event name
 * and its JSON params to dispatch(). dispatch() parses the params and picks onSuccess, onError or
 * onStop by event name. start() serialises the params map to JSON and sends WAKEUP_START, and
 * stop() sends WAKEUP_STOP. release() stops, unregisters the same lambda and sets a flag; after
 * that, start, stop and release do nothing.
 */
package com.calberel.smy_basemodule.widght.ai.wakeup;

import android.content.Context;
import android.util.Log;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.baidu.speech.asr.SpeechConstant;
import com.calberel.smy_basemodule.widght.ai.wakeup.listener.RecogWakeupListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The app's wrapper of the Baidu wake-word engine ("wp"): start(params) listens for the wake
 * words of the kws file named in params, stop() ends listening, release() also lets go of the
 * engine. The engine's answers go to the RecogWakeupListener: a wake word heard, an error, or
 * listening stopped.
 */
public class MyWakeup {

    private static final String TAG = "MyWakeup";

    private final EventManager wp;
    /**
     * Kept as a field because unregisterListener must receive the same instance that was
     * registered.
     */
    private final EventListener eventListener;
    private boolean released;

    public MyWakeup(Context context, RecogWakeupListener listener) {
        wp = EventManagerFactory.create(context, "wp");
        eventListener = (name, params, data, offset, length) -> dispatch(listener, name, params);
        wp.registerListener(eventListener);
    }

    private static void dispatch(RecogWakeupListener listener, String name, String params) {
        if (listener == null || name == null) {
            return;
        }
        JSONObject json = parse(params);
        if (SpeechConstant.CALLBACK_EVENT_WAKEUP_SUCCESS.equals(name)) {
            // A success event can still report a failure. An absent errorCode counts as 0 and
            // reaches onSuccess with the word; any other value goes to onError.
            int errorCode = json.optInt("errorCode", 0);
            if (errorCode == 0) {
                listener.onSuccess(json.optString("word"));
            } else {
                listener.onError(errorCode, json.optString("errorDesc"));
            }
        } else if (SpeechConstant.CALLBACK_EVENT_WAKEUP_ERROR.equals(name)) {
            // An error event with no errorCode is reported as -1, so the listener still sees a
            // nonzero code.
            listener.onError(json.optInt("errorCode", -1), json.optString("errorDesc"));
        } else if (SpeechConstant.CALLBACK_EVENT_WAKEUP_STOPED.equals(name)) {
            listener.onStop();
        }
    }

    private static JSONObject parse(String params) {
        // Null, empty or malformed params all yield an empty object, so the opt lookups in
        // dispatch fall back to their defaults instead of throwing.
        if (params == null || params.isEmpty()) {
            return new JSONObject();
        }
        try {
            return new JSONObject(params);
        } catch (JSONException e) {
            Log.w(TAG, "wake-up event params: " + params);
            return new JSONObject();
        }
    }

    public void start(Map<String, Object> params) {
        if (released) {
            return;
        }
        String json = params == null ? "{}" : new JSONObject(params).toString();
        Log.i(TAG, "wakeup params: " + json);
        wp.send(SpeechConstant.WAKEUP_START, json, null, 0, 0);
    }

    public void stop() {
        if (released) {
            return;
        }
        wp.send(SpeechConstant.WAKEUP_STOP, null, null, 0, 0);
    }

    public void release() {
        if (released) {
            return;
        }
        stop();
        wp.unregisterListener(eventListener);
        released = true;
    }
}
