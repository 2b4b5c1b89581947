/*
 * Sets up process-wide services when the app starts. It restores saved state, pre-initialises
 * analytics and fully initialises third-party SDKs only once privacy consent is recorded,
 * configures image and JSON caches, and starts a local HTTP server. onCreate runs the steps that
 * are always needed. The public initSmy, which onCreate does not call, does the heavier setup: the
 * download engine, the screenshot monitor, IM and push (main process only), and crash reporting.
 * Shared state includes the static server and context and the screenshot popup fields. It also
 * includes a started-activity counter that drives IM offline-push foreground and background
 * switching.
 */
package com.calberel.project.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.bytedance.sdk.open.douyin.a;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.file.CustomProcessFileStrategy;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.norritec.apkguard.Guard;
import com.calberel.project.ad.CalreTraSdk;
import com.calberel.project.push.ImPushMessageReceiver;
import com.calberel.project.push.PushRegisterSet;
import com.calberel.project.ui.widget.ScreenshotDialog;
import com.calberel.project.utils.ManifestUtils;
import com.calberel.project.utils.ScreenShotMonitor;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.im.ImPushFacade;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_user.OneKeyLoginUtil;
import com.bratetra.aimodule.AiModuleContext;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.download.core.Constants;
import com.bratetra.basecomponet.download.database.ScenicZipDao;
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.bratetra.basecomponet.umeng.AgentStatistics;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.basecomponet.utils.ACache;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.tauth.Tencent;
import com.talnotro.tencent.tic.core.IMManager;
import com.talnotro.tencent.tic.core.impl.utils.SdkUtil;
import com.talnotro.tencent.tic.demo.TRTCGetUserIDAndUserSig;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.wanjian.cockroach.Cockroach;
import com.xingin.xhssharesdk.callback.XhsShareRegisterCallback;
import com.xingin.xhssharesdk.core.XhsShareSdk;
import com.xingin.xhssharesdk.model.config.XhsShareGlobalConfig;
import com.yanzhenjie.andserver.AndServer;
import com.yanzhenjie.andserver.Server;

import java.io.File;
import java.io.IOException;
import static com.bratetra.basecomponet.common.config.Commons.userGPSPreference;
import java.util.concurrent.TimeUnit;

public class MyApplication extends BaseApplication {
    @SuppressLint("StaticFieldLeak")
    public static Context mAppLicationContext;
    private ScreenShotMonitor monitor;
    private BasePopupView screenshotPopup;
    private ScreenshotDialog screenshotDialog;
    private WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
    /**
     * Starts true; only the static accessors below read or change it.
     */
    private static boolean isFirst = true;
    /**
     * Static so checkWebServer can reach it without an instance; it stays null if initWebServer
     * returned early on its APP_VEST guard.
     */
    private static Server server;

    @Override
    public void onTerminate() {
        // The IM SDK is released before the base class tears down; Android only calls onTerminate
        // in emulated process environments, never on a production device.
        IMManager.getInstance().unInitSDK();
        super.onTerminate();
    }

