/*
 * Checks the ranking detail screen. A canned hot-list reply with two courses is served, and the
 * activity is opened with an int id. Once the rows are laid out, a tap on the first row must start
 * the course player with that course's id. The wait covers both the item count and a bound view
 * holder, because tap needs a real row view.
 */
package com.bratetra.course.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The hot course ranking: its two courses are listed under the ranking's picture, and a finger on
 * the first opens that course.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RankListActivityTest {

    @Before
    public void setUp() throws Exception {
        // Starts the backend that serve registers the hot-list reply on.
        NarrationScreenTestSupport.start();
    }

    @Test
    public void listsTheCoursesAndOpensOne() throws Exception {
        NarrationScreenTestSupport.serve("api/hot_list/detail.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"title\":\"热门课程榜\",\"items\":["
                        + "{\"id\":\"31\",\"title\":\"故宫建筑\"},{\"id\":\"32\",\"title\":\"长城往事\"}]}}");
        // The id extra is put as an int here, while the started player is checked for a string id
        // taken from the reply.
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), RankListActivity.class).putExtra("id", 3);

        RankListActivity activity = Robolectric.buildActivity(RankListActivity.class, opened).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        BaseLayerTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2
                && list.findViewHolderForAdapterPosition(0) != null);

        BaseLayerTestSupport.tap(BaseLayerTestSupport.row(list, 0));
        // The player may start after the click returns, so the test waits until a started intent
        // is queued before taking it.
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CoursePlayActivity.class.getName(), next.getComponent().getClassName());
        // "31" is the id of the first item in the served list, so the row at position 0 maps to
        // it.
        assertEquals("31", next.getStringExtra("id"));
    }
}
