/*
 * Shows a titled section of culture items in a list and opens a detail screen when one is tapped.
 * getView inflates the binding and creates the single adapter used for all later data, so it must
 * run before the setters. setData either hides the section or fills the adapter and sets the click
 * handler.
 */
package com.calberel.smy_homepage.adapter.header.strategy

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.databinding.HeaderStrategyIndexMenuBinding
import com.calberel.smy_homepage.dto.StrategyIndexCulture

class HeaderStrategyCulture constructor(var context: Context) {
    var activity: Activity = context as Activity
    lateinit var headerView: HeaderStrategyIndexMenuBinding
    var adapter: StrategyCultureAdapter? = null
    fun getView(): ConstraintLayout {
        headerView = HeaderStrategyIndexMenuBinding.inflate(activity.layoutInflater)
        // The adapter is created once here; setData only swaps its contents.
        adapter = StrategyCultureAdapter()
        headerView.recScenic.adapter = adapter
        return headerView.root
    }

    fun setTitle(title: String) {
        headerView.shtv.setSmyTitle(title)
    }

    fun setSubTitle(title: String) {
        headerView.shtv.setSmySubTitle(title)
    }

    fun setData(data: List<StrategyIndexCulture>) {
        // An empty list hides the section and leaves the earlier items and click handler in place.
        if (data.isEmpty()) {
            headerView.cltParent.visibility = View.GONE
            return
        }
        headerView.cltParent.visibility = View.VISIBLE
        adapter?.setNewData(data)
        // The handler is set again on each call and captures this call's list, so a tapped
        // position is looked up in the data now shown and its id is passed as the "id" extra.
        adapter?.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance().build("/fm/path/AlbumDetailsActivity")
                .withInt("id", data[position].id)
                .navigation(context)
        }
    }

}
