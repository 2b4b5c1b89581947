/*
 * Starts VipMemberCenterActivity with a served v2/vip/index plan list and waits for the first
 * plan's price. It then clicks the buy view and inspects the Intent the activity tried to start,
 * without launching PaymentActivity. The order bean in that Intent must carry the first plan's id
 * and sell price.
 */
package com.calberel.smy_user.ui.activity.wallet;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_user.R;
import com.calberel.smy_user.UserTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Buying VIP: the member centre offers the backend's plans with the first one chosen, and buying
 * opens the payment page with that plan as a VIP order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VipCenterScreenTest {

    @Test
    public void theFirstPlanIsOfferedAndBuyingItOpensPayment() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        // Two plans are served, so the asserted id 5 and price 168 show that the first entry was
        // chosen, not the second.
        UserTestSupport.serve("v2/vip/index", "{\"vip_list\":[{\"id\":5,\"name\":\"年卡\",\"sell_price\":\"168\"},"
                + "{\"id\":6,\"name\":\"月卡\",\"sell_price\":\"25\"}]}");
        VipMemberCenterActivity activity = Robolectric.buildActivity(VipMemberCenterActivity.class).setup().get();
        TextView price = activity.findViewById(R.id.tvPrice1);
        UserTestSupport.await(() -> "168".contentEquals(price.getText()));

        activity.findViewById(R.id.hlfl).performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // The start is recorded by Robolectric rather than performed, and the test waits for it
        // because it may follow asynchronous work.
        UserTestSupport.await(() -> shadow.peekNextStartedActivity() != null);
        Intent opened = shadow.getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), opened.getComponent().getClassName());
        CourseOrderBean order = opened.getParcelableExtra("orderBean");
        assertEquals("5", order.getObj_id());
        assertEquals("168", order.getPay_price());
        assertEquals(4, opened.getIntExtra("OPENTYPE", 0));
    }
}
