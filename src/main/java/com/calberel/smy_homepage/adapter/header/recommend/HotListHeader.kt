/*
 * Builds the ranking header shown above a RecyclerView and fills it with rank entries, titles and
 * an optional ad banner. getView must run first, because every other method looks up child views
 * through headerView with safe calls and does nothing while it is null. setData shows or hides the
 * rank section and binds a fresh RankListAdapter. Item clicks route to the rank list screen and
 * log an analytics event. For a non-empty list, setData then reads the cached advertisement list
 * to fill the banner.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.jump.SmyJumpManager
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.RankListAdapter
import com.bratetra.basecomponet.common.bean.AdvertisementBean
import com.bratetra.basecomponet.common.bean.RankBean
import com.bratetra.basecomponet.common.view.adapter.CommonAdvertisementAdapter
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.umeng.analytics.MobclickAgent
import com.youth.banner.Banner

/**
 * @Description: 热榜headView
 */
class HotListHeader(
    var context: Context,
    var recyclerView: RecyclerView
) {
    /**
     * The constructor casts the context, so a non-Activity context throws ClassCastException when
     * the header is created.
     */
    var activity: Activity = context as Activity
    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // Passing recyclerView with attachToRoot false takes layout params from the list without
        // attaching the view, so the caller adds the returned view itself.
        headerView = activity.layoutInflater.inflate(R.layout.home_head_hot_list, recyclerView, false)
        return headerView!!
    }

    /**
     * Only the first cached AdvertisementBean whose key is "hot_list" fills the banner. If the
     * cache is empty or no key matches, the banner keeps whatever visibility it already had.
     */
    private fun initAdvertisementBanner() {
        val item = MainMMKV.get().getObject("position_advertisement")
        if (item != null) {
            // A cached value that is not a List throws ClassCastException here. Likewise, any
            // element that is not an AdvertisementBean throws at the cast inside the loop.
            val list = item as List<*>
            if (list.isNotEmpty())
                for (p in list) {
                    p as AdvertisementBean
                    if (p.key == "hot_list") {
                        initBanner(p.items)
                        break
                    }
                }
        }
    }

    /**
     * A null or empty item list hides the banner. Otherwise the banner is shown, bound to a new
     * adapter, and each tapped item is handed to SmyJumpManager with this header's context.
     */
    private fun initBanner(items: List<AdvertisementBean.Item>?) {
        if (items == null || items.size == 0) {
            headerView?.findViewById<Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>>(R.id.adBanner)?.visibility =
                View.GONE
        } else {
            headerView?.findViewById<Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>>(R.id.adBanner)?.visibility =
                View.VISIBLE
            (headerView?.findViewById<Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>>(R.id.adBanner)
                ?: throw NullPointerException("null cannot be cast to non-null type com.youth.banner.Banner<com.bratetra.basecomponet.common.bean.AdvertisementBean.Item, com.bratetra.basecomponet.common.view.adapter.CommonAdvertisementAdapter>")).apply {
                setAdapter(CommonAdvertisementAdapter(items))
                setOnBannerListener { data, position ->
                    SmyJumpManager.jumpAdvertisement(data, this@HotListHeader.context)
                }
            }
        }
    }

    /**
     * An empty or null list hides the margin, the title block and the list container. A non-empty
     * list shows all three and replaces the adapter on every call.
     */
    fun setData(list: List<RankBean>?) {
        if (list.isNullOrEmpty()) {
            headerView?.findViewById<View>(R.id.marginVIew)?.visibility = View.GONE
            headerView?.findViewById<LinearLayout>(R.id.clt_parent)?.visibility = View.GONE
            headerView?.findViewById<LinearLayout>(R.id.parentLl)?.visibility = View.GONE
        } else {
            headerView?.findViewById<View>(R.id.marginVIew)?.visibility = View.VISIBLE
            headerView?.findViewById<LinearLayout>(R.id.clt_parent)?.visibility = View.VISIBLE
            headerView?.findViewById<LinearLayout>(R.id.parentLl)?.visibility = View.VISIBLE
            val adapter = RankListAdapter()
            headerView?.findViewById<RecyclerView>(R.id.rec_rank)?.adapter = adapter
            adapter.setNewData(list)
            // The click reads from the list captured by this call, so position indexes the same
            // data just passed to setNewData.
            adapter.setOnItemClickListener { _, _, position ->
                val bean = list[position]
                val type = bean.type
                AppRouter.getInstance().build("/course/path/RankListActivity")
                    .withInt("from", type)
                    .withInt("id", bean.id)
                    .navigation(activity)

                // The event payload carries the entry name, so an entry named "A" is logged as
                // home_bd_click = "name: A".
                val hashMap: HashMap<String, String> = HashMap()
                hashMap["home_bd_click"] = "name: ${bean.name}"
                MobclickAgent.onEvent(
                    activity,
                    "home_bd",
                    hashMap
                )
            }
            // The banner is refreshed only when rank data is present, so an empty list leaves the
            // banner in its previous state.
            initAdvertisementBanner()
        }
    }

    fun setTitle(title: String) {
        headerView?.findViewById<TextView>(R.id.tv_title)?.text = title
    }

    fun setSubTitle(subTitle: String?) {
        // A blank value such as "  " hides the subtitle, just as null or empty does.
        if (subTitle.isNullOrBlank()) {
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.GONE
        } else {
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.VISIBLE
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.text = subTitle
        }
    }
}
