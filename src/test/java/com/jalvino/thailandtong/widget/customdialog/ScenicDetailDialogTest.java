/*
 * Opens the action dialog for a scenic with id 51 over a bare activity, with an audio list each
 * test chooses, and taps its buttons. Robolectric queues the activities and services the dialog
 * starts, so each tap is followed by reading the next one and checking its target and the id it
 * carries. The last test also runs the comment screen against a local backend, rebuilds it and
 * checks that both rounds of comment requests ask for scenic 51.
 */
package com.jalvino.thailandtong.widget.customdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.narration.ui.activity.PlayNavigateActivity;
import com.bratetra.narration.ui.activity.ScenicAllEvaluationActivity;
import com.bratetra.narration.ui.activity.SpotPlayActivity;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.google.gson.Gson;
import com.jalvino.thailandtong.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import server.BackendServer;

/**
 * A scenic's action menu: the audio description plays the scenic's audio and opens the play page,
 * the comment button the scenic's comment list, the route button route navigation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ScenicDetailDialogTest {

    private Activity caller;

    @Before
    public void setUp() {
        BaseLayerTestSupport.start();
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Builds the scenic from JSON in which only the audios vary, passes 51 both as the dialog's id
     * and inside the bean, and shows the dialog.
     */
    private ScenicDetailDialog show(String audios) {
        ScenicDetailBean scenic = new Gson().fromJson("{\"id\":51,\"name\":\"西湖\",\"intro\":\"湖\",\"intro_pic_id\":\"p.jpg\","
                + "\"audios\":" + audios + "}", ScenicDetailBean.class);
        ScenicDetailDialog dialog = new ScenicDetailDialog(caller, 51, scenic);
        dialog.show();
        return dialog;
    }

    @Test
    public void theButtonsOpenTheScenicsScreens() {
        ScenicDetailDialog dialog = show("[{\"audio_url\":\"http://127.0.0.1/xihu.mp3\",\"audio_id\":5}]");

        dialog.findViewById(R.id.ll_comment).performClick();
        Intent comments = shadowOf(caller).getNextStartedActivity();
        assertEquals(ScenicAllEvaluationActivity.class.getName(), comments.getComponent().getClassName());
        // The comment screen gets the id as the string "51" under smy_id, while the route screen
        // below gets the whole bean.
        assertEquals("51", comments.getStringExtra("smy_id"));

        dialog.findViewById(R.id.ll_play_navigate).performClick();
        Intent route = shadowOf(caller).getNextStartedActivity();
        assertEquals(PlayNavigateActivity.class.getName(), route.getComponent().getClassName());
        assertEquals(51, ((ScenicDetailBean) route.getSerializableExtra("scenicDetailBean")).getId());

        // One tap on the description starts the audio service with the listed audio, opens the
        // play page and dismisses the dialog.
        dialog.findViewById(R.id.ll_discription).performClick();
        Intent played = shadowOf(caller).getNextStartedService();
        assertEquals(AudioService.class.getName(), played.getComponent().getClassName());
        // The audio travels as a parcelable under the service's own key and carries the scenic's
        // id as its parent id.
        ExplainAudioBean audio = played.getParcelableExtra(AudioService.KEY_AUDIO_TO_BE_PLAYED);
        assertEquals("http://127.0.0.1/xihu.mp3", audio.getAudioUrl());
        assertEquals(51, audio.getParentId());
        Intent page = shadowOf(caller).getNextStartedActivity();
        assertEquals(SpotPlayActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("51", page.getStringExtra("id"));
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void aScenicWithoutAudioOnlySaysSo() {
        // With an empty audio list the description tap shows a toast, starts neither a service nor
        // an activity, and leaves the dialog open.
        ScenicDetailDialog dialog = show("[]");
        dialog.findViewById(R.id.ll_discription).performClick();
        assertEquals("该景区暂无音频解说", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(caller).getNextStartedService());
        assertNull(shadowOf(caller).getNextStartedActivity());
        assertTrue(dialog.isShowing());
    }

    /** The scenic's comment list, rebuilt by the system (a turn of the screen): its page still asks for that scenic's comments. */
    @Test
    public void theCommentListRebuiltStillAsksForTheScenic() throws Exception {
        BackendServer backend = NarrationScreenTestSupport.start();
        NarrationScreenTestSupport.serve("api/v1/comment/get_new_scenic_comment.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"comment\":[],\"pagination\":{\"total\":\"0\"}}}");
        // Marks how many requests the backend recorded before this test's screens, so only later
        // ones are compared.
        int from = backend.getRequests().size();
        show("[]").findViewById(R.id.ll_comment).performClick();
        // The intent the comment tap queued builds the comment screen, so it starts with the
        // extras the dialog put in.
        ActivityController<ScenicAllEvaluationActivity> comments = Robolectric.buildActivity(ScenicAllEvaluationActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup();
        // The comment screen sends three requests when created; waiting for all three ensures the
        // first round is complete before the rebuild.
        BaseLayerTestSupport.await(() -> commentRequests(backend, from).size() == 3);

        // recreate tears the activity down and rebuilds it as a configuration change does; the
        // rebuilt screen sends three more requests, six in all.
        comments.recreate();
        BaseLayerTestSupport.await(() -> commentRequests(backend, from).size() == 6);
        // Every request must carry relation_id 51, and the last three, from the rebuilt screen,
        // are compared as a set of order types because their order is not fixed.
        List<BackendServer.RecordedRequest> requests = commentRequests(backend, from);
        for (BackendServer.RecordedRequest request : requests) {
            assertEquals("51", request.queryParams.get("relation_id"));
        }
        // the three pages again: all, good and with pictures
        assertEquals(Set.of("1", "3", "4"), requests.subList(3, 6).stream().map(r -> r.queryParams.get("order_type")).collect(Collectors.toSet()));
    }

    /**
     * Returns the requests recorded from index from onward that hit the comment-list path,
     * skipping every other path the screens call.
     */
    private static List<BackendServer.RecordedRequest> commentRequests(BackendServer backend, int from) {
        List<BackendServer.RecordedRequest> all = backend.getRequests();
        return all.subList(from, all.size()).stream()
                .filter(r -> r.path.equals("/api/v1/comment/get_new_scenic_comment")).collect(Collectors.toList());
    }
}
