/*
 * Main tab screen. initView closes the launcher through a CloseEvent, loads user data and builds
 * the five tabs from fragment class names. It then wires the centre and play buttons and starts
 * the update check, deep-link handling, cached-upload resubmission, observers and the last-audio
 * restore. Results come back through view-model LiveData observed in initObserver and through
 * EventBus events, whose handlers switch tabs, toggle the home tab's back-to-top look or finish
 * the screen. The companion flag startDecided is shared by every instance, so the elder-mode
 * decision runs once per process.
 */
package com.calberel.project.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.widget.TabHost

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.calberel.project.R
import com.calberel.project.databinding.ActivityMainBinding
import com.calberel.project.databinding.HomeTabItemBinding
import com.calberel.project.event.CloseEvent
import com.calberel.project.ui.MyApplication
import com.calberel.project.viewmodel.MainFactory
import com.calberel.project.viewmodel.MainVIewModel
import com.calberel.smy_basemodule.base.AppActivityManager
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseApplication
import com.calberel.smy_basemodule.common.SmyConfig
import com.calberel.smy_basemodule.entity.ErrorFeedbackBean
import com.calberel.smy_basemodule.entity.FeedbackCacheBean
import com.calberel.smy_basemodule.eventbus.eventbean.CheckWebServerRunning
import com.calberel.smy_basemodule.eventbus.eventbean.CopyTextEvent
import com.calberel.smy_basemodule.im.ImPushFacade
import com.calberel.smy_basemodule.manager.ErrorCorrectionManager
import com.calberel.smy_basemodule.manager.MyDataManager
import com.calberel.smy_basemodule.manager.PlayManager
import com.calberel.smy_basemodule.manager.RedPacketManager
import com.calberel.smy_basemodule.manager.SMYActivityManager
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.widght.dialog.RedPacketDialog
import com.calberel.smy_basemodule.widght.floatbutton.FloatingShareButton
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_comlibrary.utils.StringUtils
import com.calberel.smy_homepage.ui.fragment.NULLFragment
import com.calberel.smy_user.presenter.manager.VersionManager
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.ExplainAudioBean
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.eventbean.ClearMyDataEvent
import com.calberel.project.event.EventUtils
import com.bratetra.basecomponet.common.eventbean.TabClickEvent
import com.bratetra.basecomponet.common.utils.NetUtils
import com.bratetra.basecomponet.common.utils.SPUtil
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.download.DownloadService
import com.bratetra.basecomponet.download.bean.ScenicZipInfo
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.basecomponet.download.database.ScenicZipDao
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.basecomponet.umeng.ShareUtil
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.goElderMode
import com.bratetra.ex.isElderMode
import com.bratetra.ex.isTeacher
import com.bratetra.ex.showToast
import com.bratetra.ex.startDownloadCourseFile

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主页面：底部五个 tab（首页、目的地、金牌说、VIP、我的），金牌说在中间，由中间的大按钮切换。
 * 启动页、引导页、广告页之后进入；带 smy_open 时打开该链接。
 */
@Route(path = "/main/path/MainActivity")
class MainActivity : BaseActivityEx<ActivityMainBinding, MainVIewModel>(), View.OnClickListener {

    /**
     * Whether the current home page reports that it has scrolled away from the top; checkTop sets
     * it, and a repeat click on the home tab reads it.
     */
    private var isTop = false
    /**
     * Key passed in with the top state; it is echoed back in event 10011 when the home tab is
     * tapped while in the top state.
     */
    var key_top: String? = null
    /**
     * Binding of the first tab's item, kept so checkTop can swap its icon and text; it stays null
     * until initTabHost builds the tabs.
     */
    private var tabHome: HomeTabItemBinding? = null
    /**
     * Tag of the tab whose fragment last got onHiddenChanged(true); it starts at "0" because the
     * first added tab is current after setup.
     */
    private var shownTab = "0"
    private var smyActivityManager: SMYActivityManager? = null
    private var eventUtils: EventUtils? = null

