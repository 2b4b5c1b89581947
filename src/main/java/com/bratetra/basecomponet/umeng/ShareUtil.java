/*
 * Sends share requests through the WeChat OpenSDK as a mini-program card, a web page or an image
 * message. Callers pass either an H5 platform name, which is mapped to an int code, or the code
 * itself. WECHAT and WECHAT_MOMENTS build a WXMediaMessage and go through send, which checks that
 * the app is present and sets the scene. QQ and WEIBO codes go straight to notInstalled, which
 * only shows a toast. The static mShareBean and userName are read when the request is built, so
 * they must be set before shareUrl is called.
 */
package com.bratetra.basecomponet.umeng;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bratetra.basecomponet.common.bean.ShareBean;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.utils.CheckAppUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 分享：platform 1 微信好友，2 朋友圈，3 QQ，6 微博。微信经 OpenSDK 发送；
 * mShareBean 带小程序 appid 时，分享给微信好友的是小程序卡片
 */
public class ShareUtil {

    public static final int WECHAT = 1;
    public static final int WECHAT_MOMENTS = 2;
    public static final int QQ = 3;
    public static final int WEIBO = 6;

    /**
     * 下一次分享给微信好友时用的小程序信息
     */
    public static ShareBean mShareBean;
    /**
     * 小程序原始 id
     */
    public static String userName;

    /**
     * platform 为 H5 给出的名字："wechat"、"moments"、"qq"、"weibo"
     */
    public static void shareUrl(Activity activity, String type, String platform, String title, String url, String content, String logo) {
        // Any other name, including null, becomes WECHAT; equals is case sensitive, so "Weibo"
        // with a capital letter also maps to WECHAT.
        int platformCode = "moments".equals(platform) ? WECHAT_MOMENTS : "qq".equals(platform) ? QQ : "weibo".equals(platform) ? WEIBO : WECHAT;
        shareUrl(activity, type, platformCode, title, url, content, logo);
    }

    /**
     * type 为内容类型（"audio"、"album" 或空），只影响微信消息的 transaction 标记
     */
    public static void shareUrl(Activity activity, String type, int platform, String title, String url, String content, String logo) {
        if (platform == WECHAT || platform == WECHAT_MOMENTS) {
            WXMediaMessage msg;
            // The card is used only for WECHAT friends when mShareBean is set with a non-empty
            // appid; Moments always gets a web page.
            if (platform == WECHAT && mShareBean != null && !TextUtils.isEmpty(mShareBean.getAppid())) {
                WXMiniProgramObject mini = new WXMiniProgramObject();
                mini.webpageUrl = url;
                // A non-empty userName overrides the appid as the mini-program id.
                mini.userName = TextUtils.isEmpty(userName) ? mShareBean.getAppid() : userName;
                mini.path = mShareBean.getMiniprogram_page_url();
                msg = new WXMediaMessage(mini);
            } else {
                WXWebpageObject page = new WXWebpageObject();
                page.webpageUrl = url;
                msg = new WXMediaMessage(page);
            }
            msg.title = title;
            msg.description = content;
            // A null or empty type becomes "webpage", so the transaction always has a prefix on
            // this path.
            send(activity, msg, TextUtils.isEmpty(type) ? "webpage" : type, platform);
        } else {
            notInstalled(activity, platform);
        }
    }

    public static void shareImage(Activity activity, int platform, String title, String imagePath) {
        if (platform == WECHAT || platform == WECHAT_MOMENTS) {
            WXImageObject image = new WXImageObject();
            image.setImagePath(imagePath);
            WXMediaMessage msg = new WXMediaMessage(image);
            msg.title = title;
            send(activity, msg, "img", platform);
        } else {
            notInstalled(activity, platform);
        }
    }

    /**
     * Without a URL, an image message is sent; with one, the page is shared and imagePath is
     * passed in the logo position.
     */
    public static void shareImage(Activity activity, int platform, String title, String url, String imagePath, String content) {
        if (TextUtils.isEmpty(url)) {
            shareImage(activity, platform, title, imagePath);
        } else {
            shareUrl(activity, "", platform, title, url, content, imagePath);
        }
    }

    private static void send(Activity activity, WXMediaMessage msg, String type, int platform) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, Commons.WEIXIN_ID);
        // The app check runs before the request is built; if the app is missing, notInstalled
        // shows the toast for the same platform code.
        if (!api.isWXAppInstalled()) {
            notInstalled(activity, platform);
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(type);
        req.message = msg;
        // Only WECHAT_MOMENTS goes to the timeline scene; every other code that reaches here is
        // sent to a friend chat.
        req.scene = platform == WECHAT_MOMENTS ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private static void notInstalled(Activity activity, int platform) {
        // installed picks the wording: an installed app gives the "not available" message, and a
        // missing one asks the user to install it.
        boolean installed = platform == QQ ? CheckAppUtil.isQQInstall(activity)
                : platform == WEIBO ? CheckAppUtil.isWeiboInstall(activity) : CheckAppUtil.isWxInstall(activity);
        String name = platform == QQ ? "QQ" : platform == WEIBO ? "微博" : "微信";
        ToastUtil.showLongToast(activity, installed ? name + "分享暂不可用" : "尚未安装" + name + "，请安装后再试");
    }

    public static String buildTransaction(String type) {
        // The timestamp keeps each transaction distinct; for example, type "img" at 1000 ms gives
        // "img1000", and null gives "1000".
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect; recycling comes after compress
        // because the bitmap must still be valid while it is encoded.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
