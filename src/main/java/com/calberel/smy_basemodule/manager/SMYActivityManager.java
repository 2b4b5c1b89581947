/*
 * Fetches promotional data for the hosting Activity over LiteHttp and acts on it: the main-page
 * campaign image is downloaded and, after a server-given delay, cached and shown once in
 * ActivityInfoActivity; the login-page image is only cached; a red-packet result is stored; a
 * share code opens an invitation dialog; a status request stores flags in MainMMKV. Every request
 * runs asynchronously, and callbacks pass results on through the instance fields and delayed
 * MyHandler messages. Static flags in BaseApplicationOld gate most calls, and isShowMainActivity
 * is cleared once the page opens, so later checks return early.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.eventbus.eventbean.CopyTextEvent;
import com.calberel.smy_basemodule.ui.activity.ActivityInfoActivity;
import com.calberel.smy_basemodule.utils.Constants;
import com.calberel.smy_basemodule.widght.dialog.InvitationRegisterDialog;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.bean.CheckLoginActRequest;
import com.bratetra.basecomponet.common.bean.CheckLoginActResponse;
import com.bratetra.basecomponet.common.bean.GetShareUserInfoRequest;
import com.bratetra.basecomponet.common.bean.GetShareUserInfoResponse;
import com.bratetra.basecomponet.common.bean.MainActivityResponse;
import com.bratetra.basecomponet.common.bean.RedPacketRequest;
import com.bratetra.basecomponet.common.bean.RedPacketResponse;
import com.bratetra.basecomponet.common.bean.singleActivityRequest;
import com.bratetra.basecomponet.common.bean.singleActivityResponse;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.ClipboardUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.basecomponet.utils.ACache;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * Works for one Activity, which is kept in a strong field and used for dialogs, system services,
 * package lookups and launching the info page.
 */
public class SMYActivityManager {

    /**
     * The campaign bitmap and its result are written together by checkActivity's image callback
     * and read when message 200 runs; the page opens only when both are non-null.
     */
    Bitmap mbitmap;
    MainActivityResponse.Result mresult;
    /**
     * Set by checkRedPacket's success callback before message 100 is posted, so that message
     * always finds a value here.
     */
    private RedPacketResponse.Result redPacketrResult;
    private Activity activity;
    private MyHandler mHandler;

    public SMYActivityManager(Activity activity) {
        this.activity = activity;
        // The Handler base constructor binds to the Looper of the thread building this manager, so
        // that thread needs a Looper and the delayed messages run on it.
        this.mHandler = new MyHandler(this.activity);
    }

    /**
     * Runs the delayed messages 100 and 200 posted by this manager's request callbacks; any other
     * what value falls through the switch and does nothing.
     */
    private class MyHandler extends android.os.Handler {

