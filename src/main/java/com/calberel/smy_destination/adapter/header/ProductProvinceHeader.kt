/*
 * Builds a header for a SwipeRecyclerView whose inner product list is hidden on inflation. It is
 * shown only when setData gets a non-empty list of SalesPackage items, and getView must run before
 * setData for headerView to exist.
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.widght.adapter.DestScenicSpotGoodsAdapter
import com.calberel.smy_destination.R
import com.bratetra.basecomponet.common.bean.SalesPackage
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class ProductProvinceHeader(context: Context, recyclerView: SwipeRecyclerView, city_id: String) {
    var context:Context = context
    val recyclerView = recyclerView
    /**
     * The cast throws ClassCastException if the context is not an Activity.
     */
    var activity: Activity = context as Activity
    var layoutInflater: LayoutInflater?=null
    var city_id = city_id
    var headerView:View?=null
    var item:List<SalesPackage>?=null

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        val  headerView = activity.layoutInflater.inflate(R.layout.dest_home_product,this.recyclerView,false)
        this.headerView=headerView
        // The inner list starts hidden until data arrives.
        headerView.findViewById<RecyclerView>(R.id.recyclerView)?.visibility=View.GONE
        return headerView
    }

    fun setData(data: List<SalesPackage>) {
        // An empty list hides the section again and keeps any adapter set by an earlier call.
        if(data.isEmpty())
        {
            this.headerView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility=View.GONE
            return
        }
        else{
            this.headerView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility=View.VISIBLE
        }
        // A new adapter is created and attached on every non-empty call.
        val itemAdapter = DestScenicSpotGoodsAdapter(activity)
        this.headerView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter=itemAdapter
        // Only element 0 gets index 1, and the caller's object is changed. The early return for an
        // empty list keeps data[0] in range.
        data[0].index=1
        itemAdapter.setNewData(data)
    }
}
