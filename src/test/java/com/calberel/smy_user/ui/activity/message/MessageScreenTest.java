/*
 * Runs the message centre, MessageActivity_New, against canned msg/center answers. It checks the
 * title's unread total and the group list, where a tapped group or linked message leads, and that
 * refreshing ends when the backend refuses. Each test registers the answer and builds the activity
 * visible. It then awaits either a text found in the window through
 * AppShellTestSupport.visibleTexts or the refresh state. Taps go to the RecyclerView inside the
 * SwipeRefreshRecyclerViewComponent, and started intents are read from the activity's shadow.
 */
package com.calberel.smy_user.ui.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;

import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_user.R;
import com.calberel.smy_user.UserTestSupport;
import com.bratetra.basecomponet.common.view.SwipeRefreshRecyclerViewComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The message centre, opened from the "My" page: it lists the backend's message groups and adds the
 * unread count of all of them to its title; a tap on a group opens that group's messages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MessageScreenTest {

    @Test
    public void theGroupsAreListedWithTheUnreadTotalInTheTitle() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        // The unread counts arrive as the strings 2 and 3, so the title can only reach 消息中心(5) if
        // they are parsed and summed.
        UserTestSupport.serve("msg/center", "{\"items\":[{\"id\":\"1\",\"msg_type\":1,\"msg_group_id\":3,\"title\":\"系统通知\","
                + "\"content\":\"欢迎\",\"no_read_count\":\"2\",\"jump_type\":\"0\"},{\"id\":\"2\",\"msg_type\":1,\"msg_group_id\":4,"
                + "\"title\":\"订单消息\",\"content\":\"已发货\",\"no_read_count\":\"3\",\"jump_type\":\"0\"}]}");
        MessageActivity_New activity = Robolectric.buildActivity(MessageActivity_New.class).setup().visible().get();
        View root = activity.getWindow().getDecorView();

        UserTestSupport.await(() -> AppShellTestSupport.visibleTexts(root).contains("消息中心(5)"));
        assertTrue(AppShellTestSupport.visibleTexts(root).contains("订单消息"));

        RecyclerView list = ((SwipeRefreshRecyclerViewComponent) activity.findViewById(R.id.srrvComponent)).getRecyclerView();
        // The second row is group 4.
        BaseLayerTestSupport.tap(BaseLayerTestSupport.row(list, 1));
        // The start is awaited before being read; getIntExtra falls back to 0 if msg_group_id is
        // missing.
        UserTestSupport.await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(4, Shadows.shadowOf(activity).getNextStartedActivity().getIntExtra("msg_group_id", 0));
    }

    /** A message linking to a web page opens it; only a page on the app's own host gets the user's token. */
    @Test
    public void aMessageLinkGetsTheTokenOnlyOnTheAppsOwnHost() throws Exception {
        // The own-host link is built from the test server's base URL, so it shares the host the
        // app talks to.
        String own = UserTestSupport.start().getBaseUrl() + "projects/h5-main/notice.html";
        UserTestSupport.signIn("7001");
        UserTestSupport.serve("msg/center", "{\"items\":[{\"id\":\"5\",\"msg_type\":2,\"msg_group_id\":0,\"title\":\"活动\","
                + "\"content\":\"开始了\",\"no_read_count\":\"0\",\"jump_type\":\"1\",\"jump_str\":\"https://events.example/a.html\"},"
                + "{\"id\":\"6\",\"msg_type\":2,\"msg_group_id\":0,\"title\":\"公告\",\"content\":\"新版\",\"no_read_count\":\"0\","
                + "\"jump_type\":\"1\",\"jump_str\":\"" + own + "\"}]}");
        MessageActivity_New activity = Robolectric.buildActivity(MessageActivity_New.class).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        UserTestSupport.await(() -> AppShellTestSupport.visibleTexts(root).contains("公告"));
        RecyclerView list = ((SwipeRefreshRecyclerViewComponent) activity.findViewById(R.id.srrvComponent)).getRecyclerView();

        // The first row links outside the app's host.
        BaseLayerTestSupport.tap(BaseLayerTestSupport.row(list, 0));
        String opened = Shadows.shadowOf(activity).getNextStartedActivity().getStringExtra("url");
        // The outside link gets a cpl parameter appended but no access_token.
        assertTrue(opened.startsWith("https://events.example/a.html?cpl="));
        assertFalse(opened.contains("access_token"));

        BaseLayerTestSupport.tap(BaseLayerTestSupport.row(list, 1));
        // The own-host link gets access_token as its first query parameter.
        assertTrue(Shadows.shadowOf(activity).getNextStartedActivity().getStringExtra("url").startsWith(own + "?access_token="));
    }

    /** A refused answer (errorCode "0") ends the pull-down refresh the screen starts on resume. */
    @Test
    public void aRefusedAnswerEndsTheRefresh() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        // A refusal envelope: errorCode "0", a message and a null result.
        UserTestSupport.serveRaw("msg/center", "{\"errorCode\":\"0\",\"errorMsg\":\"服务繁忙\",\"result\":null}");
        // Counting first lets the wait below see the request this activity sends on resume.
        int before = UserTestSupport.requests("msg/center").size();
        MessageActivity_New activity = Robolectric.buildActivity(MessageActivity_New.class).setup().visible().get();
        SwipeRefreshRecyclerViewComponent refresh = activity.findViewById(R.id.srrvComponent);

        UserTestSupport.await(() -> UserTestSupport.requests("msg/center").size() > before);
        // Passing means the refresh indicator stopped even though no list arrived.
        UserTestSupport.await(() -> !refresh.isRefreshing());
    }
}