        private WeakReference<Context> reference;//弱引用, 在垃圾回收时, 被回收

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 100 is posted only by checkRedPacket, three minutes after a successful
                // response.
                case 100:
                    if (BaseApplicationOld.isShowRedPacket) {
                        if (redPacketrResult.getTitle() != null && redPacketrResult.getCode() == null) {
                        }
                    }
                    break;
                // Message 200 is posted from the image callback after the server's interval, e.g.
                // an interval of 5 posts it 5000 ms later.
                case 200:
                    XLog.i("onLoadingComplete", "mbitmap=" + mbitmap + "---mresult=" + mresult);
                    // The delay can outlast the screen, so a finishing Activity gets neither the
                    // cached image nor a new page.
                    if (activity.isFinishing()) {
                        break;
                    }
                    // The static flag is read again here because it may have been cleared during
                    // the delay, e.g. by an earlier message 200 that already opened the page.
                    if (mbitmap != null && mresult != null && BaseApplicationOld.isShowMainActivity) {

                        // The image is cached before the launch check below, so it is stored even
                        // when the page is not started.
                        ACache.get().put("activityImage", mbitmap, 259200);
                        XLog.i("onLoadingComplete", "11111111111111");
                        XLog.i("onLoadingComplete", "2222222222222");
                        // When Constants.isInAIActiivty is true the image is cached and the flag
                        // cleared, but no page is started.
                        if (!Constants.isInAIActiivty) {
                            Intent intent = new Intent(activity, ActivityInfoActivity.class);//1.指定所在上下文。2.指定要打开的Activity
                            intent.putExtra("data", mresult);//使用键值对传入打开Activity所需的数据
                            activity.startActivity(intent);//具体的启动操作，将刚刚创建的Intent传入此方法即可
                        }
                        // Clearing the flag makes later checkActivity calls return at once and
                        // later 200 messages skip this block, so the page opens at most once while
                        // the flag stays false.
                        BaseApplicationOld.isShowMainActivity = false;
                    }
                    break;
            }
        }
    }

    /**
     * 检查主页是否有活动图片，小红点
     */
    public void checkActivity() {
        Log.i("onLoadingComplete", "checkActivity BaseApplication.isShowMainActivity=" + BaseApplicationOld.isShowMainActivity);
        // Once the page has been shown the flag is false and no request is sent.
        if (!BaseApplicationOld.isShowMainActivity) {
            return;
        }
        String url = APIURL.URL_MAIN_ACTIVITY();
        AbstractRequest<MainActivityResponse> request = new JsonAbsRequest<MainActivityResponse>(
                url) {
        };
        request.setHttpListener(new HttpListener<MainActivityResponse>() {
            @Override
            public void onSuccess(MainActivityResponse mainActivityResponse,
                                  Response<MainActivityResponse> response) {
                super.onSuccess(mainActivityResponse, response);
                MainActivityResponse.Result result = mainActivityResponse.getResult();
                /**有活动，有小红点 否关闭小红点*/
                Log.i("onLoadingComplete", "result=" + result);
                // isShowText becomes true only when the response has no result, and CopyTextEvent
                // is posted in both cases so subscribers can read the new value.
                BaseApplicationOld.isShowText = result == null;
                EventBus.getDefault().post(new CopyTextEvent());
                if (result != null) {
                    // With no image URL nothing further happens, so no delayed message is posted
                    // and the page never opens.
                    if (TextUtils.isEmpty(result.getActivity_img_url())) {
                        return;
                    }
                    //加载活动的图片
                    ImageLoader.getInstance().loadImage(result.getActivity_img_url(), new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String s, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String s, View view, FailReason failReason) {

                        }

                        @Override
                        public void onLoadingComplete(String s, View view, Bitmap bitmap) {

                            Log.i("onLoadingComplete", "bitmap=" + bitmap);
                            if (bitmap != null) {
                                mbitmap = bitmap;
                                mresult = result;
                                Log.e("xxxxxxxx", "" + mbitmap.getByteCount());
                                // 30 seconds is the fallback used only when getInterval throws;
                                // otherwise the server value replaces it, e.g. 10 gives a 10000 ms
                                // delay below.
                                int interval = 30;
                                try {
                                    interval = mresult.getInterval();
                                } catch (Exception e) {
                                }
                                Log.i("onLoadingComplete", "BaseApplication.isShowMainActivity=" + BaseApplicationOld.isShowMainActivity);
                                if (BaseApplicationOld.isShowMainActivity) {
                                    // Each successful load posts its own message, so repeated
                                    // calls before the first fires can queue several; only the
                                    // first that passes the flag check opens the page.
                                    mHandler.sendEmptyMessageDelayed(200, interval * 1000);
                                }
                            }

                        }

                        @Override
                        public void onLoadingCancelled(String s, View view) {

                        }
                    });
                }
            }

            @Override
            public void onFailure(HttpException e,
                                  Response<MainActivityResponse> response) {

                super.onFailure(e, response);

            }

        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 检查登录页的活动
     */
    public void checkLoginActivity() {
        final String token = EncryptionManager.getAccessToken();
        // Without a non-empty access token no request is made and nothing is cached.
        if (token == null || token.equals("")) {
            return;
        }
        String url = APIURL.URL_LOGIN_ACTIVITY();
        CheckLoginActRequest act = new CheckLoginActRequest(token);
        AbstractRequest<CheckLoginActResponse> request = new JsonAbsRequest<CheckLoginActResponse>(
                url, act) {
        };
        request.setHttpListener(new HttpListener<CheckLoginActResponse>() {
            @Override
            public void onSuccess(CheckLoginActResponse loginActResponse,
                                  Response<CheckLoginActResponse> response) {
                super.onSuccess(loginActResponse, response);
                CheckLoginActResponse.Result result = loginActResponse.getResult();
                if (result != null) {
                    //加载活动的图片
                    ImageLoader.getInstance().loadImage(result.getActivity_image_url(), new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String s, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String s, View view, FailReason failReason) {

                        }

                        @Override
                        public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                            if (bitmap != null) {
                                // The login image is cached under "loginActivity" only while
                                // isShowMainActivity is still true, so once the main page has been
                                // shown it is no longer stored.
                                if (BaseApplicationOld.isShowMainActivity) {
                                    ACache.get().put("loginActivity", bitmap, 259200);
                                }
                            }
                        }

                        @Override
                        public void onLoadingCancelled(String s, View view) {

                        }
                    });
                }
            }

            @Override
            public void onFailure(HttpException e,
                                  Response<CheckLoginActResponse> response) {

                super.onFailure(e, response);

            }

        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 是否满足送积分条件
     */
    public boolean checkScore() {
        // Returns false in every path; an exception from the login check is printed and also ends
        // in false.
        try {
            if (SmuserManager.isLogin()) {
                long sah = (System.currentTimeMillis() - BaseApplicationOld.startup_timestamp) / 1000;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 拆红包活动
     */
    public void checkRedPacket() {
        // Both the static flag and a non-empty token are needed before any request is sent.
        if (!BaseApplicationOld.isShowRedPacket) {
            return;
        }
        String url = APIURL.URL_RED_PACKET();
        String token = EncryptionManager.getAccessToken();

        if (token == null || token.equals("")) {
            return;
        }
        RedPacketRequest red = new RedPacketRequest(token);
        AbstractRequest<RedPacketResponse> request = new JsonAbsRequest<RedPacketResponse>(
                url, red) {
        };
        request.setHttpListener(new HttpListener<RedPacketResponse>() {
            @Override
            public void onSuccess(RedPacketResponse redPacketResponse,
                                  Response<RedPacketResponse> response) {
                XLog.i("ycc", "REDDDD==SS");
                super.onSuccess(redPacketResponse, response);
                if (redPacketResponse.getResult() != null) {
                    redPacketrResult = redPacketResponse.getResult();
                    // 1000 * 60 * 3 is 180000 ms, so message 100 arrives three minutes after the
                    // response.
                    mHandler.sendEmptyMessageDelayed(100, 1000 * 60 * 3);
                }
            }

            @Override
            public void onFailure(HttpException e,
                                  Response<RedPacketResponse> response) {
                XLog.i("ycc", "REDDDD==FF");
                super.onFailure(e, response);

            }

        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 获取分享的内容
     */
    public void getShareUserInfo(final String share_code) {

        // share_code is sent in the request body and passed again to the dialog.
        GetShareUserInfoRequest code = new GetShareUserInfoRequest(share_code);
        AbstractRequest<GetShareUserInfoResponse> request = new JsonAbsRequest<GetShareUserInfoResponse>(
                APIURL.URL_getShareUserInfo(), code) {
        };
        request.setHttpListener(new HttpListener<GetShareUserInfoResponse>() {
            @Override
            public void onSuccess(GetShareUserInfoResponse infoResponse, Response<GetShareUserInfoResponse> response) {
                super.onSuccess(infoResponse, response);
                if (infoResponse.getResult() != null) {
                    // The dialog appears only when the response has a result; clearClipboard then
                    // runs, so the code is no longer on the clipboard or in ClipboardUtil's cached
                    // fields.
                    InvitationRegisterDialog dialog = new InvitationRegisterDialog(activity, infoResponse, share_code);
                    dialog.show();
                    clearClipboard();
                }
            }

            @Override
            public void onFailure(HttpException e,
                                  Response<GetShareUserInfoResponse> response) {

                super.onFailure(e, response);

            }

        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 清空剪切板
     */
    public void clearClipboard() {
        // ClipboardUtil's cached lastmsg and msg are reset first, so they are cleared even when
        // the clipboard service is missing or its calls throw.
        ClipboardUtil.lastmsg = null;
        ClipboardUtil.msg = null;
        ClipboardManager cmb = (ClipboardManager) (activity.getSystemService(Context.CLIPBOARD_SERVICE));
        if (cmb != null) {
            try {
                ClipData data = cmb.getPrimaryClip();
                // The current clip is written back, then replaced by null text; any exception from
                // these calls is ignored.
                cmb.setPrimaryClip(data);
                cmb.setText(null);
            } catch (Exception e) {

            }
        }
    }

    /**
     * 获取活动状态并保存
     */
    public void single_Activity() {
        singleActivityRequest requestInfo = new singleActivityRequest();
        requestInfo.setType(BaseComponetContext.getApplication().getPackageName());
        requestInfo.setVersion_code(getAppVersionCode(activity));

        // The query carries the package name and the version code string, e.g. ?type=<package
        // name>&version_code=12.
        String url = APIURL.URL_Single_Activity() + "?type=" + BaseComponetContext.getApplication().getPackageName() + "&version_code=" + getAppVersionCode(activity);

        AbstractRequest<singleActivityResponse> request = new JsonAbsRequest<singleActivityResponse>(
                url) {
        };
        request.setHttpListener(new HttpListener<singleActivityResponse>() {
            @Override
            public void onSuccess(singleActivityResponse activityResponse, Response<singleActivityResponse> response) {
                super.onSuccess(activityResponse, response);

                singleActivityResponse.Result result = activityResponse.getResult();
                // A null result leaves the values stored in MainMMKV as they were.
                if (result != null) {
                    MainMMKV.get().setactivity_status(result.getActivity_status());
                    MainMMKV.get().setIs_show_vip_ad(result.getIs_show_vip_ad());
                }
            }

            @Override
            public void onFailure(HttpException e,
                                  Response<singleActivityResponse> response) {
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 获取活动状态并保存，结果交给监听器
     */
    public void single_Activity(IOpenHomeListener listener) {
        singleActivityRequest requestInfo = new singleActivityRequest();
        requestInfo.setType(BaseComponetContext.getApplication().getPackageName());
        requestInfo.setVersion_code(getAppVersionCode(activity));
        String url = APIURL.URL_Single_Activity() + "?type=" + BaseComponetContext.getApplication().getPackageName() + "&version_code=" + getAppVersionCode(activity);

        AbstractRequest<singleActivityResponse> request = new JsonAbsRequest<singleActivityResponse>(
                url) {
        };
        request.setHttpListener(new HttpListener<singleActivityResponse>() {
            @Override
            public void onSuccess(singleActivityResponse activityResponse, Response<singleActivityResponse> response) {
                super.onSuccess(activityResponse, response);

                singleActivityResponse.Result result = activityResponse.getResult();
                // A null result calls no listener method, so in that case the caller gets no
                // callback at all.
                if (result != null) {
                    // The listener hears the status before it is written to MainMMKV and the two
                    // static activity_status fields, so inside onOpen those stores still hold the
                    // old value.
                    listener.onOpen(result.getActivity_status());
                    MainMMKV.get().setactivity_status(result.getActivity_status());
                    MainMMKV.get().setIs_show_vip_ad(result.getIs_show_vip_ad());
                    BaseApplication.activity_status = result.getActivity_status();
                    BaseApplicationOld.activity_status = result.getActivity_status();
                }
            }

            @Override
            public void onFailure(HttpException e,
                                  Response<singleActivityResponse> response) {
                super.onFailure(e, response);
                // On failure the listener receives an empty string, so callers must treat "" as no
                // status.
                listener.onOpen("");
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Receives the activity_status string from single_Activity(listener), or "" when the request
     * fails.
     */
    public interface IOpenHomeListener {//增加一个监听器,当获取信息后，打开相对应的

        void onOpen(String key);

    }

    /**
     * Returns the installed versionCode as a decimal string, e.g. 12 gives "12"; if the package
     * lookup throws it returns "0".
     */
    public static String getAppVersionCode(Context ctx) {
        int versionCode = 0;
        try {
            // ---get the package info---
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), 0);
            versionCode = pi.versionCode;

        } catch (Exception e) {
        }
        return versionCode + "";
    }
}
