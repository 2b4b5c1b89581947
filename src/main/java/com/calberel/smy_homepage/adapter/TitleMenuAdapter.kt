/*
 * Binds each entry of a draggable home menu. The title goes into titleMenuTv and the entry's key
 * picks the icon shown in titleMenuIv. Only the keys listed in convert have an icon, and the list
 * passed to the constructor may be null.
 */
package com.calberel.smy_homepage.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.bean.HomeTitleBean

class TitleMenuAdapter(layoutResId: Int, list: List<HomeTitleBean>?) : BaseItemDraggableAdapter<HomeTitleBean, BaseViewHolder>(layoutResId, list) {

    /**
     * Nothing here depends on position, so reordering rows only changes which item each row shows.
     */
    override fun convert(helper: BaseViewHolder, item: HomeTitleBean) {

        helper.setText(R.id.titleMenuTv, item.title)

        // Keys are matched exactly, so another case or spelling gets no icon.
        val iv = helper.getView<ImageView>(R.id.titleMenuIv)
        // Unlisted keys clear the icon, so a recycled view does not keep the icon it last showed.
        when (item.key) {
            "home_gold_tour" -> {
                //主题
                iv.setImageResource(R.mipmap.ic_gold_say)
            }
            "home_course" -> {
                //学校
                iv.setImageResource(R.mipmap.ic_home_menu_school)
            }
            "home_vip" -> {
                //vip
                iv.setImageResource(R.mipmap.ic_menu_drag_vip_icon)
            }
            "home_museum" -> {
                //博物馆
                iv.setImageResource(R.mipmap.ic_home_menu_museum)
            }
            "home_recommend" -> {
                //推荐
                iv.setImageResource(R.mipmap.ic_home_menu_recommend)
            }
            "home_fm" -> {
                //fm
                iv.setImageResource(R.mipmap.ic_home_menu_fm)
            }
            "home_video" -> {
                //视频
                iv.setImageResource(R.mipmap.ic_home_menu_video)
            }
            "home_explain" -> {
                //服务
                iv.setImageResource(R.mipmap.ic_home_menu_explain)
            }
            "home_tour" -> {
                //导览直播
                iv.setImageResource(R.mipmap.ic_home_menu_guide)
            }
            else -> iv.setImageDrawable(null)

        }


    }
}
