/*
 * Shows each entry as an icon and a label, and skips rows whose item is null.
 */
package com.calberel.smy_user.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.calberel.smy_user.dto.GuideCenterTabRvItemBean

class PersonalCenterAdapter : BaseQuickAdapter<GuideCenterTabRvItemBean, BaseViewHolder>(R.layout.adapter_item_personal_center) {
    override fun convert(helper: BaseViewHolder, item: GuideCenterTabRvItemBean?) {
        item?: return
        val image = helper.getView<ImageView>(R.id.image)
        // course_count is passed here as a drawable resource id.
        image.setImageResource(item.course_count)
        helper.setText(R.id.text,item.name)
    }
}
