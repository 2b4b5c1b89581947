package com.calberel.smy_basemodule.widght.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The AI assistant's voice input: a started recognition that the engine ends without a result
 * reaches the screen as status 2 (finished) with no text, so the screen leaves its recording state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BdSpeechManagerTest {

    @Test
    public void aRecognitionEndedByTheEngineReportsFinishedWithNoText() {
        BdSpeechManager manager = BdSpeechManager.getInstance();
        manager.init(RuntimeEnvironment.getApplication());
        List<String> seen = new ArrayList<>();
        manager.startListening((text, status) -> {
            seen.add(status + ":" + text);
            return kotlin.Unit.INSTANCE;
        });

        manager.speechStart();
        ShadowLooper.idleMainLooper();

        assertTrue(manager.isInit());
        assertEquals(List.of("2:"), seen);

        manager.speechDestroy();
        assertTrue(!manager.isInit());
    }
}
