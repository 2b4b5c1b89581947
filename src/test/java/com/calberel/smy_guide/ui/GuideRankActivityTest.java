/*
 * Opens the ranking and evaluation screens through GuideTestSupport, which starts the app, serves
 * canned pages under request paths from one backend kept for the whole run, and records each
 * request sent. Because that backend and its log outlive each test, request checks either take the
 * last request to a path or count only requests made after a recorded log size, as commentLists
 * does. Taps go through BaseLayerTestSupport on row views, and the evaluation tabs are reached as
 * fragments of the opened activity.
 */
package com.calberel.smy_guide.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.CommentBean;
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.widght.adapter.GuideCommentAllListAdapter;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_guide.GuideTestSupport;
import com.calberel.smy_guide.R;
import com.calberel.smy_guide.adapter.GuideRankAdapter;
import com.calberel.smy_guide.adapter.GuideRankTitleAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import server.BackendServer;

/**
 * Rankings: the page shows the ranking and the teams from the rank settings; choosing a team asks
 * for that team's ranking. Also a guide's evaluations (all, newest, with pictures, high quality).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GuideRankActivityTest {

    @Before
    public void setUp() throws Exception {
        // start() rebuilds the HTTP client and clears the guide factory singleton before each
        // test, so every test's screens get a freshly built factory.
        GuideTestSupport.start();
    }

    @Test
    public void showsTheRankingAndAsksForTheChosenTeam() throws Exception {
        // Two teams with ids 3 and 6; the tap below picks the second, so the next rank request
        // must carry id 6.
        GuideTestSupport.serve("v3/tour_teacher/rank_config",
                "{\"teacher_where\":[{\"id\":3,\"name\":\"金牌讲师\"},{\"id\":6,\"name\":\"新锐讲师\"}]}");
        GuideTestSupport.serve("v2/tour_teacher/rank",
                "{\"rank_list\":[{\"guider_id\":\"51\",\"name\":\"王导\"},{\"guider_id\":\"52\",\"name\":\"李导\"}]}");

        GuideRankActivity activity = GuideTestSupport.open(GuideRankActivity.class);
        RecyclerView titles = activity.findViewById(R.id.topTitleRv);
        GuideRankTitleAdapter teams = (GuideRankTitleAdapter) titles.getAdapter();
        GuideRankAdapter ranking = (GuideRankAdapter) ((RecyclerView) activity.findViewById(R.id.mRecyclerView)).getAdapter();
        // The teams and the ranking come from separate replies, so both counts must reach 2 before
        // the ranking's order is checked.
        GuideTestSupport.await(() -> teams.getData().size() == 2 && ranking.getData().size() == 2);
        assertEquals("李导", ranking.getData().get(1).getName());

        // Row 1 of the team list is the second team, 新锐讲师, id 6.
        BaseLayerTestSupport.tap(BaseLayerTestSupport.row(titles, 1));
        // last() reads the newest rank request, so the request sent on opening stops counting once
        // the tap's request with id 6 is recorded.
        GuideTestSupport.await(() -> "6".equals(GuideTestSupport.last("/api/v2/tour_teacher/rank").queryParams.get("id")));
    }

    /** A guide's evaluations whose list fails show none of the comments kept from another guide's page. */
    @Test
    public void aFailedEvaluationListShowsNoOtherGuidesComments() throws Exception {
        // Comment data is served once; the list path first gives one comment, for guide 51's
        // screen.
        GuideTestSupport.serve("gold_tour/guider_comment_data", "{\"num\":1}");
        GuideTestSupport.serve("gold_tour/guider_comment_list", "{\"items\":[{\"id\":1,\"author_name\":\"游客甲\",\"content\":\"讲解细致\"}]}");
        // evaluations opens a new activity per guide; guide 51's screen is still alive when guide
        // 52's opens.
        Fragment first = evaluations("51");
        GuideTestSupport.await(() -> comments(first).size() == 1);

        // The list path is then refused, so guide 52's screen gets a refusal instead of items.
        GuideTestSupport.refuse("gold_tour/guider_comment_list", "服务繁忙");
        Fragment other = evaluations("52");
        // The wait ends either on any comment appearing or on the failure text; the assertion
        // after it then requires no comments, so a comment carried over from guide 51 fails the
        // test.
        GuideTestSupport.await(() -> !comments(other).isEmpty()
                || AppShellTestSupport.visibleTexts(other.getView()).contains("加载失败，点击重试"));
        assertTrue(comments(other).isEmpty());
    }

    /** A guide's evaluations rebuilt by the system (a turn of the screen): the four tabs still ask for that guide's comments. */
    @Test
    public void theRebuiltEvaluationTabsStillAskForTheGuide() throws Exception {
        // start() runs again here only to return the backend already started in setUp; the served
        // list has no items.
        BackendServer backend = GuideTestSupport.start();
        GuideTestSupport.serve("gold_tour/guider_comment_list", "{\"items\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideCenterAllEvaluationActivity.class).putExtra("id", "53");
        // The log size before opening marks where this screen's requests begin in the shared log.
        int opened = backend.getRequests().size();
        ActivityController<GuideCenterAllEvaluationActivity> screen = Robolectric.buildActivity(GuideCenterAllEvaluationActivity.class, intent).setup();
        // The screen sends one list request per tab, four in all.
        GuideTestSupport.await(() -> commentLists(backend, opened).size() == 4);
        // The size is taken again before the rebuild so only the rebuilt tabs' requests are
        // compared.
        int rebuilt = backend.getRequests().size();

        // recreate() rebuilds the activity from saved state; the intent with id 53 stays the same.
        screen.recreate();
        GuideTestSupport.await(() -> commentLists(backend, rebuilt).size() == 4);
        List<BackendServer.RecordedRequest> asked = commentLists(backend, rebuilt);
        // Every rebuilt request must name guide 53, and four requests with four distinct types 0
        // to 3 mean one request per tab.
        assertEquals(Set.of("53"), asked.stream().map(r -> r.queryParams.get("guider_uid")).collect(Collectors.toSet()));
        assertEquals(Set.of("0", "1", "2", "3"), asked.stream().map(r -> r.queryParams.get("type")).collect(Collectors.toSet()));
    }

    /** The comment list requests since the given request count. */
    private static List<BackendServer.RecordedRequest> commentLists(BackendServer backend, int from) {
        List<BackendServer.RecordedRequest> all = backend.getRequests();
        // subList skips requests made before the given size; the filter matches the full path with
        // its /api/ prefix, as the backend records it.
        return all.subList(from, all.size()).stream().filter(r -> r.path.equals("/api/gold_tour/guider_comment_list")).collect(Collectors.toList());
    }

    /** Opens a guide's evaluations and gives the tab of all comments. */
    private static Fragment evaluations(String guideId) {
        // The guide id travels in the intent extra named id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideCenterAllEvaluationActivity.class).putExtra("id", guideId);
        List<Fragment> tabs = GuideTestSupport.open(GuideCenterAllEvaluationActivity.class, intent).getSupportFragmentManager().getFragments();
        // findFirst().get() throws NoSuchElementException when the screen holds no such fragment.
        return tabs.stream().filter(f -> f instanceof GuideCenterAllEvaluationFragment).findFirst().get();
    }

    private static List<CommentBean> comments(Fragment tab) {
        // Reads the data list behind the tab's mRecyclerView; the tab's view must already exist or
        // this throws.
        return ((GuideCommentAllListAdapter) ((RecyclerView) tab.getView().findViewById(R.id.mRecyclerView)).getAdapter()).getData();
    }
}
