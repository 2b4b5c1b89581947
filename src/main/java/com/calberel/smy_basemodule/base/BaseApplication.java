/*
 * Sets up the application process. onCreate stores the screen size and this instance in static
 * fields of BaseApplicationOld. It then binds the component context, MMKV, secure storage,
 * language and router libraries, and finally calls init. init does nothing until the privacy hint
 * has been shown. Once past that check, it creates the WeChat API handle, builds the shared
 * Retrofit client, starts logging and error reporting, and gives the play-behaviour reporter a VIP
 * check read from MMKV. init and initHttpClient are static and read BaseApplicationOld.app and
 * application, so they depend on onCreate having set those first. A lifecycle callback keeps
 * BaseActivitysManager pointed at the most recently resumed activity.
 */
package com.calberel.smy_basemodule.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import com.blankj.utilcode.util.SPUtils;
import com.facebook.stetho.Stetho;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.calberel.smy_basemodule.entity.MyDataEntity;
import com.calberel.smy_basemodule.http.SmyCommonLogInterceptor;
import com.calberel.smy_basemodule.http.YMCommonHeaderInterceptor;
import com.calberel.smy_basemodule.http.YMCommonParamsInterceptor;
import com.calberel.smy_basemodule.languagelib.MultiLanguageUtil;
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.retrofit.JSONObjectConverterFactory;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.calberel.smy_comlibrary.retrofit.RetrofitConfig;
import com.calberel.smy_comlibrary.retrofit.StringConverterFactory;
import com.calberel.smy_comlibrary.retrofit.YMConverterFactory;
import com.calberel.smy_comlibrary.toolkit.SSLUtil;
import com.calberel.smy_comlibrary.utils.AppUtils;
import com.calberel.smy_comlibrary.utils.JLog;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.report.ErrorReportInterceptor;
import com.bratetra.basecomponet.report.ErrorReporter;
import com.bratetra.basecomponet.report.PlayBehaviorReporter;
import com.bratetra.basecomponet.report.ReportCrashHandler;
import com.bratetra.basecomponet.security.SecureStorage;
import com.bratetra.basecomponet.security.transport.SecureTransportInterceptor;
import com.bratetra.basecomponet.security.transport.ServerTimeSynchronizer;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.talnotro.tencent.tic.demo.TRTCGetUserIDAndUserSig;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class BaseApplication extends BaseApplicationOld {

    public static final String TAG = "BaseApplication";

    public static boolean isGBXF = true;

    public static boolean isSelfCloseShare = false;
    public static String out_code = "";


    /**
     * Stays null until init gets past the privacy check; getApi returns this field unchanged, so
     * callers see null before then.
     */
    private static IWXAPI api;
    public static int paytype = 0;
    public static String wx_paytype = "";
    public static int APP_TYPE;


    public TRTCGetUserIDAndUserSig mUserInfoLoader;


    @Override
    public void onCreate() {
        super.onCreate();
        // Display width and height in pixels are stored in shared static fields before any later
        // step reads them.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        BaseApplicationOld.width = wm.getDefaultDisplay().getWidth();
        BaseApplicationOld.height = wm.getDefaultDisplay().getHeight();
        // Both static references point to this same instance; init and initHttpClient read them
        // instead of taking a context argument.
        BaseApplicationOld.app = this;
        BaseApplicationOld.application =this;
        // 底层组件的 Application 绑定，供底层拿 context
        BaseComponetContext.setApplication(this);
        // 初始化 MMKV，必须在任何 MMKV.defaultMMKV() 调用之前
        MMKV.initialize(BaseApplicationOld.app);
        // 安全存储初始化
        SecureStorage.initialize(BaseApplicationOld.app);
        // Language and routing are set up before init, so they work even when init returns early
        // at the privacy check.
        MultiLanguageUtil.init(BaseApplicationOld.app);
        AppRouter.init(BaseApplicationOld.application);
        init();

        listenActivityLifecycle();

    }


    public TRTCGetUserIDAndUserSig getConfig() {
        return mUserInfoLoader;
    }



    /**
     * Public and static so it can run outside onCreate. Each step below runs only when the privacy
     * hint flag is set, and each call repeats the full setup.
     */
    public static void init() {
        //只有 用户隐私模式看完了 才会走接下来的流程
        if (!SharedPreference.isPrivateHomeHintShowed(BaseApplicationOld.app)) {
            return;
        }

        // The handle is registered under Commons.WEIXIN_ID and later handed out through getApi.
        api = WXAPIFactory.createWXAPI(BaseApplicationOld.app, Commons.WEIXIN_ID);


        // The HTTP client is built before JLog and the reporters start, so anything they send goes
        // through the configured client.
        initHttpClient(BaseApplicationOld.application);

        JLog.init();

        // 统一错误上报器初始化
        ErrorReporter.start();
        // 安装未捕获异常监听器
        ReportCrashHandler.install();

        // 播放行为上报：提供 VR 会员判断，读取失败时按非会员处理
        PlayBehaviorReporter.setVipProvider(new PlayBehaviorReporter.VipProvider() {
            @Override
            public boolean isVrVip() {
                // Any failure reading or casting the stored object counts as "not VIP", so
                // reporting carries on instead of throwing.
                try {
                    MyDataEntity.BaseFavorite info = (MyDataEntity.BaseFavorite) MyDataMMKV.get().getObject(MyDataMMKV.vip_info);
                    // A stored is_vr_vip of 1 gives true; 0 or any other value gives false, and a
                    // missing entry (null) also gives false.
                    return info != null && info.getIs_vr_vip() == 1;
                } catch (Throwable ignore) {
                    return false;
                }
            }
        });


    }

    /**
     * Builds the shared Retrofit/OkHttp configuration. Debug mode is on for a debug build or when
     * the SPUtils boolean "smy_http" is true. Retrofit uses the first converter factory that
     * accepts a type, so the String and JSONObject converters are tried before YMConverterFactory.
     * The same interceptor list is repeated in BaseFactory.createRetrofitClient.
     */
    public static void initHttpClient(Application application) {


        RetrofitConfig.Builder buidler = new RetrofitConfig.Builder()
                .debug((AppUtils.isAppDebug() || SPUtils.getInstance().getBoolean("smy_http")))
                .addConverterFactory(StringConverterFactory.create())
                .addConverterFactory(JSONObjectConverterFactory.create())
                .addConverterFactory(YMConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addInterceptor(new ErrorReportInterceptor())
                .addInterceptor(new YMCommonHeaderInterceptor(application.getApplicationContext()))
                .addInterceptor(new YMCommonParamsInterceptor(application.getApplicationContext()))
                .addInterceptor(new SmyCommonLogInterceptor())
                .addInterceptor(new SecureTransportInterceptor())
                .x509TrustManager(SSLUtil.getTrustManager());
        // Uses the same condition as debug() above, so the Stetho network interceptor and Stetho
        // itself are set up only in that mode.
        if (AppUtils.isAppDebug() || SPUtils.getInstance().getBoolean("smy_http")) {
            //如果是DEBUG模式,则添加Stetho网络抓包拦截器
            buidler.addNetworkInterceptor(new StethoInterceptor());
            Stetho.initializeWithDefaults(application);
        }


        // Connect, write and read timeouts all get the same value of 60.
        buidler.connectTimeout(60L);
        buidler.writeTimeout(60L);
        buidler.readTimeout(60L);

        // Only the "smy_http" flag decides between the two calls. A debug build without the flag
        // has debug() on but still goes through RetrofitClient.init, while the flag set in a
        // release build goes through reInit.
        if (SPUtils.getInstance().getBoolean("smy_http")) {
            RetrofitClient.reInit(application, buidler.build());
        } else {
            RetrofitClient.init(application, buidler.build());
        }

        // 同步服务端时间，并监听前后台切换
        ServerTimeSynchronizer.synchronize();
        ServerTimeSynchronizer.watchAppForeground();

    }

    /**
     * Only onActivityResumed does any work; the other callbacks are empty.
     */
    public void listenActivityLifecycle() {
        Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Every resume overwrites the stored activity, so it always holds the last one to
                // reach the resumed state.
                BaseActivitysManager.getInstance().setCurrentActivity(activity);

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        };
        this.unregisterActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
        this.registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);

    }


    /**
     * Returns null until init has passed the privacy check and created the handle.
     */
    public static IWXAPI getApi() {
        return api;
    }


}
