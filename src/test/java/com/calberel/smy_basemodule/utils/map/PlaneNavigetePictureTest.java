/*
 * Checks the museum floor plan as the museum page builds it: NavigatePictureBuilder.getObj3
 * creates the plan inside a wrapper layout, and updateView_museum turns each hall in the scenic
 * detail into a marker. The test reads the markers back from the plan manager's image view and
 * checks the second hall's place, its parent view and its number and name. It then taps that
 * marker while this test object is registered on the default EventBus, and expects exactly one
 * MarkerClickEvent naming the tapped hall.
 */
package com.calberel.smy_basemodule.utils.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.eventbean.MarkerClickEvent;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.utils.map.marker.BaseMarker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The museum floor plan as the museum page builds it (NavigatePictureBuilder.getObj3, then
 * updateView_museum): each hall becomes a marker at its place on the plan showing its number and
 * name, and tapping a marker tells the page which hall was chosen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PlaneNavigetePictureTest {

    /**
     * Filled by onEvent while the test is registered on the EventBus.
     */
    private final List<MarkerClickEvent> clicks = new ArrayList<>();

    @Subscribe
    public void onEvent(MarkerClickEvent event) {
        clicks.add(event);
    }

    /**
     * Puts the plan's x into lng and y into lat, which is how the markers' positions are read
     * back.
     */
    private static ScenicSpotsBean hall(int id, int index, String name, double x, double y) {
        ScenicSpotsBean spot = new ScenicSpotsBean();
        spot.setId(id);
        spot.setIndex(index);
        spot.setName(name);
        spot.setLng(x);
        spot.setLat(y);
        return spot;
    }

    @Test
    public void eachHallIsAMarkerOnThePlanAndATapChoosesIt() {
        BaseLayerTestSupport.start();
        Activity museum = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout wrapper = new RelativeLayout(museum);
        museum.setContentView(wrapper);
        ScenicDetailBean detail = new ScenicDetailBean();
        ScenicSpotsBean bronze = hall(11, 1, "青铜馆", 120, 340);
        ScenicSpotsBean jade = hall(12, 2, "玉器馆", 560, 80);
        // Two halls; jade is second, so it becomes the marker at position 1.
        detail.getMarkers().setSpots(Arrays.asList(bronze, jade));

        PlaneNavigetePicture plan = (PlaneNavigetePicture) NavigatePictureBuilder.getObj3(
                museum, 9, 0, wrapper, null, true, "0", null, null);
        plan.updateView_museum(detail);

        List<BaseMarker> markers = ((PlaneNavigateManager) plan.getPlaneNavigateManager()).subScaleImageView.getMarkers();
        assertEquals(2, markers.size());
        // The marker's x and y are the hall's lng 560 and lat 80, unchanged.
        assertEquals(560f, markers.get(1).getX(), 0f);
        assertEquals(80f, markers.get(1).getY(), 0f);
        // The marker's view is placed directly in the wrapper passed to getObj3.
        assertSame(wrapper, markers.get(1).getRootView().getParent());
        assertEquals("2", ((TextView) markers.get(1).getRootView().findViewById(R.id.indexText)).getText().toString());
        assertEquals("玉器馆", ((TextView) markers.get(1).getRootView().findViewById(R.id.imageView)).getText().toString());

        // Registered only around the tap and unregistered in finally, so this object never stays
        // on the default bus if the click throws.
        EventBus.getDefault().register(this);
        try {
            markers.get(1).getRootView().performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, clicks.size());
        // The event's position is the hall's place in the spots list, 1 for jade, not its index
        // field of 2.
        assertEquals(1, clicks.get(0).getPosition());
        assertSame(jade, clicks.get(0).getScenicSpotsBean());
    }
}
