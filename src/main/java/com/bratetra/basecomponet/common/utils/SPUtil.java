/*
 * Static getters and savers for small values kept in named SharedPreferences files. Most values
 * live in the USER_INFORMATION or APP_INFORMATION files. The WeChat phone and spot-play flag each
 * use their key as the file name too. A getter reads the same file name its saver writes, so it
 * sees the saved value, or the default passed to the read until something is saved. Most savers
 * use commit, which writes synchronously and returns whether it succeeded.
 */
package com.bratetra.basecomponet.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bratetra.basecomponet.common.base.AppUtil;

public class SPUtil {


	/**
	 * 用户信息
	 */

	public static final String USER_INFORMATION				= "userInformation";
	/**
	 * Key inside the USER_INFORMATION file, read with default 0.
	 */
	public static final String USER_INFORMATION_START_COUNT	= "startCount";

	public static final String USER_PREFERENCE_AUDIO_VOICE	= "voice";//定义该用户设置的语音


	/**
	 * app信息
	 */
	public static final String APP_INFORMATION				= "appInformation";
	public static final String APP_ACTIVITY_TITLE 			= "lastActivityTitle";
	public static final String APP_INFOR_VERSION_CODE 		= "versionCode";
	public static final String APP_INFOR_MAIN_GUIDE 		= "mainGuide";
	public static final String APP_INFOR_SCENIC_DETEAL_GUIDE= "scenicDetailGuide";
	public static final String APP_INFOR_PLAY_NAV_GUIDE		= "playNaviGuide";
	public static final String APP_INFOR_FLOAT_BUTTON_GUIDE	= "floatBtnGuide";
	public static final String APP_INFOR_SPOT_PLAY			= "spotPlay";
	public static final String APP_INFOR_CONTINUOUSLY_PLAY	= "continuouslyPlay";
	public static final String APP_LAST_PLAYED_AUDIO		= "lastPlayedAudio";
	public static final String APP_STRATEGY_CONTINUOUSLY_PLAY="strategyContinuouslyPlay";
	public static final String APP_STRATEGY_CONTINUOUSLY_PLAY_SPEED="strategyContinuouslyPlaySpeed";
	public static final String APP_DOWNLOAD_REDDOT          = "downloadRedDot";
	public static final String APP_PLANT_REDDOT 			= "plantRedDot";
	public static final String APP_WXPAY_PHONE="wxPayPhone";
	public static final String APP_AI_REDDOT= "aiRedDot";

	/**
	 * 微信用户支付电话号码
	 */

	public static String getWXPayPhone(final Context context){
		// File and key share one name, so this value sits alone in its own file. The default is an
		// empty string.
		SharedPreferences sharedPrefs = context.getSharedPreferences(APP_WXPAY_PHONE, Context.MODE_PRIVATE);
		return sharedPrefs.getString(APP_WXPAY_PHONE,"");
	}

	public static boolean saveWXPayPhone(final Context context,String phone) {
		SharedPreferences sharedPrefs = context.getSharedPreferences(APP_WXPAY_PHONE, Context.MODE_APPEND);
		SharedPreferences.Editor editor = sharedPrefs.edit();
		editor.putString(APP_WXPAY_PHONE, phone);
		return editor.commit();
	}



	/**
	 * 用户信息启动次数
	 */
	public static int getUserInformationStartCount(final Context context) {
		SharedPreferences sharedPrefs = context.getSharedPreferences(USER_INFORMATION, Context.MODE_PRIVATE);
		return sharedPrefs.getInt(USER_INFORMATION_START_COUNT, 0);
	}

	/**
	 * Overwrites the stored count with the given number; reading, incrementing and saving are left
	 * to the caller.
	 */
	public static boolean saveUserInformationStartCount(final Context context, int count) {
		SharedPreferences sharedPrefs = context.getSharedPreferences(USER_INFORMATION, Context.MODE_APPEND);
		SharedPreferences.Editor editor = sharedPrefs.edit();
		editor.putInt(USER_INFORMATION_START_COUNT, count);
		return editor.commit();
	}

	//保存是否自动播放景点音频
	public static boolean saveSpotPlay(final Context context, Boolean b) {
		// Stored in a file named after its key; getSpotPlay returns false until this is first
		// called.
		SharedPreferences sharedPrefs = context.getSharedPreferences(APP_INFOR_SPOT_PLAY, Context.MODE_APPEND);
		SharedPreferences.Editor editor = sharedPrefs.edit();
		editor.putBoolean(APP_INFOR_SPOT_PLAY, b);
		return editor.commit();
	}

