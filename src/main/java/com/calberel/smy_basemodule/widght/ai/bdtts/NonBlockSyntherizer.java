package com.calberel.smy_basemodule.widght.ai.bdtts;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * MySyntherizer whose engine start runs on its own thread, so building it does not hold up the
 * screen; the calls before the start finished answer ERROR_NOT_INIT. release() also ends the
 * thread.
 */
public class NonBlockSyntherizer extends MySyntherizer {

    private final HandlerThread hThread;
    private final Handler tHandler;

    public NonBlockSyntherizer(Context context, InitConfig initConfig, Handler mainHandler) {
        super(context, mainHandler);
        hThread = new HandlerThread("NonBlockSyntherizer-thread");
        hThread.start();
        tHandler = new Handler(hThread.getLooper());
        tHandler.post(() -> init(initConfig));
    }

    @Override
    public void release() {
        tHandler.post(() -> {
            NonBlockSyntherizer.super.release();
            hThread.quitSafely();
        });
    }
}
