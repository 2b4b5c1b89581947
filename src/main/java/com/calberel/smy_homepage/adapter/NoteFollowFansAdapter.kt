/*
 * Binds a draggable list of users for the follow and fan screens, choosing the action button's
 * look from the constructor type and each user's is_each flag. The avatar falls back to a default
 * image. The signature line hides when empty. Taps on the button are routed through the adapter's
 * child click listener.
 */
package com.calberel.smy_homepage.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.common.NotePersonalData
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.bratetra.ex.toSmyColor

import de.hdodenhof.circleimageview.CircleImageView

/**
 * 关注，粉丝
 */
class NoteFollowFansAdapter(val type: Int) :
    BaseItemDraggableAdapter<NotePersonalData, BaseViewHolder>(R.layout.adapter_note_follow_fans, null) {
    override fun convert(helper: BaseViewHolder, item: NotePersonalData) {
        val civ = helper.getView<CircleImageView>(R.id.civ)

        if (item.head_img.isNullOrEmpty().not()) {
            GlideWrapper.loadImageDefault(item.head_img, civ, R.mipmap.smy_default_avatar_1)
        } else {
            civ.setImageResource(R.mipmap.smy_default_avatar_1)
        }
        helper.setText(R.id.tv_name, item.nick_name ?: "")
        // The signature is visible only when one exists; the text is still set, to an empty
        // string, otherwise.
        helper.setGone(R.id.tv_desc, item.autograph.isNullOrEmpty().not())
        helper.setText(R.id.tv_desc, item.autograph ?: "")

        val tvFollow = helper.getView<TextView>(R.id.tv_follow)
        helper.addOnClickListener(R.id.tv_follow)
        // Drawables are cleared first because a recycled holder may still carry an icon from a
        // previous row, and the type 1 branch sets none.
        tvFollow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        // Type 1 always shows the already-following state regardless of is_each; other types show
        // follow when is_each is 0 and mutual follow for any other value.
        if (type == 1) {
            tvFollow.text = "已关注"
            tvFollow.setTextColor(R.color.color_999999.toSmyColor(mContext))
            tvFollow.setBackgroundResource(R.drawable.common_shape_corner14_border_e5e5e5)
        } else {
            if (item.is_each == 0) {
                tvFollow.text = "关注"
                tvFollow.setTextColor(R.color.color_1bc76f.toSmyColor(mContext))
                tvFollow.setBackgroundResource(R.drawable.common_shape_corner18_1bc76f_order_10)
                val add =
                    ContextCompat.getDrawable(mContext, R.mipmap.sm_publish_add_green)
                tvFollow.setCompoundDrawablesWithIntrinsicBounds(add, null, null, null)
                // 3f.dp converts to a pixel gap between icon and text.
                tvFollow.compoundDrawablePadding = 3f.dp
            } else {
                tvFollow.text = "互相关注"
                tvFollow.setTextColor(R.color.color_999999.toSmyColor(mContext))
                tvFollow.setBackgroundResource(R.drawable.common_shape_corner14_border_e5e5e5)
                val follow = ContextCompat.getDrawable(mContext, R.mipmap.sm_switch_follow)
                tvFollow.setCompoundDrawablesWithIntrinsicBounds(follow, null, null, null)
                tvFollow.compoundDrawablePadding = 3f.dp
            }
        }
    }
}
