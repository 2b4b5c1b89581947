/*
 * Checks that the shop screen builds one tab per product type in the header answer. The answer is
 * registered first and the screen is opened through its route, so the tab titles can be compared
 * by index with the answer's order.
 */
package com.calberel.smy_homepage.ui.activity.shop;

import static org.junit.Assert.assertEquals;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.widght.SlidingTabLayout;
import com.calberel.smy_homepage.HomeScreenTestSupport;
import com.calberel.smy_homepage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The shop (home channel 48): one tab per product type the backend answers, in its order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ShoppingHomeActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void eachProductTypeGetsATab() throws Exception {
        // Two product types, id 1 then id 2, so tab 0 must be the first name and tab 1 the second.
        NarrationScreenTestSupport.serve("api/v3/guider_home/select_shop_header.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"product_type\":[{\"id\":1,\"name\":\"考试用书\"},"
                        + "{\"id\":2,\"name\":\"文创好物\"}]}}");

        ShoppingHomeActivity screen = HomeScreenTestSupport.openRoute("/home/path/ShoppingHomeActivity", ShoppingHomeActivity.class);
        SlidingTabLayout tabs = screen.findViewById(R.id.tabLayout);
        // Tabs are added only after the asynchronous header answer arrives. Reading the titles
        // before the count reaches 2 would fail.
        BaseLayerTestSupport.await(() -> tabs.getTabCount() == 2);

        assertEquals("考试用书", tabs.getTitleView(0).getText().toString());
        assertEquals("文创好物", tabs.getTitleView(1).getText().toString());
    }
}
