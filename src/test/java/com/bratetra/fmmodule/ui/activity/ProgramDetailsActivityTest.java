/*
 * Each test starts the shared local backend, serves canned episode and album answers, and then
 * launches ProgramDetailsActivity with audio id 21 and album id 5 as intent extras. It polls until
 * the details fragment shows the served title. It then checks the served click count, the query
 * parameters sent to the audio-detail endpoint, and finally polls the FM history store until its
 * first entry carries the served audio id. Views are looked up inside the fragment, because the
 * title and count live in the fragment's view and not directly in the activity layout.
 */
package com.bratetra.fmmodule.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.fmmodule.R;
import com.bratetra.fmmodule.ui.fragment.ProgramDetailsFragment;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.common.dto.FabulousDto;
import com.calberel.smy_basemodule.mmkv.HistoryMMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import server.BackendServer;

/**
 * An FM episode, opened with the audio and album ids the "fm/audio" link passes: it asks for that
 * episode and its details tab shows the episode's title and plays; the episode goes into the FM history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ProgramDetailsActivityTest {

    @Before
    public void setUp() throws Exception {
        // Resets the base layer and points the app at the shared backend before every test, so the
        // answers served below reach a freshly set-up client.
        NarrationScreenTestSupport.start();
    }

    /**
     * Returns null until a ProgramDetailsFragment is attached and has created its view, so callers
     * inside await treat null as "not ready yet". The first matching fragment found wins.
     */
    private static TextView detailsText(ProgramDetailsActivity activity, int id) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProgramDetailsFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(id);
            }
        }
        return null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void showsTheEpisodeAskedFor() throws Exception {
        // The answers are written before the activity is built, because its first requests go out
        // during setup.
        NarrationScreenTestSupport.serve("api/fm/audio_detail.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"audio_detail\":{\"id\":21,\"title\":\"钟楼的故事\",\"clicks\":\"88\","
                        + "\"imgs\":[{\"img_url\":\"\"}]}}}");
        NarrationScreenTestSupport.serve("api/fm/album_detail.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"id\":5,\"title\":\"西安故事\",\"audios\":[]}}");
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), ProgramDetailsActivity.class)
                .putExtra("audio_id", 21).putExtra("album_id", 5);

        // setup() drives create, start and resume. The detail requests answer asynchronously, so
        // the checks below first wait.
        ProgramDetailsActivity activity = Robolectric.buildActivity(ProgramDetailsActivity.class, opened).setup().get();
        BaseLayerTestSupport.await(() -> {
            TextView title = detailsText(activity, R.id.tvTitle);
            return title != null && "钟楼的故事".contentEquals(title.getText());
        });
        // The served clicks value is the string "88" and is expected on screen unchanged.
        assertEquals("88", detailsText(activity, R.id.playSizeTv).getText().toString());
        // last returns the most recent request to that exact path, or throws AssertionError if
        // none was sent.
        BackendServer.RecordedRequest asked = NarrationScreenTestSupport.last("/api/fm/audio_detail");
        // The extras were put as ints, but query parameters come back as strings, so 21 and 5 are
        // compared as "21" and "5".
        assertEquals("21", asked.queryParams.get("audio_id"));
        assertEquals("5", asked.queryParams.get("album_id"));
        // The album's answer keeps the episode in the FM history.
        BaseLayerTestSupport.await(() -> {
            // The history is read back as a raw object and cast, which is why the test method
            // suppresses unchecked warnings. An empty or missing list keeps the wait going.
            List<FabulousDto.Items> history = (List<FabulousDto.Items>) HistoryMMKV.get().getObject(HistoryMMKV.HistoryFM);
            return history != null && !history.isEmpty() && "21".equals(history.get(0).getAudio_id());
        });
    }
}
