/*
 * The test serves a two-item strategy audio list and launches StrategyAudioActivity with a string
 * smy_id and a title extra. It polls the download count view until it reads the served count. It
 * then checks the title taken from the intent and the strategy_id the app sent. Last, it taps the
 * speed control and expects a dialog to be showing.
 */
package com.bratetra.fmmodule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.fmmodule.R;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;

/**
 * A strategy's audio, opened with the extras the play manager passes: it shows the strategy's title and
 * asks for that strategy's audio list, whose count the download button shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class StrategyAudioActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void showsTheStrategysAudioList() throws Exception {
        // count is 2 and matches the two items, so "2" is what the download button is expected to
        // show.
        NarrationScreenTestSupport.serve("api/v2/strategy/audio_list.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"count\":2,\"items\":["
                        + "{\"id\":1,\"title\":\"第一天\",\"audio_url\":\"https://example.invalid/1.mp3\"},"
                        + "{\"id\":2,\"title\":\"第二天\",\"audio_url\":\"https://example.invalid/2.mp3\"}]}}");
        // smy_id is passed as the string "15" and is expected back as the request's strategy_id
        // parameter.
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), StrategyAudioActivity.class)
                .putExtra("smy_id", "15").putExtra("strategyTitle", "北京三日游");

        StrategyAudioActivity activity = Robolectric.buildActivity(StrategyAudioActivity.class, opened).setup().get();
        // The view is looked up before the answer arrives. The wait below re-reads its text until
        // the count appears.
        TextView count = activity.findViewById(R.id.tv_down_num);
        BaseLayerTestSupport.await(() -> "2".contentEquals(count.getText()));
        // The title comes from the intent extra, not the backend, so it is checked directly once
        // the list has loaded.
        assertEquals("北京三日游", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("15", NarrationScreenTestSupport.last("/api/v2/strategy/audio_list").queryParams.get("strategy_id"));

        BaseLayerTestSupport.tap(activity.findViewById(R.id.clSpeed));
        // getLatestDialog returns the most recently created dialog, so this checks the one the
        // speed tap opened.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
