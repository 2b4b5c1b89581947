/*
 * Fetches the signed-in user's coupon list from the order API. getCouponList builds an access
 * token from stored login data, posts it in a CouponListRequest and runs the request
 * asynchronously. Only when the response holds at least one coupon is the bean passed to the
 * ICouponList set through setICouponList. Empty results and network failures produce no callback
 * at all.
 */
package com.jalvino.thailandtong.manager;

import com.jalvino.thailandtong.SMaoApplication;
import com.jalvino.thailandtong.bean.request.CouponListRequest;
import com.jalvino.thailandtong.bean.response.CouponListBean;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.utils.LogUtil;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;

/**
 * 优惠卷列表接口实现
 */
public class CouponManager {


	private int authCodeTime = 0;
	private ICouponList iCouponList;

	/**
	 * Returns the ICouponList listener stored by setICouponList.
	 */
	public ICouponList getMIMsgCode() {
		return iCouponList;
	}

	public void setICouponList(ICouponList iCouponList) {
		this.iCouponList = iCouponList;
	}

	public void getCouponList(){

		// When no user id is stored, getAccessToken returns an empty string, and that empty token
		// is still sent.
		String access_token = EncryptionManager.getAccessToken(SMaoApplication.getContext());
		LogUtil.i("dev","order-token requested");

		String mUrl = "https://shop-api.example/Api/Order/getCoupons";

		CouponListRequest requestBean = new CouponListRequest(access_token);

			JsonAbsRequest<CouponListBean> request = new JsonAbsRequest<CouponListBean>(
					mUrl,requestBean) {
			};

			request.setHttpListener(new HttpListener<CouponListBean>() {

				@Override
				public void onSuccess(CouponListBean couponListBean,Response<CouponListBean> r) {
					super.onSuccess(couponListBean, r);

					// All three checks must pass: a result object, a coupon list and a size of one
					// or more. Otherwise the listener is never called, so callers cannot tell "no
					// coupons" apart from a failed request. The listener must also be set before
					// the response arrives.
					if (couponListBean.getResult() != null && couponListBean.getResult().getCoupon() != null && couponListBean.getResult().getCoupon().size() >= 1){
						iCouponList.onSuccess(couponListBean);
					}
				}

				@Override
				public void onFailure(HttpException e, Response<CouponListBean> r) {
					super.onFailure(e, r);
				}
			});

			LiteHttpUtils.getInstance().executeAsync(request);
	}
	

	public interface ICouponList {
		public void onSuccess(CouponListBean couponListBean);
	}

}
