/*
 * Horizontal attach popup that lists guide modes in a three-column grid. It reports the chosen
 * mode's type through onPopupAction.
 */
package com.calberel.smy_basemodule.widght.popup

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.HorizontalAttachPopupView
import com.calberel.smy_basemodule.R
import com.bratetra.basecomponet.common.bean.InsideScenicBean
import com.bratetra.basecomponet.common.view.widget.adapter.MuseumPopupAdapter

class MuseumGuideModePopup(context: Context, var lists: List<InsideScenicBean>) : HorizontalAttachPopupView(context) {

    /**
     * Receives the tapped item's type, or 0 if the item or its type is null. Nothing is reported
     * if the callback is unset.
     */
    var onPopupAction: ((Int) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.guide_mode_popup_museum
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val rv = findViewById<RecyclerView>(com.bratetra.basecomponet.R.id.rv)
        rv.layoutManager = GridLayoutManager(context, 3)
        val adapter = MuseumPopupAdapter()
        rv.adapter = adapter
        // Shows the list given at construction; changing lists later does not refresh an adapter
        // that has already been built.
        adapter.setNewData(lists)
        adapter.setOnItemClickListener { _, _, position ->
            onPopupAction?.invoke(adapter.getItem(position)?.type?:0)
        }
    }

    override fun dismiss() {
        super.dismiss()
    }
}
