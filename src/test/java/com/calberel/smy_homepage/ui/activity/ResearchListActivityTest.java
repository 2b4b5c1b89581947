/*
 * Opens the research trip list by its route and checks that the first page is requested and its
 * rows are shown. It then fires the adapter's item click listener on the second row, a video trip.
 * The test waits for the started activity and checks that it is the video screen with the trip's
 * video address. Clicks go through the listener directly, not through a laid-out view.
 */
package com.calberel.smy_homepage.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.entity.ResearchActivityData;
import com.calberel.smy_homepage.HomeScreenTestSupport;
import com.calberel.smy_homepage.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Research trips (home tab home_research): the route opens the list of the first page; a video
 * trip (type 2) opens the video screen with its address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ResearchListActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void tripsAreListedAndAVideoTripOpensTheVideoScreen() throws Exception {
        // Trip 5 is type 1 with an empty video_url, and trip 6 is type 2 with a video_url.
        // total_pages 1 leaves no further page to load.
        NarrationScreenTestSupport.serve("api/v1/research/activity_items.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":["
                        + "{\"id\":5,\"type\":1,\"title\":\"敦煌科考\",\"pic_url\":\"\",\"horizontal_pic\":\"\",\"link\":\"\",\"source\":\"\",\"video_url\":\"\",\"publish_time\":\"\"},"
                        + "{\"id\":6,\"type\":2,\"title\":\"三星堆纪录\",\"pic_url\":\"\",\"horizontal_pic\":\"\",\"link\":\"\",\"source\":\"\",\"video_url\":\"http://127.0.0.1/v/6.mp4\",\"publish_time\":\"\"}],"
                        + "\"pagination\":{\"total_pages\":1}}}");

        ResearchListActivity screen = HomeScreenTestSupport.openRoute("/home/path/ResearchListActivity", ResearchListActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        BaseLayerTestSupport.await(() -> HomeScreenTestSupport.rows(list).size() == 2);

        // The first request must ask for page "1".
        assertEquals("1", NarrationScreenTestSupport.last("/api/v1/research/activity_items").queryParams.get("page"));
        List<ResearchActivityData> rows = HomeScreenTestSupport.rows(list);
        assertEquals("敦煌科考", rows.get(0).getTitle());

        // The row click is simulated by calling the adapter's registered listener with position 1,
        // which is the type 2 trip, and passing the list as the view.
        BaseQuickAdapter<?, ?> adapter = HomeScreenTestSupport.adapter(list);
        adapter.getOnItemClickListener().onItemClick(adapter, list, 1);
        // The start may follow the click asynchronously, so the test waits until Robolectric has
        // recorded a started activity before taking it.
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(ResearchVideoActivity.class.getName(), opened.getComponent().getClassName());
        // The trip's video_url is passed in the smy_data extra.
        assertEquals("http://127.0.0.1/v/6.mp4", opened.getStringExtra("smy_data"));
    }
}
