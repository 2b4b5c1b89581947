/*
 * Shows one comment thumbnail with 4dp rounded corners, loaded through GlideWrapper.
 * ShowCommentAdapter sets showNum before it hands over data: it is the comment's total image count
 * when the grid is capped, and it drives a 图N badge.
 */
package com.bratetra.narration.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.widght.RoundedImageView
import com.bratetra.basecomponet.common.bean.Img_list
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.visiable
import com.bratetra.narration.R

class ShowCommentImgAdapter :
    BaseQuickAdapter<Img_list, BaseViewHolder>(R.layout.item_adapter_show_comment_img) {
    /**
     * A value above 3 shows the badge on position 2 only; a value of 3 or less hides it. Example:
     * 7 images show 图7 on the third thumbnail.
     */
    var showNum = 0
    override fun convert(helper: BaseViewHolder, img_list: Img_list?) = if (img_list != null) {
        val tvNum = helper.getView<TextView>(R.id.tv_num)
        // The total count badge sits on the third thumbnail when more images exist
        if (showNum > 3) {
            tvNum.visiable(helper.adapterPosition == 2)
        } else {
            tvNum.gone()
        }
        // The text is set on every bind, even when the badge is hidden.
        tvNum.text = "图$showNum"

        val imageView = helper.getView<RoundedImageView>(R.id.img)
        imageView.setRadius(4.dp(), 4.dp(), 4.dp(), 4.dp())
        GlideWrapper.loadImage(img_list.file_url, imageView)
    } else {

    }
}
