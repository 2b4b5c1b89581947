/*
 * Builds the travel-map header card for either a city or a province. getView must run first,
 * because setData and setProvinceData reach their views through headerView and do nothing while it
 * is null. Each setter fills the title and the rounded image, then sets a click that routes to
 * DiscriptionMapActivity with city_id and isNewAddress. The province variant also passes the
 * names, description, image and level.
 */
package com.calberel.smy_destination.adapter.city

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_destination.R
import com.calberel.smy_destination.dto.DestHomeCityDto
import com.calberel.smy_destination.dto.DestHomeDto
import com.bratetra.basecomponet.common.bean.SalesPackage
import com.bratetra.basecomponet.imageload.GlideWrapper

class CityMapHeader(var context: Context, view: RecyclerView?, var city_id: String) {

    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    var activity: Activity
    var item: List<SalesPackage>? = null

    init {
        // The cast throws ClassCastException unless the context is an Activity.
        activity = context as Activity
    }
    /**
     * The click lambdas read this field when they run, not when they are created, so a value set
     * after setData still reaches the map screen.
     */
    var isNewAddress: Boolean = false
    private var mHeader: DestHomeCityDto.Header? = null
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        val view = activity.layoutInflater.inflate(
            R.layout.dest_home_map_city,
            null, false
        )
        headerView = view
        return view
    }

    fun setData(data: DestHomeCityDto.Header) {

        mHeader = data

        // This overwrites the constructor's id. Later clicks, including the province click, send
        // whichever id was stored last.
        this.city_id = data.city_id
        headerView?.findViewById<TextView>(R.id.tv_name)?.setText(data.city_name + "旅游地图")

        // Passing null for the target when getView has not run is left to GlideWrapper to handle.
        GlideWrapper.loadRounddedCornersImage(data.destination_pic, headerView?.findViewById(R.id.imgBg),6)

        // Each call replaces the previous listener. city_id.toInt() runs at click time and throws
        // NumberFormatException for a non-numeric id such as an empty string.
        headerView?.findViewById<ImageView>(R.id.imgBg)?.setOnClickListener {
            AppRouter
                .getInstance()
                .build("/dest/path/DiscriptionMapActivity")
                .withInt("city_id", city_id.toInt())
                .withBoolean("smy_data",isNewAddress)
                .navigation(context)
        }

    }

    fun setProvinceData(data: DestHomeDto.Header) {

        // Province headers title the card with map_city_name rather than a city name.
        headerView?.findViewById<TextView>(R.id.tv_name)?.setText(data.map_city_name + "文旅地图")

        GlideWrapper.loadRounddedCornersImage(data.destination_pic, headerView?.findViewById(R.id.imgBg),6)

        headerView?.findViewById<ImageView>(R.id.imgBg)?.setOnClickListener {
            // setProvinceData never updates city_id, so this sends the constructor value or the
            // last id set by setData.
            AppRouter
                .getInstance()
                .build("/dest/path/DiscriptionMapActivity")
                .withInt("city_id", city_id.toInt())
                .withString("smy_province",data.map_city_name)
                .withString("smy_city",data.name)
                .withString("smy_country",data.country_name)
                .withString("smy_desc",data.audio_desc)
                .withString("smy_img",data.pic_url)
                .withInt("smy_type",data.level)
                .withBoolean("smy_data",isNewAddress)
                .navigation(context)
        }

    }
}
