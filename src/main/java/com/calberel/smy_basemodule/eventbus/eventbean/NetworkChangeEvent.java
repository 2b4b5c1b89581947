/*
 * Carries one boolean, set by the only constructor and changeable later through setConnected;
 * there is no no-argument constructor.
 */
package com.calberel.smy_basemodule.eventbus.eventbean;

/**
 * 网络连接状态变化，connected 为是否已连接
 */
public class NetworkChangeEvent {
    private boolean connected;

    public NetworkChangeEvent(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
