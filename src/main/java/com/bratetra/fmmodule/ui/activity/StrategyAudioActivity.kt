/*
 * Plays a single strategy audio entry and keeps its screen in step with the shared audio player
 * and the downloader. `initData` reads the entry from intent extras and starts playback unless the
 * static `AudioService` player is already playing that id. It then wires the controls and requests
 * the list and detail data, whose observers fill the city label and build the playlist. Event bus
 * handlers then drive the rest of the screen. An `AudioEvent` for the current id refreshes
 * progress and the play icon, while one for another listed id swaps the shown entry and rewrites
 * the `id`, title, image and URL fields that later clicks read.
 */
package com.bratetra.fmmodule.ui.activity

import android.os.Build
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.gyf.barlibrary.ImmersionBar
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.StrategyDetailData
import com.calberel.smy_basemodule.entity.StrategyDetailInfo
import com.calberel.smy_basemodule.ui.dialog.SmySpeedDialog
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.PlayingAudioList
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.FmAudioItemBean
import com.bratetra.basecomponet.common.bean.PlayingAudioBean
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.SPUtil
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.basecomponet.download.DownloadEvent
import com.bratetra.basecomponet.download.DownloadService
import com.bratetra.basecomponet.download.database.ScenicZipDao
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.gone
import com.bratetra.ex.visiable
import com.bratetra.fmmodule.R
import com.bratetra.fmmodule.databinding.ActivityStrategyAudioBinding
import com.bratetra.fmmodule.dto.StrategyItemInfo
import com.bratetra.fmmodule.dto.StrategyItemResp
import com.bratetra.fmmodule.viewmodel.FmFactory
import com.bratetra.fmmodule.viewmodel.FmVIewModel
import java.io.File
import java.util.ArrayList
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen reached through the router path below; the base class supplies `binding` and the view
 * model used throughout.
 */
@Route(path = "/fm/path/StrategyAudioActivity")
class StrategyAudioActivity : BaseActivityEx<ActivityStrategyAudioBinding, FmVIewModel>() {

    /**
     * Entry id kept as a string and parsed with `toInt` wherever the player, DAO or downloader
     * needs it. The `AudioEvent` handler overwrites it when playback moves to another listed
     * entry.
     */
    var id:String = ""
    var strategyTitle = ""
    var audioUrl = ""
    var imageUrl = ""

    /**
     * Set by the detail observer; the city label click does nothing until it is non-null.
     */
    var mStrategyDetailInfo: StrategyDetailInfo? = null
    /**
     * When true, the list is never requested, the more button is hidden, and next/previous show a
     * toast instead of changing track.
     */
    private var isDownload = false
    /**
     * Filled by the list observer and read by the download click, so downloading does nothing
     * before the list arrives or in download mode.
     */
    var itemResp: StrategyItemResp? = null
    /**
     * Order matters: the fields must be read from the intent before playback starts, listeners are
     * bound, and the data requests go out last.
     */
    override fun initData() {
        id = intent.getStringExtra("smy_id") ?: ""
        strategyTitle = intent.getStringExtra("strategyTitle") ?: ""
        imageUrl = intent.getStringExtra("imageUrl") ?: ""
        audioUrl = intent.getStringExtra("audioUrl") ?: ""

        // Defaults to false, so screens opened without this extra behave as list-backed playback.
        isDownload = intent.getBooleanExtra("isDownload", false)

        // Playback starts here unless this item is already playing, so opening the screen does
        // not restart audio that is already playing.
        if (!(AudioService.getmMediaPlayer() != null && AudioService.getmMediaPlayer().isPlaying &&
                    AudioService.cur_audio != null && AudioService.cur_audio.audioId == id.toInt())) {
            // The same parsed id is passed twice, and the continuous-play preference decides
            // whether playback carries on to further entries.
            AudioPlayManager.playStrategyAudio(
                this, "play", id.toInt(), id.toInt(),
                strategyTitle, imageUrl, audioUrl, SPUtil.getStrategyContinuouslyPlay(this)
            )
        }

        GlideWrapper.loadRoundImage(binding.audioImg, imageUrl, binding.audioImg, 10)
        binding.tvTitle.text = strategyTitle
        // Any record for this id, whatever its status, shows the finished download label and icon.
        val info =
            ScenicZipDao.getInstance().queryByFileIdPrivate("fm", id.toInt())
        if (info != null) {
            binding.tvDownload.text = "已下载"
            binding.ivDownload.setImageResource(R.mipmap.icon__strategy_download_finish)
        } else {
            binding.tvDownload.text = "下载"
            binding.ivDownload.setImageResource(R.mipmap.icon_strategy_download_white)
        }
        // Seek bar progress is a 0–100 percentage of the player's duration.
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, percent: Int, fromUser: Boolean) {
                if (fromUser) {
                    val player = AudioService.mMediaPlayer
                    if (player == null) {
                        binding.seekbar.progress = 0
                        return
                    }

                    // Maps the percentage to milliseconds, e.g. 40 of a 200000 ms track gives
                    // 80000 ms, which `formatProgress(80)` shows as "01:20".
                    val currentPosition = (percent / 100.0f * player.getDuration()).toLong()
                    AudioService.mMediaPlayer.seekTo(currentPosition)
                    val progress = formatProgress(currentPosition / 1000)
                    binding.tvDuration.text = progress
                    binding.tvBigDuration.text = progress
                }
                // The preview bar mirrors every change, including programmatic ones, so it matches
                // when it becomes visible.
                binding.seekbarPre.progress = percent
            }

