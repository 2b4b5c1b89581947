/*
 * Opens CoursePlayActivity with id 31 against a served course_detail/31 answer. It checks the
 * title, the single price in tv_single_pay, and that the jzvdStd player's data source holds the
 * trial chapter's media URL rather than the non-trial one.
 */
package com.bratetra.course.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.course.R;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A course's play page, opened with the course id as the course list opens it: the course's title
 * and its single-purchase price show, and its trial chapter is set up in the player for a visitor who
 * has not bought it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CoursePlayActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void showsTheCourseAndSetsUpItsTrialChapter() throws Exception {
        // The file path ends in the same id 31 as the extra. Of the two chapters, only audio_id 7
        // (wumen) has is_trial "1", and single_goods_info gives the price 9.9.
        NarrationScreenTestSupport.serve("api/course/course_detail/31.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"detail_info\":{\"id\":\"31\",\"title\":\"故宫建筑\",\"cover_img\":\"\",\"brief\":\"<p>紫禁城的建筑</p>\",\"price_type\":\"1\",\"single_goods_info\":{\"price\":\"9.9\"}},"
                        + "\"detail_course_list\":[{\"title\":\"第一讲\",\"chapter\":["
                        + "{\"audio_id\":\"7\",\"title\":\"午门\",\"is_trial\":\"1\",\"media_url\":\"http://127.0.0.1:1/wumen.mp4\"},"
                        + "{\"audio_id\":\"8\",\"title\":\"太和殿\",\"is_trial\":\"0\",\"media_url\":\"http://127.0.0.1:1/taihe.mp4\"}]}]}}");
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), CoursePlayActivity.class).putExtra("id", "31");

        CoursePlayActivity activity = Robolectric.buildActivity(CoursePlayActivity.class, opened).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        // Both the title and the player source are set once the answer is handled; reading
        // getCurrentUrl before jzDataSource exists would throw.
        BaseLayerTestSupport.await(() -> "故宫建筑".contentEquals(name.getText()) && activity.jzvdStd.jzDataSource != null);
        // The expected URL is chapter 7's, the trial one, not chapter 8's taihe.mp4.
        assertEquals("http://127.0.0.1:1/wumen.mp4", activity.jzvdStd.jzDataSource.getCurrentUrl());
        assertEquals("9.9", ((TextView) activity.findViewById(R.id.tv_single_pay)).getText().toString());
    }
}
