/*
 * Checks the guide's work-order screen against one canned two-order answer. The screen is opened
 * by class. The test waits first until the count view reads the number of orders served, then
 * until the list has bound its last product. Only then does it read every visible text of the list
 * and assert on product names and visit times.
 */
package com.calberel.smy_homepage.ui.activity;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_homepage.HomeScreenTestSupport;
import com.calberel.smy_homepage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * A guide's work orders: every order of the backend's list is shown with its product and time,
 * and the count heads the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AllWorkOrderActivityTest {

    @Before
    public void setUp() throws Exception {
        // Starts the test backend that the serve() answers below are read from.
        NarrationScreenTestSupport.start();
    }

    @Test
    public void listsEveryWorkOrder() throws Exception {
        // An errorCode of "1" is the success form these tests serve. The two orders here set the
        // expected count to "2".
        NarrationScreenTestSupport.serve("api/v1/travel_card/guider_items.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"list\":["
                        + "{\"id\":1,\"product_name\":\"故宫深度游\",\"collection_time_str\":\"09:00\",\"collection_people_count_str\":\"12人\"},"
                        + "{\"id\":2,\"product_name\":\"颐和园半日\",\"collection_time_str\":\"13:30\",\"collection_people_count_str\":\"8人\"}]}}");

        AllWorkOrderActivity screen = HomeScreenTestSupport.open(AllWorkOrderActivity.class);
        // The count and the rows are checked by separate waits, because the screen fills them
        // asynchronously.
        BaseLayerTestSupport.await(() -> "2".contentEquals(((TextView) screen.findViewById(R.id.sizeTv)).getText()));
        // Waiting for the second product, not the first, makes sure the whole list has been bound
        // before it is read below.
        BaseLayerTestSupport.await(() -> AppShellTestSupport.visibleTexts(screen.findViewById(R.id.rv)).contains("颐和园半日"));
        List<String> shown = AppShellTestSupport.visibleTexts(screen.findViewById(R.id.rv));
        // Passing shown.toString() as the message prints every visible text on failure. Each time
        // appears with the "参观时间：" prefix added in front of collection_time_str.
        assertTrue(shown.toString(), shown.containsAll(List.of("故宫深度游", "参观时间：09:00", "参观时间：13:30")));
    }
}
