/*
 * Binds GoldSay product cards in a multi-type list. Three layouts are registered by layoutType,
 * and convert fills in views for type 0. A type-0 row loads the horizontal picture and shows the
 * name, city, sold count, price and a subtitle. Its tag text comes either from the joined near
 * dates or from the item's own tag. A click on the row either opens a mini program or posts an
 * EventBus request to open a web page. The constructor flags showNearDate and isAbroad decide
 * which texts appear.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.bratetra.basecomponet.common.bean.GoldSay
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.jumpMiniProgram
import org.greenrobot.eventbus.EventBus

class ProductGoldSayNewAdapter(var showNearDate: Boolean? = false, var isAbroad: Boolean? = false) : BaseMultiItemQuickAdapter<GoldSay, BaseViewHolder>(null) {
    init {
        addItemType(0, R.layout.item_gold_say_product_info_new_index)
        addItemType(1, R.layout.item_gold_say_product_info_new_index_title_1)
        addItemType(2, R.layout.item_gold_say_product_info_new_index_title_2)
    }

    override fun convert(helper: BaseViewHolder, item: GoldSay) {
        when (item.layoutType) {
            0 -> {
                val picUrl=item.horizontal_pic
                val iv = helper.getView<ImageView>(R.id.iv)
                GlideWrapper.loadImage(picUrl, iv)
                helper.setText(R.id.tv_city_name, item.city_name ?: "")
                // The English name is shown only when isAbroad is true and en_product_name is
                // non-empty; otherwise product_subtitle is shown.
                helper.setText(R.id.descTv,if (item.en_product_name.isNullOrEmpty() || isAbroad != true) item.product_subtitle else  item.en_product_name)
                helper.setText(R.id.nameTv, item.product_name)
                helper.setText(R.id.tv_sold_count_str,item.sold_count_str ?: "")
                // When showNearDate is true, the tag lists the near dates. For example, [a, b]
                // becomes "a / b" followed by a fixed suffix, and the tag is hidden when there are
                // no dates. Otherwise item.tag is shown and is hidden when empty.
                if(showNearDate ==true){
                    if(getNearDateTag(item).isNullOrBlank()){
                        helper.setVisible(R.id.tagTv, false)
                    }else{
                        helper.setVisible(R.id.tagTv, true)
                        helper.setText(R.id.tagTv, "${getNearDateTag(item)}可约")
                    }
                }else{
                    helper.setText(R.id.tagTv, item.tag)
                    if (item.tag.isNullOrEmpty()) {
                        helper.setVisible(R.id.tagTv, false)
                    } else {
                        helper.setVisible(R.id.tagTv, true)
                    }
                }

                helper.setText(R.id.priceTv, "¥${item.min_price}")
                helper.getView<View>(R.id.layout_main).setOnClickListener {
                    // jump_type 2 opens a mini program. jump_type 1 posts an open-WebActivity
                    // event with jump_url as param2. Any other value makes the click do nothing.
                    if(item.jump_type == 2){
                        jumpMiniProgram(mContext,item.appId,item.userName,item.url)
                    }else if(item.jump_type == 1){
                        val event = ActivityEvent("open", "WebActivity")
                        event.param1 = ""
                        event.param2 = item.jump_url
                        EventBus.getDefault().post(event)
                    }
                }
                helper.setVisible(R.id.tv_tag,!item.subscript_desc.isNullOrBlank())
                helper.setText(R.id.tv_tag,item.subscript_desc)
            }
        }

    }

    /**
     * Joins the near_date entries with " / ". An empty list returns an empty string.
     */
    private fun getNearDateTag(say: GoldSay): String {
        var dateStr = ""
        say.near_date.forEach {
            if (dateStr.isNullOrBlank()) {
                dateStr = it
            } else {
                dateStr = dateStr + " / " + it
            }
        }
        return dateStr
    }
}
