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
 * The daily treasure (home channel 4): with no treasure handed in, the screen asks for today's
 * page (the day before as its start) and shows the treasure the server gives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BaoGalleryActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void todaysTreasureIsShown() throws Exception {
        NarrationScreenTestSupport.serve("api/treasure/load_page.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"treasure_detail\":["
                        + "{\"id\":\"7\",\"title\":\"后母戊鼎\",\"dynasty\":\"商\",\"name\":\"青铜器\",\"museum\":\"国家博物馆\"}]}}");

        BaoGalleryActivity screen = HomeScreenTestSupport.openRoute("/home/path/BaoGalleryActivity", BaoGalleryActivity.class);
        TextView title = screen.findViewById(R.id.tv_title_bao);
        BaseLayerTestSupport.await(() -> "后母戊鼎".contentEquals(title.getText()));

        assertEquals("商 青铜器", ((TextView) screen.findViewById(R.id.tv_dynasty)).getText().toString());
        assertEquals("藏于: 国家博物馆 >", ((TextView) screen.findViewById(R.id.tv_museum)).getText().toString());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar day = Calendar.getInstance();
        BackendServer.RecordedRequest request = NarrationScreenTestSupport.last("/api/treasure/load_page");
        assertEquals(format.format(day.getTime()), request.queryParams.get("current_day"));
        day.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals(format.format(day.getTime()), request.queryParams.get("date"));
        assertEquals("pre", request.queryParams.get("type"));
    }
}
