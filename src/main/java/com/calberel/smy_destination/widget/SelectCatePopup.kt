/*
 * A bottom sheet that lists note categories, showing a check icon on the item whose id equals
 * currentCateId. A tap flips that item's isSelect, closes the sheet and passes the item to
 * onItemClickAction. The close icon only dismisses.
 */
package com.calberel.smy_destination.widget

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.calberel.smy_destination.R
import com.calberel.smy_destination.dto.NoteCateDto

class SelectCatePopup(context: Context,
                      var dataList: MutableList<NoteCateDto>,
                      var currentCateId: Int?)
    : BottomPopupView(context) {
    lateinit var recyclerView: RecyclerView
    var onItemClickAction: ((dto: NoteCateDto) -> Unit)? = null
    override fun getImplLayoutId(): Int {
        return R.layout.popup_cate_type
    }

    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = object : BaseQuickAdapter<NoteCateDto,BaseViewHolder>(
                R.layout.item_cate,dataList
        ){
            override fun convert(helper: BaseViewHolder, item: NoteCateDto?) {
                helper.setText(R.id.tv_name,item?.title)
                // The check icon depends only on currentCateId, not on isSelect; when
                // currentCateId is null, only items with a null id are marked.
                helper.setVisible(R.id.iv_select,item?.id==currentCateId)
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val dto = adapter.data[position] as NoteCateDto
            // isSelect is toggled on the shared DTO object itself, so the caller's list sees the
            // change.
            dto.isSelect = !dto.isSelect
            // dismiss() runs before the callback, so onItemClickAction is called while the sheet
            // is already closing.
            dismiss()
            onItemClickAction?.invoke(dto)
        }
        recyclerView.adapter=adapter
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }
}
