/*
 * Each start command reads the newest last-known position among the enabled location providers. If
 * one exists, it is sent as an app-local broadcast with latitude and longitude extras. The service
 * never binds, and it takes no fix of its own; it only reads cached locations.
 */
package com.jalvino.thailandtong.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;

import com.jalvino.thailandtong.utils.LogUtil;

/**
 * 后台定位服务：每次启动取一次当前位置，以广播（action 为本类全名，bdLat / bdLng）发给附近景区的监听者
 */
public class LongRunningService extends Service {

    public static final String ACTION = "com.jalvino.thailandtong.service.LongRunningService";

    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service: returning null means clients cannot bind.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Location location = getLastLocation();
        if (location != null) {
            Intent broadcast = new Intent(ACTION);
            // Restricting the broadcast to this app's package keeps receivers in other apps from
            // getting the coordinates.
            broadcast.setPackage(getPackageName());
            broadcast.putExtra("bdLat", location.getLatitude());
            broadcast.putExtra("bdLng", location.getLongitude());
            sendBroadcast(broadcast);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private Location getLastLocation() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            // Only enabled providers are asked, since getProviders(true) filters out disabled
            // ones.
            for (String provider : lm.getProviders(true)) {
                Location location = lm.getLastKnownLocation(provider);
                // Keeps the newest fix by time: a GPS fix stamped 1000 loses to a network fix
                // stamped 2000, and providers with no cached location are skipped.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            LogUtil.e("LongRunningService", "没有定位权限");
        }
        return best;
    }
}
