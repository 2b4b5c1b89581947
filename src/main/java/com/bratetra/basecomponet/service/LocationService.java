/*
 * Runs a foreground location service. onStartCommand posts the notification and configures
 * LocationKit. Clients bind through LocationBinder to reach this instance, register Callbacks and
 * set the scenic area. Each fix delivered to onLocationChanged is first smoothed in place by
 * Algorithm against a short history, then sent to every callback. It is then checked against the
 * scenic centre and the spots' broadcast points, which may post a ScenicSpotsBean on EventBus or
 * stop location once the fix is far outside the area. The callback list exists only after
 * onCreate, so registration must come after the service is created.
 */
package com.bratetra.basecomponet.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.CenterPointBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.utils.AMapUtil;
import com.bratetra.basecomponet.common.utils.SPUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.location.LocationConfig;
import com.bratetra.basecomponet.location.LocationKit;
import com.bratetra.basecomponet.location.LocationResult;
import com.bratetra.basecomponet.location.LocationType;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

public class LocationService extends Service implements AMapLocationListener {

    /**
     * Visible name of the notification channel; the channel id is the package name.
     */
    private static final String NOTIFICATION_CHANNEL_NAME = "BackgroundLocation";
    private ScenicDetailBean scenicDetailBean;
    /**
     * Working copy of the current area's spots that onLocationChanged iterates;
     * setScenicDetailBean replaces it.
     */
    private List<ScenicSpotsBean> spots = new ArrayList<>();
    /**
     * Created in onCreate; addCallback, removeCallback and clearCallback rely on that having run.
     */
    private List<Callback> list;

    public void addCallback(Callback callback) {
        list.add(callback);
    }

    public void clearCallback() {
        list.clear();
    }

    public void removeCallback(Callback callback) {
        list.remove(callback);
    }

    public void setInMap(boolean inMap) {
        this.inMap = inMap;
    }

    public ScenicDetailBean getScenicDetailBean() {
        return scenicDetailBean;
    }

    /**
     * Clears the old spots before copying the new ones. Passing null leaves spots empty and turns
     * off the area checks in onLocationChanged.
     */
    public void setScenicDetailBean(ScenicDetailBean scenicDetailBean) {
        this.scenicDetailBean = scenicDetailBean;
        spots.clear();
        if (this.scenicDetailBean != null) {
            spots.addAll(this.scenicDetailBean.getMarkers().getSpots());
        }
    }

    /**
     * 历史定位点按先后顺序的速度加权系数。
     */
    public static float[] EARTH_WEIGHT = {0.1f, 0.2f, 0.4f, 0.6f, 0.8f};

    @Override
    public void onCreate() {
        super.onCreate();
        list = new ArrayList<>();
    }

    /**
     * Runs on every onStartCommand, so LocationKit is re-initialized with fusion mode, an 800 ms
     * and 1 m minimum update step, a 1 to 3 m filter band and a 5 s timeout each time the service
     * is started.
     */
    private void initLocationClient() {
        LocationConfig config = new LocationConfig();
        config.setLocationType(LocationType.FUSION);
        config.setMinTimeMs(800);
        config.setMinDistanceM(1.0f);
        config.setFilter(true);
        config.setFilterMin(1.0f);
        config.setFilterMax(3.0f);
        config.setDefaultLatitude(39.90923);
        config.setDefaultLongitude(116.397428);
        config.setTimeout(5000L);
        LocationKit.INSTANCE.init(this, config);
    }

