/*
 * Robolectric tests of the tour-guide community screen, run against a local backend started
 * through GuideTestSupport. Each test registers canned JSON for an API path with serve, opens the
 * activity, then polls with await until an adapter or the recorded request list reaches the
 * expected state. The first test reads the left list's flattened rows, where group titles and
 * areas share one list. The second counts the index requests made for the header's first category
 * and expects the content list to hold two rows for each one.
 */
package com.calberel.smy_guide.ui;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.entity.TourCommunityBean;
import com.calberel.smy_guide.GuideTestSupport;
import com.calberel.smy_guide.R;
import com.calberel.smy_guide.home.TourCommunityAdapter;
import com.calberel.smy_guide.home.TourCommunityContentAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.BackendServer;

/**
 * Community groups: the area list groups the header's areas under 国内 and 海外 and opens the
 * first group, its areas following it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TourGuideCommunityActivityTest {

    /**
     * Kept so the second test can slice the recorded requests from a point taken just before the
     * activity opens.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every serve, open and request count below works against the
        // server returned here.
        backend = GuideTestSupport.start();
    }

    @Test
    public void groupsTheAreasAndOpensTheFirstGroup() throws Exception {
        // The header has two categories, two domestic areas and one overseas area (id 21).
        GuideTestSupport.serve("v3/guider_group/header",
                "{\"cate_arr\":[{\"id\":5,\"title\":\"地接群\"},{\"id\":6,\"title\":\"讲解群\"}],"
                        + "\"in_china_arr\":[{\"id\":11,\"name\":\"北京\"},{\"id\":12,\"name\":\"上海\"}],"
                        + "\"out_china_arr\":[{\"id\":21,\"name\":\"日本\"}]}");

        TourGuideCommunityActivity activity = GuideTestSupport.open(TourGuideCommunityActivity.class);
        RecyclerView left = activity.findViewById(R.id.rv_left);
        TourCommunityAdapter adapter = (TourCommunityAdapter) left.getAdapter();
        // Four rows are expected: the 国内 title, 北京, 上海 and the 海外 title (1 + 2 + 1). 日本 is not
        // among them because only the first group is open.
        GuideTestSupport.await(() -> adapter.getData().size() == 4);

        // The list is untyped because it mixes TourCommunityBean titles with TourCommunityData
        // areas, so each assertion casts according to the row's position.
        List<?> rows = adapter.getData();
        assertEquals("国内", ((TourCommunityBean) rows.get(0)).getTitle());
        assertEquals("北京", ((TourCommunityBean.TourCommunityData) rows.get(1)).getName());
        assertEquals("上海", ((TourCommunityBean.TourCommunityData) rows.get(2)).getName());
        assertEquals("海外", ((TourCommunityBean) rows.get(3)).getTitle());
    }

    @Test
    public void theListFollowsTheFirstCategoryOfTheHeader() throws Exception {
        // With both area arrays empty, only the categories can drive the content list.
        GuideTestSupport.serve("v3/guider_group/header",
                "{\"cate_arr\":[{\"id\":5,\"title\":\"地接群\"},{\"id\":6,\"title\":\"讲解群\"}],"
                        + "\"in_china_arr\":[],\"out_china_arr\":[]}");
        GuideTestSupport.serve("v3/guider_group/index",
                "{\"items\":[{\"id\":1,\"name\":\"北京地接一群\"},{\"id\":2,\"name\":\"上海地接群\"}]}");

        // Requests recorded before this point are skipped by every later slice.
        int earlier = backend.getRequests().size();
        TourGuideCommunityActivity activity = GuideTestSupport.open(TourGuideCommunityActivity.class);
        // The fragment's own first page (category 0) may reach the server after the header's.
        GuideTestSupport.await(() -> {
            List<BackendServer.RecordedRequest> requests = backend.getRequests();
            // cate_id 5 is the id of the header's first category.
            return requests.subList(earlier, requests.size()).stream().anyMatch(r ->
                    r.path.equals("/api/v3/guider_group/index") && "5".equals(r.queryParams.get("cate_id")));
        });
        TourCommunityContentAdapter rows = (TourCommunityContentAdapter)
                ((RecyclerView) activity.findViewById(R.id.mRecyclerView)).getAdapter();
        // A fixed 1.5-second window gives any further page requests time to arrive before the
        // count is compared. The await only polls the clock until the deadline.
        long end = System.currentTimeMillis() + 1500;
        GuideTestSupport.await(() -> System.currentTimeMillis() > end);
        // This server answers every page alike, so a load-more that the refresh lets through adds
        // the same two rows again; the category-0 page adds none.
        GuideTestSupport.await(() -> rows.getData().size() == 2 * categoryPages(earlier, "5"));
    }

    /**
     * Counts index requests with the given cate_id made since `earlier`. For example, a first page
     * plus one load-more gives 2, so the assertion above expects 4 rows.
     */
    private long categoryPages(int earlier, String cateId) {
        List<BackendServer.RecordedRequest> requests = backend.getRequests();
        return requests.subList(earlier, requests.size()).stream().filter(r ->
                r.path.equals("/api/v3/guider_group/index") && cateId.equals(r.queryParams.get("cate_id"))).count();
    }
}
