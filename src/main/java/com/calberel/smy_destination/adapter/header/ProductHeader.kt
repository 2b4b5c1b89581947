/*
 * Builds a list header whose inner product list stays hidden until setData receives a non-empty
 * list of SalesPackage items. getView must be called first, because setData reaches the inner list
 * only through headerView.
 */
package com.calberel.smy_destination.adapter.header

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.widght.adapter.DestScenicSpotGoodsAdapter
import com.calberel.smy_destination.R
import com.bratetra.basecomponet.common.bean.SalesPackage

class ProductHeader(context: Context, recyclerView: RecyclerView, city_id: String) {

    var context:Context = context
    var recyclerView = recyclerView
    /**
     * The cast throws ClassCastException when the context is not an Activity.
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
        // The list starts hidden, so an empty section takes no space.
        this.headerView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility=View.GONE
        return headerView
    }


    @SuppressLint("SetTextI18n")
    fun setData(data: List<SalesPackage>) {
        // An empty list hides the section and returns early, leaving any earlier adapter attached.
        if(data.isEmpty())
        {
            this.headerView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility=View.GONE
            return
        }
        else{
            this.headerView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility=View.VISIBLE
        }
        // Each non-empty call attaches a new adapter instead of refreshing the old one.
        val itemAdapter = DestScenicSpotGoodsAdapter(activity)
        this.headerView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter=itemAdapter
        // Only the first package's index is set to 1, and this changes the caller's object. The
        // call would throw on an empty list, which the early return above rules out.
        data[0].index=1
        itemAdapter.setNewData(data)


    }


}
