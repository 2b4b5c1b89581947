/*
 * Requests an SMS verification code for a phone number. getMsgCode first checks its send counter
 * and the phone format, reporting onInputError or onInputOK to the MIMsgCode listener. It then
 * posts an AuthCodeRequestBean to the member API asynchronously. A parsed response goes to
 * onSuccess, and onEnd fires when the request finishes. Both getMIMsgCode and setMIMsgCode store
 * the listener, which must be set before getMsgCode runs.
 */
package com.jalvino.thailandtong.manager;

import android.content.Context;

import com.jalvino.thailandtong.bean.request.AuthCodeRequestBean;
import com.jalvino.thailandtong.bean.response.AuthCodeResponseBean;
import com.jalvino.thailandtong.utils.CheckUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.utils.LogUtil;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;

/**
 * 短信接口实现
 */
public class MsgManager {


	private int authCodeTime = 0;
	private MIMsgCode miMsgCode;

	public void getMIMsgCode(MIMsgCode miMsgCode) {
		this.miMsgCode = miMsgCode;
	}

	public void setMIMsgCode(MIMsgCode miMsgCode) {
		this.miMsgCode = miMsgCode;
	}
	
	public void getMsgCode(Context context, String mobile,int sign_code,int sms_type){

		// A positive counter rejects the request through onInputError before any phone check or
		// network call.
		if (authCodeTime > 0){
			miMsgCode.onInputError();
			return;
		}
		// An invalid number returns silently, with neither onInputOK nor onInputError. Callers
		// that wait on those callbacks must allow for this.
		if (!CheckUtil.checkPhoneNumber(context, mobile)){
			return;
		}else {
			// onInputOK fires before the request is even built, so it signals only that validation
			// passed, not that a code was sent.
			miMsgCode.onInputOK();
		}



			String getAuthCodeUrl = "http://member-api.example/member/send_verification/V2";

			JsonAbsRequest<AuthCodeResponseBean> request = new JsonAbsRequest<AuthCodeResponseBean>(
					getAuthCodeUrl) {
			};

		request.setMethod(HttpMethods.Post)
				.setHttpListener(new HttpListener<AuthCodeResponseBean>() {
					@Override
					public void onSuccess(AuthCodeResponseBean authCodeResponseBean, Response<AuthCodeResponseBean> r) {
						LogUtil.i("验证码","AASDF=="+r);
						miMsgCode.onSuccess(authCodeResponseBean);
					}

					@Override
					public void onFailure(HttpException e, Response<AuthCodeResponseBean> r) {
						super.onFailure(e, r);
					}

					// onFailure does not call the listener, so on failure onEnd is the only
					// notification the caller receives.
					@Override
					public void onEnd(Response<AuthCodeResponseBean> response) {
						super.onEnd(response);
						miMsgCode.onEnd();
					}
				});

			AuthCodeRequestBean.Param param = new AuthCodeRequestBean.Param(sign_code,mobile,sms_type,12);

			// The body has to be set before executeAsync below, because the request is sent with
			// the body it holds at that moment.
			request.setHttpBody(new JsonBody(new AuthCodeRequestBean(param)));



			LiteHttpUtils.getInstance().executeAsync(request);
		
	}

	public interface MIMsgCode {
		public void onSuccess(AuthCodeResponseBean authCodeResponseBean);
		public void onEnd();
		public void onInputError();

		public void onInputOK();
	}
	

}
