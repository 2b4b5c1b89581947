// Stand-in for the JuggleIM SDK (IConnectionManager): see JIM.
package com.juggle.im.interfaces;

import com.juggle.im.JIMConst;
import com.juggle.im.push.PushChannel;

public interface IConnectionManager {
    void connect(String token);

    void disconnect(boolean receivePush);

    void addConnectionStatusListener(String key, IConnectionStatusListener listener);

    void removeConnectionStatusListener(String key);

    void registerPushToken(PushChannel channel, String token);

    interface IConnectionStatusListener {
        void onStatusChange(JIMConst.ConnectionStatus status, int code, String extra);

        void onDbOpen();

        void onDbClose();
    }
}
