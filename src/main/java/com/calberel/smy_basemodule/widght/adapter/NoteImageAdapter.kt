/*
 * Shows picked note images in a draggable grid whose first item, an empty LocalMedia, is the
 * add-picture slot. A row with id 0 shows only the add prompt. Any other row shows its image with
 * a delete button and loads the image with Glide. Clicks on the delete button reach the adapter's
 * child-click listener.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.net.Uri
import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.calberel.smy_basemodule.R

class NoteImageAdapter :
    BaseItemDraggableAdapter<LocalMedia, BaseViewHolder>(R.layout.item_notes_image, mutableListOf(LocalMedia())) {

    /**
     * Crops to fill, then rounds the corners by 10dp. It is built once and shared by every load.
     */
    private val options: RequestOptions = RequestOptions().transform(MultiTransformation(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(10f))))

    override fun convert(helper: BaseViewHolder, item: LocalMedia) {
        if (item.id == 0L) {
            helper.setVisible(R.id.iv_image, false)
                .setVisible(R.id.iv_delete, false)
                .setVisible(R.id.tv_add_pic, true)
        } else {
            helper.setVisible(R.id.iv_image, true)
                .setVisible(R.id.iv_delete, true)
                .setVisible(R.id.tv_add_pic, false)
            // Paths starting with "http" load as URLs; others, such as a content path, are parsed
            // to a Uri first.
            Glide.with(mContext)
                .load(if (item.path.startsWith("http")) item.path else Uri.parse(item.path))
                .centerCrop()
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(helper.getView<ImageView>(R.id.iv_image))
        }
        helper.addOnClickListener(R.id.iv_delete)
    }
}
