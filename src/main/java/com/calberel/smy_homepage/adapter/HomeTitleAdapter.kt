/*
 * Binds each home tab title into a TextView. The title "VIP" is drawn as an image background
 * instead of text, and the selected tab is styled larger and darker.
 */
package com.calberel.smy_homepage.adapter

import android.widget.TextView

import com.blankj.utilcode.util.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.bean.HomeTitleBean

class HomeTitleAdapter(layoutResId:Int,data:MutableList<HomeTitleBean>):BaseQuickAdapter<HomeTitleBean,BaseViewHolder>(layoutResId,data) {
    override fun convert(helper: BaseViewHolder, item: HomeTitleBean) {
        val tab: TextView =helper.getView(R.id.tab_item_textview)
        // The text is cleared so only the VIP drawable shows. The else branch sets the background
        // back to null because a recycled holder may still carry that drawable.
        if (item.title=="VIP"){
            tab.text=""
            tab.background=ResourceUtils.getDrawable(R.mipmap.ic_home_menu_vip_icon)
        }else{
            tab.text=item.title
            tab.background=null
        }
        helper.setVisible(R.id.tab_item_indicator,item.isSelect)
        // The VIP tab never gets the 20f selected style, even when selected, although its
        // indicator still appears.
        if (item.isSelect &&item.title!="VIP"){
            tab.setTextColor(mContext.resources.getColor(R.color.color_333333))
            tab.setTextSize(20f)
        }else{
            tab.setTextColor(mContext.resources.getColor(R.color.color_666666))
            tab.setTextSize(15f)
        }

    }

}
