/*
 * Builds a shareable check-in video on Android. It loops a default preview clip and lets the user
 * pick scenic spots. It then downloads a Lottie template archive and every picture the template
 * needs, and fills the template's placeholder images with those pictures and with text drawn from
 * inflated views. The filled drawable goes to a frame creator, and a looping background track goes
 * to an audio player. Share data arrives through the view model's observer and is kept in fields
 * that later steps read with !!, so a make run needs that data first. Control runs from
 * onSelectScenicDeal to downloadLottieZipAndDeal to dealLottieFromJson, and makeVideoResult later
 * uploads the finished file and sets the flags the share buttons check.
 */
package com.bratetra.narration.ui.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ZipUtils
import com.bumptech.glide.Glide
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.base.VideoObject
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.a
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.google.gson.Gson
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.common.config.Commons
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.basecomponet.jzvd.MyJzvdStd
import com.bratetra.basecomponet.umeng.ShareUtil
import com.bratetra.ex.createListener1
import com.bratetra.ex.hasPermissDownloadShare
import com.bratetra.narration.R
import com.bratetra.narration.bean.LottieParseBean
import com.bratetra.narration.bean.ShareVideoParams
import com.bratetra.narration.bean.VideoUploadBean
import com.bratetra.narration.databinding.ActivityPunchClockVideoShareBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.BaseMediaEncoder2
import com.bratetra.narration.widget.SelectScenicPictureVideoPopupView
import com.bratetra.narration.widget.TipPopupDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXVideoObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dorrolix.wlmedia.WlMedia
import com.dorrolix.wlmedia.enums.WlPlayModel
import com.dorrolix.wlmedia.enums.WlSampleRate
import com.dorrolix.wlmedia.enums.WlSourceType

import kotlinx.android.synthetic.main.activity_punch_clock_video_share.*

import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.zip.ZipInputStream

import kotlin.math.roundToInt
import kotlin.text.Charsets

import unnamed.FrameCreator

/**
 * Activity registered under an ARouter path. Its fields carry state between the share-data
 * observer, the download batch, the Lottie fill step and the share buttons, and each new make run
 * overwrites them.
 */
