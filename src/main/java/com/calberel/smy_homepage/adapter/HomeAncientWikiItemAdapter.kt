/*
 * Binds HomeAncientData into one of two card layouts, registered for item types 0 and 1, filling
 * in the cover, author, title and counts. Unlike HomeAncientWikiAdapter, this adapter handles a
 * like tap itself: after a login check it flips isLike, moves like_num by one, redraws the count
 * and icon, then reports only the id through onLikeAction. A card tap passes the look-count view,
 * the like views and the id to onWikiItemAction.
 */
package com.calberel.smy_homepage.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.calberel.smy_basemodule.entity.HomeAncientData
import com.calberel.smy_basemodule.widght.RoundedImageView
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.dp
import com.bratetra.ex.isWikiLike

import de.hdodenhof.circleimageview.CircleImageView

class HomeAncientWikiItemAdapter :
    BaseMultiItemQuickAdapter<HomeAncientData, BaseViewHolder>(null) {
    var onLikeAction: ((Int) -> Unit)? = null //点赞
    var onWikiItemAction: ((TextView ,TextView, ImageView,Int) -> Unit)? = null
    init{
        addItemType(0, R.layout.adapter_home_ancient_knowleage_wiki_item_signle)
        addItemType(1, R.layout.adapter_home_ancient_knowleage_wiki_item_signle_small)
    }

    override fun convert(helper: BaseViewHolder, data: HomeAncientData?) {
        val sl = helper.getView<ShadowLayout>(R.id.sl)
        val civ = helper.getView<CircleImageView>(R.id.civ)

        if (data != null) {
            // The type field decides which view class R.id.iv is read as: a plain ImageView for 0,
            // otherwise a RoundedImageView given 10 dp on all four corners before the image loads.
            if (data.type == 0) {
                val iv = helper.getView<ImageView>(R.id.iv)
                data.pic_url?.let {
                    GlideWrapper.loadImage(it, iv)
                }
            } else {
                val iv = helper.getView<RoundedImageView>(R.id.iv)
                iv.setRadius(dp(10f), dp(10f), dp(10f), dp(10f))
                data.pic_url?.let {
                    GlideWrapper.loadImage(it, iv)
                }
            }
            data.author_avatar_url?.let {
                GlideWrapper.loadImage(it, civ)
            }
            helper.setText(R.id.tv_name, data.author_name ?: "")
            helper.setText(R.id.tv_content, data.title ?: "")
            // This uses the same display rule as the like count: the raw number under 1000,
            // otherwise the preformatted string, or "0" when that is null.
            if (data.click_num < 1000) {
                helper.setText(R.id.tv_look_num,data.click_num.toString())
            } else {
                helper.setText(R.id.tv_look_num,data.click_num_str ?: "0")
            }
            if (data.like_num < 1000) {
                helper.setText(R.id.tv_like_num,data.like_num.toString())
            } else {
                helper.setText(R.id.tv_like_num,data.like_num_str ?: "0")
            }
            val iv_like = helper.getView<ImageView>(R.id.iv_like)
            val tv_like_num = helper.getView<TextView>(R.id.tv_like_num)
            val tv_look_num = helper.getView<TextView>(R.id.tv_look_num)

            sl.setOnClickListener {
                onWikiItemAction?.invoke(tv_look_num,tv_like_num,iv_like, data.id)
            }
            data.apply {
                // The like state is read again from isWikiLike on each bind, so a toggle made by a
                // tap lasts past a rebind only if that store has been updated.
                isLike = isWikiLike(mContext,data.id)
                iv_like.setImageResource(if (isLike) R.mipmap.icon_dest_like_select else R.mipmap.icon_dest_like)
                tv_like_num.setOnClickListener {
                    iv_like.performClick()
                }
                iv_like.setOnClickListener {
                    if (!SmuserManager.isLogin()) {
                        AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
                        return@setOnClickListener
                    }
                    // The record is changed in place and the views are updated at once: like_num
                    // 41 and not liked becomes liked with 42 shown, and a second tap returns to
                    // 41.
                    isLike = !isLike
                    if (isLike) {
                        data.like_num = data.like_num+1
                    } else {
                        data.like_num = data.like_num-1
                    }
                    if (data.like_num<1000){
                        helper.setText(R.id.tv_like_num,data.like_num.toString())
                    }else{
                        helper.setText(R.id.tv_like_num,data.like_num_str ?: "0")
                    }
                    iv_like.setImageResource(if (isLike) R.mipmap.icon_dest_like_select else R.mipmap.icon_dest_like)
                    // This runs after the views are updated and passes only the id; the new state
                    // is already in data.isLike and data.like_num.
                    onLikeAction?.invoke(data.id)
                }
            }
        }

    }

}