	//获取景点是否自动播放景点音频
	public static boolean getSpotPlay(final Context context) {
		SharedPreferences sharedPrefs = context.getSharedPreferences(APP_INFOR_SPOT_PLAY, Context.MODE_PRIVATE);
		return sharedPrefs.getBoolean(APP_INFOR_SPOT_PLAY, false);
	}

	public static boolean getAppInformationMain(final Context context) {
		SharedPreferences sharedPrefs = context.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
		return sharedPrefs.getBoolean(APP_INFOR_MAIN_GUIDE, false);
	}


	/**
	 * Despite the parameter name, this writes the main-guide boolean, not a version code.
	 */
	public static boolean saveAppInformationMain(final Context context, boolean versionCode) {
		SharedPreferences sharedPrefs = context.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPrefs.edit();
		editor.putBoolean(APP_INFOR_MAIN_GUIDE, versionCode);
		return editor.commit();
	}

	public static boolean getAppInformationScenicDeteal(final Context context) {
		SharedPreferences sharedPrefs = context.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
		return sharedPrefs.getBoolean(APP_INFOR_SCENIC_DETEAL_GUIDE, false);
	}

	public static boolean saveAppInformationScenicDeteal(final Context context, boolean versionCode) {
		SharedPreferences sharedPrefs = context.getSharedPreferences(APP_INFORMATION, Context.MODE_APPEND);
		SharedPreferences.Editor editor = sharedPrefs.edit();
		editor.putBoolean(APP_INFOR_SCENIC_DETEAL_GUIDE, versionCode);
		return editor.commit();
	}

	public static boolean getAppInformationPlayNavGuide(final Context context) {
		SharedPreferences sharedPrefs = context.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
		return sharedPrefs.getBoolean(APP_INFOR_PLAY_NAV_GUIDE, false);
	}

	public static boolean saveAppInformationPlayNav(final Context context, boolean versionCode) {
		SharedPreferences sharedPrefs = context.getSharedPreferences(APP_INFORMATION, Context.MODE_APPEND);
		SharedPreferences.Editor editor = sharedPrefs.edit();
		editor.putBoolean(APP_INFOR_PLAY_NAV_GUIDE, versionCode);
		return editor.commit();
	}

	public static boolean getAppInformationFloatBtn(final Context context) {
		SharedPreferences sharedPrefs = context.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
		return sharedPrefs.getBoolean(APP_INFOR_FLOAT_BUTTON_GUIDE, false);
	}

	public static boolean saveAppInformationFloatBtn(final Context context, boolean versionCode) {
		SharedPreferences sharedPrefs = context.getSharedPreferences(APP_INFORMATION, Context.MODE_APPEND);
		SharedPreferences.Editor editor = sharedPrefs.edit();
		editor.putBoolean(APP_INFOR_FLOAT_BUTTON_GUIDE, versionCode);
		return editor.commit();
	}



	/**
	 * Returns 0 until saveAppInformationVersionCode has run once.
	 */
	public static int getAppInformationVersionCode(final Context context) {
		SharedPreferences sharedPrefs = context.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
		return sharedPrefs.getInt(APP_INFOR_VERSION_CODE, 0);
	}

	/**
	 * Stores the value of AppUtil.getVersionCode() at call time; no version is passed in.
	 */
	public static boolean saveAppInformationVersionCode(final Context context) {
		SharedPreferences sharedPrefs = context.getSharedPreferences(APP_INFORMATION, Context.MODE_APPEND);
		SharedPreferences.Editor editor = sharedPrefs.edit();
		editor.putInt(APP_INFOR_VERSION_CODE, AppUtil.getVersionCode());

		return editor.commit();
	}

	//保存是否连续播放标志
	public static boolean saveContinuouslyPlay(final Context context, boolean continuous,int level) {
		SharedPreferences sharedPrefs = context.getSharedPreferences(USER_INFORMATION, Context.MODE_APPEND);
		SharedPreferences.Editor editor = sharedPrefs.edit();
		// The key is the prefix plus the level, so level 2 uses "continuouslyPlay2" and each level
		// keeps its own flag.
		editor.putBoolean(APP_INFOR_CONTINUOUSLY_PLAY+level, continuous);
		return editor.commit();
	}

