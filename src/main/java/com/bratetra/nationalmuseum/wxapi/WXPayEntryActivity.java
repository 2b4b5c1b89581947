/*
 * Receives the WeChat SDK's callbacks for a payment started elsewhere. onCreate and onNewIntent
 * hand the launching intent to the SDK, which calls onResp with the result. For pay responses the
 * outcome is reported, then a success is routed by the global pay type held in BaseApplication
 * either to a recharge event or to a PayManager order check, while cancel, error and unknown codes
 * show a toast and close the screen. Success branches other than recharge leave the screen open
 * until an OrderEvent with pay set arrives.
 */
package com.bratetra.nationalmuseum.wxapi;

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
    /**
     * Built in onCreate with the app's WeChat id; onNewIntent relies on it already existing.
     */
    private IWXAPI api;
    /**
     * Same object as this, kept as the context for toasts and managers.
     */
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity=this;
        api = WXAPIFactory.createWXAPI(this, Commons.WEIXIN_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new callback instead of the
        // one that started the screen.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored; only responses are handled.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * 微信支付回调信息
     *
     * @param baseResp
     */
    @Override
    public void onResp(BaseResp baseResp) {
        XLog.i("测试微信支付++",baseResp.toString());
        // Logging only; the recharge handling itself happens in the success branch below.
        if (BaseApplication.wx_paytype.equals(WxPaytype.RECHARGE)) {
            //充值
            XLog.i("dev", "wxxxxcheckpay");
        }
        // Responses of any other type are logged and otherwise left alone.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            //微信支付
            PayReportHelper.onWechatPayResp(baseResp);
            switch (baseResp.errCode) {
                // Recharge closes the screen at once; the course and talk types check the order in
                // BaseApplicationOld.order_id; any other type clears the cached user data and
                // checks the trade number in BaseApplication.out_code.
                case 0:  //支付成功
                    if (BaseApplication.wx_paytype.equals(WxPaytype.RECHARGE)) {
                        //充值
                        RechargeEvent rechargeEvent = new RechargeEvent();
                        rechargeEvent.setIsRecharge(true);
                        rechargeEvent.setOut_trade_no(BaseApplication.out_code);
                        EventBus.getDefault().post(rechargeEvent);
                        ToastUtil.showLongToast(activity, "充值成功");
                        WXPayEntryActivity.this.finish();
                    } else if (BaseApplication.wx_paytype.equals(WxPaytype.PAY_COURSE)) {
                        PayManager payManager = new PayManager(activity);
                        payManager.checkPayCourse(BaseApplicationOld.order_id);
                    } else if (BaseApplication.wx_paytype.equals(WxPaytype.PAY_TALK)) {
                        PayManager payManager = new PayManager(activity);
                        payManager.checkPayTalk(BaseApplicationOld.order_id);
                    }  else {
                        new MyDataManager(activity).clearMyDataCache();
                        PayManager payManager = new PayManager(activity);
                        payManager.checkPay(BaseApplication.out_code);
                    }
                    break;
                case -2:
                    // Posting pay false tells listeners the order was not paid, then
                    // EventManager.updateMineNum runs before the screen closes.
                    OrderEvent pay = new OrderEvent(false);
                    EventBus.getDefault().post(pay);
                    EventManager.updateMineNum();
                    WXPayEntryActivity.this.finish();
                    ToastUtil.showLongToast(activity, "支付取消");
                    break;
                case -1:
                    ToastUtil.showLongToast(activity, "支付错误");
                    WXPayEntryActivity.this.finish();
                    break;

                default:

                    ToastUtil.showLongToast(activity, "未知错误");
                    WXPayEntryActivity.this.finish();
                    break;
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderEvent event) {
        // Only an event reporting payment closes the screen; the false event posted on cancel does
        // not, though that branch finishes directly.
        if (event.getPay()) {
            WXPayEntryActivity.this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
