/*
 * Runs the launch sequence. It checks the app signature, picks a launcher visual from APP_VEST,
 * then passes a privacy consent gate that either continues at once or waits for an AgreeEvent on
 * EventBus. After consent, initHome fetches home configuration and map keys, and handleOfflinePush
 * marks a push launch. guide then either opens MainActivity directly or requests ad data, loads
 * CalreTraSplash with a 5000 ms timeout and schedules startGuide after 2000 ms. startGuide sends a
 * first run to the guide screen, shows AdActivity when a cached ad file is in its time window, or
 * else hands off to the splash or the main page; the three boolean flags, updated in onResume and
 * onPause, defer that jump while paused and stop it from happening twice.
 */
package com.calberel.project.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.blankj.utilcode.util.SPUtils
import com.calberel.project.R
import com.calberel.project.ad.CalreTraSplash
import com.calberel.project.databinding.ActivityLauncherBinding
import com.calberel.project.event.CloseEvent
import com.calberel.project.push.OfflineMessageDispatcher
import com.calberel.project.ui.MyApplication
import com.calberel.project.utils.SignCheckUtil
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseApplication
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.entity.AppIntBean
import com.calberel.smy_basemodule.manager.AdvertiseManager
import com.calberel.smy_basemodule.mmkv.LanguageMMKV
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.AdResponse
import com.bratetra.basecomponet.common.eventbean.AgreeEvent
import com.bratetra.basecomponet.common.eventbean.DisagreeEvent
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.ex.getApplicationPlaceholders
import com.bratetra.ex.showToast

import java.io.File

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/main/path/LauncherActivityKotlin")
class LauncherActivityKotlin : BaseActivityEx<ActivityLauncherBinding, BaseViewModel>() {//启动页

    /**
     * When false, a jump requested through jumpWhenCanClick is only recorded; onPause clears this
     * flag and onResume sets it.
     */
    private var canJumpImmediately = false
    /**
     * Set by the first gotoMainPage call so any later call returns at once.
     */
    private var jumpedToMain = false
    /**
     * True once CalreTraSplash.takeOver accepted; onResume uses it to finish a jump that was
     * deferred during the splash.
     */
    private var calreTraSplashTookOver = false
    private val manager: AdvertiseManager by lazy {
        AdvertiseManager()
    }

    /**
     * Lazy, so binding.flSplashAd is read only after the binding exists.
     */
    private val calreTraSplash: CalreTraSplash by lazy {
        CalreTraSplash(this, binding.flSplashAd)
    }

