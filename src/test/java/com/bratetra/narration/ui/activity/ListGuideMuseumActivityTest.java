package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.InsideScenicBean;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.arouter.AppRouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The museum's list-mode guide, opened through the router as the museum guide's list button opens
 * it: it loads the museum and lists each hall with the exhibits that have pictures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ListGuideMuseumActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void listsTheHallsAndTheirExhibits() throws Exception {
        NarrationScreenTestSupport.serve("api/scenic/merge_guide/89.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"scenic\":"
                + "{\"id\":89,\"name\":\"陕西历史博物馆\",\"city_id\":0,\"price\":\"0\",\"is_museum_online\":\"1\","
                + "\"center_point\":{\"center_lat\":34.2,\"center_lng\":108.9},\"inside_scenics\":[{\"id\":1,\"name\":\"周秦厅\",\"spots\":["
                + "{\"name\":\"青铜\",\"can_listen\":1,\"broadcast_points\":["
                + "{\"id\":1,\"name\":\"杜虎符\",\"can_listen\":1,\"pics\":[{\"pic_url\":\"http://127.0.0.1/1.jpg\"}],\"audios\":[]},"
                + "{\"id\":2,\"name\":\"无图的点\",\"can_listen\":1,\"audios\":[]}]}]}]}}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.getInstance().build("/narration/path/ListGuideMuseumActivity").withString("id", "89").navigation(caller);
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();
        ListGuideMuseumActivity activity = Robolectric.buildActivity(ListGuideMuseumActivity.class, opened).setup().get();

        BaseLayerTestSupport.await(() -> activity.getAdapter_spots() != null && !activity.getAdapter_spots().getBeens().isEmpty());
        List<InsideScenicBean> halls = activity.getAdapter_spots().getBeens();
        InsideScenicBean hall = halls.get(halls.size() - 1);
        assertEquals("周秦厅", hall.getName());
        assertEquals(1, hall.getBroadCastPointBeans_all().size());
        assertEquals("杜虎符", hall.getBroadCastPointBeans_all().get(0).getName());
    }
}
