/*
 * Receives WeChat SDK callbacks for a payment started elsewhere in the app. onCreate builds the
 * IWXAPI with the configured app id and passes the launching intent to it, and onNewIntent hands
 * later intents to the same instance, which calls back onResp. onResp relies on static fields in
 * BaseApplication and BaseApplicationOld, namely the payment type, out-trade number and order id,
 * having been set before payment began, and picks a follow-up from the response code and the
 * payment type. The activity closes either directly in onResp or when an OrderEvent reporting a
 * payment arrives.
 */
package com.melriria.com.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.manager.MyDataManager;
import com.calberel.smy_basemodule.manager.PayManager;
import com.calberel.smy_basemodule.pay.PayReportHelper;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.eventbean.RechargeEvent;
import com.bratetra.basecomponet.common.presenter.EventManager;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.download.core.WxPaytype;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * IWXAPIEventHandler 接收微信消息的回调
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    /**
     * Created in onCreate and reused by onNewIntent, which therefore depends on onCreate having
     * run first.
     */
    private IWXAPI api;
    /**
     * Kept as a context for toasts and the manager objects built in onResp.
     */
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        api = WXAPIFactory.createWXAPI(this, Commons.WEIXIN_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent consistent with the intent just delivered to
        // the SDK.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }


    @Override
    public void onResp(BaseResp resp) {
        XLog.i("测试微信支付++", resp.toString());
        // Requires wx_paytype to be non-null, since equals is called on it; this check only adds a
        // log entry.
        if (BaseApplication.wx_paytype.equals(WxPaytype.RECHARGE)) {
            XLog.i("ycc", "wxxxxcheckpay");
        }

        // Responses to any other command type are logged and otherwise ignored, leaving the
        // activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Reported before the switch, so every pay response is reported whatever its error
            // code.
            PayReportHelper.onWechatPayResp(resp);
            switch (resp.errCode) {
                case 0:
                    //支付成功, 2次验证订单状态
                    if (BaseApplication.wx_paytype.equals(WxPaytype.RECHARGE)) {//充值
                        RechargeEvent event = new RechargeEvent();
                        event.setIsRecharge(true);
                        event.setOut_trade_no(BaseApplication.out_code);
                        EventBus.getDefault().post(event);
                        ToastUtil.showLongToast(activity, "充值成功");
                        finish();
                    } else if (BaseApplication.wx_paytype.equals(WxPaytype.PAY_COURSE)) {
                        // This branch and the default one start a server-side order check and do
                        // not call finish themselves.
                        PayManager payManager = new PayManager(activity);
                        payManager.checkPayCourse(BaseApplicationOld.order_id);
                    } else {
                        // For payments that are neither recharge nor course, the cached personal
                        // data is cleared before the order identified by out_code is checked.
                        MyDataManager myDataManager = new MyDataManager(activity);
                        myDataManager.clearMyDataCache();
                        PayManager payManager = new PayManager(activity);
                        payManager.checkPay(BaseApplication.out_code);
                    }
                    break;
                case -1:
                    //支付失败；
                    ToastUtil.showLongToast(activity, "支付错误");
                    finish();
                    break;
                case -2:
                    //取消支付
                    EventBus.getDefault().post(new OrderEvent(false));
                    EventManager.updateMineNum();
                    finish();
                    ToastUtil.showLongToast(activity, "支付取消");
                    break;
                default:
                    ToastUtil.showLongToast(activity, "未知错误");
                    finish();
                    break;
            }
        }
    }

    /**
     * Runs on the main thread; only an event whose getPay is true closes the screen, so
     * OrderEvent(false) as posted on cancel leaves it open.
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
