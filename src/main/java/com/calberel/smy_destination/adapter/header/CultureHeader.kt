/*
 * Builds a header section for a SwipeRecyclerView that lists culture items for a city under a
 * title bar. getView must run first: it inflates the layout, wires the title's view-all click and
 * attaches a CultureAdapter. setTitle, setSubTitle and setData only act on that inflated view and
 * do nothing before it. setData also updates the city id that the view-all click reads.
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_destination.R
import com.calberel.smy_destination.adapter.CultureAdapter
import com.calberel.smy_destination.dto.DestHomeDto
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class CultureHeader constructor(
    context: Context,
    val recyclerView: SwipeRecyclerView,
    city_id: String,
) {

    var activity: Activity
    var context: Context = context
    var city_id: String = city_id
    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null

    var adapter: CultureAdapter? = null
    var item: List<DestHomeDto.Culture>? = null

    init {
        // The cast throws a ClassCastException if the given context is not an Activity.
        activity = context as Activity
    }

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // The recycler view is passed as parent with attachToRoot false, so layout params fit it
        // but the view is only returned, not added.
        headerView = activity.layoutInflater.inflate(
            R.layout.dest_home_culture,
            recyclerView,
            false
        )
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)
            ?.onClickAllTextView {
                // city_id is read when the click happens, so it uses the latest value set by
                // setData.
                AppRouter.getInstance().build("/fm/path/FMWHJDActivity")
                    .withString("city_id", city_id)
                    .withInt("type", 1)
                    .navigation(context)
            }
        adapter = CultureAdapter()
        headerView?.findViewById<RecyclerView>(R.id.rec_scenic)?.adapter = adapter
        return headerView!!
    }

    fun setTitle(title: String){
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmyTitle(title)
    }

    fun setSubTitle(title: String){
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmySubTitle(title)
    }

    fun setData(data: List<DestHomeDto.Culture>, city_id: String) {
        // The city id is stored even when the list is empty and the section is hidden.
        this.city_id = city_id
        // An empty list hides the whole section
        if (data.isNullOrEmpty()) {
            headerView?.findViewById<ConstraintLayout>(R.id.clt_parent)?.visibility = View.GONE
            return
        }
        headerView?.findViewById<ConstraintLayout>(R.id.clt_parent)?.visibility = View.VISIBLE
        adapter?.setNewData(data)
        // Each call replaces the listener, which indexes the list from this call by the clicked
        // position.
        adapter?.setOnItemClickListener { _, _, i ->
            AppRouter.getInstance().build("/fm/path/AlbumDetailsActivity")
                .withInt("id", data[i].id.toInt())
                .navigation(context)
        }
    }
}
