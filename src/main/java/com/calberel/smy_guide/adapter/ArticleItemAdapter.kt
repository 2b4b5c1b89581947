/*
 * Shows an article's name in tv_title and, when the item gives them, applies its background and
 * text colors from color strings. A null name shows as empty text.
 */
package com.calberel.smy_guide.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.ArticleItem
import com.calberel.smy_guide.R

class ArticleItemAdapter : BaseQuickAdapter<ArticleItem, BaseViewHolder>(R.layout.adapter_article_item,null) {


    override fun convert(helper: BaseViewHolder, item: ArticleItem) {

        helper.setText(R.id.tv_title,item.name?:"")
        // Color.parseColor throws on an unrecognised string. The catch only logs, so a bad
        // bg_color also skips text_color, and the recycled row keeps the colors of its earlier
        // binding.
        try {
            item.bg_color?.let {
                helper.setBackgroundColor(R.id.tv_title, Color.parseColor(it))
            }

            item.text_color?.let {
                helper.setTextColor(R.id.tv_title, Color.parseColor(it))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
