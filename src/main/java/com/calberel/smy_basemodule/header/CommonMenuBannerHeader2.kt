/*
 * Shows an advertisement banner built with BannerMenuAdapter. Its items come either from the list
 * cached under "position_advertisement" or from items passed directly to initBanner. A tap jumps
 * straight to the tapped item through SmyJumpManager.jumpAdvertisement. Reading view inflates the
 * binding into the lateinit headerView, which the init methods need first.
 */
package com.calberel.smy_basemodule.header

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import com.calberel.smy_basemodule.databinding.HomeCommonMenuBanner2Binding
import com.calberel.smy_basemodule.jump.SmyJumpManager
import com.bratetra.basecomponet.common.bean.AdvertisementBean
import com.bratetra.basecomponet.mmkv.MainMMKV

/**
 * 首页通用菜单 图片广告轮播
 */
class CommonMenuBannerHeader2(context: Context) {
    var context: Context
    lateinit var headerView: HomeCommonMenuBanner2Binding
    var activity: Activity
    init {
        this.context = context
        activity = this.context as Activity
    }

    val view: View
        get() {
            headerView = HomeCommonMenuBanner2Binding.inflate(activity.layoutInflater)
            return headerView.getRoot()
        }


    fun initAdvertisementBanner(type: String, hide_spacing: Boolean? = false) {
        val list = MainMMKV.get().getObject("position_advertisement")
        // The cached object is cast unchecked, and only the first page whose key equals type is
        // shown and logged.
        if (list != null && (list as List<AdvertisementBean>).isNotEmpty()) {
            for (page in list) {
                if (page.key == type) {
                    initBanner(page.items, hide_spacing)
                    Log.i("TAG1",page.key+"="+page.items)
                    break
                }
            }
        }
    }

    fun initBanner(data: List<AdvertisementBean.Item>?, hide_spacing: Boolean? = false) {
        if (data != null && data.size > 0) {
            headerView.bannerLayout.visibility = View.VISIBLE
            headerView.cltParent.visibility = View.VISIBLE
            // Only an explicit true hides the spacer; null and false keep it visible.
            headerView.space.visibility=if (hide_spacing==true) View.GONE else View.VISIBLE

            val bannerAdapter = BannerMenuAdapter(context, data)
            headerView.bannerLayout.setAdapter(bannerAdapter)
            // The tapped position indexes straight into the captured data list.
            bannerAdapter.setOnBannerItemClickListener {
                SmyJumpManager.jumpAdvertisement(data[it],context)
            }
        } else {
            // Hiding the parent container alone hides the whole header when there is nothing to
            // show.
            headerView.cltParent.visibility = View.GONE
        }
    }

}
