/*
 * Builds PunchClockWordTemplateActivity on its own and lets it load paper_work. It then checks,
 * from the window's visible texts, that both kinds and the first kind's words are displayed.
 * Clicking the second word row must end the picking with RESULT_OK and put the word in the
 * mood_word extra, which is the result handed back to the mood screen.
 */
package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.narration.R;
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The check-in's word templates: the kinds and the words of the first kind are listed, and a
 * chosen word goes back to the check-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PunchClockWordTemplateActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void aChosenWordGoesBack() throws Exception {
        // Two kinds, 山水 and 人文, and two words; the words are shown under the first kind.
        NarrationScreenTestSupport.serve("api/v1/scenic_clock/paper_work.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":[{\"id\":\"1\",\"name\":\"山水\"},{\"id\":\"2\",\"name\":\"人文\"}],"
                        + "\"list\":[{\"content\":\"青山不老\"},{\"content\":\"绿水长流\"}]}}");
        PunchClockWordTemplateActivity activity = Robolectric.buildActivity(PunchClockWordTemplateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PunchClockWordTemplateActivity.class)).setup().get();

        // Waiting for the second word means the word list has been bound; the kinds and the first
        // word are then checked alongside it.
        BaseLayerTestSupport.await(() -> AppShellTestSupport.visibleTexts(activity.getWindow().getDecorView()).contains("绿水长流"));
        List<String> shown = AppShellTestSupport.visibleTexts(activity.getWindow().getDecorView());
        // The list of shown texts goes into the failure message, so a miss reports what was on
        // screen.
        assertTrue(shown.toString(), shown.containsAll(List.of("山水", "人文", "青山不老")));

        RecyclerView words = activity.findViewById(R.id.wordRv);
        // By the time the word's text is visible its row has been bound, so the holder at position
        // 1 can be clicked directly.
        words.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        // The extra key mood_word carries the chosen line back to the caller.
        assertEquals("绿水长流", Shadows.shadowOf(activity).getResultIntent().getStringExtra("mood_word"));
    }
}
