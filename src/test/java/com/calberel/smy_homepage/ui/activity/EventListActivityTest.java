/*
 * Checks the hot-event list, opened by class, against a paged events endpoint. The first test
 * checks that page 1 is asked for and both titles are bound in order. The second test drives the
 * load-more listener by hand. First a failing answer comes: the screen's own view model is fetched
 * to await its ERROR state, and the list must stay shown. Then a retry must ask for page 2 again
 * and append its row.
 */
package com.calberel.smy_homepage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.bratetra.basecomponet.common.bean.HotActivityDto;
import com.calberel.smy_homepage.HomeScreenTestSupport;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.viewmodel.HomeFactory;
import com.calberel.smy_homepage.viewmodel.HomeVIewModel;
import com.calberel.smy_comlibrary.arch.Resource;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * Hot events (home channel 35): the route opens the list, which shows the first page the backend
 * serves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class EventListActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void theFirstPageOfEventsIsListed() throws Exception {
        // total_pages 2, so the list expects more after this page.
        NarrationScreenTestSupport.serve("api/v2/home/hot_activity.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":["
                        + "{\"title\":\"故宫夜游\",\"img_url\":\"\",\"url\":\"http://127.0.0.1/e/1\"},"
                        + "{\"title\":\"长城徒步\",\"img_url\":\"\",\"url\":\"http://127.0.0.1/e/2\"}],"
                        + "\"pagination\":{\"total_pages\":2}}}");

        EventListActivity screen = HomeScreenTestSupport.open(EventListActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        BaseLayerTestSupport.await(() -> HomeScreenTestSupport.rows(list).size() == 2);

        // The first request asks for page "1".
        assertEquals("1", NarrationScreenTestSupport.last("/api/v2/home/hot_activity").queryParams.get("page"));
        List<HotActivityDto> rows = HomeScreenTestSupport.rows(list);
        assertEquals("故宫夜游", rows.get(0).getTitle());
        assertEquals("长城徒步", rows.get(1).getTitle());
    }

    @Test
    public void aFailedLaterPageKeepsTheListAndIsAskedForAgain() throws Exception {
        // One answer is reused for the first load and the retry. total_pages 3 keeps page 2 from
        // being the last page.
        String page = "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":["
                + "{\"title\":\"故宫夜游\",\"img_url\":\"\",\"url\":\"http://127.0.0.1/e/1\"}],"
                + "\"pagination\":{\"total_pages\":3}}}";
        NarrationScreenTestSupport.serve("api/v2/home/hot_activity.json", page);
        EventListActivity screen = HomeScreenTestSupport.open(EventListActivity.class);
        SwipeRecyclerView list = screen.findViewById(R.id.recyclerView);
        BaseLayerTestSupport.await(() -> HomeScreenTestSupport.rows(list).size() == 1);
        // The load-more listener is read from SwipeRecyclerView's private field, so the test can
        // trigger it without scrolling.
        SwipeRecyclerView.LoadMoreListener loadMore = ReflectionHelpers.getField(list, "mLoadMoreListener");

        // The answer for page 2 fails with errorCode "0".
        NarrationScreenTestSupport.serve("api/v2/home/hot_activity.json", "{\"errorCode\":\"0\",\"errorMsg\":\"稍后再试\",\"result\":null}");
        loadMore.onLoadMore();
        // With the same owner and factory, ViewModelProvider returns the screen's existing
        // HomeVIewModel, not a new one.
        HomeVIewModel model = new ViewModelProvider(screen, HomeFactory.get(screen)).get(HomeVIewModel.class);
        // The error is detected through the view model's getEventList status, because the rows do
        // not change.
        BaseLayerTestSupport.await(() -> model.getEventList.getValue().status == Resource.Status.ERROR);
        // The failure must not hide the list already loaded.
        assertTrue(list.isShown());

        NarrationScreenTestSupport.serve("api/v2/home/hot_activity.json", page);
        // The retry makes 2 rows only if the failed page was not counted as loaded.
        loadMore.onLoadMore();
        BaseLayerTestSupport.await(() -> HomeScreenTestSupport.rows(list).size() == 2);
        // The page asked for is still "2", the one that failed.
        assertEquals("2", NarrationScreenTestSupport.last("/api/v2/home/hot_activity").queryParams.get("page"));
    }
}
