/*
 * Routes web-link shares through the inherited shareUrl. Callers use either an instance bound to
 * one activity or static calls that take the activity as an argument. The type code is passed on
 * unchanged.
 */
package com.jalvino.thailandtong.utils;

import android.app.Activity;

import com.umeng.socialize.UMShareListener;

/**
 * 旧版的分享: 分享网页交给 basecomponet 的 ShareUtil（type: 1 微信好友, 2 朋友圈, 3 QQ, 6 微博）
 */
public class ShareUtil extends com.bratetra.basecomponet.umeng.ShareUtil {

    private Activity activity;

    public ShareUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * 分享送福利（免费使用）的链接
     */
    public void shareGiveBonuses(String title, String url, String content, String logo, int type) {
        // Uses the activity stored by the constructor.
        directShare(activity, title, url, content, logo, type);
    }

    public static void directShare(Activity activity, String title, String url, String content, String logo, int type) {
        // Passes "" as the second argument of shareUrl and the other values in shareUrl's order:
        // type, title, url, content, logo.
        shareUrl(activity, "", type, title, url, content, logo);
    }

    /**
     * 分享结果由微信回调（WXEntryActivity）送回, listener 不在这里回调
     */
    public static void directShare(Activity activity, String title, String url, String content, String logo, int type, UMShareListener listener) {
        directShare(activity, title, url, content, logo, type);
    }
}
