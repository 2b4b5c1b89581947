/*
 * Binds ArtTemplateWord items into rows of the given layout, which must hold a wordTv text view
 * that shows each item's content.
 */
package com.bratetra.narration.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.ArtTemplateWord
import com.bratetra.narration.R

class ArtTemplateWordAdapter(var layoutResId: Int) :
    BaseQuickAdapter<ArtTemplateWord, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: ArtTemplateWord) {
        helper.setText(R.id.wordTv, item.content)
    }
}
