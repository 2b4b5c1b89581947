package com.calberel.smy_homepage.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.BackendServer;

/**
 * Booking a speaker (from_user_id the guide): the guide's products are loaded, the first one is
 * chosen and its bookable dates are asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AppointmentSpeakerActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void theFirstProductIsChosenAndItsDatesAreAskedFor() throws Exception {
        NarrationScreenTestSupport.serve("api/v1/tour_product/appointment_date.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":[]}}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppointmentSpeakerActivity.class).putExtra("from_user_id", "9");
        AppointmentSpeakerActivity screen = Robolectric.buildActivity(AppointmentSpeakerActivity.class, intent).setup().get();
        // The guide's answer is loaded once the pager's pages exist, as on a device, where the first frame comes before
        // any answer: a local answer during the test's setup would reach the header before the pages are made.
        NarrationScreenTestSupport.serve("api/v1/tour_product/guider_info.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"guider_id\":9,\"name\":\"王讲解\",\"guider_tips\":\"\","
                        + "\"tour_product_list\":[{\"id\":1,\"product_id\":21,\"product_name\":\"故宫深度讲解\"},"
                        + "{\"id\":2,\"product_id\":22,\"product_name\":\"天坛讲解\"}]}}");
        screen.initData();
        BaseLayerTestSupport.await(() -> {
            try {
                return NarrationScreenTestSupport.last("/api/v1/tour_product/appointment_date") != null;
            } catch (AssertionError notYet) {
                return false;
            }
        });

        assertEquals("9", NarrationScreenTestSupport.last("/api/v1/tour_product/guider_info").queryParams.get("guider_id"));
        BackendServer.RecordedRequest dates = NarrationScreenTestSupport.last("/api/v1/tour_product/appointment_date");
        assertEquals("21", dates.queryParams.get("product_id"));
        assertEquals(21, screen.getMInfoHeader().getProductId());
    }
}
