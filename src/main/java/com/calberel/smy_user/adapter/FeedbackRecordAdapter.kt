/*
 * Binds feedback records into list rows, each showing a title prefixed with a source tag image,
 * the date, the first customer-service reply if any, a nested grid of images that opens a
 * full-screen preview, and a nested audio list. Each row with audio gets its own
 * FeedbackAudioRecordAdapter. audioAdapters tracks every one of them, so they can be released when
 * the same view is rebound, when setNewData replaces the data, or when releaseAllAudioAdapters is
 * called.
 */
package com.calberel.smy_user.adapter

import android.app.Activity
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureParameterStyle
import com.calberel.smy_basemodule.entity.FeedBackRecordData
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_user.R
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.bratetra.ex.toSmyColor

class FeedbackRecordAdapter :
    BaseQuickAdapter<FeedBackRecordData, BaseViewHolder>(R.layout.item_feedback_record) {
    
    // 存储所有音频适配器的列表
    private val audioAdapters = mutableListOf<FeedbackAudioRecordAdapter>()

    /**
     * Releasing before super.setNewData means the rebinding that follows starts from an empty
     * audioAdapters list and tracks only adapters for the new rows.
     */
    override fun setNewData(list: MutableList<FeedBackRecordData>?) {
        // 在设置新数据前，先释放所有旧的音频适配器
        releaseAllAudioAdapters()
        super.setNewData(list)
    }

    override fun convert(helper: BaseViewHolder, item: FeedBackRecordData) {
        // The tag layout is inflated with no parent only so it can be rendered to a bitmap and
        // placed inline in the title.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_feedback_tg,null)
        view.findViewById<TextView>(R.id.tv_tag).text = item.source
        val builder = SpannableStringBuilder(item.back_content ?: "")

        // The title is the tag bitmap centred on a 23dp line, followed by the content at 15dp in
        // bold and a fixed colour; a null back_content becomes an empty string.
        SpanUtils.with(helper.getView(R.id.tv_title))
            .setLineHeight(dp(23))
            .appendImage(ConvertUtils.view2Bitmap(view), SpanUtils.ALIGN_CENTER)
            .append(builder)
            .setFontSize(15, true)
            .setForegroundColor(
                ResourcesCompat.getColor(
                    mContext.resources,
                    com.calberel.smy_guide.R.color.color_2d2d2d, null
                )
            )
            .setBold()
            .create()

        helper.setText(R.id.tv_date, item.cdate)
        // Only the first entry of handle is shown. A null or empty handle hides both reply views,
        // because setGone with false hides a view and with true shows it.
        if (item.handle != null && item.handle!!.size > 0) {
            helper.setGone(R.id.tv_reply, true)
            helper.setGone(R.id.tv_reply_time, true)
            helper.setText(R.id.tv_reply_time, "回复于 ${item.handle!![0].cdate}")
            // Each setForegroundColor colours the segment appended just before it, so "客服" and the
            // reply date get their own colours and "回复于 " keeps the default colour.
            SpanUtils.with(helper.getView(R.id.tv_reply_time))
                .append("客服").setForegroundColor(R.color.color_666666.toSmyColor(mContext)).append("回复于 ").append(item.handle!![0].cdate?:"").setForegroundColor(R.color.color_999999.toSmyColor(mContext))
                .create()
            helper.setText(R.id.tv_reply, item.handle!![0].handle_result)
        } else {
            helper.setGone(R.id.tv_reply, false)
            helper.setGone(R.id.tv_reply_time, false)
            helper.setText(R.id.tv_date, item.cdate)
        }
        // A null or empty pic_arr hides the image list, and no nested adapter is attached in that
        // case.
        if (item.pic_arr == null || item.pic_arr!!.isEmpty()) {
            helper.setGone(R.id.rv_image, false)
        } else {
            helper.setGone(R.id.rv_image, true)
            // A new anonymous adapter over item.pic_arr is attached on every bind, and each image
            // is loaded with rounded corners of 10.
            helper.getView<RecyclerView>(R.id.rv_image).adapter =
                object : BaseQuickAdapter<String, BaseViewHolder>(
                    R.layout.item_feedback_record_image,
                    item.pic_arr
                ) {
                    override fun convert(helper: BaseViewHolder, path: String?) {
                        GlideWrapper.loadRoundImage(mContext, path, helper.getView(R.id.iv), 10)
                        helper.getView<ImageView>(R.id.iv).setOnClickListener {
                            val pictureParameterStyle = PictureParameterStyle.ofDefaultStyle()
                            pictureParameterStyle.pictureExternalPreviewGonePreviewDelete = false
                            // mContext must be an Activity here, or the cast throws when an image
                            // is tapped. The preview deletes nothing, and download stays enabled.
                            PictureSelector.create(mContext as Activity)
                                .setPictureStyle(pictureParameterStyle)
                                .isNotPreviewDownload(false)
                                .loadImageEngine(SmyGlideEngine.createGlideEngine())
                                .openExternalPreview(helper.adapterPosition,
                                    item.pic_arr?.let { paths -> ArrayList<LocalMedia>(paths.size).apply {
                                        paths.forEach {
                                            add(LocalMedia().apply {
                                                setPath(it)
                                                realPath = it
                                            })
                                        }
                                    } })
                        }
                    }
                }
        }
        
        // 处理音频数组
        if (item.audio_url_arr == null || item.audio_url_arr!!.isEmpty()) {
            // Hiding the view leaves any audio adapter from an earlier bind attached and tracked.
            helper.setGone(R.id.rv_audio_record, false)
            Log.d("FeedbackRecordAdapter", "音频数组为空")
        } else {
            helper.setGone(R.id.rv_audio_record, true)
            Log.d("FeedbackRecordAdapter", "音频数组大小: ${item.audio_url_arr?.size}, 内容: ${item.audio_url_arr}")
            
            // The adapter left on this view by an earlier bind is released and untracked first.
            (helper.getView<RecyclerView>(R.id.rv_audio_record).adapter as? FeedbackAudioRecordAdapter)?.let { old ->
                old.release()
                audioAdapters.remove(old)
            }
            // 每个item创建自己的适配器实例
            val adapter = FeedbackAudioRecordAdapter()
            // 将适配器添加到管理列表中
            audioAdapters.add(adapter)
            
            helper.getView<RecyclerView>(R.id.rv_audio_record).adapter = adapter
            // Data is set after the adapter is attached to the view and added to audioAdapters, so
            // every adapter that receives data is already tracked for release.
            adapter.setNewData(item.audio_url_arr)
            
            // 测试宽度计算
            adapter.testWidthCalculation()
        }
    }
    
    /**
     * 释放所有音频适配器，清理资源
     */
    fun releaseAllAudioAdapters() {
        // An empty list returns early, so calling this repeatedly is harmless.
        if (audioAdapters.isEmpty()) {
            Log.d("FeedbackRecordAdapter", "没有音频适配器需要释放")
            return
        }
        
        Log.d("FeedbackRecordAdapter", "开始释放${audioAdapters.size}个音频适配器")
        
        // Each release runs in its own try block, so one failure is logged and the remaining
        // adapters are still released before the list is cleared.
        audioAdapters.forEach { adapter ->
            try {
                adapter.release()
                Log.d("FeedbackRecordAdapter", "成功释放音频适配器")
            } catch (e: Exception) {
                Log.e("FeedbackRecordAdapter", "释放音频适配器失败", e)
            }
        }
        
        // 清空列表
        audioAdapters.clear()
        Log.d("FeedbackRecordAdapter", "所有音频适配器已释放")
    }
    
    /**
     * 获取当前管理的音频适配器数量
     */
    fun getAudioAdapterCount(): Int = audioAdapters.size

}
