package com.bratetra.course.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_guide.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A guide's homepage, opened with the guide id the search results and deep links pass: it asks for
 * that guide's page and shows the guide's name in the bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TourGuiderHomepageActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void showsTheGuideAskedFor() throws Exception {
        NarrationScreenTestSupport.serve("api/v3/guider_home/guider_detail.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"name\":\"王导\",\"avatar_url\":\"\"}}");
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), TourGuiderHomepageActivity.class).putExtra("id", "7");

        TourGuiderHomepageActivity activity = Robolectric.buildActivity(TourGuiderHomepageActivity.class, opened).setup().get();
        TextView name = activity.findViewById(R.id.tv_name_small);
        BaseLayerTestSupport.await(() -> "王导".contentEquals(name.getText()));
        assertEquals("7", NarrationScreenTestSupport.last("/api/v3/guider_home/guider_detail").queryParams.get("guider_id"));
    }
}
