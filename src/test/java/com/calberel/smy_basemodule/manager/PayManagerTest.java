/*
 * Calls PayManager.pay with the WeChat pay type against a backend serving a created-order answer
 * whose pay_status each test chooses. The test instance subscribes to EventBus and collects every
 * OrderEvent, so the unpaid case can expect none and the paid case can read the first. The unpaid
 * case waits for BaseApplication.out_code to take the trade number and then checks the fields of
 * the order request body.
 */
package com.calberel.smy_basemodule.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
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
import java.util.List;

import server.BackendServer;

/**
 * Paying an order: the order is created on the backend and the WeChat payment is handed to WeChat,
 * which is not here, so the order stays unpaid; an order the backend answers as already paid is
 * reported paid at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PayManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;
    /**
     * OrderEvents delivered to onOrder, in arrival order; each test gets a fresh instance and so
     * an empty list.
     */
    private final List<OrderEvent> orders = new ArrayList<>();

    /**
     * Default thread mode, so it runs on whichever thread posts the event.
     */
    @Subscribe
    public void onOrder(OrderEvent event) {
        orders.add(event);
    }

    @Before
    public void setUp() throws Exception {
        BaseLayerTestSupport.start();
        // What the app does once the privacy notice has been accepted: WeChat is set up.
        SharedPreference.savePrivateHomeHint(BaseApplicationOld.app, true);
        BaseApplication.init();
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        // Cleared so the unpaid case's wait only ends once this test's order has set it to T100.
        BaseApplication.out_code = "";
        // PAYTYPE is static; it is set here so the order request carries the WeChat type that the
        // pay_type assertion checks.
        PayManager.PAYTYPE = PayManager.PAYTYPE_WECHAT;
        // Routes OrderEvents to this instance; tearDown unregisters it so the bus does not keep
        // earlier test instances.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        backend.close();
    }

    private void pay(int payStatus) throws Exception {
        // pay_status is spliced in as a bare number, and both cases use the same trade number
        // T100.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/order/created_order/v8.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"pay_status\":" + payStatus
                        + ",\"out_trade_no\":\"T100\",\"appid\":\"wx0\",\"prepayid\":\"p1\"}}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The first two arguments are the price and the object id, which the request assertions
        // read back as price 9.9 and obj_id 88.
        new PayManager(activity).pay("9.9", "88", "13800000000", "", "", 1, "SP8", "", "游客");
    }

    @Test
    public void aWechatPaymentIsHandedOnAndTheOrderStaysUnpaid() throws Exception {
        pay(0);
        // out_code becoming T100 marks the backend answer as handled.
        BaseLayerTestSupport.await(() -> "T100".equals(BaseApplication.out_code));

        BackendServer.RecordedRequest request = null;
        for (BackendServer.RecordedRequest r : backend.getRequests()) {
            if (r.path.equals("/api/order/created_order/v8")) {
                request = r;
            }
        }
        // The order fields sit under a param object in the JSON body.
        JSONObject param = new JSONObject(request.body).getJSONObject("param");
        assertEquals("9.9", param.getString("price"));
        assertEquals("88", param.getString("obj_id"));
        assertEquals(PayManager.PAYTYPE_WECHAT, param.getInt("pay_type"));
        // With pay_status 0 no OrderEvent is posted, since the payment is handed on and never
        // completes here.
        assertTrue(orders.isEmpty());
    }

    @Test
    public void anOrderTheBackendAnswersAsPaidIsReportedPaid() throws Exception {
        pay(1);
        BaseLayerTestSupport.await(() -> !orders.isEmpty());

        // With pay_status 1 the order is reported paid at once, carrying the trade number from the
        // answer.
        assertTrue(orders.get(0).getPay());
        assertEquals("T100", orders.get(0).getOut_trade_no());
    }
}
