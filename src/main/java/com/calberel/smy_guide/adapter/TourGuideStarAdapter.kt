/*
 * Binds guide ranking entries: each row shows avatar, city, name and tips, plus a nested list of
 * the guide's tags.
 */
package com.calberel.smy_guide.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_basemodule.widght.MaskImage
import com.calberel.smy_guide.R

class TourGuideStarAdapter : BaseQuickAdapter<GuideRankItem, BaseViewHolder>(R.layout.adapter_item_tour_guide_star) {
    override fun convert(helper: BaseViewHolder, item: GuideRankItem) {
        val tagRv = helper.getView<RecyclerView>(R.id.rv)
        // A fresh tag adapter is attached on every bind, so the nested list shows only this item's
        // tag_arr even when the row is recycled.
        val tagAdapter = GuideRankTagAdapter(false)
        tagRv.adapter = tagAdapter
        tagAdapter.setNewData(item.tag_arr)

        helper.getView<MaskImage>(R.id.iv_guider_avatar).setImageUrl(item.avatar_url)
        helper.setText(R.id.tv_city, item.city_name)

        // The flag passed here is true only when a city name exists.
        helper.setGone(R.id.tv_city, !item.city_name.isNullOrEmpty())
        helper.setText(R.id.tv_name, item.nickname)
        // Null tips show empty text.
        helper.setText(R.id.tv_desc, item.guider_tips?:"")
    }


}
