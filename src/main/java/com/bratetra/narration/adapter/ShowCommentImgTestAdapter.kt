/*
 * Binds the same thumbnail layout as ShowCommentImgAdapter but loads no image; each non-null item
 * only gets a yellow background on its RoundedImageView.
 */
package com.bratetra.narration.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.widght.RoundedImageView
import com.bratetra.basecomponet.common.bean.Img_list
import com.bratetra.narration.R

class ShowCommentImgTestAdapter :
    BaseQuickAdapter<Img_list, BaseViewHolder>(R.layout.item_adapter_show_comment_img) {
    var showNum = 0
    /**
     * A null item leaves the view untouched, so a recycled view keeps whatever it last showed.
     */
    override fun convert(helper: BaseViewHolder, img_list: Img_list?) = if (img_list != null) {
        val imageView = helper.getView<RoundedImageView>(R.id.img)
        imageView.setBackgroundColor(Color.YELLOW)

    } else {

    }
}
