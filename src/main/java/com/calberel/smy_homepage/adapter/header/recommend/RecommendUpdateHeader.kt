/*
 * Builds a list header that shows a rotating text banner of update entries and opens a detail
 * screen for the tapped entry. getView must run before setData, because setData looks up its views
 * through headerView; before that every lookup returns null and setData does nothing.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.widget.view.HomeTextBannerView
import com.bratetra.ex.gone

class RecommendUpdateHeader(context:Context, recyclerView: RecyclerView, val isElder: Boolean = false) {

    var context:Context = context
    var recyclerView:RecyclerView = recyclerView
    var headerView: View?=null
    /**
     * The constructor casts the context to Activity, so it throws if it is given a context that is
     * not an Activity.
     */
    var activity:Activity = context as Activity

    public fun getView():View{
        // isElder picks between the two header layouts; both must contain llContent, tv_update and
        // iv_arrow, or those lookups come back null.
        headerView = activity.layoutInflater.inflate(if (isElder) R.layout.home_head_update_elder else R.layout.home_head_update, recyclerView, false)
        return headerView!!
    }

    public fun setData(list:List<Menu_list>?){
        val llContent = headerView?.findViewById<LinearLayout>(R.id.llContent)
        val tv = headerView?.findViewById<HomeTextBannerView>(R.id.tv_update)
        val iv = headerView?.findViewById<ImageView>(R.id.iv_arrow)

        if (llContent != null) {
            // The whole content row is hidden when the list is null or empty, and shown again when
            // a later call passes items.
            llContent.gone(list == null || list.isEmpty())
        }
        if (tv != null) {
            tv.setDataHomeRecommends(list)
        }
        if (tv != null) {
            tv.setItemOnClickListener {
                // The callback's index points into the list captured by this setData call, and
                // that entry's id is passed to the detail screen as "smy_id".
                val smy_id = list!![it].id
                AppRouter.getInstance()
                    .build("/home/path/HomeUpdateDetailActivity")
                    .withInt("smy_id",smy_id)
                    .navigation()
            }
        }

    }

}
