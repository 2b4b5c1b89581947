/*
 * Binds a country picker with two row types: 0 for a country showing its name and code, and 1 for
 * a letter header showing its name. A keyword set through setKeyword colours its first
 * case-insensitive match in a country's name and code. setKeyword triggers no redraw itself, so
 * rows change only when the list is next rebound.
 */
package com.calberel.smy_user.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.CountryData
import com.calberel.smy_user.R

class CountryNumberAdapter :
    BaseMultiItemQuickAdapter<CountryData, BaseViewHolder>(null) {

    init {
        addItemType(
            0,
            R.layout.item_country
        )
        addItemType(
            1,
            R.layout.item_letter
        )
    }

    private var keyword = ""

    override fun convert(helper: BaseViewHolder, item: CountryData) {
        when (item.itemType) {
            0 -> {
                helper.setText(
                    R.id.tv_title,
                    highlightedText(item.name ?: "")
                )
                helper.setText(
                    R.id.tv_number,
                    highlightedText(item.code ?: "")
                )
            }
            1 -> {
                helper.setText(
                    R.id.tv_letter,
                    item.name
                )
            }
        }

    }

    fun setKeyword(value: String) {
        keyword = value.trim()
    }

    /**
     * Returns s unchanged when the keyword is blank or not found. Otherwise it colours only the
     * first match; for example, keyword "chi" on "China" matches at index 0 and colours characters
     * 0 to 3.
     */
    private fun highlightedText(s: String): CharSequence {
        if (keyword.isEmpty()) {
            return s
        }
        val index = s.indexOf(keyword, 0, true)
        if (index < 0) {
            return s
        }
        val text = SpannableString(s)
        val color = ForegroundColorSpan(Color.parseColor("#1BC76F"))
        text.setSpan(color, index, index + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}
