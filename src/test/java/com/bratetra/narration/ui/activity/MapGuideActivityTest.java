/*
 * Marks a map app's package as installed and builds the navigation page with a spot bean as an
 * extra. It taps the guide button, reads the chooser popup from the screen's private field and
 * taps its first entry. It then checks the route URI of the activity that choice starts.
 */
package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.R;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Navigation to a spot, opened as the scenic home's address row opens it: the page names the spot,
 * and choosing AMap (installed) hands the spot's point and name to AMap's route planner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MapGuideActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void choosingAMapPlansTheRouteToTheSpot() {
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // The test relies on this package counting as installed, so that its entry appears first
        // in the popup.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        ScenicDetailBean spot = new ScenicDetailBean();
        spot.setName("少林寺");
        // These coordinates reappear in the route URI as dlat=34.5 and dlon=112.9.
        spot.setLat(34.5);
        spot.setLng(112.9);
        spot.setIn_china("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapGuideActivity.class)
                .putExtra("OPENTYPE", 1).putExtra("scenicDetailBean", spot);
        MapGuideActivity activity = Robolectric.buildActivity(MapGuideActivity.class, intent).setup().get();
        assertEquals("少林寺", ((TextView) activity.findViewById(R.id.tv_scenic_name)).getText().toString());

        BaseLayerTestSupport.tap(activity.findViewById(R.id.tv_guide));
        // The popup is kept in a private field, so ReflectionHelpers reads it by name, and
        // renaming the field breaks this test.
        PopupWindow popup = ReflectionHelpers.getField(activity, "callMapPopWindow");
        assertTrue(popup.isShowing());
        ViewGroup choices = (ViewGroup) popup.getContentView();
        assertEquals("高德地图", ((TextView) choices.getChildAt(0)).getText().toString());
        BaseLayerTestSupport.tap(choices.getChildAt(0));

        // The choice starts an activity whose data is the route URI; the contains checks keep the
        // test free of parameter order.
        String route = Shadows.shadowOf(activity).getNextStartedActivity().getData().toString();
        assertTrue(route, route.startsWith("amapuri://route/plan/?") && route.contains("dlat=34.5")
                && route.contains("dlon=112.9") && route.contains("dname=少林寺"));
    }
}
