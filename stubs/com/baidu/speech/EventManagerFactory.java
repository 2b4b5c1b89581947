// Stand-in for the Baidu speech SDK (EventManagerFactory). The recognition and wake-up engines are
// not here (no native engine, no microphone): a start answers the listeners with the engine's
// error event and then its end event; a stop or cancel answers the end event.
package com.baidu.speech;

import android.content.Context;

import com.baidu.speech.asr.SpeechConstant;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventManagerFactory {

    public static EventManager create(Context context, String name) {
        return new Unavailable();
    }

    private static class Unavailable implements EventManager {
        private final List<EventListener> listeners = new CopyOnWriteArrayList<>();

        @Override
        public void registerListener(EventListener listener) {
            if (listener != null) {
                listeners.add(listener);
            }
        }

        @Override
        public void unregisterListener(EventListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void send(String name, String params, byte[] data, int offset, int length) {
            if (SpeechConstant.WAKEUP_START.equals(name)) {
                answer(SpeechConstant.CALLBACK_EVENT_WAKEUP_ERROR, "{\"errorCode\":-1,\"errorDesc\":\"wake-up engine not available\"}");
            } else if (SpeechConstant.WAKEUP_STOP.equals(name)) {
                answer(SpeechConstant.CALLBACK_EVENT_WAKEUP_STOPED, null);
            } else if (SpeechConstant.ASR_START.equals(name)) {
                answer(SpeechConstant.CALLBACK_EVENT_ASR_FINISH, "{\"error\":-1,\"desc\":\"speech engine not available\"}");
                answer(SpeechConstant.CALLBACK_EVENT_ASR_EXIT, null);
            } else if (SpeechConstant.ASR_STOP.equals(name) || SpeechConstant.ASR_CANCEL.equals(name)) {
                answer(SpeechConstant.CALLBACK_EVENT_ASR_EXIT, null);
            }
        }

        private void answer(String event, String params) {
            for (EventListener l : listeners) {
                l.onEvent(event, params, null, 0, 0);
            }
        }
    }
}
