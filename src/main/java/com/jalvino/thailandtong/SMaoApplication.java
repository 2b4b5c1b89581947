/*
 * Sets up process-wide services when the app starts: share platform keys, analytics, image loading
 * with memory and disk caches, a JSON cache, HTTP client settings, a downloader, push and a WeChat
 * API handle. It also runs a floating red-packet button drawn over other windows. Activity
 * lifecycle callbacks record the last started activity and a count of started activities. When
 * certain screens start, they ask RedPacketManager whether the button is enabled, then add or
 * remove the shared FloatView through WindowManager. Clicking the button opens RedPacketDialog on
 * the recorded activity, and its "don't show" choice hides the button. Static fields and plain
 * accessors hold app-wide state, and a list of floor navigation activities lets them all be closed
 * together.
 */
package com.jalvino.thailandtong;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.multidex.MultiDex;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;

import com.jalvino.thailandtong.bean.response.RedPacketBean;
import com.bratetra.basecomponet.download.core.DownloadConfiguration;
import com.jalvino.thailandtong.download.core.DownloadManager;
import com.jalvino.thailandtong.manager.RedPacketManager;
import com.jalvino.thailandtong.utils.ACache;
import com.bratetra.basecomponet.umeng.AgentStatistics;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.utils.LogUtil;
import com.calberel.project.ui.activity.LauncherActivityKotlin;
import com.jalvino.thailandtong.view.scenicdetails.FloorNavigateActivity;
import com.jalvino.thailandtong.widget.FloatView;
import com.jalvino.thailandtong.widget.customdialog.RedPacketDialog;
import com.litesuits.http.HttpConfig;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.squareup.picasso.Picasso;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SMaoApplication extends Application implements Thread.UncaughtExceptionHandler {
    /**
     * Assigned in onCreate; getContext falls back to the base component's application when it is
     * read before that.
     */
    public static Context mAppLicationContext;
    private static final String TAG = "JPush";
    private final static int    INTERVAL = 1000 * 60 * 60 * 24;
    private static IWXAPI api;
    private static boolean isFirst = true;
    /**
     * Gets five true entries in onCreate; as a static list it lives for the whole process.
     */
    public static List<Boolean> isShowList = new ArrayList<>();
    public static List<Integer> showedScenicList = new ArrayList<>();
    public static String out_code = "";
    public static String wx_paytype ="";
    public static boolean showDownloadProgress = false;
    public static boolean isShowRedPacket = true;
    public static boolean isShowMainActivity = true;
    public static int locationCityId;
    public static boolean showSelectCityFirst = false;
    {
        // Instance initializer code runs during construction, before onCreate, so the share
        // platforms are configured before UMShareAPI.get is called there.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET");
        Config.REDIRECT_URL = "http://sns.whalecloud.com";
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }
    private WindowManager windowManager = null;
    private WindowManager.LayoutParams windowManagerParams = null;
    private FloatView floatView = null;
    /**
     * getWindowParams returns this same object and createView stores it as windowManagerParams, so
     * the settings made in createView are applied to this instance.
     */
    private WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();

    public WindowManager.LayoutParams getWindowParams() {
        return windowParams;
    }
    private String currentCountry;
    /**
     * Started-minus-stopped activity count: it drops back to zero only when every started activity
     * has been stopped, which is when the floating button is taken down.
     */
    public int count =0;
    /**
     * Mirrors whether floatView is attached to the WindowManager; each addView and removeView is
     * guarded by it and updates it, because adding an attached view or removing a detached one
     * throws.
     */
    private boolean addFloatView = false;
    private boolean noshow = false;
    /**
     * Last value of the server's open flag; only the string "1" turns it on.
     */
    private boolean openRedpacketFloatButton = false;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppLicationContext = this;
        createView();
        redPacketManager = new RedPacketManager(mAppLicationContext);
        LogUtil.i("ycc","smpakagename==aa=="+mAppLicationContext.getPackageName());

        AgentStatistics.init(this);
        initImageLoader();
        configJSONCache();
        configLiteHttp();
        initDownloader();
        // 初始化 JPush
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        // 添加轮询消息判断数组
        for (int i = 0; i < 5; i++) {
            SMaoApplication.this.isShowList.add(true);
        }
        UMShareAPI.get(this);
        api = WXAPIFactory.createWXAPI(mAppLicationContext,"YOUR_WEIXIN_APP_ID");

        // Registered last, after floatView, windowManager and redPacketManager exist, because the
        // callbacks use all three.
        setRegisterActivityLifecycleCallbacks();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // 自动分DEX被用在调用attachBaseContext()之后，并且在应用程序进入正常的lifecycle方法之前执行
        // MultiDex安装启动主应用的dex和辅助的包
        MultiDex.install(this);
    }
    private void setRegisterActivityLifecycleCallbacks(){
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

            public void onActivityStarted(Activity activity) {
                // The activity kept here is the one RedPacketDialog is shown on, so the excluded
                // activity never becomes the dialog's host.
                if(!activity.getLocalClassName().equals("view.ActivityInfoActivity")){
                    currentActivity = activity;
                }
                Log.v("cjq", ">>>>>>>>>>>>>>>>>>>切到前台  lifecycle" + activity.getLocalClassName()+"##"+count);
                // The server is asked only when one of these screens starts while the button is
                // not shown; the listener is replaced each time, so the latest request's callback
                // decides.
                if (!addFloatView && (activity.getLocalClassName().equals("view.MainActivity")||activity.getLocalClassName().equals("view.SenicAndStategyActiviy")||
                        activity.getLocalClassName().equals("view.discover.SearchActivity")||activity.getLocalClassName().equals("view.mine.order.OrderActivity")||
                        activity.getLocalClassName().equals("view.mine.order.OrderDetailActivity"))) {
                    redPacketManager.setRedPacketInterface(new RedPacketManager.RedPacketInterface() {

                        @Override
                        public void onGetSuccess(RedPacketBean bean) {
                            openRedpacketFloatButton = bean.getResult().getOpen().equals("1");
                            // After the user picks "don't show" (noshow), the button stays hidden
                            // for the rest of the process. From Android 8.0 it needs the overlay
                            // permission.
                            if(!noshow && openRedpacketFloatButton && !addFloatView
                                    && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Settings.canDrawOverlays(SMaoApplication.this))) {
                                // The dialog reads its image from this static field, so it is set
                                // before the button becomes visible and clickable.
                                RedPacketDialog.imgUrl = bean.getResult().getPic_url();
                                windowManager.addView(floatView, windowManagerParams);
                                addFloatView = true;
                            }
                        }
                    });
                    redPacketManager.getRedPacket();
                }
                // On these map and navigation screens the button is taken down; it can return when
                // a screen from the list above starts and the server still reports it open.
                if(addFloatView&&(activity.getLocalClassName().equals("view.scenicdetails.MapNavigateActivity")||activity.getLocalClassName().equals("view.scenicdetails.PlaneNavigateActivity")||activity.getLocalClassName().equals("view.discover.MapAcitvity"))){
                    windowManager.removeView(floatView);
                    addFloatView=false;
                }
                // Incremented after the checks and decremented in onActivityStopped. Example:
                // MainActivity starts (1), SearchActivity starts (2), MainActivity stops (1), Home
                // is pressed so SearchActivity stops (0) and the button is removed.
                count++;
            }

            public void onActivityResumed(Activity activity) { }

            public void onActivityPaused(Activity activity) { }

            public void onActivityStopped(Activity activity) {
                count--;
                if (count == 0 && addFloatView) {
                    windowManager.removeView(floatView);
                    addFloatView=false;
                }
            }

            public void onActivitySaveInstanceState(Activity activity,Bundle outState) { }

            public void onActivityDestroyed(Activity activity) { }
        });
    }
    private void createView() {
        //全局悬浮窗口
        floatView = new FloatView(getApplicationContext());
        floatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A dialog needs an activity context, so the last activity recorded in
                // onActivityStarted is used.
                RedPacketDialog redPacketDialog = new RedPacketDialog(currentActivity);

                redPacketDialog.setListener(new RedPacketDialog.Listener() {
                    @Override
                    public void onNoshow() {
                        // Once set, the success callback never re-adds the button; nothing here
                        // resets it.
                        noshow = true;
                        if (addFloatView){
                            windowManager.removeView(floatView);
                            addFloatView = false;
                        }
                    }
                });
                redPacketDialog.show();
            }
        });
        windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        windowManagerParams = getWindowParams();

        // From Android 8.0 overlay windows must use TYPE_APPLICATION_OVERLAY; older versions use
        // the toast window type.
        windowManagerParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_TOAST;
        windowManagerParams.format = 1;
        windowManagerParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE      //悬浮窗不可获取焦点，不接受触摸或者按键事件
               | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL; // 无论是否可以获取焦点，都接受触摸事件，并能将无法处理的触摸事件传递给后面的窗口处理
        windowManagerParams.gravity = Gravity.BOTTOM| Gravity.RIGHT; //悬浮窗初始位置
        // With bottom-right gravity, x and y are offsets from those edges: flush with the right
        // edge and 180 px above the bottom.
        windowManagerParams.x = 0;
        windowManagerParams.y = 180;
        windowManagerParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        windowManagerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
    public static IWXAPI getApi(){
        return api;
    }
    private void initImageLoader() {
        // 初始化 Picasso
        Picasso.with(this).setLoggingEnabled(true);

        File cacheDir = new File(getCacheDir() + "/cache/image");
        LogUtil.i("henry", "图片缓存路径：" + cacheDir);
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .memoryCacheSize(2 * 1024 * 1024) // 2 Mb
                .diskCacheSize(200 * 1024 * 1024) // 200 Mb     最多缓存200M
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCache(createDiskCache(cacheDir))
                .diskCacheFileCount(300)
                .threadPoolSize(3)
                .writeDebugLogs()
                .build();
        ImageLoader.getInstance().init(config);
    }

    /**
     * Tries a size-limited LRU cache (200 MB, 300 files, MD5 file names); if opening it throws,
     * falls back to an unbounded cache in the same directory.
     */
    private DiskCache createDiskCache(File cacheDir) {
        try {
            return new LruDiskCache(cacheDir, null, new Md5FileNameGenerator(), 200 * 1024 * 1024, 300);
        } catch (Exception e) {
            return new UnlimitedDiskCache(cacheDir);
        }
    }

    private void configJSONCache() {
        String cacheDirPath = getCacheDir() + "//cache/json";
        LogUtil.i("henry", "缓存路径：" + cacheDirPath);
        File cacheDir = new File(cacheDirPath);
        // Caps the JSON cache at 50 MB (1024 * 1024 * 50 = 52,428,800 bytes), with
        // Integer.MAX_VALUE passed as the count limit.
        ACache.get(cacheDir, 1024 * 1024 * 50, Integer.MAX_VALUE);
    }

    private void configLiteHttp() {
        HttpConfig httpConfig = new HttpConfig(this);
        httpConfig
                .setDebugged(true)							// log output when debugged
                .setDoStatistics(true)					   // 是否自动统计流量
                .setDetectNetwork(true) 					// ネットワーク接続状態監視
                .setTimeOut(10000, 10000); 				// 10s timeouts
        // Configures the shared LiteHttpUtils instance once, at startup.
        LiteHttpUtils.getInstance().initConfig(httpConfig);
    }

    private void initDownloader() {
        DownloadConfiguration configuration = new DownloadConfiguration();
        configuration.setMaxThreadNum(3); // 设置最大下载线程为3
        configuration.setThreadNum(3); // 设置每个任务默认开启3条线程下载
        DownloadManager.getInstance().init(getApplicationContext(), configuration); // 初始化
    }

    public static Context getContext() {
        if (mAppLicationContext == null)
            mAppLicationContext = com.bratetra.basecomponet.BaseComponetContext.getApplication();
        return mAppLicationContext;
    }

    /**
     * Floor navigation screens register here so exitFloor can close all of them at once;
     * removeActivity drops a single one.
     */
    private ArrayList<FloorNavigateActivity> floorActs = new ArrayList<FloorNavigateActivity>();

    public void addActivity(FloorNavigateActivity act) {
        floorActs.add(act);
    }
    /**
     * Calls finish on each tracked activity, skipping null entries, then clears the list; an
     * activity added twice is finished twice.
     */
    public void exitFloor(){
        if(floorActs != null){
            Iterator<FloorNavigateActivity> iter = floorActs.iterator();
            while(iter.hasNext()){
                FloorNavigateActivity act = iter.next();
                if(act != null){
                    act.finish();
                }
            }
            floorActs.clear();
        }
    }
    public void removeActivity(FloorNavigateActivity act) {
        floorActs.remove(act);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Intent intent = new Intent(this, LauncherActivityKotlin.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        System.exit(0);
    }

    /**
     * Starts true until setUserGPSPreference changes it; it is held only in memory, so it resets
     * on each process start.
     */
    private boolean userGPSPreference =  true; // 用户是否选择启用定位功能

    public boolean isUserGPSPreference() {
        return userGPSPreference;
    }

    public void setUserGPSPreference(boolean userGPSPreference) {
        this.userGPSPreference = userGPSPreference;
    }

    public String getCurrentCountry() {
        return currentCountry;
    }
    public void setCurrentCountry(String currentCountry) {
        this.currentCountry = currentCountry;
    }
    /**
     * Static, so it is shared process-wide and starts true in every new process.
     */
    public static boolean isFirst() {
        return isFirst;
    }
    public static void setIsFirst(boolean isFirst) {
        SMaoApplication.isFirst = isFirst;
    }

    private RedPacketManager redPacketManager;
    private Activity currentActivity;
}
