package com.calberel.smy_guide.ui;

import static org.junit.Assert.assertEquals;


import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_guide.GuideTestSupport;
import com.calberel.smy_guide.R;
import com.calberel.smy_guide.adapter.TourGuideGardenAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Guide garden (考证刷题): once the garden's header has arrived, the page lists the written-exam
 * courses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TourGuideGardenActivityTest {

    @Before
    public void setUp() throws Exception {
        GuideTestSupport.start();
    }

    @Test
    public void listsTheWrittenExamCoursesAfterTheHeader() throws Exception {
        GuideTestSupport.serve("tour/index", "{\"banner\":[],\"icon\":[{\"id\":1,\"name\":\"题库\"}],\"exam_zone\":[]}");
        GuideTestSupport.serve("tour/course2",
                "{\"course_list2\":{\"items\":[{\"id\":8,\"title\":\"导游基础知识\",\"type\":0}]},"
                        + "\"pagination\":{\"page\":1,\"size\":20,\"total\":1,\"total_pages\":1}}");

        TourGuideGardenActivity activity = GuideTestSupport.open(TourGuideGardenActivity.class);
        TourGuideGardenAdapter adapter = (TourGuideGardenAdapter) ((SwipeRecyclerView) activity.findViewById(R.id.mRecyclerView)).getOriginAdapter();
        GuideTestSupport.await(() -> adapter.getData().size() == 1);

        assertEquals("导游基础知识", adapter.getData().get(0).getTitle());
        assertEquals("1", GuideTestSupport.last("/api/tour/course2").queryParams.get("course_type"));
    }
}
