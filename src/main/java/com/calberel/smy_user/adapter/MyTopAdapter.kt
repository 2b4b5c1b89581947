/*
 * Binds top-row cells of MyOtherBean and sizes each one so that four fit across the screen, with
 * an optional count.
 */
package com.calberel.smy_user.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.calberel.smy_user.dto.MyOtherBean
import com.bratetra.ex.dp
import com.bratetra.ex.visiable

class MyTopAdapter : BaseQuickAdapter<MyOtherBean,BaseViewHolder>(R.layout.item_my_top){
    override fun convert(holder: BaseViewHolder, item: MyOtherBean?) {
        item ?: return
        val layout = holder.getView<LinearLayout>(R.id.ll_person_center_main)
        val llLayoutParams = layout.layoutParams as LinearLayout.LayoutParams
        // Takes 30dp of margin off the screen width and splits the rest in four. On a 1080px
        // screen at density 3 that is (1080 - 90) / 4 = 247px.
        llLayoutParams.width = (ScreenUtils.getScreenWidth() - 30f.dp) / 4
        layout.layoutParams = llLayoutParams
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        val tvCount = holder.getView<TextView>(R.id.tv_count)
        // The count shows only when count_txt is non-null and non-empty.
        visiable(tvCount, item.count_txt?.isNotEmpty() == true)
        tvCount.text = item.count_txt?:""
        // Here id is used as a drawable resource, not passed to GlideWrapper.
        ivIcon.setImageResource(item.id)
        holder.setText(R.id.tv_name,item.name)
    }

}
