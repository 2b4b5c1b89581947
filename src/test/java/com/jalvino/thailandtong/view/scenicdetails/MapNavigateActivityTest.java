/*
 * Tests that an order list row and an order detail row open the right map screen, and that the
 * screen then loads the scenic it was sent. A map-type scenic in an order row opens
 * MapNavigateActivity, with the centre latitude worked out from the stored coordinate; a plane
 * scenic in a detail row opens PlaneNavigateActivity with no centre extras. Each started intent is
 * then used to build that screen, after a LocationService binder has been registered, and the test
 * waits for the title that the merge_guide answer supplies.
 */
package com.jalvino.thailandtong.view.scenicdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bratetra.basecomponet.service.LocationService;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.narration.ui.activity.ScenicDetailActivity;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.google.gson.Gson;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.adapter.OrderBaseAdapter;
import com.jalvino.thailandtong.adapter.OrderDetailObjInfosAdapter;
import com.jalvino.thailandtong.bean.response.OrderDetailBean;
import com.jalvino.thailandtong.bean.response.OrderListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.bratetra.basecomponet.BaseLayerTestSupport;

/**
 * The older generation's map screens, opened from the order list and the order detail rows: the map
 * of a map-type scenic (MapNavigateActivity) and the plane map of any other (PlaneNavigateActivity)
 * are the current guide screen, which loads the scenic the row sent as scenic_id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MapNavigateActivityTest {

    private Activity caller;

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * A minimal merge_guide answer: the given id, the name as both name and short name, the given
     * map type, a fixed centre point, and empty routes, titles and markers.
     */
    private static String guide(int id, String name, int mapType) {
        return "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"scenic\":{\"id\":" + id + ",\"name\":\"" + name
                + "\",\"short_name\":\"" + name + "\",\"city_id\":0,\"map_type\":" + mapType + ",\"in_china\":\"1\",\"is_free\":1,"
                + "\"price\":\"30\",\"center_point\":{\"center_lat\":30.1,\"center_lng\":118.1},\"routes\":[],\"titles\":[],"
                + "\"markers\":{\"spots\":[],\"pois\":[]}}}}";
    }

    /**
     * The screens bind LocationService, so its binder is registered before the activity is built
     * from the intent the row started.
     */
    private <T extends ScenicDetailActivity> T open(Class<T> screen, Intent intent) {
        LocationService location = Robolectric.buildService(LocationService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), LocationService.class), location.onBind(intent));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void anOrderOfAMapScenicOpensItsMap() throws Exception {
        NarrationScreenTestSupport.serve("api/scenic/merge_guide/31.json", guide(31, "灵隐寺", 1));
        // map_type 1 makes the order row open the map screen; city_id 2 and id 31 feed the offset
        // on the stored latitude 92.25.
        OrderListBean orders = new Gson().fromJson("{\"result\":{\"order\":[{\"type\":\"1\",\"pay_status\":\"1\","
                + "\"obj_names\":\"灵隐寺\",\"create_time\":\"1500000000\",\"obj_info\":[{\"id\":31,\"map_type\":1,"
                + "\"city_id\":2,\"lat\":92.25,\"lng\":180.0}]}]}}", OrderListBean.class);
        // getView needs a parent to inflate the row; a bare FrameLayout is enough for the click to
        // work.
        View row = new OrderBaseAdapter(caller, orders).getView(0, null, new FrameLayout(caller));
        row.findViewById(R.id.iv_scenic).performClick();

        Intent opened = shadowOf(caller).getNextStartedActivity();
        assertEquals(MapNavigateActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(31, opened.getIntExtra("scenic_id", 0));
        // The stored coordinate less the offset city_id + city_id * id (2 + 62).
        assertEquals(28.25, opened.getDoubleExtra("center_lat", 0), 1e-9);

        MapNavigateActivity map = open(MapNavigateActivity.class, opened);
        // The title comes from the merge_guide answer for id 31, so seeing it shows that the
        // screen loaded the scenic it was sent.
        BaseLayerTestSupport.await(() -> "灵隐寺".equals(((TextView) map.findViewById(com.bratetra.narration.R.id.tv_title)).getText().toString()));
        // Once set up, the screen's intent also holds the scenic as the string extra id, "31" for
        // scenic_id 31.
        assertEquals("31", map.getIntent().getStringExtra("id"));
    }

    @Test
    public void anOrderDetailRowOfAPlaneScenicOpensItsPlaneMap() throws Exception {
        NarrationScreenTestSupport.serve("api/scenic/merge_guide/32.json", guide(32, "拙政园", 2));
        // The detail row gives map_type as the string "2", which still selects the plane map.
        OrderDetailBean detail = new Gson().fromJson("{\"result\":{\"order\":{\"obj_infos\":[{\"name\":\"拙政园\","
                + "\"price\":\"20\",\"map_type\":\"2\",\"obj_id\":32,\"city_id\":3}]}}}", OrderDetailBean.class);
        View row = new OrderDetailObjInfosAdapter(caller, detail).getView(0, null, new FrameLayout(caller));
        row.findViewById(R.id.detailitem).performClick();

        Intent opened = shadowOf(caller).getNextStartedActivity();
        assertEquals(PlaneNavigateActivity.class.getName(), opened.getComponent().getClassName());
        // The plane map gets no centre latitude, so the extra is absent rather than 0.
        assertNull(opened.getExtras().get("center_lat"));

        PlaneNavigateActivity plane = open(PlaneNavigateActivity.class, opened);
        BaseLayerTestSupport.await(() -> "拙政园".equals(((TextView) plane.findViewById(com.bratetra.narration.R.id.tv_title)).getText().toString()));
    }
}
