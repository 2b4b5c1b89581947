/*
 * Builds the "must travel" header with a horizontal row of menu tabs. setData checks the first
 * tab, reports its type through onCityAction and binds the list to the lazily created
 * CityMenuAdapter. Tapping a tab's child view moves the check to that tab and reports its type
 * again. onCityAction must be set before setData to receive the initial type, and getView must run
 * first or the tab list is never attached.
 */
package com.calberel.smy_destination.adapter.city

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_basemodule.widght.adapter.CityMenuAdapter
import com.calberel.smy_destination.R
import com.bratetra.basecomponet.common.bean.Menu_list

class CityMustTravelHeader(
    var context: Context,
    var recyclerView: RecyclerView?,
    var city_id: String,
    val fragment: Fragment
) {
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    var activity: FragmentActivity
    var onCityAction: ((type: Int) -> Unit)? = null
    init {
        // The cast throws ClassCastException unless the context is a FragmentActivity.
        activity = context as FragmentActivity
    }
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView = activity.layoutInflater.inflate(
            R.layout.dest_home_must_travel_city,
            null, false
        )
        // headerView was assigned on the line above, so the !! here cannot throw.
        return headerView!!
    }

    var pagerAdapter: BaseFragmentPagerAdapter? = null

    fun setData(list: List<Menu_list>?) {
        // A null or empty list returns early and leaves any previously shown tabs unchanged.
        if (list.isNullOrEmpty()) {
            return
        }

        list[0].check = true

        // This fires before the adapter is bound, so listeners see the default type even while the
        // tab row is still empty.
        onCityAction?.invoke(list[0].type)

        headerView?.findViewById<RecyclerView>(R.id.rec_title)
            ?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        headerView?.findViewById<RecyclerView>(R.id.rec_title)
            ?.adapter = mTitleProAdapter
        mTitleProAdapter.setNewData(list)
    }

    /**
     * Created on first access, normally inside setData, so the click listener is attached exactly
     * once.
     */
    val mTitleProAdapter: CityMenuAdapter by lazy {
        CityMenuAdapter(context).apply {
            setOnItemChildClickListener { adapter, view, position ->
                for (smyTitle in data) {
                    smyTitle.check = false
                }
                data[position].check = true
                notifyDataSetChanged()
                onCityAction?.invoke(data[position].type)
            }
        }
    }


    /**
     * Both title setters do nothing before getView, since headerView is still null.
     */
    fun setTitle(title:String){
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)
            ?.setSmyTitle(title)
    }

    fun setSubTitle(title: String?) {
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)
            ?.setSmySubTitle(title)
    }
}