    /**
     * 构建前台定位通知（API 26+ 需要 Channel）
     */
    @SuppressLint("NewApi")
    private Notification buildNotification() {
        // Only API 26+ needs a channel. isCreateChannel ensures it is created once per service
        // instance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager == null) {
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            }
            String channelId = getPackageName();
            if (!isCreateChannel) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId,
                        NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);
                isCreateChannel = true;
            }
            Notification.Builder builder = new Notification.Builder(getApplicationContext(), channelId);
            builder.setSmallIcon(R.mipmap.logo)
                    .setContentTitle(com.blankj.utilcode.util.AppUtils.getAppName())
                    .setContentText("正在后台运行")
                    .setWhen(System.currentTimeMillis());
            return Build.VERSION.SDK_INT >= 16 ? builder.build() : builder.getNotification();
        } else {
            Notification.Builder builder = new Notification.Builder(getApplicationContext());
            builder.setSmallIcon(R.mipmap.logo)
                    .setContentTitle(com.blankj.utilcode.util.AppUtils.getAppName())
                    .setContentText("正在后台运行")
                    .setWhen(System.currentTimeMillis());
            // Below API 16 this falls back to the deprecated getNotification().
            return Build.VERSION.SDK_INT >= 16 ? builder.build() : builder.getNotification();
        }
    }

    /**
     * 启动前台 Service 并初始化 LocationKit 定位
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Any Throwable from going foreground is logged, and execution still continues to the
            // location setup below.
            startForeground(2001, buildNotification());
        } catch (Throwable e) {
            // 失败时不影响定位继续运行
            XLog.e("LocationService", "startForeground error:" + e.getMessage());
        }
        initLocationClient();
        // Clears any result listener set earlier through setLocationListener, so that listener
        // must be set again after each start. START_STICKY asks the system to recreate the service
        // if it is killed.
        LocationKit.INSTANCE.setLocationListener(null);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a fresh binder, but every binder hands out this same service instance.
        return new LocationBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    private NotificationManager notificationManager = null;
    boolean isCreateChannel = false;


    /**
     * One-shot guard so the raw fix below is posted at most once per service instance.
     */
    private boolean isRefreshHomeLocation = false;
    private boolean inMap = false;

    @Override
    public void onLocationChanged(AMapLocation bdLocation) {
        XLog.i("LocationService", "startLocation bdLocation=" + bdLocation);

        if (bdLocation != null) {
            double lng = SharedPreference.getLocationLng();
            double lat = SharedPreference.getLocationLat();
            // The stored coordinates are compared by exact double equality, so only values stored
            // as exactly these literals match.
            if (lng == 116.378517 && lat == 39.865246 && !isRefreshHomeLocation) {
                isRefreshHomeLocation = true;
                EventBus.getDefault().post(bdLocation);
            }
            // Algorithm may overwrite the fix's latitude and longitude in place. Callbacks and the
            // area checks therefore see the smoothed position. The returned Bundle is ignored
            // here.
            Algorithm(bdLocation);

            // 回调所有已注册的组件
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).onLocationChange(bdLocation);
                }
            }

            if (scenicDetailBean != null) {
                CenterPointBean center = scenicDetailBean.getCenter_point();
                // Straight-line distance in metres from the fix to the area centre.
                float distance = AMapUtils.calculateLineDistance(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()), new LatLng(center.getCenter_lat(), center.getCenter_lng()));
                double radius = scenicDetailBean.getCenter_point().getLocation_radius();
                XLog.i("LocationService", "distance==" + distance + "---radius=" + radius);
                // For example, with radius 500, fixes under 3500 m run the spot checks, and
                // anything farther stops location.
                if (distance < 3000 + radius) {
                    LatLng curLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    for (ScenicSpotsBean scenicSpotsBean : spots) {
                        if (scenicSpotsBean.getBroadcast_points() == null || scenicSpotsBean.getBroadcast_points().size() < 1) {
                            // 没有broadcast_points数据,则不用判断了
                            continue;
                        }
                        LatLng latLng = new LatLng(scenicSpotsBean.getLat(), scenicSpotsBean.getLng());
                        // When map_type is not 1 and is_auto_nav is 1, the converted first
                        // broadcast point replaces the spot's own coordinates as the target.
                        if (scenicDetailBean.getMap_type() != 1 && scenicDetailBean.getIs_auto_nav() == 1) {
                            // 取第一个广播点坐标并做坐标转换
                            DPoint dPoint = AMapUtil.getDPoint(scenicSpotsBean.getBroadcast_points().get(0).getLat(), scenicSpotsBean.getBroadcast_points().get(0).getLng());
                            latLng = new LatLng(dPoint.getLatitude(), dPoint.getLongitude());
                        }
                        float spotDistance = AMapUtils.calculateLineDistance(curLatLng,
                                latLng);
                        //当前广播点的播放范围，最小值为15，小于15时取15。
                        float spotRadius = scenicSpotsBean.getBroadcast_points().get(0).getRadius() > 15 ? scenicSpotsBean.getBroadcast_points().get(0).getRadius() : 15;
                        XLog.i("LocationService", "spotDistance==" + spotDistance + "---spotRadius==" + spotRadius);
                        // Allows 1 m of slack: with radius 15, a spot triggers at any distance up
                        // to 16 m.
                        if (spotDistance <= 1 + spotRadius) {
                            if (scenicSpotsBean.isLocked()) {
                                // A locked spot in range ends the whole method, so later spots are
                                // not checked for this fix.
                                return;
                            }
                            //连续播放开启时不单独推送
                            if (!SPUtil.getContinuouslyPlay(this, scenicDetailBean.getId())) {
                                //单独播放
                                EventBus.getDefault().post(scenicSpotsBean);
                                return;
                            }
                        }
                    }
                } else {
                    XLog.i("ycc", "glationalssaa");
                    // Leaving the area stops updates but keeps scenicDetailBean and spots
                    // unchanged.
                    stopLocation();
                }
            }
        }
    }

    /**
     * 设置定位结果回调。
     */
    public void setLocationListener(Function1<LocationResult, Unit> listener) {
        // Passes straight through to LocationKit. onStartCommand resets this listener to null, so
        // it must be called after the service starts.
        LocationKit.INSTANCE.setLocationListener(listener);
    }

    /**
     * 启动 LocationKit 定位。
     */
    public void startLocation() {
        LocationKit.INSTANCE.startLocation();
    }

    /**
     * 只停止底层定位，不清除已注册的回调。
     */
    public void onlyStopLocation() {
        LocationKit.INSTANCE.stopLocation();
    }

    /**
     * Makes the same LocationKit call as onlyStopLocation and also leaves registered callbacks in
     * place.
     */
    public void stopLocation() {
        LocationKit.INSTANCE.stopLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopLocation();
    }

    /**
     * Pairs a fix with the wall-clock time it was stored, which Algorithm uses as the start of the
     * elapsed interval.
     */
    class LocationEntity {
        AMapLocation location;
        long time;
    }

    /**
     * Rolling fix history that Algorithm appends to; it never holds more than six entries.
     */
    private LinkedList<LocationEntity> locationList = new LinkedList<>();


    /**
     * 在位置变化时保存位置信息
     */
    private Bundle Algorithm(AMapLocation location) {
        Bundle locData = new Bundle();
        // The first two fixes are stored unchanged because there is not enough history to weigh
        // them against.
        if (locationList.isEmpty() || locationList.size() < 2) {
            LocationEntity locationEntity = new LocationEntity();
            locationEntity.location = location;
            locationEntity.time = System.currentTimeMillis();
            locData.putInt("iscalculate", 0);
            locationList.add(locationEntity);
        } else {
            // Trimming happens before weighting, so the loop sees at most five entries, matching
            // EARTH_WEIGHT. After the append, the list holds six.
            if (locationList.size() > 5) {
                //当集合内超过五个对象时,把第一个删除  保持最近的五个
                locationList.removeFirst();
            }
            double lastspeed = 0.0;
            for (int i = 0; i < locationList.size(); i++) {
                // 使用高德计算直线距离
                float lastdistance = AMapUtils.calculateLineDistance(new LatLng(locationList.get(i).location.getLatitude(), locationList.get(i).location.getLongitude()), new LatLng(location.getLatitude(), location.getLongitude()));
                // Adds distance in metres divided by elapsed milliseconds, then by 1000, times the
                // weight. For example, 10 m over 2000 ms at weight 0.8 adds 0.000004. A zero
                // elapsed time gives Infinity or NaN, which fails the band test below.
                lastspeed = lastspeed + (double) lastdistance / ((double) (System.currentTimeMillis() - locationList.get(i).time)) / 1000 * EARTH_WEIGHT[i];
            }
            // A weighted sum inside this band, such as 0.00002, averages the new fix with the
            // newest stored one. Values outside it leave the fix untouched.
            if (lastspeed > 0.00000999 && lastspeed < 0.00005) {
                // Mutates the caller's AMapLocation rather than a copy, so the averaged position
                // is what onLocationChanged goes on to use.
                location.setLongitude((locationList.get(locationList.size() - 1).location.getLongitude() + location.getLongitude()) / 2);
                location.setLatitude((locationList.get(locationList.size() - 1).location
                        .getLatitude() + location.getLatitude()) / 2);
                locData.putInt("iscalculate", 1); // 1 表示已与上一点取平均
            } else {
                locData.putInt("iscalculate", 0);
            }
            // The possibly averaged fix is stored, so later comparisons build on smoothed
            // positions.
            LocationEntity locationEntity = new LocationEntity();
            locationEntity.location = location;
            locationEntity.time = System.currentTimeMillis();
            locationList.add(locationEntity);
        }
        return locData;
    }

    public class LocationBinder extends Binder {

        public LocationService getLocationClient() {
            // Return this instance of LocationService so clients can call public methods
            return LocationService.this;
        }
    }

    /**
     * Registered through addCallback. onLocationChanged invokes each one in list order with the
     * smoothed fix.
     */
    public interface Callback {
        void onLocationChange(AMapLocation bdLocation);
    }
}
