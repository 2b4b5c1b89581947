/*
 * Opens today's painting talk through its route with no painting handed in, and checks the title
 * the server returns. It also checks that the page request covers the day before through today.
 * The expected dates are computed with the default time zone and the yyyy-MM-dd pattern, so they
 * must match how the screen formats its query.
 */
package com.calberel.smy_homepage.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_homepage.HomeScreenTestSupport;
import com.calberel.smy_homepage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import server.BackendServer;

/**
 * Today's painting talk (home channel 3): with no painting handed in, the screen asks for the
 * page from the day before to today and shows the painting the server gives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PaintingGalleryActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void todaysPaintingIsShown() throws Exception {
        // A single painting in data; its zh_name is what the title view is expected to show.
        NarrationScreenTestSupport.serve("api/draw_talk/load_page.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"data\":[{\"id\":\"11\",\"zh_name\":\"清明上河图\"}]}}");

        // Opened by route path rather than an explicit intent, so the screen starts with no
        // painting extra.
        PaintingGalleryActivity screen = HomeScreenTestSupport.openRoute("/home/path/PaintingGalleryActivity", PaintingGalleryActivity.class);
        TextView title = screen.findViewById(R.id.tv_title_bao);
        // The title is bound only after the reply, so the request is read only once it is shown.
        BaseLayerTestSupport.await(() -> "清明上河图".contentEquals(title.getText()));

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar day = Calendar.getInstance();
        BackendServer.RecordedRequest request = NarrationScreenTestSupport.last("/api/draw_talk/load_page");
        // end_date must be today in yyyy-MM-dd.
        assertEquals(format.format(day.getTime()), request.queryParams.get("end_date"));
        // Calendar.add rolls across month and year ends, so on the first of a month date becomes
        // the last day of the month before.
        day.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals(format.format(day.getTime()), request.queryParams.get("date"));
    }
}
