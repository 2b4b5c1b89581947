/*
 * Binds AI style entries into list rows, each showing either a loaded icon or a one-letter
 * placeholder badge, plus the entry's name and description.
 */
package com.bratetra.narration.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.ai.AiStyleItem
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.narration.R

class AiDefaultStyleAdapter :
    BaseQuickAdapter<AiStyleItem, BaseViewHolder>(R.layout.adapter_ai_default_style) {

    override fun convert(helper: BaseViewHolder, item: AiStyleItem) {
        val iconImg = helper.getView<ImageView>(R.id.iv_icon)
        val defaultIcon = helper.getView<TextView>(R.id.tv_default_icon)
        val iconUrl = item.icon?.trim()

        // A null, empty or whitespace-only icon falls back to the badge; the image is also cleared
        // so a recycled row does not keep a previous item's icon.
        if (iconUrl.isNullOrEmpty()) {
            iconImg.setImageDrawable(null)
            iconImg.visibility = View.GONE
            defaultIcon.visibility = View.VISIBLE
            // The badge shows the first character of the trimmed name, e.g. "  Poem" gives "P"; a
            // missing or blank name gives "AI".
            defaultIcon.text = item.name?.trim()?.firstOrNull()?.toString() ?: "AI"
            defaultIcon.setBackgroundResource(getDefaultIconBackground(helper.adapterPosition))
        } else {
            defaultIcon.visibility = View.GONE
            iconImg.visibility = View.VISIBLE
            GlideWrapper.loadImage(iconUrl, iconImg)
        }

        helper.setText(R.id.tv_title, item.name.orEmpty())
            .setText(R.id.tv_subtitle, item.description.orEmpty())
    }

    private fun getDefaultIconBackground(position: Int): Int {
        // Badge colours cycle through five backgrounds by row position, e.g. position 7 gives 7 %
        // 5 = 2 and the blue one; a negative position gives a negative remainder and falls to
        // mint.
        return when (position % 5) {
            0 -> R.drawable.bg_ai_default_icon_green
            1 -> R.drawable.bg_ai_default_icon_yellow
            2 -> R.drawable.bg_ai_default_icon_blue
            3 -> R.drawable.bg_ai_default_icon_red
            else -> R.drawable.bg_ai_default_icon_mint
        }
    }
}
