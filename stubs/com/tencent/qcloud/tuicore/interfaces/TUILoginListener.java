// Stand-in for TUIKit's TUICore (TUILoginListener): the IM connection callbacks.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUILoginListener {

    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
