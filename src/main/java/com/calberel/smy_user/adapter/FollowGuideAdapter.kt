/*
 * Shows one followed person per row. The avatar is loaded as a round image through GlideWrapper.
 * The nickname and introduction are each shown as empty text, not the word null, when the field is
 * null.
 */
package com.calberel.smy_user.adapter

import android.app.Activity
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.FavGuiderListResponse
import com.bratetra.basecomponet.imageload.GlideWrapper

/**
 * 我关注的导游或讲师：头像、昵称与简介
 */
class FollowGuideAdapter(val activity: Activity) :
    BaseQuickAdapter<FavGuiderListResponse.Items, BaseViewHolder>(R.layout.item_follow_guide) {

    override fun convert(helper: BaseViewHolder, item: FavGuiderListResponse.Items) {
        GlideWrapper.loadRoundImage(item.avatar_url, helper.getView<ImageView>(R.id.iv_avatar))
        helper.setText(R.id.tv_name, item.nick_name.orEmpty())
        helper.setText(R.id.tv_introduce, item.introduce.orEmpty())
    }
}
