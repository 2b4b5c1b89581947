/*
 * Serves a distribution map holding one scenic spot and no museums. It then opens the map route
 * with city_id 33, takes the intent the caller's shadow recorded, and builds the activity from it,
 * since Robolectric only records starts. The test waits until the map view holds items, then
 * checks the first spot's name and the query sent to the backend.
 */
package com.calberel.smy_destination.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_destination.DestinationTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The city map, opened from the city page's map header for a newly chosen city (no coordinates
 * sent): it asks for the city's distribution and puts its scenic spots on the map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CityMapScreenTest {

    @Test
    public void cityMapShowsTheCitysScenicSpots() throws Exception {
        DestinationTestSupport.start();
        DestinationTestSupport.serve("v1/destination/distribution_map",
                "{\"scenic\":{\"items\":[{\"id\":7,\"name\":\"灵隐寺\",\"lat\":30.24,\"lng\":120.1}]},\"museum\":{\"items\":[]}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.getInstance().build("/dest/path/DiscriptionMapActivity").withInt("city_id", 33)
                .withBoolean("smy_data", true).navigation(caller);
        // Route navigation finishes off the main thread, so the test waits until a start has been
        // recorded.
        DestinationTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        Intent intent = Shadows.shadowOf(caller).getNextStartedActivity();
        DiscriptionMapActivity activity = Robolectric.buildActivity(DiscriptionMapActivity.class, intent).setup().get();

        // The items arrive from an asynchronous request. Until then getMItems is null, which is
        // what the wait checks for.
        DestinationTestSupport.await(() -> activity.getMDiscriptionMapView().getMItems() != null);
        assertEquals("灵隐寺", activity.getMDiscriptionMapView().getMItems().get(0).getName());
        // requests() counts only this test's requests, so index 0 is the map request this screen
        // made.
        java.util.Map<String, String> sent = DestinationTestSupport.requests("v1/destination/distribution_map").get(0).queryParams;
        assertEquals("33", sent.get("city_id"));
        // No coordinates were put in the extras, and the request carries lng as 0.
        assertEquals("0", sent.get("lng"));
    }
}
