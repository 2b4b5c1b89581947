/*
 * Binds HomeAncientData records into shadowed cards that show the cover, author avatar and name,
 * title, view count and like count; isM picks the layout once, at construction. Each bind sizes
 * the card, fills the texts and reads the stored like state for the record's id. The adapter never
 * changes like counts itself: after a login check, a like tap goes to onLikeAction, and a card tap
 * goes to onWikiLookAction, each with the views they may update.
 */
package com.calberel.smy_homepage.adapter

import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.calberel.smy_basemodule.entity.HomeAncientData
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.dp
import com.bratetra.ex.isWikiLike

import de.hdodenhof.circleimageview.CircleImageView

class HomeAncientWikiAdapter (
    val isM: Boolean) :
    BaseQuickAdapter<HomeAncientData, BaseViewHolder>(if (isM) R.layout.adapter_home_ancient_knowleage_wiki_item else R.layout.adapter_home_ancient_knowleage_wiki_item_one) {
    /**
     * Gets the id, the liked state, the like icon, the like-count view and the current like_num;
     * the adapter does not change the icon or count after a tap, so any update is left to this
     * callback.
     */
    var onLikeAction: ((Int, Boolean, ImageView, TextView, Int) -> Unit)? = null //点赞
    var onWikiLookAction: ((HomeAncientData, TextView, Int, ImageView, TextView) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, data: HomeAncientData?) {
        val sl = helper.getView<ShadowLayout>(R.id.sl)
        val lp = sl.layoutParams
        val iv = helper.getView<ImageView>(R.id.iv)
        val civ = helper.getView<CircleImageView>(R.id.civ)
        val mW = ScreenUtils.getScreenWidth()
        // With several items the cards are 215/375 of the screen width, multiplied first so
        // integer division keeps precision (a 1080 px screen gives 619); a single item takes the
        // screen width less 10 dp.
        if (itemCount > 1) {
            lp.width = 215 * mW / 375
        } else {
            lp.width = mW - dp(10f)
        }
        sl.layoutParams = lp
        if (data != null) {
            data.pic_url?.let {
                GlideWrapper.loadImage(it, iv)
            }
            data.author_avatar_url?.let {
                GlideWrapper.loadImage(it, civ)
            }
            helper.setText(R.id.tv_name, data.author_name ?: "")
            helper.setText(R.id.tv_content, data.title ?: "")
            val tvLock = helper.getView<TextView>(R.id.tv_look_num)
            // A count below 1000 is shown as its raw number; from 1000 up the preformatted
            // click_num_str is shown, or "0" when it is null.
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
            data.also {
                // The like state is read from isWikiLike for this id on every bind and overwrites
                // data.isLike, so the icon follows that store rather than the value already in the
                // record.
                val wikiLike = isWikiLike(mContext, it.id)
                it.isLike = wikiLike
                iv_like.setImageResource(if(it.isLike) R.mipmap.icon_dest_like_select else R.mipmap.icon_dest_like)
                iv_like.setOnClickListener { _ ->
                    if (!SmuserManager.isLogin()) {
                        AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
                        return@setOnClickListener
                    }
                    // like state as it was when the item was bound
                    onLikeAction?.invoke(it.id, wikiLike, iv_like, tv_like_num,it.like_num)
                }
                tv_like_num.setOnClickListener {
                    iv_like.performClick()
                }
                sl.setOnClickListener { _ -> onWikiLookAction?.invoke(it, tvLock, it.id, iv_like, tv_like_num) }
            }
        }

    }



}
