/*
 * Shows a list of audio URLs as rows whose background width grows with clip length and whose icon
 * animates while that clip plays. convert attaches a click that toggles playback through playAudio
 * and stopCurrentAudio, and asks getAudioDuration for the length, which updateAudioUI then turns
 * into a label and a width. One shared ExoAudioPlayer and currentPlayingPosition decide which row
 * counts as playing. Player state changes are posted to the main handler, which starts the scale
 * pulse and a frame-cycling loop kept per position in animationHandlers. stopCurrentAudio undoes
 * all of this, and release() also drops pending posts and the duration cache.
 */
package com.calberel.smy_user.adapter

import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.exoplayer2.Player
import com.calberel.smy_user.R
import com.bratetra.basecomponet.audioPlayer.audio.ExoAudioPlayer
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * 反馈页面-录音列表
 */
class FeedbackAudioRecordAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_feedback_audio_record) {

    companion object {
        /**
         * Width maps linearly from MIN_WIDTH_DP at MIN_DURATION_SEC to MAX_WIDTH_DP at
         * MAX_DURATION_SEC; dp values are converted to pixels with the screen density in
         * updateAudioUI.
         */
        private const val MIN_WIDTH_DP = 80        // 最小宽度
        private const val MIN_DURATION_SEC = 1     // 最小时长（1秒）
        private const val MAX_WIDTH_DP = 250       // 最大宽度（60秒及以上）
        private const val MAX_DURATION_SEC = 60    // 最大时长（60秒）
        /**
         * Delay between waveform frames, so one pass through the three frames takes 900 ms.
         */
        private const val ANIMATION_INTERVAL = 300L // 动画间隔（毫秒）
    }


    /**
     * At most one player exists at a time: playAudio replaces it after stopping the old one, and
     * stopCurrentAudio releases it and sets it to null.
     */
    var currentPlayer: ExoAudioPlayer? = null
        private set
    /**
     * -1 means nothing is playing; click handling and animation state compare it with
     * holder.adapterPosition.
     */
    var currentPlayingPosition = -1 // 当前播放的audioPos
        private set
    /**
     * Moves duration results and player callbacks onto the UI thread; release() clears its pending
     * posts.
     */
    private val handler = Handler(Looper.getMainLooper())
    // 缓存每条音频的时长（单位：毫秒）
    private val audioDurationCache: MutableMap<String, Int> = Collections.synchronizedMap(mutableMapOf<String, Int>())

    // 管理每个item对应的动画Handler
    private val animationHandlers = mutableMapOf<Int, Handler>()


    /**
     * A null item leaves the row as it was, with no listener, duration or status set.
     */
    override fun convert(holder: BaseViewHolder, item: String?) {
        item?.let {
            val context = holder.itemView.context
            val iv = holder.getView<ImageView>(R.id.iv)
            val tvEndOfRecording = holder.getView<TextView>(R.id.tv_endofrecording)
            val viewBg = holder.getView<View>(R.id.view_bg)
            val llPlay = holder.getView<View>(R.id.ll_play)

            val audioUrl = it

            // The position is read when the click happens, not when the row is bound, so the
            // comparison still holds after items shift.
            holder.itemView.setOnClickListener {
                Log.d("AudioAdapter", "点击了item: ${holder.adapterPosition}, URL: $audioUrl")

                // 如果点击的是当前播放的，停止播放
                if (currentPlayingPosition == holder.adapterPosition) {
                    Log.d("AudioAdapter", "停止播放")
                    stopCurrentAudio()
                } else {
                    Log.d("AudioAdapter", "开始播放")
                    // playAudio stops any other clip first, so tapping a different row switches
                    // playback instead of mixing audio.
                    playAudio(audioUrl, holder.adapterPosition, holder)
                }
            }

            // 获取音频时长并更新UI（单位：毫秒）
            tvEndOfRecording.setTag(R.id.tv_endofrecording, audioUrl)
            // A cached duration calls back at once on this thread, and an uncached one calls back
            // later on the main thread; both are posted again so the UI update always runs on a
            // later main-loop pass.
            getAudioDuration(audioUrl) { durationMs ->
                handler.post {
                    // Rows are recycled, so the tag set just above records the URL last bound
                    // here; a late result for an older URL is dropped instead of resizing a reused
                    // row.
                    if (tvEndOfRecording.getTag(R.id.tv_endofrecording) == audioUrl) {
                        updateAudioUI(holder, durationMs, audioUrl)
                    }
                }
            }

            // 根据播放状态更新动画
            updatePlayStatus(holder, audioUrl)
        }
    }

