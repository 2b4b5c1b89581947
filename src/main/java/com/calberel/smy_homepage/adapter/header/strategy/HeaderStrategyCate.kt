/*
 * Shows a titled section of category tags in a flow layout and tracks which tag is selected.
 * getView inflates the binding and must come first, since the title, subtitle and data setters all
 * write to headerView. On a tag tap the stored selection changes, the caller is told the tapped
 * item's id, and the adapter redraws so that only the selected tag has the highlighted background.
 */
package com.calberel.smy_homepage.adapter.header.strategy

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.databinding.HeaderStrategyCateBinding
import com.calberel.smy_homepage.dto.StrategyIndexStrategy
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class HeaderStrategyCate constructor(var context: Context) {
    var activity: Activity = context as Activity
    lateinit var headerView: HeaderStrategyCateBinding
    /**
     * Position of the highlighted tag; it starts at 0, so the first tag is highlighted before any
     * tap, and setData does not reset it when a new list arrives.
     */
    var selectCateIndex = 0
    /**
     * Receives the tapped category's id, not its position; it may stay null, in which case taps
     * still change the highlight.
     */
    var onTagClickAction: ((Int) -> Unit)? = null
    fun getView(): LinearLayout {
        headerView = HeaderStrategyCateBinding.inflate(activity.layoutInflater)
        return headerView.root
    }

    fun setTitle(title: String) {
        headerView.shtv.setSmyTitle(title)
    }

    fun setSubTitle(title: String) {
        headerView.shtv.setSmySubTitle(title)
    }

    /**
     * A null or empty list hides the whole section and keeps the earlier adapter and listener.
     * A non-empty list makes it visible again.
     */
    fun setData(data: List<StrategyIndexStrategy>?) {
        if (data.isNullOrEmpty()) {
            headerView.cltParent.visibility = View.GONE
            return
        }
        headerView.cltParent.visibility = View.VISIBLE
        // Each getView call inflates a fresh tag view, so the highlight is recomputed from
        // selectCateIndex on every redraw.
        headerView.flowLayoutCate.adapter = object : TagAdapter<StrategyIndexStrategy>(data) {
            override fun getView(
                parent: FlowLayout?,
                position: Int,
                t: StrategyIndexStrategy?
            ): View {
                val layout = LayoutInflater.from(activity)
                    .inflate(R.layout.item_strategy_cate_tag, null, false)
                layout.findViewById<TextView>(R.id.tv_name).text = t?.name
                GlideWrapper.loadImage(t?.icon, layout.findViewById<ImageView>(R.id.iv_icon))
                if (selectCateIndex == position) {
                    layout.setBackgroundResource(R.drawable.common_shape_corner20_1bc76f_solid_white)
                } else {
                    layout.setBackgroundResource(R.drawable.common_shape_corner20_f1f1f1)
                }
                return layout
            }

        }
        // The listener captures this call's list, so a position always indexes the list that built
        // the current tags; for example, tapping the third tag sets selectCateIndex to 2 and
        // reports data[2].id.
        headerView.flowLayoutCate.setOnTagClickListener { view, position, parent ->
            selectCateIndex = position
            onTagClickAction?.invoke(data[position].id)
            // Redrawing after the index changes moves the highlight background to the new tag.
            headerView.flowLayoutCate.adapter.notifyDataChanged()
            // Returning true reports the click as handled.
            true
        }
    }

}
