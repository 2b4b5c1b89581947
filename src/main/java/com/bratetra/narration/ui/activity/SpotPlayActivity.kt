package com.bratetra.narration.ui.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.core.BasePopupView
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.Coupon
import com.bratetra.basecomponet.common.bean.ExplainAudioBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.narration.bean.PlayDetailImageInfo
import com.bratetra.narration.databinding.ActivitySpotPlayBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.ImageAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.lxj.xpopup.interfaces.SimpleCallback
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.calberel.smy_basemodule.widght.popup.MuseumAiPopup
import com.calberel.smy_basemodule.widght.popup.ScenicAiPopup
import com.calberel.smy_comlibrary.event.MessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * 讲解点播放页：当前讲解音频的播放控制（播放/暂停、快进快退 15 秒、进度、倍速、上一条/下一条）、
 * 讲解文稿和讲解图片，以及 AI 伴游入口。
 *
 * 由讲解列表、地图、景区首页打开，参数：id（景区 id）、buildingId、isFloor、close、flag、
 * smy_is_scenic、to_guide_text（1 时直接显示文稿）。播放内容取 AudioService 当前的讲解。
 */
@Route(path = "/narration/path/SpotPlayActivity")
class SpotPlayActivity : BaseActivityEx<ActivitySpotPlayBinding, NarrationVIewModel>() {

    var id = ""
    private var buildingId = 0
    private var isFloor = false
    private var toGuideText = 0

    /** 最近一次收到的播放状态，取值同 AudioEvent.PLAY_* */
    var playStatus = 0

    var mScenicDetailBean: ScenicDetailBean? = null
    var mScenicAiPopup: BasePopupView? = null
    var questions: List<Coupon>? = null
    var baos: List<BroadCastPointBean>? = null
    var historys: List<Coupon>? = null

    private val speeds = floatArrayOf(0.75f, 1.0f, 1.25f, 1.5f, 2.0f)
    private var userSeeking = false
    private val progressHandler = Handler(Looper.getMainLooper())
    private val progressTask = object : Runnable {
        override fun run() {
            updateProgress()
            progressHandler.postDelayed(this, 1000)
        }
    }

    override fun getBinding(): ActivitySpotPlayBinding = ActivitySpotPlayBinding.inflate(layoutInflater)

