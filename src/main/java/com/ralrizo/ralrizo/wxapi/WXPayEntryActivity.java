/*
 * Receives WeChat SDK callbacks for payment results and turns each into app-side follow-up.
 * onCreate and onNewIntent hand the intent to an IWXAPI, which calls back into onReq or onResp on
 * this object. onResp acts only on pay responses. On success it branches on the static paytype and
 * wx_paytype fields of BaseApplication to post an OrderEvent, start a PayManager check or open an
 * order page. Cancel and error paths show a toast and close the screen.
 */
package com.ralrizo.ralrizo.wxapi;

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
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored so toasts and PayManager can get this activity as their context inside the
        // callbacks.
        activity = this;
        // Must run before handleIntent; onNewIntent also relies on this field without creating it.
        api = WXAPIFactory.createWXAPI(this, Commons.WEIXIN_ID);
        api.handleIntent(getIntent(), this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest intent instead of the one that
        // first started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.i("测试微信支付++", baseResp.toString());
        // wx_paytype must be non-null here and in the checks below, because equals is called on
        // it.
        if(BaseApplication.wx_paytype.equals(WxPaytype.RECHARGE)){
            XLog.i("ycc","wxxxxcheckpay");
        }
        // Responses of other command types are left untouched, and the activity stays open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Reported before the switch, so every pay result, including cancels and errors, is
            // reported once.
            PayReportHelper.onWechatPayResp(baseResp);

            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:

                    // paytype 1 takes precedence over wx_paytype: it posts a success event and
                    // closes without checking the pay kind.
                    if (BaseApplication.paytype == 1) {
                        OrderEvent orderEvent = new OrderEvent(true);
                        EventBus.getDefault().post(orderEvent);
                        finish();
                    } else {
                        // Branches are tried in order. Only RECHARGE finishes here directly. The
                        // course and talk kinds are left to PayManager with the order id. Goods,
                        // reward, research and guide VIP post OrderEvent(true), which closes this
                        // screen through onEventMainThread while it is registered.
                        if(BaseApplication.wx_paytype.equals(WxPaytype.RECHARGE)){
                            RechargeEvent rechargeEvent =new RechargeEvent();
                            rechargeEvent.setIsRecharge(true);
                            rechargeEvent.setOut_trade_no(BaseApplication.out_code);
                            EventBus.getDefault().post(rechargeEvent);
                            ToastUtil.showLongToast(activity, "充值成功");
                            finish();
                        }else if(BaseApplication.wx_paytype.equals(WxPaytype.PAY_COURSE)){
                            new PayManager(activity).checkPayCourse(BaseApplicationOld.order_id);
                        }else if(BaseApplication.wx_paytype.equals(WxPaytype.PAY_TALK)){
                            new PayManager(activity).checkPayTalk(BaseApplicationOld.order_id);
                        }else if(BaseApplication.wx_paytype.equals(WxPaytype.PAY_GOODS)){
                            OrderEvent orderEvent = new OrderEvent(true);
                            EventBus.getDefault().post(orderEvent);
                        }else if(BaseApplication.wx_paytype.equals(WxPaytype.PAY_REWARD)){
                            OrderEvent orderEvent = new OrderEvent(true);
                            EventBus.getDefault().post(orderEvent);
                        }else if(BaseApplication.wx_paytype.equals(WxPaytype.PAY_RESEARCH)){
                            OrderEvent orderEvent = new OrderEvent(true);
                            EventBus.getDefault().post(orderEvent);
                            // After posting success, opens the order route with smy_id 5 and
                            // smy_type -1, passing a LoginNavigationCallbackImpl.
                            AppRouter.getInstance().build("/User/path/GoldSayOrderActivity")
                                    .withInt("smy_id",5).withInt("smy_type",-1)
                                    .navigation(this, new LoginNavigationCallbackImpl());
                        } else if(BaseApplication.wx_paytype.equals(WxPaytype.PAY_GUIDE_VIP)){
                            OrderEvent orderEvent = new OrderEvent(true);
                            EventBus.getDefault().post(orderEvent);
                        }
                        else {
                            // Any other pay kind clears the cached user data first, then checks
                            // the payment with the trade number held in out_code.
                            new MyDataManager(activity).clearMyDataCache();//支付成功 清除我的数据缓存
                            PayManager payManager = new PayManager(activity);
                            payManager.checkPay(BaseApplication.out_code);
                        }
                    }
                    break;

                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    // Cancel posts OrderEvent(false), which onEventMainThread ignores because
                    // getPay is false, so finish is called explicitly below.
                    EventBus.getDefault().post(new OrderEvent(false));
                    EventManager.updateMineNum();

                    finish();
                    ToastUtil.showLongToast(activity, "支付取消");
                    break;

                case BaseResp.ErrCode.ERR_COMM:
                    ToastUtil.showLongToast(activity, "支付错误");
                    finish();
                    break;


                default:
                    ToastUtil.showLongToast(activity, "未知错误");
                    finish();
                    break;

            }
        }
    }

    /**
     * Closes the screen when a successful OrderEvent is delivered on the main thread; events with
     * getPay false are ignored.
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
