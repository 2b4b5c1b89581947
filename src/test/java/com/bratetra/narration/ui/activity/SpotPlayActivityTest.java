/*
 * Sets the player's current audio to a spot, opens the play page by its id with an explicit
 * intent, and taps the AI entry. It then polls until the popup the activity exposes lists the
 * spot's name among its visible texts. The controller is kept in a field so teardown can take the
 * page through pause, stop and destroy even when the test fails.
 */
package com.bratetra.narration.ui.activity;

import android.content.Intent;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.narration.R;
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The playing spot's page: its AI button opens the AI chat over the page, which asks about the
 * spot being played and shows that question.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SpotPlayActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @After
    public void tearDown() {
        // Leaving the screen closes the chat and its socket.
        if (controller != null) controller.pause().stop().destroy();
        // The current audio is static and outlives the test, so it is cleared to keep later tests
        // from seeing this spot.
        AudioService.cur_audio = null;
    }

    private ActivityController<SpotPlayActivity> controller;

    @Test
    public void theAiButtonAsksAboutTheSpotPlayed() throws Exception {
        // Set before the page is built, so it is already current when the page and its popup read
        // it; only the name is checked later.
        AudioService.cur_audio = new ExplainAudioBean("大雄宝殿", "", "", "", 1, 1, 0, 0, 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpotPlayActivity.class).putExtra("id", "4101");
        controller = Robolectric.buildActivity(SpotPlayActivity.class, intent).setup();
        SpotPlayActivity activity = controller.get();

        activity.findViewById(R.id.ll_ai_spot).performClick();
        // The popup field stays null until the click takes effect, hence the null check before its
        // texts are read.
        BaseLayerTestSupport.await(() -> activity.getMScenicAiPopup() != null
                && AppShellTestSupport.visibleTexts(activity.getMScenicAiPopup()).contains("大雄宝殿"));
    }
}
