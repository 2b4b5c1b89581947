/*
 * Binds each HomeTourGuideShareData item to the tour guide share card: it shows a left marker for
 * type 2, sizes the cover image to the picture's aspect ratio, and fills in the avatar, title and
 * guide name. The cover is resized and loaded in a posted block, because its height depends on the
 * ImageView's measured width.
 */
package com.calberel.smy_guide.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.HomeTourGuideShareData
import com.bratetra.basecomponet.imageload.GlideWrapper

class HomeTourGuideAdapter:
    BaseQuickAdapter<HomeTourGuideShareData, BaseViewHolder>(R.layout.item_home_tour_guide_share){
    override fun convert(helper: BaseViewHolder, item: HomeTourGuideShareData) {
        // setVisible toggles between visible and invisible, so the marker's space stays reserved
        // when it is hidden.
        if (item.type == 2)
            helper.setVisible(R.id.imgLeft, true)
        else
            helper.setVisible(R.id.imgLeft, false)

        val imgView = helper.getView<ImageView>(R.id.img)
        // Posting waits until the view has been laid out, so imgView.width is its measured width
        // and not zero.
        imgView.post {
            // Example: a 800x600 picture gives a ratio of 1.333, so a 360px-wide view gets a
            // height of 270px; a missing or non-positive size falls back to 1, which gives a
            // square.
            val ratio =
                if (item.width != null && item.width!! > 0 && item.height != null && item.height!! > 0) {
                    item.width!!.toFloat() / item.height!!.toFloat()
                } else 1f
            val layoutParams = imgView.layoutParams
            layoutParams.height = (imgView.width / ratio).toInt()
            imgView.layoutParams = layoutParams

            GlideWrapper.loadImage(item.pic_url, imgView)
        }

        val imgHeadView = helper.getView<ImageView>(R.id.img_head)
        GlideWrapper.loadRoundImage(item.guider_avatar_url, imgHeadView)

        helper.setText(R.id.tv_title, item.title)
        // A null name becomes empty, and one trailing comma is stripped, so "a,b," shows as "a,b"
        // and "a,," shows as "a,".
        var guiderName = item.guider_name ?: ""
        if (guiderName.isNotEmpty() && guiderName.endsWith(",")) {
            guiderName = guiderName.substring(0, guiderName.length - 1)
        }
        helper.setText(R.id.tv_nick_name, guiderName)
    }
}
