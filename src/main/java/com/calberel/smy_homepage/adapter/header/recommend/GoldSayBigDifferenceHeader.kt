/*
 * Builds a recommendation header with up to three rounded image tiles, and opens a web page for
 * the tile that is tapped. getView inflates the layout and links each tile to an index. setData
 * stores the list, shows or hides the title and right column, and loads one picture per item. Taps
 * go through jumpUrl, which reads that stored list and posts an ActivityEvent on the default
 * EventBus. getView must run before setData, setTitle or setSubTitle, because until then
 * headerView is null and those calls change nothing.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.GoldSay
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

import org.greenrobot.eventbus.EventBus

class GoldSayBigDifferenceHeader(context: Context,
                                 recyclerView: RecyclerView,
                                 viewModel: HomeVIewModel?
) {
    var context: Context = context
    var layoutInflater: LayoutInflater? = null
    var recyclerView: RecyclerView = recyclerView
    /**
     * The cast throws ClassCastException unless the context passed in is an Activity.
     */
    var activity: Activity = context as Activity
    var headerView: View? = null
    var pro_id: Int = 0
    /**
     * Throws NullPointerException at construction when no view model is given, even though the
     * parameter type admits null.
     */
    var viewModel: HomeVIewModel = viewModel!!
    /**
     * Only setData assigns this, and jumpUrl reads it, so taps before any data arrives do nothing.
     */
    var mGoldSays: List<GoldSay>? = null

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // The RecyclerView is passed as parent so layout params resolve, but with false the view
        // is not attached to it.
        headerView = activity.layoutInflater.inflate(
            R.layout.home_head_difference_gold_say,
            recyclerView,
            false
        )
        headerView?.apply {
            // Indexes 0, 1 and 2 tie the three tiles to the first three entries of the list given
            // to setData.
            findViewById<ImageView?>(R.id.iv_dbt_team)?.setOnClickListener { jumpUrl(0) }

            findViewById<ImageView?>(R.id.iv_dbt_kj)?.setOnClickListener { jumpUrl(1) }

            findViewById<ImageView?>(R.id.iv_dbt_go)?.setOnClickListener { jumpUrl(2) }
        }
        return headerView!!
    }

    fun jumpUrl(index: Int) {
        mGoldSays?.let {
            // Bounds check against the current list: with two items, tapping the third tile (index
            // 2) posts nothing because 2 < 2 is false.
            if (index < it.size) {
                val goldSay = it[index]
                // param1 carries the item's desc and param2 its jump_url for the subscriber of the
                // "open" event.
                val activityEvent = ActivityEvent("open", "WebActivity")
                activityEvent.param1 = goldSay.desc
                activityEvent.param2 = goldSay.jump_url
                EventBus.getDefault().post(activityEvent)
            }
        }
    }

    fun setData(mGoldSays: List<GoldSay>?) {
        this.mGoldSays = mGoldSays
        // A null or empty list hides the title and ll_right and returns before any image load.
        if (mGoldSays.isNullOrEmpty()) {
            headerView?.findViewById<SmyHomeTitleView?>(R.id.shtv)?.gone()
            headerView?.findViewById<LinearLayout?>(R.id.ll_right)?.gone()
            return
        } else {
            headerView?.findViewById<SmyHomeTitleView?>(R.id.shtv)?.visiable()
            headerView?.findViewById<LinearLayout?>(R.id.clt_parent)?.visiable()
            headerView?.findViewById<LinearLayout?>(R.id.ll_right)?.visiable()
        }
        // The first tile is filled whenever the list has at least one item.
        headerView?.findViewById<ImageView?>(R.id.iv_dbt_team)?.let { iv ->
            GlideWrapper.loadRounddedCornersImage(
                mGoldSays[0].pic_url,
                iv,
                4f.dp()
            )
        }
        when (mGoldSays.size) {
            // One item: ll_right is hidden again right after the else branch above made it
            // visible.
            1 -> headerView?.findViewById<LinearLayout?>(R.id.ll_right)?.gone()
            2 -> {
                headerView?.findViewById<ImageView?>(R.id.iv_dbt_kj)?.let { iv ->
                    GlideWrapper.loadRounddedCornersImage(
                        mGoldSays[1].pic_url,
                        iv,
                        4f.dp()
                    )
                }
                // Two items: the third tile is hidden, which is why the three-item case calls
                // visiable() on it before loading.
                headerView?.findViewById<ImageView?>(R.id.iv_dbt_go)?.gone()
            }
            3 -> {
                headerView?.findViewById<ImageView?>(R.id.iv_dbt_kj)?.let { iv ->
                    GlideWrapper.loadRounddedCornersImage(
                        mGoldSays[1].pic_url,
                        iv,
                        4f.dp()
                    )
                }
                headerView?.findViewById<ImageView?>(R.id.iv_dbt_go)?.let { iv ->
                    iv.visiable()
                    GlideWrapper.loadRounddedCornersImage(
                        mGoldSays[2].pic_url,
                        iv,
                        4f.dp()
                    )
                }
            }
        }
    }

    fun setTitle(title: String) {
        headerView?.findViewById<SmyHomeTitleView?>(R.id.shtv)?.setSmyTitle(title)
    }

    fun setSubTitle(subTitle: String?) {
        headerView?.findViewById<SmyHomeTitleView?>(R.id.shtv)?.setSmySubTitle(subTitle)
    }
}
