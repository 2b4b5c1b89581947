package com.calberel.smy_guide.ui.course;

import static org.junit.Assert.assertTrue;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_guide.GuideTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashSet;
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
        GuideTestSupport.serve("tour/course2", "{\"course_list2\":{\"items\":[]},\"pagination\":{\"page\":1,\"size\":20,\"total\":0,\"total_pages\":0}}");
        int before = backend.getRequests().size();

        GuideTestSupport.open(AllCourseNewActivity.class);
        Set<String> types = new HashSet<>();
        GuideTestSupport.await(() -> {
            for (BackendServer.RecordedRequest r : backend.getRequests().subList(before, backend.getRequests().size())) {
                if (r.path.equals("/api/tour/course2")) types.add(r.queryParams.get("course_type"));
            }
            return types.size() == 2;
        });
        assertTrue(types.contains("1") && types.contains("2"));
    }
}
