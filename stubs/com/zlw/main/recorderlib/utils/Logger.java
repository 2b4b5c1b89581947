// Stand-in for ZlwAudioRecorder's log helper (com.zlw.main.recorderlib.utils).
package com.zlw.main.recorderlib.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void i(String tag, String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }
}
