package com.calberel.smy_homepage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.entity.home.LivePreviewActiveLive;
import com.calberel.smy_homepage.HomeScreenTestSupport;
import com.calberel.smy_homepage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Live previews (home channel 62): the schedule from the backend is listed with one date label per
 * run of lives on the same day, and the schedule button shows once there is a live.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LivePreviewActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    private static String live(int id, String date, String title) {
        return "{\"id\":" + id + ",\"date\":\"" + date + "\",\"short_date\":\"" + date + "\",\"title\":\"" + title
                + "\",\"content\":\"\",\"guider_avatar_url\":\"\",\"guider_id\":9,\"guider_name\":\"王老师\","
                + "\"guider_introduce\":\"\",\"scenic_name\":\"故宫\",\"time\":[]}";
    }

    @Test
    public void livesAreListedWithOneDateLabelPerDay() throws Exception {
        NarrationScreenTestSupport.serve("api/v1/live/preview.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"banner\":[],\"self_live\":[],\"active_live\":["
                        + live(1, "3月1日", "太和殿") + "," + live(2, "3月1日", "乾清宫") + "," + live(3, "3月2日", "天坛")
                        + "]}}");

        LivePreviewActivity screen = HomeScreenTestSupport.open(LivePreviewActivity.class);
        RecyclerView list = screen.findViewById(R.id.srv);
        BaseLayerTestSupport.await(() -> HomeScreenTestSupport.rows(list).size() == 3);

        NarrationScreenTestSupport.last("/api/v1/live/preview");
        List<LivePreviewActiveLive> rows = HomeScreenTestSupport.rows(list);
        assertEquals("太和殿", rows.get(0).getTitle());
        assertEquals(Boolean.TRUE, rows.get(0).getShowDate());
        assertNotEquals(Boolean.TRUE, rows.get(1).getShowDate());
        assertEquals(Boolean.TRUE, rows.get(2).getShowDate());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_live_scheduling).getVisibility());
    }
}
