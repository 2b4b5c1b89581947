/*
 * Holds a nickname and gender change with the caller's token in the inherited accessToken;
 * toParams renders an empty map, so the values stay in the nested Param.
 */
package com.jalvino.thailandtong.bean.request;

import com.bratetra.basecomponet.common.utils.TextUtil;

import java.util.HashMap;

public class ModifyNickSexRequestBean extends BaseRequestBean {

    /** 参数 */
    private Param param;

    public ModifyNickSexRequestBean(String access_token, Param param) {
        this.accessToken = access_token;
        this.param = param;
    }

    @Override
    public String toParams() {
        HashMap<String, String> params = new HashMap<String, String>();

        return TextUtil.mapToString(params);
	}

	public static class Param {
		private String nick;
		private int gender;
		/**
		 * type starts at 1 in every Param, and the constructor does not change it.
		 */
		private int type = 1;

		public Param(String nickName, int sex) {
			this.nick = nickName;
			this.gender = sex;

		}
	}
}
