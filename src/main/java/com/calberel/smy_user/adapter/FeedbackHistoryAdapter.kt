/*
 * Binds feedback history entries to rows showing the title, content, time and reply, with a
 * placeholder when there is no reply. When an entry has images, each bind creates a
 * FeedbackHistoryPictureAdapter for them and a matching LocalMedia list built from the same
 * strings. Tapping an image opens PictureSelector's external preview at that index.
 */
package com.calberel.smy_user.adapter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_user.R
import com.calberel.smy_user.dto.FeedbackHistory

class FeedbackHistoryAdapter(layoutId: Int) : BaseQuickAdapter<FeedbackHistory.HistoryInfo, BaseViewHolder>((layoutId)) {

    override fun convert(helper: BaseViewHolder, item: FeedbackHistory.HistoryInfo) {
        helper.setText(R.id.typeTv, item.back_title)
        helper.setText(R.id.describeTv, item.back_content)
        helper.setText(R.id.timeTv, item.create_time)
        // takeIf gives null for null or blank deal_content, so the Elvis operator shows "暂无回复"
        // instead.
        helper.setText(R.id.replyTv, item.deal_content.takeIf {
            !it.isNullOrBlank()
        } ?: "暂无回复")

        val pictureRv = helper.getView<RecyclerView>(R.id.pictureRv);
        // A null or empty image list hides the grid, so a recycled row shows no images from an
        // earlier entry.
        if (item.img_list.isNullOrEmpty()) {
            pictureRv.visibility = View.GONE
        } else {
            pictureRv.visibility = View.VISIBLE;
            val picAdapter = FeedbackHistoryPictureAdapter(R.layout.item_feedback_history_picture, item.img_list)
            pictureRv.adapter = picAdapter;
            // Each bind that has images fills its own list, so every row keeps its own images
            // for the preview.
            val selectList = arrayListOf<LocalMedia>()
            // The !! is covered by the isNullOrEmpty check above.
            item.img_list!!.forEach {
                val localMedia = LocalMedia()
                // Each string is used as the path, compress path and real path, and the type is
                // marked as image.
                localMedia.setPath(it);
                localMedia.setCompressPath(it);
                localMedia.realPath = it;
                localMedia.setMimeType(PictureMimeType.MIME_TYPE_IMAGE);
                selectList.add(localMedia);
            }
            // Requires the adapter's mContext to be an Activity; any other context makes the cast
            // throw when an image is tapped.
            picAdapter.setOnItemClickListener { _, _, position ->
                PictureSelector.create(mContext as Activity)
                        .setPictureStyle(null)
                        .isNotPreviewDownload(false)
                        .loadImageEngine(SmyGlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList)
            }
        }
    }
}
