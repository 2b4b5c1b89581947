/*
 * Handles WeChat payment results sent to this activity, reports each one and turns its result code
 * into a toast, an EventBus post or a payment check. The API object created in onCreate parses the
 * launching or newer intent and calls back onResp. The branch taken depends on static fields in
 * BaseApplication and BaseApplicationOld (wx_paytype, out_code, order_id), which must be set
 * before the payment starts. Most outcomes finish the activity at once. The non-recharge success
 * paths keep it open while PayManager checks the payment.
 */
package com.bratetra.bowuguan.wxapi;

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
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

	private Activity activity;
	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		// handleIntent parses the intent sent by WeChat and calls onReq or onResp on this handler.
		api = WXAPIFactory.createWXAPI(this, Commons.WEIXIN_ID);
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the latest result when the activity is reused
		// rather than recreated.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {
		XLog.i("测试微信支付++", resp.toString());
		// wx_paytype is read by calling equals on the field itself, so it must be non-null
		// whenever a response arrives.
		if (BaseApplication.wx_paytype.equals(WxPaytype.RECHARGE)) {
			XLog.i("ycc", "wxxxxcheckpay");
		}

		// 5: WeChat pay response
		if (resp.getType() == 5) {
			PayReportHelper.onWechatPayResp(resp);
			// errCode follows the SDK codes: 0 success, -1 general error, -2 user cancel. Any
			// other value falls to the unknown-error branch.
			if (resp.errCode == -2) {
				// 支付取消
				EventBus.getDefault().post(new OrderEvent(false));
				// 刷新我的页面角标
				EventManager.updateMineNum();
				finish();
				ToastUtil.showLongToast(activity, "支付取消");
			} else if (resp.errCode == -1) {
				ToastUtil.showLongToast(activity, "支付错误");
				finish();
			} else if (resp.errCode == 0) {
				// On success the stored pay type picks the follow-up. Recharge posts a
				// RechargeEvent carrying out_code, course and talk are checked by order_id, and
				// anything else clears cached purchase data and is then checked by out_code.
				if (BaseApplication.wx_paytype.equals(WxPaytype.RECHARGE)) {
					RechargeEvent event = new RechargeEvent();
					event.setIsRecharge(true);
					event.setOut_trade_no(BaseApplication.out_code);
					EventBus.getDefault().post(event);
					ToastUtil.showLongToast(activity, "充值成功");
					finish();
				} else if (BaseApplication.wx_paytype
						.equals(WxPaytype.PAY_COURSE)) {
					new PayManager(activity)
							.checkPayCourse(BaseApplicationOld.order_id);
				} else if (BaseApplication.wx_paytype.equals(WxPaytype.PAY_TALK)) {
					new PayManager(activity)
							.checkPayTalk(BaseApplicationOld.order_id);
				} else {
					// 清除购买记录
					new MyDataManager(activity).clearMyDataCache();
					new PayManager(activity)
							.checkPay(BaseApplication.out_code);
				}
			} else {
				ToastUtil.showLongToast(activity, "未知错误");
				finish();
			}
		}

	}

	/**
	 * Finishes only when getPay() is true, so the OrderEvent(false) posted on cancel does not
	 * close the activity through here.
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
