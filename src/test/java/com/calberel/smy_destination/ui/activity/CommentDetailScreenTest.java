/*
 * Opens the comment detail screen against the local backend in three cases. In the first the
 * comment index is served: the screen comes through its route and must show the replies, the count
 * and a working back button. In the second the index is refused and the like button is tapped. In
 * the third the index is served empty and comment/add is refused while a reply is sent through the
 * input popup. The last two store a user with uid 5 before opening the screen and build the intent
 * directly instead of routing.
 */
package com.calberel.smy_destination.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.widght.adapter.PLXQReplyListAdapter;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_destination.DestinationTestSupport;
import com.calberel.smy_destination.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/**
 * Comment detail: the comment opened from a city page through its route is shown with its first page of replies
 * and the reply count the server gives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CommentDetailScreenTest {

    @Test
    public void showsTheCommentsRepliesAndCount() throws Exception {
        DestinationTestSupport.start();
        // reply_count 2 in detail and the two items are what the list and the count label are
        // checked against below.
        DestinationTestSupport.serve("DestinationComment/index", "{\"detail\":{\"id\":\"31\",\"reply_count\":2,\"like_count\":5,"
                + "\"from\":\"杭州\",\"cdate\":\"2026-12-01\"},\"items\":[{\"id\":\"40\",\"content\":\"同感\"},{\"id\":\"41\",\"content\":\"好看\"}]}");
        // The comment is parsed from JSON and travels to the screen as a Parcelable extra named
        // item, with the city id as a separate string.
        CommentBean item = new Gson().fromJson("{\"id\":\"31\",\"type\":1,\"relation_id\":\"33\",\"file_list\":[],"
                + "\"content\":\"西湖的早晨\",\"nickname\":\"游客\"}", CommentBean.class);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.getInstance().build("/Comment/path/CommentDetailsActivity").withParcelable("item", item).withString("cityid", "33").navigation(caller);
        DestinationTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();
        CommentDetailsActivity activity = Robolectric.buildActivity(CommentDetailsActivity.class, opened).setup().get();

        RecyclerView replies = activity.findViewById(R.id.recyclerview);
        PLXQReplyListAdapter adapter = (PLXQReplyListAdapter) replies.getAdapter();
        // Replies arrive asynchronously. Size 2 matches the two served items, and index 1 is the
        // second, 好看.
        DestinationTestSupport.await(() -> adapter.getData().size() == 2);
        assertEquals("好看", adapter.getData().get(1).getContent());
        // The label wraps detail.reply_count in brackets: 2 becomes "(2)".
        assertEquals("(2)", ((TextView) activity.findViewById(R.id.tvPlcount)).getText().toString());
        // city_id comes from the cityid extra and id from the comment bean's id, both sent as
        // query parameters of this test's first index request.
        Map<String, String> query = DestinationTestSupport.requests("DestinationComment/index").get(0).queryParams;
        assertEquals("33", query.get("city_id"));
        assertEquals("31", query.get("id"));

        BaseLayerTestSupport.tap(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void likeTappedWhileTheCommentIsRefusedKeepsTheScreen() throws Exception {
        DestinationTestSupport.start();
        AccountInfoBean user = new AccountInfoBean();
        user.setUid("5");
        SharedPreference.setUserInfo(user);
        // The index answers with errorCode 0, so the screen never receives a detail for this
        // comment.
        DestinationTestSupport.refuse("DestinationComment/index", "稍后再试");
        CommentBean item = new Gson().fromJson("{\"id\":\"31\",\"type\":1,\"relation_id\":\"33\",\"file_list\":[],"
                + "\"content\":\"西湖的早晨\",\"nickname\":\"游客\",\"like_count\":5}", CommentBean.class);
        // The cast picks the putExtra overload that takes a Parcelable.
        Intent intent = new Intent(Robolectric.buildActivity(Activity.class).get(), CommentDetailsActivity.class)
                .putExtra("item", (android.os.Parcelable) item).putExtra("cityid", "33");
        CommentDetailsActivity activity = Robolectric.buildActivity(CommentDetailsActivity.class, intent).setup().get();
        // Waiting for the refused request to be recorded makes the like tap come after the load
        // was attempted.
        DestinationTestSupport.await(() -> !DestinationTestSupport.requests("DestinationComment/index").isEmpty());

        BaseLayerTestSupport.tap(activity.findViewById(R.id.lltDz));
        // The count still reads 5, the like_count of the bean passed in, and the screen is still
        // there to be read.
        assertEquals("5", ((TextView) activity.findViewById(R.id.tvDzcount)).getText().toString());
    }

    @Test
    public void aRefusedReplyClosesTheSendingDialog() throws Exception {
        DestinationTestSupport.start();
        AccountInfoBean user = new AccountInfoBean();
        user.setUid("5");
        SharedPreference.setUserInfo(user);
        // reply_count 0 is what later shows as "(0)" and tells the test the load has finished.
        DestinationTestSupport.serve("DestinationComment/index", "{\"detail\":{\"id\":\"31\",\"type\":1,\"relation_id\":\"33\",\"reply_count\":0},\"items\":[]}");
        DestinationTestSupport.refuse("comment/add", "稍后再试");
        CommentBean item = new Gson().fromJson("{\"id\":\"31\",\"type\":1,\"relation_id\":\"33\",\"file_list\":[],\"content\":\"西湖的早晨\"}", CommentBean.class);
        Intent intent = new Intent(Robolectric.buildActivity(Activity.class).get(), CommentDetailsActivity.class)
                .putExtra("item", (android.os.Parcelable) item).putExtra("cityid", "33");
        CommentDetailsActivity activity = Robolectric.buildActivity(CommentDetailsActivity.class, intent).setup().get();
        // Replying before the detail has loaded would test a different path, so the test waits for
        // the count label.
        DestinationTestSupport.await(() -> DestinationTestSupport.shows(activity.getWindow().getDecorView(), "(0)"));

        // Tapping tvhf opens the input popup whose field and send button are used next.
        BaseLayerTestSupport.tap(activity.findViewById(R.id.tvhf));
        activity.editTextPopupWindow.getEt_comment().setText("同感");
        ((TextView) ReflectionHelpers.getField(activity.editTextPopupWindow, "tv_send_new")).performClick();
        // Both the add request and the loading dialog's closing happen asynchronously. The wait
        // ends only once the request was recorded and LoadingDialog.pd has gone back to null.
        DestinationTestSupport.await(() -> !DestinationTestSupport.requests("comment/add").isEmpty() && LoadingDialog.pd == null);
    }
}
