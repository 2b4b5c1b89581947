/*
 * Lists share targets by name and shows a check image only on the row whose position equals
 * select.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.entity.home.HomeShareData
import com.bratetra.ex.visiable

class HomeShareScenicAdapter : BaseQuickAdapter<HomeShareData, BaseViewHolder>(R.layout.adapter_home_share_scenic, null) {

    /**
     * Renames the property setter on the JVM so it does not clash with setSelect(Int), which has
     * the same signature.
     */
    @set:JvmName("assignSelect")
    var select = -1

    /** The function form the select dialog calls. */
    fun setSelect(position: Int) {
        // Only stores the index; rows change once they are rebound.
        select = position
    }
    override fun convert(helper: BaseViewHolder, item: HomeShareData) {
        val tvName = helper.getView<TextView>(R.id.tvName)
        val ivSelect = helper.getView<ImageView>(R.id.ivSelect)
        tvName.text = item.name ?: ""
        ivSelect.visiable(select == helper.adapterPosition)
    }
}
