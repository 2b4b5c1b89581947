/*
 * Runs an Alipay payment and turns its outcome into app events and navigation. start calls the
 * blocking payV2 on a new thread and passes the result map to a Handler. On status 9000 the
 * Handler posts success events and routes by opentype; otherwise it reports the failure, posts
 * failure events and refreshes counts. activity, opentype and order_id come from the constructor
 * and are not changed afterwards.
 */
package com.calberel.smy_basemodule.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.manager.MyDataManager;
import com.calberel.smy_basemodule.manager.PayManager;
import com.calberel.smy_basemodule.manager.PayResult;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.eventbean.RechargeEvent;
import com.bratetra.basecomponet.common.presenter.EventManager;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.download.core.Constants;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AlipayManager implements IPay {

    private Activity activity;
    private int opentype;
    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * creates this manager. That thread must have a Looper, and handleMessage runs on it.
     */
    private final MyHandler mHandler = new MyHandler();
    private String order_id;

    public AlipayManager(Activity context, int opentype) {
        this.activity = context;
        this.opentype = opentype;
    }

    /**
     * order_id is stamped as out_trade_no on the success events; with the two-argument constructor
     * it stays null.
     */
    public AlipayManager(Activity context, int opentype, String order_id) {
        this.activity = context;
        this.opentype = opentype;
        this.order_id = order_id;
    }
    @Override
    public void start(String orderInfo) {
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the user finishes or leaves the payment flow, which is why
                // this runs on its own thread rather than the caller's.
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Gson gson = new Gson();

                String jstr = gson.toJson(result);
                // Only this runnable sends to mHandler, so msg.obj is always the payV2 result map
                // that handleMessage casts back.
                Message msg = new Message();
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private class MyHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                ToastUtil.showLongToast(activity, "支付成功");

                // When BaseApplication.paytype is 1, only one OrderEvent carrying the order id is
                // posted, and all the opentype branches below are skipped.
                if (BaseApplication.paytype == 1) {
                    OrderEvent pxhfEvent = new OrderEvent(true);
                    pxhfEvent.setOut_trade_no(order_id);
                    EventBus.getDefault().post(pxhfEvent);
                } else {
                    XLog.i("AlipayManager","opentype=" + opentype);
                    if (opentype != Constants.OPENTYPE_CART) {  // 非购物车
                        OrderEvent pxhfEvent = new OrderEvent(true);
                        pxhfEvent.setOut_trade_no(order_id);
                        EventBus.getDefault().post(pxhfEvent);
                    }
                    // Example: with paytype not 1 and opentype equal to OPENTYPE_COURSE, an
                    // OrderEvent(true) carrying order_id is posted above if the course type
                    // differs from the cart type. The order screen then opens with smy_id 3 and
                    // smy_type -1.
                    if (opentype == Constants.OPENTYPE_RECHARGE) {
                        RechargeEvent rechargeEvent = new RechargeEvent();
                        rechargeEvent.setIsRecharge(true);
                        EventBus.getDefault().post(rechargeEvent);
                    } else if (opentype == Constants.OPENTYPE_COURSE) {
                        AppRouter.getInstance().build("/User/path/GoldSayOrderActivity")
                                .withInt("smy_id", 3)
                                .withInt("smy_type", -1)
                                .navigation();
                    } else if (opentype == Constants.OPENTYPE_TALK) {
                        AppRouter.getInstance().build("/User/path/GoldSayOrderActivity")
                                .withInt("smy_id", 2)
                                .withInt("smy_type", -1)
                                .navigation();
                    } else if (opentype == Constants.OPENTYPE_RESEARCH) {
                        AppRouter.getInstance().build("/User/path/GoldSayOrderActivity")
                                .withInt("smy_id", 5)
                                .withInt("smy_type", -1)
                                .navigation();
                    } else if (opentype == Constants.OPENTYPE_GOODS) {
                        // This event has no out_trade_no and comes in addition to the one posted
                        // above when this opentype is not the cart type. The same holds for the
                        // reward and guide-VIP branches below.
                        OrderEvent pxhfEvent1 = new OrderEvent(true);
                        EventBus.getDefault().post(pxhfEvent1);
                        AppRouter.getInstance().build("/User/path/GoldSayOrderActivity")
                                .withInt("smy_id", 4)
                                .withInt("smy_type", 1)
                                .navigation();
                    } else if (opentype == Constants.OPENTYPE_REWARD) {
                        OrderEvent pxhfEvent2 = new OrderEvent(true);
                        EventBus.getDefault().post(pxhfEvent2);
                    } else if (opentype == Constants.OPENTYPE_GUIDE_VIP) {
                        OrderEvent pxhfEvent2 = new OrderEvent(true);
                        EventBus.getDefault().post(pxhfEvent2);
                    } else {
                        // Any opentype not matched above, the cart type included, lands here. The
                        // cached data is cleared and the payment is checked against
                        // BaseApplication.out_code.
                        new MyDataManager(activity).clearMyDataCache();
                        PayManager payManager = new PayManager(activity);
                        payManager.checkPay(BaseApplication.out_code);
                    }
                }
            } else {
                // Reached for every status other than 9000, including null or empty.
                // PayReportHelper filters out cancel, processing and unknown-result codes itself,
                // while the events, toast and count refresh below run for all of them.
                PayReportHelper.onAlipayResult(payResult);
                RechargeEvent rechargeEvent = new RechargeEvent();
                rechargeEvent.setIsRecharge(false);
                EventBus.getDefault().post(rechargeEvent);
                ToastUtil.showLongToast(activity, "支付取消");
                // 支付取消了也发送一个消息过去
                OrderEvent pxhfEvent = new OrderEvent(false);
                EventBus.getDefault().post(pxhfEvent);
                // 支付取消同样需要做处理
                EventManager.updateMineNum();
            }
        }
    }


}
