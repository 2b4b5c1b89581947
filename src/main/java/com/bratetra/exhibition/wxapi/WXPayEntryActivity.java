/*
 * Receives WeChat's payment result and turns it into app behaviour. onCreate and onNewIntent hand
 * each intent to the IWXAPI, which calls back onResp. onResp branches on the error code and, on
 * success, on the static BaseApplication.wx_paytype, so that field and out_code or order_id must
 * be set before payment starts. A recharge success posts a RechargeEvent and closes the screen.
 * Course, talk and other successes hand verification to PayManager and leave closing to an
 * OrderEvent with a true pay flag.
 */
package com.bratetra.exhibition.wxapi;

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
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see this delivery rather than
		// the one that started the activity.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	/**
	 * Requests from WeChat are ignored; only responses are acted on.
	 */
	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		XLog.i("测试微信支付++",resp.toString());
		if (BaseApplication.wx_paytype.equals(WxPaytype.RECHARGE)) {//充值
			XLog.i("dev","wxxxxcheckpay");
		}
		// Responses of any other command type fall through with no action.
		if (resp.getType()==ConstantsAPI.COMMAND_PAY_BY_WX) {
			PayReportHelper.onWechatPayResp(resp);
			switch (resp.errCode) {
				case 0://成功
					if (BaseApplication.wx_paytype.equals(WxPaytype.RECHARGE)) {//充值
						RechargeEvent rechargeEvent = new RechargeEvent();
						rechargeEvent.setIsRecharge(true);
						rechargeEvent.setOut_trade_no(BaseApplication.out_code);
						EventBus.getDefault().post(rechargeEvent);
						ToastUtil.showLongToast(activity, "充值成功");
						finish();
					} else if(BaseApplication.wx_paytype.equals(WxPaytype.PAY_COURSE) ) {
						PayManager mPayManager = new PayManager(activity);
						mPayManager.checkPayCourse(BaseApplicationOld.order_id);
					}else if(BaseApplication.wx_paytype.equals(WxPaytype.PAY_TALK) ) {
						PayManager mPayManager = new PayManager(activity);
						mPayManager.checkPayTalk(BaseApplicationOld.order_id);
					}else {
						// Any other pay type clears the cached personal data before checking the
						// order by out_code.
						MyDataManager mMyDataManager = new MyDataManager(activity);
						mMyDataManager.clearMyDataCache();
						PayManager mPayManager = new PayManager(activity);
						mPayManager.checkPay(BaseApplication.out_code);
					}
					break;
				case -1:
					ToastUtil.showLongToast(activity, "支付错误");
					finish();
					break;
				case -2:
					// Tells other listeners the order was not paid; this screen's own subscriber
					// ignores a false flag.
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
		
	};

	/**
	 * Success branches other than recharge stay open until an OrderEvent with pay true arrives on
	 * the main thread.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderEvent event){//订单判断支付
        if (event.getPay()){
            finish();
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