    companion object {
        private const val SPLASH_AD_TIMEOUT = 5_000  // 设置开屏可接受的超时时间(毫秒)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {   //初始化数据
        // A failed check and any exception thrown during it both show the same toast and finish,
        // so nothing after this in initView runs.
        try {

            //校验签名
            val verify: SignCheckUtil = SignCheckUtil(this@LauncherActivityKotlin, "MD5")
            //true:签名ok ，false:签名不ok
            if (!verify.check()) {
                showToast("签名信息有误，请下载正版APP。");
                finish()
                return
            } else {
                XLog.i("LauncherActivity", "证书校验通过")
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            showToast("签名信息有误，请下载正版APP。");
            finish()
            return
        }

        try {
            // APP_VEST values in the two listed groups show the static background and hide the
            // animation. Any other value plays anim_launcher once (repeatCount 0). Exceptions here
            // are only printed, so launch continues.
            when (BaseApplicationOld.APP_VEST){
                4, 5, 8, 16, 55, 88, 99, 1112, 2222, 20, 21, 2224, 2225 -> {
                    binding.bgLauncher.visibility = View.VISIBLE
                    binding.animationView.visibility = View.GONE
                    XLog.i("LauncherActivity", "1111111111111111111")
                }
                555, 556, 557 -> {
                    binding.bgLauncher.visibility = View.VISIBLE
                    binding.animationView.visibility = View.GONE
                    XLog.i("LauncherActivity", "1111111111111111111")
                }
                else -> {
                    XLog.i("LauncherActivity", "2222222222")
                    binding.animationView.repeatCount = 0
                    binding.animationView.setAnimation(R.raw.anim_launcher)
                    binding.animationView.playAnimation()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Clears the "scenic_home" SPUtils store on every launch.
        SPUtils.getInstance("scenic_home").clear()
        // These steps run here only when consent was already recorded; otherwise the AgreeEvent
        // handler runs them later.
        if (SharedPreference.isPrivateHomeHintShowed(this)) {
            initHome()
        }
        // Uses the same consent flag to either open the consent dialog or call initSmy.
        initPrivateHint(this)

        // handleOfflinePush must run before guide, because guide branches on pushLauncher.
        if (SharedPreference.isPrivateHomeHintShowed(this)) {
            handleOfflinePush()
            guide()
        }
    }

    /**
     * Set by handleOfflinePush. It makes guide skip ads and open MainActivity with the smy_push
     * extra.
     */
    private var pushLauncher: Boolean = false

    /**
     * 初始化首页的配置信息
     */
    private fun initHome() {
        // Results arrive through the listener below. onSuccess stores pay status, the forever-VIP
        // product and map keys, and onTabSuccess chains to getInitH5.
        manager.getInitHomeTab()
        manager.setInitDetail(object : AdvertiseManager.IAppInitDetail {
            override fun onSuccess(bean: AppIntBean?) {
                var initDto = bean?.result
                if (null != initDto) {
                    // When is_open_pay is null, toString() stores the text "null".
                    MainMMKV.get().setactivity_status(initDto?.is_open_pay.toString())
                    //终身会员
                    MainMMKV.get()
                        .saveObject("mainmmkv_forever_vip", initDto?.forever_vip_product)
                    // The same status string goes to MMKV and to the static fields of both
                    // application classes.
                    com.calberel.smy_basemodule.base.BaseApplication.activity_status =
                        initDto?.is_open_pay.toString()
                    BaseApplicationOld.activity_status = initDto?.is_open_pay.toString();
                    var apikey: String? = initDto?.gaode_key
                    // A non-empty server gaode_key is used. Otherwise the value
                    // getApplicationPlaceholders returns for AMAP_APIKEY is used, and if that is
                    // empty too, neither setter is called. MapsInitializer and AMapLocationClient
                    // always get the same key.
                    if (apikey.isNullOrEmpty()) {
                        try {
                            val apikey1 = getApplicationPlaceholders("AMAP_APIKEY")
                            Log.i("getInitH5", "getInitH5 apikey1=$apikey1")
                            if (apikey1.isNullOrEmpty().not()) {
                                MapsInitializer.setApiKey(apikey1)//设置webapi
                                AMapLocationClient.setApiKey(apikey1)//设置sdk
                            }
                        } catch (_: Exception) {
                        }
                    } else {
                        MapsInitializer.setApiKey(apikey)//设置webapi
                        AMapLocationClient.setApiKey(apikey)//设置sdk
                    }
                }
                // A null result takes the same placeholder fallback, and any exception is
                // swallowed.
                if (null === initDto) {
                    try {
                        val apikey1 = getApplicationPlaceholders("AMAP_APIKEY")
                        Log.i("getInitH5", "getInitH52 apikey1=$apikey1")
                        if (apikey1.isNullOrEmpty().not()) {
                            MapsInitializer.setApiKey(apikey1)//设置webapi
                            AMapLocationClient.setApiKey(apikey1)//设置sdk
                        }
                    } catch (_: Exception) {

                    }
                }
            }

            // The H5 configuration is fetched only after the tab configuration succeeds.
            override fun onTabSuccess() {
                manager.getInitH5()
            }

        })
    }

    /**
     * 下载广告
     */
    private fun downloadAD(response: AdResponse) {
        // sub_type "0" downloads img_url, "1" downloads video_url, and any other value downloads
        // nothing. A missing field throws into the catch and is only printed.
        try {
            val adBean = response.result.boot_index.result
            var sub_type = adBean?.sub_type
            if (sub_type == "0") { //图片广告
                //保存到本地
                imageDownload(adBean.adv_config.img_url)
            } else if (sub_type == "1") {
                //视频广告
                imageDownload(adBean.adv_config.video_url)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    private fun guide() {
        if (pushLauncher) {
            val mainIntent = Intent(this, MainActivity::class.java)
            mainIntent.putExtra("smy_push", pushLauncher)
            startActivity(mainIntent)
            finish()
        } else {
            manager.getAdvertiseDetail()
            // Every response, including null, is cached under "AdResponse" for startGuide to read.
            // A non-null one also starts the file download.
            manager.setiAdDetail { response: AdResponse? ->
                MainMMKV.get().saveObject("AdResponse", response)
                response?.let {
                    downloadAD(response!!)
                }
            }
            // Splash loading and the 2000 ms delay run in parallel; startGuide later decides
            // whether the splash can take over.
            calreTraSplash.load(5000)  //  设置开屏可接受的超时时间为5000ms
            handler.postDelayed(runnable, 2000)
        }
    }

    fun startGuide() {
        // The guide screen is shown only while isFirst is true and APP_VEST is not 2222. The flag
        // is cleared before finishing, so it appears once.
        var isFirst = LanguageMMKV.get().isFirst;
        if (isFirst && BaseApplicationOld.APP_VEST != 2222) { //初次启动，显示引导页
            AppRouter.getInstance()
                .build("/main/path/GuideActivity")
                .navigation()
            LanguageMMKV.get().savaIsFirst(false);
            finish()
        } else {
            try {
                // Any exception here, including a failed cast, is printed and falls through to the
                // splash or main page below.
                var adResponse = MainMMKV.get().getObject("AdResponse") as AdResponse?
                if (null != adResponse) {
                    var insideAdResponse = adResponse!!.result?.boot_index?.result
                    if (null != insideAdResponse) {
                        // show_time "0" always passes; "1" passes only while isTodayADShowed is
                        // false. Any other value, or a missing one mapped to "", skips the ad.
                        var shwo_time = insideAdResponse!!.adv_config?.show_time?:""

                        if (shwo_time == "0" || (shwo_time == "1"
                                    && SharedPreference.isTodayADShowed(this@LauncherActivityKotlin)
                                    .not())
                        ) {
                            var millis = System.currentTimeMillis()
                            // start_time and end_time are seconds, scaled to milliseconds to
                            // compare with currentTimeMillis: start_time 1000 becomes 1,000,000
                            // ms.
                            if (millis >= insideAdResponse.start_time * 1000 && millis <= insideAdResponse.end_time * 1000) {
                                var sub_type = insideAdResponse.sub_type
                                if (sub_type == "0") { //图片广告
                                    insideAdResponse.adv_config.img_url.let { url ->
                                        var folder: String = FileUtil.getCameraImageFolder()
                                        // The file name is the text after the last "/"
                                        // (".../a/b.jpg" gives "b.jpg") in the same folder
                                        // imageDownload writes to. The ad therefore shows only
                                        // once a file exists at that path.
                                        var img_name = url.substring(url.lastIndexOf("/") + 1)
                                        var path: String = folder + img_name
                                        var file = File(path)
                                        if (file.exists()) {   //本地已经有该图片
                                            val mainIntent =
                                                Intent(this, AdActivity::class.java)
                                            mainIntent.putExtra("smy_push", pushLauncher)
                                            startActivity(mainIntent)
                                            finish()
                                            return
                                        }

                                    }
                                } else if (sub_type == "1") {
                                    //视频广告
                                    insideAdResponse.adv_config.video_url.let { url ->
                                        var folder: String = FileUtil.getCameraImageFolder()
                                        var img_name = url.substring(url.lastIndexOf("/") + 1)
                                        var path: String = folder + img_name
                                        var file = File(path)
                                        if (file.exists()) {   //本地已经有该视频
                                            val mainIntent =
                                                Intent(this, AdActivity::class.java)
                                            mainIntent.putExtra("smy_push", pushLauncher)
                                            startActivity(mainIntent)
                                            finish()
                                            return
                                        }

                                    }
                                }
                            }


                        }
                    }
                }


            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            // If the splash accepts takeOver, the jump waits for its callback through
            // jumpWhenCanClick; otherwise the main page opens now.
            if (calreTraSplash.takeOver { jumpWhenCanClick() }) {
                calreTraSplashTookOver = true
            } else {
                gotoMainPage()
            }
        }
    }

    override fun getBinding(): ActivityLauncherBinding {
        return ActivityLauncherBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    /**
     * Created during construction on the main thread. runnable is posted in guide and removed in
     * onDestroy, so startGuide cannot fire after destruction.
     */
    var handler = Handler()
    var runnable = Runnable {
        startGuide()
    }

    private fun gotoMainPage() {
        if (jumpedToMain) return

        jumpedToMain = true

        // The smy_open extra from the launch intent is forwarded to MainActivity.
        val stringExtra = intent.getStringExtra("smy_open")
        AppRouter.getInstance()
            .build("/main/path/MainActivity")
            .withString("smy_open",stringExtra)
            .navigation(this)
    }

    private fun jumpWhenCanClick(){
        if (canJumpImmediately){    //可以立即跳转时进入主页
            gotoMainPage()
        }else{  //暂不能跳转时先标记，等下次回调或onResume时再进入主页
            canJumpImmediately = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (calreTraSplashTookOver && !jumpedToMain && canJumpImmediately) { //开屏广告接管期间回到本页时继续跳转
            jumpWhenCanClick()
        }
        // This is set after the check above. That check passes only if jumpWhenCanClick flagged a
        // request while paused, so a pending jump runs now and a plain resume just arms the next
        // callback.
        canJumpImmediately = true
    }

    override fun onPause() {
        super.onPause()
        // While paused, jumpWhenCanClick only records the request.
        canJumpImmediately = false
    }

    override fun onBackPressed() {  //开屏广告展示时屏蔽返回键
        if (calreTraSplash.isShowing()) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The pending startGuide and the splash are released before the base teardown.
        handler.removeCallbacks(runnable)
        calreTraSplash.destroy()
        super.onDestroy()
    }

    fun initPrivateHint(activity: Activity) {
        if (!SharedPreference.isPrivateHomeHintShowed(activity)) {
            val intent = Intent(activity, PrivateDialogActivity::class.java)
            // from = 1 tags this dialog; only a DisagreeEvent carrying from 1 closes this
            // activity.
            intent.putExtra("from", 1)
            activity.startActivity(intent)
        } else {
            var myApplication: MyApplication = BaseApplicationOld.app as MyApplication
            myApplication.initSmy()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DisagreeEvent?) {
        // Disagreements from other sources are ignored here.
        if (event?.getFrom() == 1) {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CloseEvent?) {
        // Any CloseEvent finishes this activity.
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AgreeEvent?) {
        // Runs the steps initView skipped before consent, then the app initialisations, ending in
        // guide.
        initHome()
        BaseApplication.init()
        MyApplication.init()
        var myApplication: MyApplication = BaseApplicationOld.app as MyApplication
        myApplication.initSmy()
        guide()
    }

    private fun imageDownload(url: String) {
        // Downloads on a plain background thread and skips a file that already exists. Every
        // exception is swallowed, so a failure only means no local ad file for startGuide.
        object : Thread() {
            override fun run() {
                try {
                    var folder: String = FileUtil.getCameraImageFolder()
                    var img_name = url.substring(url.lastIndexOf("/") + 1)
                    Log.i("LauncherActivity", "pic_name=${img_name}")
                    var path: String = folder + img_name
                    Log.i("LauncherActivity", "pic_path=${path}")
                    var file = File(path)
                    Log.i("LauncherActivity", "pic_file.exists()=${file.exists()}")
                    if (!file.exists()) {   //本地没有该图片
                        FileUtil.download(url, folder, img_name)
                    }
                } catch (e: Exception) {
                }
            }
        }.start()
    }

    private fun handleOfflinePush() {
        val message = OfflineMessageDispatcher.parseOfflineMessage(intent)
        if (message != null) {
            // Once a message parses, the activity intent is set to null and pushLauncher is set,
            // which guide reads next.
            intent = null
            pushLauncher = true
        }
    }

    override fun isEventBusOn(): Boolean {
        return true
    }
}
