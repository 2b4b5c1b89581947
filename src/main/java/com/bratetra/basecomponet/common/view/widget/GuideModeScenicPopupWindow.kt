/*
 * Shows the same kind of popup as the museum variant but shapes it to the number of entries. The
 * grid has one column per entry, up to three, and show() moves the popup further left as columns
 * are added. Construction fills a MuseumPopupAdapter with lists and passes each clicked entry's
 * type to onPopupAction, or 0 when the adapter returns no item.
 */
package com.bratetra.basecomponet.common.view.widget

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bratetra.basecomponet.R
import com.bratetra.basecomponet.common.bean.InsideScenicBean
import com.bratetra.basecomponet.common.utils.view.DisplayUtil
import com.bratetra.basecomponet.common.view.widget.adapter.MuseumPopupAdapter

/**
 * Drop-down grid of scenic entries, sized to the number of entries; a click reports the entry's type.
 */
class GuideModeScenicPopupWindow(val context: Context?, val mView: View, var lists: List<InsideScenicBean>) : PopupWindow(mView) {
    var scenic_id: String? = null
    var onPopupAction: ((Int) -> Unit)? = null

    init {
        init(mView)
    }

    private fun init(view: View) {
        setFocusable(true)
        initView()
        update()
        isOutsideTouchable = true
        setBackgroundDrawable(BitmapDrawable())
    }

    private fun initView() {
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        val view = LayoutInflater.from(context).inflate(R.layout.guide_mode_popup_museum, null)
        contentView = view
        val mRv = view.findViewById<RecyclerView>(R.id.rv)
        // Two entries give 2 columns and five give 3. lists must not be empty, since
        // GridLayoutManager needs a span count of at least 1.
        mRv.layoutManager = GridLayoutManager(context, if (lists.size > 2) 3 else lists.size)
        val museumPopupAdapter = MuseumPopupAdapter()
        mRv.adapter = museumPopupAdapter
        museumPopupAdapter.setNewData(lists)
        museumPopupAdapter.setOnItemClickListener { _, _, position ->
            val item = museumPopupAdapter.getItem(position)
            // onPopupAction is read at click time, so it may be assigned after construction.
            onPopupAction?.invoke(item?.type ?: 0)
        }
    }

    fun show() {
        // This reads lists.size when show() runs, while the grid was built from the list given at
        // construction. For example, one entry shifts the popup 100dp left and four entries shift
        // it 233dp left.
        val xOffset: Int = -if (lists.size == 1) {
            DisplayUtil.dip2px(context, 100f)
        } else if (lists.size == 2) {
            DisplayUtil.dip2px(context, 166f)
        } else {
            DisplayUtil.dip2px(context, 233f)
        }
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        showAsDropDown(mView, xOffset, -DisplayUtil.dip2px(context, 44f))
    }
}
