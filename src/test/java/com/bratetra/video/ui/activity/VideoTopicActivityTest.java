/*
 * Robolectric test of the all-topics screen, opened by route with from 5. It checks that the first
 * request asks for page 1 with from 5 and that both served topics are listed, the first titled
 * 丝路古道. It also checks that tapping that row's card starts TopicDetailActivity with id "61".
 */
package com.bratetra.video.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.video.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.arouter.AppRouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import server.BackendServer;

/**
 * All topics, opened by route as the home page's hot topics "all" opens it (from 5): the first page
 * of topics is asked for and listed, and a topic opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VideoTopicActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void listsTheTopicsAndOpensOne() throws Exception {
        NarrationScreenTestSupport.serve("api/home/topic_list.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"list\":[{\"id\":\"61\",\"title\":\"丝路古道\"},"
                        + "{\"id\":\"62\",\"title\":\"江南园林\"}]}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // from 5 goes on the routed intent as an int extra, and the screen passes it on in its
        // request, as checked below.
        AppRouter.getInstance().build("/video/path/VideoTopicActivity").withInt("from", 5).navigation(caller);
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        // The routed intent is taken off the caller's queue and used to build the screen.
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();

        VideoTopicActivity activity = Robolectric.buildActivity(VideoTopicActivity.class, opened).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits until both served topics are in the adapter.
        BaseLayerTestSupport.await(() -> list.getAdapter().getItemCount() == 2);
        BackendServer.RecordedRequest request = NarrationScreenTestSupport.last("/api/home/topic_list");
        // The first request asks for page "1".
        assertEquals("1", request.queryParams.get("page"));
        assertEquals("5", request.queryParams.get("from"));

        // Runs pending main-thread work so the first row's view holder exists before it is read.
        ShadowLooper.idleMainLooper();
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // The title view's id comes from the base component module's resources, not this module's
        // R.
        assertEquals("丝路古道", ((TextView) first.findViewById(com.bratetra.basecomponet.R.id.tv_title)).getText().toString());
        // The row's card view is what gets tapped.
        BaseLayerTestSupport.tap(first.findViewById(R.id.cardview));
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), next.getComponent().getClassName());
        // The tapped topic's id, "61", is passed to the detail screen.
        assertEquals("61", next.getStringExtra("id"));
    }
}
