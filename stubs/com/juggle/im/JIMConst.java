// Stand-in for the JuggleIM SDK (JIMConst): the connection states the app handles.
package com.juggle.im;

public class JIMConst {

    public enum ConnectionStatus {
        CONNECTED, DISCONNECTED, FAILURE
    }
}
