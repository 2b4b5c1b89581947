/*
 * Runs CourseCateActivity against served menu_filter and search answers with parent categories 3
 * and 4 and a single course, id 31. The first test opens category 3, waits for one list item,
 * checks the search's parent_id and page, and clicks the course to check the started
 * CoursePlayActivity intent. The second opens on 0, picks the second parent tab, then taps tv_cz
 * and tv_qr and waits for a search back at parent_id 0.
 */
package com.bratetra.course.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.course.R;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The course categories, opened on a parent category as the school tab opens them: the course search
 * asks for that category's first page, the courses show, and a course opens its play page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CourseCateActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void listsTheCategorysCoursesAndOpensOne() throws Exception {
        // Both answers are served before the activity is built.
        NarrationScreenTestSupport.serve("api/course/menu_filter.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"sort\":[{\"id\":1,\"title\":\"最新\"}],"
                        + "\"parent_cate\":[{\"id\":3,\"title\":\"历史\"},{\"id\":4,\"title\":\"建筑\"}],\"child_cate\":[]}}");
        NarrationScreenTestSupport.serve("api/course/search.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"course_list\":[{\"id\":\"31\",\"title\":\"故宫建筑\"}]}}");
        // The category id travels as the string "3", and the search query is expected to carry the
        // same string.
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), CourseCateActivity.class).putExtra("id", "3");

        CourseCateActivity activity = Robolectric.buildActivity(CourseCateActivity.class, opened).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The adapter can be null until the search answer is handled; a count of 1 matches the
        // single served course.
        BaseLayerTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("3", NarrationScreenTestSupport.last("/api/course/search").queryParams.get("parent_id"));
        // Page "1" is the first page of results for the category.
        assertEquals("1", NarrationScreenTestSupport.last("/api/course/search").queryParams.get("page"));

        // The click listener is called directly with a null view and position 0, the only course,
        // so this path works only while the listener does not read the view.
        activity.getM_adapter().getOnItemClickListener().onItemClick(activity.getM_adapter(), null, 0);
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CoursePlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("31", next.getStringExtra("id"));
    }

    @Test
    public void resetAndConfirmDropsThePickedCategory() throws Exception {
        NarrationScreenTestSupport.serve("api/course/menu_filter.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"sort\":[{\"id\":1,\"title\":\"最新\"}],"
                        + "\"parent_cate\":[{\"id\":3,\"title\":\"历史\"},{\"id\":4,\"title\":\"建筑\"}],\"child_cate\":[]}}");
        NarrationScreenTestSupport.serve("api/course/search.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"course_list\":[{\"id\":\"31\",\"title\":\"故宫建筑\"}]}}");
        // Opened on "0", the value the search must return to after reset and confirm.
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), CourseCateActivity.class).putExtra("id", "0");
        CourseCateActivity activity = Robolectric.buildActivity(CourseCateActivity.class, opened).setup().get();
        RecyclerView tabs = activity.findViewById(R.id.rc_qbfl);
        BaseLayerTestSupport.await(() -> tabs.getAdapter() != null);

        BaseQuickAdapter<?, ?> parents = (BaseQuickAdapter<?, ?>) tabs.getAdapter();
        // Position 1 is the second parent_cate entry, id 4, so the next search should carry
        // parent_id 4.
        parents.getOnItemClickListener().onItemClick(parents, null, 1);
        // Waiting for parent_id 4 makes sure the pick has gone through before the reset. Without
        // it, the later wait for 0 could be met by the first search.
        BaseLayerTestSupport.await(() -> "4".equals(NarrationScreenTestSupport.last("/api/course/search").queryParams.get("parent_id")));
        activity.findViewById(R.id.tv_cz).performClick();
        activity.findViewById(R.id.tv_qr).performClick();
        BaseLayerTestSupport.await(() -> "0".equals(NarrationScreenTestSupport.last("/api/course/search").queryParams.get("parent_id")));
    }
}
