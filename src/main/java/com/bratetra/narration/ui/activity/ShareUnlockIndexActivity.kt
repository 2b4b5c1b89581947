/*
 * Runs a two-tab screen where the user shares prepared content to one of two external apps and
 * then submits a link through the view model's submitShareUnlockLink. Each tab is a
 * ShareUnlockIndexFragment held in fragmentLists. The tab strip stl and the ViewPager vp keep each
 * other in step, and every button reads binding.stl.currentTab to pick the fragment whose
 * mHomeVideoBean and canSubmit it uses. Tab 0 builds an XhsNote straight from remote URLs, while
 * tab 1 first downloads the images or the video through DownloadUtils and passes the local paths
 * to DouYinOpenApi. A successful submit result posts an EventBus event and closes the screen.
 */
package com.bratetra.narration.ui.activity

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.open.aweme.base.ImageObject
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.base.ShareParam
import com.bytedance.sdk.open.aweme.base.TitleObject
import com.bytedance.sdk.open.aweme.base.VideoObject
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.a
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.barlibrary.ImmersionBar
import com.liulishuo.okdownload.core.cause.EndCause
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.ui.dialog.SmySubmitShareDialog
import com.calberel.smy_basemodule.ui.dialog.SmyTipDialog
import com.calberel.smy_basemodule.utils.CheckAppUtil
import com.calberel.smy_basemodule.utils.DownloadUtils
import com.calberel.smy_comlibrary.event.MessageEvent
import com.bratetra.basecomponet.common.bean.HomeVideoBean
import com.bratetra.basecomponet.common.bean.SignStatusEntity
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.createListener1
import com.bratetra.ex.dp
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.showToast
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityShareUnlockIndexBinding
import com.bratetra.narration.ui.fragment.ShareUnlockIndexFragment
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.tencent.qcloud.tuikit.tuichat.util.FileUtil
import com.xingin.xhssharesdk.XhsShareSdkTools
import com.xingin.xhssharesdk.callback.XhsShareCallback
import com.xingin.xhssharesdk.core.XhsShareSdk
import com.xingin.xhssharesdk.model.sharedata.XhsImageInfo
import com.xingin.xhssharesdk.model.sharedata.XhsImageResourceBean
import com.xingin.xhssharesdk.model.sharedata.XhsNote
import com.xingin.xhssharesdk.model.sharedata.XhsVideoInfo
import com.xingin.xhssharesdk.model.sharedata.XhsVideoResourceBean
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * Other modules open this screen by this ARouter path; both mId and scenicId are read from its Int
 * extra smy_id.
 */
@Route(path = "/narration/path/ShareUnlockIndexActivity")
class ShareUnlockIndexActivity : BaseActivityEx<ActivityShareUnlockIndexBinding, NarrationVIewModel>(){
    override fun getBinding( ): ActivityShareUnlockIndexBinding {
        return ActivityShareUnlockIndexBinding.inflate(layoutInflater)
    }