    /**
     * Icon for each tab position. getHomeTabItem skips a 0 entry, so the centre item gets no icon
     * of its own.
     */
    private val homeTabIcons = intArrayOf(
        R.drawable.ic_home,
        R.drawable.ic_tab_destination,
        0,
        R.drawable.ic_tab_vip,
        R.drawable.ic_more
    )

    /**
     * The texts are read once, when the activity object is constructed, in the same order as
     * homeTabIcons and mFragment.
     */
    private val homeTabTexts = arrayOf(
        StringUtils.getString(R.string.title_home),
        StringUtils.getString(R.string.title_destination),
        StringUtils.getString(R.string.title_gold_say),
        StringUtils.getString(R.string.title_vip),
        StringUtils.getString(R.string.title_my)
    )

    /**
     * 各 tab 的页面在各自的模块里，按类名取；还没编进来的模块显示空白页 NULLFragment
     */
    private val mFragment = arrayOf(
        "com.calberel.smy_homepage.ui.fragment.HomeFragmentKotlin",
        "com.calberel.smy_destination.ui.fragment.DestinationFragment",
        "com.calberel.smy_goldsay.ui.GoldSayFragment",
        "com.calberel.smy_homepage.ui.fragment.VipFragment",
        "com.calberel.smy_user.ui.fragment.GoldSayMyFragment"
    )

    override fun initView() {
        super.initView()
        // 关闭启动页
        EventBus.getDefault().post(CloseEvent())
        // The stored activity status is copied into the shared field, which checkUpdate's listener
        // compares with "0".
        BaseApplication.activity_status = MainMMKV.get().getactivity_status()
        mViewModel?.getMyData(
            MyDataType.vip_info,
            MyDataType.forever_vip,
            MyDataType.draw_talk_unlock,
            MyDataType.everyday_treasure_unlock,
            MyDataType.tour_product_guider_favorite
        )
        // 启动时的活动检查之后读剪贴板（CopyTextEvent），和 MainElderActivity 一样
        SPUtil.saveUserInformationStartCount(this, 1)
        CopyListion = true
        initEventUtils()
        initTabHost()
        binding.ivPlayGreen.setOnClickListener(this)
        binding.cltCenter.setOnClickListener(this)
        binding.ivCenterTab.setOnClickListener(this)
        checkUpdate()
        // processData runs after initEventUtils and initTabHost, so the EventUtils bound to the
        // tabhost exists when the link event is posted.
        processData()
        localH5download()
        initObserver()
        setLastPlayAudio()
        if (SmuserManager.isLogin()) {
            viewModel.user_center()
        }
        // IM 激活
        ImPushFacade.ensureConnected(this)
    }

    override fun initData() {
        smyActivityManager = SMYActivityManager(this)
        mViewModel?.init_app_h5()
    }

    /**
     * 检查更新，结束后（成功或失败）做活动检查和红包；马甲包 2222、111 未开支付时不做，和 MainElderActivity 一样
     */
    private fun checkUpdate() {
        VersionManager(this).apply {
            checkUpdate(this@MainActivity, true)
            setListener {
                // Both steps are skipped only for vest 2222 or 111 while activity_status is "0".
                // Vest 111 with status "1" still runs them, and any other vest runs them whatever
                // the status.
                if (!((BaseApplicationOld.APP_VEST == 2222 || BaseApplicationOld.APP_VEST == 111) && "0" == BaseApplication.activity_status)) {
                    // smyActivityManager is created in initData; the ?. skips the activity check
                    // while it is still null.
                    smyActivityManager?.checkActivity()
                    getRedPackage()
                }
            }
        }
    }

