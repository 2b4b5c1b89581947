package com.calberel.smy_user.ui.activity.order;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_user.UserTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * My orders, opened from the "My" page: the first page lists every order of the user (status -1,
 * type 0) as the backend answers, each with its pay state and the button that state offers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class OrderScreenTest {

    @Test
    public void theOrdersPageListsTheUsersOrders() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        UserTestSupport.serve("v1/tour_user_all_product/order_items", "{\"items\":[{\"id\":31,\"order_list_type\":6,"
                + "\"pmv_name\":\"年度会员\",\"price\":\"98\",\"order_num\":1,\"pay_status\":\"0\"}],"
                + "\"pagination\":{\"page\":1,\"size\":20,\"total\":\"1\"}}");
        GoldSayOrderActivity activity = Robolectric.buildActivity(GoldSayOrderActivity.class).setup().visible().get();
        View root = activity.getWindow().getDecorView();

        UserTestSupport.await(() -> AppShellTestSupport.visibleTexts(root).contains("年度会员"));
        java.util.List<String> texts = AppShellTestSupport.visibleTexts(root);
        assertEquals(true, texts.contains("待付款") && texts.contains("去支付"));
        boolean allOrders = false;
        for (server.BackendServer.RecordedRequest r : UserTestSupport.requests("v1/tour_user_all_product/order_items")) {
            allOrders |= "-1".equals(r.queryParams.get("status")) && "0".equals(r.queryParams.get("type"));
        }
        assertEquals(true, allOrders);
    }
}
