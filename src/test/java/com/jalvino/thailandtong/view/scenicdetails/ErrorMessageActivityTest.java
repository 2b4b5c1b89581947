/*
 * Tests that ErrorMessageActivity does not send a report whose description is only blanks: it
 * shows the please-describe toast and stays open. The activity is started with the same scenicId
 * and selectedSpotIds extras that ReportWrongActivity sends.
 */
package com.jalvino.thailandtong.view.scenicdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.jalvino.thailandtong.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Reporting an error of a scenic area: a report of blanks is not sent and the screen stays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ErrorMessageActivityTest {

    private ErrorMessageActivity activity;

    @Before
    public void setUp() {
        BaseLayerTestSupport.start();
        // Scenic 12 with points 3 and 5 ticked, as ReportWrongActivity passes them on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErrorMessageActivity.class)
                .putExtra("scenicId", 12).putExtra("selectedSpotIds", "3,5");
        activity = Robolectric.buildActivity(ErrorMessageActivity.class, intent).setup().get();
    }

    @Test
    public void aReportOfBlanksIsNotSent() {
        ((EditText) activity.findViewById(R.id.et_input_text)).setText("   ");
        activity.findViewById(R.id.tv_submit).performClick();

        assertEquals(activity.getString(R.string.please_describe_error), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
