/*
 * Builds PunchClockHistoryActivity directly from an explicit intent, lets it load user_clock_list,
 * and reads the counters it writes into its text views. The answer has one country, three cities
 * (all domestic, abroad_num 0, empty abroad_city) and five spots. So the domestic label shows 3
 * and the abroad row is gone.
 */
package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.annotation.Config;

/**
 * The punch-clock history (passport record) opens on its list page: the user's countries, cities
 * and spots as the backend counts them, with the abroad row hidden when nothing abroad was visited.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PunchClockHistoryActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void listPageShowsTheCountsAndHidesAnEmptyAbroadRow() throws Exception {
        // The num fields arrive as strings; city domestic_num 3 and abroad_num 0 drive the two
        // city rows.
        NarrationScreenTestSupport.serve("api/v1/scenic_clock/user_clock_list.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"country\":{\"num\":\"1\",\"info\":[{\"id\":\"86\",\"name\":\"中国\"}]},"
                        + "\"city\":{\"num\":\"3\",\"domestic_num\":\"3\",\"abroad_num\":\"0\",\"domestic_city\":\"北京、西安、承德\",\"abroad_city\":\"\"},"
                        + "\"scenic_info\":{\"num\":\"5\"}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PunchClockHistoryActivity.class);
        PunchClockHistoryActivity activity = Robolectric.buildActivity(PunchClockHistoryActivity.class, intent).setup().get();
        TextView cityNum = activity.findViewById(R.id.cityNumTv);
        // cityNumTv showing 3 is the sign that the answer has been bound; the other views are read
        // only after that.
        BaseLayerTestSupport.await(() -> "3".contentEquals(cityNum.getText()));

        assertEquals("1", ((TextView) activity.findViewById(R.id.numTv)).getText().toString());
        // The label is built from domestic_num: 3 becomes "国内（3）", with full-width brackets.
        assertEquals("国内（3）", ((TextView) activity.findViewById(R.id.domesticTv)).getText().toString());
        // With abroad_num 0 the row is GONE rather than just empty, so it takes no space in the
        // layout.
        assertEquals(View.GONE, activity.findViewById(R.id.abroadTv).getVisibility());
        assertEquals("5", ((TextView) activity.findViewById(R.id.scenicNumTv)).getText().toString());
    }
}
