/*
 * Robolectric test that opens the topic detail screen with id "8" against the test backend and
 * checks what it shows from one served detail answer: the favourite count 4, the like count 7 and
 * the next topic's title. It also checks that the request carried the intent's id. The answer is
 * registered before the activity is built, so the request the screen makes finds it.
 */
package com.bratetra.video.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.video.R;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A video topic, opened with the topic id the "special_topic" link and the topic headers pass: it asks
 * for that topic, shows its favourite and like counts and the next topic.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TopicDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so the backend that serve writes to and last reads from is up.
        NarrationScreenTestSupport.start();
    }

    @Test
    public void showsTheTopicAskedForAndTheNextOne() throws Exception {
        // errorCode "1" is the shape these tests use for a success; favorite_num and vote_num are
        // the counts read below, and next_topic holds the single entry expected in the next-topic
        // layout.
        NarrationScreenTestSupport.serve("api/special_topic/detail.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"content\":\"%3Cp%3E%E8%AF%9D%E9%A2%98%3C%2Fp%3E\","
                        + "\"favorite_num\":4,\"vote_num\":7,\"next_topic\":[{\"id\":\"9\",\"title\":\"长城四季\",\"author_name\":\"小李\"}]}}");
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class).putExtra("id", "8");

        TopicDetailActivity activity = Robolectric.buildActivity(TopicDetailActivity.class, opened).setup().get();
        TextView favourites = activity.findViewById(R.id.tvSccount);
        // The answer is handled asynchronously, so the test polls until the favourite count reads
        // "4"; the like count and title come from the same answer and are then read directly.
        BaseLayerTestSupport.await(() -> "4".contentEquals(favourites.getText()));
        assertEquals("7", ((TextView) activity.findViewById(R.id.tvDzcount)).getText().toString());
        View next = activity.findViewById(R.id.layout_next_topic);
        assertEquals("长城四季", ((TextView) next.findViewById(R.id.tv_title)).getText().toString());
        // last returns the latest recorded request to that path, whose id query parameter must be
        // the intent's "8".
        assertEquals("8", NarrationScreenTestSupport.last("/api/special_topic/detail").queryParams.get("id"));
    }
}
