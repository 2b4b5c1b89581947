/*
 * Binds each GuiderStar to a row with a rounded avatar and two text fields.
 */
package com.calberel.smy_guide.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.GuiderStar
import com.bratetra.basecomponet.imageload.GlideWrapper

/**
 * 导游认证页的明星导游：头像、昵称、所在城市
 */
class AuthGuideStarAdapter : BaseQuickAdapter<GuiderStar, BaseViewHolder>(R.layout.item_auth_guide_star) {

    override fun convert(helper: BaseViewHolder, item: GuiderStar) {
        GlideWrapper.loadRoundImage(item.avatar_url, helper.getView<ImageView>(R.id.iv_avatar))
        // A null nickname or city becomes an empty string, so a recycled row does not keep the
        // previous item's text.
        helper.setText(R.id.tv_name, item.nickname ?: "")
        helper.setText(R.id.tv_location, item.city_name ?: "")
    }
}
