/*
 * Binds each travel-agency row with its logo, name, business tags, city and one-sentence text. The
 * tags are drawn by a TagFlowLayout through a TagAdapter built on each bind. Tapping any tag opens
 * the agency detail route with the agency id.
 */
package com.calberel.smy_guide.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.TravelAgencyItemData
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class TravelAgencyListAdapter : BaseQuickAdapter<TravelAgencyItemData,BaseViewHolder>(R.layout.item_travel_agency_list) {

    override fun convert(helper: BaseViewHolder, bean: TravelAgencyItemData) {
        // The logo is loaded with rounded corners of radius 10.
        GlideWrapper.loadRoundImage(mContext,bean.logo,helper.getView<ImageView>(R.id.iv_icon),10)
        helper.setText(R.id.tv_title,bean.name)

        // The tag strip is hidden when the tag list is null or empty.
        helper.setGone(R.id.rv_tag,!bean.business_tag_arr.isNullOrEmpty())
        val rv_tag = helper.getView<TagFlowLayout>(R.id.rv_tag)
        // A fresh TagAdapter per bind replaces the tags left by the previous row.
        rv_tag.setAdapter(object :TagAdapter<String>(bean.business_tag_arr) {
            override fun getView(parent: FlowLayout, position: Int, t: String): View {
                // Inflated against the flow layout for layout params but not attached; the flow
                // layout adds the returned view itself.
                val tv = LayoutInflater.from(mContext).inflate(R.layout.item_common_tag, helper.getView(R.id.rv_tag), false)

                val tv_name = tv.findViewById<TextView>(R.id.tv_name)
                tv_name.text = t

                //获取布局参数
                val params = tv_name.layoutParams as FrameLayout.LayoutParams
                //设置边距
                params.leftMargin = 0
                // Only a right margin of 5dp is set, giving spacing between tags; the cast expects
                // the tag text's parent in item_common_tag to be a FrameLayout.
                params.rightMargin = dp(5)
                params.topMargin = 0
                params.bottomMargin = 0
                tv_name.layoutParams = params
                return tv
            }
        })

        // Every tag opens the same detail screen, passing -1 when the id is null; returning true
        // marks the tap as handled.
        rv_tag.setOnTagClickListener { view, position, parent ->
            AppRouter.getInstance().build("/guide/path/TravelAgencyDetailActivity").withInt("smy_id",bean.id ?: -1).navigation(mContext)
            true
        }

        helper.setText(R.id.tv_city,bean.city_name)
        helper.setText(R.id.tv_one_sentence,bean.one_sentence)
    }
}
