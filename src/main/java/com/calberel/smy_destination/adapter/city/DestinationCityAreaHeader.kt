/*
 * Builds a header view that lists area entries in a grid, collapsed to nine items, with a toggle
 * to show the full list. getView must run first: it inflates the layout, stores it in headerView
 * and wires the toggle. setData, setTitle and setSubTitle only reach views through headerView, so
 * they do nothing before that call. setData copies the list into mGoldSays, which the toggle
 * reads, and hands a slice to the shared lazy adapter. Item taps report name and city_id through
 * onCityAction.
 */
package com.calberel.smy_destination.adapter.city

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_destination.R
import com.calberel.smy_destination.adapter.DestinationAreaAdapter
import com.bratetra.basecomponet.common.bean.GoldSay
import com.bratetra.ex.visiable

class DestinationCityAreaHeader(
    var context: Context,
    view: RecyclerView?,
    var city_id: String
) {
    var mGoldSays = mutableListOf<GoldSay>()

    var layoutInflater: LayoutInflater? = null
    var onCityAction: ((title: String, city_id: Int) -> Unit)? = null
    /**
     * The context must be an Activity, since this cast runs when the header is constructed and
     * fails otherwise.
     */
    var activity = context as Activity
    var headerView: View? = null

    private val downArrowIv by lazy {
        ContextCompat.getDrawable(
            context, R.mipmap.smy_arrow_down_green
        )
    }
    /**
     * Up arrow for the expanded state, paired with downArrowIv for the collapsed state.
     */
    private val downUpIv by lazy {
        ContextCompat.getDrawable(
            context, R.mipmap.smy_arrow_up_green
        )
    }

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        val rootView = activity.layoutInflater.inflate(
            R.layout.dest_home_destination_area_city, null, false
        )
        headerView = rootView

        // The grid stays hidden until setData receives a non-empty list.
        rootView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility =
            View.GONE

        // 首项占 4 格，其余各占 2 格
        val layoutManager = GridLayoutManager(activity, 10).apply {
            // With 10 spans the first row holds the first item plus three others (4+2+2+2), and
            // each later row holds five items.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if (position == 0) {
                        return 4
                    }
                    return 2
                }
            }
        }

        rootView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = layoutManager


        rootView?.findViewById<TextView>(R.id.tv_explan_all)
            ?.setOnClickListener { view ->

                mGoldSays?.let { goldSays ->

                    val view = rootView?.findViewById<TextView>(R.id.tv_explan_all)

                    // The expand state is read back from the label text, so these strings must
                    // match the ones set in setData and in the else branch.
                    if (view?.text?.toString() == "展开全部") {
                        rootView?.findViewById<TextView>(R.id.tv_explan_all)
                            ?.setText("收起" )

                        rootView?.findViewById<TextView>(R.id.tv_explan_all)
                            ?.setCompoundDrawablesWithIntrinsicBounds(null, null, downUpIv, null)


                        mAdapter.setNewData(goldSays)
                    } else {
                        rootView?.findViewById<TextView>(R.id.tv_explan_all)
                            ?.setText("展开全部")

                        rootView?.findViewById<TextView>(R.id.tv_explan_all)
                            ?.setCompoundDrawablesWithIntrinsicBounds(null, null, downArrowIv, null)


                        // Collapsing keeps indices 0 to 8, so with 12 items only the first nine
                        // stay shown.
                        mAdapter?.setNewData(goldSays.filterIndexed { index, goldSay -> index < 9 })
                    }
                }
            }


        return rootView
    }

    // 设置区域数据，为空时隐藏整个区块，默认只显示前 9 个
    fun setData(list: List<GoldSay>?) {
        // mGoldSays is left as it was in this case.
        if (list.isNullOrEmpty()) {
            headerView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility =
                View.GONE
            headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.visibility =
                View.GONE
            headerView?.findViewById<LinearLayout>(R.id.clt_parent)?.visibility =
                View.GONE
            return
        }

        // The contents are copied, so later changes to the caller's list are not seen by the
        // toggle.
        mGoldSays.clear()
        mGoldSays.addAll(list)

        // Each load resets the toggle to its collapsed state, which matches the nine-item slice
        // set below.
        headerView?.findViewById<TextView>(R.id.tv_explan_all)?.setText("展开全部")
        headerView?.findViewById<TextView>(R.id.tv_explan_all)
            ?.setCompoundDrawablesWithIntrinsicBounds(null, null, downArrowIv, null)

        // The toggle appears only when there are more than 9 items.
        headerView?.findViewById<TextView>(R.id.tv_explan_all)?.visiable(mGoldSays.size > 9)

        headerView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility =
            View.VISIBLE
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.visibility = View.VISIBLE
        headerView?.findViewById<LinearLayout>(R.id.clt_parent)?.visibility = View.VISIBLE

        // Any subtitle set earlier is cleared on every load.
        setSubTitle("")


        // The adapter is attached here rather than in getView, so the lazy adapter is first built
        // on a non-empty load.
        headerView?.findViewById<RecyclerView>(R.id.recyclerView)
            ?.adapter = mAdapter

        // For example, 5 items are all shown, while 20 items show only the first nine.
        mAdapter?.setNewData(mGoldSays.filterIndexed { index, goldSay -> index < 9 })
    }

    private val mAdapter by lazy {
        DestinationAreaAdapter(true).apply {
            // pos indexes the adapter's current data, meaning the shown slice. The tap is ignored
            // if onCityAction is null.
            setOnItemClickListener { adapter, view, pos ->
                onCityAction?.invoke(this.data[pos].name, this.data[pos].city_id)
            }
        }
    }

    fun setTitle(title: String) {
        // This has no effect until getView has set headerView.
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmyTitle(title)
    }

    fun setSubTitle(title: String) {
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmySubTitle(title)
    }
}
