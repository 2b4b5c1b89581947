/*
 * Receives the result of a WeChat Open SDK payment and routes it by the payment type the app
 * stored before payment started. onCreate and onNewIntent pass the incoming intent to the SDK
 * handler, which calls back onResp. onResp reports the response, then branches on errCode and, for
 * success, on the static BaseApplication.wx_paytype. Recharges post a RechargeEvent and close the
 * screen at once, while course, talk and order payments are handed to PayManager for checking.
 * Those branches leave the activity open until an OrderEvent whose getPay() is true arrives.
 */
package com.bratetra.pocketmuseum.wxapi;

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
     * Created in onCreate and reused by onNewIntent, so onCreate must run first.
     */
    private IWXAPI api;
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as the context for toasts and the PayManager and MyDataManager instances built in
        // onResp.
        activity=WXPayEntryActivity.this;
        api = WXAPIFactory.createWXAPI(this, Commons.WEIXIN_ID);
        // The SDK reads the launching intent and reports any payment result to this handler
        // through onResp.
        api.handleIntent(getIntent(), this);

    }

    // 更新intent信息
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent makes later getIntent() calls return this newer intent rather than the one
        // that first created the activity.
        setIntent(intent);
        // A reused instance can receive another payment result here, and it is dispatched to
        // onResp the same way.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        XLog.i("测试微信支付++",resp.toString());
        if(BaseApplication.wx_paytype.equals(WxPaytype.RECHARGE)){
            XLog.i("ycc","wxxxxcheckpay");
        }
        // Responses of any other type are ignored and do not close the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Reported before the switch, so every errCode is reported, including unknown ones.
            PayReportHelper.onWechatPayResp( resp);
            int errCode = resp.errCode;
            switch (errCode) {
                case 0://成功
                    // wx_paytype, out_code and order_id are static fields that must describe the
                    // current payment. A recharge sends out_code in the event and finishes at
                    // once.
                    if(BaseApplication.wx_paytype.equals(WxPaytype.RECHARGE)){
                        RechargeEvent event = new RechargeEvent();
                        //充值成功
                        event.setIsRecharge(true);
                        event.setOut_trade_no(BaseApplication.out_code);
                        EventBus.getDefault().post(event);
                        ToastUtil.showLongToast(activity, "充值成功");
                        finish();
                    }else if (BaseApplication.wx_paytype.equals(WxPaytype.PAY_COURSE)) {
                        // Course and talk payments are checked by BaseApplicationOld.order_id,
                        // while the other paths use BaseApplication.out_code.
                        new PayManager(activity).checkPayCourse(BaseApplicationOld.order_id);
                    } else if (BaseApplication.wx_paytype.equals(WxPaytype.PAY_TALK)) {
                        new PayManager(activity).checkPayTalk(BaseApplicationOld.order_id);
                    } else {
                        // Other payments first clear the cached user data and then check the order
                        // by out_code. No finish() is called here.
                        MyDataManager myDataManager=new MyDataManager(activity);
                        myDataManager.clearMyDataCache();
                        new PayManager(activity).checkPay(BaseApplication.out_code);
                    }
                    break;
                case -1://错误
                    ToastUtil.showLongToast(activity, "支付错误");
                    finish();
                    break;
                case -2://用户取消
                    EventBus.getDefault().post(new OrderEvent(false));
                    // A cancel also posts an OrderEvent and refreshes the mine counts before
                    // closing.
                    EventManager.updateMineNum();
                    finish();
                    // finish() only schedules the close, so this toast still has a live context.
                    ToastUtil.showLongToast(activity, "支付取消");
                    break;
                default:
                    // Any errCode other than 0, -1 or -2 ends here.
                    ToastUtil.showLongToast(activity, "未知错误");
                    finish();
                    break;
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderEvent orderEvent) {
        // Closes the screen only for events whose getPay() is true, which is the closing path for
        // the success branches that skip finish().
        if (orderEvent.getPay()){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
