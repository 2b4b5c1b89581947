/*
 * Holds sign-up data in a public Param: a verification code, account and password, plus an
 * optional IMEI, platform and invitation code. toParams renders an empty map, so none of these
 * appear in its string.
 */
package com.jalvino.thailandtong.bean.request;

import com.bratetra.basecomponet.common.utils.TextUtil;

import java.util.HashMap;

public class SignUpRequestBean extends BaseRequestBean {
	/** 参数 */
	public Param param;


	public SignUpRequestBean(Param param) {
		this.param = param;
	}

	@Override
	public String toParams() {
		HashMap<String, String> params = new HashMap<String, String>();
		return TextUtil.mapToString(params);
	}

	public static class Param {

		private String account;
		private String password;
		private String verification;

		private String IMEI;//IMEI
		private String platfrom;//平台
		private String invitationCode;//邀请码
		
		/**
		 * Short form; IMEI, platfrom and invitationCode stay null.
		 */
		public Param(String verification, String account, String password) {

			this.verification = verification;
			this.account = account;
			this.password = password;
		}

		/**
		 * In both constructors the verification code comes first, before the account and password.
		 */
		public Param(String verification, String account, String password,String IMEI,String platfrom,String invitationCode) {
			this.verification = verification;
			this.account = account;
			this.password = password;
			this.IMEI = IMEI;
			this.platfrom = platfrom;
			this.invitationCode = invitationCode;
		}

	}

}
