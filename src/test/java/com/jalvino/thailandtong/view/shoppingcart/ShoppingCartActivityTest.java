/*
 * Checks the cart screen against a local backend that serves a two-line cart priced 30 and 20.5.
 * The test waits for the list to show both lines, ticks them with item clicks, reads the summed
 * total, then taps settle to see which screen is started and what it carries. The backend and host
 * routing are set up before and undone after each test.
 */
package com.jalvino.thailandtong.view.shoppingcart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.jalvino.thailandtong.LegacyHostsSupport;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.response.CartBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import server.BackendServer;

/**
 * The cart: the server's cart is listed, the ticked rows are summed and settled into the order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ShoppingCartActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        BaseLayerTestSupport.start();
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        LegacyHostsSupport.routeTo(backend);
        BaseLayerTestSupport.serve(folder.getRoot(), "Api/Order/getTrolleys.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":[{\"price\":\"30\",\"obj_id\":\"3\",\"name\":\"A\"},"
                        + "{\"price\":\"20.5\",\"obj_id\":\"7\",\"name\":\"B\"}]}");
    }

    @After
    public void tearDown() {
        LegacyHostsSupport.restore();
        backend.close();
    }

    @Test
    public void theTickedRowsAreSummedAndSettled() throws Exception {
        ShoppingCartActivity activity = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_cart);
        // The cart loads asynchronously, so the adapter is checked for null before its count is
        // read.
        BaseLayerTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        // performItemClick takes a view, a position and an id; the rows are ticked through the
        // list's click listener without a row view.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 1);
        // 30 + 20.5 = 50.5, shown with the currency sign and without a trailing zero, unlike the
        // 50.50 of the checkout screen.
        assertEquals("¥50.5", ((TextView) activity.findViewById(R.id.tv_total_price)).getText().toString());

        activity.findViewById(R.id.tv_settle).performClick();
        // Robolectric queues each activity start, so the settle tap's intent is read back here
        // instead of the next screen being opened.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CountOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ((ArrayList<CartBean>) next.getSerializableExtra("data")).size());
    }
}
