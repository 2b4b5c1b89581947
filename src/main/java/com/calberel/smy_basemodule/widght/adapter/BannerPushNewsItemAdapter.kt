/*
 * Binds one news row inside a banner page: title, associate name, date and a round icon loaded
 * through GlideWrapper. It also passes flags for the top and bottom connector views depending on
 * where the row sits in the list.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.gone

import de.hdodenhof.circleimageview.CircleImageView

class BannerPushNewsItemAdapter :
    BaseQuickAdapter<TourCommunityBean.TourCommunityData, BaseViewHolder>(R.layout.item_banner_push_news) {
    override fun convert(helper: BaseViewHolder, item: TourCommunityBean.TourCommunityData) {
        helper.setText(R.id.tv_title,item.title)
        helper.setText(R.id.tv_xh_name,item.associate_name)
        helper.setText(R.id.tv_date,item.cdate)
        val viewTop = helper.getView<View>(R.id.view_top)
        val view_bottom = helper.getView<View>(R.id.view_bottom)
        // view_top is passed true only for the first row and view_bottom only for the last. With a
        // single row, itemCount is 1 and both get true.
        viewTop.gone(helper.adapterPosition == 0)
        view_bottom.gone(helper.adapterPosition == itemCount-1)
        val civ = helper.getView<CircleImageView>(R.id.civ)
        GlideWrapper.loadImage(item.icon, civ)
    }
}
