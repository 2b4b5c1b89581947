/*
 * Binds strategy cards in a list: a category image, up to two tags, a title, the guide's avatar
 * and name, a like icon with its count, and a main image whose aspect ratio follows the picture. A
 * partial rebind whose first payload is "1" refreshes only the like icon and count. Clicks on the
 * like icon and count are registered as child clicks for the adapter's listener. For images with
 * unknown size the first bind loads the bitmap, sets the ratio and stores the size on the item, so
 * later binds take the known-size path.
 */
package com.calberel.smy_homepage.adapter.header

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.StrategyItem
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.isStrategyLike

class StrategyAdapter: BaseQuickAdapter<StrategyItem, BaseViewHolder>(R.layout.item_strategy) {

    override fun convertPayloads(helper: BaseViewHolder, item: StrategyItem?, payloads: List<Any>) {
        if (payloads.isNotEmpty() && payloads[0] == "1") {
            // A null item is looked up as id -1.
            helper.getView<ImageView>(R.id.iv_watch).setImageResource(if (mContext.isStrategyLike(item?.id ?: -1)) R.mipmap.icon_dest_like_select else R.mipmap.icon_dest_like)
            helper.setText(R.id.tv_like, item?.like_num_str)
        }
    }

    override fun convert(helper: BaseViewHolder, item: StrategyItem?) {

        // The tag list is reset on every bind because rows are recycled; the branch below decides
        // whether it is shown.
        helper.setGone(R.id.flowLayout_cate, false)
        if (item?.cate.isNullOrEmpty()) {
            helper.setVisible(R.id.iv_cate, false)
        } else {
            helper.setVisible(R.id.iv_cate, true)
            // Only the first cate entry is displayed.
            Glide.with(helper.getView<ImageView>(R.id.iv_cate)).load(item?.cate!![0]).into(helper.getView<ImageView>(R.id.iv_cate))
        }

        if (item?.tag.isNullOrEmpty()) {
            helper.setGone(R.id.flowLayout_cate, false)
        } else {
            helper.setGone(R.id.flowLayout_cate, true)
            // Only the first two tags are shown
            val tagList = ArrayList<String>()
            item?.tag?.forEachIndexed { index, tag ->
                if (index < 2) tagList.add(tag)
            }
            val recyclerView = helper.getView<RecyclerView>(R.id.flowLayout_cate)
            // A new inner adapter is built on every bind, holding at most two tags; e.g. tags a,
            // b, c show a and b.
            recyclerView.adapter = object :BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_strategy_item_cate_tag, tagList) {
                override fun convert(helper: BaseViewHolder, tagItem: String?) {
                    helper.setText(R.id.tv_tag, tagItem)
                }
            }

        }
        
        helper.setText(R.id.tv_title, item?.title)

        GlideWrapper.loadRoundAvatarImage(mContext, item?.guider_avatar_url, helper.getView<ImageView>(R.id.img_head))
        helper.setText(R.id.tv_guider_name, item?.guider_name)

        helper.setText(R.id.tv_like, item?.like_num_str)
        helper.getView<ImageView>(R.id.iv_watch).setImageResource(if (mContext.isStrategyLike(item?.id ?: -1)) R.mipmap.icon_dest_like_select else R.mipmap.icon_dest_like)
        // Both the icon and the count route taps to the adapter's child-click listener.
        helper.addOnClickListener(R.id.iv_watch)
        helper.addOnClickListener(R.id.tv_like)

        val imageView = helper.getView<ImageView>(R.id.iv_img)
        val params = imageView.layoutParams as ConstraintLayout.LayoutParams
        (imageView.getTag(R.id.iv_img) as? CustomTarget<*>)?.let { Glide.with(imageView).clear(it) }
        imageView.setTag(R.id.iv_img, null)

        // Known width, e.g. 750 by 1000, gives the ratio "750:1000" and loads directly.
        if ((item?.img_width ?: 0) > 0) {
            params.dimensionRatio = "${item?.img_width}:${item?.img_height}"
            imageView.layoutParams = params
            Glide.with(mContext).load(item?.img_url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .skipMemoryCache(false)
                    .into(imageView)
        } else if (item?.img_url.isNullOrEmpty()) {
            // With no image URL the view is kept square and emptied so a recycled picture does not
            // remain.
            params.dimensionRatio = "1:1"
            imageView.layoutParams = params
            Glide.with(mContext).clear(imageView)
            imageView.setImageDrawable(null)
        } else {
            // Size unknown: load the bitmap first to get its ratio and remember it on the item
            imageView.setTag(R.id.iv_img, Glide.with(imageView)
                    .asBitmap()
                    .load(item?.img_url)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            params.dimensionRatio = "${resource.width}:${resource.height}"
                            imageView.layoutParams = params
                            // Writing the size back onto the item makes the next bind of this item
                            // use the known-size branch without measuring again.
                            item?.img_width = resource.width
                            item?.img_height = resource.height
                            Glide.with(mContext).load(item?.img_url)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .dontAnimate()
                                    .skipMemoryCache(false)
                                    .into(imageView)
                        }
                    }))
        }

    }
}
