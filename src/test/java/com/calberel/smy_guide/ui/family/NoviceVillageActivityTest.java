/*
 * Robolectric tests for the novice village screens against the local backend that setUp keeps in
 * backend. One test serves the index and two shared items, then reads the texts on screen. The
 * other two serve a tab header with two ids and empty item pages, and askedAfterRebuild checks
 * which id each tab asks for after the screen is recreated. requests filters the backend's
 * recorded requests by path, starting at a given index, so requests made before the screen opened
 * are ignored.
 */
package com.calberel.smy_guide.ui.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_guide.GuideTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import server.BackendServer;

/**
 * Novice village: after its home, the newcomers' shared notes are listed, picture and video notes
 * alike.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NoviceVillageActivityTest {

    /**
     * Kept from start so its recorded requests can be read directly.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = GuideTestSupport.start();
    }

    @Test
    public void listsTheSharedNotes() throws Exception {
        GuideTestSupport.serve("v3/new_guide/index", "{\"menu_title\":[]}");
        // One picture note with an image and a size, and one video note without; both titles and
        // both authors are expected on screen.
        GuideTestSupport.serve("v3/new_guide/share_items", "{\"pagination\":{\"total\":2},\"items\":["
                + "{\"id\":1,\"type\":1,\"title\":\"第一次带团\",\"img_url\":\"http://127.0.0.1/1.jpg\",\"width\":300,\"height\":400,\"author_name\":\"小导\"},"
                + "{\"id\":2,\"type\":2,\"title\":\"讲解视频\",\"author_name\":\"老导\"}]}");

        NoviceVillageActivity activity = GuideTestSupport.open(NoviceVillageActivity.class);
        // Waits for the video note's title, then reads the texts once for the full check; the
        // assertion's message prints everything shown.
        GuideTestSupport.await(() -> AppShellTestSupport.visibleTexts(activity.getWindow().getDecorView()).contains("讲解视频"));
        List<String> shown = AppShellTestSupport.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("第一次带团", "小导", "老导")));
    }

    /** The follow-group screen rebuilt by the system (a turn of the screen): each tab still asks for its own line. */
    @Test
    public void theRebuiltFollowGroupTabsStillAskForTheirLines() throws Exception {
        GuideTestSupport.serve("v3/new_guide/follow_tour_product_header", "{\"items\":[{\"id\":5,\"name\":\"华东线\"},{\"id\":6,\"name\":\"西南线\"}]}");
        GuideTestSupport.serve("v3/new_guide/follow_tour_product_items", "{\"items\":[],\"pagination\":{\"total\":0}}");
        // The header ids 5 and 6 must come back as the province_id values of the two requests made
        // after the rebuild.
        assertEquals(Set.of("5", "6"), askedAfterRebuild(NoviceFollowGroupActivity.class, "/api/v3/new_guide/follow_tour_product_items", "province_id"));
    }

    /** The good-course screen rebuilt by the system: each tab still asks for its own course type. */
    @Test
    public void theRebuiltCourseTabsStillAskForTheirTypes() throws Exception {
        GuideTestSupport.serve("v3/new_guide/select_course_header", "{\"items\":[{\"id\":3,\"name\":\"讲解技巧\"},{\"id\":4,\"name\":\"带团实务\"}]}");
        GuideTestSupport.serve("v3/new_guide/select_course_items", "{\"items\":[],\"pagination\":{\"total\":0}}");
        // The same check for course tabs: header ids 3 and 4 as the cate_id values.
        assertEquals(Set.of("3", "4"), askedAfterRebuild(NoviceGoodCourseActivity.class, "/api/v3/new_guide/select_course_items", "cate_id"));
    }

    /** Opens the screen, waits for its two tabs' lists, rebuilds it and gives what its tabs then ask for under param. */
    private Set<String> askedAfterRebuild(Class<? extends Activity> screen, String path, String param) throws Exception {
        // Index of the first request this screen can make, so requests recorded earlier are left
        // out.
        int from = backend.getRequests().size();
        // Built through a controller rather than opened, so the same screen can be recreated
        // below.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        // Two requests, one for each tab, before the rebuild.
        GuideTestSupport.await(() -> requests(from, path).size() == 2);
        controller.recreate();
        // Two more after the recreate, so indices 2 and 3 of the filtered list belong to the
        // rebuilt tabs.
        GuideTestSupport.await(() -> requests(from, path).size() == 4);
        // A set ignores the order in which the tabs ask; String.valueOf turns a missing parameter
        // into "null", which cannot equal an id.
        return requests(from, path).subList(2, 4).stream().map(r -> String.valueOf(r.queryParams.get(param))).collect(Collectors.toSet());
    }

    private List<BackendServer.RecordedRequest> requests(int from, String path) {
        List<BackendServer.RecordedRequest> all = backend.getRequests();
        // Matches the whole path, including the /api prefix, over the requests from index from
        // onward.
        return all.subList(from, all.size()).stream().filter(r -> r.path.equals(path)).collect(Collectors.toList());
    }
}
