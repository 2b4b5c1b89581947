/*
 * Lists AI chat sessions with their dates and title, highlights the row whose session id matches
 * an internal marker, and reports row taps through a callback.
 */
package com.bratetra.narration.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.ai.AiSessionItem
import com.bratetra.narration.R

class AiSessionAdapter : BaseQuickAdapter<AiSessionItem, BaseViewHolder>(R.layout.item_ai_session) {

    private var actionSessionId: Long = 0L
    var onSessionClick: ((AiSessionItem) -> Unit)? = null
    var onDeleteClick: ((AiSessionItem) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: AiSessionItem?) {
        if (item == null) {
            return
        }
        // Only the row whose session_id equals actionSessionId gets the selected background; every
        // other row is reset to transparent because row views are reused.
        val selected = actionSessionId == item.session_id
        helper.getView<LinearLayout>(R.id.ll_session_content).setBackgroundResource(
            if (selected) {
                R.drawable.shape_ai_drawer_item_selected
            } else {
                android.R.color.transparent
            }
        )
        helper.setText(R.id.tv_session_time, item.mdate.orEmpty())
            .setText(R.id.tv_session_date, item.cdate.orEmpty())
            .setText(R.id.tv_session_title, item.title.orEmpty())
        // The listener is reattached on every bind so the callback receives the item currently
        // shown in this row.
        helper.itemView.setOnClickListener { onSessionClick?.invoke(item) }
    }

    override fun setNewData(data: MutableList<AiSessionItem>?) {
        // The marker is cleared before the new list is applied, so no earlier selection carries
        // over to the replaced rows.
        actionSessionId = 0L
        super.setNewData(data)
    }

    /**
     * Copies the list so the adapter holds a mutable list separate from the caller's.
     */
    fun setSessions(data: List<AiSessionItem>) {
        setNewData(ArrayList(data))
    }

}
