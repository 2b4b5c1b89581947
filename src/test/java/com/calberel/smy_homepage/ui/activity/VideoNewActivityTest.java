/*
 * Opens a video by the id in its intent and checks that the info request carries that id and that
 * the author nickname and comment count are shown. The nickname is awaited first, because the
 * views are filled only after the backend reply.
 */
package com.calberel.smy_homepage.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_homepage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A video opened with its id: the app asks for that video and shows its author and counts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VideoNewActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void showsTheVideoAskedFor() throws Exception {
        // The comment and like counts are JSON numbers here.
        NarrationScreenTestSupport.serve("api/v1/video/info.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"id\":31,\"nickname\":\"拍客阿青\",\"headerimg\":\"http://127.0.0.1/a.jpg\","
                        + "\"pic_url\":\"http://127.0.0.1/31.jpg\",\"video_url\":\"http://127.0.0.1/31.mp4\",\"intro\":\"西湖日出\",\"comment_count\":7,\"like_count\":9}}");
        // The id extra is put as a string, "31".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoNewActivity.class).putExtra("id", "31");
        VideoNewActivity screen = Robolectric.buildActivity(VideoNewActivity.class, intent).setup().get();

        TextView author = screen.findViewById(R.id.tv_nickname);
        // Wait for the nickname so the reply is bound before the count is read.
        BaseLayerTestSupport.await(() -> "拍客阿青".contentEquals(author.getText()));
        // comment_count 7 is expected as the text "7".
        assertEquals("7", ((TextView) screen.findViewById(R.id.tv_comment_count)).getText().toString());
        // The request must carry id "31" from the intent.
        assertEquals("31", NarrationScreenTestSupport.last("/api/v1/video/info").queryParams.get("id"));
    }
}
