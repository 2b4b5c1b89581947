/*
 * Title strip in which every item shows its name. The item at currentPos gets the highlight color
 * and a visible underline, and every other item gets the plain color and an invisible line.
 */
package com.calberel.smy_guide.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_guide.R
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable

class GuideRankTitleAdapter : BaseQuickAdapter<GuideRankItem, BaseViewHolder>(R.layout.adapter_rank_title_item) {
    /**
     * Read only while rows are bound, so after changing it the adapter must be notified before the
     * highlight moves.
     */
    var currentPos = 0
    override fun convert(helper: BaseViewHolder, item: GuideRankItem) {
        val titleView = helper.getView<TextView>(R.id.tv_title)
        val lineView = helper.getView<View>(R.id.line)
        titleView.text = item.name

        // Both branches set the color and the line on every bind, so a recycled row loses an
        // earlier highlight.
        if (currentPos == helper.adapterPosition) {
            titleView.setTextColor(R.color.color_1bc76f.toSmyColor(mContext))
            lineView.visiable()
        } else {
            titleView.setTextColor(R.color.color_333333.toSmyColor(mContext))
            // INVISIBLE rather than GONE keeps the line's space, so a title does not change height
            // when the selection moves.
            lineView.visibility = View.INVISIBLE
        }

    }

}
