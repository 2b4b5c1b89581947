package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.narration.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.widght.adapter.SpotsRvAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The guide of one building inside a scenic area, opened with the extras the link router gives a
 * floor (area id, building id, floor mode, the area's spot count): it loads the building, lists its
 * points under the building's name and offers the way back to the whole area.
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
        NarrationScreenTestSupport.serve("api/scenic/merge_guide/15.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"scenic\":"
                + "{\"id\":15,\"name\":\"大雄宝殿\",\"short_name\":\"大雄宝殿\",\"city_id\":0,\"map_type\":1,\"is_free\":1,\"price\":\"0\","
                + "\"center_point\":{\"center_lat\":30.1,\"center_lng\":118.1},"
                + "\"markers\":{\"spots\":[{\"id\":16,\"name\":\"释迦牟尼像\",\"lat\":30.1,\"lng\":118.1,\"broadcast_points\":"
                + "[{\"id\":26,\"name\":\"释迦牟尼像\",\"scenic_spot_id\":16,\"scenic_id\":15,\"can_listen\":1,"
                + "\"audios\":[{\"audio_url\":\"http://127.0.0.1/c.mp3\"}]}]}],\"pois\":[]}}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FloorDetailActivity.class)
                .putExtra("id", "14").putExtra("buildingId", 15).putExtra("isFloor", true).putExtra("parent_floor", "3");
        FloorDetailActivity activity = Robolectric.buildActivity(FloorDetailActivity.class, intent).setup().get();

        BaseLayerTestSupport.await(() -> activity.getAdapter() != null && activity.getAdapter().getItemCount() > 0);
        SpotsRvAdapter adapter = activity.getAdapter();
        assertEquals("释迦牟尼像", adapter.getBeans().get(adapter.getItemCount() - 1).getName());
        assertEquals("大雄宝殿", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_main).getVisibility());
    }
}
