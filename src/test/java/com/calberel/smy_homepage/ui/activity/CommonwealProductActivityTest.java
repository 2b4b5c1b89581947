/*
 * Checks the charity product screen, opened by route, against a header with two cities and a
 * products endpoint. The first test checks that the first city's first page is asked for and
 * listed. The second test calls the list's load-more listener directly. It expects page 2 of the
 * same city and one more row appended from the same answer.
 */
package com.calberel.smy_homepage.ui.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.GoldSay;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_homepage.HomeScreenTestSupport;
import com.calberel.smy_homepage.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import server.BackendServer;

/**
 * Charity products (home channel 61): the header's first city is chosen and its products are
 * asked for and listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CommonwealProductActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void theProductsOfTheFirstCityAreListed() throws Exception {
        // City 11 comes first, so it is the city expected in every request below.
        NarrationScreenTestSupport.serve("api/v1/public_welfare/header.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"banner\":[],"
                        + "\"city\":[{\"id\":11,\"name\":\"北京\"},{\"id\":12,\"name\":\"西安\"}]}}");
        // Two items on a single page (total_pages 1).
        NarrationScreenTestSupport.serve("api/v1/public_welfare/items.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":["
                        + "{\"id\":1,\"name\":\"故宫公益讲解\",\"near_date\":[]},{\"id\":2,\"name\":\"天坛公益讲解\",\"near_date\":[]}],"
                        + "\"pagination\":{\"total_pages\":1}}}");

        CommonwealProductActivity screen = HomeScreenTestSupport.openRoute("/home/path/CommonwealProductActivity", CommonwealProductActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Both rows must be bound before the request and the rows are read.
        BaseLayerTestSupport.await(() -> HomeScreenTestSupport.rows(list).size() == 2);

        BackendServer.RecordedRequest request = NarrationScreenTestSupport.last("/api/v1/public_welfare/items");
        // city_id "11" is the first header city, and page numbering starts at "1".
        assertEquals("11", request.queryParams.get("city_id"));
        assertEquals("1", request.queryParams.get("page"));
        // The row type is inferred from this assignment, as GoldSay.
        List<GoldSay> rows = HomeScreenTestSupport.rows(list);
        assertEquals("故宫公益讲解", rows.get(0).getName());
    }

    @Test
    public void loadMoreAsksForTheFirstCitysNextPage() throws Exception {
        NarrationScreenTestSupport.serve("api/v1/public_welfare/header.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"banner\":[],"
                        + "\"city\":[{\"id\":11,\"name\":\"北京\"},{\"id\":12,\"name\":\"西安\"}]}}");
        // total_pages 2 leaves a second page for load more to ask for.
        NarrationScreenTestSupport.serve("api/v1/public_welfare/items.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":[{\"id\":1,\"name\":\"故宫公益讲解\",\"near_date\":[]}],"
                        + "\"pagination\":{\"total_pages\":2}}}");
        CommonwealProductActivity screen = HomeScreenTestSupport.openRoute("/home/path/CommonwealProductActivity", CommonwealProductActivity.class);
        SwipeRecyclerView list = screen.findViewById(R.id.recyclerView);
        BaseLayerTestSupport.await(() -> HomeScreenTestSupport.rows(list).size() == 1);

        ((SwipeRecyclerView.LoadMoreListener) ReflectionHelpers.getField(list, "mLoadMoreListener")).onLoadMore();
        // The listener was taken from SwipeRecyclerView's private mLoadMoreListener and called
        // directly. The same one-item answer is served again, so appending it gives 2 rows.
        BaseLayerTestSupport.await(() -> HomeScreenTestSupport.rows(list).size() == 2);
        BackendServer.RecordedRequest request = NarrationScreenTestSupport.last("/api/v1/public_welfare/items");
        // The next page keeps city_id "11", so load more stays on the chosen city.
        assertEquals("2", request.queryParams.get("page"));
        assertEquals("11", request.queryParams.get("city_id"));
    }
}
