/*
 * Builds the map header for a destination page: a background image that opens the map screen, a
 * title and an advertisement banner. getView inflates the layout and wires the image click, and
 * setData later stores the header data and fills the views. The click reads mHeader and
 * isNewAddress only when it fires, so it uses whatever setData and the caller set last. The banner
 * items come from a cached advertisement list stored under "position_advertisement".
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.jump.SmyJumpManager
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_destination.R
import com.calberel.smy_destination.dto.DestHomeDto
import com.bratetra.basecomponet.common.bean.AdvertisementBean
import com.bratetra.basecomponet.common.bean.SalesPackage
import com.bratetra.basecomponet.common.view.adapter.CommonAdvertisementAdapter
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.youth.banner.Banner

class MapHeader(var context: Context, var recyclerView: RecyclerView, var city_id: String) {
    var headerView: View? = null
    var activity: Activity
    var layoutInflater: LayoutInflater? = null
    /**
     * Null until setData runs; until then the click sends null strings and a smy_type of 1.
     */
    private var mHeader: DestHomeDto.Header? = null
    var item: List<SalesPackage>? = null
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        val view = activity.layoutInflater.inflate(R.layout.dest_home_map, recyclerView, false)
        headerView = view
        val imgBg = view.findViewById<ImageView>(R.id.imgBg)

        imgBg.setOnClickListener {
            // city_id.toInt() runs on each click and throws NumberFormatException if city_id is
            // not numeric.
            AppRouter.getInstance().build("/dest/path/DiscriptionMapActivity")
                    .withInt("city_id", city_id.toInt())
                    .withString("smy_province", mHeader?.map_city_name)
                    .withString("smy_city", mHeader?.name)
                    .withString("smy_country", mHeader?.country_name)
                    .withString("smy_desc", mHeader?.audio_desc)
                    .withString("smy_img", mHeader?.pic_url)
                    .withInt("smy_type", mHeader?.level ?: 1)
                    .withBoolean("smy_data", isNewAddress)
                    .navigation(context)
        }
        return view

    }

    /**
     * 初始化广告条
     */
    private fun initAdvertisementBanner() {
        // The cached value is cast to a List, and each element is cast to AdvertisementBean while
        // the loop searches for the key "distribution".
        val any = MainMMKV.get().getObject(
                "position_advertisement"
        )
        if (any != null) {
            val list = any as List<*>
            if (!list.isEmpty()) {
                for (bean in list) {
                    if ((bean as AdvertisementBean).key == "distribution") {
                        val itemInformationTips: List<AdvertisementBean.Item>? =
                            bean.items
                        // Only the first matching bean is used; if none matches or nothing is
                        // cached, initBanner is never called and the banner keeps its current
                        // visibility.
                        initBanner(itemInformationTips)
                        return
                    }
                }
            }
        }
    }

    private fun initBanner(bannerList: List<AdvertisementBean.Item>?) {
        // A non-empty list shows the banner and routes taps on an item to
        // SmyJumpManager.jumpAdvertisement; null or empty hides it.
        if (bannerList != null && !bannerList.isEmpty()) {
            headerView?.findViewById<Banner<*, *>>(R.id.adBanner)?.visibility = View.VISIBLE
            val mAdvertisementAdapter = CommonAdvertisementAdapter(bannerList)
                (headerView?.findViewById<View>(R.id.adBanner) as Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>).run {
                    setAdapter(mAdvertisementAdapter)
                    setOnBannerListener { data, position ->
                        SmyJumpManager.jumpAdvertisement(
                        data,
                        this@MapHeader.context
                )
                    }
                }

        } else {
            headerView?.findViewById<Banner<*, *>>(R.id.adBanner)?.visibility = View.GONE
        }

    }


    fun setData(data: DestHomeDto.Header) {
        mHeader = data
        // The title is the destination name followed by a fixed suffix.
        headerView?.findViewById<TextView>(R.id.tv_name)?.text = "${data.name}文化旅游地图"
        // Loads destination_pic into imgBg with a corner radius of 6.
        GlideWrapper.loadRounddedCornersImage(
            data.destination_pic,
            headerView?.findViewById<ImageView>(R.id.imgBg),
            6
        )
        initAdvertisementBanner()
    }

    /**
     * Sent as the smy_data extra, read when the image is clicked.
     */
    var isNewAddress: Boolean = false

    init {
        activity = context as Activity
    }
}
