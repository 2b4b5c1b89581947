/*
 * Binds a ranked guide to a row: avatar through MaskImage, name and title, plus a nested
 * RecyclerView that lists the guide's tags through GuideRankTagAdapter.
 */
package com.calberel.smy_guide.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_basemodule.widght.MaskImage
import com.calberel.smy_guide.R

class GuideRankAdapter : BaseQuickAdapter<GuideRankItem, BaseViewHolder>(R.layout.adapter_item_guide_rank) {
    override fun convert(helper: BaseViewHolder, item: GuideRankItem) {

        val iv_guider_avatar = helper.getView<ImageView>(R.id.iv_guider_avatar)
        val rv = helper.getView<RecyclerView>(R.id.rv)
        // Each bind makes a new tag adapter and attaches it to the recycled rv, so no tags from
        // the previous guide remain. The adapter uses the default show = true, so the first tag
        // shows its icon.
        val rvAdapter = GuideRankTagAdapter()
        rv.adapter = rvAdapter
        rvAdapter.setNewData(item.tag)
        helper.getView<MaskImage>(R.id.iv_guider_avatar).setImageUrl(item.avatar_url)
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_desc, item.guider_title)
    }
}
