/*
 * Checks that the home video channel loads the first page of programmes. The list answer is
 * registered first, then the fragment is hosted in a bare activity. The test waits until the list
 * holds both rows and checks the page parameter sent and the first title.
 */
package com.calberel.smy_homepage.ui.fragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.VideoEntity;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_homepage.HomeScreenTestSupport;
import com.calberel.smy_homepage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The home video channel (home tab home_video): the first page of selected programmes is listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VideoHomeFragmentTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void theFirstPageOfProgrammesIsListed() throws Exception {
        // Two programmes, so the wait below looks for exactly 2 rows, with 大运河纪行 first.
        NarrationScreenTestSupport.serve("api/v2/home/video_list.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":[{\"id\":\"71\",\"title\":\"大运河纪行\"},"
                        + "{\"id\":\"72\",\"title\":\"敦煌壁画\"}]}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoHomeFragment fragment = new VideoHomeFragment();
        // commitNow attaches the fragment at once, so its view can be looked up on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
        // The rows arrive after the asynchronous answer. Waiting on their count keeps the
        // assertions from reading an empty list.
        BaseLayerTestSupport.await(() -> HomeScreenTestSupport.rows(list).size() == 2);
        // The last request to the video list must have asked for page "1", the first page.
        assertEquals("1", NarrationScreenTestSupport.last("/api/v2/home/video_list").queryParams.get("page"));
        List<VideoEntity> rows = HomeScreenTestSupport.rows(list);
        // The first row keeps the answer's first item, so the list follows the answer's order.
        assertEquals("大运河纪行", rows.get(0).getTitle());
    }
}
