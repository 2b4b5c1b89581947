/*
 * Forwards the system's screen-on, screen-off and unlock broadcasts to one ScreenStateListener
 * through a single receiver registered on the given Context. begin() stores the listener, and the
 * registered flag lets it register the receiver only once, so a second call just swaps the
 * listener. unregisterListener() removes the registration and clears the listener.
 */
package com.calberel.smy_basemodule.widght.ai;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells a screen when the display turns on or off and when the user unlocks it (the system's
 * SCREEN_ON / SCREEN_OFF / USER_PRESENT broadcasts) from begin() on; unregisterListener() stops it.
 */
public class ScreenListener {

    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }

    private final Context context;
    private final ScreenBroadcastReceiver receiver = new ScreenBroadcastReceiver();
    private ScreenStateListener listener;
    /**
     * Keeps unregisterReceiver from being called for a receiver that is not registered. Context
     * rejects that call with an exception.
     */
    private boolean registered;

    public ScreenListener(Context context) {
        this.context = context;
    }

    private class ScreenBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // With no listener set, an event that still arrives is dropped instead of being
            // dispatched to null.
            if (listener == null || intent == null) {
                return;
            }
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                listener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                listener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                listener.onUserPresent();
            }
        }
    }

    public void begin(ScreenStateListener listener) {
        this.listener = listener;
        if (!registered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            context.registerReceiver(receiver, filter);
            registered = true;
        }
    }

    public void unregisterListener() {
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
        listener = null;
    }
}
