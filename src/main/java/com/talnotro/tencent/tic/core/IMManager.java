package com.talnotro.tencent.tic.core;

import android.content.Context;

import com.tencent.trtc.TRTCCloud;

/**
 * The live classroom's IM and audio/video session (Tencent TIC on top of TRTC and the IM SDK):
 * started once with the app's SDK id, it creates, joins and leaves a classroom group and sends
 * its messages. The SDKs are not in this build (plain stand-ins): creating or joining a classroom
 * answers ERR_NOT_AVAILABLE, messages go nowhere; leaving and logging out, with no classroom
 * joined, succeed.
 */
public class IMManager {

    /** Answer of a classroom call: code 0 is success. */
    public interface IMCallback {
        void onResult(int code, String msg);
    }

    public static final int ERR_NOT_AVAILABLE = -1;
    private static final String NOT_AVAILABLE = "live classroom not available";

    private static IMManager instance;

    private Context context;
    private TRTCCloud trtcCloud;

    private IMManager() {
    }

    public static synchronized IMManager getInstance() {
        if (instance == null) {
            instance = new IMManager();
        }
        return instance;
    }

    public void initSDK(Context context, int sdkAppId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.trtcCloud = TRTCCloud.sharedInstance(this.context);
    }

    public void unInitSDK() {
        trtcCloud = null;
        TRTCCloud.destroySharedInstance();
    }

    /** The audio/video engine, once initSDK ran (else null). */
    public TRTCCloud getTrtcCloud() {
        return trtcCloud;
    }

    public void createIMGroup(String groupId, IMCallback callback) {
        answer(callback, ERR_NOT_AVAILABLE, NOT_AVAILABLE);
    }

    public void joinClassroom(TICClassroomOption option, IMCallback callback) {
        answer(callback, ERR_NOT_AVAILABLE, NOT_AVAILABLE);
    }

    public void destroyIMGroup(IMCallback callback) {
        answer(callback, 0, "");
    }

    public void quitIMGroup(IMCallback callback) {
        answer(callback, 0, "");
    }

    public void quitClassroom(boolean clearBoard, IMCallback callback) {
        if (trtcCloud != null) {
            trtcCloud.stopLocalAudio();
        }
        answer(callback, 0, "");
    }

    public void logout(IMCallback callback) {
        answer(callback, 0, "");
    }

    /** No classroom group here: nothing is sent. */
    public void sendGroupTextMsg(String text) {
    }

    /** No classroom group here: nothing is sent. */
    public void sendCustomMsg(String data) {
    }

    private static void answer(IMCallback callback, int code, String msg) {
        if (callback != null) {
            callback.onResult(code, msg);
        }
    }
}
