/*
 * Receives WeChat SDK payment results. onCreate and onNewIntent hand the launching intent to the
 * IWXAPI, which calls back onReq or onResp. onResp acts only on pay responses: it reports each
 * one, then branches on errCode. Cancel, error and unknown codes toast and finish. Success is
 * routed by the global BaseApplication.wx_paytype to either a recharge event or a PayManager order
 * check, keyed by out_code or order_id depending on the pay type.
 */
package com.bratetra.art.wxapi;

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

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler
{
	/**
	 * Created in onCreate with the app id and reused by onNewIntent, so onCreate must run first.
	 */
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
		// setIntent keeps getIntent in step with the newest delivery before the SDK parses it.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	/**
	 * Requests coming from WeChat are ignored; only responses are handled.
	 */
	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {

		XLog.i("测试微信支付++", resp.toString());

		if (BaseApplication.wx_paytype.equals(WxPaytype.RECHARGE)) {//充值
			XLog.i("ycc", "wxxxxcheckpay");
		}

		// errCode: 0 成功, -1 错误, -2 用户取消

		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

			PayReportHelper.onWechatPayResp(resp);
			switch (resp.errCode) {
				case -2:
					EventBus.getDefault().post(new OrderEvent(false));
					EventManager.updateMineNum();
					finish();
					ToastUtil.showLongToast(activity, "支付取消");

					break;
				case -1:
					ToastUtil.showLongToast(activity, "支付错误");
					finish();

					break;
				case 0:
					if (BaseApplication.wx_paytype.equals(WxPaytype.RECHARGE)) {//充值
						//支付完成回调
						RechargeEvent rechargeEvent = new RechargeEvent();
						rechargeEvent.setIsRecharge(true);
						rechargeEvent.setOut_trade_no(BaseApplication.out_code);
						EventBus.getDefault().post(rechargeEvent);

						ToastUtil.showLongToast(activity, "充值成功");
						finish();

					}else if (BaseApplication.wx_paytype.equals(WxPaytype.PAY_COURSE)) {//开课
						// Course and talk payments are checked against order_id rather than
						// out_code, and this branch does not call finish.
						new PayManager(activity).checkPayCourse(BaseApplicationOld.order_id);


					}else if(BaseApplication.wx_paytype.equals(WxPaytype.PAY_TALK)){

						new PayManager(activity).checkPayTalk(BaseApplicationOld.order_id);

					}else {
						// Any other pay type clears MyDataManager's cache first, then checks the
						// order by out_code, again without calling finish here.
						MyDataManager myDataManager = new MyDataManager(activity);
						myDataManager.clearMyDataCache();
						new PayManager(activity).checkPay(BaseApplication.out_code);
					}
					break;
				default:

					ToastUtil.showLongToast(activity, "未知错误");
					finish();

					break;
			}

		}
	}

	/**
	 * Runs on the main thread and closes the activity only for an OrderEvent that reports payment.
	 * Unpaid events, including the one onResp posts on cancel, leave it open.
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
