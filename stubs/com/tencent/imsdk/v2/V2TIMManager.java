// Stand-in for the Tencent IM SDK (V2TIMManager): there is no IM server here. Requests answer
// onError (not available); message listeners are kept, and no message ever arrives.
package com.tencent.imsdk.v2;

public class V2TIMManager {
    static final int ERR_NOT_AVAILABLE = -1;
    static final String NOT_AVAILABLE = "IM is not available";

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager();

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return offlinePushManager;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        fail(callback);
    }

    static void fail(V2TIMCallback callback) {
        if (callback != null) {
            callback.onError(ERR_NOT_AVAILABLE, NOT_AVAILABLE);
        }
    }
}
