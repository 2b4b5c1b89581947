/*
 * Opens a city's strategy screen with the city in smy_id and checks that the index's first
 * category is the one whose items are listed. The second test fires the list's load-more listener
 * three times in effect: page 1 loads on open, page 2 fails, and page 2 is asked for again.
 * Between those steps it reads the screen's own view model, through the same owner and factory, to
 * wait for the ERROR status. Each reply must be served before the load it answers.
 */
package com.calberel.smy_homepage.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.entity.StrategyItem;
import com.calberel.smy_homepage.HomeScreenTestSupport;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.viewmodel.HomeFactory;
import com.calberel.smy_homepage.viewmodel.HomeVIewModel;
import com.calberel.smy_comlibrary.arch.Resource;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import server.BackendServer;

/**
 * Strategies of a city (route /home/path/StrategyHomeActivity, smy_id the city): the index's first
 * category is chosen and its strategies are listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class StrategyHomeActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void theFirstCategorysStrategiesAreListed() throws Exception {
        // The index lists two categories; id 3 comes first and is expected to be chosen.
        NarrationScreenTestSupport.serve("api/v2/strategy/index.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"menu_title\":[],\"culture\":[],"
                        + "\"header\":{\"title\":\"西安\",\"desc_arr\":[]},"
                        + "\"strategy\":[{\"id\":3,\"name\":\"美食\"},{\"id\":4,\"name\":\"历史\"}]}}");
        // One page of two items, with total_pages 1.
        NarrationScreenTestSupport.serve("api/v2/strategy/items.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":["
                        + "{\"id\":1,\"title\":\"回民街一日\"},{\"id\":2,\"title\":\"城墙骑行\"}],"
                        + "\"pagination\":{\"page\":1,\"size\":20,\"total\":2,\"total_pages\":1}}}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StrategyHomeActivity.class).putExtra("smy_id", "610100");
        StrategyHomeActivity screen = Robolectric.buildActivity(StrategyHomeActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.srv);
        BaseLayerTestSupport.await(() -> HomeScreenTestSupport.rows(list).size() == 2);

        BackendServer.RecordedRequest request = NarrationScreenTestSupport.last("/api/v2/strategy/items");
        // The smy_id extra reaches the items endpoint as city_id.
        assertEquals("610100", request.queryParams.get("city_id"));
        // strategy_id is the first category's id, 3, not the second's, 4.
        assertEquals("3", request.queryParams.get("strategy_id"));
        List<StrategyItem> rows = HomeScreenTestSupport.rows(list);
        assertEquals("回民街一日", rows.get(0).getTitle());
    }

    @Test
    public void aFailedLaterPageIsAskedForAgain() throws Exception {
        NarrationScreenTestSupport.serve("api/v2/strategy/index.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"menu_title\":[],\"culture\":[],"
                        + "\"header\":{\"title\":\"西安\",\"desc_arr\":[]},\"strategy\":[{\"id\":3,\"name\":\"美食\"}]}}");
        // This body is reused for the retry. total_pages 3 is what lets the list ask for more
        // after the first page.
        String page = "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":[{\"id\":1,\"title\":\"回民街一日\"}],"
                + "\"pagination\":{\"page\":1,\"size\":20,\"total\":3,\"total_pages\":3}}}";
        NarrationScreenTestSupport.serve("api/v2/strategy/items.json", page);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StrategyHomeActivity.class).putExtra("smy_id", "610100");
        StrategyHomeActivity screen = Robolectric.buildActivity(StrategyHomeActivity.class, intent).setup().get();
        SwipeRecyclerView list = screen.findViewById(R.id.srv);
        BaseLayerTestSupport.await(() -> HomeScreenTestSupport.rows(list).size() == 1);
        // The load-more listener is read from the SwipeRecyclerView's private mLoadMoreListener
        // field, so the test can fire it without scrolling.
        SwipeRecyclerView.LoadMoreListener loadMore = ReflectionHelpers.getField(list, "mLoadMoreListener");

        // An errorCode of "0" with a null result is expected to make the item result report ERROR.
        NarrationScreenTestSupport.serve("api/v2/strategy/items.json", "{\"errorCode\":\"0\",\"errorMsg\":\"稍后再试\",\"result\":null}");
        loadMore.onLoadMore();
        // ViewModelProvider with the same owner returns the instance the screen already holds, so
        // this reads the screen's own state; the factory is used only if none exists yet.
        HomeVIewModel model = new ViewModelProvider(screen, HomeFactory.get(screen)).get(HomeVIewModel.class);
        BaseLayerTestSupport.await(() -> model.strategyItemResult.getValue().status == Resource.Status.ERROR);

        NarrationScreenTestSupport.serve("api/v2/strategy/items.json", page);
        // After the failed load, this call must ask for page 2 again. Example: page 1 loaded, page
        // 2 failed, so the retry is still page 2, not page 3.
        loadMore.onLoadMore();
        // Two rows means the retried page was appended after the first row, not put in its place.
        BaseLayerTestSupport.await(() -> HomeScreenTestSupport.rows(list).size() == 2);
        assertEquals("2", NarrationScreenTestSupport.last("/api/v2/strategy/items").queryParams.get("page"));
    }
}
