/*
 * Renders CommentBean items in one of four row layouts chosen by itemType. Two are text rows whose
 * copy button puts content on the clipboard and reports 1 or 2 through onCopyAction. One is an
 * image row that shows share_imgs in a nested ShareUnlockImgAdapter with a full-screen preview.
 * The last is a video row that shows a first-frame thumbnail and opens a video player route. Both
 * media rows register their SmyLoadingView (slv) as a child click, so the host handles downloads,
 * and their labels depend on whether files named by FileUtils.getFileName of each URL already
 * exist under DownloadUtils.SHARE_IMG or SHARE_VIDEO.
 */
package com.bratetra.narration.adapter

import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.calberel.smy_basemodule.utils.DownloadUtils
import com.calberel.smy_basemodule.widght.RoundedImageView
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_basemodule.widght.downloadanimation.SmyLoadingView
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.CommentBean
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.narration.R
import java.io.File

/**
 * Starts with null data, so rows must be supplied later, for example through setNewData.
 */
class ScenicShareUnlockAdapter :
        BaseMultiItemQuickAdapter<CommentBean, BaseViewHolder>(null) {
    /**
     * Values that CommentBean.itemType must take; each one is mapped to its own layout in init.
     */
    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_IMG = 1
        const val TYPE_VIDEO = 2
        const val TYPE_RICH_TITLE = 3
    }

    /**
     * Overwritten on every bind of an image or video row, so it refers to the loading view of the
     * most recently bound such row, not necessarily the one on screen or the one clicked.
     */
    var mSmyLoadingView: SmyLoadingView? = null
    private var onCopyAction: ((Int) -> Unit)? = null
    var progress = 0

    private var onItemViewAction: ((View) -> Unit)? = null

    /**
     * The layouts must be registered before any item is bound, because BaseMultiItemQuickAdapter
     * inflates each row from this itemType-to-layout mapping.
     */
    init {
        addItemType(TYPE_TITLE, R.layout.adapter_share_unlock_title)
        addItemType(TYPE_RICH_TITLE, R.layout.adapter_share_unlock_rich_title)
        addItemType(TYPE_IMG, R.layout.adapter_share_unlock_img)
        addItemType(TYPE_VIDEO, R.layout.adapter_share_unlock_video)
    }

    /**
     * 获取视频缩略图
     */
    private fun getVideoThumb(path: String, function: (Bitmap) -> Unit) {
        // Decodes on a new thread because setDataSource and frameAtTime block; the callback is
        // posted back to the UI thread.
        Thread {
            val media = MediaMetadataRetriever()
            media.setDataSource(path)
            val bitmap = media.frameAtTime
            media.release();
            ThreadUtils.runOnUiThread { function.invoke(bitmap) }
        }.start()
    }

    /**
     * Runs on every bind, including rebinds of recycled holders, so each branch sets all of its
     * views and listeners again for the current item.
     */
    override fun convert(helper: BaseViewHolder, item: CommentBean) {
        when (item.itemType) {
            TYPE_TITLE -> {
                helper.setText(R.id.tv_title, item.title)
                helper.setText(R.id.tv_copy, item.obj_title)
                val tvContent = helper.getView<TextView>(R.id.tv_content)
                // A null or empty content clears tv_content.
                if (!item.content.isNullOrEmpty()) {
                    tvContent.text = item.content
                } else {
                    tvContent.text = ""
                }
                // The listener is replaced on each bind, so it always copies this item's content;
                // a null content copies an empty string, and the callback receives 1.
                helper.getView<TextView>(R.id.tv_copy).setOnClickListener {
                    ClipboardUtils.copyText(item.content ?: "")
                    ToastUtils.showShort("复制成功")
                    onCopyAction?.invoke(1)
                }
            }
            TYPE_RICH_TITLE->{
                helper.setText(R.id.tv_title, item.title)
                helper.setText(R.id.tv_copy, item.obj_title)
                val tvContent = helper.getView<TextView>(R.id.tv_content)
                if (!item.content.isNullOrEmpty()) {
                    tvContent.text = item.content
                } else {
                    tvContent.text = ""
                }
                helper.getView<TextView>(R.id.tv_copy).setOnClickListener {
                    // Unlike TYPE_TITLE, a null content does nothing here: no copy, no toast and
                    // no callback; an empty string is still copied, and the callback receives 2.
                    item.content?.let {
                        ClipboardUtils.copyText(it)
                        ToastUtils.showShort("复制成功")
                        onCopyAction?.invoke(2)
                    }

                }
            }
            TYPE_IMG -> {
                helper.setText(R.id.tv_title, item.title)
                val recyclerView = helper.getView<RecyclerView>(R.id.rv)
                val ll = helper.getView<SmyLoadingView>(R.id.slv)
                // Builds one preview entry per share_imgs URL, in the same order as the nested
                // adapter, so the clicked position indexes both lists.
                val local = ArrayList<LocalMedia>()
                item.share_imgs.forEach { img ->
                    val media = LocalMedia()
                    media.path = img
                    media.originalPath = img
                    media.compressPath = img
                    media.cutPath = img
                    local.add(media)
                }
                val adapter = ShareUnlockImgAdapter()
                // mContext must be an Activity for this cast; the nested adapter's position is
                // passed straight to openExternalPreview over the local list captured from this
                // bind.
                adapter.setOnItemClickListener { adapter, view, position ->
                    PictureSelector.create(mContext as Activity)
                            .setPictureStyle(null)
                            .isNotPreviewDownload(false)
                            .loadImageEngine(SmyGlideEngine.createGlideEngine())
                            .openExternalPreview(position, local)

                }
                recyclerView.adapter = adapter
                adapter.setNewData(item.share_imgs)
                // Taps on slv go to the host's child-click listener on this adapter; no download
                // logic runs here.
                helper.addOnClickListener(R.id.slv)
                ll.setNormalUnlockShare("下载封面图")
                mSmyLoadingView = ll
                // Counts the share_imgs whose file name already exists under SHARE_IMG; with 3
                // URLs and 3 files present, count is 3 and the label becomes 重新下载, while 2 of 3
                // keeps 下载封面图.
                var count = 0
                item.share_imgs.forEach {
                    if (File("${DownloadUtils.SHARE_IMG}/${FileUtils.getFileName(it)}").exists()
                    ) {
                        count++
                    }
                }
                // The count > 0 check keeps an empty share_imgs list on the default label, since
                // its size 0 would otherwise equal count 0.
                if (count > 0 && item.share_imgs.size == count) {
                    ll.setNormalUnlockShare("重新下载")
                }
            }
            TYPE_VIDEO -> {
                helper.setText(R.id.tv_title, item.title)
                val frameLayout = helper.getView<FrameLayout>(R.id.fl)
                val riv = helper.getView<RoundedImageView>(R.id.riv)
                val ll = helper.getView<SmyLoadingView>(R.id.slv)
                riv.setRadius(
                        dp(10f),
                        dp(10f),
                        dp(10f),
                        dp(10f))
                // Without a URL no thumbnail is requested, and the frame holding riv is switched
                // off by the gone call below.
                if (!item.comment_video_url.isNullOrEmpty()) {
                    loadFirst(item.comment_video_url,riv)
                }
                riv.setOnClickListener {
                    AppRouter.getInstance().build("/home/path/VideoPlayActivity")
                            .withString("smy_type", "分享视频")
                            .withString("smy_data", item.comment_video_url)
                            .navigation(mContext)
                }
                frameLayout.gone(item.comment_video_url.isNullOrEmpty())
                helper.addOnClickListener(R.id.slv)
                mSmyLoadingView = ll
                ll.setNormalUnlockShare("下载视频")
                // An existing file takes precedence over any partial value: is_upvote 40 with no
                // file shows 继续下载40%, while the same value with the file present shows 重新下载.
                if (File("${DownloadUtils.SHARE_VIDEO}/${FileUtils.getFileName(item.comment_video_url)}").exists()) {
                    ll.setNormalUnlockShare("重新下载")
                } else {
                    if (item.is_upvote > 0) {
                        ll.setNormalUnlockShare("继续下载${item.is_upvote}%")
                    }
                }
            }
        }
    }



    fun getOnCopyAction(): ((Int) -> Unit)? {
        return onCopyAction
    }

    /**
     * The callback receives 1 for a TYPE_TITLE copy and 2 for a TYPE_RICH_TITLE copy.
     */
    fun setOnCopyAction(action: ((Int) -> Unit)?) {
        onCopyAction = action
    }

    fun getOnItemViewAction(): ((View) -> Unit)? {
        return onItemViewAction
    }

    fun setOnItemViewAction(action: ((View) -> Unit)?) {
        onItemViewAction = action
    }

    /**
     * Tags the view with url before starting, so a late result for a recycled view that has since
     * been bound to another URL is dropped by the tag check on the UI thread.
     */
    fun loadFirst(url: String?, applyTo: RoundedImageView) {
        applyTo.setTag(R.id.riv, url)
        Thread {
            var d: Bitmap? = null
            val mediaMetadataRetriever = MediaMetadataRetriever()
            try {
                // An IllegalArgumentException leaves d null, so no bitmap is set; release in
                // finally frees the retriever on both paths.
                mediaMetadataRetriever.setDataSource(url, hashMapOf())
                d = mediaMetadataRetriever.frameAtTime
            } catch (ex: IllegalArgumentException) {
            } finally {
                mediaMetadataRetriever.release()
            }
            ThreadUtils.runOnUiThread {
                d?.apply {
                    if (applyTo.getTag(R.id.riv) == url) {
                        applyTo.setImageBitmap(this)
                    }
                }
            }
        }.start()
    }
    /**
     * Returns early for a null or empty model, after which the view must be non-null;
     * frame(1000000) asks Glide for the video frame at 1,000,000 microseconds, with the default
     * image used as placeholder and on error.
     */
    private fun loadCover(iv_article_item_cover: RoundedImageView?, model: String?) {
        if (model.isNullOrEmpty()) {
            return
        }
        iv_article_item_cover!!.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(mContext)
                .setDefaultRequestOptions(
                        RequestOptions()
                                .frame(1000000)
                                .centerCrop()
                                .error(R.mipmap.smy_img_default)
                                .placeholder(R.mipmap.smy_img_default)
                )
                .load(model)
                .into(iv_article_item_cover)
    }
}
