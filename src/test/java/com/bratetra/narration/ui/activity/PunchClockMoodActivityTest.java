/*
 * Walks the mood screen to the word template picker and back. PunchClockMoodActivity is built with
 * a spot id, a date and an address, and the picker route is navigated for a result with
 * MOOD_WORD_REQUEST_CODE. The picker is built from the intent the mood screen started. Tapping the
 * picker's second word sets the picker's result, which is handed back to the mood screen through
 * receiveResult; the chosen word must then fill the mood EditText.
 */
package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.narration.R;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * A new check-in mood: the word templates open from it, and the word chosen there goes into the
 * mood text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PunchClockMoodActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void theChosenWordGoesIntoTheMoodText() throws Exception {
        // This is the same word answer the picker test uses: one kind, 山水, with two words, the
        // second being 绿水长流.
        NarrationScreenTestSupport.serve("api/v1/scenic_clock/paper_work.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":[{\"id\":\"1\",\"name\":\"山水\"}],"
                        + "\"list\":[{\"content\":\"青山不老\"},{\"content\":\"绿水长流\"}]}}");
        // id, date and address are passed as extras on the intent that opens the mood screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PunchClockMoodActivity.class)
                .putExtra("id", "9").putExtra("date", "2026-12-16").putExtra("address", "西湖");
        PunchClockMoodActivity activity = Robolectric.buildActivity(PunchClockMoodActivity.class, intent).setup().get();

        // the word templates, opened for a word as artWordTv's click does (its layout gives it no word
        // yet, so it has no width a finger could find)
        ARouter.getInstance().build("/narration/path/PunchClockWordTemplateActivity")
                .navigation(activity, PunchClockMoodActivity.MOOD_WORD_REQUEST_CODE);
        // ARouter navigation may start the activity after a delay, so the test waits for the
        // started intent.
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent templates = Shadows.shadowOf(activity).getNextStartedActivity();
        PunchClockWordTemplateActivity picker = Robolectric.buildActivity(PunchClockWordTemplateActivity.class, templates).setup().get();
        RecyclerView words = picker.findViewById(R.id.wordRv);
        // The list binds its rows after the answer arrives; a holder at position 1 means both
        // words are bound.
        BaseLayerTestSupport.await(() -> words.findViewHolderForAdapterPosition(1) != null);
        BaseLayerTestSupport.tap(BaseLayerTestSupport.row(words, 1));

        // Robolectric matches the result to its request by this intent, so the mood screen
        // receives it under the MOOD_WORD_REQUEST_CODE that the navigation used.
        Shadows.shadowOf(activity).receiveResult(templates, Shadows.shadowOf(picker).getResultCode(),
                Shadows.shadowOf(picker).getResultIntent());
        // The text must equal the chosen word exactly, here the second template line.
        assertEquals("绿水长流", ((EditText) activity.findViewById(R.id.et)).getText().toString());
    }
}
