/*
 * Starts the app under Robolectric with BaseApplication and registers a subscriber on the default
 * EventBus before each test. Each pay test sets the static pay fields on BaseApplication, builds
 * the activity, feeds it a fake pay response through onResp, and then reads the first captured
 * event and whether the activity is finishing. tearDown unregisters the subscriber and resets the
 * pay kind fields for the next test.
 */
package com.ralrizo.ralrizo.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.eventbean.RechargeEvent;
import com.bratetra.basecomponet.download.core.WxPaytype;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * WeChat's pay result: the screen WeChat opens for this package is the built copy, a paid recharge
 * tells the wallet its order, a cancelled payment tells the order screens it failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WXPayEntryActivityTest {

    /**
     * Collects every RechargeEvent and OrderEvent posted on the default bus, in arrival order.
     * Subscribe with no thread mode delivers on the posting thread, so an event posted on the test
     * thread is already in the list when post returns.
     */
    public static class Events {
        final List<Object> got = new ArrayList<>();

        @Subscribe
        public void on(RechargeEvent event) {
            got.add(event);
        }

        @Subscribe
        public void on(OrderEvent event) {
            got.add(event);
        }
    }

    private final Events events = new Events();

    @Before
    public void setUp() {
        BaseLayerTestSupport.start();
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        // Unregistering matters because the bus holds the subscriber: a later test would otherwise
        // also feed a stale Events instance.
        EventBus.getDefault().unregister(events);
        BaseApplication.paytype = 0;
        BaseApplication.wx_paytype = "";
    }

    private static BaseResp payResp(int errCode) {
        // Anonymous BaseResp whose getType reports the pay-by-WeChat command, as a pay response
        // from WeChat would, with the given errCode.
        BaseResp resp = new BaseResp() {
            @Override
            public int getType() {
                return ConstantsAPI.COMMAND_PAY_BY_WX;
            }
        };
        resp.errCode = errCode;
        return resp;
    }

    @Test
    public void weChatsEntryForThisPackageIsTheBuiltCopy() throws Exception {
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(
                new ComponentName("com.calberel.project", "com.calberel.project.wxapi.WXPayEntryActivity"), 0);
        assertEquals(WXPayEntryActivity.class.getName(), info.targetActivity);
    }

    @Test
    public void aPaidRechargeTellsTheWalletItsOrderAndCloses() {
        // Set before the activity is built: the pay kind marks this as a recharge, and the order
        // code T-100 is what the event must carry back.
        BaseApplication.wx_paytype = WxPaytype.RECHARGE;
        BaseApplication.out_code = "T-100";
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        activity.onResp(payResp(BaseResp.ErrCode.ERR_OK));

        RechargeEvent event = (RechargeEvent) events.got.get(0);
        assertTrue(event.getIsRecharge());
        assertEquals("T-100", event.getOut_trade_no());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCancelledPaymentTellsTheOrderScreensItFailed() {
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        // A user cancel is expected to post an OrderEvent whose pay flag is false, and to close
        // the screen just as a success does.
        activity.onResp(payResp(BaseResp.ErrCode.ERR_USER_CANCEL));

        assertFalse(((OrderEvent) events.got.get(0)).getPay());
        assertTrue(activity.isFinishing());
    }
}
