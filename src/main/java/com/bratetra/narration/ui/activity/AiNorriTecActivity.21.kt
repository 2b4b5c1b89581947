package com.bratetra.narration.ui.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.bratetra.ex.dp
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityAiNorritecBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel

@Route(path = "/narration/path/AiNorriTecActivity")
class AiNorriTecActivity :
    BaseActivityEx<ActivityAiNorritecBinding, NarrationVIewModel>(),
    NetworkUtils.OnNetworkStatusChangedListener {

    private var scenicId: String = ""

    private var scenicName: String = ""

    private data class DefaultQuestionChip(
        val text: String,
        val gold: Boolean = false,
        val bold: Boolean = false,
        val question: String? = null,
        val bubbleId: String? = null,
        val bubbleSource: String? = null
    )

    private data class SessionScenicContext(
        val scenicId: Int? = null,
        val scenicName: String? = null
    )

    private data class AiTodayScenicRecord(
        val date: String = "",
        val scenic_id: Int = 0,
        val name: String = "",
        val lng: Double = 0.0,
        val lat: Double = 0.0
    )

    private data class AiRecentScenicRecord(
        val scenic_id: Int = 0,
        val name: String = "",
        val selected_at: Long = 0L,
        val lng: Double = 0.0,
        val lat: Double = 0.0
    )

    private class DefaultPromptBarrageAdapter(
        private val onClick: (DefaultQuestionChip) -> Unit
    ) : RecyclerView.Adapter<DefaultPromptBarrageAdapter.PromptViewHolder>() {

        /**
         * A private copy, so later changes to the caller's list are not seen until setNewData runs
         * again.
         */
        private val items = mutableListOf<DefaultQuestionChip>()

        /**
         * Replaces the whole list instead of appending, and an empty list clears the strip.
         * notifyDataSetChanged rebinds every row because no diff is computed.
         */
        fun setNewData(data: List<DefaultQuestionChip>) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromptViewHolder {
            // Chips are built in code with a fixed 36dp height and content width. Long text stays
            // on one line and ends in an ellipsis.
            val view = TextView(parent.context).apply {
                textSize = 13f
                gravity = Gravity.CENTER
                includeFontPadding = false
                isSingleLine = true
                ellipsize = TextUtils.TruncateAt.END
                setPadding(14f.dp(), 0, 14f.dp(), 0)
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    36f.dp()
                ).apply {
                    rightMargin = 15f.dp()
                }
            }
            return PromptViewHolder(view)
        }

        override fun onBindViewHolder(holder: PromptViewHolder, position: Int) {
            val item = items[position]
            holder.textView.text = item.text
            holder.textView.setTextColor(Color.parseColor(if (item.gold) "#AC710C" else "#333333"))
            holder.textView.setBackgroundResource(
                if (item.gold) R.drawable.bg_ai_default_quick_chip_gold else R.drawable.bg_ai_default_quick_chip
            )
            // Every look property is set on each bind, in both branches, because a recycled view
            // would otherwise keep the previous chip's colour, background or bold state.
            holder.textView.paint.isFakeBoldText = item.bold
            // The listener is replaced on each bind, so a recycled view reports the chip it now
            // shows rather than the one it held before.
            holder.textView.setOnClickListener { onClick(item) }
        }

        override fun getItemCount(): Int = items.size

        class PromptViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
    }

}
