/*
 * Scores camera bitmaps for one question round at a time and hands out the sharpest one as JPEG
 * bytes. Between start(id) and finish(id) or cancel(id), the camera checks isCollecting and feeds
 * offerFrame. All round state shares one lock, while scoring and JPEG compression run outside it.
 */
package com.bratetra.narration.ai.live

import android.content.Context
import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * 为每一轮提问挑一张清晰的画面：start(id) 之后相机送来的帧（offerFrame）按清晰度打分，保留最好的一张；
 * finish(id) 时把它交给 onSelected（返回 true），没有可用帧时返回 false。
 * cancel 丢弃该轮；commitUploadedFrame 记下已上传的画面，下一轮不再重复选它。
 */
class LiveGuideFrameSelector(
    context: Context,
    private val onSelected: (SelectedFrame) -> Unit
) {

    /** 选中的画面：所属提问轮次、JPEG 数据、清晰度得分 */
    class SelectedFrame(val speechId: Long, val jpegData: ByteArray, val score: Double)

    /** 候选帧 */
    private class Candidate(val bitmap: Bitmap, val score: Double)

    private val lock = Any()
    /**
     * 0 means no round is open, so calling start with an id of 0 or less leaves collecting off.
     */
    private var activeId = 0L
    private var best: Candidate? = null
    /**
     * Score of the last uploaded frame; offerFrame drops any frame whose score equals it exactly,
     * even when the image is a different one.
     */
    private var lastUploadedScore = -1.0
    /**
     * Kept because finish resets activeId, yet commitUploadedFrame must still be able to match the
     * round that finish delivered.
     */
    private var deliveredId = 0L
    private var deliveredScore = -1.0

    /** 新一轮开始收集画面 */
    fun start(id: Long) {
        synchronized(lock) {
            activeId = id
            best = null
        }
    }

    /** 当前是否在为某一轮收集画面，相机据此决定要不要取帧 */
    fun isCollecting(): Boolean = synchronized(lock) { activeId > 0 }

    /**
     * 相机送来一帧；比当前候选更清晰时替换
     */
    fun offerFrame(bitmap: Bitmap) {
        // Scored before taking the lock, so the 64×64 scaling does not hold up the other calls.
        val score = sharpness(bitmap)
        synchronized(lock) {
            if (activeId <= 0 || score == lastUploadedScore) return
            // The strict > keeps the earlier frame on a tie; the bitmap is held by reference until
            // finish compresses it.
            if (best == null || score > best!!.score) best = Candidate(bitmap, score)
        }
    }

    /**
     * 结束收集：有候选时交出 JPEG 并返回 true
     */
    fun finish(id: Long): Boolean {
        val candidate = synchronized(lock) {
            if (id != activeId) return false
            // With no candidate it returns false but leaves the round open, so frames keep coming
            // in and finish can be called again.
            val c = best ?: return false
            deliveredId = id
            deliveredScore = c.score
            activeId = 0
            best = null
            c
        }
        // Compression and onSelected run outside the lock, on the thread that called finish.
        val out = ByteArrayOutputStream()
        candidate.bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)
        onSelected(SelectedFrame(id, out.toByteArray(), candidate.score))
        return true
    }

    fun cancel(id: Long) {
        synchronized(lock) {
            if (id == activeId) {
                activeId = 0
                best = null
            }
        }
    }

    fun commitUploadedFrame(id: Long) {
        synchronized(lock) {
            // A commit for the delivered round uses its saved score; otherwise it uses the current
            // candidate's score, if there is one. Example: finish(5) delivers a frame scoring
            // 12.3, and commit(5) stores 12.3, so a frame scoring 12.3 in round 6 is dropped.
            if (id == deliveredId) lastUploadedScore = deliveredScore
            else if (id == activeId || activeId == 0L) lastUploadedScore = best?.score ?: lastUploadedScore
        }
    }

    companion object {
        private const val JPEG_QUALITY = 85
        private const val SAMPLE = 64

        /**
         * 清晰度：缩到 64×64 灰度后相邻像素差的方差，越大越清晰
         */
        fun sharpness(bitmap: Bitmap): Double {
            val small = Bitmap.createScaledBitmap(bitmap, SAMPLE, SAMPLE, true)
            val gray = IntArray(SAMPLE * SAMPLE)
            for (y in 0 until SAMPLE) for (x in 0 until SAMPLE) {
                val c = small.getPixel(x, y)
                // Integer luma with weights of 299, 587 and 114 per thousand, giving values from 0
                // to 255.
                gray[y * SAMPLE + x] = ((c shr 16 and 0xFF) * 299 + (c shr 8 and 0xFF) * 587 + (c and 0xFF) * 114) / 1000
            }
            var sum = 0.0
            var sumSq = 0.0
            var n = 0
            // Horizontal neighbours only: 64 rows × 63 pairs, so n is 4032.
            for (y in 0 until SAMPLE) for (x in 1 until SAMPLE) {
                val d = (gray[y * SAMPLE + x] - gray[y * SAMPLE + x - 1]).toDouble()
                sum += d
                sumSq += d * d
                n++
            }
            val mean = sum / n
            // Mean of squares minus squared mean. A flat image scores 0, and equal counts of +10
            // and -10 differences score 100.
            return sumSq / n - mean * mean
        }
    }
}
