// Stand-in for AndServer (the in-app web server). The served api 2.1.12 binds every interface when no
// address is given (the app gives none) and serves only what its annotation processor registers,
// which this tree lacks; this stand-in serves the app's offline web files instead. See WebServer.
package com.yanzhenjie.andserver;

import android.content.Context;

import com.yanzhenjie.andserver.server.WebServer;

public class AndServer {

    public static WebServer.Builder webServer(Context context) {
        return new WebServer.Builder(context);
    }
}