    /**
     * Built through NarrationFactory with mContext, and scoped by ViewModelProvider to this
     * activity.
     */
    override fun getViewModel() : NarrationVIewModel {
        return ViewModelProvider(this, NarrationFactory.get(mContext))
            .get<NarrationVIewModel>(
                NarrationVIewModel::class.java
            )
    }
    /**
     * The order of the titles fixes the tab indexes: goToShare sends index 0 through XhsShareSdk
     * and index 1 through DouYinOpenApi, and updateTab handles only these two.
     */
    val titles = arrayOf("小红书", "抖音")
    /**
     * Passed to each fragment; it comes from the same smy_id extra as scenicId.
     */
    var mId: Int = 0
    /**
     * Sent with each submitted link; it is 0 when the smy_id extra is missing.
     */
    var scenicId: Int = 0
    /**
     * Filled in initViewPage with one fragment per title, in title order; other code casts entries
     * by tab index, so only ShareUnlockIndexFragment instances may be stored here.
     */
    val fragmentLists: MutableList<Fragment> = ArrayList()
    /**
     * Holds the last non-null share status; a null emission keeps the previous value.
     */
    var mSignStatusEntity: SignStatusEntity? = null
    /**
     * initTab runs before initViewPage, so the first updateTab(0) sets the labels and icons before
     * the pager has an adapter.
     */
    override fun initView() {
        initObserver()
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true).init()
        initTab()
        initViewPage()
        // The callback only logs results. onDestroy sets it back to null, so the SDK keeps no
        // reference to this activity once it is gone.
        XhsShareSdk.setShareCallback(object : XhsShareCallback {
            override fun onSuccess(text: String?) {
                Log.i("XhsShareSdk", "onSuccess: 分享成功！！！")
            }

            override fun onError(sessionId: String, i: Int, errorMessage: String, e: Throwable?) {
                Log.i(
                    "XhsShareSdk",
                    "onError: 分享失败!! $sessionId $i $errorMessage $e"
                )
            }

            override fun onError2(
                sessionId: String,
                i: Int,
                i1: Int,
                errorMessage: String,
                e: Throwable?
            ) {
                Log.i(
                    "XhsShareSdk",
                    "onError: 分享失败!! $sessionId $i $i1 $errorMessage $e"
                )
            }

        })
        binding.ivBack.setOnClickListener { finish() }
        // Submitting needs the current tab's fragment to report canSubmit, which initObserver sets
        // when init_app returns code 1; otherwise a tip asks the user to save first and no dialog
        // opens.
        binding.tvSubmit.setOnClickListener {
            val currentTab = binding.stl.currentTab
            if (!(fragmentLists[currentTab] as ShareUnlockIndexFragment).canSubmit){
                SmyTipDialog(
                    mContext,
                    "温馨提示",
                    "您还未保存分享内容，请先保存后再去分享哦。",
                    null,
                    "我知道了",
                    "",
                    false,
                    true,
                    1
                ).show()
                return@setOnClickListener
            }
            val dialog = SmySubmitShareDialog(this,currentTab)
            // The dialog's type is sent as type + 1, so type 0 is submitted as 1. An empty link
            // only shows a toast and sends nothing.
            dialog.onSubmitAction = { type, content ->
                if(content.isEmpty()){
                    showToast("填写链接后提交")
                }else{
                    // This loading dialog is dismissed in the submitShareUnlockLinkResults
                    // observer.
                    LoadingDialog.DShow(this)
                    viewModel.submitShareUnlockLink(scenicId, type + 1,content)
                }
            }
            dialog.show()
        }
        // Any emitted result counts as success: the observer posts MessageEvent(40005) on
        // EventBus, then finishes the activity after a 200 ms delay posted on tvSubmit.
        viewModel.submitShareUnlockLinkResults.observe(this) {
            LoadingDialog.DDismiss()
            showToast("提交成功")
            EventBus.getDefault().post(MessageEvent(40005))
            binding.tvSubmit.postDelayed({
                finish()
            },200)
        }
        // notice_download is called before sharing starts. A missing or non-numeric video id is
        // sent as -1, so an id of "12a" becomes -1.
        binding.tvShare.setOnClickListener {
            val currentTab = binding.stl.currentTab
            val indexFragment = (fragmentLists[currentTab] as ShareUnlockIndexFragment)
            viewModel.notice_download(indexFragment.mHomeVideoBean?.id?.toIntOrNull()?:-1,indexFragment.sid,indexFragment.platform)
            goToShare()
        }
    }

    /**
     * shareStatusResults only refreshes mSignStatusEntity, while init_app decides whether
     * submitting is allowed.
     */
    fun initObserver(){
        viewModel.shareStatusResults.observe(this){
            it?.let { mSignStatusEntity = it }
        }
        // A code-1 result marks only the fragment of the tab that is selected when the result
        // arrives, so if the user switches tabs first, the other fragment is marked.
        viewModel.init_app.observe(this){ result ->
            if (result.code == 1){
                (fragmentLists[binding.stl.currentTab] as ShareUnlockIndexFragment).canSubmit = true
            }
        }
    }

    private fun goToShare() {
        val currentTab = binding.stl.currentTab
        var indexFragment = (fragmentLists[currentTab] as ShareUnlockIndexFragment)
        if (binding.stl.currentTab == 0){
            // checkResultCode -1 and -2 stop with a toast; any other code goes on to build the
            // note.
            val supportShareNote = XhsShareSdkTools.isSupportShareNote(this)
            when (supportShareNote.checkResultCode) {
                -1 -> {
                    showToast("小红书未安装")
                }
                -2 -> {
                    showToast("小红书APP版本太低，请先升级小红书APP。")
                }
                else -> {
                    // Nothing is shared while the fragment has no mHomeVideoBean.
                    indexFragment.mHomeVideoBean?.let {
                        val xhsNote = XhsNote()
                        // Type 1 shares img_url_arr by URL and any other type shares video_url. A
                        // null img_url_arr gives a note with an empty image list, and a null title
                        // falls back to the default title text.
                        if(it.type == 1){
                            xhsNote.title = it?.title ?: "无标题"
                            xhsNote.content = it?.content ?: ""
                            val imageResList: MutableList<XhsImageResourceBean> = ArrayList()
                            it.img_url_arr?.let {
                                for(url in it){
                                    val xhsImageResourceBean = XhsImageResourceBean.fromUrl(url)
                                    imageResList.add(xhsImageResourceBean)
                                }
                            }
                            val xhsImageInfo = XhsImageInfo(imageResList)
                            xhsNote.imageInfo = xhsImageInfo
                            XhsShareSdk.shareNote(this, xhsNote)
                        } else{
                            xhsNote.title = it?.title ?: "无标题"
                            xhsNote.content = it?.content ?: ""

                            val xhsVideoResourceBean =
                                XhsVideoResourceBean.fromUrl(it.video_url)
                            val xhsVideoInfo = XhsVideoInfo(xhsVideoResourceBean, null)
                            xhsNote.videoInfo = xhsVideoInfo
                            XhsShareSdk.shareNote(this, xhsNote)
                        }
                    }
                }
            }
        } else{
            // 跳转到抖音app
            val installApp = CheckAppUtil.isDouyinInstall(this)
            // The download prompt appears only when neither the full app nor the small app is
            // installed. The prompt does not return from this method, so the download and share
            // below still run either way.
            val isDouyinSmallInstall = CheckAppUtil.isDouyinSmallInstall(this)
            if(!installApp && !isDouyinSmallInstall){
                // A null or empty download_share_byte_app_url falls back to the fixed store link.
                val url = if(indexFragment.mHomeVideoBean?.download_share_byte_app_url.isNullOrEmpty())
                    "https://a.app.qq.com/o/simple.jsp?pkgname=com.ss.android.ugc.aweme"
                else indexFragment.mHomeVideoBean!!.download_share_byte_app_url
                showDialogTip(
                    "温馨提醒",
                    "您的手机未下载抖音，是否跳转下载？",
                    "确定",
                    "取消"
                ) {
                    openWeblink(url)

                }
            }

            // Images and videos take separate download paths, and each one ends in its own share
            // call once the files are local.
            indexFragment.mHomeVideoBean?.let {
                a.create(this)
                //1是图文，其他为视频
                if(it.type == 1){
                    downLoadDouYinShareImage(it)
                }else{
                    downLoadDouYinShareVideo(it)
                }
            }

        }

    }

    /**
     * Local files for the current image share; the list is cleared when each image download starts
     * and read by shareImageToDouYin.
     */
    private var shareFileList = mutableListOf<File>()

    fun downLoadDouYinShareImage(bean: HomeVideoBean){
        shareFileList.clear()
        var endedCount = 0
        // The progress log computes currentOffset / totalLength × 100 as a float, so 512 of 2048
        // bytes logs 25.
        val listener = createListener1(
            { _, _ ->
                Log.i("createListener1","taskStart")
            },
            { task, cause ->
            }, { task, _, _, _ -> },
            { task, currentOffset, totalLength ->
                Log.i("createListener1","progress=task. this.progress=${((currentOffset * 1.0f) / totalLength * 100).toInt()}")
            },
            { task, cause, realCause, _ ->
                endedCount++
                // Only a completed task adds its file; a failed one is counted but not shared.
                if (cause == EndCause.COMPLETED) task.file?.let {
                    shareFileList.add(it)
                }
                // The share starts once the number of ended tasks reaches the URL count, so three
                // URLs share on the third end. Only the last completed file is passed to the
                // media scanner, and nothing here waits for the scans to finish.
                if (endedCount >= bean.img_url_arr.size) {
                    shareFileList.lastOrNull()?.let { file ->
                        Log.i("createListener1", "progress=task. this.progress=taskEnd,filePath=${file.path}")
                        MediaScannerConnection.scanFile(
                            this,
                            Array(1){
                                file.path
                            },
                            Array(1){
                                FileUtil.getMimeType(file.path)
                            },
                            null
                        )
                        shareImageToDouYin(bean)
                    }
                }
            }
        )
        // The end callback compares its count with img_url_arr.size, so the share depends on one
        // ended task per URL.
        DownloadUtils.downloadUnlockShareFiles(DownloadUtils.SHARE_IMG, bean.img_url_arr, true, listener)
    }
    /**
     * Shares every path in shareFileList, which holds completed downloads only, so if one of three
     * downloads fails, two images are shared. The bean's content, not its title, becomes the share
     * title.
     */
    fun shareImageToDouYin(bean: HomeVideoBean){
        val api: DouYinOpenApi = a.create(this)
        val share = Share.Request()
        val imageObject = ImageObject()
        imageObject.mImagePaths = arrayListOf<String>().apply {
            shareFileList.forEach {
                this.add(it.path)
            }
        }

        val mediaContent = MediaContent()
        mediaContent.mMediaObject = imageObject

        share.mMediaContent = mediaContent

        // 是否支持跳转分享编辑页面
        if (api.isAppSupportShareToPublish()) {
            // shareToPublish is set only when the installed app reports support for it; otherwise
            // the request keeps its default.
            share.shareToPublish = true
        }
        // 设置分享标题
        share.newShare = true
        // newShare and the title object are set the same way in shareVideoToDouYin.
        share.shareParam = ShareParam().apply {
            // titleObject.title 为标题参数
            titleObject = TitleObject().apply {
                title = bean.content
            }
        }
        api.share(share)
    }
    /**
     * The loading dialog stays up for the whole download. The end callback dismisses it whether
     * the task completed or failed, and only a completed file is scanned and shared.
     */
    fun downLoadDouYinShareVideo(bean: HomeVideoBean){
        LoadingDialog.DShow(this)
        val listener = createListener1(
            { _, _ ->
                Log.i("createListener1","taskStart")
            },
            { task, cause ->
            }, { task, _, _, _ -> },
            { task, _, totalLength ->
            },
            { task, cause, realCause, _ ->
                LoadingDialog.DDismiss()
                if (cause == EndCause.COMPLETED) task.file?.let { file ->
                    MediaScannerConnection.scanFile(
                        this,
                        Array(1){
                            file.path
                        },
                        Array(1){
                            FileUtil.getMimeType(file.path)
                        },
                        null
                    )
                    shareVideoToDouYin(bean,file.path)
                }
            }
        )
        // With a single-element list, the first task end triggers the share if it completed.
        DownloadUtils.downloadUnlockShareFiles(DownloadUtils.SHARE_VIDEO, arrayListOf(bean.video_url), true, listener)

    }
    /**
     * Shares exactly one local video path, with the same publish flag and title setup as
     * shareImageToDouYin.
     */
    fun shareVideoToDouYin(bean: HomeVideoBean,localPath: String){
        val api: DouYinOpenApi = a.create(this)
        val share = Share.Request()
        val videoObject = VideoObject()
        videoObject.mVideoPaths = arrayListOf<String>().apply {
            this.add(localPath)
        }

        val mediaContent = MediaContent()
        mediaContent.mMediaObject = videoObject

        share.mMediaContent = mediaContent

        // 是否支持跳转分享编辑页面
        if (api.isAppSupportShareToPublish()) {
            share.shareToPublish = true
        }
        // 设置分享标题
        share.newShare = true
        share.shareParam = ShareParam().apply {
            // titleObject.title 为标题参数
            titleObject = TitleObject().apply {
                title = bean.content
            }
        }
        api.share(share)
    }

    /**
     * Opens the URL with ACTION_VIEW and no chooser; startActivity throws
     * ActivityNotFoundException if no app can handle it.
     */
    fun openWeblink(url: String) {
        val intent = Intent()
        intent.data = Uri.parse(url)
        intent.action = Intent.ACTION_VIEW
        this.startActivity(intent)
    }

    /**
     * Each fragment receives index + 1 as its first argument, so tab 0 gets 1 and tab 1 gets 2.
     * Clearing the list first keeps exactly one fragment per title.
     */
    private fun initViewPage() {
        mId = intent.getIntExtra("smy_id", 0)
        fragmentLists.clear()
        titles.forEachIndexed { index, value ->
            fragmentLists.add(ShareUnlockIndexFragment(index + 1, mId))
        }

        val adapterPager = BaseFragmentPagerAdapter(fragmentLists, supportFragmentManager)
        // A limit equal to the page count keeps both fragments alive, so canSubmit and
        // mHomeVideoBean survive tab switches.
        binding.vp.offscreenPageLimit = fragmentLists.size
        binding.vp.adapter = adapterPager
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }


            // A swipe updates the strip and the icons, and a tab tap sets vp.currentItem in
            // initTab, so the two listeners keep the pager and the strip in step.
            override fun onPageSelected(p0: Int) {
                binding.stl.currentTab = p0
                updateTab(p0)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * Loads the share status for the same smy_id extra that initViewPage reads; 0 is used when the
     * extra is missing.
     */
    override fun initData() {
        scenicId = intent.getIntExtra("smy_id",0)
        viewModel.getShareStatus(scenicId)
    }

    override fun initVariableId(): Int = 0

    /**
     * setTabData must run before updateTab, because updateTab reads title views 0 and 1 from the
     * strip.
     */
    private fun initTab() {

        binding.stl.setTabData(titles)
        updateTab(0)
        binding.stl.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.vp.currentItem = position
                updateTab(position)
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    /**
     * 切换标签
     */
    private fun updateTab(index: Int) {
        // Both title views are reset on every call: the selected tab gets the coloured icon and
        // the other gets the unselect icon. Any index other than 0 or 1 throws at titles[index]
        // before the when is reached.
        binding.stl.udpateSelect(index)
        val left = binding.stl.getTitleView(0)
        val right = binding.stl.getTitleView(1)
        left.compoundDrawablePadding = dp(5.0f)
        right.compoundDrawablePadding = dp(5.0f)

        left.gravity = Gravity.CENTER_VERTICAL
        right.gravity = Gravity.CENTER_VERTICAL
        // The share button's label always names the selected tab's title.
        binding.tvShare.text = "去${titles[index]}分享"

        when (index) {
            0 -> {
                left.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        this,
                        R.mipmap.sm_icon_little_red_book
                    ), null, null, null
                )
                right.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        this,
                        R.mipmap.sm_icon_douyin_unselect
                    ), null, null, null
                )
            }
            1 -> {
                left.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        this,
                        R.mipmap.sm_icon_little_red_book_unselect
                    ), null, null, null
                )
                right.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        this,
                        R.mipmap.sm_icon_douyin
                    ), null, null, null
                )

            }
        }
    }

    /**
     * Clearing the callback pairs with setShareCallback in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        XhsShareSdk.setShareCallback(null)
    }
}