            // The enlarged time display and preview bar are shown only while the user is dragging.
            override fun onStartTrackingTouch(p0: SeekBar?) {
                binding.seekbarPre.visiable()
                binding.llBigProgress.visiable()
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
                binding.seekbarPre.gone()
                binding.llBigProgress.gone()
            }
        })
        initOnClick()
        binding.clSpeed.setOnClickListener {
            popupSpeed()
        }
        binding.clDownload.setOnClickListener {
            // A download is queued only when no record exists yet, so a second tap on an
            // already-recorded entry does nothing.
            val info = ScenicZipDao.getInstance().queryByFileIdPrivate("fm", id.toInt())
            if (info == null) {
                itemResp?.let {
                    // Stays 0 when no list item matches the current id.
                    var audioSize = 0.0f
                    it.items?.forEach {
                        if (it.id == id.toInt()){
                            audioSize = it.audio_size
                        }
                    }
                    val itemBean = FmAudioItemBean().apply {
                        audio_url = this@StrategyAudioActivity.audioUrl
                        title = this@StrategyAudioActivity.strategyTitle
                        audio_size = audioSize
                        imageUrl = this@StrategyAudioActivity.imageUrl
                        audio_id = this@StrategyAudioActivity.id.toInt()
                        id = this@StrategyAudioActivity.id.toInt()
                        is_strategy_package = 1
                    }
                    // The message string is passed to `DownloadService.downloadFile` alongside the
                    // item; the two trailing arguments are null.
                    DownloadService.downloadFile(
                        this,
                        "download",
                        "fm", itemBean,
                        "已添加到下载列表，请在下载管理中查看",null,null
                    )
                }

            }
        }
        // Restores progress when the screen opens on the entry already loaded in the player,
        // playing or not. For example, 30000 of 120000 ms sets the bar to 25.
        if (AudioService.getmMediaPlayer() != null && AudioService.cur_audio != null && AudioService.cur_audio.audioId == id.toInt()) {
            val current = AudioService.getmMediaPlayer().currentPosition
            val duration = AudioService.getmMediaPlayer().duration
            binding.seekbar.progress =
                (1.0f * current / duration * 100).toInt()
            updateProcessUI(current, duration)

        }
        // Passing true pushes the saved speed to the player as well as setting the label.
        initSpeed(true)
        initObserver()

        // The list feeds the playlist and next/previous, so it is skipped in download mode; the
        // detail is always requested for the city label.
        if (!isDownload)
            mViewModel.getStrategyList(id)
        mViewModel.getStrategyDetail(id)
    }

    private fun initObserver() {
        // On success, stores the detail info and reveals the city label; other statuses leave the
        // screen unchanged.
        viewModel.StrategyDetailResult?.observe(this, Observer {
            val status = it?.status
            if (status == Resource.Status.SUCCESS) {
                var item = (it.data as StrategyDetailData).info
                mStrategyDetailInfo = item
                binding?.tvStrategyCity?.visibility = View.VISIBLE
                binding?.tvStrategyCity?.text = mStrategyDetailInfo?.strategy_city_name
            }
        })
        // Drives the loading dialog: shown on LOADING and dismissed on SUCCESS or ERROR.
        viewModel.strategyListResp?.observe(this, Observer {
            val status = it?.status
            if (status == Resource.Status.SUCCESS) {
                LoadingDialog.DDismiss()
                binding.tvDownNum.text = (it.data as StrategyItemResp).count.toString()
                itemResp = (it.data as StrategyItemResp)

                val strategyItems = (it.data as StrategyItemResp).items
                // Kept so the `AudioEvent` handler can find the title and URLs of whichever entry
                // the player moves to.
                this.strategyItemList = strategyItems ?: mutableListOf()
                val playingAudioList = PlayingAudioList()

                val playList: MutableList<PlayingAudioBean> = ArrayList()
                strategyItems?.forEach {
                    var audioUrl = it.audio_url
                    val down =
                        ScenicZipDao.getInstance().queryByFileIdPrivate("fm", it.id)
                    // Uses a local file instead of the remote URL only when the record's status is
                    // 5 (the status the download event handler treats as finished) and the file
                    // actually exists on disk.
                    if (down != null && down.downloadStatus == 5) {
                        // The file name is the URL text after its last slash, e.g. ".../a/b.mp3"
                        // becomes "b.mp3" inside this entry's audio folder.
                        val name = audioUrl.substring(audioUrl.lastIndexOf("/") + 1)
                        val strPath = FileUtil.getAudioFolder(0, it.id) + "/" + name
                        val f = File(strPath)
                        if (f.exists()) {
                            audioUrl = strPath
                        }
                    }
                    PlayingAudioBean().apply {
                        id = it.id
                        this.audioUrl = audioUrl
                        img_url = it.img_url
                        title = it.title
                        type = AudioPlayManager.TYPE_STRATEGY
                    }.let {
                        playList.add(it)
                    }
                }
                playingAudioList.audioPlayList = playList

                // Replaces the player's strategy playlist with the list built above.
                AudioPlayManager.setStrategyAudioPlayList(this, playingAudioList, SPUtil.getStrategyContinuouslyPlay(this))
            } else if (status == Resource.Status.ERROR) {
                LoadingDialog.DDismiss()
            } else if (status == Resource.Status.LOADING) {
                LoadingDialog.DShow(this)
            }
        })
    }

    /**
     * Empty until the list observer runs, so the other-id branch of the `AudioEvent` handler
     * matches nothing before then.
     */
    var strategyItemList: List<StrategyItemInfo> = ArrayList()
    fun initOnClick() {
        binding.ivBack.setOnClickListener {
            this.finish()
        }
        // Opens the detail screen for the current id, which may have changed since launch.
        binding.clOriginal.setOnClickListener {
            AppRouter.getInstance().build("/home/path/StrategyDetailActivity")
                .withString("smy_id", id).navigation(this)
        }

        // Hidden in download mode, where there is no list to browse.
        binding.clMore.visibility = if (isDownload) View.GONE else View.VISIBLE
        binding.clMore.setOnClickListener {
            AppRouter.getInstance().build("/fm/path/StrategyAudioDownloadActivity")
                .withString("smy_id", id).navigation()
        }
        // Passes the city id from the loaded detail as the `smy_id` extra.
        binding.tvStrategyCity.setOnClickListener {
            mStrategyDetailInfo?.let {
                ARouter.getInstance()
                    .build("/home/path/StrategyHomeActivity")
                    .withString("smy_id", it.strategy_city_id.toString()).navigation()
            }
        }
        // Seeking by 15 seconds is delegated to the player by action name.
        binding.ivPrev15.setOnClickListener {
            AudioPlayManager.playStrategyAudioAction(this, "pre15s")
        }
        binding.ivNext15.setOnClickListener {
            AudioPlayManager.playStrategyAudioAction(this, "next15s")
        }
        // In download mode there is no playlist, so the toast replaces track skipping.
        binding.ivNextAudio.setOnClickListener {
            if (isDownload) {
                ToastUtils.showLong("已经是最后一首")
            } else {
                AudioPlayManager.playStrategyAudioAction(this, "next")
            }
        }
        binding.ivPreAudio.setOnClickListener {
            if (isDownload) {
                ToastUtils.showLong("已经是第一首")
            } else {
                AudioPlayManager.playStrategyAudioAction(this, "pre")
            }
        }
        // 播放处理
        binding.imgPlay.setOnClickListener {
            // Toggles on `clickstop`, which starts false, so the first tap sends "stop" and the
            // next sends "play".
            var action = ""
            if (clickstop == false) {
                clickstop = true
                binding.imgPlay.setImageResource(R.mipmap.icon_strategy_play_white)
                action = "stop"
            } else if (clickstop == true) {
                clickstop = false
                binding.imgPlay.setImageResource(R.mipmap.icon_stop)
                action = "play"
            }
            // Prefers the downloaded copy and writes its path into `audioUrl`, so later taps and
            // downloads reuse the local path.
            val info =
                ScenicZipDao.getInstance().queryByFileIdPrivate("fm", id.toInt())
            if (info != null && info.downloadStatus == 5) {
                val name = audioUrl.substring(audioUrl.lastIndexOf("/") + 1)
                val strPath = FileUtil.getAudioFolder(0, id.toInt()) + "/" + name
                val f = File(strPath)
                if (f.exists()) {
                    audioUrl = strPath
                }
            }
            AudioPlayManager.playStrategyAudio(
                this, action, id.toInt(), id.toInt(),
                strategyTitle, imageUrl, audioUrl, SPUtil.getStrategyContinuouslyPlay(this)
            )
        }
    }

    /**
     * Changed only by the play button; player events update the icon without touching this flag.
     */
    private var clickstop = false

    var mSpeedDialog: SmySpeedDialog? = null
    /**
     * Dismisses any previous dialog before creating a new one at the current index, so only one is
     * ever open.
     */
    fun popupSpeed() {
        mSpeedDialog?.dismiss()

        mSpeedDialog = SmySpeedDialog(this, current_index)

        // Acts only when a different index is chosen. A null label falls back to 1f, and the speed
        // is saved so `initSpeed` restores it next time.
        mSpeedDialog?.onSpeedAction = { index, speedLabel ->
            if (current_index!=index) {
                current_index = index
                binding.tvSpeed.text = "X" + speedLabel
                cur_speed = speedLabel?.toFloat() ?: 1f

                AudioPlayManager.setStrategyAudioSpeed(this, cur_speed, id.toInt().toString())
                SPUtil.saveStrategyContinuouslyPlaySpeed(this, cur_speed)
            }
        }
        mSpeedDialog?.show()
    }

    var playStatus = 0
    /**
     * Maps the saved speed to a dialog index, e.g. 1.25f gives 3. A value outside the six listed
     * keeps the previous index, which defaults to 2.
     */
    private fun initSpeed(needRefresh: Boolean) {
        val speed = SPUtil.getStrategyContinuouslyPlaySpeed(this)
        if (speed == 0.5f) {
            current_index = 0
        } else if (speed == 0.75f) {
            current_index = 1
        } else if (speed == 1.0f) {
            current_index = 2
        } else if (speed == 1.25f) {
            current_index = 3
        } else if (speed == 1.5f) {
            current_index = 4
        } else if (speed == 2.0f) {
            current_index = 5
        }

        // The label shows the raw float, so 1.0f reads "X1.0".
        binding.tvSpeed.text = "X" + speed
        if (needRefresh) {
            AudioPlayManager.setSpeed(this, speed, id.toInt().toString())
        }
    }



    /**
     * Updated only from the speed dialog; initial speed comes from preferences in `initSpeed`.
     */
    var cur_speed = 1f
    /**
     * Index into the speed dialog's options; 2 corresponds to 1.0f in `initSpeed`.
     */
    var current_index = 2

    private var playSuccess = false

    /**
     * Takes seconds. For example, 45 gives "00:45", 80 gives "01:20", 3725 gives "01:02:05", and
     * zero or negative gives "00:00".
     */
    private fun formatProgress(progress: Long): String {
        return if (progress <= 0) {
            "00:00"
        } else if (progress < 60) {
            String.format(Locale.getDefault(), "00:%02d", progress % 60)
        } else if (progress < 60 * 60) {
            String.format(
                Locale.getDefault(),
                "%02d:%02d",
                progress / 60,
                progress % 60
            )
        } else {
            String.format(
                Locale.getDefault(),
                "%02d:%02d:%02d",
                progress / 3600,
                progress % 3600 / 60,
                progress % 60
            )
        }
    }
    /**
     * Handles player events on the main thread, comparing the event's `broadcastId` with the
     * current entry id.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AudioEvent) {
        val id = event.explainAudioBean.broadcastId
        val type = event.explainAudioBean.type


        // Reads position and duration straight from the static player rather than from the event.
        if ((this.id.toInt() == id)) {
            playSuccess = true
            val currentProgress = AudioService.getmMediaPlayer().currentPosition
            val duration = AudioService.getmMediaPlayer().duration
            // Skips setting the bar when the duration is still 0.
            if (duration != 0) {
                binding.seekbar.progress = (1.0f * currentProgress / duration * 100).toInt()
            }
            findViewById<ImageView>(R.id.imgPlay).setImageResource(R.mipmap.icon_strategy_play_white)
            if (event.code == AudioEvent.PLAY_END) {
                findViewById<ImageView>(R.id.imgPlay).setImageResource(R.mipmap.icon_strategy_play_white)
            }
            val audioUrl = event.explainAudioBean.audioUrl
            // Events without a usable URL stop here, so `playStatus` and the time labels keep
            // their previous values.
            if (audioUrl == null || audioUrl == "" || audioUrl == AudioPlayManager.AUDIO_URL_EMPTY) {
                return
            }
            playStatus = event.code
            updatePlayUI(currentProgress, duration)
            updateProcessUI(currentProgress, duration)
        } else {
            // For another id, the screen switches to that list entry: labels, image, fields and
            // download state all follow it.
            strategyItemList.forEach {
                if (it.id == id) {
                    binding.tvTitle.text = it.title
                    GlideWrapper.loadRoundImage(this, it.img_url, binding.audioImg, 10)
                    this.id = id.toString()
                    strategyTitle = it.title
                    imageUrl = it.img_url
                    audioUrl = it.audio_url

                    val info =
                        ScenicZipDao.getInstance().queryByFileIdPrivate("fm", this.id.toInt())
                    if (info != null) {
                        binding.tvDownload.text = "已下载"
                        binding.ivDownload.setImageResource(R.mipmap.icon__strategy_download_finish)
                    } else {
                        binding.tvDownload.text = "下载"
                        binding.ivDownload.setImageResource(R.mipmap.icon_strategy_download_white)
                    }
                }
            }
        }
    }
    /**
     * Sticky, so on registration it can receive the last posted download event. Only status 5 for
     * the current id changes the label.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DownloadEvent) {
        val progress = event.progress
        val downloadStatus = event.status
        if (downloadStatus == 5 && event.fileId == id.toInt()) {
            binding.tvDownload.text = "已下载"
            binding.ivDownload.setImageResource(R.mipmap.icon__strategy_download_finish)
        }
    }

    /**
     * Takes milliseconds. After `PLAY_END`, position is shown as 0 while the total stays; both
     * labels are formatted from whole seconds.
     */
    private fun updateProcessUI(currentProgress: Int, duration: Int) {
        var currentProgress = currentProgress
        if (playStatus == AudioEvent.PLAY_END) {
            currentProgress = 0 // 播放结束时进度重置为0
        }
        val progress = formatProgress(currentProgress / 1000L)
        val durationText = formatProgress(duration / 1000L)
        binding.tvDuration.text = progress
        binding.tvBigDuration.text = progress
        binding.tvDurationAll.text = durationText
        binding.tvBigDurationAll.text = "/$durationText"
        // Percentage for the seek bar, e.g. 60000 of 240000 ms gives 25.
        val parms = (1.0f * currentProgress / duration * 100).toInt()
        Log.i(
            "updateProcessUI",
            "progress=$parms"
        )
        binding.seekbar.progress = parms
    }

    /**
     * `PLAY_LOADING` leaves the current icon unchanged; any unlisted status does too.
     */
    private fun updatePlayUI(currentProgress: Int, duration: Int) {
        if (playStatus == AudioEvent.PLAY_PAUSE) {
            findViewById<ImageView>(R.id.imgPlay).setImageResource(R.mipmap.icon_strategy_play_white)
        } else if (playStatus == AudioEvent.PLAY_PLAYING) {
            findViewById<ImageView>(R.id.imgPlay).setImageResource(R.mipmap.icon_stop)
        } else if (playStatus == AudioEvent.PLAY_LOADING) {
        } else if (playStatus == AudioEvent.PLAY_END) {
            findViewById<ImageView>(R.id.imgPlay).setImageResource(R.mipmap.icon_strategy_play_white)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun isEventBusOn(): Boolean = true
    override fun getBinding(): ActivityStrategyAudioBinding {
        return ActivityStrategyAudioBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): FmVIewModel {
        // Builds the view model through `FmFactory` with the base class's `mContext`.
        return ViewModelProvider(this, FmFactory.get(mContext))[FmVIewModel::class.java]
    }

    override fun initVariableId(): Int = 0

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        // Sets up the status bar with dark font and keyboard handling for this screen.
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .init()
    }

}