    private fun getRedPackage() {
        val mRedPacketManager = RedPacketManager(this)
        // The callback fills RedPacketDialog's static fields only when the result has a picture
        // URL; the optional URLs and menu are copied only when non-null, so earlier values
        // otherwise stay.
        mRedPacketManager.setRedPacketInterface { bean ->
            if (bean.result != null && bean.result.pic_url != null) {
                RedPacketDialog.imgUrl = bean.result.pic_url
                bean.result.share_url?.let { RedPacketDialog.share_url = it }
                bean.result.open_url?.let { RedPacketDialog.open_url = it }
                bean.result.share_menu?.let {
                    RedPacketDialog.share_menu = it
                    RedPacketDialog.bean = bean.result
                }
                // The floating share icon is set only when errorCode is "1".
                if (bean.errorCode == "1") FloatingShareButton.FloatShareIcon = bean.result.icon
                RedPacketDialog.isNeedWindow = bean.result.isNeedWindow
                ShareUtil.userName = bean.result.app_id
            }
        }
        mRedPacketManager.redPacket
    }

    /**
     * 导游登录后 1 秒自动下载景区和课件，和 MainElderActivity 一样
     */
    private fun localH5download() {
        // A user who is not logged in skips everything here, including the cache resubmission.
        if (!SmuserManager.isLogin()) return
        // After one second, a non-guide only resubmits cached uploads when online. A guide gets
        // the scenic download, which resubmits the cache itself, plus the course resources
        // request.
        Handler().postDelayed({
            if (!isTeacher(this)) {
                if (NetworkUtils.isConnected()) submitCache()
                return@postDelayed
            }
            XLog.i("localH5download", "导游启动自动下载")
            if (NetworkUtils.isConnected()) {
                scenicDownload()
                mViewModel?.getGoldSayDownloadResources()
            }
        }, 1000)
    }

    private fun scenicDownload() {
        if (!SmuserManager.isLogin()) return
        if (NetUtils.isConnected()) {
            // Downloading starts when "wifi_download" is on, or when "wifi_download_auto" (default
            // true) is on and Wi-Fi is connected. On mobile data with both defaults, the downloads
            // are paused instead.
            if (SPUtils.getInstance().getBoolean("wifi_download", false) ||
                (SPUtils.getInstance().getBoolean("wifi_download_auto", true) && NetworkUtils.isWifiConnected())
            ) {
                val intent = Intent(this, DownloadService::class.java)
                intent.action = "9"
                startService(intent)
            } else {
                pauseScenicDownload()
            }
            submitCache()
        } else {
            pauseScenicDownload()
        }
    }

    private fun pauseScenicDownload() {
        ScenicZipDao.getInstance().queryFile("scenic", object : ScenicZipDao.ScenicZipCallback {
            override fun callback(list: List<ScenicZipInfo?>?) {
                list?.forEach { info ->
                    if (info!!.getDownloadStatus() == 4) {
                        ScenicZipDao.getInstance().updateStatusPrivate("scenic", info.getScenicId(), 3)
                    }
                }
            }
        })
    }

    /**
     * 登录时重新提交离线缓存的反馈、景区评价、图片和纠错，和 MainElderActivity 一样；
     * 有图片的先上传图片，initObserver 里拿到地址再提交
     */
    private fun submitCache() {
        // Each cache key is handled on its own, so one missing entry does not stop the others; a
        // key with no stored object is skipped by its ?.let.
        if (!SmuserManager.isLogin()) return
        (MainMMKV.get().getObject("feedback_text") as FeedbackCacheBean?)?.let {
            viewModel.feedback(it.feedbackType, it.feedbackContent, it.title)
        }
        (MainMMKV.get().getObject("feedback_text_img") as FeedbackCacheBean?)?.let {
            // Image feedback is sent in two steps: the pictures are uploaded here, and the
            // uploadImage observer then sends the text with the returned URLs.
            viewModel.uploadImageCache(it.pics, 2)
        }
        (MainMMKV.get().getObject("scenic_comment") as FeedbackCacheBean?)?.let {
            viewModel.addCourseComment(it.id, it.feedbackType, it.feedbackContent, "", "", null)
        }
        (MainMMKV.get().getObject("scenic_comment_img") as FeedbackCacheBean?)?.let {
            if (!it.pics.isNullOrEmpty()) {
                // Scenic comments with pictures go through uploadImage together with the comment
                // fields; entries whose pics are null or empty send nothing.
                viewModel.uploadImage(it.pics, 0, it.id, it.feedbackType, it.feedbackContent, "", "")
            }
        }
        (MainMMKV.get().getObject("scenic_img") as FeedbackCacheBean?)?.let {
            // This cache entry is cleared only when addPictures later reports success, not here.
            if (!it.pics.isNullOrEmpty()) viewModel.uploadSayImageCache(it.pics, 4)
        }
        // 纠错只在提交成功后清掉缓存
        (MainMMKV.get().getObject("feedback_error") as ErrorFeedbackBean?)?.let {
            errorCorrectionManager.postErrorCorrectionMsg(
                it.source, it.spot, it.tips, it.selectedSpotIds, it.errors, it.detail, it.scenicid,
                it.scenicname, it.phone, it.imgs, it.audio, it.exhibiton_num, it.lat, it.lng
            )
            errorCorrectionManager.setSubListener(SubmitCacheErrorCorrectionListener())
        }
    }

