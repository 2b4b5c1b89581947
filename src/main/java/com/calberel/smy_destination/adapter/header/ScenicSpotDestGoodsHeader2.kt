/*
 * Works like ScenicSpotDestGoodsHeader but uses its own layout and tolerates missing data. getView
 * inflates anew on every call, while getView2 inflates once and reuses the view. setData must
 * follow one of them: it hides the inner RecyclerView for a null or empty list, and otherwise
 * shows it and binds a new adapter.
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.widght.adapter.DestScenicSpotGoodsAdapter
import com.calberel.smy_destination.R
import com.bratetra.basecomponet.common.bean.SalesPackage
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

class ScenicSpotDestGoodsHeader2 {

    var context: Context
    var activity: Activity
    var recyclerView: RecyclerView? = null
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    var mDestScenicSpotGoodsAdapter: DestScenicSpotGoodsAdapter? = null

    constructor(context: Context, recyclerView: RecyclerView?) {
        this.context = context
        // The cast throws ClassCastException unless the context is an Activity.
        this.activity = context as Activity
        this.recyclerView = recyclerView

    }

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView = activity.layoutInflater.inflate(R.layout.dest_senic_spot_destgoods2, recyclerView, false)
        return headerView!!
    }

    fun getView2(ll: LinearLayout): View {
        layoutInflater = LayoutInflater.from(context)
        if (headerView == null){
            headerView = activity.layoutInflater.inflate(R.layout.dest_senic_spot_destgoods2, ll, false)
        }
        return headerView!!
    }


    fun setData(list: List<SalesPackage>?) {
        // Null and empty both land here, so an adapter bound by an earlier call stays attached,
        // only hidden.
        if (list == null || list.isEmpty()){
            headerView?.findViewById<RecyclerView>(R.id.recyclerView)?.gone()
        } else {
            headerView?.findViewById<RecyclerView>(R.id.recyclerView)?.visiable()
            // Every non-empty call swaps in a new adapter rather than updating the existing one.
            mDestScenicSpotGoodsAdapter = DestScenicSpotGoodsAdapter(activity)
            headerView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mDestScenicSpotGoodsAdapter
            if (list.isNotEmpty()){
                // Sets index 1 on the caller's first package object itself, not on a copy.
                list[0].index = 1
            }
            mDestScenicSpotGoodsAdapter?.setNewData(list)
        }
    }
}