@Route(path = "/narration/path/PunchClockVideoShareActivity")
class PunchClockVideoShareActivity :
    BaseActivityEx<ActivityPunchClockVideoShareBinding, NarrationVIewModel>() {

    /**
     * Remote URL of the uploaded video, taken from the first upload result in makeVideoResult and
     * sent as the video link by both WeChat share buttons.
     */
    private var uploadVideoUrl: String? = null

    /**
     * Server share data stored by the observer; the Lottie fill step dereferences it with !!, so
     * it must be set before any run reaches dealLottieFromJson.
     */
    private var mShareVideoParams: ShareVideoParams? = null
    /**
     * Local path under lottieDirPath where the download batch saves the share cover; it is decoded
     * for the WeChat thumbnail.
     */
    private var mShareCover: String? = null

    /**
     * URL of the default preview clip read from MMKV, kept so onDestroy can clear that clip's
     * saved playback progress.
     */
    var defaultClockShareMp4: String? = null

    override fun getBinding(): ActivityPunchClockVideoShareBinding {
        return ActivityPunchClockVideoShareBinding.inflate(layoutInflater)
    }

    /**
     * Gets the narration view model through the shared factory, scoped to this activity so it
     * outlives configuration changes.
     */
    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(
            this,
            NarrationFactory.get(mContext)
        ).get(NarrationVIewModel::class.java)
    }

    override fun initVariableId(): Int = 0

    override fun isDarkFont(): Boolean = true

    /**
     * Spots offered in the selection popup, copied from the share data's items.
     */
    var dataScenicList: List<ShareVideoParams.ScenicInfo>? = null

    /**
     * Popup content built once in initSelectScenicDialog and refilled each time share data
     * arrives.
     */
    var selectScenicPopupView: SelectScenicPictureVideoPopupView? = null

    /**
     * 选择景点图片视频
     */
    var selectScenicDialog: BasePopupView? = null

    /**
     * Mirrored onto the player by the sound button.
     */
    private var hasSound = true//视频声音是否打开

    /**
     * Always rebuilt as four URLs in the order avatar, level, bgm, share cover; onSelectScenicDeal
     * adds all four to every download batch.
     */
    private val mUserInfoPicUrls = mutableListOf<String>()//用户信息界面的图片
    /**
     * Set from the share data's video_url and read with !! when a run starts.
     */
    private var mSelectedZipUrl: String? = ""//lottie压缩包zip路径
    /**
     * Kept so the Lottie fill step can read spot i for each numbered slot i.
     */
    private var mSelectScenicList: List<ShareVideoParams.ScenicInfo>? = null//选择到的景点信息列表

    private var bgmName: String? = null

    //Lottie路径
    private val lottieDirPath = PathUtils.getInternalAppFilesPath() + "/lottie"
    /**
     * Extracted archives go here, each in a subdirectory named after its zip file, and the
     * presence of that subdirectory is what the cache check treats as an extracted archive.
     */
    private val lottieDirUnZipPath = PathUtils.getInternalAppFilesPath() + "/lottie" + "/" + "unzip"

    //是否是从网页跳转过来的参数
    var isWeb = false
    //合成视频是否成功
    private var makeVideoSuccess = false
    //是否上传视频成功
    private var uploadVideoSuccess = false

    /**
     * The flag is false when the intent carries no isWeb extra.
     */
    override fun initParam() {
        super.initParam()
        isWeb = intent.getBooleanExtra("isWeb", false)
    }

    /**
     * The extraction directory is created before any download or unzip can run, and the popup
     * exists before the observer hands it data.
     */
    override fun initView() {
        super.initView()
        // createOrExistsDir also creates the lottie parent, so downloads into lottieDirPath have a
        // folder; the result is only logged.
        val isCreate = FileUtils.createOrExistsDir(lottieDirUnZipPath)
        Log.i("PunchClock", "isCreate=$isCreate")

        initSelectScenicDialog()
        initListener()
        initDefaultVideo()
        initObserve()
    }

    /**
     * On success the share params are stored and every URL and local path a run needs is derived
     * from them, on error the message is shown, and other statuses are ignored.
     */
    private fun initObserve() {
        viewModel.get_share_data.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    mShareVideoParams = it.data
                    // Items go straight to the popup so the user picks from the latest list.
                    dataScenicList = it.data!!.items
                    selectScenicPopupView?.setData(dataScenicList)

                    mSelectedZipUrl = it.data!!.video_url
                    // Cleared first so a repeated success does not stack another four URLs onto
                    // the list.
                    mUserInfoPicUrls.clear()
                    // Each of the four fields is asserted non-null, so a success lacking any of
                    // them throws here.
                    mUserInfoPicUrls.add(it.data!!.avatar_url!!)
                    mUserInfoPicUrls.add(it.data!!.level_url!!)
                    mUserInfoPicUrls.add(it.data!!.bgm!!)
                    mUserInfoPicUrls.add(it.data!!.share_cover!!)
                    bgmName = takeFileName(it.data!!.bgm!!)
                    // Cover path matches where createDownloadTask saves the file: lottieDirPath
                    // plus the URL's file name without its query.
                    mShareCover = "$lottieDirPath/${takeFileName(it.data!!.share_cover!!)}"
                }
                // Error only shows the message and leaves the stored share data unchanged.
                Resource.Status.ERROR -> {
                    ToastUtils.showShort(it.message)
                }
                else -> {

                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // Starts the share-data request whose result the observer set up in initObserve handles.
        viewModel.get_share_data()
    }

    /**
     * Sets the preview player to loop the default clip: completion restarts it, and errors are
     * ignored.
     */
    private fun initDefaultVideo() {
        defaultClockShareMp4 = H5URLMMKV.get().default_clock_share_mp4()
        // The thumbnail is extracted on a background thread while playback starts; a missing MMKV
        // value throws at the !!.
        loadFirstFrameInto(defaultClockShareMp4!!)
        videoPlayer.setPortraitFullscreen(true)
        videoPlayer.hideStartButton()
        videoPlayer.hideBottomLayout()
        videoPlayer.setUp(defaultClockShareMp4, "", 0)
        videoPlayer.setListener(object : MyJzvdStd.Listener {
            override fun onError(errorCode: Int, errorMsg: Int) {
            }

            override fun onAutoCompletion() {
                videoPlayer.startVideo()
            }
        })
        videoPlayer.startVideo()
    }

    /**
     * Returns a representative frame chosen by getFrameAtTime with no time argument, or null when
     * the source cannot be opened or decoded. The header-map overload accepts network URLs as well
     * as local paths, which the uploaded-video call in makeVideoResult relies on.
     */
    private fun getFirstFrameBitmap(path: String): Bitmap? {
        val metadataRetriever = MediaMetadataRetriever()
        var bitmap: Bitmap? = null
        try {
            metadataRetriever.setDataSource(path, HashMap())
            bitmap = metadataRetriever.frameAtTime
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            // Released in finally so the native retriever is freed on both the success and the
            // exception path.
            metadataRetriever.release()
        }
        return bitmap
    }

    /**
     * Frame extraction can be slow for network sources, so it runs on a plain thread and only the
     * Glide load returns to the UI thread.
     */
    private fun loadFirstFrameInto(path: String) {
        Thread {
            val bitmap = getFirstFrameBitmap(path)
            ThreadUtils.runOnUiThread {
                // Glide refuses loads for a destroyed activity, and the thread may finish after
                // the screen has closed.
                if (!isDestroyed) {
                    Glide.with(this).load(bitmap).into(videoPlayer.thumbImageView)
                }
            }
        }.start()
    }

    /**
     * Undoes the busy state set by onSelectScenicDeal: hides the overlays so touches reach the
     * screen again and turns the make button into a remake button with the enabled style.
     */
    private fun resetMakeState() {
        topView1.visibility = View.GONE
        topView2.visibility = View.GONE
        topview3.visibility = View.GONE
        // Changing the label away from the in-progress text is what lets the make button's click
        // guard accept taps again.
        makeTv.text = "重新制作"
        makeTv.setTextColor(Color.parseColor("#2C81DF"))
        makeTv.background = ResourceUtils.getDrawable(R.drawable.shape_rectangle_corner20_c2c81df_stroke1)
    }

    /**
     * Builds the spot picker once; its listener decides whether a selection starts a run at once
     * or only after a confirmation dialog.
     */
    private fun initSelectScenicDialog() {
        selectScenicPopupView = SelectScenicPictureVideoPopupView(this)
        selectScenicPopupView?.setSelectScenicListener(object :
            SelectScenicPictureVideoPopupView.SelectScenicListener {
            override fun onSelectScenicList(scenicList: MutableList<ShareVideoParams.ScenicInfo>) {
                // Eight is the full count. Any other count, e.g. 5, first shows a tip suggesting
                // more spots, and only the dialog's yes button starts a run with those 5.
                if (scenicList.size != 8) {
                    val tipPopupDialog = TipPopupDialog(this@PunchClockVideoShareActivity)
                    tipPopupDialog.setMsgText(
                        "温馨提示",
                        "建议添加满8个打卡点，视频展示效果最佳，是否继续添加？",
                        "继续添加",
                        "生成视频"
                    )
                    tipPopupDialog.setOnYesClickListener {
                        scenicList?.let { it1 -> onSelectScenicDeal(it1) }
                    }
                    // Touching outside does not dismiss the tip, so the user has to pick one of
                    // its buttons.
                    XPopup.Builder(this@PunchClockVideoShareActivity)
                        .dismissOnTouchOutside(false)
                        .asCustom(tipPopupDialog).show()
                } else {
                    // With a full selection the popup closes first, and the run starts 100 ms
                    // later on the UI thread.
                    selectScenicPopupView?.dismiss()
                    ThreadUtils.runOnUiThreadDelayed({
                        scenicList?.let {
                            onSelectScenicDeal(it)
                        }
                    }, 100)
                }
            }
        })
        // Wraps the content in an XPopup view that can be dragged and does not move up for the
        // keyboard.
        selectScenicDialog = XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .enableDrag(true)
            .asCustom(selectScenicPopupView)
    }

    /**
     * 选择景区视频
     */
    fun onSelectScenicDeal(scenicList: List<ShareVideoParams.ScenicInfo>) {
        // Enters the busy state: the preview is muted, and the make button shows the in-progress
        // label its click guard compares against, in the same blue with alpha 0x50 out of 0xFF.
        videoPlayer.muteVolume()
        makeTv.text = "制作中..."
        makeTv.setTextColor(Color.parseColor("#502C81DF"))
        makeTv.background = ResourceUtils.getDrawable(R.drawable.shape_rectangle_corner20_c2c81df_stroke1_unable)
        // While topView1 is visible its listener consumes every touch, so views beneath it cannot
        // be tapped during a run.
        topView1.visibility = View.VISIBLE
        topView1.setOnTouchListener { v, event ->
            return@setOnTouchListener true  //这一句很重要，防止触摸透传到上一级view,从而触发上一级view的点击事件
        }
        topView2.visibility = View.VISIBLE
        progressBar.progress = 0
        // Stored for the fill step, which reads it only after all downloads finish.
        mSelectScenicList = scenicList

        // Plain URLs in this order: the four user-info URLs, then image and badge for each spot; 8
        // spots give 4 + 16 = 20 entries.
        val downloadUrl = mutableListOf<String>()
        downloadUrl.addAll(mUserInfoPicUrls)
        for (i in scenicList) {
            downloadUrl.add(i.image_url!!)
            downloadUrl.add(i.badge_url!!)
        }

        // Intro picture ids are kept apart because their local names follow takePictureFileName; 8
        // spots add 8 more.
        val introUrl = mutableListOf<String>()
        for (i in scenicList) {
            introUrl.add(i.intro_pic_id!!)
        }
        // The size chooses the template json, e.g. 5 spots looks for a path containing 5.json; the
        // !! throws when the share data gave no video_url.
        downloadLottieZipAndDeal(mSelectedZipUrl!!, downloadUrl, introUrl, scenicList.size)
    }

    private fun takeFileName(url: String): String {
        return FileUtils.getFileName(url).substringBefore('?')
    }

    private fun takePictureFileName(url: String): String {
        if (url.contains("?")) {
            val startIndex = url.lastIndexOf('/') + 1
            val endIndex = url.lastIndexOf('?')
            return url.substring(startIndex, endIndex)
        } else {
            return takeFileName(url)
        }
    }

    /**
     * Local path where a plain URL's download lands; it has to match the name createDownloadTask
     * assigns, or the cache check never finds the file.
     */
    private fun takeFileLottiePath(url: String): String {
        return lottieDirPath + "/" + takeFileName(url)
    }

    /**
     * Local path of an intro picture, used by the cache check and as the fallback when a spot's
     * image does not decode.
     */
    private fun takeScenicFileLottiePath(url: String): String {
        return lottieDirPath + "/" + takePictureFileName(url)
    }

    /**
     * 先检查要下载的文件是否已存在，如没有在进行下载
     * 若全部存在则直接进行zip解压
     */
    private fun downloadLottieZipAndDeal(
        zipUrl: String,
        picUrls: List<String>,
        introPicIds: List<String>,
        size: Int
    ) {
        // One missing file is enough to send the whole run down the download branch.
        var hasFileDownload = false
        // A LinkedHashSet: repeated URLs collapse, and iteration keeps insertion order, which the
        // zip-task lookup below depends on.
        val destDownLoadFileList = mutableSetOf<String>()
        val fileName = takeFileName(zipUrl)
        //检查zip的文件夹是否存在
        val file = File("$lottieDirUnZipPath/$fileName")
        // Presence is judged by the extraction folder under lottieDirUnZipPath, while the cached
        // branch reads the zip itself from lottieDirPath, so the two are expected to exist
        // together.
        if (!file.exists()) {
            hasFileDownload = true
            destDownLoadFileList.add(zipUrl)
        }

        //检查json中关联的图片是否存在
        for (i in picUrls) {
            // Looked up under the name createDownloadTask will save, so e.g. avatar.png?v=3 is
            // checked as avatar.png.
            val file1 = File(takeFileLottiePath(i))
            if (!file1.exists()) {
                hasFileDownload = true
                destDownLoadFileList.add(i)
            }
        }

        //检查景区展示图
        for (i in introPicIds) {
            // Intro ids follow the last-'?' naming of takePictureFileName.
            val file2 = File(takeScenicFileLottiePath(i))
            if (!file2.exists()) {
                hasFileDownload = true
                destDownLoadFileList.add(i)
            }
        }

        //存在则直接解压zip到指定路径
        if (!hasFileDownload) {
            Log.i("PunchClock", "zip已存在 :直接解压")
            val upZipName = takeFileName(zipUrl)
            LogUtils.i("PunchClock", "zip已存在的文件路径为: $lottieDirPath/${upZipName}")
            // Extracts the cached zip again on each run; unzipFile returns the list of extracted
            // files, which is searched for the template json.
            val unzipFile = ZipUtils.unzipFile(
                File("$lottieDirPath/${takeFileName(zipUrl)}"),
                File("$lottieDirUnZipPath/${upZipName}")
            )
            //json文件名随景点数量变化
            val imagesDir = File("$lottieDirUnZipPath/$upZipName/images")//默认的图片存放文件
            Log.i("PunchClock", "zip解压后的数据: ${Gson().toJson(unzipFile)}")
            // The match is a substring test on the full path, so the first extracted path
            // containing e.g. 8.json is used and the loop stops.
            for (file in unzipFile) {
                if (file.path.contains("${size}.json")) {
                    val gson = Gson()
                    // use closes the reader after Gson parses the json into the bean whose asset
                    // entries the fill step searches.
                    val json = InputStreamReader(FileInputStream(file), Charsets.UTF_8).use {
                        gson.fromJson(it, LottieParseBean::class.java)
                    }
                    dealLottieFromJson(json, file, imagesDir)
                    break
                }
            }
        } else {//该文件需要在网络下载
            // Every missing file goes into one batch once (a repeated url would end as a busy
            // task), and all of them are saved directly in lottieDirPath. The archive is always
            // part of the batch, and the template is built once every task has finished.
            if (!destDownLoadFileList.contains(zipUrl)) {
                destDownLoadFileList.add(zipUrl)
            }
            // Tasks are built in set order, so tasks[i] is the download for the i-th entry of
            // destDownLoadFileList.
            val fileArr = arrayListOf<DownloadTask>()
            for (i in destDownLoadFileList) {
                fileArr.add(createDownloadTask(i, File(lottieDirPath)))
            }
            val tasks = fileArr.toTypedArray()
            // indexOf on the set follows the same iteration order, so this picks the archive's
            // task; e.g. when only the avatar is missing the set is [avatar, zip] and the index is
            // 1.
            val zipTask = tasks[destDownLoadFileList.indexOf(zipUrl)]
            // Counts successful ends still awaited. Every task is built with callbacks on the UI
            // thread, so these plain vars are only touched from that thread.
            var pendingCount = tasks.size
            // Latches the first failure.
            var downloadFailed = false
            DownloadTask.enqueue(
                tasks,
                createListener1(
                    //开始、重试、连接、进度回调不做处理
                    { _, _ -> },
                    { _, _ -> },
                    { _, _, _, _ -> },
                    { _, _, _ -> },
                    DownloadCompleteListener2@{ finishedTask, cause, realCause, model ->
                        Log.i("downloadPunch", "task=${finishedTask.filename}")
                        // After a failure every later end, successes included, is ignored, so the
                        // toast and reset happen once and no build starts.
                        if (downloadFailed) {
                            return@DownloadCompleteListener2
                        }
                        // Any end other than COMPLETED, such as an error or a cancel, fails the
                        // whole run.
                        if (cause != EndCause.COMPLETED) {
                            downloadFailed = true
                            ToastUtils.showShort("数据异常")
                            resetMakeState()
                            return@DownloadCompleteListener2
                        }
                        // Only successes count down; e.g. with 3 tasks, the third COMPLETED end
                        // reaches zero and goes on, whichever task it belongs to.
                        pendingCount--
                        if (pendingCount > 0) {
                            return@DownloadCompleteListener2
                        }
                        // The archive comes from zipTask, not from the task that just ended,
                        // because the last finisher may be any image.
                        val task = zipTask
                        val fileName = task.filename
                        if (fileName != null) {
                            // Only a name ending in .zip or .ZIP is unpacked; for any other name
                            // the callback returns without building.
                            if (fileName.endsWith(".zip") || fileName.endsWith(".ZIP")) {//zip压缩包解压
                                // Extracts into a folder named after the zip, which is what the
                                // next run's cache check looks for.
                                val unzipFile = ZipUtils.unzipFile(
                                    task.file,
                                    File("$lottieDirUnZipPath/${fileName}")
                                )
                                val imagesDir =
                                    File("$lottieDirUnZipPath/$fileName/images")//默认的图片存放文件
                                Log.i("downloadPunch", "解压后的数据: ${Gson().toJson(unzipFile)}")
                                for (file in unzipFile) {//注意json名称是会发生变化的。。。。。
                                    if (file.path.contains("${size}.json")) {
                                        val gson = Gson()
                                        val json =
                                            InputStreamReader(FileInputStream(file), Charsets.UTF_8).use {
                                                gson.fromJson(it, LottieParseBean::class.java)
                                            }
                                        dealLottieFromJson(json, file, imagesDir)
                                        // Returns after the first match so only one template is
                                        // built.
                                        return@DownloadCompleteListener2
                                    }
                                }
                            }
                        }
                    })
            )
        }
    }

    /**
     * Builds one OkDownload task that saves url under its query-free name in path.
     * setPassIfAlreadyCompleted lets a file that is already fully downloaded end as COMPLETED
     * without being fetched again, and callbacks arrive on the UI thread, which the batch listener
     * relies on.
     */
    private fun createDownloadTask(url: String, path: File): DownloadTask {
        var filename = takeFileName(url)
        if (filename.contains('?')) {
            filename = filename.substring(0, filename.indexOf('?'))
        }
        val downloadTask =
            DownloadTask.Builder(url, path)
                .setFilename(filename)
                .setFilenameFromResponse(false)
                .setPassIfAlreadyCompleted(true)
                .setConnectionCount(1)
                .setPreAllocateLength(false)
                .setMinIntervalMillisCallbackProcess(100)
                .setWifiRequired(false)
                .setAutoCallbackToUIThread(true)
                .setPriority(0)
                .setReadBufferSize(4096)
                .setFlushBufferSize(16384)
                .setSyncBufferSize(65536)
                .setSyncBufferIntervalMillis(2000)
                .build()
        return downloadTask
    }

    /**
     * Linear scan of the template assets for the first entry whose p contains position. Returns
     * its id, which keys the composition's image map, or null when nothing matches. Entries with a
     * null p are skipped, and a null asset list throws at the !!.
     */
    private fun getLottieImageId(bean: LottieParseBean, position: String): String? {
        bean.assets!!.forEach {
            if (it!!.p != null && it!!.p!!.contains(position)) {
                return it!!.id
            }
        }
        return null
    }

    /**
     * Same scan as getLottieImageId but returns the whole entry, whose w and h give the slot size
     * in pixels.
     */
    private fun getLottieItemInfo(bean: LottieParseBean, position: String): LottieParseBean.Info? {
        bean.assets!!.forEach {
            if (it!!.p != null && it!!.p!!.contains(position)) {
                return it
            }
        }
        return null
    }

    /**
     * Repacks the chosen json and its images folder into lottieDirPath/lottie.zip, loads that
     * archive as a Lottie composition, replaces each placeholder the template names with a
     * downloaded picture or with text drawn from an inflated view, then builds a FrameCreator and
     * prepares the background music. Slot i of the stamp, scenic and address kinds reads element i
     * of mSelectScenicList, so a template for N spots is expected to name only slots 0 to N-1.
     */
    @SuppressLint("CutPasteId")
    private fun dealLottieFromJson(
        bean: LottieParseBean,
        zipJson: File,
        zipImagesDir: File
    ) {
        //压缩文件生成lottie.zip
        val fileArr = mutableListOf<File>()
        // Only these two go into the new archive, so the other count-named json files in the
        // extracted folder stay out.
        fileArr.add(zipJson)
        fileArr.add(zipImagesDir)
        Log.i("PunchClock", "压缩文件生成lottie.zip当前线程是否主线程：" + ThreadUtils.isMainThread())
        // Runs on whatever thread called this method, which the log above reports.
        val result = ZipUtils.zipFiles(fileArr, File("$lottieDirPath/lottie.zip"))
        // If repacking fails, nothing is loaded and the method stops after the toast and the
        // make controls are restored.
        if (!result) {
            ToastUtils.showShort("数据异常")
            resetMakeState()
            return
        }

        // The start button stays hidden while the video is built; makeVideoResult shows it again.
        videoPlayer.hideStartButton = true
        Jzvd.goOnPlayOnPause()

        // Lottie's zip loader finds the json and the images in this stream. A null cache key means
        // the composition is not cached, so pictures changed on disk are picked up on each run.
        val lottieZipInputStream = ZipInputStream(FileInputStream(File("$lottieDirPath/lottie.zip")))
        LottieCompositionFactory.fromZipStream(lottieZipInputStream, null)
            .addListener { result ->
                val lottieDrawable = LottieDrawable()
                // Image entries of this composition are keyed by asset id, and a bitmap set on an
                // entry is drawn in place of the template's picture.
                lottieDrawable.setComposition(result)

                //头像
                val avatarImageId = getLottieImageId(bean, "avatar.png")
                if (avatarImageId != null) {
                    val avatarImageItem = getLottieItemInfo(bean, "avatar.png")
                    // Decodes the avatar the batch saved, scales it to the slot's exact w by h,
                    // and lets the scale call recycle the decoded source (last argument true).
                    lottieDrawable.composition.images[avatarImageId]?.bitmap = ImageUtils.compressByScale(
                        BitmapFactory.decodeFile(
                            "$lottieDirPath/${takeFileName(mShareVideoParams!!.avatar_url!!)}"
                        ), avatarImageItem!!.w!!, avatarImageItem!!.h!!, true
                    )
                }

                //勋章
                val rank_badgeImageId = getLottieImageId(bean, "rank_badge.png")
                if (rank_badgeImageId != null) {
                    val rank_badgeImageItem = getLottieItemInfo(bean, "rank_badge.png")
                    // The level URL's file fills the badge slot, scaled the same way.
                    lottieDrawable.composition.images[rank_badgeImageId]?.bitmap =
                        ImageUtils.compressByScale(
                            BitmapFactory.decodeFile("$lottieDirPath/${takeFileName(
                                mShareVideoParams!!.level_url!!
                            )}"), rank_badgeImageItem!!.w!!, rank_badgeImageItem!!.h!!, true
                        )
                }

                //0-印章图片
                val stamp0ImageId = getLottieImageId(bean, "stamp0.png")
                if (stamp0ImageId != null) {
                    val stamp0ImageItem = getLottieItemInfo(bean, "stamp0.png")
                    // Stamp slots use each spot's badge_url file; slots 1 to 7 below repeat this
                    // pattern with their own index.
                    lottieDrawable.composition.images[stamp0ImageId]?.bitmap = ImageUtils.compressByScale(
                        BitmapFactory.decodeFile(
                            "$lottieDirPath/${takeFileName(
                                mSelectScenicList!![0].badge_url!!
                            )}"
                        ), stamp0ImageItem!!.w!!, stamp0ImageItem!!.h!!, true
                    )
                }

                //0-景区展示图
                val scenic0ImageId = getLottieImageId(bean, "scenic0.png")
                if (scenic0ImageId != null) {
                    val scenic0ImageItem = getLottieItemInfo(bean, "scenic0.png")
                    // Tries the spot's image_url file first; decodeFile returns null when that
                    // file is missing or cannot be decoded.
                    var bitmap =
                        BitmapFactory.decodeFile("$lottieDirPath/${takeFileName(mSelectScenicList!![0].image_url!!)}")
                    if (bitmap == null) {//从景区编号来
                        bitmap = BitmapFactory
                            .decodeFile("$lottieDirPath/${takePictureFileName(mSelectScenicList!![0].intro_pic_id!!)}")
                    }
                    // Whichever file decoded is scaled to the slot size like the stamps.
                    lottieDrawable.composition.images[scenic0ImageId]?.bitmap = ImageUtils.compressByScale(
                        bitmap, scenic0ImageItem!!.w!!, scenic0ImageItem!!.h!!, true
                    )
                }

                //0-景区名称文本
                val address0TextId = getLottieImageId(bean, "address0.png")
                if (address0TextId != null) {
                    val address0TextItem = getLottieItemInfo(bean, "address0.png")
                    // Address slots have no downloaded file: the spot name goes into an inflated
                    // layout sized to the slot, and that view is drawn into the bitmap.
                    val view = LayoutInflater.from(this)
                        .inflate(R.layout.tv_address_punch_clock_video, null, false)
                    // The layout root is cast to LinearLayout, so a different root type throws
                    // here.
                    val layout1: LinearLayout = view as LinearLayout
                    layout1.layoutParams = LinearLayout.LayoutParams(
                        address0TextItem!!.w!!,
                        address0TextItem!!.h!!
                    )
                    val tvView: TextView = layout1.findViewById(R.id.tv)
                    tvView.text = mSelectScenicList!![0].scenic_name
                    //layout1就是你要截图的控件，不能为空，这个layout1可以来自View和ViewGroup的子类
                    val bitmap: Bitmap = ConvertUtils.view2Bitmap(layout1)
                    lottieDrawable.composition.images[address0TextId]?.bitmap =
                        bitmap
                }

                //1-印章图片
                val stamp1ImageId = getLottieImageId(bean, "stamp1.png")
                if (stamp1ImageId != null) {
                    val stamp1ImageItem = getLottieItemInfo(bean, "stamp1.png")
                    // Same as stamp 0 for spot 1; when this slot exists, reading index 1 throws if
                    // fewer than 2 spots were chosen.
                    lottieDrawable.composition.images[stamp1ImageId]?.bitmap = ImageUtils.compressByScale(
                        BitmapFactory.decodeFile(
                            "$lottieDirPath/${takeFileName(mSelectScenicList!![1].badge_url!!)}"
                        ), stamp1ImageItem!!.w!!, stamp1ImageItem!!.h!!, true
                    )
                }

                //1-景区展示图
                val scenic1ImageId = getLottieImageId(bean, "scenic1.png")
                if (scenic1ImageId != null) {
                    val scenic1ImageItem = getLottieItemInfo(bean, "scenic1.png")
                    // Same image_url-then-intro-picture fallback as spot 0.
                    var bitmap =
                        BitmapFactory.decodeFile("$lottieDirPath/${takeFileName(mSelectScenicList!![1].image_url!!)}")
                    if (bitmap == null) {//从景区编号来
                        bitmap = BitmapFactory
                            .decodeFile("$lottieDirPath/${takePictureFileName(mSelectScenicList!![1].intro_pic_id!!)}")
                    }
                    lottieDrawable.composition.images[scenic1ImageId]?.bitmap =
                        ImageUtils.compressByScale(
                            bitmap, scenic1ImageItem!!.w!!, scenic1ImageItem!!.h!!, true
                        )
                }

                //1-景区名称文本
                val address1TextId = getLottieImageId(bean, "address1.png")
                if (address1TextId != null) {
                    val address1TextItem = getLottieItemInfo(bean, "address1.png")
                    val view = LayoutInflater.from(this)
                        .inflate(R.layout.tv_address_punch_clock_video, null, false)
                    val layout1: LinearLayout = view as LinearLayout
                    layout1.layoutParams = LinearLayout.LayoutParams(
                        address1TextItem!!.w!!,
                        address1TextItem!!.h!!
                    )
                    val tvView: TextView = layout1.findViewById(R.id.tv)
                    tvView.text = mSelectScenicList!![1].scenic_name
                    //layout1就是你要截图的控件，不能为空，这个layout1可以来自View和ViewGroup的子类
                    val bitmap: Bitmap = ConvertUtils.view2Bitmap(layout1)
                    lottieDrawable.composition.images[address1TextId]?.bitmap =
                        bitmap
                }

                //2--印章图片
                val stamp2ImageId = getLottieImageId(bean, "stamp2.png")
                if (stamp2ImageId != null) {
                    val stamp2ImageItem = getLottieItemInfo(bean, "stamp2.png")
                    // Spot 2 stamp; the slot rule in the method comment decides whether the
                    // template names it.
                    lottieDrawable.composition.images[stamp2ImageId]?.bitmap = ImageUtils.compressByScale(
                        BitmapFactory.decodeFile(
                            "$lottieDirPath/${takeFileName(mSelectScenicList!![2].badge_url!!)}"
                        ), stamp2ImageItem!!.w!!, stamp2ImageItem!!.h!!, true
                    )
                }

                //2--景区展示图
                val scenic2ImageId = getLottieImageId(bean, "scenic2.png")
                if (scenic2ImageId != null) {
                    val scenic2ImageItem = getLottieItemInfo(bean, "scenic2.png")
                    var bitmap =
                        BitmapFactory.decodeFile("$lottieDirPath/${takeFileName(mSelectScenicList!![2].image_url!!)}")
                    if (bitmap == null) {//从景区编号来
                        bitmap = BitmapFactory
                            .decodeFile("$lottieDirPath/${takePictureFileName(mSelectScenicList!![2].intro_pic_id!!)}")
                    }
                    lottieDrawable.composition.images[scenic2ImageId]?.bitmap =
                        ImageUtils.compressByScale(
                            bitmap, scenic2ImageItem!!.w!!, scenic2ImageItem!!.h!!, true
                        )
                }

                //2--景区名称文本
                val address2TextId = getLottieImageId(bean, "address2.png")
                if (address2TextId != null) {
                    val address2TextItem = getLottieItemInfo(bean, "address2.png")
                    val view = LayoutInflater.from(this)
                        .inflate(R.layout.tv_address_punch_clock_video, null, false)
                    val layout1: LinearLayout = view as LinearLayout
                    layout1.layoutParams = LinearLayout.LayoutParams(
                        address2TextItem!!.w!!,
                        address2TextItem!!.h!!
                    )
                    val tvView: TextView = layout1.findViewById(R.id.tv)
                    tvView.text = mSelectScenicList!![2].scenic_name
                    //layout1就是你要截图的控件，不能为空，这个layout1可以来自View和ViewGroup的子类
                    val bitmap: Bitmap = ConvertUtils.view2Bitmap(layout1)
                    lottieDrawable.composition.images[address2TextId]?.bitmap =
                        bitmap
                }

                //3-印章图片
                val stamp3ImageId = getLottieImageId(bean, "stamp3.png")
                if (stamp3ImageId != null) {
                    val stamp3ImageItem = getLottieItemInfo(bean, "stamp3.png")
                    // Spot 3 stamp, filled only when the template names it.
                    lottieDrawable.composition.images[stamp3ImageId]?.bitmap = ImageUtils.compressByScale(
                        BitmapFactory.decodeFile(
                            "$lottieDirPath/${takeFileName(mSelectScenicList!![3].badge_url!!)}"
                        ), stamp3ImageItem!!.w!!, stamp3ImageItem!!.h!!, true
                    )
                }

                //3-景区展示图
                val scenic3ImageId = getLottieImageId(bean, "scenic3.png")
                if (scenic3ImageId != null) {
                    val scenic3ImageItem = getLottieItemInfo(bean, "scenic3.png")
                    var bitmap =
                        BitmapFactory.decodeFile("$lottieDirPath/${takeFileName(mSelectScenicList!![3].image_url!!)}")
                    if (bitmap == null) {//从景区编号来
                        bitmap = BitmapFactory
                            .decodeFile("$lottieDirPath/${takePictureFileName(mSelectScenicList!![3].intro_pic_id!!)}")
                    }
                    lottieDrawable.composition.images[scenic3ImageId]?.bitmap =
                        ImageUtils.compressByScale(
                            bitmap, scenic3ImageItem!!.w!!, scenic3ImageItem!!.h!!, true
                        )
                }

                //3-景区名称文本
                val address3TextId = getLottieImageId(bean, "address3.png")
                if (address3TextId != null) {
                    val address3TextItem = getLottieItemInfo(bean, "address3.png")
                    val view = LayoutInflater.from(this)
                        .inflate(R.layout.tv_address_punch_clock_video, null, false)
                    val layout1: LinearLayout = view as LinearLayout
                    layout1.layoutParams = LinearLayout.LayoutParams(
                        address3TextItem!!.w!!,
                        address3TextItem!!.h!!
                    )
                    val tvView: TextView = layout1.findViewById(R.id.tv)
                    tvView.text = mSelectScenicList!![3].scenic_name
                    //layout1就是你要截图的控件，不能为空，这个layout1可以来自View和ViewGroup的子类
                    val bitmap: Bitmap = ConvertUtils.view2Bitmap(layout1)
                    lottieDrawable.composition.images[address3TextId]?.bitmap =
                        bitmap
                }

                //4-印章图片
                val stamp4ImageId = getLottieImageId(bean, "stamp4.png")
                if (stamp4ImageId != null) {
                    val stamp4ImageItem = getLottieItemInfo(bean, "stamp4.png")
                    // Spot 4 stamp, filled the same way.
                    lottieDrawable.composition.images[stamp4ImageId]?.bitmap = ImageUtils.compressByScale(
                        BitmapFactory.decodeFile(
                            "$lottieDirPath/${takeFileName(mSelectScenicList!![4].badge_url!!)}"
                        ), stamp4ImageItem!!.w!!, stamp4ImageItem!!.h!!, true
                    )
                }

                //4-景区展示图
                val scenic4ImageId = getLottieImageId(bean, "scenic4.png")
                if (scenic4ImageId != null) {
                    val scenic4ImageItem = getLottieItemInfo(bean, "scenic4.png")
                    var bitmap =
                        BitmapFactory.decodeFile("$lottieDirPath/${takeFileName(mSelectScenicList!![4].image_url!!)}")
                    if (bitmap == null) {//从景区编号来
                        bitmap = BitmapFactory
                            .decodeFile("$lottieDirPath/${takePictureFileName(mSelectScenicList!![4].intro_pic_id!!)}")
                    }
                    lottieDrawable.composition.images[scenic4ImageId]?.bitmap =
                        ImageUtils.compressByScale(
                            bitmap, scenic4ImageItem!!.w!!, scenic4ImageItem!!.h!!, true
                        )
                }

                //4-景区名称文本
                val address4TextId = getLottieImageId(bean, "address4.png")
                if (address4TextId != null) {
                    val address4TextItem = getLottieItemInfo(bean, "address4.png")
                    val view = LayoutInflater.from(this)
                        .inflate(R.layout.tv_address_punch_clock_video, null, false)
                    val layout1: LinearLayout = view as LinearLayout
                    layout1.layoutParams = LinearLayout.LayoutParams(
                        address4TextItem!!.w!!,
                        address4TextItem!!.h!!
                    )
                    val tvView: TextView = layout1.findViewById(R.id.tv)
                    tvView.text = mSelectScenicList!![4].scenic_name
                    //layout1就是你要截图的控件，不能为空，这个layout1可以来自View和ViewGroup的子类
                    val bitmap: Bitmap = ConvertUtils.view2Bitmap(layout1)
                    lottieDrawable.composition.images[address4TextId]?.bitmap =
                        bitmap
                }

                //5-印章图片
                val stamp5ImageId = getLottieImageId(bean, "stamp5.png")
                if (stamp5ImageId != null) {
                    val stamp5ImageItem = getLottieItemInfo(bean, "stamp5.png")
                    // Spot 5 stamp, filled the same way.
                    lottieDrawable.composition.images[stamp5ImageId]?.bitmap = ImageUtils.compressByScale(
                        BitmapFactory.decodeFile(
                            "$lottieDirPath/${takeFileName(mSelectScenicList!![5].badge_url!!)}"
                        ), stamp5ImageItem!!.w!!, stamp5ImageItem!!.h!!, true
                    )
                }

                //5-景区展示图
                val scenic5ImageId = getLottieImageId(bean, "scenic5.png")
                if (scenic5ImageId != null) {
                    val scenic5ImageItem = getLottieItemInfo(bean, "scenic5.png")
                    var bitmap =
                        BitmapFactory.decodeFile("$lottieDirPath/${takeFileName(mSelectScenicList!![5].image_url!!)}")
                    if (bitmap == null) {//从景区编号来
                        bitmap = BitmapFactory
                            .decodeFile("$lottieDirPath/${takePictureFileName(mSelectScenicList!![5].intro_pic_id!!)}")
                    }
                    lottieDrawable.composition.images[scenic5ImageId]?.bitmap =
                        ImageUtils.compressByScale(
                            bitmap, scenic5ImageItem!!.w!!, scenic5ImageItem!!.h!!, true
                        )
                }

                //5-景区名称文本
                val address5TextId = getLottieImageId(bean, "address5.png")
                if (address5TextId != null) {
                    val address5TextItem = getLottieItemInfo(bean, "address5.png")
                    val view = LayoutInflater.from(this)
                        .inflate(R.layout.tv_address_punch_clock_video, null, false)
                    val layout1: LinearLayout = view as LinearLayout
                    layout1.layoutParams = LinearLayout.LayoutParams(
                        address5TextItem!!.w!!,
                        address5TextItem!!.h!!
                    )
                    val tvView: TextView = layout1.findViewById(R.id.tv)
                    tvView.text = mSelectScenicList!![5].scenic_name
                    //layout1就是你要截图的控件，不能为空，这个layout1可以来自View和ViewGroup的子类
                    val bitmap: Bitmap = ConvertUtils.view2Bitmap(layout1)
                    lottieDrawable.composition.images[address5TextId]?.bitmap =
                        bitmap
                }

                //6-印章图片
                val stamp6ImageId = getLottieImageId(bean, "stamp6.png")
                if (stamp6ImageId != null) {
                    val stamp6ImageItem = getLottieItemInfo(bean, "stamp6.png")
                    // Spot 6 stamp, filled the same way.
                    lottieDrawable.composition.images[stamp6ImageId]?.bitmap = ImageUtils.compressByScale(
                        BitmapFactory.decodeFile(
                            "$lottieDirPath/${takeFileName(mSelectScenicList!![6].badge_url!!)}"
                        ), stamp6ImageItem!!.w!!, stamp6ImageItem!!.h!!, true
                    )
                }

                //6-景区展示图
                val scenic6ImageId = getLottieImageId(bean, "scenic6.png")
                if (scenic6ImageId != null) {
                    val scenic6ImageItem = getLottieItemInfo(bean, "scenic6.png")
                    var bitmap =
                        BitmapFactory.decodeFile("$lottieDirPath/${takeFileName(mSelectScenicList!![6].image_url!!)}")
                    if (bitmap == null) {//从景区编号来
                        bitmap = BitmapFactory
                            .decodeFile("$lottieDirPath/${takePictureFileName(mSelectScenicList!![6].intro_pic_id!!)}")
                    }
                    lottieDrawable.composition.images[scenic6ImageId]?.bitmap =
                        ImageUtils.compressByScale(
                            bitmap, scenic6ImageItem!!.w!!, scenic6ImageItem!!.h!!, true
                        )
                }

                //6-景区名称文本
                val address6TextId = getLottieImageId(bean, "address6.png")
                if (address6TextId != null) {
                    val address6TextItem = getLottieItemInfo(bean, "address6.png")
                    val view = LayoutInflater.from(this)
                        .inflate(R.layout.tv_address_punch_clock_video, null, false)
                    val layout1: LinearLayout = view as LinearLayout
                    layout1.layoutParams = LinearLayout.LayoutParams(
                        address6TextItem!!.w!!,
                        address6TextItem!!.h!!
                    )
                    val tvView: TextView = layout1.findViewById(R.id.tv)
                    tvView.text = mSelectScenicList!![6].scenic_name
                    //layout1就是你要截图的控件，不能为空，这个layout1可以来自View和ViewGroup的子类
                    val bitmap: Bitmap = ConvertUtils.view2Bitmap(layout1)
                    lottieDrawable.composition.images[address6TextId]?.bitmap =
                        bitmap
                }

                //7-印章图片
                val stamp7ImageId = getLottieImageId(bean, "stamp7.png")
                if (stamp7ImageId != null) {
                    val stamp7ImageItem = getLottieItemInfo(bean, "stamp7.png")
                    // Last stamp slot; with the slot rule above only an eight-spot template names
                    // it.
                    lottieDrawable.composition.images[stamp7ImageId]?.bitmap = ImageUtils.compressByScale(
                        BitmapFactory.decodeFile(
                            "$lottieDirPath/${takeFileName(mSelectScenicList!![7].badge_url!!)}"
                        ), stamp7ImageItem!!.w!!, stamp7ImageItem!!.h!!, true
                    )
                }

                //7-景区展示图
                val scenic7ImageId = getLottieImageId(bean, "scenic7.png")
                if (scenic7ImageId != null) {
                    val scenic7ImageItem = getLottieItemInfo(bean, "scenic7.png")
                    var bitmap =
                        BitmapFactory.decodeFile("$lottieDirPath/${takeFileName(mSelectScenicList!![7].image_url!!)}")
                    if (bitmap == null) {//从景区编号来
                        bitmap = BitmapFactory
                            .decodeFile("$lottieDirPath/${takePictureFileName(mSelectScenicList!![7].intro_pic_id!!)}")
                    }
                    lottieDrawable.composition.images[scenic7ImageId]?.bitmap =
                        ImageUtils.compressByScale(
                            bitmap, scenic7ImageItem!!.w!!, scenic7ImageItem!!.h!!, true
                        )
                }

                //7-景区名称文本
                val address7TextId = getLottieImageId(bean, "address7.png")
                if (address7TextId != null) {
                    val address7TextItem = getLottieItemInfo(bean, "address7.png")
                    val view = LayoutInflater.from(this)
                        .inflate(R.layout.tv_address_punch_clock_video, null, false)
                    val layout1: LinearLayout = view as LinearLayout
                    layout1.layoutParams = LinearLayout.LayoutParams(
                        address7TextItem!!.w!!,
                        address7TextItem!!.h!!
                    )
                    val tvView: TextView = layout1.findViewById(R.id.tv)
                    tvView.text = mSelectScenicList!![7].scenic_name
                    //layout1就是你要截图的控件，不能为空，这个layout1可以来自View和ViewGroup的子类
                    val bitmap: Bitmap = ConvertUtils.view2Bitmap(layout1)
                    lottieDrawable.composition.images[address7TextId]?.bitmap =
                        bitmap
                }

                //总排名
                val rankNumsId = getLottieImageId(bean, "rank_nums.png")
                // Rank slot: a row sized to the slot holds a spacer and the rank number, and the
                // whole row is captured as the bitmap.
                if (rankNumsId != null) {
                    val rankNumsItem = getLottieItemInfo(bean, "rank_nums.png")
                    val view = LayoutInflater.from(this)
                        .inflate(R.layout.tv_rank_punch_clock_video, null)
                    val layout1: LinearLayout = view as LinearLayout

                    val layoutParams = LinearLayout.LayoutParams(
                        rankNumsItem!!.w!!,
                        rankNumsItem!!.h!!
                    )
                    val spacer: View = layout1.findViewById(R.id.view)
                    // The spacer is 185 px wide and as tall as the slot.
                    spacer.layoutParams =
                        LinearLayout.LayoutParams(185, rankNumsItem!!.h!!)
                    layout1.layoutParams = layoutParams

                    val tvView: TextView = layout1.findViewById(R.id.tv)
                    // Concatenating with an empty string turns the rank into text; a null rank
                    // prints as null.
                    tvView.text = "" + mShareVideoParams!!.rank
                    val layoutParams2 = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The number sits 25 px below the top of the row.
                    layoutParams2.setMargins(0, 25, 0, 0)
                    tvView.layoutParams = layoutParams2
                    //layout1就是你要截图的控件，不能为空，这个layout1可以来自View和ViewGroup的子类
                    val bitmap: Bitmap = ConvertUtils.view2Bitmap(layout1)
                    lottieDrawable.composition.images[rankNumsId]?.bitmap =
                        bitmap
                }

                //昵称
                val nicknameImageId = getLottieImageId(bean, "nickname.png")
                // Nickname slot: only the text view's width is set to the slot width, so the
                // height comes from the measured content.
                if (nicknameImageId != null) {
                    val nicknameImageItem = getLottieItemInfo(bean, "nickname.png")
                    val view = LayoutInflater.from(this)
                        .inflate(R.layout.tv_nickname_punch_clock_video, null)
                    val tvView: TextView = view.findViewById(R.id.tv)
                    tvView.width = nicknameImageItem!!.w!!
                    tvView.text = "" + mShareVideoParams!!.nick_name
                    tvView.setTextColor(Color.parseColor("#000000"))

                    val bitmap: Bitmap = ConvertUtils.view2Bitmap(view)
                    lottieDrawable.composition.images[nicknameImageId]?.bitmap =
                        bitmap
                }

                //城市
                val cityNumsImageId = getLottieImageId(bean, "city_nums.png")
                // City count: same layout as the rank, but the spacer is 200 px wide, the text
                // sits 30 px from the top, and the row keeps its inflated size instead of the slot
                // size.
                if (cityNumsImageId != null) {
                    val rankNumsItem = getLottieItemInfo(bean, "city_nums.png")
                    val view = LayoutInflater.from(this)
                        .inflate(R.layout.tv_rank_punch_clock_video, null)
                    val layout1: LinearLayout = view as LinearLayout

                    val spacer: View = layout1.findViewById(R.id.view)
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.width = 200
                    spacer.layoutParams = layoutParams

                    val tvView: TextView = layout1.findViewById(R.id.tv)
                    tvView.text = "" + mShareVideoParams!!.city_num
                    val layoutParams2 = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams2.setMargins(0, 30, 0, 0)
                    tvView.layoutParams = layoutParams2
                    tvView.setTextColor(Color.parseColor("#3c95e6"))
                    //layout1就是你要截图的控件，不能为空，这个layout1可以来自View和ViewGroup的子类
                    val bitmap: Bitmap = ConvertUtils.view2Bitmap(layout1)
                    lottieDrawable.composition.images[cityNumsImageId]?.bitmap =
                        bitmap
                }

                //景区数
                val scenicNumsImageId = getLottieImageId(bean, "scenic_nums.png")
                // Scenic-spot count, using the same spacer width and text offset as the city
                // count.
                if (scenicNumsImageId != null) {
                    val rankNumsItem = getLottieItemInfo(bean, "scenic_nums.png")
                    val view = LayoutInflater.from(this)
                        .inflate(R.layout.tv_rank_punch_clock_video, null)
                    val layout1: LinearLayout = view as LinearLayout

                    val layoutParams = LinearLayout.LayoutParams(
                        rankNumsItem!!.w!!,
                        rankNumsItem!!.h!!
                    )
                    val spacer: View = layout1.findViewById(R.id.view)
                    val layoutParams1 = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams1.width = 200
                    spacer.layoutParams = layoutParams1

                    val tvView: TextView = layout1.findViewById(R.id.tv)
                    tvView.text = "" + mShareVideoParams!!.scenic_num
                    tvView.setTextColor(Color.parseColor("#3c95e6"))
                    val layoutParams2 = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams2.setMargins(0, 30, 0, 0)
                    tvView.layoutParams = layoutParams2

                    //layout1就是你要截图的控件，不能为空，这个layout1可以来自View和ViewGroup的子类
                    val bitmap: Bitmap = ConvertUtils.view2Bitmap(layout1)
                    lottieDrawable.composition.images[scenicNumsImageId]?.bitmap =
                        bitmap
                }

                //博物馆数
                val museumNumsImageId = getLottieImageId(bean, "museum_nums.png")
                // Museum count, laid out like the city count.
                if (museumNumsImageId != null) {
                    val rankNumsItem = getLottieItemInfo(bean, "museum_nums.png")
                    val view = LayoutInflater.from(this)
                        .inflate(R.layout.tv_rank_punch_clock_video, null)
                    val layout1: LinearLayout = view as LinearLayout

                    val spacer: View = layout1.findViewById(R.id.view)
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.width = 200
                    spacer.layoutParams = layoutParams

                    val tvView: TextView = layout1.findViewById(R.id.tv)
                    tvView.text = "" + mShareVideoParams!!.museum_num
                    tvView.setTextColor(Color.parseColor("#3c95e6"))
                    val layoutParams2 = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams2.setMargins(0, 30, 0, 0)
                    tvView.layoutParams = layoutParams2

                    //layout1就是你要截图的控件，不能为空，这个layout1可以来自View和ViewGroup的子类
                    val bitmap: Bitmap = ConvertUtils.view2Bitmap(layout1)
                    lottieDrawable.composition.images[museumNumsImageId]?.bitmap =
                        bitmap
                }

                //国家数
                val countryNumsImageId = getLottieImageId(bean, "country_nums.png")
                // Country count, laid out like the city count.
                if (countryNumsImageId != null) {
                    val rankNumsItem = getLottieItemInfo(bean, "country_nums.png")
                    val view = LayoutInflater.from(this)
                        .inflate(R.layout.tv_rank_punch_clock_video, null)
                    val layout1: LinearLayout = view as LinearLayout

                    val spacer: View = layout1.findViewById(R.id.view)
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.width = 200
                    spacer.layoutParams = layoutParams

                    val tvView: TextView = layout1.findViewById(R.id.tv)
                    tvView.text = "" + mShareVideoParams!!.country_num
                    tvView.setTextColor(Color.parseColor("#3c95e6"))
                    val layoutParams2 = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams2.setMargins(0, 30, 0, 0)
                    tvView.layoutParams = layoutParams2

                    //layout1就是你要截图的控件，不能为空，这个layout1可以来自View和ViewGroup的子类
                    val bitmap: Bitmap = ConvertUtils.view2Bitmap(layout1)
                    lottieDrawable.composition.images[countryNumsImageId]?.bitmap =
                        bitmap
                }

                LogUtils.i("lottie异步回调，是否主线程:" + ThreadUtils.isMainThread())
                // Replaces any FrameCreator from an earlier run with one built on the filled
                // drawable.
                mFrameCreator = FrameCreator(lottieDrawable)

                // The audio player is created once and reused by later runs, and every run
                // reapplies the settings below.
                if (mWlMusic == null) {
                    mWlMusic = WlMedia()
                }
                // Audio only, at 24 kHz, looping, with PCM callbacks on so the PCM and media-info
                // listeners attached below are handed data.
                mWlMusic?.setSampleRate(WlSampleRate.SAMPLE_RATE_24000)
                mWlMusic?.setPlayModel(WlPlayModel.PLAYMODEL_ONLY_AUDIO)
                mWlMusic?.getSource()
                mWlMusic?.setSourceType(WlSourceType.NORMAL)
                mWlMusic?.setLoopPlay(true)
                mWlMusic?.setCallBackPcmData(true)
                mWlMusic?.setOnPcmDataListener(PcmDataListener(this))
                mWlMusic?.setOnMediaInfoListener(MediaInfoListener(this))

                //解析音乐文件
                Log.i(
                    "PunchClock",
                    "解析音乐文件：" + lottieDirPath + "/" + takeFileName(mShareVideoParams!!.bgm!!) + "          是否主线程" + ThreadUtils.isMainThread()
                )

                // The source is the bgm value as the server sent it, not the local copy named in
                // the log above.
                mWlMusic?.setSource(mShareVideoParams!!.bgm!!)
                mWlMusic?.prepared()
            }
    }

    /**
     * Finishes a run with the path of the created video. It marks the local video as made, asks
     * the media scanner to index it, then uploads it. A successful upload stores the remote URL,
     * switches the preview to the new local video and resets the controls; any failure only resets
     * them. Nothing happens once the activity is destroyed.
     */
    fun makeVideoResult(createResult: String) {
        if (isDestroyed) return

        videoPlayer.hideStartButton = false
        progressBar.progress = 100
        ToastUtils.showShort("生成成功，正在上传视频…\n视频将为您保存至手机相册")
        LogUtils.i("生成视频的路径:" + createResult + "是否是主线程:" + ThreadUtils.isMainThread())
        // Scanning makes the new file visible in the gallery, as the toast promises.
        FileUtils.notifySystemToScan(createResult)
        // Set before the upload starts, so Douyin sharing, which checks only this flag, works even
        // if the upload then fails.
        makeVideoSuccess = true
        val filePathList = mutableListOf<String>()
        filePathList.add(createResult)
        // A one-element list is uploaded, and later steps read only the first result URL.
        viewModel.uploadBigFile(
            filePathList, 2, "mp4",
            object : BaseViewModel.OnUploadBigFileListener {
                override fun onProgress(progress: Long, totalLength: Long) {

                }

                // Upload errors only reset the controls; makeVideoSuccess stays true, so the local
                // file can still go to Douyin.
                override fun onError(error: String) {
                    ThreadUtils.runOnUiThread {
                        ToastUtils.showShort("打卡视频上传失败")
                        resetMakeState()
                    }
                }

                override fun onResult(result: String) {
                    LogUtils.i("上传结果：$result")
                    // errorCode 1 is the only value treated as success; the URL is null when the
                    // result list is missing.
                    val item = Gson().fromJson(result, VideoUploadBean::class.java)
                    if (item.errorCode == 1) {
                        uploadVideoUrl = item!!.result?.get(0)?.url
                        // From here the WeChat share buttons accept taps.
                        uploadVideoSuccess = true
                        ThreadUtils.runOnUiThread {
                            ToastUtils.showShort("制作完成，可以去分享了~")
                            // The thumbnail is taken from the uploaded remote copy on a background
                            // thread.
                            uploadVideoUrl?.let { loadFirstFrameInto(it) }
                            // Playback switches to the local file in mVideoPath.
                            videoPlayer.setUp(mVideoPath, "", 0)
                            videoPlayer.startVideo()

                            resetMakeState()
                        }
                    } else {
                        ToastUtils.showShort("打卡视频上传失败")
                        ThreadUtils.runOnUiThread {
                            resetMakeState()
                        }
                    }
                }
            }
        )
    }

    override fun onStop() {
        super.onStop()
        // Music is paused and stopped each time the screen stops.
        mWlMusic?.pause()
        mWlMusic?.stop()
    }

    override fun onDestroy() {
        // Stops any recording encoder and drops it, stops and releases the audio player, clears
        // the default clip's saved progress so it starts from the beginning next time, and
        // releases all players.
        super.onDestroy()
        mPictureMp3MediaEncoder?.stopRecord()
        mPictureMp3MediaEncoder = null
        mWlMusic?.stop()
        mWlMusic?.release()
        Jzvd.clearSavedProgress(this, defaultClockShareMp4)
        Jzvd.goOnPlayOnPause()
        Jzvd.releaseAllVideos()
    }

    /**
     * Wires the top-bar and share buttons; each share button checks its own flag before doing
     * anything.
     */
    private fun initListener() {
        fullScreenIv.setOnClickListener {
            videoPlayer.startWindowFullscreen()
        }

        soundIv.setOnClickListener {
            // The flag is copied onto the player before sound is opened or closed, and the icon
            // follows it.
            hasSound = !hasSound
            videoPlayer?.hasSound = hasSound
            if (hasSound) {
                soundIv.setImageResource(R.mipmap.ic_punch_clock_sound)
                videoPlayer?.openSound()
            } else {
                soundIv.setImageResource(R.mipmap.ic_punch_clock_sound_off)
                videoPlayer?.closeSound()
            }
        }

        backIv.setOnClickListener {
            finish()
        }

        makeTv.setOnClickListener {
            // Taps are ignored while the label shows the in-progress text set by
            // onSelectScenicDeal; resetMakeState changes the label and so re-enables taps.
            if(makeTv.text == "制作中..."){
                return@setOnClickListener
            }
            //申请读写存储权限
            hasPermissDownloadShare(
                "是否允许APP获取您的以下权限？\n" + "•读写媒体内容和文件：用于打卡功能等",
                ScenicSelectAction(this)
            )
        }

        wechatLl.setOnClickListener {
            // Chat sharing needs a finished upload, because the message carries the remote URL,
            // not the file.
            if (!uploadVideoSuccess) {
                ToastUtils.showShort("请先制作打卡视频")
                return@setOnClickListener
            }
            val video = WXVideoObject()
            video.videoUrl = uploadVideoUrl
            val msg = WXMediaMessage(video)
            msg.title = mShareVideoParams?.title
            msg.description = mShareVideoParams?.content
            // The thumbnail is the share cover saved during the make run, decoded from
            // lottieDirPath.
            msg.thumbData = ShareUtil.bmpToByteArray(BitmapFactory.decodeFile(mShareCover), true)
            val req = SendMessageToWX.Req()
            req.transaction = ShareUtil.buildTransaction("video")
            req.message = msg
            // WXSceneSession sends to a single chat.
            req.scene = SendMessageToWX.Req.WXSceneSession
            req.userOpenId = Commons.WEIXIN_ID
            // A new API object is created on each tap with the app id from Commons.
            WXAPIFactory.createWXAPI(this@PunchClockVideoShareActivity, Commons.WEIXIN_ID)
                .sendReq(req)
        }

        // Same message as the chat share, sent to the timeline scene instead.
        friendCicleLl.setOnClickListener {
            if (!uploadVideoSuccess) {
                ToastUtils.showShort("请先制作打卡视频")
                return@setOnClickListener
            }
            val video = WXVideoObject()
            video.videoUrl = uploadVideoUrl
            val msg = WXMediaMessage(video)
            msg.title = mShareVideoParams?.title
            msg.description = mShareVideoParams?.content
            msg.thumbData = ShareUtil.bmpToByteArray(BitmapFactory.decodeFile(mShareCover), true)
            val req = SendMessageToWX.Req()
            req.transaction = ShareUtil.buildTransaction("video")
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneTimeline
            req.userOpenId = Commons.WEIXIN_ID
            WXAPIFactory.createWXAPI(this@PunchClockVideoShareActivity, Commons.WEIXIN_ID)
                .sendReq(req)
        }

        dyLl.setOnClickListener {
            // Douyin sharing needs only the local video: mVideoPath is the single video path, and
            // the request opens the publish page when the installed app supports it.
            if (makeVideoSuccess) {
                val douyinOpenApi: DouYinOpenApi = a.create(this@PunchClockVideoShareActivity)
                val request = Share.Request()
                val imageList = ArrayList<String>()
                imageList.add(mVideoPath!!)
                val mediaContent = VideoObject()
                mediaContent.mVideoPaths = imageList
                val content = MediaContent()
                content.mMediaObject = mediaContent
                request.mMediaContent = content

                //是否有发布权限
                if (douyinOpenApi.isAppSupportShareToPublish) {
                    request.shareToPublish = true
                }
                douyinOpenApi.share(request)
            } else {
                ToastUtils.showShort("请先制作打卡视频")
            }
        }
    }

    //按比例调整颜色的透明度
    private fun adjustAlpha(color: Int, factor: Float): Int {
        // Only the alpha channel is scaled and rounded; e.g. alpha 255 with factor 0.5 gives
        // 127.5, rounded to 128, while red, green and blue are kept.
        return Color.argb(
            (Color.alpha(color) * factor).roundToInt(),
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
    }

    /**
     * Audio player shared across runs, created on first use in the Lottie callback and released in
     * onDestroy.
     */
    var mWlMusic: WlMedia? = null
    /**
     * Built from the latest filled drawable in dealLottieFromJson.
     */
    var mFrameCreator: FrameCreator? = null

    /**
     * Local path of the made video, played after upload and shared to Douyin.
     */
    var mVideoPath: String? = null
    /**
     * Stopped and cleared in onDestroy.
     */
    var mPictureMp3MediaEncoder: BaseMediaEncoder2? = null
}