    @Override
    public void onCreate() {
        // The base class runs first, so inherited fields such as activity_status and APP_VEST
        // exist before they are assigned here.
        super.onCreate();
        try {
            // If reading the stored value throws, activity_status keeps whatever value it had and
            // startup continues.
            activity_status = MainMMKV.get().getactivity_status();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // At launch CalreTraSdk starts only in the main process and only if the privacy hint
            // was already accepted. initSmy also initialises it in the main process.
            if (SdkUtil.isMainProcess(this) && SharedPreference.isPrivateHomeHintShowed(this)) {
                CalreTraSdk.init(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // preInit runs on every launch, even without consent; the full UMConfigure.init only runs
        // from init() once consent is recorded.
        UMConfigure.preInit(BaseApplicationOld.app, MetaDataUtils.getMetaDataInApp("UMENG_APPKEY"), AnalyticsConfig.getChannel(this));
//      初始化配置文件，如：渠道号，屏幕宽、高，等
        iniSystem();
        // initImageLoader is called again by initSmy; its isInited check makes that second call
        // return at once.
        initImageLoader();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // Cockroach is installed 15000 ms after launch and only in release builds, so crashes
        // before then or in debug builds take the normal path; each caught error is reported to
        // analytics and printed.
        ThreadUtils.runOnUiThreadDelayed(() -> {
            if (!AppUtils.isAppDebug()) {//debug强制关闭
                Cockroach.install((t, e) -> {
                    MobclickAgent.reportError(MyApplication.this, e);
                    e.printStackTrace();
                });
            }
        }, 15000);
        // The AMap privacy flags are set on every launch before any map or location client is
        // created; both libraries check these flags before they will work.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        AMapLocationClient.updatePrivacyShow(this, true, true);
        // This must come after iniSystem, because setting() there assigns the APP_VEST value that
        // initWebServer checks.
        initWebServer();
    }

    /**
     * Returns the analytics channel; when that is null or empty, for example with no channel
     * configured, it falls back to the manifest meta-data UMENG_CHANNEL, which may itself be null.
     */
    public static String getUmChannel() {
        String channel = AnalyticsConfig.getChannel(BaseApplicationOld.app);
        Log.i("MyApplication", "channel=" + channel);
        if (TextUtils.isEmpty(channel)) {
            channel = ManifestUtils.INSTANCE.getMetadata(BaseApplicationOld.app, "UMENG_CHANNEL");
        }
        Log.i("MyApplication", "channel2=" + channel);
        return channel;
    }

    private void initWebServer() {
        // With APP_VEST 8 no server is built, and checkWebServer returns on the same test.
        if (BaseApplication.APP_VEST == 8) {
            return;
        }
        // Create a Web server.
        server = AndServer.webServer(this)
                .port(18189)
                .timeout(10, TimeUnit.SECONDS)
                .listener(new Server.ServerListener() {
                    @Override
                    public void onStarted() {
                        LogUtils.i("AndServer onStarted");
                    }

                    @Override
                    public void onStopped() {
                        LogUtils.i("AndServer onStopped");
                    }

                    @Override
                    public void onException(Exception e) {
                        LogUtils.i("AndServer Exception: " + e.getMessage());
                    }
                })
                .build();
        // Startup the server.
        server.startup();
    }

    public static void checkWebServer() {
        if (BaseApplication.APP_VEST == 8) {
            return;
        }
        // Restarts the existing server instance only when it is not running; a running server is
        // left alone.
        if (server.isRunning()) {
            LogUtils.i("AndServer isRunning");
            return;
        }
        LogUtils.i("AndServer restart");
        server.startup();
    }

    private void initScreenShotMonitor() {
        // Each screenshot path reported by the monitor leads to a preview popup on the current top
        // activity.
        monitor = new ScreenShotMonitor(this);
        monitor.setOnResultListener(new ScreenShotMonitor.OnResultListener() {

            @Override
            public void onResult(String str) {
                // No popup appears while Constants.isInShareBao is set or while the app is in the
                // background.
                if (Constants.isInShareBao) return;
                if (!AppUtils.isAppForeground()) return;//在后台的时候
                // The dialog is rebuilt on every screenshot so it attaches to whatever activity is
                // on top now; it is then shown and dismissed automatically after 3000 ms.
                initScreenShotDialog();
                screenshotDialog.setImgPath(str);
                screenshotPopup.show();
                screenshotPopup.postDelayed(runnable, 3000);
            }
        });
        // Monitoring begins as soon as the listener is set.
        startScreenShot();
    }

    /**
     * Safe to call before initScreenShotMonitor; it does nothing while monitor is null.
     */
    public void startScreenShot() {
        if (monitor != null) monitor.start();
    }

    public void stopScreenShot() {
        if (monitor != null) monitor.stop();
    }

    /**
     * One shared instance, so initScreenShotDialog can remove the pending dismiss posted for an
     * earlier popup.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // It dismisses whatever screenshotPopup refers to when it runs, not the popup that
            // posted it.
            screenshotPopup.smartDismiss();
        }
    };

    private void initScreenShotDialog() {
        Activity topActivity = ActivityUtils.getTopActivity();
        int width = DisplayUtil.getScreenMetrics(this).widthPixels;
        int height = DisplayUtil.getScreenMetrics(this).heightPixels;
        // The old popup is dismissed and its pending runnable removed; otherwise a dismiss
        // scheduled for the previous screenshot could close the new popup early.
        if (screenshotPopup != null) {
            screenshotPopup.smartDismiss();
            screenshotPopup.removeCallbacks(runnable);
        }
        screenshotDialog = new ScreenshotDialog(topActivity);
        // The popup sits in the lower half near the right edge; on a 1080x2340 screen where
        // dip2px(20) is 60 and dip2px(125) is 375, offsetY is 1170+60=1230 and offsetX is
        // 1080-375=705.
        screenshotPopup = new XPopup.Builder(topActivity)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .autoDismiss(true)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.TranslateFromRight)
                .offsetY(height / 2 + DisplayUtil.dip2px(this, 20))
                .offsetX(width - DisplayUtil.dip2px(this, 125))
                .asCustom(screenshotDialog);

    }

    private void iniSystem() {
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        // These fill the inherited width and height fields with the default display size in
        // pixels.
        width = wm.getDefaultDisplay().getWidth();
        height = wm.getDefaultDisplay().getHeight();
        // setting() must run first: it assigns APP_VEST and calls Commons.init, which supplies the
        // keys used below.
        setting();
        BaseComponetContext.setApplication(MyApplication.this);
        mAppLicationContext = MyApplication.this;
        PACKAGENAME = getPackageName();

        // This shares the consent gate with the other callers of init(), so nothing happens here
        // before consent.
        init();
        ScenicZipDao.getInstance().pauseAllFmAudio(null);
        //小红书 key
        XhsShareGlobalConfig globalConfig = new XhsShareGlobalConfig()
                .setClearCacheWhenShareComplete(true)//分享完成后，是否删除 sdk 缓存文件夹
                .setEnableLog(true);//是否开启日志
        // Registration with the Xiaohongshu share SDK happens on every launch; success and failure
        // are only logged.
        XhsShareSdk.registerApp(this, Commons.XIAOHONGSHU_KEY, globalConfig, new XhsShareRegisterCallback() {
            @Override
            public void onSuccess() {
                Log.i("XhsShareSdk", "小红书注册成功");
            }

            @Override
            public void onError(int i, String errorMessage, @Nullable Exception e) {
                Log.i("XhsShareSdk", "小红书注册失败 errorMessage=" + errorMessage + "--errorCode=" + i);
            }
        });
        try {
            // Records the launch time in the inherited startup_timestamp field.
            startup_timestamp = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 启用StrictMode
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= 18) {
            builder.detectFileUriExposure();
        }
        // Copies the current login state into the router so route checks use it from the first
        // screen on.
        AppRouter.isLogin = SmuserManager.isLogin();//同步登录信息
    }

    public static void init() {
        // Returns before any analytics or SDK setup until the privacy hint has been accepted, so
        // calling it before consent does nothing.
        if (!SharedPreference.isPrivateHomeHintShowed(BaseApplicationOld.app)) {
            return;  //未同意隐私协议前 禁止初始化各种友盟等第三方
        }
        AgentStatistics.init(BaseApplicationOld.app);
        UMConfigure.init(BaseApplicationOld.app, MetaDataUtils.getMetaDataInApp("UMENG_APPKEY"), AnalyticsConfig.getChannel(BaseApplicationOld.app)
                , UMConfigure.DEVICE_TYPE_PHONE, "");
        // Tells the Tencent SDK that permission has been granted; it is reached only after the
        // consent check above.
        Tencent.setIsPermissionGranted(true);
    }

    private void setting() {
        // APP_VEST is fixed at 2 here, so isM is always true after setting() runs.
        APP_VEST = 2;      //渠道号
        APP_TYPE = 20;
        isM = (APP_VEST == 2);
        isYYB = true;   //应用宝
        Commons.init();
        DouYinOpenConfig douYinOpenConfig = new DouYinOpenConfig(Commons.DOUYIN_KEY);
        a.init(douYinOpenConfig);
        // Share platform IDs come from Commons after Commons.init; each file-provider authority is
        // the package name plus ".fileprovider", for example "com.example.app.fileprovider".
        PlatformConfig.setWeixin(Commons.WEIXIN_ID, Commons.WEIXIN_SECRET);
        PlatformConfig.setWXFileProvider(AppUtils.getAppPackageName() + ".fileprovider");
        PlatformConfig.setSinaWeibo(Commons.SINA_ID, Commons.SINA_SECRET, "http://sns.whalecloud.com");
        PlatformConfig.setQQZone(Commons.QQ_ID, Commons.QQ_APP_KEY);
        PlatformConfig.setQQFileProvider(AppUtils.getAppPackageName() + ".fileprovider");
        PlatformConfig.setSinaFileProvider(AppUtils.getAppPackageName() + ".fileprovider");
    }

    /**
     * 隐私协议后启动
     */
    public void initSmy() {
        XLog.i("MyApplication", "initSmy");
        Log.e("MyApplication", "initSmy");
        try {
            // Any exception while installing or creating the OkDownload singleton, such as one
            // raised because an instance already exists, is ignored so the rest of initSmy still
            // runs.
            OkDownload.setSingletonInstance(new OkDownload.Builder(this)
                    .processFileStrategy(new CustomProcessFileStrategy())
                    .build());
            // Creates the singleton now rather than on first download.
            OkDownload.with();
        } catch (Exception ignore) {
        }
        //截屏
        initScreenShotMonitor();
        AiModuleContext.setContext(this);
        initImageLoader();
        configJSONCache();
        // IM, push and lifecycle tracking are set up only in the main process, so the activity
        // counter below counts nothing in other processes.
        if (SdkUtil.isMainProcess(this)) {
            CalreTraSdk.init(this);
            // Created once; a later initSmy call keeps the existing loader.
            if (mUserInfoLoader == null) {
                mUserInfoLoader = new TRTCGetUserIDAndUserSig(this);
            }
            IMManager.getInstance().initSDK(this, Commons.TIC_TENCENT_APP_ID);
            ImPushFacade.init(this);
            Context pushContext = getApplicationContext();
            // The order on IM connection is to register push, then flush any pending token, then
            // report the cached token to the connected IM.
            ImPushFacade.setTokenReporter(new ImPushFacade.TokenReporter() {
                @Override
                public void onImConnected() {
                    // IM 已连上：注册推送并上报缓存的 token
                    PushRegisterSet.registerInitPush(pushContext, true);
                    ImPushMessageReceiver.flushPendingToken();
                    ImPushMessageReceiver.reportCachedToken(pushContext);
                }
            });
            // Registering here ties foreground and background push switching to the activity
            // counter below.
            registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
            PushRegisterSet.applicationInit(application);
        }
        try {
            // A failure in crash reporting or one-key-login setup is ignored, so CrashUtils below
            // is still installed.
            CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true);
            OneKeyLoginUtil.Companion.get().init(this);
        } catch (Exception ignore) {
        }
        CrashUtils.init(crashInfo -> {
            Log.e("MyApp", "CrashUtils crashInfo=" + crashInfo.toString());
            // A crash leaves the persisted "smy_crash" flag set to true, so later code can see
            // that a crash happened.
            SPUtils.getInstance().put("smy_crash", true);
        });
        initializeMsc();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Guard receives both the application and the base context before the base context is
        // attached.
        Guard.enterApplication(this, base);
        super.attachBaseContext(base);
    }

    /**
     * synchronized together with the isInited check keeps concurrent or repeated calls from
     * setting up the loader twice.
     */
    private synchronized void initImageLoader() {
        ImageLoader imageLoader = ImageLoader.getInstance();
        if (imageLoader.isInited()) {
            return;
        }
        File cacheDir = new File(getCacheDir() + "/cache/image");
        XLog.i("henry", "图片缓存路径：" + cacheDir);
        // Sets a 2 MB memory cache and three loader threads; the disk cache object passed in
        // applies its own 200 MB and 300-file limits.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .memoryCacheSize(2 * 1024 * 1024) // memory cache 2M
                .diskCacheSize(200 * 1024 * 1024) // disk cache 200M
                .diskCacheFileNameGenerator(new Md5FileNameGenerator()) // save with MD5
                .diskCache(createImageDiskCache(cacheDir)).diskCacheFileCount(300)// 最多缓存数(既是文件也是文件夹)
                .threadPoolSize(3).writeDebugLogs().build();
        imageLoader.init(config);
    }

    private DiskCache createImageDiskCache(File cacheDir) {
        try {
            // Builds a 200 MB, 300-file LRU cache with MD5 file names; if the cache cannot be
            // opened, an unlimited cache in the same directory is used instead.
            return new LruDiskCache(cacheDir, null, new Md5FileNameGenerator(), 200 * 1024 * 1024, 300);
        } catch (IOException e) {
            e.printStackTrace();
            return new UnlimitedDiskCache(cacheDir);
        }
    }

    private void configJSONCache() {//json缓存文件路径配置
        String path = getCacheDir() + "//cache/json";
        XLog.i("henry", "缓存路径：" + path);
        // JSON responses are cached with a 50 MB size limit; a count limit of Integer.MAX_VALUE
        // means only size can trigger eviction.
        ACache.get(new File(path), 50 * 1024 * 1024, Integer.MAX_VALUE);
    }

    public static Context getContext() {
        return mAppLicationContext;
    }

    public static void setUserGPSPreference(boolean isuserPreference) {
        // Writes the shared static flag imported from Commons, so every reader of
        // Commons.userGPSPreference sees the change.
        userGPSPreference = isuserPreference;
    }

    public static boolean isFirst() {
        return isFirst;
    }

    public static void setIsFirst(boolean isFirst) {
        MyApplication.isFirst = isFirst;
    }

    /**
     * Counts activities that are started but not yet stopped: 0 to 1 means the app came to the
     * foreground, and 1 to 0 means it went to the background.
     */
    private int activityAount = 0;
    Application.ActivityLifecycleCallbacks activityLifecycleCallbacks =
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(@NonNull Activity activity) {
                    if (activityAount == 0) {
                        // In the isJuggle case the counter is still incremented before returning,
                        // so the later onActivityStopped decrement stays balanced.
                        if (ImPushFacade.isJuggle()) {
                            activityAount++;
                            return;
                        }
                        // The foreground switch is sent only on the first start, when the count
                        // goes from 0 to 1; the result is ignored.
                        V2TIMManager.getOfflinePushManager().doForeground(new V2TIMCallback() {
                            @Override
                            public void onError(int i, String s) {
                            }

                            @Override
                            public void onSuccess() {
                            }
                        });
                    }
                    activityAount++;
                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                }

                @Override
                public void onActivityStopped(@NonNull Activity activity) {
                    // Decremented on every stop before any check, mirroring the increment on every
                    // start.
                    activityAount--;
                    if (activityAount == 0) {
                        //离开应用，后台化处理
                        if (ImPushFacade.isJuggle()) {
                            return;
                        }
                        // The background switch is sent only when the last visible activity stops;
                        // a badge count of 0 is passed and the result is ignored.
                        V2TIMManager.getOfflinePushManager().doBackground(0, new V2TIMCallback() {
                            @Override
                            public void onError(int i, String s) {
                            }

                            @Override
                            public void onSuccess() {
                            }
                        });
                    }
                }

                @Override
                public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

                }

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {
                }
            };

    private void initializeMsc() {
    }
}
