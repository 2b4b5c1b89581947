// Stand-in for the Tencent IM SDK (V2TIMOfflinePushManager): every request answers onError (not
// available); see V2TIMManager.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        V2TIMManager.fail(callback);
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        V2TIMManager.fail(callback);
    }

    public void doForeground(V2TIMCallback callback) {
        V2TIMManager.fail(callback);
    }
}
