/*
 * Drives LocationService under Robolectric. setUp starts the application, registers this test on
 * the default EventBus to collect ScenicSpotsBean events, and creates and starts the service;
 * tearDown reverses both. One test feeds fixes built by fix straight into onLocationChanged
 * against a scenic detail parsed from JSON. The other enables GPS on the shadow LocationManager,
 * simulates a system fix, then runs the main looper past the timeout.
 */
package com.bratetra.basecomponet.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.amap.api.location.AMapLocation;
import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.location.LocationResult;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Location service: the scenic screen binds LocationService; fixes reach its callbacks, and a fix
 * inside a spot's range asks for that spot's narration. Its own positioning runs on the system
 * LocationManager through LocationKit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationOld.class)
public class LocationServiceTest {

    /**
     * Filled by onSpot and checked right after each onLocationChanged call.
     */
    private final List<ScenicSpotsBean> spotEvents = new ArrayList<>();
    private ServiceController<LocationService> controller;

    @Subscribe
    public void onSpot(ScenicSpotsBean spot) {
        spotEvents.add(spot);
    }

    @Before
    public void setUp() {
        BaseLayerTestSupport.start();
        EventBus.getDefault().register(this);
        controller = Robolectric.buildService(LocationService.class, new Intent(BaseApplicationOld.app, LocationService.class))
                .create().startCommand(0, 1);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        controller.destroy();
    }

    /**
     * Built from a plain GPS Location with only latitude and longitude set, and error code 0 set
     * on the wrapper.
     */
    private static AMapLocation fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        AMapLocation aMapLocation = new AMapLocation(location);
        aMapLocation.setErrorCode(0);
        return aMapLocation;
    }

    @Test
    public void aFixInsideASpotRangeAsksForThatSpot() {
        // The service object is reached through the binder returned by onBind, as a bound screen
        // would get it.
        LocationService service = ((LocationService.LocationBinder) controller.get()
                .onBind(new Intent())).getLocationClient();
        List<AMapLocation> seen = new ArrayList<>();
        service.addCallback(seen::add);
        // Center 30.0/120.0 with radius 500; spot 5 and its broadcast point 51 (radius 20) sit at
        // 30.002/120.002. The spot is about 222 m north and 193 m east of the center, roughly 294
        // m away.
        service.setScenicDetailBean(new Gson().fromJson("{\"id\":12,\"map_type\":2,\"is_auto_nav\":0,"
                + "\"center_point\":{\"center_lat\":30.0,\"center_lng\":120.0,\"location_radius\":500},"
                + "\"markers\":{\"spots\":[{\"id\":5,\"lat\":30.002,\"lng\":120.002,"
                + "\"broadcast_points\":[{\"id\":51,\"radius\":20,\"lat\":30.002,\"lng\":120.002}]}]}}", ScenicDetailBean.class));

        // A fix at the center is about 294 m from broadcast point 51, far outside its radius of
        // 20. The callback sees the fix, but no spot is posted.
        service.onLocationChanged(fix(30.0, 120.0));
        assertEquals(1, seen.size());
        assertTrue(spotEvents.isEmpty());

        // This fix lies exactly on broadcast point 51, distance 0, so spot 5 is posted once, and
        // the callback count reaches 2.
        service.onLocationChanged(fix(30.002, 120.002));
        assertEquals(2, seen.size());
        assertEquals(1, spotEvents.size());
        assertEquals(5, spotEvents.get(0).getId());
    }

    @Test
    public void systemFixesReachTheListenerAndTheDefaultPointAnswersATimeout() {
        LocationService service = controller.get();
        List<LocationResult> results = new ArrayList<>();
        // The listener has a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        service.setLocationListener(result -> {
            results.add(result);
            return kotlin.Unit.INSTANCE;
        });
        LocationManager manager = (LocationManager) BaseApplicationOld.app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        service.startLocation();

        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(31.23);
        location.setLongitude(121.47);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
        // Runs the tasks queued on the main looper so that the simulated fix reaches the listener
        // before results is read.
        ShadowLooper.idleMainLooper();
        assertTrue(results.get(0).getSuccess());
        assertEquals(31.23, results.get(0).getLocation().getLatitude(), 1e-9);

        // A new start with no fix within the timeout answers failure with the configured default.
        service.stopLocation();
        service.startLocation();
        // Advancing the main looper by 6 seconds runs the delayed tasks posted by startLocation.
        // The failure is only seen if the timeout is shorter than that.
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        LocationResult last = results.get(results.size() - 1);
        assertFalse(last.getSuccess());
        // The last result, not the first, is read, since results still holds the earlier
        // successful fix.
        assertEquals(39.90923, last.getLocation().getLatitude(), 1e-9);
    }
}
