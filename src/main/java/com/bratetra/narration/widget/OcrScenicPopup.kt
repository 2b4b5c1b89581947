/*
 * Shows the first recognized spot (name, text and image banner) and plays its audio with a
 * MediaPlayer that is created on the first tap of the play button. Once the player is prepared, a
 * main-thread task posted every 500 ms copies the position into the seek bar and elapsed label,
 * and user drags seek the player. Scan-again and question taps dismiss the popup first and then
 * run the stored action, if any. onDismiss stops polling and releases the player.
 */
package com.bratetra.narration.widget

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.bratetra.basecomponet.common.bean.Coupon
import com.bratetra.basecomponet.common.bean.RecognizeTextResponse
import com.bratetra.narration.R
import com.bratetra.narration.adapter.MuseumAiBottomAdapter
import com.bratetra.narration.bean.PlayDetailImageInfo
import com.bratetra.narration.databinding.DialogOcrScenicBinding

/**
 * 扫描/编号识别到展品后的弹窗：展品图片、名称、讲解文字和讲解音频（可播放、拖动进度），
 * AI 开启时下方列出可以问 AI 的问题。“再扫一次”回调 setOnClickScanAction。
 */
class OcrScenicPopup(
    context: Context,
    private val result: RecognizeTextResponse.RecognizeResult,
    private val aiOpen: Boolean = false,
    private val questions: List<Coupon>? = null
) : BottomPopupView(context) {

    private var onClickScanAction: (() -> Unit)? = null
    private var onQuestionAction: ((String) -> Unit)? = null
    private var player: MediaPlayer? = null
    /**
     * Becomes true only in onPrepared, which separates a player still preparing from one that can
     * be resumed.
     */
    private var prepared = false
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var binding: DialogOcrScenicBinding

    /**
     * Reschedules itself unconditionally, so it keeps running while paused until onDismiss removes
     * it.
     */
    private val progressTask = object : Runnable {
        override fun run() {
            player?.let {
                binding.seekbar.progress = it.currentPosition
                binding.tvDuration.text = formatTime(it.currentPosition)
            }
            handler.postDelayed(this, 500)
        }
    }

    fun setOnClickScanAction(action: () -> Unit) {
        onClickScanAction = action
    }

    fun setOnQuestionAction(action: (String) -> Unit) {
        onQuestionAction = action
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_ocr_scenic

    override fun onCreate() {
        super.onCreate()
        binding = DialogOcrScenicBinding.bind(popupImplView)
        // Only the first result is shown. An empty list leaves name and text empty, shows no
        // images and hides the play button.
        val spot = result.scenic_list.firstOrNull()
        binding.tvName.text = spot?.name
        binding.tvContent.text = spot?.content
        val pics = spot?.pic_list.orEmpty().map { PlayDetailImageInfo(it) }
        binding.imgBanner.setAdapter(ImageAdapter(pics))
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvOcr.setOnClickListener {
            dismiss()
            onClickScanAction?.invoke()
        }
        val audio = spot?.audio_url
        binding.ivPlay.visibility = if (audio.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.ivPlay.setOnClickListener { audio?.let { togglePlay(it) } }
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The fromUser check keeps progressTask's own updates from being fed back as
                // seeks. Before the first play there is no player, so drags are ignored.
                if (fromUser) player?.seekTo(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // Uses question, falling back to title, and drops entries where both are null, so list
        // positions index straight into titles.
        val titles = questions.orEmpty().mapNotNull { it.question ?: it.title }
        binding.rvBottom.visibility = if (aiOpen && titles.isNotEmpty()) View.VISIBLE else View.GONE
        if (aiOpen) {
            binding.rvBottom.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvBottom.adapter = MuseumAiBottomAdapter().apply {
                setNewData(titles)
                setOnItemClickListener { _, _, position ->
                    dismiss()
                    onQuestionAction?.invoke(titles[position])
                }
            }
        }
    }

    private fun togglePlay(url: String) {
        val current = player
        // There are three states. With no player yet, one is created and prepared; a playing
        // player is paused; a paused, prepared player resumes. A tap while the player is still
        // preparing matches no branch and does nothing.
        if (current == null) {
            prepared = false
            player = MediaPlayer().apply {
                setDataSource(url)
                setOnPreparedListener {
                    prepared = true
                    // The bar's max is the duration in ms, so progress, currentPosition and seekTo
                    // share units.
                    binding.seekbar.max = it.duration
                    binding.tvDurationAll.text = formatTime(it.duration)
                    it.start()
                    binding.ivPlay.isSelected = true
                    handler.post(progressTask)
                }
                setOnCompletionListener { binding.ivPlay.isSelected = false }
                prepareAsync()
            }
        } else if (current.isPlaying) {
            current.pause()
            binding.ivPlay.isSelected = false
        } else if (prepared) {
            current.start()
            binding.ivPlay.isSelected = true
        }
    }

    private fun formatTime(ms: Int): String {
        // Splits whole seconds into minutes and seconds: 125000 ms gives "02:05". Minutes are not
        // capped, so 3725000 ms gives "62:05".
        val s = ms / 1000
        return String.format("%02d:%02d", s / 60, s % 60)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Polling is removed before release so the task never reads a released player. Clearing
        // the field lets a later play build a new one.
        handler.removeCallbacks(progressTask)
        player?.release()
        player = null
    }
}
