/*
 * Drives the 5A list screen under Robolectric. A canned reply for the list endpoint is registered
 * first, then the activity is built with a type extra. The test waits for the adapter to fill,
 * reads the header views and the recorded request, and finally taps the clocked tab and waits for
 * a second request. The reply must be served before the activity is built, because the screen asks
 * for its list while it is being set up.
 */
package com.bratetra.course.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.course.R;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.BackendServer;

/**
 * The 5A-scenic collection, opened with the extras the clock-rank header opens it: it asks for the
 * chosen list and tab, shows the clocked / unclocked counts and the spots; the "clocked" tab asks again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class Rank5AListActivityTest {

    @Before
    public void setUp() throws Exception {
        // Starts the backend that serve registers replies on and that last reads recorded requests
        // from.
        NarrationScreenTestSupport.start();
    }

    @Test
    public void showsTheCountsAndSpotsAndAsksAgainPerTab() throws Exception {
        NarrationScreenTestSupport.serve("api/scenic_clock/rank_5a_list.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"clock_count\":2,\"no_clock_count\":296,\"list\":["
                        + "{\"id\":1,\"is_clock\":1,\"info\":{\"title\":\"故宫\",\"city_name\":\"北京\"}},"
                        + "{\"id\":2,\"is_clock\":0,\"info\":{\"title\":\"黄山\",\"city_name\":\"黄山\"}}]}}");
        // The type extra of 1 is expected to come back as the type query parameter checked below.
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), Rank5AListActivity.class).putExtra("type", 1);

        Rank5AListActivity activity = Robolectric.buildActivity(Rank5AListActivity.class, opened).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Loading is asynchronous, so the assertions wait until the adapter exists and holds both
        // spots from the canned list.
        BaseLayerTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("已打卡 2", ((TextView) activity.findViewById(R.id.clockedTv)).getText().toString());
        // The total in the description is the sum of the two counts in the reply: 2 clocked plus
        // 296 unclocked gives 298.
        assertEquals("全国共有298个5A景区，看看你还有哪些没去过？", ((TextView) activity.findViewById(R.id.tv_desc)).getText().toString());
        BackendServer.RecordedRequest first = NarrationScreenTestSupport.last("/api/scenic_clock/rank_5a_list");
        assertEquals("1", first.queryParams.get("type"));
        // The first request carries data_type 1; tapping the clocked tab below must produce a
        // request with data_type 2.
        assertEquals("1", first.queryParams.get("data_type"));

        activity.findViewById(R.id.clockedTv).performClick();
        BaseLayerTestSupport.await(() -> "2".equals(NarrationScreenTestSupport.last("/api/scenic_clock/rank_5a_list").queryParams.get("data_type")));
    }
}