    /**
     * Created on first use in submitCache, so it is only built when a cached error report exists.
     */
    private val errorCorrectionManager by lazy {
        ErrorCorrectionManager(this)
    }

    private fun initObserver() {
        viewModel.let {
            // 启动时拿到应用设置后（请求失败且没有存过设置时不算），按设置和保存的 smy_elder 决定是否进长辈版；每次启动只决定一次
            it.init_app.observe(this) {
                // The setting counts as present only if KEYAPPH5Dto has been stored; when a first
                // request fails with nothing stored, the decision stays open for a later emission.
                if (startDecided || H5URLMMKV.get().getObject(H5URLMMKV.KEYAPPH5Dto) == null) return@observe
                startDecided = true
                goElderMode()
                if (isElderMode()) finish()
            }
            it.mGoldSayLocalDto.observe(this) { rs ->
                rs?.let { startDownloadCourseFile(this, rs.data!!.list) }
            }
            it.uploadImage.observe(this) { rs ->
                if (rs?.status == Resource.Status.SUCCESS) {
                    (MainMMKV.get().getObject("feedback_text_img") as FeedbackCacheBean?)?.let { oj ->
                        viewModel.feedbackHasPicture(oj.feedbackType, oj.feedbackContent, oj.title, rs.data.map { i -> i.url }.toMutableList())
                    }
                }
            }
            it.uploadImageSay.observe(this) { rs ->
                if (rs?.status == Resource.Status.SUCCESS) {
                    (MainMMKV.get().getObject("scenic_img") as FeedbackCacheBean?)?.let { oj ->
                        viewModel.commitScenicPicture(oj.feedbackType.toInt(), oj.id, oj.comment_id, rs.data.map { i -> i.url }.toMutableList(), oj.feedbackContent)
                    }
                }
            }
            it.addPictures.observe(this) { rs ->
                if (rs?.status == Resource.Status.SUCCESS) MainMMKV.get().saveObject("scenic_img", null)
            }
        }
    }

    /**
     * 深链路由 EventUtils（它打开各模块的页面）绑定到本页的 TabHost；本页只注册、注销自己的一个，
     * 静态的 EventUtils.eventUtils 留给 MainElderActivity（它在 onDestroy 注销静态的那个）
     */
    private fun initEventUtils() {
        // mRoot is set on the class, so the screen that ran this last owns it.
        EventUtils.mRoot = binding.tabhost
        eventUtils = EventUtils(this)
    }

    /**
     * An unresolved class name falls back to NULLFragment, so a module that is not built in leaves
     * a blank tab instead of breaking setup.
     */
    private fun tabFragment(name: String): Class<*> {
        return try {
            Class.forName(name)
        } catch (e: ClassNotFoundException) {
            NULLFragment::class.java
        }
    }

