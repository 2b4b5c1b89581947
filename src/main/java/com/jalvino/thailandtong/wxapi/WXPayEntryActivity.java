/*
 * Receives WeChat Pay results through the open SDK and acts on a successful payment according to
 * static pay-type fields on BaseApplication and BaseApplicationOld, which must be set before the
 * result arrives. onCreate and onNewIntent both pass their intent to api.handleIntent, which calls
 * back onResp. A success either posts an OrderEvent or RechargeEvent on EventBus or asks
 * PayManager to check the order. Errors and cancellations show a toast and close the activity.
 * onEventMainThread closes the activity when an OrderEvent with a true pay flag arrives.
 */
package com.jalvino.thailandtong.wxapi;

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
    /**
     * Holds this activity as the context passed to toasts, PayManager and MyDataManager.
     */
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        // Created on every onCreate from Commons.WEIXIN_ID; handleIntent below needs it non-null.
        api = WXAPIFactory.createWXAPI(this, Commons.WEIXIN_ID);

        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this result rather than the one
        // that first started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.i("测试微信支付++", resp.toString());

        // Calling equals on wx_paytype means it must be non-null before any pay result arrives.
        if(BaseApplication.wx_paytype.equals(WxPaytype.RECHARGE)){
            XLog.i("ycc","wxxxxcheckpay");
        }
        // Responses of any other command type are ignored, and the activity is left open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {//点击的支付结果
            PayReportHelper.onWechatPayResp(resp);
            switch (resp.errCode) {
                case 0: //正确的结果
                    //查询支付是什么类型
                        if(BaseApplication.paytype==1){
                            OrderEvent or=new OrderEvent(true);
                            EventBus.getDefault().post(or);
                            finish();
                            return;
                        }

                    if(BaseApplication.wx_paytype.equals(WxPaytype.RECHARGE)){
                        RechargeEvent rechargeEvent = new RechargeEvent();
                        rechargeEvent.setIsRecharge(true);
                        // Subscribers receive BaseApplication.out_code as the recharge's
                        // out_trade_no.
                        rechargeEvent.setOut_trade_no(BaseApplication.out_code);
                        EventBus.getDefault().post(rechargeEvent);
                        ToastUtil.showLongToast(activity, "充值成功");
                        finish();
                        return;
                    }
                    if(BaseApplication.wx_paytype.equals(WxPaytype.PAY_COURSE)){
                        // Course and talk payments are checked by order_id instead of out_code,
                        // and this method does not call finish on either path.
                        new PayManager(activity).checkPayCourse(BaseApplicationOld.order_id);
                        return;
                    }

                    if(BaseApplication.wx_paytype.equals(WxPaytype.PAY_TALK)){
                        new PayManager(activity).checkPayTalk(BaseApplicationOld.order_id);
                        return;
                    }

                    // Goods, reward and guide-VIP payments only post OrderEvent(true). finish is
                    // not called here, so closing relies on onEventMainThread receiving that
                    // event.
                    if (BaseApplication.wx_paytype.equals(WxPaytype.PAY_GOODS)) {
                        OrderEvent or=new OrderEvent(true);
                        EventBus.getDefault().post(or);
                        return;
                    }
                    if (BaseApplication.wx_paytype.equals(WxPaytype.PAY_REWARD)) {
                        OrderEvent or=new OrderEvent(true);
                        EventBus.getDefault().post(or);
                        return;
                    }
                    if (BaseApplication.wx_paytype.equals(WxPaytype.PAY_RESEARCH)) {
                        OrderEvent or=new OrderEvent(true);
                        EventBus.getDefault().post(or);
                        // Research payments also open the order screen with smy_id 5 and smy_type
                        // -1. The navigation goes through LoginNavigationCallbackImpl.
                        AppRouter.getInstance().build("/User/path/GoldSayOrderActivity")
                                .withInt("smy_id", 5)
                                .withInt("smy_type", -1).navigation(this, new LoginNavigationCallbackImpl());
                        return;
                    }

                    if (BaseApplication.wx_paytype.equals(WxPaytype.PAY_GUIDE_VIP)) {
                        OrderEvent or=new OrderEvent(true);
                        EventBus.getDefault().post(or);
                        return;
                    }

                    // Any wx_paytype not matched above falls through to here. The cached user data
                    // is cleared before the payment is checked by out_code.
                    new MyDataManager(activity).clearMyDataCache();
                     new PayManager(activity).checkPay(BaseApplication.out_code);
                    break;

                case -1: //错误的结果
                    ToastUtil.showLongToast(activity, "支付错误");
                    finish();
                    break;

                case -2: //取消支付
                    // The cancel event carries false, so onEventMainThread ignores it. finish is
                    // called directly instead, and the toast is requested after finish.
                    EventBus.getDefault().post(new OrderEvent(false));
                    EventManager.updateMineNum();
                    finish();
                    ToastUtil.showLongToast(activity, "支付取消");
                    break;

                default: //未知错误
                    ToastUtil.showLongToast(activity, "未知错误");
                    finish();
                    break;
            }
        }
    }

    /**
     * Runs on the main thread. It finishes only when getPay() is true, so an OrderEvent(false)
     * leaves the activity open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  //主线程
    public void onEventMainThread(OrderEvent mUserEvent) {
        if (mUserEvent.getPay()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
