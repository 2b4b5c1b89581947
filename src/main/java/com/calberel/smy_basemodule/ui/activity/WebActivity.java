/*
 * Shows a web page in its own screen and lets that page drive native features through a JavaScript
 * bridge. Callers start it with one of the static open helpers, and their extras (url, title, open
 * type, screenshot flags) decide in onCreate which header controls appear and what is loaded; open
 * type 1 instead builds a map navigation url and starts a one-shot location request. initWebview
 * configures the WebView, registers the bridge as smyBridge, installs a script that reports media
 * playback, and routes link taps by scheme. Most bridge calls store the page's callback bean in a
 * field, move to the UI thread and answer by loading javascript:callback('json'), either at once
 * or later from an EventBus event or onActivityResult that reads the stored bean. Back presses go
 * through clickiv_exit, which lets the page veto navigation once it has registered a back
 * callback.
 */
package com.calberel.smy_basemodule.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.logger.Logger;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.base.CplBean;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_basemodule.common.dto.UploadProgress;
import com.calberel.smy_basemodule.entity.JumpTypeBean;
import com.calberel.smy_basemodule.eventbus.eventbean.FinishActivityEvent;
import com.calberel.smy_basemodule.manager.EncryptionManager;
import com.calberel.smy_basemodule.manager.FmManager;
import com.calberel.smy_basemodule.manager.KeyboardViewManager;
import com.calberel.smy_basemodule.manager.MyDataManager;
import com.calberel.smy_basemodule.manager.PayManager;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.calberel.smy_basemodule.model.OnBackPressCallback;
import com.calberel.smy_basemodule.model.UploadCallback;
import com.calberel.smy_basemodule.ui.dialog.SmyTipDialog;
import com.calberel.smy_basemodule.utils.Constants;
import com.calberel.smy_basemodule.utils.FileUtil;
import com.calberel.smy_basemodule.utils.ImageSaveUtils;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.calberel.smy_basemodule.utils.XPermission;
import com.calberel.smy_basemodule.widght.WebViewModel;
import com.calberel.smy_basemodule.widght.popup.MoreBubblePopup;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.calberel.uiframework.broccoli.util.LogUtil;
import com.calberel.uiframework.widget.CallMapPopWindow;
import com.calberel.uiframework.widget.MyWebview;
import com.bratetra.basecomponet.common.bean.AccessTokenBean;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.BadgeInfoBean;
import com.bratetra.basecomponet.common.bean.CartBean;
import com.bratetra.basecomponet.common.bean.CommentResponse;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.common.bean.DownloadBase64Image;
import com.bratetra.basecomponet.common.bean.DownloadBase64ImageCallback;
import com.bratetra.basecomponet.common.bean.GetTokenCallBackBean;
import com.bratetra.basecomponet.common.bean.ImageDownloadCallBackBean;
import com.bratetra.basecomponet.common.bean.LocationParams;
import com.bratetra.basecomponet.common.bean.LoginCallBackBean;
import com.bratetra.basecomponet.common.bean.PayCallBackBean;
import com.bratetra.basecomponet.common.bean.RegisterResponseBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ShareApp;
import com.bratetra.basecomponet.common.bean.ShareBean;
import com.bratetra.basecomponet.common.bean.ShareInfoAll;
import com.bratetra.basecomponet.common.bean.ShareInfoAllBean;
import com.bratetra.basecomponet.common.bean.SimpleBean;
import com.bratetra.basecomponet.common.bean.SimpleOutNumBean;
import com.bratetra.basecomponet.common.bean.UmengH5ClickBean;
import com.bratetra.basecomponet.common.bean.pushToScenicBean;
import com.bratetra.basecomponet.common.bean.registerBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.eventbean.ClockSuccussEvent;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.eventbean.RechargeEvent;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.umeng.ShareDialog;
import com.bratetra.basecomponet.umeng.ShareUtil;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.ex.ImageSelectExKt;
import com.bratetra.ex.SmyContextKt;
import com.bratetra.ex.ViewKt;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for every header and comment control wired in initView, and as the
 * location listener for the one-shot request started in map mode. Most fields are shared between
 * bridge methods, which write them, and event handlers or onActivityResult, which read them later.
 * A second bridge call of the same kind therefore replaces the bean that a pending answer will
 * use.
 */
public class WebActivity extends BaseActivity implements View.OnClickListener, AMapLocationListener {

    private int SHOW_TYPE;

    /**
     * Intent extra key for the open type; onCreate reads it into openType, with 0 as the default
     * when the caller did not set it.
     */
    public final static String OPENTYPE = "OPENTYPE";

    private String mShort_note;
    private String id_2;
    private String coupon_id;
    /**
     * Set only by the share bridge call; a FinishActivityEvent closes this screen only after a
     * share was started from the page.
     */
    boolean mNeedFinish;
    private String mTitle;
    private String mImgUrl;
    private String mUrl;
    private String ids;
    /**
     * Written on the bridge thread before the host check runs, so it changes even when the call is
     * then rejected. OrderEvent uses it to pick which stored bean's callback receives the trade
     * number; at -1 no callback is called.
     */
    int cur_pay_type = -1;//1：payment支付，2：balance购物车支付，3：talk_balance对谈支付

    private ImageView mBackIv, mShareIv, iv_cha, ivShareMore;
    private LinearLayout mCommentLl;
    private TextView mReloadTv;
    TextView tv_send;
    TextView tv_share;
    FrameLayout layout_share_plant;

    LinearLayout comment_layout;

    EditText et_comment;


    /**
     * Request codes matched in onActivityResult; the file-chooser picker uses the literal 188
     * instead, and the upload bridge uses UPLOAD_CENTER_REQUEST_CODE.
     */
    private static final int INPUT_FILE_REQUEST_CODE = 1;
    private static final int INPUT_SCREENSHOT_FILE_REQUEST_CODE = 2;
    private static final int UPLOAD_CENTER_REQUEST_CODE = 7;
    private static final int UPLOAD_VIDEO_REQUEST_CODE = 8;
    private static final int UPLOAD_IMAGE_REQUEST_CODE = 9;

    /**
     * Page script that reports audio and video playback to the bridge. A flag on window and on
     * each document and iframe element makes repeat runs return at once, so it can run both at
     * document start and again after the page finishes. It listens for 'play' in the capture
     * phase, because media events do not bubble. It binds same-origin iframes, swallowing the
     * error that cross-origin contentDocument access throws, and watches added nodes for new
     * iframes and media already playing. Reports are throttled to one per 500 ms: plays at 0 ms
     * and 300 ms give one call, and a third at 600 ms gives another.
     */
    private static final String MEDIA_PLAYBACK_OBSERVER_SCRIPT =
            "(function(){"
                    + "if(window.__smyMediaPlaybackObserverInstalled){return;}"
                    + "window.__smyMediaPlaybackObserverInstalled=true;"
                    + "var lastNotifyTime=0;"
                    + "function notifyPlaying(media){"
                    + "var tag=media&&media.tagName?media.tagName.toUpperCase():'';"
                    + "if(tag!=='AUDIO'&&tag!=='VIDEO'){return;}"
                    + "var now=Date.now();"
                    + "if(now-lastNotifyTime<500){return;}"
                    + "lastNotifyTime=now;"
                    + "try{smyBridge.onMediaPlaying((media.tagName||'media').toLowerCase());}catch(e){}"
                    + "}"
                    + "function bindDocument(doc){"
                    + "if(!doc||doc.__smyMediaPlaybackObserverInstalled){return;}"
                    + "doc.__smyMediaPlaybackObserverInstalled=true;"
                    + "doc.addEventListener('play',function(event){notifyPlaying(event.target);},true);"
                    + "function bindFrame(frame){"
                    + "if(!frame||frame.__smyMediaPlaybackObserverInstalled){return;}"
                    + "frame.__smyMediaPlaybackObserverInstalled=true;"
                    + "function bindFrameDocument(){try{bindDocument(frame.contentDocument);}catch(e){}}"
                    + "frame.addEventListener('load',bindFrameDocument);"
                    + "bindFrameDocument();"
                    + "}"
                    + "function bindFrames(root){"
                    + "if(root.matches&&root.matches('iframe')){bindFrame(root);}"
                    + "var frames=root.querySelectorAll?root.querySelectorAll('iframe'):[];"
                    + "for(var i=0;i<frames.length;i++){bindFrame(frames[i]);}"
                    + "}"
                    + "bindFrames(doc);"
                    + "var MutationObserverClass=window.MutationObserver||window.WebKitMutationObserver;"
                    + "if(MutationObserverClass&&doc.documentElement){"
                    + "var observer=new MutationObserverClass(function(mutations){"
                    + "for(var i=0;i<mutations.length;i++){"
                    + "for(var j=0;j<mutations[i].addedNodes.length;j++){"
                    + "var node=mutations[i].addedNodes[j];"
                    + "if(node.nodeType!==1){continue;}"
                    + "bindFrames(node);"
                    + "if(node.matches&&node.matches('audio,video')&&!node.paused&&!node.ended){notifyPlaying(node);}"
                    + "var media=node.querySelectorAll?node.querySelectorAll('audio,video'):[];"
                    + "for(var k=0;k<media.length;k++){if(!media[k].paused&&!media[k].ended){notifyPlaying(media[k]);}}"
                    + "}"
                    + "}"
                    + "});"
                    + "observer.observe(doc.documentElement,{childList:true,subtree:true});"
                    + "}"
                    + "var media=doc.querySelectorAll('audio,video');"
                    + "for(var i=0;i<media.length;i++){if(!media[i].paused&&!media[i].ended){notifyPlaying(media[i]);}}"
                    + "}"
                    + "bindDocument(document);"
                    + "})();";

