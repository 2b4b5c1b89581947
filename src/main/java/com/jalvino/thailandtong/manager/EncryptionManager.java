/*
 * Builds the credential strings the app sends to its servers. getAccessToken packs stored login
 * data, the current time, the device id and the package name into a JsonBean and DES-encrypts its
 * string form. getAccreditAuth does the same for the time, device id and app version code through
 * Gson, then URL-encodes the result. getLinkedHashMapAuth wraps that value under the AUTH key, and
 * isLogin reads the same stored login info.
 */
package com.jalvino.thailandtong.manager;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;
import com.jalvino.thailandtong.SMaoApplication;
import com.jalvino.thailandtong.bean.AccreditCode;
import com.jalvino.thailandtong.bean.JsonBean;
import com.jalvino.thailandtong.bean.response.LoginAccountInfo;
import com.bratetra.basecomponet.common.utils.DESUtil;
import com.jalvino.thailandtong.utils.ExampleUtil;
import com.jalvino.thailandtong.utils.SharedPreferencesUtil;

import java.net.URLEncoder;
import java.util.LinkedHashMap;

public class EncryptionManager {
	/**
	 * Returns an empty string when the stored uid is empty or when encryption throws. Because the
	 * current time is embedded, two calls give different tokens.
	 */
	public static String getAccessToken(Context context) {
		LoginAccountInfo accountInfo = SharedPreferencesUtil.getUserInfo();
		String userName = "";
		int uid = 0;
		String json = "";
		// getUid() must be non-null here, since equals is called on it directly.
		if (!accountInfo.getUid().equals("")) {
			userName = accountInfo.account;
			// The uid must be a decimal integer string. Anything else throws
			// NumberFormatException, which this method does not catch.
			uid = Integer.valueOf(accountInfo.getUid()).intValue();

			long gameTime = System.currentTimeMillis();
			String Equipment_code = getIMEI(context);
			String drive_token = context.getPackageName();
			String sys_name = "android";
			JsonBean bean = new JsonBean(userName, uid, gameTime, Equipment_code, sys_name, drive_token);
			DESUtil d = new DESUtil();
			try {
				json = d.encrypt(bean.toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return json;
	}

	/** * 获取移动设备本地IMEI * @param mContext * @return */
	public static String getIMEI(Context mContext) {
		// getDeviceId requires the READ_PHONE_STATE permission and can return null on devices
		// without telephony, and that value flows into both credential builders.
		TelephonyManager TelephonyMgr = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
		return TelephonyMgr.getDeviceId();
	}
	
	
	
	public static String getAccreditAuth() {
		long time = System.currentTimeMillis();
		String drive_token = EncryptionManager.getIMEI(SMaoApplication.getContext());
		int version = ExampleUtil.getVersionCode(SMaoApplication.getContext());
		AccreditCode accreditCode = new AccreditCode(time + "", drive_token, version
				+ "");
		String auth = new Gson().toJson(accreditCode);
		try {
			auth = new DESUtil().encrypt(auth);
			// If encryption throws, the catch block returns the plain Gson JSON. If only the
			// encoding step throws, it returns the encrypted but unencoded value.
			auth = URLEncoder.encode(auth, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return auth;
	}

	public static LinkedHashMap getLinkedHashMapAuth() {
		LinkedHashMap map = new LinkedHashMap();
		// The map holds a single entry, AUTH, recomputed with a fresh timestamp on each call.
		map.put("AUTH", EncryptionManager.getAccreditAuth());
		return map;
	}
	
	/**
	 * 用户是否已经登录
	 * @return
	 */
	public static boolean isLogin(){
		LoginAccountInfo info = SharedPreferencesUtil.getUserInfo();
		// A user counts as logged in when the uid is non-null and the account is non-empty. An
		// empty uid still passes here, whereas getAccessToken needs a non-empty uid to build a
		// token.
		return (info.getUid() != null && info.account != null && info.account.length() != 0);
	}

}
