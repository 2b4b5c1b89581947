/*
 * Binds tour industry info items into cards using the layouts registered for item types 0 and 1,
 * filling in the image, the title with an optional category tag, the date, the like count and the
 * comment count. A card tap hands the row's comment and like views, the id and a video flag to
 * onWikiItemAction. A like tap needs a login; it then flips isLike on the item, adjusts its
 * counts, redraws the icon and count, and passes the id to onLikeAction. Both callbacks are
 * optional and are skipped while null.
 */
package com.calberel.smy_guide.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.calberel.smy_basemodule.entity.TourCommunityBean.TourCommunityData
import com.calberel.smy_basemodule.widght.RoundedImageView
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.basecomponet.widget.TagTextView
import com.bratetra.ex.dp
import com.bratetra.ex.isIndustryLike

/**
 * A cate_id above zero drops the category tag from every title; with the default 0 the tag shows
 * whenever cate_name is non-empty.
 */
class TourIndustryInformationAdapter(val cate_id: Int = 0) :
    BaseMultiItemQuickAdapter<TourCommunityData, BaseViewHolder>(null) {
    //点赞
    var onLikeAction: ((id: Int?) -> Unit)? = null

    //点击条目
    var onWikiItemAction: ((
        tvComment: TextView?,
        tvLike: TextView?,
        ivLike: ImageView?,
        id: Int?,
        hasVideo: Boolean
    ) -> Unit)? =
        null

    init {
        addItemType(0, R.layout.adapter_tour_industry_information_item_signle)
        addItemType(1, R.layout.adapter_tour_industry_information_item_signle_small)
    }

    override fun convert(helper: BaseViewHolder, item: TourCommunityData?) {
        val sl = helper.getView<ShadowLayout>(R.id.sl)
        val radius = 10f.dp()
        val iv = helper.getView<RoundedImageView>(R.id.iv)

        item?.run {
            // Type 0 rounds only the top corners, while other types round all four and hide the
            // image frame and divider when pic_url is null or empty, because setGone shows a view
            // only for true.
            if (this.type == 0) {
                this.pic_url?.run {
                    iv.setRadius(radius, radius, 0, 0)
                    GlideWrapper.loadImage(this, iv)
                }
            } else {
                iv.setRadius(radius, radius, radius, radius)
                this.pic_url?.run {
                    GlideWrapper.loadImage(this, iv)
                }
                helper.setGone(
                    R.id.flImg,
                    !(this.pic_url.isNullOrEmpty())
                )
                helper.setGone(
                    R.id.line,
                    !(this.pic_url.isNullOrEmpty())
                )
            }
            //内容
            val tvContent = helper.getView<TagTextView>(R.id.tv_content)
            if (this.cate_name.isNullOrEmpty() || cate_id > 0) {
                tvContent.setText(this.title ?: "")
            } else {
                tvContent.setContentAndTag(this.title ?: "", mutableListOf(this.cate_name))
            }
            helper.setText(R.id.tv_date, this.cdate ?: "")
            helper.setText(R.id.tv_like_num, this.like_count_str)
            helper.setText(R.id.tv_comment_num, this.comment_count_str)

            val ivLike = helper.getView<ImageView>(R.id.iv_like)
            val tvComment = helper.getView<TextView>(R.id.tv_comment_num)
            val tvLike = helper.getView<TextView>(R.id.tv_like_num)

            sl.setOnClickListener {
                onWikiItemAction?.invoke(
                    tvComment, tvLike, ivLike, this.id,
                    (this.video_url.isNullOrEmpty())
                )

            }
            // isLike is reset from isIndustryLike on every bind.
            this.isLike = isIndustryLike(mContext, this.id)
            ivLike.setImageResource(if (isLike) R.mipmap.icon_dest_like_select else R.mipmap.icon_dest_like)

            // Tapping the count runs the icon's listener, so it shares the same login check and
            // toggle.
            tvLike.setOnClickListener {
                ivLike.performClick()
            }


            ivLike.setOnClickListener {
                // Without a login the tap only opens the login route; nothing changes and nothing
                // is reported.
                if (!SmuserManager.isLogin()) {
                    AppRouter.getInstance().build("/User/path/LoginNewActivity")
                        .navigation()
                    return@setOnClickListener
                }
                this.isLike = !this.isLike
                // like_count always moves by one, but like_count_str changes only when it parses
                // as an integer: "12" becomes "13", while "1.2k" stays as it is.
                var likeTmp = this.like_count_str.toIntOrNull()

                if (this.isLike) {
                    this.like_count += 1
                    if (likeTmp != null) {
                        this.like_count_str = (likeTmp + 1).toString()
                    }
                } else {
                    this.like_count -= 1
                    if (likeTmp != null) {
                        this.like_count_str = (likeTmp - 1).toString()
                    }
                }

                // Only this row's views are redrawn; the adapter is not notified.
                helper.setText(R.id.tv_like_num, this.like_count_str)
                ivLike.setImageResource(if (this.isLike) R.mipmap.icon_dest_like_select else R.mipmap.icon_dest_like)
                onLikeAction?.invoke(this.id)
            }
        }
    }
}
