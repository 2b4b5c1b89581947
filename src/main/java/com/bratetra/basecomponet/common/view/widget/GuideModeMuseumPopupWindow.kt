/*
 * Shows a focusable popup below an anchor view, holding a three-column grid of InsideScenicBean
 * entries, and dismisses it on an outside touch. Construction inflates the layout, fills a
 * MuseumPopupAdapter with lists and routes item clicks to onPopupAction. show() then places the
 * popup at fixed negative offsets from mView.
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
 * Drop-down grid of museum entries; a click reports the entry's type.
 */
class GuideModeMuseumPopupWindow(val context: Context?, val mView: View, var lists: List<InsideScenicBean>) : PopupWindow(mView) {
    var scenic_id: String? = null
    var onPopupAction: ((Int) -> Unit)? = null

    init {
        // PopupWindow(mView) makes mView the first content view, but initView replaces it with the
        // inflated layout, so mView is used only as the drop-down anchor.
        init(mView)
    }

    private fun init(view: View) {
        setFocusable(true)
        initView()
        update()
        isOutsideTouchable = true
        // A non-null background together with isOutsideTouchable lets touches outside the window
        // dismiss it.
        setBackgroundDrawable(BitmapDrawable())
    }

    private fun initView() {
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        val view = LayoutInflater.from(context).inflate(R.layout.guide_mode_popup_museum, null)
        contentView = view
        val mRv = view.findViewById<RecyclerView>(R.id.rv)
        mRv.layoutManager = GridLayoutManager(context, 3)
        val museumPopupAdapter = MuseumPopupAdapter()
        mRv.adapter = museumPopupAdapter
        // The adapter gets the list as it stands at construction, so reassigning lists later does
        // not refresh the grid.
        museumPopupAdapter.setNewData(lists)
        museumPopupAdapter.setOnItemClickListener { _, _, position ->
            val item = museumPopupAdapter.getItem(position)
            onPopupAction?.invoke(item?.type ?: 0)

        }
    }

    fun show() {
        val xOffset: Int = -DisplayUtil.dip2px(context, 232f)
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        showAsDropDown(mView, xOffset, -DisplayUtil.dip2px(context, 44f))
    }
}
