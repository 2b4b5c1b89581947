// Stand-in for the JuggleIM SDK (JIM): there is no IM server here. A connect answers FAILURE (not
// available) to the status listeners; push tokens are not registered anywhere.
package com.juggle.im;

import android.content.Context;

import com.juggle.im.interfaces.IConnectionManager;
import com.juggle.im.push.PushChannel;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class JIM {
    private static final JIM instance = new JIM();
    private final ConnectionManager connectionManager = new ConnectionManager();

    public static JIM getInstance() {
        return instance;
    }

    /**
     * Does nothing with the context or app key, where the SDK initialises with them.
     */
    public void init(Context context, String appKey) {
    }

    /**
     * The URLs are dropped; the SDK would connect to them.
     */
    public void setServerUrls(List<String> serverUrls) {
    }

    public IConnectionManager getConnectionManager() {
        return connectionManager;
    }

    private static class ConnectionManager implements IConnectionManager {
        private final Map<String, IConnectionStatusListener> listeners = new ConcurrentHashMap<>();

        @Override
        public void connect(String token) {
            for (IConnectionStatusListener listener : listeners.values()) {
                listener.onStatusChange(JIMConst.ConnectionStatus.FAILURE, -1, "JuggleIM is not available");
            }
        }

        @Override
        public void disconnect(boolean receivePush) {
        }

        @Override
        public void addConnectionStatusListener(String key, IConnectionStatusListener listener) {
            listeners.put(key, listener);
        }

        @Override
        public void removeConnectionStatusListener(String key) {
            listeners.remove(key);
        }

        @Override
        public void registerPushToken(PushChannel channel, String token) {
        }
    }
}