    /**
     * 播放音频
     */
    private fun playAudio(
        audioUrl: String,
        position: Int,
        holder: BaseViewHolder
    ) {
        // 停止之前播放的音频
        stopCurrentAudio()

        // 创建播放器
        currentPlayer = ExoAudioPlayer(holder.itemView.context)
        // Set before playback starts, because the listener and updatePlayStatus compare each row's
        // position against it.
        currentPlayingPosition = position
        try {
            Log.d("AudioAdapter", "开始播放音频: $audioUrl")
            currentPlayer?.playWithCompletionListener(audioUrl, object : Player.EventListener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
                    Log.d("AudioAdapter", "播放状态改变: playWhenReady=$playWhenReady, playbackState=$state")
                    // Animation starts only when the player is ready and set to play; buffering
                    // and idle states change nothing here.
                    if (state == Player.STATE_READY) {
                        if (playWhenReady) {
                            Log.d("AudioAdapter", "播放器准备就绪，开始播放")
                            // 主线程更新动画和状态
                            handler.post {
                                startPlayAnimation(holder)
                                updatePlayStatus(holder, audioUrl)
                            }
                        }
                    } else if (state == Player.STATE_ENDED) {
                        Log.d("AudioAdapter", "播放结束")
                        // On end, stopCurrentAudio resets the shared state first, so
                        // updatePlayStatus then sees "not playing" and shows the static frame.
                        handler.post {
                            stopCurrentAudio()
                            updatePlayStatus(holder, audioUrl)
                        }
                    }
                }
            })
        } catch (e: Exception) {
            Log.e("AudioAdapter", "播放失败", e)
            e.printStackTrace()
            // Any exception during setup also resets the player and the position, so no row stays
            // marked as playing.
            stopCurrentAudio()
        }
    }

    /**
     * 停止当前播放的音频
     */
    private fun stopCurrentAudio() {
        // Stops and releases the player before clearing the reference, so the old instance holds
        // no audio resources.
        currentPlayer?.stop(true)
        currentPlayer?.release()
        currentPlayer = null
        currentPlayingPosition = -1
        // 停止所有动画
        val count = itemCount
        if (count > 0) {
            // Rows that getViewHolderByPosition cannot find return null and are skipped, so only
            // views it can find get their scale reset.
            for (i in 0 until count) {
                val holder = getViewHolderByPosition(i)
                if (holder != null) {
                    stopPlayAnimation(holder)
                }
            }
        }
        // Cancels every per-row frame loop, then empties the map so no stale handlers remain.
        animationHandlers.values.forEach { it.removeCallbacksAndMessages(null) }
        animationHandlers.clear()
    }

    /**
     * 获取音频时长（单位：毫秒）
     */
    private fun getAudioDuration(audioUrl: String, callback: (Int) -> Unit) {
        // A cache hit returns right away and starts no thread.
        audioDurationCache[audioUrl]?.let {
            callback(it)
            return
        }

        // MediaPlayer.prepare blocks while it reads the source, so each uncached lookup runs on
        // its own new thread.
        Thread {
            try {
                val mediaPlayer = MediaPlayer()
                val durationMs = try {
                    mediaPlayer.setDataSource(audioUrl)
                    mediaPlayer.prepare()
                    mediaPlayer.duration
                } finally {
                    // Released in finally, so the MediaPlayer is freed even when setDataSource or
                    // prepare throws.
                    mediaPlayer.release()
                }
                // 时长为0时默认按1秒处理
                val safeDurationMs = if (durationMs <= 0) 1000 else durationMs

                Log.d(
                    "AudioAdapter",
                    "获取到音频时长: ${durationMs}ms, 安全时长: ${safeDurationMs}ms"
                )

                // 缓存结果
                audioDurationCache[audioUrl] = safeDurationMs
                // The cache is written before posting, so a rebind after this point takes the
                // synchronous path.
                handler.post {
                    callback(safeDurationMs)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.w("AudioAdapter", "获取音频时长失败，使用默认值: 1000ms")
                handler.post {
                    // The fallback of 1000 ms is not cached, so a later bind tries the lookup
                    // again.
                    callback(1000)
                }
            }
        }.start()
    }

    /**
     * 更新音频UI（时长、宽度）
     * @param durationMs 原始时长（毫秒）
     */
    private fun updateAudioUI(holder: BaseViewHolder, durationMs: Int, audioUrl: String) {
        val tvEndOfRecording = holder.getView<TextView>(R.id.tv_endofrecording)
        val viewBg = holder.getView<View>(R.id.view_bg)

        // 1. 计算实际时长（显示用：秒，至少1秒）
        val durationSecForDisplay = TimeUnit.MILLISECONDS.toSeconds(durationMs.toLong())
            .coerceAtLeast(1) // 显示时最小1秒
        // toSeconds truncates: 1500 ms gives 1 and shows "1″", and 800 ms gives 0, which is raised
        // to 1.
        tvEndOfRecording.text = "$durationSecForDisplay″"

        // 2. 计算宽度比例
        val context = holder.itemView.context
        val density = context.resources.displayMetrics.density

        // 基准宽度（dp转px）
        val minWidth = (MIN_WIDTH_DP * density).toInt()
        // At density 3.0, minWidth is 240 px and maxWidth is 750 px.
        val maxWidth = (MAX_WIDTH_DP * density).toInt()

        // 计算比例用的时长（基准下限1秒）
        val rawDurationSecForCalculating = TimeUnit.MILLISECONDS.toSeconds(durationMs.toLong())
        val durationSecForCalculating = rawDurationSecForCalculating.coerceAtLeast(MIN_DURATION_SEC.toLong())

        // 计算比例：(当前时长 - 1秒) / (60秒 - 1秒)
        // 超过60秒时比例被限制为 1.0
        val ratioFloat = (durationSecForCalculating - MIN_DURATION_SEC).toFloat() /
                (MAX_DURATION_SEC - MIN_DURATION_SEC).toFloat()

        // 确保比例在0-1之间
        val ratio = ratioFloat.coerceIn(0f, 1f)

        // Example at density 3.0 with 30 s: ratio = 29/59 ≈ 0.4915, and 510 × 0.4915 truncates to
        // 250, so the width is 240 + 250 = 490 px; 1 s gives 240 px.
        val calculatedWidth = minWidth + ((maxWidth - minWidth) * ratio).toInt()

        Log.d("AudioAdapter", "原始时长: ${rawDurationSecForCalculating}秒, 显示时长: ${durationSecForDisplay}秒, 计算时长: ${durationSecForCalculating}秒")
        Log.d("AudioAdapter", "比例: $ratio, 目标宽度: ${calculatedWidth}px")
        Log.d("AudioAdapter", "宽度范围: ${minWidth}px - ${maxWidth}px")

        // 只要是 >= 最大时长(60秒)，无论多少秒，都强制显示最大宽度
        val finalWidth = if (durationSecForCalculating >= MAX_DURATION_SEC) {
            Log.d("AudioAdapter", "✅ 60秒音频，使用最大宽度: ${maxWidth}px")
            maxWidth  // 直接使用最大宽度，忽略计算值
        } else {
            // Because the ratio is already clamped to 1 at 60 s or more, both branches give
            // maxWidth there.
            calculatedWidth  // 60秒以内使用线性计算
        }

        // 3. 应用宽度到背景视图
        val params = viewBg.layoutParams
        // The width is in pixels and is written into view_bg's existing layout params, so this
        // needs params that are already set.
        params.width = finalWidth
        viewBg.layoutParams = params
        viewBg.requestLayout()

        Log.d("AudioAdapter", "最终设置宽度: ${finalWidth}px")
    }

    /**
     * 根据播放状态更新动画
     */
    private fun updatePlayStatus(holder: BaseViewHolder, audioUrl: String) {
        val iv = holder.getView<ImageView>(R.id.iv)
        // Right after playAudio, before the player is ready, this is false, so the static frame
        // stays until the STATE_READY callback runs it again.
        val isPlaying = currentPlayingPosition == holder.adapterPosition && currentPlayer?.isPlaying() == true

        if (isPlaying) {
            startWaveformAnimation(holder)
        } else {
            stopWaveformAnimation(holder)
            // 复原为静态默认图
            iv.setImageResource(R.mipmap.audio_gif3)
        }
    }

    /**
     * 开始播放动画（item缩放）
     */
    private fun startPlayAnimation(holder: BaseViewHolder) {
        val iv = holder.getView<ImageView>(R.id.iv)
        // Pulses scaleX only, 1 → 1.2 → 1 each second, repeating until cancelled.
        val scaleAnim =
            ObjectAnimator.ofFloat(iv, "scaleX", 1f, 1.2f, 1f).apply {
                duration = 1000
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                interpolator = LinearInterpolator()
            }
        (iv.tag as? ObjectAnimator)?.cancel()
        iv.tag = scaleAnim
        scaleAnim.start()
    }

    /**
     * 停止播放动画
     */
    private fun stopPlayAnimation(holder: BaseViewHolder) {
        val iv = holder.getView<ImageView>(R.id.iv)
        (iv.tag as? ObjectAnimator)?.let {
            it.cancel()
            iv.tag = null
        }
        // Scale is reset even if no animator was found in the tag, so a row never stays stretched.
        iv.scaleX = 1f
        iv.scaleY = 1f
    }

    /**
     * 开始波形动画（切换三张新gif）
     */
    private fun startWaveformAnimation(holder: BaseViewHolder) {
        val iv = holder.getView<ImageView>(R.id.iv)
        val adapterPosition = holder.adapterPosition // 记录当前动画对应的position
        // A new main-thread handler is made per call and stored under the position; any loop
        // already running for that position is cancelled first.
        val handler = Handler(Looper.getMainLooper())
        animationHandlers[adapterPosition]?.removeCallbacksAndMessages(null)
        animationHandlers[adapterPosition] = handler // 存储Handler，便于后续取消

        val gifList =
            listOf(
                R.mipmap.audio_gif1,
                R.mipmap.audio_gif2,
                R.mipmap.audio_gif3,
            )
        var index = 0 // 局部索引变量，互不影响

        // 循环切换帧
        handler.post(
            object : Runnable {
                override fun run() {
                    // The loop ends by itself once playback moves to another row or stops, even if
                    // its handler was never cancelled.
                    if (currentPlayingPosition != adapterPosition || currentPlayer?.isPlaying() != true) {
                        return
                    }
                    iv.setImageResource(gifList[index])
                    // Cycles the index 0, 1, 2, 0, … over the three frames.
                    index = (index + 1) % gifList.size
                    handler.postDelayed(this, ANIMATION_INTERVAL)
                }
            },
        )
    }

    /**
     * 停止波形动画
     */
    private fun stopWaveformAnimation(holder: BaseViewHolder) {
        val adapterPosition = holder.adapterPosition
        // Only this position's loop is cancelled; loops for other positions keep running.
        animationHandlers[adapterPosition]?.removeCallbacksAndMessages(null)
        animationHandlers.remove(adapterPosition)
    }

    /**
     * 获取指定position的ViewHolder
     */
    private fun getViewHolderByPosition(position: Int): BaseViewHolder? {
        return try {
            // Wraps the found view in a new BaseViewHolder, so later getView calls search only
            // below it; a missing view or any exception gives null.
            val itemView = getViewByPosition(position, R.id.ll_endofrecording)
            itemView?.let { BaseViewHolder(it) }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 释放资源
     */
    fun release() {
        stopCurrentAudio()
        // Drops pending duration callbacks and status posts, so none of them touch rows after
        // release.
        handler.removeCallbacksAndMessages(null)
        audioDurationCache.clear()
    }

    /**
     * 获取当前播放状态
     */
    fun isPlaying(): Boolean {
        return currentPlayer?.isPlaying() == true
    }

    /**
     * 测试宽度计算结果（调试用）
     */
    fun testWidthCalculation() {
        // Uses a fixed density of 3.0 and whole seconds, and logs only; for example, 0 s becomes 1
        // s and 240 px, and 60 s becomes 750 px.
        val testDurations = listOf(0, 1, 5, 10, 30, 45, 60)
        Log.d("AudioAdapter", "=== 宽度计算测试 ===")
        Log.d("AudioAdapter", "最小宽度: ${MIN_WIDTH_DP}dp, 最大宽度: ${MAX_WIDTH_DP}dp")
        Log.d("AudioAdapter", "最短时长: ${MIN_DURATION_SEC}秒, 最长时长: ${MAX_DURATION_SEC}秒")

        testDurations.forEach { duration ->
            val minWidth = (MIN_WIDTH_DP * 3.0f).toInt() // 假设xxhdpi密度
            val maxWidth = (MAX_WIDTH_DP * 3.0f).toInt()

            val displayDuration = duration.coerceAtLeast(1)
            val ratio = (displayDuration - 1).toFloat() / (MAX_DURATION_SEC - 1).toFloat()
            val ratioClamped = ratio.coerceIn(0f, 1f)
            val calculatedWidth = minWidth + ((maxWidth - minWidth) * ratioClamped).toInt()

            val status = when {
                duration == 0 -> "✅ 0秒显示为1秒"
                duration == 60 -> "✅ 60秒应该达到最大宽度"
                else -> ""
            }

            Log.d(
                "AudioAdapter",
                "原始时长${duration}秒 -> 显示${displayDuration}秒 -> 宽度${calculatedWidth}px (比例: $ratioClamped) $status"
            )
        }
        Log.d("AudioAdapter", "=== 测试结束 ===")
    }
}