    override fun getViewModel(): NarrationVIewModel =
        ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)

    override fun initVariableId(): Int = 0

    override fun isEventBusOn(): Boolean = true

    override fun initParam() {
        id = intent.getStringExtra("id") ?: ""
        buildingId = intent.getIntExtra("buildingId", 0)
        isFloor = intent.getBooleanExtra("isFloor", false)
        toGuideText = intent.getIntExtra("to_guide_text", 0)
        mScenicDetailBean = ScenicDetailBean().also { it.id = id.toIntOrNull() ?: 0 }
    }

    override fun initView() {
        binding.imgBack.setOnClickListener { finish() }
        binding.tvTitleAudio.setOnClickListener { showText(false) }
        binding.tvTitleText.setOnClickListener { showText(true) }
        binding.imgPlay.setOnClickListener {
            AudioService.cur_audio?.let { AudioPlayManager.playAudio(this, it, "toggle") }
        }
        binding.ivPrev15.setOnClickListener { AudioPlayManager.playAction(this, "pre15s") }
        binding.ivNext15.setOnClickListener { AudioPlayManager.playAction(this, "next15s") }
        binding.ivPreAudio.setOnClickListener { AudioPlayManager.playAction(this, "pre") }
        binding.ivNextAudio.setOnClickListener { AudioPlayManager.playAction(this, "next") }
        binding.clSpeed.setOnClickListener {
            // 0.75 → 1.0 → 1.25 → 1.5 → 2.0 → 0.75 循环
            val next = speeds[(speeds.indexOfFirst { it == AudioService.CUR_SPEED } + 1) % speeds.size]
            AudioPlayManager.setSpeed(this, next, AudioService.cur_audio?.broadcastId?.toString() ?: "")
            binding.tvSpeed.text = "${next}X"
        }
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) binding.tvDuration.text = formatTime(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                userSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                userSeeking = false
                AudioService.mMediaPlayer?.seekTo(seekBar?.progress?.toLong() ?: 0L)
            }
        })
        binding.llAiSpot.setOnClickListener {
            AiPopupShowAction(this, false, false, AudioService.cur_audio?.name).invoke()
        }
        showAudio(AudioService.cur_audio)
        playStatus = if (AudioService.mMediaPlayer?.isPlaying == true) AudioEvent.PLAY_PLAYING else AudioEvent.PLAY_PAUSE
        updatePlayButton()
        showText(toGuideText == 1)
    }

    override fun onResume() {
        super.onResume()
        progressHandler.post(progressTask)
    }

    override fun onPause() {
        super.onPause()
        progressHandler.removeCallbacks(progressTask)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AudioEvent) {
        playStatus = event.code
        event.explainAudioBean?.let { showAudio(it) }
        updatePlayButton()
    }

    /**
     * 讲解标题、所属景区、文稿和图片
     */
    private fun showAudio(audio: ExplainAudioBean?) {
        if (audio == null) return
        binding.tvTitle.text = audio.name
        binding.tvTitle2.text = audio.name
        binding.tvScenicName.text = audio.scenic_name ?: audio.scenicName
        binding.tvAudioText.text = audio.intro
        val images = if (audio.iconUrl.isNullOrEmpty()) emptyList() else listOf(PlayDetailImageInfo(audio.iconUrl))
        binding.audioImgBanner.setAdapter(ImageAdapter(images))
    }

    private fun showText(text: Boolean) {
        binding.layoutText.visibility = if (text) View.VISIBLE else View.GONE
        binding.layoutAudio.visibility = if (text) View.GONE else View.VISIBLE
        binding.lineTitleText.visibility = if (text) View.VISIBLE else View.INVISIBLE
        binding.lineTitleAudio.visibility = if (text) View.INVISIBLE else View.VISIBLE
    }

    private fun updatePlayButton() {
        binding.imgPlay.isSelected = playStatus == AudioEvent.PLAY_PLAYING
    }

    private fun updateProgress() {
        val player = AudioService.mMediaPlayer ?: return
        val duration = player.duration.toInt()
        if (duration <= 0) return
        binding.seekbar.max = duration
        binding.tvDurationAll.text = formatTime(duration)
        if (!userSeeking) {
            val position = player.currentPosition.toInt()
            binding.seekbar.progress = position
            binding.tvDuration.text = formatTime(position)
        }
    }

    private fun formatTime(ms: Int): String {
        val s = ms / 1000
        return String.format("%02d:%02d", s / 60, s % 60)
    }

    /**
     * 文稿区域背景：从封面取色后由 PaletteColorListener 调用，自上而下渐变
     */
    fun updateWordBg(colors: IntArray) {
        binding.viewWord.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors).apply {
            if (colors.isEmpty()) setColor(Color.TRANSPARENT)
        }
    }

    override fun onDestroy() {
        progressHandler.removeCallbacks(progressTask)
        super.onDestroy()
    }

    class AiPopupCallback(
        private val fq: String?,
        private val activity: SpotPlayActivity
    ) : SimpleCallback() {

        override fun onShow(popupView: BasePopupView) {
            // Paired with the false event posted in onDismiss.
            EventBus.getDefault().post(MessageEvent(10030, true))
            if (fq.isNullOrEmpty().not()) {
                // Uses the same "1" test that chose the popup type in AiPopupShowAction, so the cast
                // matches.
                if (activity.mScenicDetailBean?.is_museum_online == "1") {
                    (activity.mScenicAiPopup as MuseumAiPopup?)?.onSendQuestion(fq!!, true)
                } else {
                    (activity.mScenicAiPopup as ScenicAiPopup?)?.onSendQuestion(fq!!, true)
                }
            }
        }

        override fun onDismiss(popupView: BasePopupView?) {
            BdTtsManager.getInstance().setPlayNum(-1)
            EventBus.getDefault().post(MessageEvent(10030, false))
            // Skipped when mScenicDetailBean is null. Otherwise it refreshes the question history for
            // its id.
            activity.mScenicDetailBean?.let { activity.viewModel.get_scenic_ai_question_history(it.id) }
        }
    }
}
