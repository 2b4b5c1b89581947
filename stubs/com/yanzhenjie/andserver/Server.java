// Stand-in for AndServer (Server): a server that can be started and stopped; see WebServer.
package com.yanzhenjie.andserver;

public interface Server {

    boolean isRunning();

    void startup();

    void shutdown();

    interface ServerListener {
        void onStarted();

        void onStopped();

        void onException(Exception e);
    }
}
