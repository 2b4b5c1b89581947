/*
 * Wraps an account and password in a nested Params object; toParams builds an empty map, so none
 * of the credentials appear in the string it returns.
 */
package com.jalvino.thailandtong.bean.request;

import com.bratetra.basecomponet.common.utils.TextUtil;

import java.util.HashMap;

public class LoginRequestBean extends BaseRequestBean {
	/** 参数 */
	private Params param;


	public LoginRequestBean(Params params) {
		this.param = params;
	}

	/**
	 * Replaces the Params held since construction; a null argument is stored as given.
	 */
	public void setParams(Params params) {
		this.param = params;
	}


	@Override
	public String toParams() {
		HashMap<String, String> params = new HashMap<String, String>();
		return TextUtil.mapToString(params);
	}

	public static class Params {

		private String account;
		private String password;

		
		public Params(String account, String password) {
			this.account = account;
			this.password = password;
		}
	}

}
