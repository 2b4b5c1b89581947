/*
 * Robolectric tests for the task marketplace list. They serve one page of tasks, open the square
 * and check the page-one request and the listed items. One test posts filter events on EventBus,
 * as the filter screen's confirm does, and checks what the next list request carries. The last
 * opens a task from a tag on its card and then destroys the screen, so later tests' events reach
 * only their own screen.
 */
package com.calberel.smy_guide.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calberel.smy_guide.R;
import com.calberel.smy_guide.adapter.TaskSquareAdapter;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_guide.GuideTestSupport;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.BackendServer;

/**
 * Task marketplace: the square posts its filter for page 1 and lists the tasks the backend
 * returns.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TaskSquareActivityTest {

    @Before
    public void setUp() throws Exception {
        GuideTestSupport.start();
    }

    @Test
    public void listsTheTasksOfPageOne() throws Exception {
        GuideTestSupport.serve("v3/travel_agency_task/index_items",
                "{\"items\":[{\"id\":11,\"name\":\"故宫一日游带团\",\"type_name\":\"地接\"},"
                        + "{\"id\":12,\"name\":\"长城讲解\",\"type_name\":\"讲解\"}],"
                        + "\"pagination\":{\"page\":1,\"size\":20,\"total\":2,\"total_pages\":1}}");

        TaskSquareActivity activity = GuideTestSupport.open(TaskSquareActivity.class);
        SwipeRecyclerView list = activity.findViewById(R.id.recyclerView);
        // The origin adapter can be null before the first reply, so it is checked before the cast.
        GuideTestSupport.await(() -> list.getOriginAdapter() != null
                && ((TaskSquareAdapter) list.getOriginAdapter()).getData().size() == 2);

        TaskSquareAdapter adapter = (TaskSquareAdapter) list.getOriginAdapter();
        assertEquals("长城讲解", adapter.getData().get(1).getName());
        // The page number goes as a query parameter although the request is a POST, as the next
        // check shows.
        assertEquals("1", GuideTestSupport.last("/api/v3/travel_agency_task/index_items").queryParams.get("page"));
        assertTrue(GuideTestSupport.last("/api/v3/travel_agency_task/index_items").method.equals("POST"));
    }

    @Test
    public void aFilterGroupClearedOnTheFilterScreenLeavesTheRequest() throws Exception {
        GuideTestSupport.serve("v3/travel_agency_task/index_items",
                "{\"items\":[{\"id\":11,\"name\":\"故宫一日游带团\",\"type_name\":\"地接\"},"
                        + "{\"id\":12,\"name\":\"长城讲解\",\"type_name\":\"讲解\"}],"
                        + "\"pagination\":{\"page\":1,\"size\":20,\"total\":2,\"total_pages\":1}}");
        // Taken before opening, so the wait below recognises this screen's first request by
        // identity.
        BackendServer.RecordedRequest earlier = GuideTestSupport.lastOrNull("/api/v3/travel_agency_task/index_items");
        GuideTestSupport.open(TaskSquareActivity.class);
        GuideTestSupport.await(() -> GuideTestSupport.lastOrNull("/api/v3/travel_agency_task/index_items") != earlier);

        BackendServer.RecordedRequest before = GuideTestSupport.last("/api/v3/travel_agency_task/index_items");
        // Posting event 60001 with a filter makes the square ask again, with type_arr [2] in the
        // body.
        EventBus.getDefault().post(new MessageEvent(60001, "{\"type_arr\":[2]}"));
        GuideTestSupport.await(() -> GuideTestSupport.last("/api/v3/travel_agency_task/index_items") != before);
        assertTrue(GuideTestSupport.last("/api/v3/travel_agency_task/index_items").body.contains("\"type_arr\":[2]"));

        BackendServer.RecordedRequest filtered = GuideTestSupport.last("/api/v3/travel_agency_task/index_items");
        // A type_arr of [0] counts as cleared: the next request must carry no type_arr at all.
        EventBus.getDefault().post(new MessageEvent(60001, "{\"type_arr\":[0]}"));
        GuideTestSupport.await(() -> GuideTestSupport.last("/api/v3/travel_agency_task/index_items") != filtered);
        assertFalse(GuideTestSupport.last("/api/v3/travel_agency_task/index_items").body.contains("type_arr"));
    }

    /** A tap on a tag of a task card opens that task's detail page. */
    @Test
    public void aTapOnACardsTagOpensThatTask() throws Exception {
        GuideTestSupport.serve("v3/travel_agency_task/index_items",
                "{\"items\":[{\"id\":11,\"name\":\"故宫一日游带团\",\"guide_need_arr\":[\"普通话\"]}],"
                        + "\"pagination\":{\"page\":1,\"size\":20,\"total\":1,\"total_pages\":1}}");
        // Built through a controller so the screen can be destroyed at the end.
        ActivityController<TaskSquareActivity> screen = Robolectric.buildActivity(TaskSquareActivity.class).setup();
        TaskSquareActivity activity = screen.get();
        SwipeRecyclerView list = activity.findViewById(R.id.recyclerView);
        GuideTestSupport.await(() -> list.getOriginAdapter() != null
                && ((TaskSquareAdapter) list.getOriginAdapter()).getData().size() == 1);

        // The first card sits after the header rows; its tag layout holds one tag per need.
        TagFlowLayout tags = BaseLayerTestSupport.row(list, list.getHeaderCount()).findViewById(R.id.rv_tag);
        BaseLayerTestSupport.tap(tags.getChildAt(0));
        GuideTestSupport.await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        // The detail page is opened with the served task's id, 11.
        assertEquals(11, Shadows.shadowOf(activity).getNextStartedActivity().getIntExtra("smy_id", -1));
        screen.pause().stop().destroy(); // off the bus, so later tests' filters reach only their screen
    }
}
