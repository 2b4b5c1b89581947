/*
 * Binds community posts into list rows that show a cover image, city, title, author avatar and
 * nickname, and a like counter the user can toggle. Before each bind the cover's aspect ratio is
 * reset to the ratio the layout first had. It is then replaced by the first file's width:height
 * when both are positive, so recycled rows never keep an earlier post's shape. Tapping the like
 * icon or its count flips the like state on the bound bean itself, redraws the count, and reports
 * the post id through onLikeAction.
 */
package com.calberel.smy_homepage.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.common.bean.CommentBean
import com.bratetra.basecomponet.imageload.GlideWrapper
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Desc:古都社区内容Adapter
 */
class HomeAncientContentAdapter : BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.adapter_home_ancient_content_item) {

    /**
     * Called after each toggle with the post id converted to Int. When it is null, a toggle only
     * changes the row locally.
     */
    var onLikeAction: ((id: Int) -> Unit)? = null

    // Ratio the cover has in the layout, read once from a freshly inflated row.
    private var defaultImgRatio: String? = null
    /**
     * Kept separate from the ratio because the layout's own ratio may be null, so a null ratio
     * cannot mean "not read yet".
     */
    private var defaultImgRatioRead = false

    override fun convert(helper: BaseViewHolder, bean: CommentBean?) {
        bean?.run {
            val img = helper.getView<ImageView>(R.id.img)
            val imgParams = img.layoutParams as ConstraintLayout.LayoutParams
            if (!defaultImgRatioRead) {
                defaultImgRatio = imgParams.dimensionRatio
                defaultImgRatioRead = true
            }
            // Restores the captured ratio before each bind. Otherwise a recycled view would keep
            // the previous post's custom ratio when this post has no usable size.
            imgParams.dimensionRatio = defaultImgRatio
            img.layoutParams = imgParams
            img.setImageDrawable(null)
            file_list?.let {
                if (it.isNotEmpty()){
                    if (file_list[0].width > 0 && file_list[0].height > 0) {
                        val layoutParams = img.layoutParams as ConstraintLayout.LayoutParams
                        // For example, a 750 by 1000 image gives "750:1000", so the view height
                        // follows the picture's proportions.
                        layoutParams.dimensionRatio = "${file_list[0].width}:${file_list[0].height}"
                        img.layoutParams = layoutParams
                    }
                    GlideWrapper.loadImage(file_list[0].file_url, img)
                }
            }

            helper.setText(R.id.tv_city, "")
            city_name?.let {
                helper.setText(R.id.tv_city,it)
            }
            helper.setText(R.id.tv_title, title ?: "")
            // Counts below 1000 are shown as the number. From 1000 up, like_count_str is used, or
            // "999+" when it is null. For example, 999 shows "999", and 1000 with no string shows
            // "999+".
            like_count.let {
                if (it < 1000){
                    helper.setText(R.id.tv_like_num, like_count.toString())
                }else{
                    if (like_count_str != null){
                        helper.setText(R.id.tv_like_num, like_count_str.toString())
                    }else{
                        helper.setText(R.id.tv_like_num, "999+")
                    }
                }
            }
            //头像
            val headView = helper.getView<CircleImageView>(R.id.img_head)
            headView.setImageDrawable(null)
            head_img?.let {
                GlideWrapper.loadImage(it ,headView )
            }
            //昵称
            helper.setText(R.id.tv_nick_name, nickname ?: "")

            val ivLike = helper.getView<ImageView>(R.id.iv_like)
            val tvLikeNum = helper.getView<TextView>(R.id.tv_like_num)
            //是否点赞
            ivLike.setImageResource(if (is_like == 1) R.mipmap.icon_dest_like_select else R.mipmap.icon_dest_like)
            // The listener is replaced on every bind and captures this bean, so a tap changes the
            // post currently shown in the row.
            ivLike.setOnClickListener {
                // The bean is changed in place and no notify call follows, so the views are
                // updated by hand below.
                is_like = if(is_like ==1) 0 else 1
                if (is_like ==1 ){
                    like_count+=1
                }else{
                    like_count-=1
                }
                ivLike.setImageResource(if (is_like == 1) R.mipmap.icon_dest_like_select else R.mipmap.icon_dest_like)
                like_count.let {
                    if (it < 1000){
                        helper.setText(R.id.tv_like_num, like_count.toString())
                    }else{
                        if (like_count_str != null){
                            helper.setText(R.id.tv_like_num, like_count_str.toString())
                        }else{
                            helper.setText(R.id.tv_like_num, "999+")
                        }
                    }
                }
                onLikeAction?.invoke(id.toInt())
            }
            tvLikeNum.setOnClickListener {
                // Taps on the count go through the same toggle as the icon.
                ivLike.performClick()
            }
        }
    }
}
