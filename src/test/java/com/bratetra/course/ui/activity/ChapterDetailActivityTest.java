/*
 * Opens ChapterDetailActivity the way the app does. A plain Activity navigates through AppRouter
 * with audio_id and album_id, and the intent it started is captured and fed into a
 * Robolectric-built ChapterDetailActivity. The activity's request and views are then checked
 * against a served get_audio_detail answer, and tapping tv_check_all must start CoursePlayActivity
 * with the course id.
 */
package com.bratetra.course.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.course.R;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.arouter.AppRouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * A free chapter, opened by the route and extras the school tab's "today free" list uses: it asks for
 * that chapter, shows the chapter and its course, and "check all" opens the course.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ChapterDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void showsTheChapterAndOpensItsCourse() throws Exception {
        // Served before the activity is built; this file answers the
        // /api/course_audio/get_audio_detail path whose query is checked below.
        NarrationScreenTestSupport.serve("api/course_audio/get_audio_detail.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{"
                        + "\"chapter_info\":{\"title\":\"第一讲 宫殿\",\"brief\":\"<p>简介</p>\"},"
                        + "\"course_info\":{\"id\":\"31\",\"title\":\"故宫建筑\",\"tags\":[\"建筑\"]}}}");
        // A set-up caller activity gives navigation a context whose started intents the shadow
        // records.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.getInstance().build("/course/path/ChapterDetailActivity")
                .withString("audio_id", "5").withString("album_id", "31").navigation(caller);
        // The wait polls until the router has started an intent rather than reading it at once.
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent off the shadow's list; building from it keeps
        // the router's extras.
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();

        ChapterDetailActivity activity = Robolectric.buildActivity(ChapterDetailActivity.class, opened).setup().get();
        TextView course = activity.findViewById(R.id.tv_title_course);
        // The course title is set only after the answer is handled, so the test waits on it. The
        // chapter title comes from the same answer and is then read directly.
        BaseLayerTestSupport.await(() -> "故宫建筑".contentEquals(course.getText()));
        assertEquals("第一讲 宫殿", ((TextView) activity.findViewById(R.id.tv_name_chapter)).getText().toString());
        assertEquals("5", NarrationScreenTestSupport.last("/api/course_audio/get_audio_detail").queryParams.get("audio_id"));
        assertEquals("31", NarrationScreenTestSupport.last("/api/course_audio/get_audio_detail").queryParams.get("album_id"));

        BaseLayerTestSupport.tap(activity.findViewById(R.id.tv_check_all));
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CoursePlayActivity.class.getName(), next.getComponent().getClassName());
        // The album_id extra and course_info.id are both 31, so this check matches either source.
        assertEquals("31", next.getStringExtra("id"));
    }
}
