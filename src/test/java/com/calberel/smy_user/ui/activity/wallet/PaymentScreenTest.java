/*
 * Drives PaymentActivity under Robolectric against stubbed backend endpoints. Each test signs in
 * and serves canned JSON for the balance, the pay-type config and the order or coupon calls. It
 * then starts the activity with a CourseOrderBean extra and waits on what the screen shows before
 * clicking or checking views. Replies are served before the activity is built, because the screen
 * asks for them while it starts. The order is read back from the recorded request body, so the
 * assertions cover what was sent as well as what was shown.
 */
package com.calberel.smy_user.ui.activity.wallet;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.manager.PayManager;
import com.calberel.smy_user.R;
import com.calberel.smy_user.UserTestSupport;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.BackendServer;

/**
 * Paying for a guide package as a product page opens the payment page: with the backend offering
 * the wallet and enough coins, the order goes to the backend with the wallet as its pay type and
 * the package's price.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PaymentScreenTest {

    /**
     * The balance of 100 is above the package price of 30, and the pay_type_list reply is the
     * backend's offer of pay types that lets the wallet row be chosen.
     */
    @Test
    public void aPackagePaidWithCoinsIsOrderedFromTheWallet() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        UserTestSupport.serve("recharge/home", "{\"money\":\"100\"}");
        UserTestSupport.serve("recharge/pay_config", "{\"pay_type_list\":[1,3]}");
        // This reply only lets the order call succeed. The test reads what was sent, not how the
        // screen handles the reply.
        UserTestSupport.serve("order/created_order/v8", "{\"pay_status\":0,\"out_trade_no\":\"T200\"}");
        CourseOrderBean order = new CourseOrderBean();
        order.setObj_type(1);
        order.setObj_id("801");
        order.setProduct_no("SP801");
        order.setObj_names("西湖讲解");
        order.setPrice("30");
        order.setPay_price("30");
        // The cast selects the Parcelable overload of putExtra, so the bean travels as a
        // Parcelable under "orderBean".
        Intent intent = new Intent(BaseApplicationOld.app, PaymentActivity.class)
                .putExtra("orderBean", (android.os.Parcelable) order).putExtra("OPENTYPE", PayManager.OPENTYPE_CART);
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        TextView balance = activity.findViewById(R.id.tvbalance);
        // Waiting for both the shown balance and a recorded pay_config request means both first
        // loads have run. The sleep and idleMainLooper that follow let any replies still posted to
        // the main thread run before the wallet row is clicked.
        UserTestSupport.await(() -> "100".contentEquals(balance.getText())
                && !UserTestSupport.requests("recharge/pay_config").isEmpty());
        Thread.sleep(300);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        // The wallet row is chosen before Pay, so the order is created with the wallet pay type.
        activity.findViewById(R.id.cltWallet).performClick();
        activity.findViewById(R.id.tvPay).performClick();
        UserTestSupport.await(() -> !UserTestSupport.requests("order/created_order/v8").isEmpty());
        List<BackendServer.RecordedRequest> sent = UserTestSupport.requests("order/created_order/v8");
        // The last recorded request is taken in case the order call went out more than once. Its
        // JSON body nests the order fields under "param".
        JSONObject param = new JSONObject(sent.get(sent.size() - 1).body).getJSONObject("param");
        assertEquals(PayManager.PAYTYPE_WALLET, param.getInt("pay_type"));
        assertEquals("30", param.getString("price"));
        assertEquals("801", param.getString("obj_id"));
    }

    /**
     * A tour order whose two benefit cards together cover its price: both are taken, nothing is
     * left to pay, and the wallet is offered though the balance is below the price.
     */
    @Test
    public void twoCardsThatCoverATourOrderLeaveNothingToPay() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        UserTestSupport.serve("recharge/home", "{\"money\":\"30\"}");
        UserTestSupport.serve("recharge/pay_config", "{\"pay_type_list\":[1,3]}");
        // The card balances are 60 and 50, which total 110 against a sale price of 100. The cards
        // cover the whole price, and the wallet balance of 30 stays below it.
        UserTestSupport.serve("v1/tour_order/coupon_list", "{\"benefit_card\":[{\"id\":1,\"balance\":\"60\"},"
                + "{\"id\":2,\"balance\":\"50\"}],\"order_num\":1,\"single_price\":100,\"sale_price\":100,\"is_deduction\":0}");
        // Counting balance requests before the screen opens lets the later wait count only the
        // requests this screen makes.
        int before = UserTestSupport.requests("recharge/home").size();
        CourseOrderBean order = new CourseOrderBean();
        order.setObj_names("西湖一日游");
        order.setPrice("100");
        order.setPay_price("100");
        // The pre-order id, together with page_type 2 on the intent, sets this up as the tour
        // order that the coupon_list reply is served for.
        order.setPre_order_id(9);
        Intent intent = new Intent(BaseApplicationOld.app, PaymentActivity.class)
                .putExtra("orderBean", (android.os.Parcelable) order).putExtra("page_type", 2)
                .putExtra("OPENTYPE", PayManager.OPENTYPE_CART);
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();

        TextView total = activity.findViewById(R.id.tvCountPrice);
        // A total of 0.00 shows both cards were applied. The card line shows the 100 deducted, not
        // the 110 the cards hold.
        UserTestSupport.await(() -> "0.00".contentEquals(total.getText()));
        assertEquals("-¥100.00", ((TextView) activity.findViewById(R.id.tvCardMoney)).getText().toString());
        // The balance is asked again once the cards are applied; its answer decides the wallet row.
        UserTestSupport.await(() -> UserTestSupport.requests("recharge/home").size() >= before + 2);
        Thread.sleep(300);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // With nothing left to pay, the no-money hint stays hidden and the wallet radio button
        // stays visible.
        assertEquals(View.GONE, activity.findViewById(R.id.cltNoMoney).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rbPaytypeWallet).getVisibility());
    }
}
