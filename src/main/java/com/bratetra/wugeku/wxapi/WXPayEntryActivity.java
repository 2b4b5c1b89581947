/*
 * Receives payment results from the WeChat open SDK and turns them into app-level actions.
 * onCreate and onNewIntent pass each incoming intent to the IWXAPI, which calls back onResp.
 * onResp ignores responses whose type is not 5, reports the rest to PayReportHelper, then branches
 * on errCode. On success it routes by the static fields BaseApplication.paytype and
 * BaseApplication.wx_paytype, posting EventBus events or asking PayManager to verify the order.
 * Error, cancel and unknown codes show a toast and finish. Several success branches never call
 * finish themselves; onEventMainThread finishes the activity when an OrderEvent with a true pay
 * flag arrives.
 */
package com.bratetra.wugeku.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.manager.MyDataManager;
import com.calberel.smy_basemodule.manager.PayManager;
import com.calberel.smy_basemodule.pay.PayReportHelper;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.eventbean.RechargeEvent;
import com.bratetra.basecomponet.common.presenter.EventManager;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.download.core.WxPaytype;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    /**
     * Created in onCreate and reused by onNewIntent, so every later intent goes through the same
     * handler instance.
     */
    private IWXAPI api;
    /**
     * Holds this activity so the toasts and manager constructors inside the SDK callbacks get an
     * Activity context.
     */
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        api = WXAPIFactory.createWXAPI(this, Commons.WEIXIN_ID);
        // Hands the launching intent to the SDK, which calls back onReq or onResp on this handler.
        api.handleIntent(getIntent(), this);


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest intent, not the one
        // that created the activity.
        setIntent(intent);
        // When the existing activity is reused, the new intent is dispatched the same way as in
        // onCreate, so a later payment result also reaches onResp.
        api.handleIntent(intent, this);
    }

    /**
     * Requests coming from WeChat are ignored; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq req) {


    }

    @Override
    public void onResp(BaseResp resp) {
        // Logs every response, including the non-type-5 ones that are dropped below.
        Log.i("测试微信支付++", resp.toString());

        // Extra log line for recharge payments only; it does not change the flow.
        if (BaseApplication.wx_paytype.equals(WxPaytype.RECHARGE)) {
            XLog.i("ycc","wxxxxcheckpay");
        }

        // Only responses of type 5 are processed. Any other type returns with no toast, event or
        // finish, which leaves the activity open.
        if (resp.getType() == 5) {
            // Every type-5 response is reported before branching, whatever its errCode.
            PayReportHelper.onWechatPayResp(resp);
            switch (resp.errCode) {
                case 0:

                    // paytype 1 takes priority over wx_paytype. For example, with paytype 1 and
                    // wx_paytype RECHARGE, only OrderEvent(true) is posted and no RechargeEvent is
                    // sent.
                    if (BaseApplication.paytype == 1) {


                        OrderEvent orderEvent = new OrderEvent(true);
                        EventBus.getDefault().post(orderEvent);
                        // Finishes directly and returns, so the wx_paytype chain below is skipped.
                        this.finish();
                        return;
                    }
                    if (BaseApplication.wx_paytype.equals(WxPaytype.RECHARGE)) {
                        RechargeEvent event = new RechargeEvent();
                        event.setIsRecharge(true);
                        // The recharge event carries BaseApplication.out_code as its trade number,
                        // so that field must still hold the current order's code when the response
                        // arrives.
                        event.setOut_trade_no(BaseApplication.out_code);
                        EventBus.getDefault().post(event);
                        ToastUtil.showLongToast(activity, "充值成功");
                        finish();
                    } else if (BaseApplication.wx_paytype.equals(WxPaytype.PAY_COURSE)) {
                        // 付费课程
                        PayManager payManager = new PayManager(activity);
                        // No finish call here; the activity stays open unless an OrderEvent with a
                        // true pay flag reaches onEventMainThread.
                        payManager.checkPayCourse(BaseApplicationOld.order_id);
                    } else if (BaseApplication.wx_paytype.equals(WxPaytype.PAY_TALK)) {
                        // 语录
                        PayManager payManager = new PayManager(activity);
                        payManager.checkPayTalk(BaseApplicationOld.order_id);
                    } else if (BaseApplication.wx_paytype.equals(WxPaytype.PAY_GOODS)) {


                        // Goods, reward and guide-VIP payments only post OrderEvent(true). If this
                        // activity is subscribed, onEventMainThread then finishes it.
                        OrderEvent orderEvent = new OrderEvent(true);
                        EventBus.getDefault().post(orderEvent);
                    } else if (BaseApplication.wx_paytype.equals(WxPaytype.PAY_REWARD)) {
                        OrderEvent orderEvent = new OrderEvent(true);
                        EventBus.getDefault().post(orderEvent);
                    } else if (BaseApplication.wx_paytype.equals(WxPaytype.PAY_RESEARCH)) {
                        OrderEvent orderEvent = new OrderEvent(true);
                        EventBus.getDefault().post(orderEvent);
                        // After the event, opens the order screen through AppRouter with smy_id 5
                        // and smy_type -1, passing LoginNavigationCallbackImpl as the navigation
                        // callback.
                        AppRouter.getInstance().build("/User/path/GoldSayOrderActivity").withInt("smy_id", 5).withInt("smy_type", -1).navigation(this, new LoginNavigationCallbackImpl());
                    } else if (BaseApplication.wx_paytype.equals(WxPaytype.PAY_GUIDE_VIP)) {
                        OrderEvent orderEvent = new OrderEvent(true);
                        EventBus.getDefault().post(orderEvent);
                    } else {
                        // Any other wx_paytype value falls back to clearing the cached personal
                        // data and verifying the order by out_code.
                        MyDataManager myDataManager = new MyDataManager(activity);
                        myDataManager.clearMyDataCache();
                        PayManager payManager = new PayManager(activity);
                        payManager.checkPay(BaseApplication.out_code);
                    }
                    break;
                // Code -1 shows a payment error toast and finishes without posting any event.
                case -1:
                    ToastUtil.showLongToast(activity, "支付错误");
                    finish();
                    break;
                case -2:
                    // The cancel code -2 posts OrderEvent(false). onEventMainThread ignores that
                    // event, so finish is called directly below.
                    OrderEvent orderEvent = new OrderEvent(false);
                    EventBus.getDefault().post(orderEvent);
                    EventManager.updateMineNum();
                    finish();
                    ToastUtil.showLongToast(activity, "支付取消");
                    break;
                // Any other errCode, such as -3, gets a generic unknown-error toast and finishes.
                default:
                    ToastUtil.showLongToast(activity, "未知错误");
                    finish();
                    break;
            }
        }
    }

    /**
     * Runs on the main thread and finishes only for OrderEvent with a true pay flag, including the
     * ones onResp posts itself. OrderEvent(false) is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderEvent event) {
        if (event.getPay()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
