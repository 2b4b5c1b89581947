/*
 * Holds a telephone number and a verification code for login in a private Param; toParams returns
 * null, so no parameter string is built.
 */
package com.jalvino.thailandtong.bean.request;

public class VerifycodeLoginRequest extends BaseRequestBean {
	/** 参数 */
	private Param param;


	public VerifycodeLoginRequest(Param param) {
		this.param = param;
	}

	public static class Param {

		private String telephone;
		private String captcha;
		
		public Param(String telephone, String captcha) {
			this.telephone = telephone;
			this.captcha = captcha;
		}
	}

	@Override
	public String toParams() {
		return null;
	}
}
