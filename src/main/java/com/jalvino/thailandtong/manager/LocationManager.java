/*
 * Wraps the Baidu LocationClient as a process-wide singleton. The client is created once with
 * high-accuracy, gcj02, address-enabled options and registers this object as its listener.
 * startLocation begins a request, and each received location goes to the current
 * onLocationCompleteListener. In single-shot mode, the default, the first result stops the client
 * and clears the listener, so callers must set the listener again before every start.
 */
package com.jalvino.thailandtong.manager;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 定位管理类
 */
public class LocationManager implements BDLocationListener {

    private static LocationManager locationManager;

    private onLocationCompleteListener listener;

    LocationClientOption option = null;
    private LocationClient locationClient;
    private boolean isLocationOnce = true;  // 是否是单次定位

    /**
     * 获取单例
     * 单例模式只需要初始化一个 LocationClient就可以实现多次定位，
     * 就不需要每次定位都new一个新的LocationClient了
     * @return
     */
    public static LocationManager getInstance(Context applicationContext){
        // The context from the first call is kept by the client for the process lifetime, and
        // later calls ignore their argument. Passing the application context avoids holding an
        // activity.
        synchronized (LocationManager.class){
            if(locationManager == null){
                locationManager = new LocationManager(applicationContext);
            }
        }
        return locationManager;
    }

    private LocationManager(Context applicationContext) {
        locationClient = new LocationClient(applicationContext);
        locationClient.registerLocationListener(this);

        option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        option.setCoorType("gcj02");//返回gcj02坐标系的定位结果
        option.setScanSpan(0);//间隔为0，只定位一次
        option.setIsNeedAddress(true);//返回的定位结果包含地址信息
        option.setOpenGps(true);//设置是否使用gps
        option.setLocationNotify(true);// 设置是否当GPS有效时按照1S/1次频率输出GPS结果

        locationClient.setLocOption(option);
    }

    public void setOnLocationCompleteListener(onLocationCompleteListener listener){
        this.listener = listener;
    }

    /**
     * 设置是否是单次定位
     * @param isOnceLocation
     */
    public void setOnceLocation(boolean isOnceLocation){
        // When false, onReceiveLocation leaves the client running and keeps the listener until
        // stopLocation is called explicitly.
        this.isLocationOnce = isOnceLocation;
    }

    public void startLocation(){
        locationClient.start();
    }

    public void stopLocation(){
        locationClient.stop();
        // Clearing the listener means a result arriving after stop is dropped. A new listener must
        // be set before the next start.
        listener = null;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // The listener is notified before single-shot mode runs stopLocation, which is what lets
        // the current listener receive the one result before it is cleared.
        if(listener != null){
            listener.onLocationComplete(bdLocation);
        }
        if(isLocationOnce){
            stopLocation();
        }
    }

    public interface onLocationCompleteListener{

        void onLocationComplete(BDLocation location);
    }
}
