/*
 * Builds and fills a header view for a SwipeRecyclerView showing GoldSay items in a five-column
 * grid, capped at ten until the user expands it. getView must run first: it inflates the layout
 * and stores headerView, and until then the null-safe calls in setData, setTitle and setSubTitle
 * change nothing. setData keeps the full list in mGoldSays and shows its first ten. The toggle
 * text view's click handler then swaps the adapter between the full list and the first ten,
 * flipping its label and arrow, while grid taps go to onCityAction.
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.calberel.smy_destination.R
import com.calberel.smy_destination.adapter.DestinationAreaAdapter
import com.calberel.smy_destination.dto.DestHomeDto
import com.bratetra.basecomponet.common.bean.GoldSay
import com.bratetra.ex.visiable
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.android.synthetic.main.dest_home_destination_area.view.*

class DestinationAreaHeader(context: Context, recyclerView: SwipeRecyclerView,
                            city_id: String) {


    var context: Context = context
    var activity: Activity = context as Activity
    var city_id: String = city_id
    // Full list from the last non-empty setData; the toggle reads it, so a tap before setData does
    // nothing.
    var mGoldSays: List<GoldSay>? = null
    var onCityAction: ((goldSay: GoldSay) -> Unit)? = null
    // Created on first use; the click listener indexes the adapter's current data, so position i
    // maps into whichever list, full or first ten, is showing, and a null onCityAction ignores the
    // tap.
    private val mAdapter: DestinationAreaAdapter by lazy {
        DestinationAreaAdapter().apply {
            setOnItemClickListener { _, _, i ->
                onCityAction?.invoke(this.data[i])
            }
        }
    }

    val recyclerView: SwipeRecyclerView

    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null

    init {
        this.recyclerView = recyclerView

    }


    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        val headerView =
            activity.layoutInflater.inflate(R.layout.dest_home_destination_area, recyclerView, false)
        this.headerView = headerView

        // The grid starts hidden and only setData with items makes it visible.
        headerView?.recyclerView?.visibility = View.GONE
        headerView?.recyclerView?.layoutManager = GridLayoutManager(activity, 5)
        headerView?.tv_explan_all?.setOnClickListener {
            val goldSays = mGoldSays
            if (goldSays != null) {
                // The label text itself holds the state: while it reads the label setData sets, a
                // click switches to the full list, the other label and the up arrow; otherwise it
                // returns to the first ten, so both strings must stay identical to those in
                // setData.
                if (headerView?.tv_explan_all?.text?.toString() == "展开全部") {
                    headerView?.tv_explan_all?.text = "收起"
                    headerView?.tv_explan_all?.setCompoundDrawablesWithIntrinsicBounds(null, null, downUpIv, null)
                    mAdapter.setNewData(goldSays)
                } else {
                    headerView?.tv_explan_all?.text = "展开全部"
                    headerView?.tv_explan_all?.setCompoundDrawablesWithIntrinsicBounds(null, null, downArrowIv, null)
                    // Collapsed state shows only the first 10 items
                    mAdapter.setNewData(goldSays.filterIndexed { index, h ->
                        index < 10
                    })
                }
            }

        }
        return headerView
    }

    // Both drawables are loaded once on first use and may be null, in which case no right-hand
    // drawable is drawn.
    private val downArrowIv: Drawable? by lazy {
        ContextCompat.getDrawable(context, R.mipmap.smy_arrow_down_green)
    }
    private val downUpIv: Drawable? by lazy {
        ContextCompat.getDrawable(context, R.mipmap.smy_arrow_up_green)
    }

    fun setData(header: DestHomeDto.Header?) {
        // A null header or empty item list hides the grid, title and parent container and leaves
        // mGoldSays and the adapter unchanged.
        if (header?.items.isNullOrEmpty()) {
            headerView?.recyclerView?.visibility = View.GONE
            headerView?.shtv?.visibility = View.GONE
            headerView?.clt_parent?.visibility = View.GONE
            return
        } else {
            // Each setData resets the toggle to the collapsed label and down arrow, matching the
            // ten-item list set below.
            headerView?.tv_explan_all?.text = "展开全部"
            headerView?.tv_explan_all?.setCompoundDrawablesWithIntrinsicBounds(null, null, downArrowIv, null)
            mGoldSays = header?.items
            // With 12 items the first 10 show plus the toggle; with 8 items all 8 show and the
            // toggle is hidden.
            headerView?.tv_explan_all?.visiable((header?.items?.size ?: 0) > 10)
            headerView?.recyclerView?.visibility = View.VISIBLE
            headerView?.shtv?.visibility = View.VISIBLE
            headerView?.clt_parent?.visibility = View.VISIBLE
            // The count comes from the header rather than the list size, and a null count is
            // rendered as the text null by the string template.
            setSubTitle("   共${header?.count}个")
            headerView?.recyclerView?.adapter = mAdapter
            mAdapter.setNewData(header?.items?.filterIndexed { index, h ->
                index < 10
            })
        }
    }

    fun setTitle(title: String) {
        headerView?.shtv?.setSmyTitle(title)
    }

    fun setSubTitle(title: String) {
        // The subtitle is cleared and the given text goes through setSmySecondTitleColor instead.
        headerView?.shtv?.setSmySubTitle("")
        headerView?.shtv?.setSmySecondTitleColor(title)
    }
}
