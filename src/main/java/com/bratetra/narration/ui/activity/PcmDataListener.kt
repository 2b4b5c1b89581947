/*
 * Turns the player's PCM audio into an MP4. When the PCM format arrives, it sets up an encoder on
 * the activity and starts recording on the UI thread. It also starts a thread that draws frames
 * from mFrameCreator onto the encoder surface and updates the progress bar. onPcmData feeds each
 * audio buffer to the same encoder. When the frames run out, recording stops three seconds later
 * and the activity receives the video path.
 */
package com.bratetra.narration.ui.activity

import android.graphics.PorterDuff
import android.media.MediaFormat
import com.airbnb.lottie.LottieCompositionFactory
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ThreadUtils
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.bratetra.narration.R
import com.bratetra.narration.widget.BaseMediaEncoder2
import com.bratetra.narration.widget.PictureMp3MediaEncoder
import com.dorrolix.wlmedia.listener.WlOnPcmDataListener

class PcmDataListener(private val activity: PunchClockVideoShareActivity) : WlOnPcmDataListener {
    override fun onPcmInfo(bitDepth: Int, channels: Int, sampleRate: Int) {
        LogUtils.i("顺序问题: onPcmInfo")
        // The output file is named by the current time in milliseconds, under DCIM/Camera.
        activity.mVideoPath =
            PathUtils.getExternalDcimPath() + "/Camera/" + System.currentTimeMillis() + ".mp4"
        activity.mPictureMp3MediaEncoder = PictureMp3MediaEncoder()
        // Video is 1080x1920 AVC. The AAC audio uses the sample rate and channel count reported by
        // the player.
        activity.mPictureMp3MediaEncoder?.initMediaEncoder(
            1080, 1920,
            MediaFormat.MIMETYPE_VIDEO_AVC,
            activity.mVideoPath!!, MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channels
        )

        // 录制完成后停止播放
        activity.mPictureMp3MediaEncoder?.setOnEncoderListener(object :
            BaseMediaEncoder2.OnEncoderListener {
            override fun onComplete() {
                activity.mWlMusic?.stop()
            }
        })

        ThreadUtils.runOnUiThread {
            // 主线程
            activity.mPictureMp3MediaEncoder?.startRecord()
        }

        Thread {
            val duration: Int = activity.mFrameCreator!!.durationInFrames
            while (!activity.mFrameCreator!!.hasEnded()) {
                // Exits the draw thread as soon as the activity is destroyed.
                if (activity.isDestroyed) return@Thread
                var mSurface = activity.mPictureMp3MediaEncoder?.mSurface!!
                val canvas = mSurface.lockCanvas(null)
                try {
                    // Progress is a percentage: frame 30 of 120 gives 30 / 120 * 100 = 25.
                    val f: Float = activity.mFrameCreator!!
                        .currentFrame / duration.toFloat() * 100
                    ThreadUtils.runOnUiThread {
                        activity.findViewById<CircularProgressBar>(R.id.progressBar).progress = f
                    }
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR)
                    activity.mFrameCreator!!
                        .generateFrame()
                        .draw(canvas)
                    // A pause of about 15 ms per frame paces the drawing loop.
                    Thread.sleep(15)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Posting in finally gives back the locked canvas even when drawing throws.
                    activity.mPictureMp3MediaEncoder?.mSurface?.unlockCanvasAndPost(
                        canvas
                    )
                }
            }
            // stopRecord runs on the main handler 3000 ms after the frame loop ends.
            ThreadUtils.getMainHandler().postDelayed({
                activity.mPictureMp3MediaEncoder?.stopRecord()
                LottieCompositionFactory.clearCache(activity)
                activity.runOnUiThread { activity.makeVideoResult(activity.mVideoPath!!) }
            }, 3000)
        }.start()
    }

    override fun onPcmData(size: Int, bytes: ByteArray?, time: Double) {
        if (activity.isDestroyed) {
            activity.mWlMusic?.release()
        }
        LogUtils.i("是否主线程: onPcmData `" + ThreadUtils.isMainThread())
        // Null buffers are skipped. Nothing is encoded until onPcmInfo has created the encoder.
        if (bytes != null) activity.mPictureMp3MediaEncoder?.putPCMData(bytes, size)
    }
}
