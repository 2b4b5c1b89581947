/*
 * Binds home menu entries, each showing a title and a Glide-loaded icon in an item sized to a
 * quarter of the usable screen width.
 */
package com.calberel.smy_guide.adapter.header

import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.TourGuideHomeMenu
import com.calberel.smy_guide.R

class HomeTourGuideMenuAdapter(dataList: MutableList<TourGuideHomeMenu>) :
    BaseQuickAdapter<TourGuideHomeMenu, BaseViewHolder>(R.layout.item_home_tour_guide_menu, dataList) {

    override fun convert(helper: BaseViewHolder, item: TourGuideHomeMenu) {
        val clContent = helper.getView<LinearLayout>(R.id.cl_content)
        val layoutParams = clContent.layoutParams
        // Integer division by four after subtracting 20dp; on a 1080px screen at density 3 this
        // gives (1080 - 60) / 4 = 255px.
        val width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20F)) / 4
        layoutParams.width = width
        // Assigning the params back makes the view pick up the new width.
        clContent.layoutParams = layoutParams

        helper.setText(R.id.tv_name, item.title)
        Glide.with(mContext).load(item.icon).into(helper.getView<ImageView>(R.id.iv_icon))

    }
}
