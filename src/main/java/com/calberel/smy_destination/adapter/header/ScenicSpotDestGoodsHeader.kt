/*
 * Shows a list of sales packages in a RecyclerView nested inside a header view. Call getView or
 * getView2 first to create the header, then call setData to bind the packages into the inner list.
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

class ScenicSpotDestGoodsHeader {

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
        // Each call replaces headerView with a fresh inflation. With attachToRoot false, the
        // parent only supplies layout params, so the caller must add the view.
        headerView = activity.layoutInflater.inflate(R.layout.dest_senic_spot_destgoods, recyclerView, false)
        return headerView!!
    }

    fun getView2(ll: LinearLayout): View {
        layoutInflater = LayoutInflater.from(context)
        // An already inflated header is returned again instead of being rebuilt.
        if (headerView == null){
            headerView = activity.layoutInflater.inflate(R.layout.dest_senic_spot_destgoods, ll, false)
        }
        return headerView!!
    }


    fun setData(data: List<SalesPackage>) {
        // If no header was inflated yet, this adapter is created but attached to nothing.
        mDestScenicSpotGoodsAdapter = DestScenicSpotGoodsAdapter(activity)
        headerView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mDestScenicSpotGoodsAdapter
        if (data.isNotEmpty()){
            // Mutates the caller's first package in place before the adapter receives the list.
            data[0].index = 1
        }
        mDestScenicSpotGoodsAdapter?.setNewData(data)
    }
}
