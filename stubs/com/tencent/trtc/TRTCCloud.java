// Stand-in for the Tencent TRTC SDK (TRTCCloud), the audio/video engine of the live classroom: the
// members the app calls. There is no engine here; the microphone is the device, and nothing is
// captured or sent.
package com.tencent.trtc;

import android.content.Context;

public class TRTCCloud {

    private static TRTCCloud instance;
    private boolean localAudio;

    protected TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        instance = null;
    }

    /** Whether the app asked for the local audio (never captured here). */
    public boolean isLocalAudioStarted() {
        return localAudio;
    }

    public void stopLocalAudio() {
        localAudio = false;
    }
}
