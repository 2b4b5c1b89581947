package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.service.LocationService;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.narration.R;
import com.calberel.project.event.EventUtils;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.widght.adapter.SpotsRvAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The guide of one building inside a scenic area, opened as the area's guide opens a floor (an
 * "open FloorDetailActivity" event with the area's spot count, which the link router turns into the
 * screen's extras): it loads the building, lists its points under the building's name and offers
 * the way back to the area.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FloorDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void listsTheBuildingsPoints() throws Exception {
        // The area, whose temple holds the building as one of its floors; then the building itself.
        NarrationScreenTestSupport.serve("api/scenic/merge_guide/14.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"scenic\":"
                + "{\"id\":14,\"name\":\"灵隐寺\",\"city_id\":0,\"map_type\":1,\"in_china\":\"1\",\"is_free\":1,\"price\":\"0\","
                + "\"center_point\":{\"center_lat\":30.1,\"center_lng\":118.1},"
                + "\"markers\":{\"spots\":[{\"id\":17,\"name\":\"寺院\",\"lat\":30.1,\"lng\":118.1,\"broadcast_points\":[],"
                + "\"inside_scenic\":[{\"scenic_id\":15,\"name\":\"大雄宝殿\"}]}],\"pois\":[]}}}}");
        NarrationScreenTestSupport.serve("api/scenic/merge_guide/15.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"scenic\":"
                + "{\"id\":15,\"name\":\"大雄宝殿\",\"short_name\":\"大雄宝殿\",\"city_id\":0,\"map_type\":1,\"in_china\":\"1\",\"is_free\":1,\"price\":\"0\","
                + "\"center_point\":{\"center_lat\":30.1,\"center_lng\":118.1},"
                + "\"markers\":{\"spots\":[{\"id\":16,\"name\":\"释迦牟尼像\",\"can_listen\":1,\"lat\":30.1,\"lng\":118.1,\"broadcast_points\":"
                + "[{\"id\":26,\"name\":\"释迦牟尼像\",\"scenic_spot_id\":16,\"scenic_id\":15,\"can_listen\":1,"
                + "\"audios\":[{\"audio_url\":\"http://127.0.0.1/c.mp3\"}]}]}],\"pois\":[]}}}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        EventUtils router = new EventUtils(caller);
        ActivityEvent event = new ActivityEvent("open", "FloorDetailActivity");
        event.setParam1("14");
        event.setParam2("15");
        event.setParam7(true);
        event.setParam3("3");
        EventBus.getDefault().post(event);
        router.destroy();
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();
        assertEquals(FloorDetailActivity.class.getName(), opened.getComponent().getClassName());

        // The screen binds the location service; Robolectric hands it the service's own binder.
        LocationService location = Robolectric.buildService(LocationService.class).create().get();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), LocationService.class), location.onBind(opened));
        FloorDetailActivity activity = Robolectric.buildActivity(FloorDetailActivity.class, opened).setup().get();
        BaseLayerTestSupport.await(() -> activity.getAdapter() != null && activity.getAdapter().getItemCount() > 0);
        SpotsRvAdapter adapter = activity.getAdapter();
        assertEquals("释迦牟尼像", adapter.getBeans().get(adapter.getItemCount() - 1).getName());
        assertEquals("大雄宝殿", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_main).getVisibility());
    }
}
