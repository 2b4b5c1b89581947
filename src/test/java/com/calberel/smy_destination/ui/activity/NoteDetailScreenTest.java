/*
 * Runs the note detail screens under Robolectric against canned answers from
 * DestinationTestSupport, which each test first starts and then feeds per endpoint path through
 * serve or refuse. Each test builds its activity from an intent whose "commentId" extra is a
 * string, waits with await for the served data to appear, and then checks the query parameters
 * that requests recorded. The menu test goes through reportFromTheMenu twice, changing the stored
 * user between the calls. signOut runs after every test so that no test inherits another test's
 * signed-in user.
 */
package com.calberel.smy_destination.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_destination.DestinationTestSupport;
import com.calberel.smy_destination.R;
import com.calberel.smy_user.ui.activity.login.LoginNewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Reading a note: the image-text and the video note screens ask for the note they were opened
 * with and show its author; the note's menu leads to the report page, after a log-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NoteDetailScreenTest {

    @Test
    public void imageTextNoteShowsTheNoteItWasOpenedWith() throws Exception {
        DestinationTestSupport.start();
        DestinationTestSupport.serve("v1/note/info",
                "{\"comment_id\":12,\"uid\":99,\"nickname\":\"旅人甲\",\"status\":1,\"like_count\":4,\"collect_count\":2,"
                        + "\"img_list\":[{\"file_url\":\"http://127.0.0.1/1.jpg\",\"width\":800,\"height\":600},{\"file_url\":\"http://127.0.0.1/2.jpg\",\"width\":800,\"height\":600}]}");
        // The id goes in as the string "12", and the recorded comment_id query parameter is
        // compared with that same string.
        Intent intent = new Intent(BaseApplicationOld.app, NoteImageTextDetailActivity.class).putExtra("commentId", "12");
        NoteImageTextDetailActivity activity = Robolectric.buildActivity(NoteImageTextDetailActivity.class, intent).setup().get();

        TextView name = activity.findViewById(R.id.tv_name);
        DestinationTestSupport.await(() -> "旅人甲".equals(name.getText().toString()));
        // the banner of its two pictures, counted from the first
        DestinationTestSupport.await(() -> DestinationTestSupport.shows(activity.getWindow().getDecorView(), "1/2"));
        assertEquals("12", DestinationTestSupport.requests("v1/note/info").get(0).queryParams.get("comment_id"));
    }

    @Test
    public void videoNoteOpenedThroughItsRouteShowsItsAuthor() throws Exception {
        DestinationTestSupport.start();
        DestinationTestSupport.serve("v1/note/info", "{\"comment_id\":15,\"uid\":98,\"nickname\":\"旅人乙\",\"status\":1,"
                + "\"video_url\":\"http://v/15.mp4\",\"content\":\"塔影\",\"like_count\":1,\"collect_count\":0}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The router only starts an activity from the caller, and Robolectric does not create it,
        // so the test takes the started intent and builds NoteVideoDetailActivity from it. The
        // "commentId" extra therefore reaches the screen through the route.
        AppRouter.getInstance().build("/dest/path/NoteVideoDetailActivity").withString("commentId", "15").navigation(caller);
        // The test waits until an intent is queued on the caller, because getNextStartedActivity
        // returns and also removes the next one.
        DestinationTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();
        NoteVideoDetailActivity activity = Robolectric.buildActivity(NoteVideoDetailActivity.class, opened).setup().get();

        TextView name = activity.findViewById(R.id.tv_nickname);
        DestinationTestSupport.await(() -> "旅人乙".equals(name.getText().toString()));
        assertEquals("15", DestinationTestSupport.requests("v1/note/info").get(0).queryParams.get("comment_id"));
    }

    @Test
    public void theNoteMenuAsksForALogInBeforeItOpensTheReportPage() throws Exception {
        DestinationTestSupport.start();
        // With nobody signed in, the first trip through the menu is expected to land on the log-in
        // page.
        SmuserManager.logOut();
        DestinationTestSupport.serve("v1/note/info", "{\"id\":16,\"comment_id\":16,\"uid\":97,\"nickname\":\"旅人丙\","
                + "\"title\":\"塔下一日\",\"status\":1,\"share_info\":{}}");
        Intent intent = new Intent(BaseApplicationOld.app, NoteImageTextDetailActivity.class).putExtra("commentId", "16");
        NoteImageTextDetailActivity activity = Robolectric.buildActivity(NoteImageTextDetailActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        DestinationTestSupport.await(() -> "旅人丙".equals(name.getText().toString()));

        // The first call expects LoginNewActivity. Only after a user with uid 7100 is stored does
        // the second call expect NoteComplaintActivity.
        assertEquals(LoginNewActivity.class.getName(), reportFromTheMenu(activity).getComponent().getClassName());
        AccountInfoBean user = new AccountInfoBean();
        user.setUid("7100");
        SharedPreference.setUserInfo(user);
        Intent report = reportFromTheMenu(activity);
        assertEquals(NoteComplaintActivity.class.getName(), report.getComponent().getClassName());
        // The served note has id and comment_id both 16 and the title "塔下一日". The -1 default makes
        // a missing smy_id fail the assertion instead of passing silently.
        assertEquals(16, report.getIntExtra("smy_id", -1));
        assertEquals("塔下一日", report.getStringExtra("smy_title"));
    }

    @Test
    public void aRefusedLikeOfACommentShowsTheServersMessageAndThePageStays() throws Exception {
        DestinationTestSupport.start();
        AccountInfoBean user = new AccountInfoBean();
        user.setUid("7100");
        SharedPreference.setUserInfo(user);
        DestinationTestSupport.serve("v1/note/info", "{\"comment_id\":17,\"uid\":96,\"nickname\":\"旅人丁\",\"status\":1}");
        DestinationTestSupport.serve("comment/list", "{\"comment\":[{\"id\":31,\"nickname\":\"甲\",\"content\":\"好看\"},"
                + "{\"id\":32,\"nickname\":\"乙\",\"content\":\"想去\"}]}");
        // refuse makes comment/like answer with this message, and the toast is expected to show
        // the same text.
        DestinationTestSupport.refuse("comment/like", "评论点赞太频繁");
        Intent intent = new Intent(BaseApplicationOld.app, NoteImageTextDetailActivity.class).putExtra("commentId", "17");
        NoteImageTextDetailActivity activity = Robolectric.buildActivity(NoteImageTextDetailActivity.class, intent).setup().get();

        // The row is taken at adapter position 1 of the recycler, and its like icon is clicked.
        View comment = BaseLayerTestSupport.row(activity.findViewById(R.id.recyclerView), 1);
        comment.findViewById(R.id.iv_dianzan).performClick();
        DestinationTestSupport.await(() -> "评论点赞太频繁".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one like request shows that the tap sent a single request and did not retry it
        // after the refusal.
        assertEquals(1, DestinationTestSupport.requests("comment/like").size());
        assertFalse(activity.isFinishing());
    }

    /**
     * The menu opens as a dialog, so the complaint entry is looked up in ShadowDialog's latest
     * dialog. The intent is consumed by getNextStartedActivity, so on a second call peek only sees
     * the newly started activity.
     */
    private static Intent reportFromTheMenu(Activity note) throws Exception {
        note.findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_complaint).performClick();
        DestinationTestSupport.await(() -> Shadows.shadowOf(note).peekNextStartedActivity() != null);
        return Shadows.shadowOf(note).getNextStartedActivity();
    }

    @After
    public void signOut() {
        // Logging out here clears the user that some tests store through SharedPreference.
        SmuserManager.logOut();
    }
}
