/*
 * Binds two-column rows whose left label is the item title for both registered types, with the
 * right side chosen by itemType. Code 0 shows the content text, and code 1 loads avatar_url into a
 * circular image.
 */
package com.calberel.smy_guide.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.TourCommunityBean.TourCommunityData
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.imageload.GlideWrapper

import de.hdodenhof.circleimageview.CircleImageView

class NoviceTourPersonalAdapter : BaseMultiItemQuickAdapter<TourCommunityData, BaseViewHolder>(null) {

    init {
        addItemType(TYPE_CONTENT, R.layout.adapter_item_novice_personal_content)
        addItemType(TYPE_AVATAR, R.layout.adapter_item_novice_personal_avatar)
    }

    override fun convert(helper: BaseViewHolder, item: TourCommunityData) {
        helper.setText(R.id.tv_left, item.title)
        // Any other itemType leaves the right side unbound, and only the title is set.
        when (item.itemType) {
            TYPE_CONTENT -> {
                val tvContent = helper.getView<TextView>(R.id.tv_content)
                // Null content is shown as empty text, so a recycled row does not keep the
                // previous value.
                tvContent.text = item.content ?: ""
            }
            TYPE_AVATAR -> {
                val civ = helper.getView<CircleImageView>(R.id.civ)
                GlideWrapper.loadImage(item.avatar_url, civ)
            }
        }


    }

    companion object {
        const val TYPE_CONTENT = 0
        const val TYPE_AVATAR = 1
    }
}
