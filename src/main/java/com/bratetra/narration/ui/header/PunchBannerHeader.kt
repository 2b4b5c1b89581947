/*
 * Builds a RecyclerView header that shows an advertisement carousel. getView inflates the header
 * and must run before setData, because initBanner finds the banner inside headerView. setData
 * reads the cached advertisement groups from MainMMKV, takes the group keyed "scenic_clock_index"
 * and passes its items to initBanner. initBanner either hides the banner or fills it, and each
 * click goes to a mini program, a web page opened through an EventBus event, or SmyJumpManager.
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
import com.bratetra.basecomponet.common.bean.AdvertisementBean.Item
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.view.adapter.CommonAdvertisementAdapter
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.ex.jumpMiniProgram
import com.bratetra.narration.R
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import org.greenrobot.eventbus.EventBus

class PunchBannerHeader(var context: Context, var recyclerView: RecyclerView, viewModel: NarrationVIewModel?) {
    /**
     * The constructor requires an Activity as the context, since it is cast here and used for
     * inflation, the indicator and jumps.
     */
    var activity: Activity = context as Activity
    var viewModel: NarrationVIewModel = viewModel!!
    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // The RecyclerView is passed as parent only so the layout params resolve; attachToRoot is
        // false because the adapter adds the header itself.
        headerView = activity.layoutInflater.inflate(R.layout.header_banner_punch, recyclerView, false)
        return headerView!!
    }

    fun setData(){
        initAdvertisementBanner()
    }

    /**
     * 初始化广告栏
     */
    private fun initAdvertisementBanner() {
        // If nothing is cached under this key, initBanner is never called and the banner keeps the
        // visibility set in its layout.
        val advertisements = MainMMKV.get().getObject("position_advertisement")
        if (advertisements != null) {
            val list = advertisements as List<AdvertisementBean>
            if (list.isNotEmpty()) {
                for (item in list) {
                    // Only the first group with this key is used; break stops the search there.
                    if (item.key == "scenic_clock_index") {
                        initBanner(item.items)
                        break
                    }
                }
            }
        }
    }

    private fun initBanner(list: List<Item>?){
        // An empty or missing item list hides the banner with GONE, so it takes no space in the
        // list.
        if(list == null || list.size == 0){
            headerView?.findViewById<Banner<Item, CommonAdvertisementAdapter>?>(R.id.adBanner)?.visibility = View.GONE
        }else{
            headerView?.findViewById<Banner<Item, CommonAdvertisementAdapter>?>(R.id.adBanner)?.visibility = View.VISIBLE
            (headerView?.findViewById<Banner<Item, CommonAdvertisementAdapter>?>(R.id.adBanner) as Banner<Item, CommonAdvertisementAdapter>).let {
                val indicator = CircleIndicator(activity)
                it.setIndicator(indicator)
                it.setAdapter(CommonAdvertisementAdapter(list))
                // Click routing: jump_info, when present, wins over every other field; otherwise a
                // non-empty mini_program_url opens the mini program, and anything else falls back
                // to the web page.
                it.setOnBannerListener(OnBannerListener<Item> { data, position ->
                    if (data.jump_info == null) {
                        if (data.mini_program_url != null && data.mini_program_url != "") {
                            //指定小程序跳转
                            jumpMiniProgram(activity, data.appId, data.userName, data.mini_program_url)
                        } else {
                            // The web page is not opened directly; a subscriber to this
                            // "open"/"WebActivity" event receives jump_str in param2, with param1
                            // left empty.
                            val activityEvent = ActivityEvent("open", "WebActivity")
                            activityEvent.param1 = ""
                            activityEvent.param2 = data.jump_str
                            EventBus.getDefault().post(activityEvent)
                        }
                    } else {
                        // The jump_info fields are copied one by one into an Ad_info, the type
                        // SmyJumpManager takes.
                        val ad_info = Ad_info()
                        ad_info.url = data.jump_info.url
                        ad_info.mini_program_name = data.jump_info.mini_program_name
                        ad_info.jump_type = data.jump_info.jump_type
                        ad_info.url_type = data.jump_info.url_type
                        SmyJumpManager.jump(ad_info, context)
                    }
                })

            }

        }
    }
}
