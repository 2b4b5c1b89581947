/*
 * The test serves a weekly-index answer with a name, a nonzero scenic_id and two picture URLs. It
 * launches AncientBuildWeeklyHomeActivity directly with an int smy_id of 5. It polls until the
 * name shows, then checks the id sent, the banner's picture counter, and that the intro card is
 * visible.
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
 * The ancient-building weekly page, opened with the building id as the ancient-building channel
 * opens it: it shows the building's name and counts its pictures in the banner, and offers the
 * scenic intro only when the building belongs to a scenic spot.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AncientBuildWeeklyHomeActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void showsTheBuildingWithItsPicturesAndIntroEntry() throws Exception {
        // Two picture URLs give the banner a total of 2, and the nonzero scenic_id 12 is the case
        // where the intro card is shown.
        NarrationScreenTestSupport.serve("api/v2/old_build/weekly_index.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"name\":\"应县木塔\",\"scenic_id\":12,"
                        + "\"pic_url_arr\":[\"http://127.0.0.1/a.jpg\",\"http://127.0.0.1/b.jpg\"],\"content\":\"<p>辽代</p>\"}}");
        // The intent is built directly rather than through the router, with smy_id as the int 5.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AncientBuildWeeklyHomeActivity.class)
                .putExtra("smy_id", 5);
        AncientBuildWeeklyHomeActivity activity = Robolectric.buildActivity(AncientBuildWeeklyHomeActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        BaseLayerTestSupport.await(() -> "应县木塔".contentEquals(name.getText()));

        // The int extra 5 is expected back as the string "5" in the request's "id" parameter.
        assertEquals("5", NarrationScreenTestSupport.last("/api/v2/old_build/weekly_index").queryParams.get("id"));
        // The counter reads position slash total: the first of the two served pictures gives
        // "1/2".
        assertEquals("1/2", ((TextView) activity.findViewById(R.id.tv_size)).getText().toString());
        // VISIBLE because the served scenic_id is nonzero.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_intro).getVisibility());
    }
}
