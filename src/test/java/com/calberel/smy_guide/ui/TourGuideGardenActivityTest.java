/*
 * Robolectric tests of the guide garden screen. Each test serves a garden header (tour/index) and
 * a course list (tour/course2), opens the activity and polls. One test reads the course adapter
 * and checks that the course request carried course_type 1. The other subscribes to the default
 * EventBus, waits until the exam-zone list can be found anywhere under the window's decor view,
 * taps its second row and checks the single ActivityEvent it posts. The subscriber is registered
 * before the activity opens, so no event posted at startup or on the tap is missed.
 */
package com.calberel.smy_guide.ui;

import static org.junit.Assert.assertEquals;


import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_guide.GuideTestSupport;
import com.calberel.smy_guide.R;
import com.calberel.smy_guide.adapter.TourGuideGardenAdapter;
import com.calberel.smy_guide.adapter.TourGuideGardenExamAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Guide garden (考证刷题): once the garden's header has arrived, the page lists the written-exam
 * courses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TourGuideGardenActivityTest {

    @Before
    public void setUp() throws Exception {
        // Starts the local backend before each test, ahead of any serve or open call.
        GuideTestSupport.start();
    }

    @Test
    public void listsTheWrittenExamCoursesAfterTheHeader() throws Exception {
        // The header has one icon and empty banner and exam-zone arrays. The course list holds a
        // single item.
        GuideTestSupport.serve("tour/index", "{\"banner\":[],\"icon\":[{\"id\":1,\"name\":\"题库\"}],\"exam_zone\":[]}");
        GuideTestSupport.serve("tour/course2",
                "{\"course_list2\":{\"items\":[{\"id\":8,\"title\":\"导游基础知识\",\"type\":0}]},"
                        + "\"pagination\":{\"page\":1,\"size\":20,\"total\":1,\"total_pages\":1}}");

        TourGuideGardenActivity activity = GuideTestSupport.open(TourGuideGardenActivity.class);
        // The cast needs the adapter as it was set on the SwipeRecyclerView, which is what
        // getOriginAdapter returns.
        TourGuideGardenAdapter adapter = (TourGuideGardenAdapter) ((SwipeRecyclerView) activity.findViewById(R.id.mRecyclerView)).getOriginAdapter();
        GuideTestSupport.await(() -> adapter.getData().size() == 1);

        assertEquals("导游基础知识", adapter.getData().get(0).getTitle());
        // Reads the most recent recorded course request and checks that it asked for course_type
        // "1".
        assertEquals("1", GuideTestSupport.last("/api/tour/course2").queryParams.get("course_type"));
    }

    @Test
    public void aFingerOnAnExamZoneEntryOpensItsPage() throws Exception {
        // Two exam-zone entries with empty picture urls and different target urls, so the event
        // can show which row was tapped.
        GuideTestSupport.serve("tour/index", "{\"banner\":[],\"icon\":[{\"id\":1,\"name\":\"题库\"}],"
                + "\"exam_zone\":[{\"pic_url\":\"\",\"url\":\"https://exam.example/a\"},{\"pic_url\":\"\",\"url\":\"https://exam.example/b\"}]}");
        GuideTestSupport.serve("tour/course2",
                "{\"course_list2\":{\"items\":[{\"id\":8,\"title\":\"导游基础知识\",\"type\":0}]},"
                        + "\"pagination\":{\"page\":1,\"size\":20,\"total\":1,\"total_pages\":1}}");
        // `opened` is the listener's own list, so events reach it without reading through the
        // listener again.
        PagesOpened listener = new PagesOpened();
        List<ActivityEvent> opened = listener.events;
        EventBus.getDefault().register(listener);
        try {
            TourGuideGardenActivity activity = GuideTestSupport.open(TourGuideGardenActivity.class);
            // A one-element array lets the polling lambda store the list it finds, because a
            // lambda can only capture an effectively final local.
            RecyclerView[] exam = new RecyclerView[1];
            // The exam-zone list is found by its adapter type rather than by an id. Its item count
            // must reach 2 before the test goes on.
            GuideTestSupport.await(() -> (exam[0] = examZone(activity.getWindow().getDecorView())) != null
                    && exam[0].getAdapter().getItemCount() == 2);

            // Row 1 must have a laid-out view holder before it can be tapped.
            GuideTestSupport.await(() -> exam[0].findViewHolderForAdapterPosition(1) != null);
            BaseLayerTestSupport.tap(BaseLayerTestSupport.row(exam[0], 1));
            // Exactly one event means the tap asked to open one page, carrying the second entry's
            // url in param2.
            assertEquals(1, opened.size());
            assertEquals("https://exam.example/b", opened.get(0).getParam2());
        } finally {
            // Unregistering in finally removes the listener from the default bus even when an
            // assertion fails.
            EventBus.getDefault().unregister(listener);
        }
    }

    /** Records the pages the screen asks the app to open. */
    public static class PagesOpened {
        /**
         * Filled by onEvent. With the default thread mode, events arrive on the thread that posts
         * them.
         */
        final List<ActivityEvent> events = new ArrayList<>();

        @Subscribe
        public void onEvent(ActivityEvent event) {
            events.add(event);
        }
    }

    /**
     * Depth-first search of the view tree that returns the first RecyclerView backed by
     * TourGuideGardenExamAdapter. It returns null while that list does not exist yet, which lets
     * await keep polling.
     */
    private static RecyclerView examZone(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof TourGuideGardenExamAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = examZone(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
