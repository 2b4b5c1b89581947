package com.calberel.smy_destination.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_destination.DestinationTestSupport;
import com.calberel.smy_destination.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Reading a note: the image-text and the video note screens ask for the note they were opened
 * with and show its author.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NoteDetailScreenTest {

    @Test
    public void imageTextNoteShowsTheNoteItWasOpenedWith() throws Exception {
        DestinationTestSupport.start();
        DestinationTestSupport.serve("v1/note/info",
                "{\"comment_id\":12,\"uid\":99,\"nickname\":\"旅人甲\",\"status\":1,\"like_count\":4,\"collect_count\":2}");
        Intent intent = new Intent(BaseApplicationOld.app, NoteImageTextDetailActivity.class).putExtra("commentId", "12");
        NoteImageTextDetailActivity activity = Robolectric.buildActivity(NoteImageTextDetailActivity.class, intent).setup().get();

        TextView name = activity.findViewById(R.id.tv_name);
        DestinationTestSupport.await(() -> "旅人甲".equals(name.getText().toString()));
        assertEquals("12", DestinationTestSupport.requests("v1/note/info").get(0).queryParams.get("comment_id"));
    }

    @Test
    public void videoNoteOpenedThroughItsRouteShowsItsAuthor() throws Exception {
        DestinationTestSupport.start();
        DestinationTestSupport.serve("v1/note/info", "{\"comment_id\":15,\"uid\":98,\"nickname\":\"旅人乙\",\"status\":1,"
                + "\"video_url\":\"http://v/15.mp4\",\"content\":\"塔影\",\"like_count\":1,\"collect_count\":0}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.getInstance().build("/dest/path/NoteVideoDetailActivity").withString("commentId", "15").navigation(caller);
        DestinationTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();
        NoteVideoDetailActivity activity = Robolectric.buildActivity(NoteVideoDetailActivity.class, opened).setup().get();

        TextView name = activity.findViewById(R.id.tv_nickname);
        DestinationTestSupport.await(() -> "旅人乙".equals(name.getText().toString()));
        assertEquals("15", DestinationTestSupport.requests("v1/note/info").get(0).queryParams.get("comment_id"));
    }
}
