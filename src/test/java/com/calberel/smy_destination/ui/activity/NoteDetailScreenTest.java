package com.calberel.smy_destination.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_destination.DestinationTestSupport;
import com.calberel.smy_destination.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Reading a note: the image-text note screen asks for the note it was opened with and shows its
 * author.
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
}
