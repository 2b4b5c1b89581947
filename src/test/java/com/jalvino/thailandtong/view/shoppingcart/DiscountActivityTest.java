/*
 * Checks how the coupon screen splits each discount into its whole and fractional parts. A local
 * backend, set up before and torn down after each test, serves two usable coupons worth 10 and
 * 8.5, and the activity is opened for an order price of 60. The test waits for the list to hold
 * both coupons and renders each row through the adapter.
 */
package com.jalvino.thailandtong.view.shoppingcart;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.jalvino.thailandtong.LegacyHostsSupport;
import com.jalvino.thailandtong.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.BackendServer;

/**
 * Choosing a coupon for an order: each coupon the server offers is listed with its discount, a
 * whole-number discount as well as one with decimals.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DiscountActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        BaseLayerTestSupport.start();
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        // Routing the legacy hosts to the backend before any activity exists makes the screen's
        // coupon request reach the file served below.
        LegacyHostsSupport.routeTo(backend);
        BaseLayerTestSupport.serve(folder.getRoot(), "Api/Order/useCoupon.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"coupon\":["
                        + "{\"id\":5,\"status\":1,\"discount\":\"10\",\"limit_price\":\"50\",\"description\":\"满50减10\","
                        + "\"start_time\":\"1700000000\",\"end_time\":\"1710000000\"},"
                        + "{\"id\":6,\"status\":1,\"discount\":\"8.5\",\"limit_price\":\"30\",\"description\":\"满30减8.5\","
                        + "\"start_time\":\"1700000000\",\"end_time\":\"1710000000\"}]}}");
    }

    @After
    public void tearDown() {
        // Restores the hosts before closing the backend, so a later test does not find them
        // pointing at a closed server.
        LegacyHostsSupport.restore();
        backend.close();
    }

    @Test
    public void aWholeNumberDiscountIsListedBesideADecimalOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscountActivity.class).putExtra("price", "60");
        DiscountActivity activity = Robolectric.buildActivity(DiscountActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.lv_content);
        // The coupons arrive asynchronously, so the adapter is checked for null before its count
        // is read.
        BaseLayerTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        // getView with no recycled view inflates the row afresh, so its texts come straight from
        // the coupon at that position.
        View whole = list.getAdapter().getView(0, null, list);
        assertEquals("10", ((TextView) whole.findViewById(R.id.tv_discount_left)).getText().toString());
        // A discount of "10" has no fractional part, so the right-hand text stays empty, while
        // "8.5" splits into "8" and ".5" below.
        assertEquals("", ((TextView) whole.findViewById(R.id.tv_discount_right)).getText().toString());
        View decimal = list.getAdapter().getView(1, null, list);
        assertEquals("8", ((TextView) decimal.findViewById(R.id.tv_discount_left)).getText().toString());
        assertEquals(".5", ((TextView) decimal.findViewById(R.id.tv_discount_right)).getText().toString());
    }
}
