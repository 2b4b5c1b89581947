/*
 * Turns WeChat pay results, delivered through the OpenSDK, into app actions. Both onCreate and
 * onNewIntent hand the intent to the SDK, which calls back onResp. On a successful payment, the
 * static BaseApplication.wx_paytype picks the follow-up: post a RechargeEvent, verify a course
 * order, or clear cached data and verify a normal order. These statics must be set before payment
 * starts.
 */
package com.AlreLix.AlreLix.wxapi;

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
        // The API must exist before any intent is handled, since onNewIntent reuses this instance.
        api = WXAPIFactory.createWXAPI(this, Commons.WEIXIN_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the newest pay result
        // rather than the launching one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

        XLog.i("测试微信支付++", baseResp.toString());

        if (BaseApplication.wx_paytype.equals(WxPaytype.RECHARGE)) {
            XLog.i("ycc", "wxxxxcheckpay");
        }
        // Only pay-command responses are acted on; other types leave the activity open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {


            // Every pay response is reported before branching, whatever its error code.
            PayReportHelper.onWechatPayResp(baseResp);


            switch (baseResp.errCode) {

                case BaseResp.ErrCode.ERR_COMM:
                    ToastUtil.showLongToast(activity, "支付错误");
                    finish();
                    break;

                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    // OrderEvent(false) tells listeners the order is unpaid; onEventMainThread
                    // here ignores it, so finish is called explicitly.
                    EventBus.getDefault().post(new OrderEvent(false));
                    EventManager.updateMineNum();
                    finish();
                    ToastUtil.showLongToast(activity, "支付取消");
                    break;

                case BaseResp.ErrCode.ERR_OK:
                    if (BaseApplication.wx_paytype.equals(WxPaytype.RECHARGE)) {

                        RechargeEvent e = new RechargeEvent();
                        e.setIsRecharge(Boolean.TRUE);
                        e.setOut_trade_no(BaseApplication.out_code);
                        EventBus.getDefault().post(e);

                        ToastUtil.showLongToast(activity, "充值成功");
                        finish();
                    } else if (BaseApplication.wx_paytype.equals(WxPaytype.PAY_COURSE)) {
                        PayManager payManager = new PayManager(activity);
                        payManager.checkPayCourse(BaseApplicationOld.order_id);
                    } else {
                        new MyDataManager(activity).clearMyDataCache();
                        PayManager payManager = new PayManager(activity);
                        // Unlike the recharge branch, the course and normal-order branches do not
                        // call finish here, so the activity stays open after the verification call
                        // is made.
                        payManager.checkPay(BaseApplication.out_code);
                    }
                    break;

                default:
                    // Any code not matched above, such as a sent-failure or denied result, is
                    // treated as an unknown error.
                    ToastUtil.showLongToast(activity, "未知错误");
                    finish();
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderEvent e) {
        // Only a successful OrderEvent closes this screen, ending the verification paths that left
        // it open.
        if (e.getPay()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
