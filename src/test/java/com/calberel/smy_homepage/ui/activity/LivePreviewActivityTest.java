/*
 * Checks the live-preview list, opened by class. live() and time() build active_live entries with
 * two fixed time slots each. The first test checks that only the first row of each same-day run
 * carries the date label, that every slot text is shown, and that the schedule button is visible.
 * The second test calls the pull-to-refresh listener with an empty answer and expects the list to
 * empty. It then opens the schedule and expects its date title to be gone.
 */
package com.calberel.smy_homepage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.entity.home.LivePreviewActiveLive;
import com.calberel.smy_homepage.HomeScreenTestSupport;
import com.calberel.smy_homepage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * Live previews (home channel 62): the schedule from the backend is listed with one date label per
 * run of lives on the same day, each with its times, and the schedule button shows once there is a live.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LivePreviewActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    /**
     * Builds one live entry with date and short_date set alike. The values are inserted as they
     * are, so id, date and title must not contain quote characters.
     */
    private static String live(int id, String date, String title) {
        return "{\"id\":" + id + ",\"date\":\"" + date + "\",\"short_date\":\"" + date + "\",\"title\":\"" + title
                + "\",\"content\":\"\",\"guider_avatar_url\":\"\",\"guider_id\":9,\"guider_name\":\"王老师\","
                + "\"guider_introduce\":\"\",\"scenic_name\":\"故宫\",\"time\":[" + time("10:00-11:00") + "," + time("14:00-15:00") + "]}";
    }

    /**
     * Despite its name, the parameter holds the time-range text shown for the slot. Each slot has
     * one platform with is_cancel 0.
     */
    private static String time(String date) {
        return "{\"date\":\"" + date + "\",\"date_start_time\":1,\"date_end_time\":2,\"platform\":[{\"icon\":\"\",\"is_cancel\":0,"
                + "\"platform_name\":\"抖音\",\"platform_type\":1,\"url\":\"\"}]}";
    }

    @Test
    public void livesAreListedWithOneDateLabelPerDay() throws Exception {
        // Lives 1 and 2 share a day and live 3 is the next day. The date labels are expected to go
        // true, not true, then true.
        NarrationScreenTestSupport.serve("api/v1/live/preview.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"banner\":[],\"self_live\":[],\"active_live\":["
                        + live(1, "3月1日", "太和殿") + "," + live(2, "3月1日", "乾清宫") + "," + live(3, "3月2日", "天坛")
                        + "]}}");

        LivePreviewActivity screen = HomeScreenTestSupport.open(LivePreviewActivity.class);
        RecyclerView list = screen.findViewById(R.id.srv);
        // Three rows, one per live, whatever their days.
        BaseLayerTestSupport.await(() -> HomeScreenTestSupport.rows(list).size() == 3);

        // last() throws AssertionError when no such request was recorded, so this line alone
        // asserts the preview was asked for.
        NarrationScreenTestSupport.last("/api/v1/live/preview");
        List<LivePreviewActiveLive> rows = HomeScreenTestSupport.rows(list);
        assertEquals("太和殿", rows.get(0).getTitle());
        assertEquals(Boolean.TRUE, rows.get(0).getShowDate());
        // assertNotEquals(TRUE) accepts both false and null for the second same-day row.
        assertNotEquals(Boolean.TRUE, rows.get(1).getShowDate());
        assertEquals(Boolean.TRUE, rows.get(2).getShowDate());
        // The schedule button shows because at least one live exists.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_live_scheduling).getVisibility());
        // each live lists its times
        BaseLayerTestSupport.await(() -> AppShellTestSupport.visibleTexts(list).containsAll(List.of("10:00-11:00", "14:00-15:00")));
    }

    /** A pull-to-refresh that finds no lives any more: the schedule no longer lists the earlier days. */
    @Test
    public void aRefreshWithNoLivesEmptiesTheSchedule() throws Exception {
        // Two lives on two different days, so the schedule first has two days to list.
        NarrationScreenTestSupport.serve("api/v1/live/preview.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"banner\":[],\"self_live\":[],\"active_live\":["
                + live(1, "3月1日", "太和殿") + "," + live(2, "3月2日", "天坛") + "]}}");
        LivePreviewActivity screen = HomeScreenTestSupport.open(LivePreviewActivity.class);
        RecyclerView list = screen.findViewById(R.id.srv);
        BaseLayerTestSupport.await(() -> HomeScreenTestSupport.rows(list).size() == 2);

        NarrationScreenTestSupport.serve("api/v1/live/preview.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"banner\":[],\"self_live\":[],\"active_live\":[]}}");
        // The refresh listener is read from SwipeRefreshLayout's private mListener and called
        // without a gesture.
        SwipeRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(screen.findViewById(R.id.swipeRefreshLayout), "mListener");
        pull.onRefresh();
        // Every row is removed, not only the changed ones.
        BaseLayerTestSupport.await(() -> HomeScreenTestSupport.rows(list).isEmpty());
        screen.findViewById(R.id.tv_live_scheduling).performClick();
        // The schedule view is searched from the window's decor view, not from the screen's
        // content.
        BaseLayerTestSupport.await(() -> screen.getWindow().getDecorView().findViewById(R.id.ll_title) != null);
        // GONE for ll_title means the schedule no longer lists the days of the earlier answer.
        assertEquals(View.GONE, screen.getWindow().getDecorView().findViewById(R.id.ll_title).getVisibility());
    }
}
