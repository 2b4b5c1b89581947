/*
 * Inflates and fills a map banner header: a title and a rounded background picture that opens the
 * map description screen when tapped. getView must run before either fill method, since both look
 * up their views through headerView. setData serves a city and stores its id. setProvinceData
 * serves a province and passes extra map details along with the same city_id.
 */
package com.calberel.smy_destination.adapter.city

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_destination.R
import com.calberel.smy_destination.dto.DestHomeCityDto
import com.calberel.smy_destination.dto.DestHomeDto
import com.bratetra.basecomponet.common.bean.SalesPackage
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class ProvinceMapHeader(context: Context, val recyclerView: SwipeRecyclerView?, var city_id: String) {

    var context: Context = context
    var activity: Activity = context as Activity
    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null

    var isNewAddress: Boolean = false

    fun getView(): View {

        layoutInflater = LayoutInflater.from(context)
        // Inflated against the list so its layout params resolve, but not attached to it.
        val headView =
                activity.layoutInflater.inflate(R.layout.dest_home_map_province, recyclerView, false)
        headerView = headView

        return headView
    }

    var item: List<SalesPackage>? = null

    private var mHeader: DestHomeCityDto.Header? = null
    fun setData(data: DestHomeCityDto.Header) {
        mHeader = data
        // Only this method updates city_id. setProvinceData reuses whatever id the constructor or
        // the last setData call left.
        city_id = data.city_id

        val tvName = headerView?.findViewById<TextView>(R.id.tv_name)
        tvName?.text = data.city_name + "旅游地图"
        var destinationPic = data.destination_pic
        val imgBg = headerView?.findViewById<ImageView>(R.id.imgBg)
        // The picture loads with a corner radius of 6.
        GlideWrapper.loadRounddedCornersImage(destinationPic, imgBg, 6)
        headerView?.findViewById<ImageView>(R.id.imgBg)?.setOnClickListener {
            // city_id and isNewAddress are read when the tap happens, not when the listener is
            // set. toInt() throws NumberFormatException for a non-numeric id.
            AppRouter.getInstance().build("/dest/path/DiscriptionMapActivity")
                    .withInt("city_id", city_id.toInt())
                    .withBoolean("smy_data", isNewAddress)
                    .navigation(context)
        }

    }

    fun setProvinceData(data: DestHomeDto.Header) {

        val tvName = headerView?.findViewById<TextView>(R.id.tv_name)
        tvName?.text = data.map_city_name + "文旅地图"
        var destinationPic = data.destination_pic
        val imgBg = headerView?.findViewById<ImageView>(R.id.imgBg)
        GlideWrapper.loadRounddedCornersImage(destinationPic, imgBg, 6)
        headerView?.findViewById<ImageView>(R.id.imgBg)?.setOnClickListener {
            // Sends the province's map name, place name, country, audio description, picture and
            // level alongside the id and the isNewAddress flag.
            AppRouter.getInstance().build("/dest/path/DiscriptionMapActivity")
                    .withInt("city_id", city_id.toInt())
                    .withString("smy_province", data.map_city_name)
                    .withString("smy_city", data.name)
                    .withString("smy_country", data.country_name)
                    .withString("smy_desc", data.audio_desc)
                    .withString("smy_img", data.pic_url)
                    .withInt("smy_type", data.level)
                    .withBoolean("smy_data", isNewAddress)
                    .navigation(context)
        }

    }


}
