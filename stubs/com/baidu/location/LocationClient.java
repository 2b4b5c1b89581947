// Stand-in for the Baidu location SDK (LocationClient): there is no location service here. The
// listener is kept and start() delivers no location.
package com.baidu.location;

import android.content.Context;

public class LocationClient {
    private BDLocationListener listener;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        this.listener = listener;
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
    }

    public void stop() {
    }
}
