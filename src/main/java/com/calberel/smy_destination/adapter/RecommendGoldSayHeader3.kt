/*
 * Shows a home-page header of GoldSay items in a list, with a title row above it. Call getView or
 * getView2 first: setData, setTitle and setSubTitle reach headerView only through safe calls, so
 * they do nothing while it is null. setData hides the header, its list and its title together for
 * a null or empty list, and shows all three otherwise.
 */
package com.calberel.smy_destination.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_destination.R
import com.bratetra.basecomponet.common.bean.GoldSay
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

/**
 * 首页金句推荐云游金句局
 */
class RecommendGoldSayHeader3(var context: Context, var recyclerView: RecyclerView?) {
    var activity: Activity
    var headerView: View? = null
    var list: List<Menu_list>? = null
    var layoutInflater: LayoutInflater? = null
    var adapter: RecommendGoldSayAdapter? =  null
    private var isExplain = false

    /**
     * Throws ClassCastException when the supplied context is not an Activity.
     */
    init {
        activity = context as Activity
    }

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // A null root means the layout's own root layout params are not applied, and each call
        // replaces headerView, so later setters act only on the newest view.
        headerView = activity.layoutInflater.inflate(R.layout.home_head_recommend_gold_say2, null, false)
        return headerView!!
    }

    fun getView2(ll: LinearLayout): View {
        layoutInflater = LayoutInflater.from(context)
        if (headerView == null) {
            // Inflated only once. ll only supplies layout params because attachToRoot is false, so
            // the caller must add the view itself.
            headerView = activity.layoutInflater.inflate(R.layout.home_head_recommend_gold_say2, ll, false)
        }

        return headerView!!
    }

    fun setData(list: List<GoldSay>?){
        val listIsEmpty = list.isNullOrEmpty()
        if (listIsEmpty) {
            headerView?.visibility = View.GONE
            headerView?.findViewById<RecyclerView>(R.id.rv)?.visibility = View.GONE
            headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.gone()
        } else {
            headerView?.visibility = View.VISIBLE
            headerView?.findViewById<RecyclerView>(R.id.rv)?.visibility = View.VISIBLE
            headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.visiable()
            // A new adapter is made on every non-empty call and replaces the one set on rv, so
            // earlier items are not kept.
            adapter = RecommendGoldSayAdapter(false)
            headerView?.findViewById<RecyclerView>(R.id.rv)?.adapter = adapter
            adapter?.setNewData(list)
        }
    }

    fun setTitle(title: String){
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmyTitle(title)
    }

    fun setSubTitle(s: String?) {
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmySubTitle(s)
    }

}
