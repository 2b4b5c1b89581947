/*
 * Builds a list header that shows an advertisement carousel. The carousel's items come from a
 * cached advertisement list rather than from the view model. Call getView first to inflate the
 * layout, because setData looks up the banner inside that inflated view. setData scans the cached
 * list for the "scenic_clock_index" slot, shows the banner with that slot's items or hides it when
 * there are none, and routes taps to a mini program, a web page event or the shared jump manager.
 */
package com.bratetra.narration.ui.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.jump.SmyJumpManager
import com.bratetra.basecomponet.common.bean.AdvertisementBean
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.view.adapter.CommonAdvertisementAdapter
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.ex.jumpMiniProgram
import com.bratetra.narration.R
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import org.greenrobot.eventbus.EventBus

class BannerHeader(context: Context, recyclerView: RecyclerView, viewModel: NarrationVIewModel?) {
    var context: Context
    var activity: Activity
    var headerView: View? = null
    var recyclerView: RecyclerView
    var viewModel: NarrationVIewModel
    var layoutInflater: LayoutInflater? = null

    init {
        this.context = context
        // The context must be an Activity, or this cast throws a ClassCastException.
        activity = context as Activity
        this.recyclerView = recyclerView
        // A null view model fails here with a NullPointerException instead of later.
        this.viewModel = viewModel!!
    }

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // Passes the RecyclerView as the parent only for layout params. attachToRoot is false, so
        // the caller has to add the returned view itself.
        headerView = activity.layoutInflater.inflate(
            R.layout.header_banner,
            recyclerView,
            false
        )
        return headerView as View
    }

    fun setData() {
        initAdvertisementBanner()
    }

    /**
     * 展示广告位
     */
    private fun initAdvertisementBanner() {
        // Reads the advertisement list stored under "position_advertisement". The cast below is
        // unchecked, so it relies on that stored type.
        val advertisementBeanList = MainMMKV.get().getObject("position_advertisement")
        if (advertisementBeanList != null) {
            val advertisementBeans = advertisementBeanList as List<AdvertisementBean>
            if (!advertisementBeans.isEmpty()) {
                // Only the first entry with the matching key is used. If no entry matches, or
                // nothing is cached, the banner's visibility is left as the layout set it.
                for (beans in advertisementBeans) {
                    if (beans.key == "scenic_clock_index") {
                        initBanner(beans.items)
                        return
                    }
                }
            }
        }
    }

    /**
     * 广告轮播
     *
     * @param beans
     */
    private fun initBanner(beans: List<AdvertisementBean.Item>?) {
        // A null or empty item list hides the banner.
        if (beans != null && beans.size != 0) {
            headerView?.findViewById<Banner<*, *>>(R.id.adBanner)?.visibility = View.VISIBLE
            val banner = headerView?.findViewById<Banner<*, *>>(R.id.adBanner)
                    as Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>

            val mCircleIndicator = CircleIndicator(activity)
            banner.setIndicator(mCircleIndicator)
            banner.setAdapter(CommonAdvertisementAdapter(beans))
            // When jump_info is absent, a non-empty mini_program_url opens a mini program, and
            // otherwise a web page is requested with jump_str. When jump_info is present, the tap
            // goes to SmyJumpManager.
            banner.setOnBannerListener { data, position ->
                if (data.jump_info == null) {
                    if (data.mini_program_url != null && data.mini_program_url != "") {
                        jumpMiniProgram(
                            activity,
                            data.appId,
                            data.userName,
                            data.mini_program_url
                        )
                    } else {
                        // Posts an "open WebActivity" event with an empty first parameter and
                        // jump_str as the second. The EventBus subscriber handles the navigation.
                        var activityEvent = ActivityEvent("open", "WebActivity")
                        activityEvent.param1 = ""
                        activityEvent.param2 = data.jump_str
                        EventBus.getDefault().post(activityEvent)
                    }
                } else {
                    // Copies only the url, mini-program name, jump type and url type into Ad_info
                    // for the jump manager.
                    val adInfo = Ad_info()
                    adInfo.url = data.jump_info.url
                    adInfo.mini_program_name = data.jump_info.mini_program_name
                    adInfo.jump_type = data.jump_info.jump_type
                    adInfo.url_type = data.jump_info.url_type
                    SmyJumpManager.jump(adInfo, context)
                }
            }
        } else {
            headerView?.findViewById<Banner<*, *>>(R.id.adBanner)?.visibility = View.GONE
        }
    }

}
