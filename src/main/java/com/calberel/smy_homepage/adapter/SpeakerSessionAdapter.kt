/*
 * Binds each guider entry to one list row, showing avatar, gender icon, score, rank, service
 * count, tips text cut to two lines, and a nested list of products. Tapping the row, a product or
 * the homepage link opens a route through AppRouter with the guider id, plus the product id for
 * product taps. The nested list gets a new adapter on every bind and may show only two products,
 * with the item's expand flag keeping it expanded across rebinds.
 */
package com.calberel.smy_homepage.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.GuiderProductData
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.SpeakerSessionProductAdapter
import com.bratetra.basecomponet.common.utils.ViewUtil
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.toSmyColor

import java.text.DecimalFormat

class SpeakerSessionAdapter: BaseQuickAdapter<GuiderProductData, BaseViewHolder>(R.layout.item_speaker_session) {
    val df = DecimalFormat("#.#")
    override fun convert(helper: BaseViewHolder, item: GuiderProductData) {
        helper.itemView.setOnClickListener {
            AppRouter.getInstance()
                .build("/home/path/AppointmentSpeakerActivity")
                .withString("from_user_id",item.guider_id.toString())
                .navigation()
        }
        GlideWrapper.loadRoundAvatarImage(item.avatar_url,helper.getView(R.id.iv_avatar))
        helper.getView<ImageView>(R.id.iv_sex).setImageResource(if (item.gender == 1) {
            com.calberel.smy_guide.R.mipmap.sm_novice_tour_sex_man
        }else{
            com.calberel.smy_guide.R.mipmap.sm_novice_tour_sex_woman
        })
        helper.setText(R.id.tv_title,item.name)
        // The score string is parsed to a float and shown with one decimal, so "4.56" shows as
        // "4.6", while null or non-numeric text shows "0.0".
        helper.setText(R.id.tv_score,String.format("%.1f", item.score?.toFloatOrNull() ?: 0.0))
        helper.setText(R.id.tv_level,item.guider_rank_str)
        helper.setText(R.id.tv_service,"服务人次: ${item.service_num}")
        ViewUtil.setLimitLineText(helper.getView(R.id.tv_guider_tips)
            ,2,"",item.guider_tips,object: ViewUtil.OnTextClickListener{
                override fun onOpenClose(close: Boolean, isLink: Boolean) {
                }
                override fun onActiveClick() {
                }
            },R.color.color_1bc76f.toSmyColor(mContext),30)
        if ((item.tour_product_list?.size ?: 0) > 0){
            // In this library setGone takes a visible flag, so true shows the view and false hides
            // it.
            helper.setGone(R.id.rv_product,true)
            // A new nested adapter per bind keeps a recycled row from showing the previous
            // guider's products.
            var productAdapter = SpeakerSessionProductAdapter()
            productAdapter.setOnItemClickListener { adapter, view, position ->
                AppRouter.getInstance()
                    .build("/home/path/AppointmentSpeakerActivity")
                    .withString("from_user_id",item.guider_id.toString())
                    .withInt("smy_id",productAdapter.data[position].id)
                    .navigation()
            }
            helper.getView<RecyclerView>(R.id.rv_product).adapter = productAdapter
            // Collapse to the first two products until "more" is tapped
            if ((item.tour_product_list?.size ?: 0) > 2 && !item.expand && helper.adapterPosition != data.size - 1){
                // Only rows other than the last, with more than two products and not yet expanded,
                // collapse; five products in the last row show all five.
                helper.setGone(R.id.tv_more,true)
                productAdapter.setNewData(item.tour_product_list?.take(2))
                helper.getView<TextView>(R.id.tv_more).setOnClickListener {
                    productAdapter.setNewData(item.tour_product_list)
                    // Storing expansion on the item keeps the full list when this row is rebound
                    // after scrolling.
                    item.expand = true
                    helper.setGone(R.id.tv_more,false)
                }
            }else{
                helper.setGone(R.id.tv_more,false)
                productAdapter.setNewData(item.tour_product_list)
            }
        }else{
            helper.setGone(R.id.rv_product,false)
        }
        // The homepage route takes the guider id under the key "id", not "from_user_id".
        helper.getView<TextView>(R.id.tv_guider_home_page).setOnClickListener {
            AppRouter.getInstance()
                .build("/course/path/TourGuiderHomepageActivity")
                .withString("id",item.guider_id.toString())
                .navigation()
        }
    }
}
