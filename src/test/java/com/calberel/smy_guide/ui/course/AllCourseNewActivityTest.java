/*
 * Robolectric tests of the online-course page, which has two tabs that each request their own
 * course list. Both tests start the backend, serve an empty course list and record the request
 * count as a starting point. They then collect the course_type of each tour/course2 request made
 * after that point. The second test also recreates the activity the way a configuration change
 * does and repeats the check from a new starting point, so requests from the first pass are not
 * counted.
 */
package com.calberel.smy_guide.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_guide.GuideTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import server.BackendServer;

/**
 * Courses for guides: the online-course page holds a written-exam and an oral-exam tab, each of
 * which asks for its own course list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AllCourseNewActivityTest {

    @Test
    public void eachTabAsksForItsCourseType() throws Exception {
        BackendServer backend = GuideTestSupport.start();
        // An empty list is enough, since only the requests matter.
        GuideTestSupport.serve("tour/course2", "{\"course_list2\":{\"items\":[]},\"pagination\":{\"page\":1,\"size\":20,\"total\":0,\"total_pages\":0}}");
        // Requests recorded earlier are skipped in the slice below.
        int before = backend.getRequests().size();

        GuideTestSupport.open(AllCourseNewActivity.class);
        Set<String> types = new HashSet<>();
        // The slice is re-read on every poll. Repeated types go into the set only once, so the
        // loop ends when both types have appeared.
        GuideTestSupport.await(() -> {
            for (BackendServer.RecordedRequest r : backend.getRequests().subList(before, backend.getRequests().size())) {
                if (r.path.equals("/api/tour/course2")) types.add(r.queryParams.get("course_type"));
            }
            return types.size() == 2;
        });
        assertTrue(types.contains("1") && types.contains("2"));
    }

    /** The page rebuilt by the system (a turn of the screen): its two tabs still ask for both course types. */
    @Test
    public void theRebuiltTabsStillAskForBothTypes() throws Exception {
        BackendServer backend = GuideTestSupport.start();
        GuideTestSupport.serve("tour/course2", "{\"course_list2\":{\"items\":[]},\"pagination\":{\"page\":1,\"size\":20,\"total\":0,\"total_pages\":0}}");
        int opened = backend.getRequests().size();
        // setup drives the activity through create, start and resume, so both tabs send their
        // first request.
        ActivityController<AllCourseNewActivity> screen = Robolectric.buildActivity(AllCourseNewActivity.class).setup();
        GuideTestSupport.await(() -> courseTypes(backend, opened).size() == 2);
        // Taken after the first pass, so the check after the rebuild counts only new requests.
        int rebuilt = backend.getRequests().size();

        screen.recreate();
        // The size check counts requests, not distinct types, so the line below compares them as a
        // set.
        GuideTestSupport.await(() -> courseTypes(backend, rebuilt).size() == 2);
        assertEquals(Set.of("1", "2"), new HashSet<>(courseTypes(backend, rebuilt)));
    }

    /** The course types asked for since the given request count, in order. */
    private static List<String> courseTypes(BackendServer backend, int from) {
        List<String> types = new ArrayList<>();
        for (BackendServer.RecordedRequest r : backend.getRequests().subList(from, backend.getRequests().size())) {
            if (r.path.equals("/api/tour/course2")) types.add(r.queryParams.get("course_type"));
        }
        return types;
    }
}