    private MyWebview mWebView;
    private ProgressBar mProgressBar;
    private TextView mTitleTv;
    /**
     * Runs two link actions deferred from shouldOverrideUrlLoading. The handler is created with
     * the activity, so it runs on the main looper. Message 11 launches the app named by the
     * hard-coded component, and message 22 dials the number carried in msg.obj.
     */
    private Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 11:
                    //跳转微信
                    Intent intent = new Intent();
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    // Request code 0 matches none of the explicit branches in onActivityResult.
                    // Its result falls to the final branch, which also answers any pending file
                    // chooser with null.
                    startActivityForResult(intent, 0);
                    break;
                case 22://拨打电话
                    String phoneNum = msg.obj.toString();
                    // msg.obj holds the whole tel: link, so substring(4) drops the four-character
                    // scheme: "tel:400 123" becomes "400 123", and trim removes spaces at either
                    // end.
                    callPhone(phoneNum.substring(4).trim());
                    break;
            }
        }
    };
    /**
     * Payment open type that the payment bridge hands to PayManager. It stays OPENTYPE_CART (1)
     * here and is separate from openType, which comes from the intent.
     */
    public int opentype = OPENTYPE_CART;
    private Activity activity;
    /**
     * Match-parent params reused both to place the fullscreen video view in its holder and to
     * place the holder in the decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);//设置全屏参数
    /**
     * Non-null only while a page video is in fullscreen. showCustomView sets these three together
     * and hideCustomView clears them, so customView also serves as the fullscreen flag.
     */
    private FrameLayout fullscreenContainer;//放置webview的容器
    private View customView;//放置视频
    private WebChromeClient.CustomViewCallback customViewCallback;//视频全屏的接口回调

    /**
     * Created only when openType is 1. The client stays null if its constructor throws, which is
     * why every use checks it.
     */
    private AMapLocationClientOption onceLocationOption;
    private AMapLocationClient locationClient;
    private DisplayMetrics metrics;
    private ScenicDetailBean scenicDetailBean;
    private ShareApp mShareApp;
    private CallMapPopWindow callMapPopWindow;
    /**
     * Set to true on a cancelled SSL error or on any load error reported to onReceivedError.
     */
    boolean isWebViewLoadError = false;//webview 是否加载异常
    MultipleStatusView multipleStatusView;
    private DialogUtil mDialogUtil;
    private FmManager fmManager;

    /**
     * Open type values carried in the OPENTYPE extra. The open helpers also produce 10 for urls
     * containing share_menu=0, which onCreate treats as title-only with the share icon hidden.
     */
    public static int OPENTYPE_CART = 1;//带支付车
    public static int OPENTYPE_CLOSE = 3;//类似关闭支付车，关闭固定从下到上
    public static int OPENTYPE_STRATEGY = 6;//攻略评论输入框
    public static int OPENTYPE_PLANT = 7;//识别植物
    public static int OPENTYPE_BOWEN = 8;//博闻
    public static int DETIAL_STYLE = 0;//详情页，不带支付车

    public final static int TYPE_GOOGLE = 1;//导航类型谷歌

    /****
     * 支付事件
     ****/
    CartBean payCallBackBeanBalance;//购物车
    /**
     * Beans the bridge keeps so that a later event can find the page's callback name. The two cart
     * beans and payCallBackBean serve OrderEvent, payCallBackBeanCharge serves RechargeEvent, and
     * mRegisterResponseBean serves the registration event. mDownloadBase64ImageCallback serves the
     * base64 image event, and getTokenCallBackBean carries the token and cpl replies.
     */
    CartBean payCallBackBeanBalance_talk;//对谈
    RegisterResponseBean mRegisterResponseBean;
    GetTokenCallBackBean getTokenCallBackBean;
    DownloadBase64ImageCallback mDownloadBase64ImageCallback;
    PayCallBackBean payCallBackBeanCharge;
    ImageDownloadCallBackBean imageDownloadCallBackBean;
    private PayManager payManager;
    PayCallBackBean payCallBackBean;
    private String price = "0.1";
    private String out_trade_no;
    private String telephone;
    private float walletMoney = 0;
    private int openType;
    private int obj_type;
    private String product_no;
    LoginCallBackBean loginCallBackBean;
    /**
     * Holds the page's back callback name. It is created in onCreate and replaced by onBackPress,
     * and clickiv_exit dereferences it on every back press, so it has to exist before the first
     * one.
     */
    OnBackPressCallback onBackPressCallback;
    private boolean firstChoose = true;
    /**
     * Share configuration sent by the page through moreBtnConfig. While it is null, the header
     * share falls back to title and url, and the more popup's share entry does nothing.
     */
    private ShareInfoAllBean.ShareInfoConfig mShareInfoAll;

    ShareInfoAll shareInfoAll;

    /**
     * Static, so every instance reads and writes the same two flags. The pay bridges set
     * isPayFromWeb, onCreate sets isActivity, and onDestroy sets both to false.
     */
    public static boolean isPayFromWeb = false;
    public static boolean isActivity = false;

    /**
     * Logs the number and hands it to ViewKt.call; reached through handler message 22 after the
     * tel: prefix is removed.
     */
    public void callPhone(String phoneNum) {
        XLog.i("shouldOverrideUrlLoading", "callPhone phoneNum=" + phoneNum);
        ViewKt.call(this, phoneNum);
    }

    public static void open(Activity activity, String title, String url, int opentype) {

        // A url asking for no share menu overrides the requested type with 10, which onCreate uses
        // to hide the share icon and show the title. For example, any type passed with a url
        // containing "?share_menu=0" becomes 10.
        if (url.contains("share_menu=0")) {
            opentype = 10;
        }

        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", "" + url);
        intent.putExtra("title", title);
        intent.putExtra(OPENTYPE, opentype);
        activity.startActivity(intent);
        // Only OPENTYPE_CLOSE slides in from the bottom; finish plays the matching reverse slide
        // for the same type.
        if (opentype == OPENTYPE_CLOSE) {
            activity.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
        }
    }

    /**
     * @param activity
     * @param title
     * @param url
     * @param opentype
     * @param screenshot 是否禁止截屏
     */
    public static void open(Activity activity, String title, String url, int opentype, boolean screenshot) {

        // Same as the four-argument open, plus preventScreenshots. onCreate reads it before the
        // content view exists and turns it into FLAG_SECURE on the window, which keeps the screen
        // out of screenshots and recordings.
        if (url.contains("share_menu=0")) {
            opentype = 10;
        }

        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", "" + url);
        intent.putExtra("title", title);
        intent.putExtra("preventScreenshots", screenshot);
        intent.putExtra(OPENTYPE, opentype);
        activity.startActivity(intent);
        if (opentype == OPENTYPE_CLOSE) {
            activity.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
        }
    }

    /**
     * 启动一个需要截屏返回结果的页面
     *
     * @param activity
     * @param title
     * @param url
     * @param opentype
     * @param screenshot_path 屏幕路径
     */
    public static void openFromScreenshot(Activity activity, String title, String url, int opentype, String screenshot_path) {
        // Applies the same share_menu type rewrite as open, and adds the screenshot flag and path
        // extras; onCreate reads the flag into the screenshot field.
        if (url.contains("share_menu=0")) {
            opentype = 10;
        }

        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", "" + url);
        intent.putExtra("title", title);
        intent.putExtra("screenshot", true);
        intent.putExtra("screenshot_path", screenshot_path);
        intent.putExtra(OPENTYPE, opentype);
        activity.startActivity(intent);
        if (opentype == OPENTYPE_CLOSE) {
            activity.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
        }
    }

    /**
     * Order matters here. The secure flag goes on the window before super.onCreate and
     * setContentView, and activity is assigned before initView because initView builds DialogUtil
     * from it. initView must run before any visibility change since it looks up the views. Later
     * visibility blocks override earlier ones, so the last matching open type decides the share
     * icon. The page load through jumpSmy comes last, after the WebView is configured and the
     * media script is installed.
     */
    @Override
    @SuppressLint({"JavascriptInterface"})
    protected void onCreate(Bundle savedInstanceState) {
        need_bar_white = true;
        Intent intent = getIntent();
        if(intent.getBooleanExtra("preventScreenshots", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        screenshot = getIntent().getBooleanExtra("screenshot", false);
        // Created before any page can register a callback, so clickiv_exit never sees null when
        // the page sets nothing.
        onBackPressCallback = new OnBackPressCallback();
        isActivity = true;
        activity = this;
        // One PayManager per screen, marked as web-originated; the payment and charge bridges both
        // reuse it.
        payManager = new PayManager(this);
        payManager.setFromWeb(true);
        shareInfoAll = (ShareInfoAll) getIntent().getSerializableExtra("share_info");
        initView();

        // Defaults to 0 when the extra is missing; type 0 later hides the share icon.
        openType = getIntent().getIntExtra(OPENTYPE, 0);
        if (openType == OPENTYPE_STRATEGY) {
            comment_layout.setVisibility(View.VISIBLE);
        } else {
            comment_layout.setVisibility(View.GONE);
        }

        Logger.i("ycc", "aaaiiwweaoao=222="+ openType);

        mTitle = getIntent().getStringExtra("title");
        // "-1" is the title value meaning none; onReceivedTitle and onPageFinished ignore the same
        // value.
        if ("-1".equals(mTitle)) {
            mTitle = "";
        }
        mUrl = getIntent().getStringExtra("url");
        Log.i("WebActivity", "url=" + mUrl);

        // Type 1 is handled as map navigation. It starts a single high-accuracy fix and, when a
        // scenic bean came with the intent, replaces mUrl with a map url built from the stored
        // location and the destination.
        if (openType == 1) {
            scenicDetailBean = (ScenicDetailBean) getIntent().getExtras().getSerializable("scenicDetailBean");
            // The AMap client constructor can throw. On failure locationClient stays null and
            // location is skipped, and the rest of map mode still runs.
            try {
                locationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
            }

            onceLocationOption = new AMapLocationClientOption();
            //设置单次定位
            onceLocationOption.setOnceLocation(true);
            //设置定位模式为高精度模式
            onceLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            if (locationClient != null) {
                locationClient.setLocationOption(onceLocationOption);
                //启动定位
                locationClient.setLocationListener(this);
                locationClient.startLocation();
            }

            findViewById(R.id.iv_share).setVisibility(View.INVISIBLE);
            if (scenicDetailBean != null) {
                // The origin is the last stored latitude and longitude, and the destination is the
                // scenic coordinates. Stored 30.5, 114.3 and scenic 31.2, 121.5 give GOOLE_MAP_URL
                // + "30.5,114.3/31.2,121.5".
                mUrl = APIURL.GOOLE_MAP_URL + SharedPreference.getLocationLat() + "," + SharedPreference.getLocationLng()
                        + "/" + scenicDetailBean.getLat() + "," + scenicDetailBean.getLng();
                // When in_china is not "1", the destination becomes the English name instead of
                // coordinates. getIn_china must not be null here, since equals is called on it.
                if (!scenicDetailBean.getIn_china().equals("1")) {
                    mUrl = APIURL.GOOLE_MAP_URL + SharedPreference.getLocationLat() + "," + SharedPreference.getLocationLng()
                            + "/" + scenicDetailBean.getEn_name();
                }
                mTitleTv.setText("地图导航");
                findViewById(R.id.tv_other_map).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_other_map).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initPopupMapListView();
                    }
                });

            }
            Logger.i("ycc", "aaaiioao==" + mUrl);
        } else if (openType == OPENTYPE_CLOSE) {
            mBackIv.setImageResource(R.mipmap.bind_phone_close);
            mShareIv.setVisibility(View.INVISIBLE);
        } else {
            // Other types read the share extras; mShort_note, together with mTitle, decides below
            // whether the share icon shows.
            mImgUrl = getIntent().getStringExtra("image_url");
            mShort_note = getIntent().getStringExtra("short_note");
            id_2 = getIntent().getStringExtra("id");
            Logger.e("Web显示的Url", mUrl);
        }

        Logger.i("ycc", "gaowlgaowww==" + mTitle);
        if (mTitle != null && !mTitle.equals("")) {
            Logger.i("ycc", "gaowlgaowww==222==" + mTitle);
            mTitleTv.setText(mTitle);
        }

        // The share icon shows when a title or note is present, except for type 10, which shows
        // only the title. The blocks that follow can still hide it for BOWEN, PLANT and type 0.
        if (mTitle != null || mShort_note != null) {
            if (openType == 10) {
                mShareIv.setVisibility(View.INVISIBLE);
                mTitleTv.setText(mTitle);
                mTitleTv.setVisibility(View.VISIBLE);
            } else {
                mShareIv.setVisibility(View.VISIBLE);
            }
        } else {
            mShareIv.setVisibility(View.INVISIBLE);
        }

        if (openType == OPENTYPE_BOWEN) {
            mTitleTv.setVisibility(View.VISIBLE);
            mShareIv.setVisibility(View.INVISIBLE);
        }

        // Plant recognition shows its own share bar (tv_share) and centres the title instead of
        // showing the header share icon.
        if (openType == OPENTYPE_PLANT) {
            layout_share_plant.setVisibility(View.VISIBLE);
            mTitleTv.setGravity(Gravity.CENTER);
            findViewById(R.id.iv_share).setVisibility(View.INVISIBLE);

        } else {
            layout_share_plant.setVisibility(View.GONE);
        }

        if (openType == 0) {
            findViewById(R.id.iv_share).setVisibility(View.INVISIBLE);
        }

        // By now the WebView is fully configured, so the first load already has the bridge and,
        // where supported, the document-start media script.
        jumpSmy(Uri.parse(mUrl));

    }

    /**
     * 加载页面，h5/go 链接附加 access_token 参数
     */
    private void jumpSmy(Uri uri) {

        // Loads mUrl, appending ?access_token= plus the current token when the url's host is h5
        // and its first path segment is go. A null host or an empty path throws inside the try,
        // which is caught, so such urls load unchanged. The id, album_id and url parameters are
        // only logged.
        if (uri != null) {
            String id = uri.getQueryParameter("id");
            String album_id = uri.getQueryParameter("album_id");
            String url = uri.getQueryParameter("url");
            Logger.i("aoglddkdk==", "ahhy999kdk==" + uri.getHost() + "###" + uri.getPathSegments() + "###" + id);

            try {
                if (uri.getHost().equals("h5") && uri.getPathSegments().get(0).equals("go")) {
                    mWebView.loadUrl(mUrl + "?access_token=" + EncryptionManager.getAccessToken());
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            mWebView.loadUrl(mUrl);


        }
    }

    /**
     * 当前页面的主机与打开的链接主机相同时，桥接才交出令牌或发起支付
     */
    private boolean isOpenedHost() {
        // Compares the host of the page now shown with the host of the url this screen was opened
        // with. A null current url becomes "", whose host is null, so the answer is false. If the
        // screen opened on host A and the page moved to host B, the token, login and payment
        // bridges return early. It reads WebView state, so callers run it on the UI thread.
        String pageHost = Uri.parse(mWebView.getUrl() == null ? "" : mWebView.getUrl()).getHost();
        return pageHost != null && pageHost.equals(Uri.parse(mUrl).getHost());
    }

    /**
     * Looks up every view, sets click listeners, appends the app tag to the user agent and
     * configures the WebView. It needs activity to be set first, for DialogUtil.
     */
    protected void initView() {
        View contentView = findViewById(R.id.activityRoot);
        multipleStatusView = findViewById(R.id.multipleStatus);
        multipleStatusView.showContent();
        KeyboardViewManager keyboardViewManager = new KeyboardViewManager();
        keyboardViewManager.doShowHide(contentView);
        metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        mProgressBar = (ProgressBar) findViewById(R.id.pb_web);
        mTitleTv = (TextView) findViewById(R.id.tv_title);
        mBackIv = (ImageView) findViewById(R.id.iv_exit);
        iv_cha = (ImageView) findViewById(R.id.iv_cha);
        mShareIv = (ImageView) findViewById(R.id.iv_share);
        mCommentLl = findViewById(R.id.ll_comment);
        mReloadTv = findViewById(R.id.tv_reload);
        tv_send = findViewById(R.id.tv_send);
        layout_share_plant = findViewById(R.id.layout_share_plant);
        ivShareMore = findViewById(R.id.iv_more);

        // All header and comment buttons share onClick, which switches on the view id.
        mCommentLl.setOnClickListener(this);
        mShareIv.setOnClickListener(this);
        mBackIv.setOnClickListener(this);
        iv_cha.setOnClickListener(this);

        mReloadTv.setOnClickListener(this);
        tv_send.setOnClickListener(this);
        ivShareMore.setOnClickListener(this);

        SHOW_TYPE = 302;

        mWebView = (MyWebview) findViewById(R.id.webView);
        comment_layout = findViewById(R.id.comment_layout);
        et_comment = findViewById(R.id.et_comment);
        // The comment box cannot take focus, so tapping it does not raise the keyboard here.
        // Instead the click posts an event asking for the comment screen, passing the last path
        // segment as the strategy id.
        et_comment.setFocusable(false);
        et_comment.setFocusableInTouchMode(false);

        et_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityEvent event = new ActivityEvent("open", "AudioCommentActivity");
                // When mUrl contains access_token, the id is cut between the last '/' and the last
                // '?': a url ending "/strategy/42?access_token=x" gives "42". Otherwise everything
                // after the last '/' is taken.
                event.setParam1(mUrl != null ? (mUrl.contains("access_token") ? mUrl.substring(mUrl.lastIndexOf("/") + 1, mUrl.lastIndexOf("?")) :
                        mUrl.substring(mUrl.lastIndexOf("/") + 1)) : "");
                event.setParam2("strategy");
                EventBus.getDefault().post(event);
            }
        });

        // The send label turns the coin colour while the box has text and grey when it is empty.
        et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    tv_send.setTextColor(getResources().getColor(R.color.color_coin));
                } else {
                    tv_send.setTextColor(getResources().getColor(R.color.text_color_95));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        try {
            String ua = mWebView.getSettings().getUserAgentString();
            Log.i("initWebview", "ua=" + ua);
            // Appends " smyglobal/" plus the app version name and, in parentheses, the package
            // name to the default agent. A failure leaves the default agent and is only logged.
            mWebView.getSettings().setUserAgentString(ua + " smyglobal/" + AppUtils.getAppInfo().getVersionName() + "(" + AppUtils.getAppPackageName() + ")");
            Log.i("initWebview", "getUserAgentString=" + mWebView.getSettings().getUserAgentString());
        } catch (Exception e) {
            Log.i("initWebview", "e=" + e.getLocalizedMessage());
        }

        initWebview();


        mDialogUtil = new DialogUtil(activity);
        fmManager = new FmManager(this);
        // The comment reply clears the box, hides the keyboard and restores the hint only when
        // errorCode is "1". op_status "1" then shows the success text, and any other status shows
        // op_msg; other error codes show errorMsg.
        fmManager.setiFmAudioComment(new FmManager.IFmAudioComment() {
            @Override
            public void onSuccess(CommentResponse commentResponse) {
                mDialogUtil.dismiss();
                if (commentResponse.getErrorCode().equals("1")) {
                    et_comment.setText("");
                    KeyBoardUtil.hideSystemKeyBoard(activity);
                    et_comment.setHint(activity.getResources().getString(R.string.txt_hint_comment));
                    if (commentResponse.getResult().getOp_status().equals("1")) {
                        ToastUtil.showLongToast(R.string.comment_success);
                    } else {
                        ToastUtil.showLongToast(commentResponse.getResult().getOp_msg());
                    }

                } else {
                    ToastUtil.showLongToast(commentResponse.getErrorMsg());
                }
            }
        });
        tv_share = findViewById(R.id.tv_share);
        tv_share.setOnClickListener(this);
    }


    /**
     * Settings apply in sequence, so where a setting is set twice the later call wins: app cache
     * ends enabled. Cache mode -1 is LOAD_DEFAULT.
     */
    private void initWebview() {
        WebSettings webSettings = mWebView.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setCacheMode(-1);
        webSettings.setAppCacheEnabled(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);

        // allowing access to content://(Uri)
        webSettings.setAllowContentAccess(true);

        // File access stays on, while file urls may not read other files or reach any other
        // origin.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Media can start without a tap, which is why the playback script also reports media
            // that is already playing when it is found.
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }

        // Remote debugging of page content is turned on only in debug builds.
        if (com.calberel.smy_comlibrary.utils.AppUtils.isAppDebug()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
        //注册JS桥接对象，JS中通过smyBridge调用
        mWebView.addJavascriptInterface(new DemoJavaScriptInterface(), "smyBridge");
        // The bridge name must match the smyBridge global that the media script and pages call,
        // and each @JavascriptInterface method below becomes a function on it. The observer is
        // installed before the first loadUrl so the document-start script covers the first page
        // too.
        installMediaPlaybackObserver();

        //设置网页在加载的时候显示进度
        mWebView.setWebChromeClient(new WebChromeClient() {
            //显示进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The activity progress scale runs to 10000, so page progress 45 becomes 4500. The
                // bar hides at 100, and only the reload button shows it again.
                WebActivity.this.setProgress(newProgress * 100);
                mProgressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                }

                super.onProgressChanged(view, newProgress);

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                try {
                    Log.i("WebActivity", "onReceivedTitle title=" + title);
                    if ("-1".equals(title)) {
                        return;
                    }
                    mTitleTv.setText(title);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Nullable
            @Override
            public View getVideoLoadingProgressView() {

                // An empty full-size frame stands in while a video loads.
                FrameLayout frameLayout = new FrameLayout(WebActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Fullscreen video is reported as playback even if the page script saw nothing.
                notifyH5MediaPlaying("fullscreen-video");
                showCustomView(view, callback);

            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }

            @Override
            public boolean onShowFileChooser(WebView mWebView, final ValueCallback<Uri[]> filePathCallback,
                                             final FileChooserParams fileChooserParams) {

                Log.i("WebActivity", "onShowFileChooser getAcceptTypes=" + fileChooserParams.getAcceptTypes()[0].intern());

                // Only one chooser callback can be pending, so an old one is answered with null
                // first. WebView does not open another chooser until the previous callback is
                // answered.
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                }

                mUploadMessage = filePathCallback;

                SmyContextKt.hasPermissDownloadShare(
                        WebActivity.this,
                        "是否允许APP获取您的以下权限？\n" +
                                "•读写媒体内容和文件：用于客服问题沟通等",
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                                String acceptType = acceptTypes != null && acceptTypes.length > 0 ? acceptTypes[0].intern() : "image/*";
                                openImageChooserActivity(acceptType);
                                return null;
                            }
                        }
                );
                return true;
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Fallback for WebViews without document-start scripts: the script runs after
                // every finished page, and its own guard makes repeat runs on the same document
                // return at once.
                if (!mediaPlaybackDocumentStartInjectionEnabled) {
                    injectMediaPlaybackObserver(view);
                }

                //累计vip入口购买的点击次数(有效）
                if (url.equals(APIURL.URL_LHHYSUCCs())) {
                    // Reaching the VIP payment success page counts one analytics event.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("vip_pay_success", "VIP入口支付成功数");
                    MobclickAgent.onEvent(activity, "vip_baobiao1", map);
                }
                Log.e("lu", "url=======" + url);
                // The finished page's title replaces the header unless it is "-1".
                mTitle = view.getTitle();
                Log.i("WebActivity", "onPageFinished mTitle=" + mTitle);
                if ("-1".equals(mTitle)) {


                } else {
                    mTitleTv.setText(view.getTitle());
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // When the stored smy_http flag is true, the load continues past the certificate
                // error. Otherwise the request is cancelled and the error flag is set.
                if (SPUtils.getInstance().getBoolean("smy_http", false)) {
                    handler.proceed();
                } else {
                    super.onReceivedSslError(view, handler, error);
                    handler.cancel();
                    isWebViewLoadError = true;
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Map mode keeps its progress bar showing after an error.
                if (openType != 1) {
                    mProgressBar.setVisibility(View.GONE);
                }
                isWebViewLoadError = true;


            }

            // Every branch ends in true, so WebView never navigates on its own. http and https
            // links are loaded explicitly with view.loadUrl, and unrecognised schemes are dropped.
            // Branches are tried in order, so a url matching two tests takes the first.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                /**
                 * shouldOverrideUrlLoading是WebViewClient中一个用以决定处理链接的方法。
                 * 想要影响WebView加载的话为true，如果确认不想，则为false
                 */
                Log.i("shouldOverrideUrlLoading", "url=" + url);

                // A link to an .apk file goes to the system viewer instead of being loaded.
                if (url.endsWith(".apk")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                    return true;

                } else if (url.startsWith("weixin://wap/pay?")) {
	                // Links with the wap pay scheme go to whatever app handles them; with no such
	                // app, the tap is silently ignored.
	                Intent intent = new Intent();
	                intent.setAction(Intent.ACTION_VIEW);
	                intent.setData(Uri.parse(url));
	                try {
	                    startActivity(intent);
	                } catch (ActivityNotFoundException ex) {
	                    // Do nothing for now
	                }
	                return true;
                }else if ((url.startsWith("calberel://"))) {//copy微信号
                    // This scheme copies a fixed ID to the clipboard and asks whether to continue.
                    // Confirming sends handler message 11, which launches the other app.
                    ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                  cm.setText("example-support");
                    ToastUtil.showLongToast(R.string.hadcopy_wechatid);
                    SmyTipDialog tipdialog = new SmyTipDialog(activity, "温馨提示",
                            "已复制客服微信号，即将打开“微信”添加客服，是否继续？", null, "打开微信", "取消", true, true, Gravity.CENTER);
                    tipdialog.setOnConfirm(new Function1<SmyTipDialog, Unit>() {
                        @Override
                        public Unit invoke(SmyTipDialog smyTipDialog) {
                            //跳转微信
                            handler.sendEmptyMessage(11);
                            return Unit.INSTANCE;
                        }
                    });
                    tipdialog.show();

		                return true;
	                   } else if ((url.startsWith("tel:"))) {
	                // Dialling goes through handler message 22 with the whole url; callPhone
	                // receives it without the tel: prefix.
	                Message message = new Message();
	                message.what = 22;
	                message.obj = url;
	                handler.sendMessage(message);
	                return true;
                } else if (url.startsWith("mailto:")) {
                    // mailto links open the system mail handler; if none exists, the tap is
                    // ignored.
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    } catch (ActivityNotFoundException ex) {
                        // Do nothing for now
                    }
                    return true;
                } else if (url.equals("sanmaoyouphonesignin://www.app.example")) {
                    // The fixed sign-in url sends a user without a uid to phone sign-in and a
                    // signed-in user to settings, then closes this screen.
                    AccountInfoBean userInfo = SharedPreference.getUserInfo();
                    if (userInfo.getUid() == null || userInfo.getUid().equals("")) {
                        AppRouter.getInstance().build("/User/path/PhoneSignInActivity").navigation(WebActivity.this.activity);
                    } else {
                        AppRouter.getInstance().build("/User/path/PersonalSettingsActivity").navigation(WebActivity.this.activity,
                                new LoginNavigationCallbackImpl());
                    }

                    WebActivity.this.finish();
                } else if (url.contains("authshare://type=")) {//分享

                    if (url.contains("share_url=")) {
                        String[] shareAppInfo = url.split("&&&");
                        mShareApp = new ShareApp();
                        for (String s : shareAppInfo) {
                            try {
                                s = URLDecoder.decode(s, "utf-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            if (s.contains("share_url=")) {
                                int index = s.indexOf("=");
                                mShareApp.setShare_url(s.substring(index + 1));
                            } else if (s.contains("after_open_url=")) {
                                int index = s.indexOf("=");
                                mShareApp.setAfter_open_url(s.substring(index + 1));
                            } else if (s.contains("share_title=")) {
                                int index = s.indexOf("=");
                                mShareApp.setShare_title(s.substring(index + 1));
                            } else if (s.contains("share_content=")) {
                                int index = s.lastIndexOf("=");
                                mShareApp.setShare_content(s.substring(index + 1));
                            } else if (s.contains("logo=")) {
                                int index = s.indexOf("=");
                                mShareApp.setLogo(s.substring(index + 1));
                            } else if (s.contains("type=")) {
                                int index = s.indexOf("=");
                                mShareApp.setType(s.substring(index + 1));
                            } else {
                            }
                        }
                        ShareUtil.shareUrl(activity, "", mShareApp.getType(), mShareApp.getShare_title(), mShareApp.getShare_url(), mShareApp.getShare_content(), mShareApp.getLogo());
                    } else {
                        // Without share_url, the last character of the url is the share type, so
                        // the url must end in a digit. A url ending "type=2" shares directly on
                        // channel 2, while 0 opens the share dialog.
                        int type = Integer.parseInt(url.substring(url.length() - 1));
                        if (type == 0) {//立即分享
                            new ShareDialog(WebActivity.this.activity, 301, mTitle, mImgUrl, mUrl, mShort_note).show();
                        } else {
                            ShareUtil.shareUrl(WebActivity.this.activity, "", type, mTitle, mUrl, mShort_note, mImgUrl);
                        }
                    }

                } else if (url.contains("scenicinfo://scenic_id=")) {
                    String scenic_id = url.substring(url.indexOf("=") + 1, url.indexOf("&intro_pic_id"));
                    String intro_pic_id = url.substring(url.lastIndexOf("=") + 1);
                } else if (url.contains("openapp://package=")) {
                    String packageName = url.substring(url.lastIndexOf("openapp://package=") + "openapp://package=".length());
                    goToMarket(packageName);
                } else {

                    // App links are handed to another component through an ActivityEvent carrying
                    // the url in param2, rather than loaded here.
                    if (url.contains("smy://") || url.contains("smyglobal")) {
                        ActivityEvent event = new ActivityEvent("open", "WebActivity");
                        event.setParam1("");
                        event.setParam2(url);
                        EventBus.getDefault().post(event);
                        return true;
                    } else if (url.contains("http://") || url.contains("https://")) {

                        // Plain web links load in this same WebView, which keeps the history the
                        // back button walks.
                        view.loadUrl(url);

                    } else {
                        return true;
                    }
                }
                return true;
            }
        });
    }

    /**
     * show选择本地图片
     *
     * @param type 传入的类型
     */
    private ValueCallback<Uri[]> mUploadMessage;
    /**
     * File size read in the legacy chooser branch; a non-zero size makes the camera path the
     * answer.
     */
    private long size = 0;
    /**
     * Picker results from the last onActivityResult; cleared before each chooser opens.
     */
    private List<LocalMedia> selectLists = new ArrayList<>();

    private void openImageChooserActivity(String type) {
        selectLists.clear();

        switch (type) {
            case "video/*":
                ImageSelectExKt.selectAllFromPictureSelector(this, 188, PictureMimeType.ofVideo(), false);
                break;
            case "image/*": // 图片选择
                ImageSelectExKt.selectAllFromPictureSelector(this, 188, PictureMimeType.ofImage(), false);
                break;
            default:
                ImageSelectExKt.selectAllFromPictureSelector(
                        this,
                        188,
                        PictureMimeType.ofAll(),
                        type,
                        false
                );
                break;
        }
    }

    private Uri uriV;

    private String mCameraPhotoPath = null;

    /**
     * Creates an empty .jpg in the public Pictures folder. The name is JPEG_ plus a
     * yyyyMMdd_HHmmss stamp, an underscore and the random part createTempFile adds, so two calls
     * in the same second still get distinct files.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File imageFile = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        return imageFile;
    }

    /**
     * Opens the store page for the package; with no store app, a toast is shown instead.
     */
    private void goToMarket(String packageName) {
        Uri marketUri = Uri.parse("market://details?id=" + packageName);
        Intent myIntent = new Intent(Intent.ACTION_VIEW, marketUri);
        try {
            startActivity(myIntent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showLongToast("Couldn't launch the market !");
        }
    }


    /**
     * The close-style exit animation has to follow super.finish to replace the default transition.
     */
    @Override
    public void finish() {
        super.finish();
        if (openType == OPENTYPE_CLOSE) {
            overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);
        }

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The back icon follows the same rules as the hardware back key.
        if (i == R.id.iv_exit) {
            clickiv_exit();
        } else if (i == R.id.iv_cha) {
            // The cross closes at once, ignoring page history and any back callback.
            finish();
        } else if (i == R.id.iv_share) {
            // The header share uses the page's own config when moreBtnConfig supplied one.
            // Otherwise it uses the current title, url and note, with no image.
            if (mShareInfoAll != null) {
                ShareDialog shareDialog = new ShareDialog(activity, 301, "", "", "", "");
                shareDialog.setShareInfoAll(mShareInfoAll.getShare());
                shareDialog.show();
            } else {
                ShareDialog shareDialog = new ShareDialog(activity, 301, mTitle, "", mUrl, mShort_note);
                shareDialog.show();
            }

        } else if (i == R.id.tv_reload) {
            // Reload shows the progress bar again, since onProgressChanged hid it at 100. It
            // reloads the opening url rather than the page now shown.
            if (mUrl != null) {
                mProgressBar.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.VISIBLE);
                mWebView.loadUrl(mUrl);
            } else {
                ToastUtil.showLongToast(R.string.network_unusable);
                mWebView.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.GONE);
            }
        } else if (i == R.id.tv_send) {
            addComment();

        } else if (i == R.id.tv_share) {
            // The plant share bar works only with the share_info extra, and marks the share as
            // coming from plant recognition before showing it.
            if (shareInfoAll != null) {
                ShareDialog shareDialog = new ShareDialog(activity, 301, "", "", "", "");
                ShareInfoAll shareInfoAlt = shareInfoAll;
                shareDialog.setShareInfoAll(shareInfoAlt);
                Constants.fromPlantRecognize = true;
                shareDialog.show();
            }

        } else if (i == R.id.iv_more) {
            onPressMore(v);
        }
    }

    /**
     * Opens the more bubble next to the tapped view, shifted 28 dp, with home, customer service
     * and share actions. The popup is destroyed on dismiss, so a new one is built each time.
     */
    public void onPressMore(View view) {
        MoreBubblePopup popup = new MoreBubblePopup(this);
        popup.setOnClickHomeAction(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Home opens the main screen without closing this one.
                AppRouter.getInstance().build("/main/path/MainActivity").navigation(WebActivity.this);
                return null;
            }

        });
        popup.setOnClickCustomServerAction(new kotlin.jvm.functions.Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Customer service requires login. A signed-in user gets a new WebActivity on the
                // stored service page, with uid and nickname appended as
                // "?u_cust_id=7&u_cust_name=Ann" for uid 7 and nickname Ann. With no stored page
                // the action does nothing.
                if (SmuserManager.isLogin() == false) {
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation();
                } else {
                    String kefu_h5 = H5URLMMKV.get().getKefu_h5();
                    if (TextUtils.isEmpty(kefu_h5)) {
                        return null;
                    }
                    AccountInfoBean userInfo = SharedPreference.getUserInfo();
                    String url = kefu_h5 + "?u_cust_id=" + userInfo.uid + "&u_cust_name=" + userInfo.nickName;
                    WebActivity.open(WebActivity.this, "", url, 0);
                }
                return null;
            }
        });
        popup.setOnClickShareAction(new kotlin.jvm.functions.Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (mShareInfoAll != null) {
                    ShareDialog shareDialog = new ShareDialog(activity, 313, "", "", "", "");
                    // Before sharing, a getWechat entry whose getChannel contains "miniprogram" is
                    // copied into mini_program with its chanel set to "miniprogram". One whose
                    // getChanel already equals it is copied as is. getChannel and getChanel are
                    // two separate getters.
                    if (mShareInfoAll.getShare() != null && mShareInfoAll.getShare().getWechat() != null && mShareInfoAll.getShare().getWechat().getChannel() != null && mShareInfoAll.getShare().getWechat().getChannel().contains("miniprogram")) {
                        mShareInfoAll.getShare().setMini_program(mShareInfoAll.getShare().getWechat());
                        mShareInfoAll.getShare().getMini_program().setChanel("miniprogram");
                    } else if (mShareInfoAll.getShare() != null && mShareInfoAll.getShare().getWechat() != null && mShareInfoAll.getShare().getWechat().getChanel() != null && mShareInfoAll.getShare().getWechat().getChanel().equals("miniprogram")) {
                        mShareInfoAll.getShare().setMini_program(mShareInfoAll.getShare().getWechat());
                    }
                    shareDialog.setShareInfoAll(mShareInfoAll.getShare());
                    shareDialog.show();
                }
                return null;
            }
        });
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议开启， 这个对性能有好处
                .atView(view)//凭借哪个控件展开
                .offsetX(ConvertUtils.dp2px(28))
                .asCustom(popup)
                .show();
    }

    /**
     * Hardware back follows the same rules as the header back icon.
     */
    @Override
    public void onBackPressed() {
        //重写返回键事件
        clickiv_exit();
    }


    /**
     * True once the media script is registered to run at document start; onPageFinished then skips
     * its own injection.
     */
    private boolean mediaPlaybackDocumentStartInjectionEnabled;

    /**
     * evaluateJavascript needs API 19; older devices run the script through a javascript: url.
     */
    private void injectMediaPlaybackObserver(WebView webView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(MEDIA_PLAYBACK_OBSERVER_SCRIPT, null);
        } else {
            webView.loadUrl("javascript:" + MEDIA_PLAYBACK_OBSERVER_SCRIPT);
        }
    }

    /**
     * Registers the media script for every origin ("*") when the WebView supports document-start
     * scripts. Any failure resets the flag so onPageFinished injects the script instead.
     */
    private void installMediaPlaybackObserver() {
        try {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.DOCUMENT_START_SCRIPT)) {
                mediaPlaybackDocumentStartInjectionEnabled = true;
                WebViewCompat.addDocumentStartJavaScript(
                        mWebView,
                        MEDIA_PLAYBACK_OBSERVER_SCRIPT,
                        Collections.singleton("*")
                );
            }
        } catch (Exception e) {
            mediaPlaybackDocumentStartInjectionEnabled = false;
            Log.w("WebActivity", "Unable to install document-start media observer", e);
        }
    }

    /**
     * Methods exposed to pages as smyBridge. WebView calls them on its own background thread, so
     * most parse the JSON argument and do their work inside runOnUiThread. A callback name taken
     * from the JSON is later called by loading javascript:<callback>('<json>').
     */
    @SuppressLint("JavascriptInterface")
    final class DemoJavaScriptInterface {

        DemoJavaScriptInterface() {

        }
        /**
         * This is not called on the UI thread. Post a runnable to invoke
         * loadUrl on the UI thread.
         */
        @JavascriptInterface
        public void setTitle(String title) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @JavascriptInterface
        public void onMediaPlaying(String mediaType) {
            // Called by the media script; the tag name becomes the trigger, e.g.
            // "javascript-video". It runs on the bridge thread and posts straight to EventBus.
            notifyH5MediaPlaying("javascript-" + mediaType);
        }

        @JavascriptInterface
        public void navigate(final String callbackString) {
            // Expects JSON with a poi object holding lat, lng and address, and opens map
            // navigation anchored at the root view. Bad JSON or a missing poi is swallowed without
            // feedback.
            try {
                Log.i("WebActivity", "navigate json:" + callbackString);
                Gson gson = new Gson();
                JumpTypeBean jumpTypeBean = gson.fromJson(callbackString, JumpTypeBean.class);
                SmyContextKt.showMapNavigate(WebActivity.this, jumpTypeBean.getPoi().getLat(), jumpTypeBean.getPoi().getLng(), jumpTypeBean.getPoi().getAddress(), findViewById(R.id.root));
            }catch (Exception e){

            }

        }

        @JavascriptInterface
        public void openMiniprogram(final String callbackString) {
            // Opens a mini program from the appid, gh_appid and path in the JSON; failures are
            // swallowed.
            try {
                Log.i("WebActivity", "openMiniprogram json:" + callbackString);
                Gson gson = new Gson();
                JumpTypeBean jumpTypeBean = gson.fromJson(callbackString, JumpTypeBean.class);
                SmyContextKt.jumpMiniProgram(WebActivity.this, jumpTypeBean.getAppid(), jumpTypeBean.getGh_appid(), jumpTypeBean.getPath());
            }catch (Exception e){

            }

        }

	    /**
	     * H5 跳转，目前只处理 PULL_BADGE 打开印章页
	     *
	     * @param callbackString
	     */
	    @JavascriptInterface
	    public void navigateTo(final String callbackString) {

		    try {
			    LogUtils.i("navigateTo json:    " + callbackString);
			    Gson gson = new Gson();
			    JumpTypeBean data = gson.fromJson(callbackString, JumpTypeBean.class);

                // Only the url "PULL_BADGE" does anything: the same JSON is parsed again as
                // BadgeInfoBean and passed to the stamp screen. A missing url throws inside the
                // try and is ignored.
                if (!data.getUrl().isEmpty() && data.getUrl().equals("PULL_BADGE")) {
                    BadgeInfoBean bean = new Gson().fromJson(callbackString, BadgeInfoBean.class);
                    AppRouter.getInstance().build("/narration/path/StampActivity")
                            .withSerializable("badge_data", bean).navigation();
                }


		    } catch (Exception e) {

		    }
	    }

        @JavascriptInterface
        public void moreBtnConfig(final String callbackString) {

            try {
                LogUtils.i("moreBtnConfig json:    " + callbackString);
                Gson gson = new Gson();
                ShareInfoAllBean data = gson.fromJson(callbackString, ShareInfoAllBean.class);
                // The config is stored on the bridge thread. 500 ms later, on the UI thread, the
                // more icon appears if the config has a share section.
                mShareInfoAll = data.getConfig();

                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mShareInfoAll.getShare() != null) {
                            ivShareMore.setVisibility(View.VISIBLE);
                        }
                    }
                }, 500);


            } catch (Exception e) {

            }
        }
        @JavascriptInterface
        public void downloadImage(final String callbackString) {
            // Shows a loading dialog and saves the file at url. Once it is saved, the page's
            // callback is called with no arguments, e.g. "javascript:onSaved()", and a toast
            // confirms.
            Log.e("downloadImage", callbackString);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Gson gson = new Gson();
                    // Kept in a field so the completion callback can read the callback name.
                    imageDownloadCallBackBean = gson.fromJson(callbackString, ImageDownloadCallBackBean.class);

                    LoadingDialog.DShow(WebActivity.this, "下载中");
                    ImageSaveUtils.INSTANCE.downloadFile(
                            WebActivity.this,
                            imageDownloadCallBackBean.getUrl(),
                            new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    String url = "javascript:" + imageDownloadCallBackBean.getCallback() + "()";
                                    mWebView.loadUrl(url);
                                    ToastUtils.showLong("文件保存成功");

                                    return null;
                                }
                            }
                    );
                }
            });
        }

        @JavascriptInterface
        public void login(final String callbackString) {
            Log.e("loginweb", callbackString);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Login is refused once the page has left the opening host. The callback name
                    // must match [\w$.]+ before it is placed into a javascript: url: "app.onLogin"
                    // passes and "f('x')" does not. A signed-out user is sent to login, and the
                    // stored bean lets the AccountInfoBean event answer the same callback
                    // afterwards.
                    if (!isOpenedHost()) return;

                    Gson gson = new Gson();
                    loginCallBackBean = gson.fromJson(callbackString, LoginCallBackBean.class);
                    if (!String.valueOf(loginCallBackBean.getCallback()).matches("[\\w$.]+")) return;


                    if (SmuserManager.isLogin() == false) {
                        AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(WebActivity.this.activity);
                        return;
                    }

                    AccountInfoBean userinfo = SharedPreference.getUserInfo();
                    userinfo.setAccess_token(EncryptionManager.getAccessToken());
                    // The reply JSON carries uid, login_token and the current access token; the
                    // token is also written into the user info object.
                    SimpleBean simpleBean = new SimpleBean();
                    simpleBean.setUid(userinfo.getUid());
                    simpleBean.setLogin_token(userinfo.login_token);
                    simpleBean.setAccess_token(EncryptionManager.getAccessToken());
                    Gson gson1 = new Gson();
                    String json = gson1.toJson(simpleBean);
                    String url = "javascript:" + loginCallBackBean.getCallback() + "('" + json + "')";
                    mWebView.loadUrl(url);

                }
            });
        }

        @JavascriptInterface
        public void payment(final String callbackString) {
            Log.e("payment", callbackString);
            // Set on the bridge thread so the later OrderEvent reply goes to this bean's callback.
            cur_pay_type = 1;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isOpenedHost()) return;
                    isPayFromWeb = true;
                    Gson gson = new Gson();
                    payCallBackBean = gson.fromJson(callbackString, PayCallBackBean.class);
                    payManager.setOpentype(opentype);
                    obj_type = 1;

                    // Pay_type "1" and "3" set the static PAYTYPE; any other value leaves whatever
                    // an earlier payment set.
                    if (payCallBackBean.getPay_type().equals("1")) {
                        PayManager.PAYTYPE = PayManager.PAYTYPE_WECHAT;
                    } else if (payCallBackBean.getPay_type().equals("3")) {
                        PayManager.PAYTYPE = PayManager.PAYTYPE_WALLET;
                    }

                    // Type "4" is a course purchase. Every other type is parsed as an int for the
                    // generic pay call, so it must be numeric.
                    if (payCallBackBean.getType() != null && payCallBackBean.getType().equals("4")) {

                        //h5课程支付
                        payManager.payCourse("-1", "", payCallBackBean.getPid(),
                                payCallBackBean.getPrice_type(), "", payCallBackBean.getBiz_from(), "");
                    } else {
                        payManager.pay(payCallBackBean.getPrice(), payCallBackBean.getPid(), "", "", "",
                                Integer.parseInt(payCallBackBean.getType()),
                                payCallBackBean.getPid(), payCallBackBean.getBiz_from(),
                                payCallBackBean.getTag_id());
                    }
                }
            });


        }

        //购物车支付/跳转支付
        @JavascriptInterface
        public void balance(final String callbackString) {
            Log.e("payment balance", callbackString);
            cur_pay_type = 2;
            runOnUiThread(() -> {
                // Cart checkout opens PaymentActivity after the host and login checks; the trade
                // number comes back later through OrderEvent.
                if (!isOpenedHost()) return;
                if (SmuserManager.isLogin() == false) {
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(WebActivity.this.activity);
                    return;
                }
                isPayFromWeb = true;
                Gson gson = new Gson();
                payCallBackBeanBalance = gson.fromJson(callbackString, CartBean.class);
                // The CartBean fields are copied one by one into the order bean PaymentActivity
                // expects, and the price serves as both pay price and price.
                CourseOrderBean bean = new CourseOrderBean();
                bean.setObj_type(payCallBackBeanBalance.getObj_type());
                bean.setObj_id(payCallBackBeanBalance.getObj_id() + "");
                bean.setCover_img(payCallBackBeanBalance.getIntro_pic_id());
                bean.setProduct_no(payCallBackBeanBalance.getProduct_no());
                bean.setObj_names(payCallBackBeanBalance.getName());
                bean.setPay_price(payCallBackBeanBalance.getPrice());
                bean.setPrice(payCallBackBeanBalance.getPrice());
                bean.setTelephone(payCallBackBeanBalance.getPhone());
                bean.setDiscount_status(payCallBackBeanBalance.getIs_discount());
                bean.setSettlement_str1(payCallBackBeanBalance.getDiscount_desc());
                bean.setSettlementStrTips(payCallBackBeanBalance.getDiscount_desc2());

                int page_type;  //订单页面类型

                // buy_type maps to the order page type: 1→0, 2→1, 4→2 and anything else →3, so
                // buy_type 4 opens page type 2. The OPENTYPE extra carries obj_type.
                if (payCallBackBeanBalance.getBuy_type() == 1) {
                    page_type = 0;
                } else if (payCallBackBeanBalance.getBuy_type() == 2) {
                    page_type = 1;
                } else if (payCallBackBeanBalance.getBuy_type() == 4) {
                    page_type = 2;
                } else {
                    page_type = 3;
                }
                AppRouter.getInstance()
                        .build("/User/path/PaymentActivity")
                        .withParcelable("orderBean", bean)
                        .withInt("page_type", page_type)
                        .withInt("OPENTYPE", bean.getObj_type())
                        .navigation(activity);
            });
        }

        //对谈支付
        @JavascriptInterface
        public void talk_balance(final String callbackString) {
            Log.e("payment talk_balance", callbackString);
            cur_pay_type = 3;
            runOnUiThread(() -> {
                if (!isOpenedHost()) return;
                if (SmuserManager.isLogin() == false) {
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(WebActivity.this.activity);
                    return;
                }
                isPayFromWeb = true;
                Gson gson = new Gson();
                payCallBackBeanBalance_talk = gson.fromJson(callbackString, CartBean.class);
                // The total is price × num rounded to 2 places with mode 4 (ROUND_HALF_UP):
                // "19.99" × 3 = 59.97, and "0.125" × 1 = 0.13. It becomes the pay price only for
                // obj_type 2 and 3.
                Float mTotal = new BigDecimal(payCallBackBeanBalance_talk.getPrice()).multiply(new BigDecimal(payCallBackBeanBalance_talk.getNum())).setScale(2, 4).floatValue();
                CourseOrderBean bean = new CourseOrderBean();
                bean.setObj_type(payCallBackBeanBalance_talk.getObj_type());
                bean.setObj_id(payCallBackBeanBalance_talk.getObj_id() + "");
                bean.setCover_img(payCallBackBeanBalance_talk.getIntro_pic_id());
                bean.setProduct_no(payCallBackBeanBalance_talk.getProduct_no());
                bean.setObj_names(payCallBackBeanBalance_talk.getName());
                bean.setPrice(payCallBackBeanBalance_talk.getPrice());
                bean.setOrder_num(payCallBackBeanBalance_talk.getNum());
                bean.setUnit_price(payCallBackBeanBalance_talk.getPrice());
                bean.setTelephone(payCallBackBeanBalance_talk.getPhone());
                bean.setDiscount_status(payCallBackBeanBalance_talk.getIs_discount());
                bean.setSettlement_str1(payCallBackBeanBalance_talk.getDiscount_desc());
                bean.setSettlementStrTips(payCallBackBeanBalance_talk.getDiscount_desc2());
                bean.setPre_order_id(payCallBackBeanBalance_talk.getPre_order_id());
                // obj_type 2 opens page type 4 with OPENTYPE 6, and obj_type 3 opens page type 5
                // with OPENTYPE 5, both using the pre-order id as order id. Any other type opens
                // page type 2 with the unit price as pay price.
                int orderType = payCallBackBeanBalance_talk.getObj_type();
                //对谈类型进行判断
                if (orderType == 2) {
                    bean.setPay_price(mTotal + "");
                    bean.setId(payCallBackBeanBalance_talk.getPre_order_id() + "");
                    AppRouter.getInstance()
                            .build("/User/path/PaymentActivity")
                            .withParcelable("orderBean", bean)
                            .withInt("page_type", 4)
                            .withInt("OPENTYPE", 6)
                            .navigation(activity);
                } else if (orderType == 3) {
                    bean.setPay_price(mTotal + "");
                    bean.setId(payCallBackBeanBalance_talk.getPre_order_id() + "");
                    AppRouter.getInstance()
                            .build("/User/path/PaymentActivity")
                            .withParcelable("orderBean", bean)
                            .withInt("page_type", 5)
                            .withInt("OPENTYPE", 5)
                            .navigation(activity);
                } else {
                    bean.setPay_price(payCallBackBeanBalance_talk.getPrice());
                    AppRouter.getInstance()
                            .build("/User/path/PaymentActivity")
                            .withParcelable("orderBean", bean)
                            .withInt("page_type", 2)
                            .withInt("OPENTYPE", 5)
                            .navigation(activity);
                }
            });
        }

        @JavascriptInterface
        public void charge(final String callbackString) {
            Log.e("charge", callbackString);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isOpenedHost()) return;
                    isPayFromWeb = true;
                    Gson gson = new Gson();
                    payCallBackBeanCharge = gson.fromJson(callbackString, PayCallBackBean.class);
                    // Top-ups use payment open type 2; the result returns through RechargeEvent,
                    // which reads payCallBackBeanCharge.
                    payManager.setOpentype(2);

                    payManager.pay(1, payCallBackBeanCharge.getPrice(), payCallBackBeanCharge.getBiz_from(),
                            payCallBackBeanCharge.getTag_id());
                }
            });
        }


        @JavascriptInterface
        public void share(final String callbackString) {
            Log.e("lu", "callbackString1===" + callbackString);
            // Marks this screen to close on a later FinishActivityEvent.
            mNeedFinish = true;
            runOnUiThread(() -> {
                Gson gson = new Gson();
                ShareBean shareBean = gson.fromJson(callbackString, ShareBean.class);
                ImageView mWebImg = new ImageView(activity);

                ImageLoader.getInstance().displayImage(
                        shareBean.getIcon(),
                        mWebImg,
                        DisplayImageOption.getSquareImageOptions()
                );

                ShareUtil.mShareBean = shareBean;
                // A custom url (is_custom_url 1) is shared unchanged, and an empty url leaves
                // shareUrl null. Otherwise cpl from LocationParams is appended with ? or &, so a
                // url ending "p?id=3" becomes "p?id=3&cpl=..." and one ending "p" becomes
                // "p?cpl=...".
                String shareUrl = null;

                // 如果使用自定义链接，则原参数不拼接

                if (shareBean.getIs_custom_url() == 1 || StringUtils.isEmpty(shareBean.getUrl())) {
                    if (!StringUtils.isEmpty(shareBean.getUrl())) {
                        shareUrl = shareBean.getUrl();
                    }
                } else {

                    if (shareBean.getUrl().contains("?")) {
                        shareUrl = shareBean.getUrl() + "&cpl=" + new LocationParams().toString();
                    } else {
                        shareUrl = shareBean.getUrl() + "?cpl=" + new LocationParams().toString();
                    }
                }

                ShareDialog shareDialog = new ShareDialog(
                        activity,
                        306,
                        shareBean.getTitle(),
                        shareBean.getIcon(),
                        shareUrl,
                        shareBean.getDesc(),
                        shareBean
                );

                shareDialog.show();

                // The page callback gets success true as soon as the dialog is shown, before the
                // user picks a channel.
                DownloadBase64ImageCallback downloadBase64ImageCallback = new DownloadBase64ImageCallback();
                downloadBase64ImageCallback.setSuccess(true);
                String json = new Gson().toJson(downloadBase64ImageCallback);
                String url = "javascript:" + shareBean.getCallback() + "('" + json + "')";
                mWebView.loadUrl(url);
            });
        }

        @JavascriptInterface
        public void pushToScenic(final String callbackString) {
            Log.e("lu", "callbackString===" + callbackString);
            runOnUiThread(() -> {
                Gson gson = new Gson();
                pushToScenicBean pushToScenic = gson.fromJson(callbackString, pushToScenicBean.class);

                // Opens the scenic home screen with the page's scenic id converted to a string.
                AppRouter.getInstance()
                        .build("/narration/path/ScenicHomeActivity2")
                        .withString("id", pushToScenic.getScenic_id() + "")
                        .navigation(activity);

            });
        }

        @JavascriptInterface
        public void eventLog(final String callbackString) {
            Log.e("lu", "callbackString===" + callbackString);

            // Logs an analytics event named by eventId; attributes, when present, go under the
            // single key "attributes". Errors are printed and otherwise ignored.
            activity.runOnUiThread(() -> {
                try {
                    Gson gson = new Gson();
                    UmengH5ClickBean umengH5ClickBean = gson.fromJson(callbackString, UmengH5ClickBean.class);
                    HashMap<String, String> eventAttributes = new HashMap<>();
                    if (umengH5ClickBean.getAttributes() != null) {
                        eventAttributes.put("attributes", umengH5ClickBean.getAttributes());//可以不传
                    }

                    if (eventAttributes.size() == 0) {
                        MobclickAgent.onEvent(activity, umengH5ClickBean.getEventId());
                    } else {
                        MobclickAgent.onEvent(activity, umengH5ClickBean.getEventId(), eventAttributes);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        @JavascriptInterface
        public void getAccessToken(final String callbackString) {
            Log.e("getAccessToken1", callbackString);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Applies the same host and callback-name checks as login. A signed-out user
                    // gets access_token "" rather than a login prompt, so a request that passes
                    // the checks is always answered, e.g. with {"access_token":""}.
                    if (!isOpenedHost()) return;
                    AccessTokenBean accessTokenBean = new AccessTokenBean();
                    Gson gson = new Gson();
                    getTokenCallBackBean = gson.fromJson(callbackString, GetTokenCallBackBean.class);
                    if (!String.valueOf(getTokenCallBackBean.getCallback()).matches("[\\w$.]+")) return;
                    if (SmuserManager.isLogin() == false) {
                        accessTokenBean.setAccess_token("");
                    } else {
                        accessTokenBean.setAccess_token(
                                EncryptionManager.getAccessToken()
                        );
                    }

                    Gson gson1 = new Gson();
                    String json = gson1.toJson(accessTokenBean);
                    String url = "javascript:" + getTokenCallBackBean.getCallback() + "('" + json + "')";
                    mWebView.loadUrl(url);
                }
            });
        }

        @JavascriptInterface
        public void getCpl(final String callbackString) {
            Log.e("getCpl", callbackString);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Unlike getAccessToken, there is no host or name check; it replies with
                    // success true and the cpl string. It shares getTokenCallBackBean with
                    // getAccessToken, so each call overwrites that field.
                    CplBean accessTokenBean = new CplBean();
                    Gson gson = new Gson();
                    getTokenCallBackBean = gson.fromJson(callbackString, GetTokenCallBackBean.class);
                    accessTokenBean.setSuccess(true);
                    accessTokenBean.setCpl(new LocationParams().toString());
                    Gson gson1 = new Gson();
                    String json = gson1.toJson(accessTokenBean);
                    String url = "javascript:" + getTokenCallBackBean.getCallback() + "('" + json + "')";
                    mWebView.loadUrl(url);
                }
            });
        }

        @JavascriptInterface
        public void downloadBase64Image(final String callbackString) {
            Log.e("lu", "callbackString===" + callbackString);
            runOnUiThread(() -> {
                Gson gson = new Gson();
                // The same JSON is read twice, once for the callback name and once for the base64
                // data. The page is answered when a DownloadBase64ImageCallback event arrives,
                // using the callback stored here.
                mDownloadBase64ImageCallback = gson.fromJson(callbackString, DownloadBase64ImageCallback.class);
                DownloadBase64Image downloadBase64Image = gson.fromJson(callbackString, DownloadBase64Image.class);
                try {
                    ImageSaveUtils.INSTANCE.stringToBitmap(activity, downloadBase64Image.getBase64());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        @JavascriptInterface
        public void register(final String callbackString) {
            Log.e("lu", "callbackString===" + callbackString);
            runOnUiThread(() -> {
                Gson gson = new Gson();
                // The stored bean supplies the callback for the RegisterResponseBean event, and
                // the invite code is passed to phone sign-in as share_code.
                mRegisterResponseBean = gson.fromJson(callbackString, RegisterResponseBean.class);
                //携带分享链接的邀请码
                registerBean registerBean = gson.fromJson(callbackString, registerBean.class);
                Bundle bundle = new Bundle();
                bundle.putString("share_code", registerBean.getInvite_code());
                AppRouter.getInstance().build("/User/path/PhoneSignInActivity").with(bundle).navigation(WebActivity.this.activity);
            });

        }

        @JavascriptInterface
        public void refreshMyData(final String callbackString) {
            Log.e("lu", "callbackString===" + callbackString);
            runOnUiThread(() -> {
                // Clears and reloads the cached user data, then answers at once with success true.
                // It writes the same field as downloadBase64Image, so a pending image reply would
                // go to this callback instead.
                MyDataManager manager = new MyDataManager(activity);
                manager.clearMyDataCache();
                manager.loadNetAsync();

                Gson gson = new Gson();
                mDownloadBase64ImageCallback = gson.fromJson(callbackString, DownloadBase64ImageCallback.class);
                DownloadBase64ImageCallback downloadBase64ImageCallback = new DownloadBase64ImageCallback();
                downloadBase64ImageCallback.setSuccess(true);
                Gson gson1 = new Gson();
                String json = gson1.toJson(downloadBase64ImageCallback);
                String url = "javascript:" + mDownloadBase64ImageCallback.getCallback() + "('" + json + "')";
                mWebView.loadUrl(url);
            });
        }

        @JavascriptInterface
        public void onClosePress() {
            Log.e("lu", "onClosePress====");
            runOnUiThread(() -> {
                // Closes the screen directly, skipping the back rules.
                activity.finish();
            });
        }

        @JavascriptInterface
        public void onBackPress(final String callbackString) {
            Log.e("lu", "onBackPress====" + callbackString);
            runOnUiThread(() -> {
                Gson gson = new Gson();
                // The page's object replaces the whole back callback; clickiv_exit consults it on
                // every back press.
                onBackPressCallback = gson.fromJson(callbackString, OnBackPressCallback.class);
            });

        }

        /**
         * 取消后，要JS 重新赋值
         */
        @JavascriptInterface
        public void disableOnBackPress() {
            // Runs on the bridge thread without a UI hop; clearing the name returns back presses
            // to plain history navigation.
            if (onBackPressCallback != null) {
                onBackPressCallback.setCallback(null);
            }
        }

        @JavascriptInterface
        public void upload(final String callbackString) {
            Log.i("WebActivity", "upload:::     upload ->      " + callbackString);
            // Parsed on the bridge thread and kept in uploadCallback, which the result handler for
            // request code 7 reads for the type and callback names. Missing allow_exts are filled
            // with defaults.
            uploadCallback = new Gson().fromJson(callbackString, UploadCallback.class);
            initDefaultUploadInfo(uploadCallback);

            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);

            // 选择多个文件，选择一个文件
            if (uploadCallback.getFile_nums() > 1) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            } else {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
            }

            // 指定类型 image，audio，video
            switch (uploadCallback.getType()) { // photo ，audio，video
                case "audio":
                    intent.setType("audio/*");
                    break;
                case "video":
                    intent.setType("video/*");
                    break;
                case "photo":
                    intent.setType("image/*");
                    break;
                default:
                    intent.setType("*/*");
                    break;
            }

            // A camera source asks for the camera permission and opens the picker in camera mode
            // for images only; a denial opens nothing, and the page gets no reply. Other sources
            // open the picker for the mapped media type. Both pass file_nums and return under
            // request code 7.
            if (uploadCallback.getSource() != null &&
                    uploadCallback.getSource().equals("camera")) {

                PermissionUtils.permission(Manifest.permission.CAMERA)
                        .callback(new PermissionUtils.SingleCallback() {
                            @Override
                            public void callback(boolean isAllGranted, @NonNull List<String> granted, @NonNull List<String> deniedForever, @NonNull List<String> denied) {
                                if (isAllGranted) {
                                    ImageSelectExKt.selectAllFromPictureSelector(
                                            WebActivity.this,
                                            uploadCallback.getFile_nums(),
                                            UPLOAD_CENTER_REQUEST_CODE,
                                            PictureMimeType.ofImage(), true
                                    );
                                }
                            }
                        }).request();
            } else {
                ImageSelectExKt.selectAllFromPictureSelector(
                        WebActivity.this,
                        uploadCallback.getFile_nums(),
                        UPLOAD_CENTER_REQUEST_CODE,
                        uploadMimeType(uploadCallback.getType()), false
                );
            }
        }
    }

    /**
     * The last upload request from the page. onActivityResult for request code 7 reads its type,
     * callback and progressCallback, so it must be set before that result arrives.
     */
    private UploadCallback uploadCallback;
    /**
     * One progress object reused for every report, filled on the UI thread just before it is
     * serialised.
     */
    private UploadProgress uploadProgress = new UploadProgress();
    private Gson gson = new Gson();

    /**
     * Maps the page's upload type to a picker mime group; unknown types pick all media.
     */
    private int uploadMimeType(String type) {
        switch (type) {
            case "audio":
                return PictureMimeType.ofAudio();
            case "video":
                return PictureMimeType.ofVideo();
            case "photo":
                return PictureMimeType.ofImage();
            default:
                return PictureMimeType.ofAll();
        }
    }

    /**
     * Keeps a non-empty list from the page; otherwise it fills defaults for photo, audio or video.
     * An unknown type stores an empty list, which validateSupportFile treats as allowing every
     * extension.
     */
    private void initDefaultUploadInfo(UploadCallback uploadCallback) {
        List<String> mAllow_exts = uploadCallback.getAllow_exts();
        if (mAllow_exts != null && !mAllow_exts.isEmpty()) {
            return;
        }

        mAllow_exts = new ArrayList<>();

        switch (uploadCallback.getType()) { // photo ，audio，video
            case "audio":
                mAllow_exts.add("mp3");
                mAllow_exts.add("m4a");
                mAllow_exts.add("wav");
                mAllow_exts.add("wma");
                mAllow_exts.add("aac");
                break;
            case "video":
                mAllow_exts.add("mov");
                mAllow_exts.add("mp4");
                mAllow_exts.add("avi");
                mAllow_exts.add("mpeg");
                break;
            case "photo":
                mAllow_exts.add("jpg");
                mAllow_exts.add("jpeg");
                mAllow_exts.add("png");
                mAllow_exts.add("gif");
                break;
        }

        uploadCallback.setAllow_exts(mAllow_exts);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Error code 0 means a fix was obtained; any other code shows the location failure toast.
        if (amapLocation.getErrorCode() == 0) {
            double lat = amapLocation.getLatitude();//获取纬度
            double lng = amapLocation.getLongitude();//获取经度
        } else {
            ToastUtil.showLongToast(R.string.location_failed);
        }
    }

    /**
     * Asks the media scanner to index the file so it shows up in the gallery.
     */
    public void refreshSystemAlbum(String filePath) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(filePath)));
        sendBroadcast(intent);
    }

    /**
     * Downloads on a new thread into the download folder under the fixed name qrcode.jpg, then
     * scans the file. Any failure is swallowed.
     */
    private void imageDownload(String imgUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String downPicFoler = FileUtil.getDownPicFoler();
                    FileUtil.download(imgUrl, downPicFoler, "qrcode.jpg");
                    refreshSystemAlbum(downPicFoler + "qrcode.jpg");
                } catch (Exception e) {
                }
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        // Clears the static flags shared with other screens, releases the location client when one
        // exists, and destroys the WebView so it stops loading and running scripts.
        super.onDestroy();
        isActivity = false;
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        isPayFromWeb = false;
        mWebView.destroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Black full-screen holder for page video; onTouchEvent returning true keeps touches from
     * reaching the views beneath it.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    /**
     * Adds WebView's video view to a holder on top of the decor view and hides the status bar. A
     * second request while one is showing is refused by calling the new callback's
     * onCustomViewHidden at once.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        //如果view 已经存在，则隐藏
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        //加入全屏容器
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    private void setStatusBarVisibility(boolean visible) {
        // setFlags uses FLAG_FULLSCREEN as its mask, so hiding sets that flag, showing clears it,
        // and other window flags stay unchanged.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    //退出全屏
    private void hideCustomView() {
        // Undoes showCustomView in reverse order: status bar back, holder removed, fields cleared,
        // then WebView is told through onCustomViewHidden. With no video showing, it returns at
        // once.
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        mWebView.setVisibility(View.VISIBLE);
    }

    /**
     * Signed-out users are sent to login. Otherwise empty text shows a prompt, and non-empty text
     * is sent under a spinner with type 3 to FmManager; the reply lands in the listener set in
     * initView.
     */
    private void addComment() {

        if ((!SmuserManager.isLogin())) {
            ActivityEvent event = new ActivityEvent("open", "LoginActivity");
            EventBus.getDefault().post(event);
        } else {
            String mcontent = et_comment.getText().toString().trim();
            String message_id = "";
            if (mcontent.equals("")) {
                ToastUtil.showLongToast(R.string.please_enter_comment_content);
                return;
            }
            mDialogUtil.show();
            // The message id is the last path segment without its query: a url ending
            // "/strategy/42?x=1" gives "42", and one ending "/strategy/42" gives the same.
            message_id = mUrl != null ? (mUrl.contains("?") ? mUrl.substring(mUrl.lastIndexOf("/") + 1, mUrl.lastIndexOf("?")) :
                    mUrl.substring(mUrl.lastIndexOf("/") + 1)) : "";
            fmManager.addComment(message_id, mcontent, null, 3);
        }
    }

    /**
     * Three result paths. 188 from the chooser picker feeds the WebView file callback; 7 from the
     * upload bridge uploads the files and reports to the page. All other codes go to the
     * screenshot, legacy chooser and fallback branches.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        Uri[] results = null;
        Uri[] result = null;
        Log.i("WebActivity", "requestCode=" + requestCode + ",---resultCode=" + resultCode + "---mUploadMessage=" + mUploadMessage);
        if (requestCode == 188) {
            selectLists = PictureSelector.obtainMultipleResult(intent);
            List<String> compressPath = new ArrayList<>();
            // Each item uses its compressed path when compressed, otherwise its original path. It
            // falls back to the real path when the chosen one is null or a content: uri, so a
            // compressed item whose compressPath starts with content: uses getRealPath.
            for (LocalMedia lm : selectLists) {
                // 如果是裁剪或者压缩过的，优先使用裁剪或者压缩的路径
                if (lm.isCompressed()) {
                    if (lm.getCompressPath() != null && !lm.getCompressPath().startsWith("content")) {
                        compressPath.add(lm.getCompressPath());
                    } else {
                        compressPath.add(lm.getRealPath());
                    }
                } else {
                    if (lm.getPath() != null && !lm.getPath().startsWith("content")) {
                        compressPath.add(lm.getPath());
                    } else {
                        compressPath.add(lm.getRealPath());
                    }
                }
            }

            // Each local path becomes a file uri, the form the WebView callback receives.
            result = new Uri[compressPath.size()];

            for (int i = 0; i < compressPath.size(); i++) {
                result[i] = UriUtils.file2Uri(new File(compressPath.get(i)));
            }

            // With no pending callback there is nothing to answer. The callback is nulled after
            // use so the next chooser can register its own.
            if (mUploadMessage == null) return;
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;

        } else if (requestCode == UPLOAD_CENTER_REQUEST_CODE) {

            selectLists = PictureSelector.obtainMultipleResult(intent);
            List<String> compressPath = new ArrayList<>();
            for (LocalMedia lm : selectLists) {
                // 如果是裁剪或者压缩过的，优先使用裁剪或者压缩的路径
                if (lm.isCompressed()) {
                    if (lm.getCompressPath() != null && !lm.getCompressPath().startsWith("content")) {
                        compressPath.add(lm.getCompressPath());
                    } else {
                        compressPath.add(lm.getRealPath());
                    }
                } else {
                    if (lm.getPath() != null && !lm.getPath().startsWith("content")) {
                        compressPath.add(lm.getPath());
                    } else {
                        compressPath.add(lm.getRealPath());
                    }
                }
            }

            // 上传文件
            if (viewModel == null) {
                // The view model and its repository are built on the first upload and reused
                // afterwards.
                viewModel = new WebViewModel(this);
                viewModel.setmComRepository(
                        new ComRepository(
                                RetrofitClient.getsInstance()
                                        .create(ComWebservice.class, BaseFactory.getSmyApiDomain())
                        )
                );
            }

            // Upload type codes: photo 0, audio 1, video 2, anything else 3.
            int type = 3;
            switch (uploadCallback.getType()) { // photo ，audio，video
                case "audio":
                    type = 1;
                    break;
                case "video":
                    type = 2;
                    break;
                case "photo":
                    type = 0;
                    break;
                default:
                    break;
            }

            LoadingDialog.DShow(this, "上传中...");
            // Result and error both pass the server JSON unchanged to the page's callback.
            // Progress goes to progressCallback with the uploaded and total byte counts, e.g. 512
            // of 2048. Each reply goes through mWebView.post, so loadUrl runs on the UI thread.
            viewModel.uploadBigFile(compressPath, type, new BaseViewModel.OnUploadBigFileListener() {
                @Override
                public void onResult(String json) {
                    Log.i("WebActivity", "onResult json=" + json);
                    LoadingDialog.DDismiss();
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            mWebView.loadUrl("javascript:" + uploadCallback.getCallback() + "('" + json + "')");
                        }
                    });
                }

                @Override
                public void onError(String json) {
                    Log.i("WebActivity", "onError json=" + json);
                    LoadingDialog.DDismiss();
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            mWebView.loadUrl("javascript:" + uploadCallback.getCallback() + "('" + json + "')");
                        }
                    });

                }

                @Override
                public void onProgress(Long uploadLength, Long totalLength) {
                    Log.i("WebActivity", "onProgress totalSize=" + totalLength);
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            uploadProgress.setTotal_bytes(totalLength);
                            uploadProgress.setUploaded_bytes(uploadLength);
                            mWebView.loadUrl("javascript:" + uploadCallback.getProgressCallback() + "('"
                                    + gson.toJson(uploadProgress) + "')");
                        }
                    });
                }
            });

        } else {
            Log.i("WebActivity", "111111111111111111");
            // A screenshot result returns the saved path as one file uri to the chooser callback;
            // a null path is only logged.
            if (requestCode == INPUT_SCREENSHOT_FILE_REQUEST_CODE && resultCode == RESULT_OK) {//截屏返回
                Log.i("WebActivity", "222222222222");
                String file_path = intent.getStringExtra("screenshot_path_result");
                if (file_path == null) {
                    LogUtil.logE("screenshot_path is null");
                } else {
                    results = new Uri[1];
                    results[0] = UriUtils.file2Uri(new File(file_path));
                    if (mUploadMessage == null) {
                        return;
                    }
                    mUploadMessage.onReceiveValue(results);
                    mUploadMessage = null;
                }

            } else if (requestCode == INPUT_FILE_REQUEST_CODE && mUploadMessage != null && resultCode == RESULT_OK) {
                Log.i("WebActivity", "44444444444444");
                // from chooser
                try {
                    String file_path = mCameraPhotoPath.replace("file:", "");
                    File file = new File(file_path);
                    size = file.length();
                    Log.i("WebActivity", "44444444444444 file_path=" + file_path);
                } catch (Exception e) {

                }

                if (intent == null && mCameraPhotoPath == null) {

                } else {
                    Log.i("WebActivity", "555555555555");
                    Integer count = 1;

                    ClipData clipData = null;

                    try {
                        clipData = intent.getClipData();

                    } catch (Exception e) {

                    }


                    if (clipData == null && intent != null && intent.getDataString() != null) {
                        count = intent.getDataString().length();
                    } else if (clipData != null) {
                        count = clipData.getItemCount();
                    }
                    results = new Uri[count];
                    // A non-zero size picks the camera path; otherwise the single data uri or
                    // every ClipData item is returned.
                    if (resultCode == RESULT_OK) {
                        Log.i("WebActivity", "66666666666666");
                        if (size != 0) {

                            if (mCameraPhotoPath != null) {
                                results = new Uri[]{Uri.parse(mCameraPhotoPath)};
                            }
                        } else if (intent.getClipData() == null) {
                            results = new Uri[]{Uri.parse(intent.getDataString())};
                        } else {
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                results[i] = item.getUri();
                            }
                        }
                    }

                    try {
                        Log.i("WebActivity", "7777777777 resule=" + results);
                        mUploadMessage.onReceiveValue(results);
                        mUploadMessage = null;
                    } catch (Exception e) {

                    }
                }

            } else {
                Log.i("WebActivity", "33333333333333");
                // Other results reach the base class, and any pending chooser callback is answered
                // with null so WebView can open another chooser later.
                super.onActivityResult(requestCode, resultCode, intent);
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
            }
        }


    }

    private WebViewModel viewModel;

    /**
     * 重命名文件
     *
     * @param oldFilePath 老路径(包含老文件名)
     * @param newFilePath 新文件路径(包含新文件名)
     * @return
     */
    private File renameFile(String oldFilePath, String newFilePath) {
        // renameTo's result is not checked; the returned File always names the new path, whether
        // or not the rename happened.
        File file = new File(oldFilePath);
        file.renameTo(new File(newFilePath));
        return new File(newFilePath);
    }

    /**
     * 上传文件
     */
    private void uploadFileFromCreatorCenter(Intent data) {
        // Collects absolute paths from the returned data. It takes several ClipData items, refused
        // with a toast when there are more than file_nums, or a single data uri. With no data it
        // uses the camera uri in uriV, renamed to end in .jpg when its path lacks "jpg". The paths
        // are then checked against allow_exts.
        List<String> strings = new ArrayList<>();
        Log.i("WebActivity", "data=" + data);
        if (data != null) {
            Uri uri = data.getData();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                int count = clipData.getItemCount();
                int currentItem = 0;
                //对选择的文件要求超过指定的个数后，弹窗提示
                if (count > uploadCallback.getFile_nums()) {
                    ToastUtil.showLongToast("最多同时上传" + uploadCallback.getFile_nums() + "个文件");
                    return;
                }
                while (currentItem < count) {
                    Uri fileUri = clipData.getItemAt(currentItem).getUri();
                    File file = UriUtils.uri2File(fileUri);
                    String filePath = file.getAbsolutePath();
                    strings.add(filePath);
                    currentItem = currentItem + 1;
                }

                //通过图库获取文件
            } else if (uri != null) {
                String filepath = UriUtils.uri2File(uri).getAbsolutePath();
                strings.add(filepath);

            }
            //通过拍照获取照片
        } else if (uriV != null) {
            String photoPath = UriUtils.uri2File(uriV).getAbsolutePath();
            //路径不带jpg后缀时重命名
            if (!photoPath.contains("jpg")) {
                File newFile = renameFile(photoPath, photoPath + ".jpg");
                photoPath = newFile.getAbsolutePath();
            }
            LogUtil.logI("用户拍照图片 拍照的图片: " + UriUtils.uri2File(uriV).getAbsolutePath() + "      photoPath:" + photoPath);
            strings.add(photoPath);
        }
        //上传之前，判断文件是否被支持
        if (!validateSupportFile(uploadCallback.getAllow_exts(), strings)) {
            ToastUtils.showShort("不支持上传此类型文件");
        }
    }

    /**
     * An empty extension list accepts everything. Otherwise each path's text after the last '.'
     * must equal one entry exactly, case included: "clip.MP4" against ["mp4"] fails, and the first
     * failure returns false. With extensions but no paths, the result is false.
     */
    private boolean validateSupportFile(List<String> fileExts, List<String> strings) {

        boolean supportFile = false;

        if (fileExts.isEmpty()) {
            supportFile = true;
        } else {
            for (String filePath : strings) {
                //判断文件是否支持
                String fileEnd = filePath.substring(filePath.lastIndexOf(".") + 1);
                supportFile = false;
                for (String fileType : fileExts) {
                    if (fileEnd.equals(fileType)) {
                        supportFile = true;
                    }
                }
                if (!supportFile) {
                    return supportFile;
                }
            }
        }
        return supportFile;
    }

    /**********************************************************
     通知订阅
     *********************************************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderEvent event) {
        // Only a successful payment answers the page, with {out_trade_no}. cur_pay_type picks the
        // payment, cart or talk bean's callback, and -1 sends nothing.
        if (!event.getPay()) {

        } else {
            SimpleOutNumBean simpleOutNumBean = new SimpleOutNumBean();
            simpleOutNumBean.setOut_trade_no(event.getOut_trade_no());
            Gson gson1 = new Gson();
            String json = gson1.toJson(simpleOutNumBean);
            String url = null;
            if (cur_pay_type == 1) {
                url = "javascript:" + payCallBackBean.getCallback() + "('" + json + "')";
            } else if (cur_pay_type == 2) {
                url = "javascript:" + payCallBackBeanBalance.getCallback() + "('" + json + "')";
            } else if (cur_pay_type == 3) {
                url = "javascript:" + payCallBackBeanBalance_talk.getCallback() + "('" + json + "')";
            }
            if (url != null) {
                mWebView.loadUrl(url);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        int eventId = event.getEventId();
        // Event id 60003 reloads the current page.
        switch (eventId) {
            case 60003:
                mWebView.reload();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishActivityEvent event) {
        // Closes only when a share from the page set mNeedFinish.
        if (mNeedFinish) {
            finish();
        }
    }

    /**
     * Set by ClockSuccussEvent and consumed in onResume, so the page reloads when the screen is
     * next in front rather than while hidden.
     */
    boolean clockSuccuss = false;

    //	/**手动打卡*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClockSuccussEvent event) {
        try {
            clockSuccuss = true;
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so each event causes one reload.
        if (clockSuccuss) {
            clockSuccuss = false;
            mWebView.reload();
        }
    }

    /*****
     * 充值回调
     *****/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RechargeEvent rechargeEvent) {
        Log.e("onEventMainThread", "rechargeEvent=" + rechargeEvent.getIsRecharge());
        // A successful recharge counts an analytics event and sends {out_trade_no} to the charge
        // callback stored by the charge bridge.
        if (rechargeEvent.getIsRecharge()) {
            //累计VIP入口点击充值的次数(有效）
            HashMap<String, String> map = new HashMap<>();
            map.put("pay_success", "付款成功次数");
            MobclickAgent.onEvent(activity, "home_czhd1", map);

            SimpleOutNumBean simpleOutNumBean = new SimpleOutNumBean();
            simpleOutNumBean.setOut_trade_no(rechargeEvent.getOut_trade_no());
            Gson gson1 = new Gson();
            String json = gson1.toJson(simpleOutNumBean);
            String url = "javascript:" + payCallBackBeanCharge.getCallback() + "('" + json + "')";
            mWebView.loadUrl(url);
        }
    }


    //	/**注册成功*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RegisterResponseBean event) {

        // Sends the whole registration event as JSON to the callback stored by the register
        // bridge.
        Log.e("lu", "1==============" + event.toString());
        Gson gson1 = new Gson();
        String json = gson1.toJson(event);
        String url = "javascript:" + mRegisterResponseBean.getCallback() + "('" + json + "')";
        mWebView.loadUrl(url);
    }

    //	/**downloadBase64Image*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DownloadBase64ImageCallback event) {
        // Forwards the image result to the callback stored by downloadBase64Image, or by
        // refreshMyData if that ran later.
        Gson gson1 = new Gson();
        String json = gson1.toJson(event);
        String url = "javascript:" + mDownloadBase64ImageCallback.getCallback() + "('" + json + "')";
        mWebView.loadUrl(url);
    }

    //	/**登录信息*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountInfoBean event) {
        // Login result. It needs an access token, a stored login bean, the opening host and a
        // valid callback name before the page's login callback is called; otherwise nothing is
        // sent.
        Log.e("lu", "2==============" + event.toString());
        if (event != null) {
            if (event.access_token == null) return;
            SimpleBean simpleBean = new SimpleBean();
            simpleBean.setUid(event.getUid());
            simpleBean.setLogin_token(event.login_token);
            simpleBean.setAccess_token(EncryptionManager.getAccessToken());
            Gson gson1 = new Gson();
            String json = gson1.toJson(simpleBean);
            if (loginCallBackBean != null && isOpenedHost() && String.valueOf(loginCallBackBean.getCallback()).matches("[\\w$.]+")) {
                String url = "javascript:" + loginCallBackBean.getCallback() + "('" + json + "')";
                mWebView.loadUrl(url);
            }

        }
    }

    //	/**地图导航弹窗**/
    private void initPopupMapListView() {
        // The popup is built once, and its item listener is replaced on every call so it reads the
        // current scenicDetailBean.
        if (callMapPopWindow == null) {
            callMapPopWindow = new CallMapPopWindow(this);
            callMapPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }


        callMapPopWindow.setOnCallMapClickListener(new CallMapPopWindow.OnCallMapClickListener() {
            /**
             * @param i=0,高德地图
             * @param i=1,百度地图
             * @param i=2,谷歌地图
             */
            @Override
            public void setOnItemClick(int i) {
                // Items 0, 1 and 2 each launch a map app, chosen by package name, with a route to
                // the scenic spot, or show a toast when that app is not installed. With no scenic
                // bean, nothing happens.
                if (scenicDetailBean == null) {
                    return;
                }

                switch (i) {
                    case 0://高德地图

                        if (isInstallByread("com.autonavi.minimap")) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.addCategory("android.intent.category.DEFAULT");
                            // Route request from the current position to the scenic latitude,
                            // longitude and name.
                            Uri uri = Uri.parse("amapuri://route/plan/?sourceApplication=norritec&sname=我的位置&dlat="
                                    + scenicDetailBean.getLat() + "&dlon=" + scenicDetailBean.getLng() + "&dname=" + scenicDetailBean.getName() + "&dev=0&style=2");
                            intent.setData(uri);
                            startActivity(intent);
                        } else {
                            ToastUtil.showLongToast("您还未安装高德地图");
                        }
                        break;
                    case 1:

                        if (isInstallByread("com.baidu.BaiduMap")) {
                            Intent intent = new Intent();
                            intent.setData(Uri.parse("baidumap://map/direction?origin=name:我的位置&destination=name:" + scenicDetailBean.getName() + "|latlng:" + scenicDetailBean.getLat() + "," + scenicDetailBean.getLng()));
                            startActivity(intent); //启动调用
                        } else {
                            ToastUtil.showLongToast("您还未安装百度地图");
                        }
                        break;
                    case 2:
                        if (isInstallByread("com.google.android.apps.maps")) {
                            Uri gmmIntentUri = Uri.parse("google.navigation:q=" + scenicDetailBean.getLat() + "," + scenicDetailBean.getLng());
                            Intent intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                            // The intent is pinned to the checked package, so no other app handles
                            // the navigation uri.
                            intent.setPackage("com.google.android.apps.maps");
                            startActivity(intent);
                        } else {
                            ToastUtil.showLongToast("您还未安装谷歌地图");
                        }
                        break;
                }
            }
        });
        callMapPopWindow.showAtLocation((View) findViewById(R.id.root), Gravity.BOTTOM, 0, 0);
    }

    private boolean isInstallByread(String packageName) {
        return AppUtils.isAppInstalled(packageName);
    }

    /*****
     * 返回键
     *****/
    private void clickiv_exit() {

        // With a page back callback registered, the page decides. If history exists, the page's
        // global onBackPressCallback() is evaluated, and its JSON-encoded result "false" goes back
        // one page, while "true" or "null" keeps it. With no history the same function is asked:
        // "false" clears the callback and calls clickiv_exit again, which then takes the plain
        // path. Below API 19 nothing is evaluated.
        XLog.i("WebActivity", "clickiv_exit  getCallback=" + onBackPressCallback.getCallback());
        if (!StringUtils.isEmpty(onBackPressCallback.getCallback())) {
            if (mWebView.canGoBack()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // 此方法仅能在Android4.4+平台上运行
                    mWebView.evaluateJavascript("javascript:onBackPressCallback()", new ValueCallback<String>() {

                        @Override
                        public void onReceiveValue(String value) {
                            if (value.equals("false")) {
                                mWebView.goBack();
                            }
                        }
                    });
                }
            } else {

                onBackPressCallback.setSuccess(true);
                Gson gson1 = new Gson();
                String json = gson1.toJson(onBackPressCallback);
                String url = "javascript:" + onBackPressCallback.getCallback() + "('" + json + "')";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    mWebView.evaluateJavascript("javascript:onBackPressCallback()", new ValueCallback<String>() {

                        @Override
                        public void onReceiveValue(String value) {
                            if (value.equals("false")) {
                                onBackPressCallback.setCallback(null);//防止死循环
                                clickiv_exit();
                            }
                        }
                    });
                }
            }
            return;
        }

        // Without a page callback, map mode always finishes; other modes go back in history until
        // none is left, then finish.
        if (openType == 1) {
            finish();
        }

        if (mWebView.canGoBack()) {
            mWebView.goBack();// 返回前一个页面
        } else {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        XPermission.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private boolean screenshot;

    /**
     * Logs the trigger and posts MessageEvent 10031; called from both the UI thread and the bridge
     * thread.
     */
    private void notifyH5MediaPlaying(String trigger) {
        Log.i("WebActivity", "H5 media playing: " + trigger);
        EventBus.getDefault().post(new MessageEvent(10031));
    }
}
