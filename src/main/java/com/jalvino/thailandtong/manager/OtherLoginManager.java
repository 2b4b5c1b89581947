/*
 * Starts third-party login by asking UMShareAPI for the user's profile on WeChat, QQ or Sina. The
 * caller's UMAuthListener receives the result.
 */
package com.jalvino.thailandtong.manager;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class OtherLoginManager {
    public static final int WEIXIN=1;
    public static final int QQ=2;
    public static final int SINA=3;
    //三方登录
    public static void otherLogin(Activity context, int which, UMAuthListener authListener) {
        UMShareAPI mShareAPI = UMShareAPI.get(context);
        // Any value other than WEIXIN, QQ or SINA matches no case, so no request is made and the
        // listener is never called.
        switch (which) {
            case WEIXIN:
                mShareAPI.getPlatformInfo(context, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case QQ:
                mShareAPI.getPlatformInfo(context, SHARE_MEDIA.QQ, authListener);
                break;
            case SINA:
                mShareAPI.getPlatformInfo(context, SHARE_MEDIA.SINA, authListener);
                break;

        }
    }
}
