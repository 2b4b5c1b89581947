/*
 * Partial-shadow drop-down that lists plain strings and highlights the entry whose adapter
 * position equals selectIndex. A tap dismisses the popup and then passes the tapped position to
 * onItemClickAction. The popup never changes selectIndex itself, so a new highlight needs a new
 * instance or an updated field before binding.
 */
package com.calberel.smy_basemodule.widght.popup

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.calberel.smy_basemodule.R
import com.bratetra.ex.toSmyColor

class CateSelectPopupView(
    context: Context,
    var dataList: List<String>,
    var selectIndex:Int? = -1
) : PartShadowPopupView(context) {
    var onItemClickAction: ((Int) -> Unit)? = null
    override fun getImplLayoutId() = R.layout.popup_cate_select


    override fun onCreate() {
        super.onCreate()
        val rv = findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_popup_cate_select, dataList
        ) {
            override fun convert(helper: BaseViewHolder, item: String) {
                helper.setText(R.id.tv_cate, item)
                val position = helper.adapterPosition
                // Both branches set colour and typeface because recycled rows keep the previous
                // row's style. For example, with selectIndex 2, row 2 is highlight-coloured and
                // bold while rows 0 and 1 are grey and normal.
                if (selectIndex != null && position == selectIndex) {
                    helper.setTextColor(R.id.tv_cate, R.color.color_1bc76f.toSmyColor(mContext))
                    helper.getView<TextView>(R.id.tv_cate)
                        .typeface = Typeface.create("sans-serif-condensed-medium", Typeface.BOLD)
                } else {
                    helper.setTextColor(R.id.tv_cate, R.color.color_333333.toSmyColor(mContext))
                    helper.getView<TextView>(R.id.tv_cate)
                        .setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                }
            }

        }
        // The popup is dismissed before the callback runs, so the callback sees it already
        // closing.
        adapter.setOnItemClickListener { adapter, view, position ->
            dismiss()
            onItemClickAction?.invoke(position)
        }
        rv.adapter = adapter
    }
}
