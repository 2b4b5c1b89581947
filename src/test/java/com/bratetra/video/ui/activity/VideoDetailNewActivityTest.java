/*
 * Robolectric tests of the short-video detail screen opened with id "5". One serves a detail with
 * two recommendations and checks the title, author, favourite count and clicks. It also checks the
 * request's id and that tapping the first recommendation starts a screen with its id "6". The
 * other serves a refusal with errorCode "0" and checks that the loading dialog shown while asking
 * gets dismissed.
 */
package com.bratetra.video.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.video.R;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The short-video detail, opened with the id its referrers give: it asks for that video and shows its title,
 * author and counts, and the videos it recommends, which open at a tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VideoDetailNewActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void showsTheVideoAskedFor() throws Exception {
        // favorite_num 3 and clicks "120" are the values read from tvSccount and tv_clicks below;
        // rand_video_list supplies the two recommended videos.
        NarrationScreenTestSupport.serve("api/vod/detail.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"detail\":{\"id\":\"5\",\"title\":\"兵马俑\",\"nick_name\":\"讲解员小秦\","
                        + "\"img_url\":\"\",\"audio_url\":\"\",\"avatar_url\":\"\",\"favorite_num\":3,\"vote_num\":9,\"clicks\":\"120\",\"comment_cnt\":\"2\",\"share_cnt\":\"1\"},"
                        + "\"rand_video_list\":[{\"id\":\"6\",\"title\":\"大雁塔\",\"clicks\":\"40\"},{\"id\":\"7\",\"title\":\"钟楼\",\"clicks\":\"50\"}]}}");
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), VideoDetailNewActivity.class).putExtra("id", "5");

        VideoDetailNewActivity activity = Robolectric.buildActivity(VideoDetailNewActivity.class, opened).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        // The answer is handled asynchronously, so the test polls until the title shows; the other
        // fields come from the same answer.
        BaseLayerTestSupport.await(() -> "兵马俑".contentEquals(title.getText()));
        assertEquals("讲解员小秦", ((TextView) activity.findViewById(R.id.tv_author)).getText().toString());
        assertEquals("3", ((TextView) activity.findViewById(R.id.tvSccount)).getText().toString());
        assertEquals("120", ((TextView) activity.findViewById(R.id.tv_clicks)).getText().toString());
        assertEquals("5", NarrationScreenTestSupport.last("/api/vod/detail").queryParams.get("id"));

        // a recommended video below it opens at a finger's tap
        RecyclerView recommended = activity.findViewById(R.id.rec_recomm);
        BaseLayerTestSupport.await(() -> recommended.getAdapter() != null && recommended.getAdapter().getItemCount() == 2);
        // Runs pending main-thread work so the recommended rows are laid out before one is fetched
        // and tapped.
        ShadowLooper.idleMainLooper();
        BaseLayerTestSupport.tap(BaseLayerTestSupport.row(recommended, 0));
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        // The first recommendation's id is the one passed to the screen it opens.
        assertEquals("6", Shadows.shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void theLoadingDialogClosesWhenTheVideoIsRefused() throws Exception {
        // errorCode "0" with a null result is the refusal; errorMsg carries the server's text.
        NarrationScreenTestSupport.serve("api/vod/detail.json", "{\"errorCode\":\"0\",\"errorMsg\":\"视频不存在\",\"result\":null}");
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), VideoDetailNewActivity.class).putExtra("id", "5");

        // The controller is not kept: only the dialog and the recorded request are checked.
        Robolectric.buildActivity(VideoDetailNewActivity.class, opened).setup();
        // the screen shows its loading dialog while it asks; the refusal must close it
        Dialog loading = ShadowDialog.getLatestDialog();
        // Read right after setup, before the answer is awaited, the latest dialog must be the
        // loading dialog.
        assertTrue(loading instanceof LoadingDialog);
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(loading).hasBeenDismissed());
        // Even when refused, the request carried the intent's id.
        assertEquals("5", NarrationScreenTestSupport.last("/api/vod/detail").queryParams.get("id"));
    }
}