    private fun initTabHost() {
        binding.tabhost.apply {
            // setup with the fragment manager and the content id has to come before any addTab.
            setup(this@MainActivity, supportFragmentManager, android.R.id.tabcontent)
            tabWidget?.setDividerDrawable(null)
            for (i in homeTabIcons.indices) {
                // tab 的 tag 是下标 "0".."4"
                val tabSpec: TabHost.TabSpec = newTabSpec("$i").setIndicator(getHomeTabItem(i))
                addTab(tabSpec, tabFragment(mFragment[i]), null)
            }
            setOnTabChangedListener { tag ->
                SmyConfig.SMY_MAIN_INDEX = tag.toInt()
                // Re-running checkTop with the stored state restores the normal home icon when tab
                // 0 is left. It brings the top icon back on return while isTop is still set.
                checkTop(key_top, isTop)
                // tab 页（VIP、金牌说）在 onHiddenChanged(true) 时加载和统计，和首页 pager 的约定一样：true 为当前页
                supportFragmentManager.executePendingTransactions()
                supportFragmentManager.findFragmentByTag(shownTab)?.onHiddenChanged(false)
                supportFragmentManager.findFragmentByTag(tag)?.onHiddenChanged(true)
                shownTab = tag
            }
            // 首页 tab 在"置顶"状态下再点一次，通知当前页回到顶部
            tabHome?.root?.setOnClickListener {
                if (currentTab == 0 && isTop) {
                    EventBus.getDefault().post(MessageEvent(10011, key_top))
                } else {
                    currentTab = 0
                }
            }
        }
        // The centre tab's image is on the separate centre button, not on its tab item.
        binding.ivCenterTab.setImageResource(R.drawable.ic_tab_gold_say)
    }

    private fun getHomeTabItem(i: Int): View {
        val tabItem = HomeTabItemBinding.inflate(layoutInflater)
        // A position with icon 0 keeps the layout's default image.
        if (homeTabIcons[i] != 0) tabItem.imgTabPic.setImageResource(homeTabIcons[i])
        tabItem.imgTabText.text = homeTabTexts[i]
        // Only the first item's binding is kept, for checkTop.
        if (i == 0) tabHome = tabItem
        return tabItem.root
    }