	//获取连续播放标志
	public static boolean getContinuouslyPlay(final Context context,int level) {
		// Reads the per-level key written by saveContinuouslyPlay, defaulting to false for a level
		// never saved.
		SharedPreferences sharedPrefs = context.getSharedPreferences(USER_INFORMATION, Context.MODE_APPEND);
		return sharedPrefs.getBoolean(APP_INFOR_CONTINUOUSLY_PLAY+level, false);
	}
	//获取自由行连续播放标志
	public static boolean getStrategyContinuouslyPlay(final Context context) {
		SharedPreferences sharedPrefs = context.getSharedPreferences(USER_INFORMATION, Context.MODE_APPEND);
		return sharedPrefs.getBoolean(APP_STRATEGY_CONTINUOUSLY_PLAY, false);
	}

	//保存自由行连续播放标志
	public static boolean saveStrategyContinuouslyPlay(final Context context,boolean flag) {
		SharedPreferences sharedPrefs = context.getSharedPreferences(USER_INFORMATION, Context.MODE_APPEND);
		SharedPreferences.Editor editor = sharedPrefs.edit();
		editor.putBoolean(APP_STRATEGY_CONTINUOUSLY_PLAY, flag);
		return editor.commit();
	}
	/**
	 * Defaults to 1.0f when no speed has been saved.
	 */
	public static float getStrategyContinuouslyPlaySpeed(final Context context) {
		SharedPreferences sharedPrefs = context.getSharedPreferences(USER_INFORMATION, Context.MODE_APPEND);
		return sharedPrefs.getFloat(APP_STRATEGY_CONTINUOUSLY_PLAY_SPEED, 1.0f);
	}


	public static boolean saveStrategyContinuouslyPlaySpeed(final Context context, float speed) {
		SharedPreferences sharedPrefs = context.getSharedPreferences(USER_INFORMATION, Context.MODE_APPEND);
		SharedPreferences.Editor editor = sharedPrefs.edit();
		editor.putFloat(APP_STRATEGY_CONTINUOUSLY_PLAY_SPEED, speed);
		return editor.commit();
	}

	public static boolean getShowDownloadRedDot(final Context context) {
		SharedPreferences sharedPrefs = context.getSharedPreferences(USER_INFORMATION, Context.MODE_PRIVATE);
		return sharedPrefs.getBoolean(APP_DOWNLOAD_REDDOT,false);
	}

	/**
	 * Uses apply, so the write is queued and no success result comes back, unlike the commit-based
	 * savers.
	 */
	public static void saveShowDownloadRedDot(final Context context,boolean showRed) {
		SharedPreferences sharedPrefs = context.getSharedPreferences(USER_INFORMATION, Context.MODE_APPEND);
		SharedPreferences.Editor editor = sharedPrefs.edit();
		editor.putBoolean(APP_DOWNLOAD_REDDOT,showRed);
		editor.apply();
	}

	/**
	 * Defaults to true, so this reads as shown until savePlantRedDot stores false.
	 */
	public static boolean getShowPlantRedDot(final Context context) {
		SharedPreferences sharedPrefs = context.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
		return sharedPrefs.getBoolean(APP_PLANT_REDDOT,true);
	}

	public static boolean savePlantRedDot(final Context context,boolean showRed) {
		SharedPreferences sharedPrefs = context.getSharedPreferences(APP_INFORMATION, Context.MODE_APPEND);
		SharedPreferences.Editor editor = sharedPrefs.edit();
		editor.putBoolean(APP_PLANT_REDDOT,showRed);
		return editor.commit();
	}

	/**
	 * Defaults to true until saveAIRedDot stores another value.
	 */
	public static boolean getShowAIRedDot(final Context context) {
		SharedPreferences sharedPrefs = context.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
		return sharedPrefs.getBoolean(APP_AI_REDDOT,true);
	}

	public static boolean saveAIRedDot(final Context context,boolean showRed) {
		SharedPreferences sharedPrefs = context.getSharedPreferences(APP_INFORMATION, Context.MODE_APPEND);
		SharedPreferences.Editor editor = sharedPrefs.edit();
		editor.putBoolean(APP_AI_REDDOT,showRed);
		return editor.commit();
	}



}
