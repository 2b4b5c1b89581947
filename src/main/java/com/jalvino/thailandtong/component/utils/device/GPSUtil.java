/*
 * Counts the GPS satellites used in the current fix and publishes the number in the static
 * gpsCount. addGPSListener requests GPS location updates and registers gpsStatusListener, which
 * hands every status event to callPhone. callPhone recounts on satellite-status events and removes
 * the status listener itself on the fourth such event. removeGPSListener undoes both
 * registrations.
 */
package com.jalvino.thailandtong.component.utils.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import com.jalvino.thailandtong.SMaoApplication;

import java.util.Iterator;

public class GPSUtil {
    private LocationManager lm;

    /**
     * Shared by all instances; callPhone resets it to 0 at the start of every call, whatever the
     * event type.
     */
    public static int gpsCount;

    private LocationListener locationListener;

    public GPSUtil() {
        lm = (LocationManager)SMaoApplication.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Created by a field initializer, so it exists before the constructor body runs and can be
     * registered or removed at any time.
     */
    GpsStatus.Listener gpsStatusListener = new GpsStatus.Listener(){
        @Override
        public void onGpsStatusChanged(int state) {
            callPhone(state);
        }
    };

    /**
     * Satellite-status events counted since the last reset, kept per instance.
     */
    private int time = 0;
    public void callPhone(int state) {
        gpsCount = 0;
        // 卫星状态发生改变
        if (state == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
            // Events one to three leave time at 1, 2 and 3. The fourth makes it 4, which resets it
            // to 0 and removes the listener, yet that same call still counts satellites below.
            time++;
            if (time > 3) {
                time = 0;
                lm.removeGpsStatusListener(gpsStatusListener);
            }
            // From API 23 the count runs only when fine-location permission is granted; without it
            // gpsCount stays at the 0 set above.
            if (Build.VERSION.SDK_INT>=23){//检查自我权限
                if (SMaoApplication.getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED){//已经获得权限
                    //获取当前状态
                    GpsStatus gpsStatus=lm.getGpsStatus(null);
                // 创建一个逐个卫星的迭代器
                int maxSatellites = gpsStatus.getMaxSatellites();
                Iterator<GpsSatellite> iters = gpsStatus.getSatellites().iterator();
                // Counts only satellites marked usedInFix and stops when the iterator ends or the
                // count passes maxSatellites; with three satellites where the first and third are
                // used, gpsCount ends at 2.
                while (iters.hasNext() && gpsCount <= maxSatellites) {
                    if (iters.next().usedInFix()) {
                        gpsCount++;
                    }
                }
            }
            }else {
                //获取当前状态
                GpsStatus gpsStatus=lm.getGpsStatus(null);
                // 创建一个逐个卫星的迭代器
                int maxSatellites = gpsStatus.getMaxSatellites();
                Iterator<GpsSatellite> iters = gpsStatus.getSatellites().iterator();
                while (iters.hasNext() && gpsCount <= maxSatellites) {
                    if (iters.next().usedInFix()) {
                        gpsCount++;
                    }
                }
            }
        }

    }
    /**
     * Removes the status listener and the location listener from addGPSListener.
     */
    public void removeGPSListener(){
        lm.removeGpsStatusListener(gpsStatusListener);
        // Covers a call made before addGPSListener has ever run.
        if (locationListener != null) {
            lm.removeUpdates(locationListener);
        }
    }
public void addGPSListener(){
    // All four callbacks are empty; location values are never read here, only the satellite status
    // in callPhone.
    locationListener = new LocationListener(){

        @Override
        public void onLocationChanged(Location location) {
        }
        public void onProviderDisabled(String provider) {
        }
        public void onProviderEnabled(String provider) {
        }
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };
    // Any exception from the registrations below is caught and dropped, so the caller gets no sign
    // that nothing was registered.
    try{
        if(Build.VERSION.SDK_INT>=23){//检查自我权限
            if (SMaoApplication.getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED){//已经获得权限
//只用GPS定位
                String bestProvider=LocationManager.GPS_PROVIDER;//获取GPS信息
                // 参数1：provider定位模式，network表示通过网络获取位置，gps表示通过GPS获得位置，
                // passive表示获取最近一次获得的位置信息
                // 参数2：int minTime与int minDistance两个参数控制获取位置的频率。
                // 表示每隔3秒钟，位置变化每超过1米就更新一次位置，
                // 但是这两个参数也只是设置获取位置的频率参考值，并不能精确控制
                // 参数4：LocationListener为获取时需要的监听器，位置变化时，
                // 通过调用其onLocationChanged()方法来更新位置。
                lm.requestLocationUpdates(bestProvider,3*1000,1,locationListener);
                lm.addGpsStatusListener(gpsStatusListener);//添加卫星状态监听器
            }
        }else{
            String bestProvider=LocationManager.GPS_PROVIDER;//获取GPS信息
            // 参数1：provider定位模式，network表示通过网络获取位置，gps表示通过GPS获得位置，
            // passive表示获取最近一次获得的位置信息
            // 参数2：int minTime与int minDistance两个参数控制获取位置的频率。
            // 表示每隔3秒钟，位置变化每超过1米就更新一次位置，
            // 但是这两个参数也只是设置获取位置的频率参考值，并不能精确控制
            // 参数4：LocationListener为获取时需要的监听器，位置变化时，
            // 通过调用其onLocationChanged()方法来更新位置。
            lm.requestLocationUpdates(bestProvider,3*1000,1,locationListener);
            lm.addGpsStatusListener(gpsStatusListener);//添加卫星状态监听器
        }

    }catch (Exception e){

    }

}

}
