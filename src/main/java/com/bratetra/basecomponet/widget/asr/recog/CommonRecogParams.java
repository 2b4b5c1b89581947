/*
 * Keeps recognizer start parameters in a protected map that subclasses fill, and fetch returns a
 * fresh copy on every call.
 */
package com.bratetra.basecomponet.widget.asr.recog;

import java.util.HashMap;
import java.util.Map;

/**
 * 语音识别的启动参数；fetch() 每次给出一份新的参数表交给 MyRecognizer.start
 */
public class CommonRecogParams {

    protected final Map<String, Object> params = new HashMap<>();

    public Map<String, Object> fetch() {
        return new HashMap<>(params);
    }
}
