/*
 * Bottom-sheet list of strings in which the row at selectIndex is coloured, bolded and shows its
 * iv_selected image. Tapping any row dismisses the sheet and then reports the row's position
 * through onItemClickAction. The selection is read only at bind time and is never updated by a
 * tap.
 */
package com.calberel.smy_basemodule.widght.popup

import android.content.Context
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.calberel.smy_basemodule.R
import com.bratetra.ex.gone
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable

class CateSelectSpeedPopupView(
    context: Context,
    var dataList: List<String>,
    var selectIndex: Int? = -1
) : BottomPopupView(context) {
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
                // This image view belongs to the recycled row, so its visibility must be set in
                // both branches.
                val view = helper.getView<ImageView>(R.id.iv_selected)
                val position = helper.adapterPosition
                // With selectIndex 1, only row 1 shows the check image and bold highlight text.
                // Every other row is reset to grey normal text with the image gone.
                if (selectIndex != null && position == selectIndex) {
                    helper.setTextColor(R.id.tv_cate, R.color.color_1bc76f.toSmyColor(mContext))
                    helper.getView<TextView>(R.id.tv_cate)
                        .typeface = Typeface.create("sans-serif-condensed-medium", Typeface.BOLD)
                    view.visiable()
                } else {
                    helper.setTextColor(R.id.tv_cate, R.color.color_333333.toSmyColor(mContext))
                    helper.getView<TextView>(R.id.tv_cate)
                        .setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                    view.gone()
                }
            }

        }
        // The tapped position is reported even when it equals selectIndex.
        adapter.setOnItemClickListener { adapter, view, position ->
            dismiss()
            onItemClickAction?.invoke(position)
        }
        rv.adapter = adapter
    }
}