    override fun getBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): MainVIewModel =
        ViewModelProvider(this, MainFactory.get(mContext)).get(MainVIewModel::class.java)

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_play_green -> PlayManager.onMiddleButtonClick(this)
            // Both the centre area and its image select index 2, the gold-say tab.
            R.id.clt_center, R.id.iv_center_tab -> binding.tabhost.currentTab = 2
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        // Any exception from these handlers is swallowed, so a malformed event is dropped quietly.
        try {
            when (event.eventId) {
                // Event 10012 carries the key as content and the top flag as object; a failed cast
                // ends up in the catch.
                10012 -> checkTop(event.content, event.`object` as Boolean)
                10014 -> SmuserManager.logOut()
                10017 -> {
                    //切换到长辈版；用户的切换就是启动时的决定
                    startDecided = true
                    goElderMode()
                    if (isElderMode()) finish()
                }
                10019 -> finish()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 首页 tab 选中且当前页已滑离顶部时，tab 图标换成"置顶"
     */
    private fun checkTop(key_top: String?, top: Boolean) {
        // The key and flag are stored even when tab 0 is not current, so a later tab change can
        // apply them again.
        this.key_top = key_top
        isTop = top
        // The top look needs both conditions; with top true but tab 1 current, the normal icon is
        // restored.
        if (top && binding.tabhost.currentTab == 0) {
            tabHome?.imgTabPic?.setImageResource(R.mipmap.icon_main_top)
            tabHome?.imgTabText?.text = "置顶"
        } else {
            tabHome?.imgTabPic?.setImageResource(homeTabIcons[0])
            tabHome?.imgTabText?.text = homeTabTexts[0]
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: TabClickEvent) {
        // 4：目的地（选中的目的地交给目的地页的 50003：城市、省级或景点列表）；100：金牌说首页
        when (event.type) {
            // After 100 ms the tab switch and the event run together, tab first and then event
            // 50003.
            4 -> binding.tabhost.postDelayed({
                binding.tabhost.currentTab = 1
                // A missing or non-numeric city id becomes 0; "abc" gives 0, while "12" gives 12.
                val id = event.destination_city_id?.toIntOrNull() ?: 0
                EventBus.getDefault().post(MessageEvent(event.title_name, 50003, id, event.destination_city_id).apply {
                    is_destination = event.is_destination
                    level = event.level
                    // The numeric id replaces destination_city_id on the event, while the
                    // constructor still gets the original string.
                    destination_city_id = id
                })
            }, 100)
            100 -> binding.tabhost.currentTab = 2
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(copyTextEvent: CopyTextEvent?) {
        onCopyText()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ClearMyDataEvent?) {
        try {
            // Failures while clearing the cache are ignored.
            MyDataManager(this).clearMyDataCache()
        } catch (e: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(running: CheckWebServerRunning?) {
        MyApplication.checkWebServer()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AudioEvent) {
        try {
            // Audio for free course listening is ignored, and the play button is left unchanged.
            if (event.explainAudioBean.type == AudioPlayManager.TYPE_COURSE_FREE_LISTEN) return
            // Position and duration are read from the shared player at the time the event arrives.
            binding.ivPlayGreen.update(
                event.code,
                event.explainAudioBean.iconUrl,
                AudioService.mMediaPlayer.currentPosition, AudioService.mMediaPlayer.duration
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 上一次播放的讲解
    private fun setLastPlayAudio() {
        try {
            val audio: ExplainAudioBean? = SharedPreference.getLastPlayedVoice()
            audio?.let {
                Constants.firstPlayBtnInit = true
                // A negative saved position is clamped to 0 before the button is drawn.
                if (audio.position < 0) {
                    audio.position = 0
                }
                // post defers the update, so it runs after the current initView pass.
                binding.ivPlayGreen.post {
                    binding.ivPlayGreen.updateView(
                        AudioEvent.PLAY_PAUSE,
                        audio.iconUrl, audio.position, audio.duration
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes processData read the new intent rather than the one that started the
        // activity.
        setIntent(intent)
        processData()
    }

    /**
     * smy_open（启动页、广告页带来的链接）、extInfo 或 intent 的 data，交给本页已注册的 EventUtils 打开一次（不发粘性事件）
     */
    private fun processData() {
        // The sources are tried in order: smy_open as given, then extInfo decoded, then the intent
        // data URI decoded. The first non-null value wins even if it is empty, and then nothing
        // opens.
        val link = intent.getStringExtra(SmyConfig.SMY_OPEN)
            ?: intent.getStringExtra("extInfo")?.let { Uri.decode(it) }
            ?: intent.data?.let { Uri.decode(it.toString()) }
        if (link.isNullOrEmpty()) return
        // The link is sent as an open-WebActivity event with an empty param1 and the link as
        // param2.
        val event = ActivityEvent("open", "WebActivity")
        event.param1 = ""
        event.param2 = link
        EventBus.getDefault().post(event)
    }

    private var mLastExitTime: Long = 0

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // A second back press within 3000 ms closes every activity. Presses at 0 s and 2 s
            // exit the app, while presses at 0 s and 4 s show the toast again.
            if (System.currentTimeMillis() - mLastExitTime > 3000) {
                showToast(this, "再返回一次退出星途")
                mLastExitTime = System.currentTimeMillis()
            } else {
                AppActivityManager.getInstance().finishAllActivity()
            }
            // Back is consumed in both branches, so the default back handling does not run.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        eventUtils?.destroy()
        super.onDestroy()
    }

    override fun isDarkFont() = true
    override fun isEventBusOn() = true
    override fun initVariableId(): Int = 0

    companion object {
        // 启动时的长辈版决定已做过（之后新建的主页面不再做）
        private var startDecided = false
    }
}
