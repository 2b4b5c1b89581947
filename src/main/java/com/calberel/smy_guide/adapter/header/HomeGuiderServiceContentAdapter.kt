/*
 * Fills one service card per HomeIndexData item. Each null field falls back to a blank text, and a
 * missing price falls back to "0", so a recycled row never keeps stale values.
 */
package com.calberel.smy_guide.adapter.header

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.home.HomeIndexData
import com.calberel.smy_guide.R
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine

class HomeGuiderServiceContentAdapter :
    BaseQuickAdapter<HomeIndexData, BaseViewHolder>(R.layout.adapter_home_guider_service_content, null) {
    override fun convert(holder: BaseViewHolder, item: HomeIndexData) {
        GlideEngine.loadImage(
            holder.getView<RoundCornerImageView>(R.id.riv),
            item.vertical_pic ?: ""
        )
        holder.setText(R.id.tv_city_name, item.city_name ?: "")
        holder.setText(R.id.tv_product_name, item.product_name ?: "")
        // A score of 4.8 shows as "4.8分", and a null score leaves only the suffix.
        holder.setText(R.id.tv_score, "${item.score ?: ""}分")
        // The comment is wrapped in curly quotes only when present; otherwise it is cleared, so a
        // reused row shows no old comment.
        if (!item.last_comment.isNullOrEmpty()) {
            holder.setText(R.id.tv_last_comment, "“${item.last_comment}”")
        } else {
            holder.setText(R.id.tv_last_comment, "")
        }
        holder.setText(R.id.tv_near_date_buy,item.near_date_buy ?: "")
        // This passes true only when the note has text, so the view's visibility follows whether
        // there is a note; the tag below works the same way.
        holder.setGone(R.id.tv_near_date_buy, !item.near_date_buy.isNullOrEmpty())

        holder.setText(R.id.tv_sold, item.sold_count_str ?: "")
        holder.setText(R.id.tv_price,item.min_price ?: "0")
        holder.setText(R.id.tv_tag, item.tag ?: "")
        holder.setGone(R.id.tv_tag,!item.tag.isNullOrEmpty())


    }
}
