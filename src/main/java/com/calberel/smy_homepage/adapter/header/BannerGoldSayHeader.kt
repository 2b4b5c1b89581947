/*
 * Builds and fills a home-page header. getView inflates the layout and keeps it in headerView, and
 * every other method finds its views there, so getView must run first or the other calls do
 * nothing through their safe calls. setGoldSayBg loads the background image and setIconData binds
 * a two-column icon grid. setData shows or hides the banner area and passes a non-empty ad list to
 * initBanner, which builds a new banner adapter that routes clicks and logs an analytics event for
 * each one.
 */
package com.calberel.smy_homepage.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.jump.SmyJumpManager
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.BannerGlodSayAdapter
import com.calberel.uiframework.banner.BannerLayout
import com.bratetra.basecomponet.common.bean.GoldSay
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.gone
import com.bratetra.ex.visiable
import com.umeng.analytics.MobclickAgent

import java.util.HashMap

/**
 * 顶部轮播
 */
class BannerGoldSayHeader(context: Context,recyclerView: RecyclerView) {

    var headerView: View? = null
    var activity: Activity
    var context: Context
    var layoutInflater: LayoutInflater? = null
    var recyclerView: RecyclerView

    init {
        this.context = context
        // The cast throws ClassCastException at construction when the given context is not an
        // Activity.
        this.activity = context as Activity
        this.recyclerView = recyclerView
    }

    //图标列表的适配器
    private val iconAdapter by lazy {
        BannerIconAdapter().apply {
            // An item with id 1 opens the appointment guide route. Any other item opens its url in
            // a web page with an empty title, and a null url does nothing.
            this.setOnItemClickListener { adapter, view, position ->
                val goldSay = data[position] as GoldSay
                if (goldSay.id == 1) {
                    AppRouter.getInstance().build("/User/path/AppointmentGuideActivity").navigation()
                } else{
                    goldSay.url?.let { WebActivity.open(activity, "", it, 0) }
                }
            }
        }
    }


    //获取头部
    fun getView(): View {

        // This inflater is stored but not used, because the header is inflated with the activity's
        // own inflater.
        layoutInflater = LayoutInflater.from(context)

        headerView = activity.layoutInflater.inflate(R.layout.home_gold_say_head_banner,null)



        return headerView!!
    }



    fun setGoldSayBg(imgUrl: String) {
        GlideWrapper.loadImage(imgUrl, headerView?.findViewById<ImageView>(R.id.iv_gold_say_bg))
    }

    fun setIconData(iconList : List<GoldSay>?){
        val llIcon = headerView?.findViewById<LinearLayout>(R.id.llIcon)
        val rvIcon : RecyclerView? = headerView?.findViewById(R.id.rvIcon)

        rvIcon?.let {
            // Each call installs a new two-column GridLayoutManager and attaches the same lazily
            // created adapter again.
            it.layoutManager = GridLayoutManager(activity,2)
            it.adapter = iconAdapter
        }

        // A null or empty list hides the icon row, but setNewData still receives that list, so the
        // adapter's items are replaced either way.
        if(iconList.isNullOrEmpty()){
            llIcon?.gone()
        }else{
            llIcon?.visiable()
        }
        iconAdapter.setNewData(iconList)
    }

    //设置数据
    fun setData(ad_info: List<Ad_info>?) {
        // A non-empty list shows the banner, view_flag and clt_parent again.
        if (ad_info == null || ad_info.isEmpty()) {
            headerView?.findViewById<BannerLayout>(R.id.banner_layout)?.visibility = View.GONE
            headerView?.findViewById<View>(R.id.view_flag)?.visibility = View.GONE
            headerView?.findViewById<LinearLayout>(R.id.clt_parent)?.visibility = View.GONE
        } else {
            headerView?.findViewById<BannerLayout>(R.id.banner_layout)?.visibility = View.VISIBLE
            headerView?.findViewById<View>(R.id.view_flag)?.visibility = View.VISIBLE
            headerView?.findViewById<LinearLayout>(R.id.clt_parent)?.visibility = View.VISIBLE
            initBanner(ad_info)
        }
    }

    //初始化广告
    fun initBanner(list: List<Ad_info>?) {
        list?.let {
            if (!it.isNullOrEmpty()) {
                updateBanner(list)
            }
        }
    }

    private fun updateBanner(bannerList : List<Ad_info>?) {
        // Each call builds a new adapter, and setAdapter below replaces whatever adapter the
        // banner had before.
        var bannerAdapter = BannerGlodSayAdapter(context, bannerList)
        bannerAdapter.setOnBannerItemClickListener {
            // The click index selects from bannerList. An entry with no video url goes to
            // SmyJumpManager. Otherwise the video player gets img_url as smy_type and video_url as
            // smy_data.
            if (bannerList?.get(it)?.video_url.isNullOrEmpty()) {
                SmyJumpManager.jump(bannerList?.get(it), context)
            } else {
                AppRouter.getInstance().build("/home/path/VideoPlayActivity")
                        .withString("smy_type", bannerList?.get(it)?.img_url)
                        .withString("smy_data", bannerList?.get(it)?.video_url)
                        .navigation(activity)
            }
            // Both branches log the home_banner event. Because the url goes through a string
            // template, a null url is recorded as the text "null".
            val map = HashMap<String, String>()
            map.put("banner点击 url：", "${bannerList?.get(it)?.url}")
            MobclickAgent.onEvent(context, "home_banner", map)
        }
        headerView?.findViewById<BannerLayout>(R.id.banner_layout)?.setAdapter(bannerAdapter)
    }
}
