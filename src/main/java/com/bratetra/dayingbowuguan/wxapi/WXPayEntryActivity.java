/*
 * Receives WeChat payment results from the WeChat open SDK and turns them into follow-up work in
 * the app. onCreate builds the IWXAPI with Commons.WEIXIN_ID and passes it the launching intent,
 * and onNewIntent does the same for later intents, so the SDK calls back onResp. onResp picks its
 * action from the global BaseApplication.wx_paytype, which is set elsewhere, and then posts
 * EventBus events, starts a PayManager check or closes the activity. onEventMainThread closes the
 * screen when an OrderEvent reports a completed payment.
 */
package com.bratetra.dayingbowuguan.wxapi;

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

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI api;
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        api = WXAPIFactory.createWXAPI(this, Commons.WEIXIN_ID);
        api.handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent before handling it, so a later getIntent() matches the intent
        // just given to the SDK.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        XLog.i("测试微信支付++", resp.toString());
        if (BaseApplication.wx_paytype.equals(WxPaytype.RECHARGE)) {
            XLog.i("ycc","wxxxxcheckpay");
        }
        // Only pay responses are acted on; any other response type is logged above and then
        // ignored.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayReportHelper.onWechatPayResp(resp);
            // errCode follows the SDK's codes: 0 is success, -1 a general error and -2 a user
            // cancel; any other value is treated as unknown.
            switch (resp.errCode) {
                case 0:
                    // Recharge is settled here directly: the event carries
                    // BaseApplication.out_code as the trade number and the activity finishes. The
                    // course, talk and default branches instead hand off to a PayManager check and
                    // do not call finish here.
                    if (BaseApplication.wx_paytype.equals(WxPaytype.RECHARGE)) {
                        RechargeEvent rechargeEvent = new RechargeEvent();
                        rechargeEvent.setIsRecharge(true);
                        rechargeEvent.setOut_trade_no(BaseApplication.out_code);
                        EventBus.getDefault().post(rechargeEvent);
                        ToastUtil.showLongToast(activity, "充值成功");
                        finish();
                    } else if (BaseApplication.wx_paytype.equals(WxPaytype.PAY_COURSE)) {
                        new PayManager(activity).checkPayCourse(BaseApplicationOld.order_id);
                    } else if (BaseApplication.wx_paytype.equals(WxPaytype.PAY_TALK)) {
                        new PayManager(activity).checkPayTalk(BaseApplicationOld.order_id);
                    } else {
                        new MyDataManager(activity).clearMyDataCache();
                        new PayManager(activity).checkPay(BaseApplication.out_code);
                    }
                    break;
                case -1:
                    ToastUtil.showLongToast(activity, "支付错误");
                    finish();
                    break;
                case -2:
                    // Posts an OrderEvent built with false so listeners learn the order was not
                    // paid, then calls EventManager.updateMineNum() before closing.
                    OrderEvent orderEvent = new OrderEvent(false);
                    EventBus.getDefault().post(orderEvent);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderEvent event) {
        // Only events that report payment close the screen; the OrderEvent(false) posted on cancel
        // relies on the finish() already called in that branch.
        if (event.getPay()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
