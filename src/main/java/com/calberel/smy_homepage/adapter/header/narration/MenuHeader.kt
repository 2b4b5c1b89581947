/*
 * Builds the menu header that sits above a home-page RecyclerView and turns tapped category
 * entries into navigation. getView inflates the header layout, and setData later fills its inner
 * list and attaches the click handler, so getView has to run first: setData only reaches the inner
 * list through headerView and does nothing to the view while it is null. Taps branch on link_type:
 * web links leave as an EventBus event, mini-program links go through jumpMiniProgram, and type 0
 * picks a screen from the item id. getCityId and getCityName resolve the current city for the
 * scenic-spot and museum list screens.
 */
package com.calberel.smy_homepage.adapter.header.narration

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.common.dto.APPH5Dto
import com.calberel.smy_basemodule.entity.CourseCateBean
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.ui.dialog.SmyPermissTipDialog
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.NarrationMenuAdapter
import com.calberel.smy_homepage.ui.activity.AllPaintingActivity
import com.bratetra.basecomponet.common.bean.Reverse_GeoResponse
import com.bratetra.basecomponet.common.config.Commons
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.ex.jumpMiniProgram
import org.greenrobot.eventbus.EventBus

class MenuHeader {
    var context: Context
    var recyclerView: RecyclerView
    var layoutInflater: LayoutInflater  ?= null
    var headerView:View ?= null
    var activity:Activity
    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException here.
     */
    constructor(context: Context,recyclerView: RecyclerView){
        this.context = context
        this.activity = context as Activity
        this.recyclerView = recyclerView
    }


     /**
      * The layout is inflated with recyclerView as parent but not attached, so its layout params
      * resolve against that parent while the caller adds the view. Inflation uses the activity's
      * inflater, not the layoutInflater field set just before.
      */
     fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView = activity.layoutInflater.inflate(R.layout.home_head_menu, recyclerView, false)
        return headerView as View
     }

    /**
     * Lookup order is the location object stored under "mainmmkv_location", then
     * SharedPreference.getDestId(); a null, empty or "0" result is replaced by default_destination
     * from the stored APPH5Dto. Example: stored id "0" and a default destination city id of 110
     * return 110.
     */
    fun getCityId():Int{
        var cityId: String? = ""
        var mainMMKVObj: Reverse_GeoResponse.Data? = MainMMKV.get().getObject("mainmmkv_location") as Reverse_GeoResponse.Data?
        val mainCityId = mainMMKVObj?.id
        if (mainCityId != null) {
            cityId = mainCityId
        } else {
            cityId = SharedPreference.getDestId()
        }
        if(cityId.isNullOrEmpty() || cityId.equals("0")){
            val apph5Dto: APPH5Dto? = H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto?
            val defaultDestination = apph5Dto?.default_destination
            if (defaultDestination != null) {
                cityId = defaultDestination.destination_city_id.toString()
            }
        }
        return  cityId!!.toInt()
    }

    /**
     * A stored location whose city_name is non-null wins even when empty; only a null name falls
     * through to the saved location name. Whatever is still null or empty after that becomes the
     * fixed name "北京".
     */
    fun getCityName():String{
        var cityName: String? = ""
        var mainMMKVObj: Reverse_GeoResponse.Data? = MainMMKV.get().getObject("mainmmkv_location") as Reverse_GeoResponse.Data?
        val mainCityName = mainMMKVObj?.city_name
        if (mainCityName != null) {
            cityName = mainCityName
        } else {
            cityName = SharedPreference.getLocationCityName()
        }
        if(cityName.isNullOrEmpty()){
            cityName = "北京"
        }
        return cityName!!
    }

    fun setData(data: List<CourseCateBean>?){
        // The adapter flag is true for fewer than six items, and a null list counts as zero items,
        // so it is true then too.
        var rvAdapter = NarrationMenuAdapter(if(data?.size?:0<6) true else false)
        if (data != null) {
            // Fewer than six items share one row, one grid column each: 4 items give 4 columns.
            // maxOf keeps the span at 1 for an empty list, because GridLayoutManager rejects a
            // span below 1. Six or more scroll horizontally. A null list leaves the layout manager
            // unset.
            if(data.size<6){
                headerView?.findViewById<RecyclerView>(R.id.rec_type)?.layoutManager = GridLayoutManager(context,maxOf(data.size, 1))
            }else{
                headerView?.findViewById<RecyclerView>(R.id.rec_type)?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
            }
        }
        // The inner list does not take part in the outer list's nested scrolling.
        headerView?.findViewById<RecyclerView>(R.id.rec_type)?.setNestedScrollingEnabled(false);
        headerView?.findViewById<RecyclerView>(R.id.rec_type)?.setAdapter(rvAdapter)
        rvAdapter.setNewData(data)
        // position indexes the data list captured by this call, not the adapter's own copy.
        rvAdapter.setOnItemClickListener { adapter, view, position ->
            var item: CourseCateBean? = data?.get(position)
            // A missing link_type counts as 0, so the item is routed by its id.
            var linkType: Int = item?.link_type ?: 0
            var courseId:String? = item?.id?.toString()
            var link:String? = item?.link
            var mini_program_name:String? = item?.mini_program_name
            when (linkType) {
                1 -> {
                    // The event asks a subscriber to open WebActivity, with an empty first
                    // parameter and the link as the second.
                    var event = ActivityEvent("open", "WebActivity")
                    event.setParam1("")
                    event.setParam2(link)
                    EventBus.getDefault().post(event)
                }
                2 -> {
                    context.jumpMiniProgram(Commons.WEIXIN_ID, mini_program_name, link)
                }
                0 -> {
                    // The id is compared as a string. Ids with no branch here do nothing on tap.
                    when(courseId){
                        "6" ->{
                            AppRouter.getInstance().build("/narration/path/ShowListActivity").navigation(context)
                        }
                        "7" ->{
                            val intent = Intent (activity,AllPaintingActivity::class.java)
                            activity.startActivity(intent)
                        }
                        "8" ->{
                            AppRouter.getInstance().build("/home/path/BaoListNewActivity").navigation(context)
                        }
                        "9" -> {
                            // The same topic screen opens from id "14" below, with from set to 6
                            // instead of 5.
                            AppRouter.getInstance().build("/video/path/VideoTopicActivity")
                                .withInt("from", 5)
                                .navigation(activity)
                        }
                        "10" -> {
                            // Ids "10" and "11" open the same list screen with the resolved city;
                            // they differ only in smy_type (1 or 2) and the smy_data label.
                            AppRouter.getInstance().build("/dest/path/ScenicMuseumListNewActivity")
                                .withInt("smy_city", getCityId())
                                .withInt("smy_type", 1)
                                .withString("smy_name", getCityName())
                                .withString("smy_data", "景区")
                                .navigation(activity)
                        }
                        "11" -> {
                            AppRouter.getInstance().build("/dest/path/ScenicMuseumListNewActivity")
                                .withInt("smy_city", getCityId())
                                .withInt("smy_type", 2)
                                .withString("smy_name", getCityName())
                                .withString("smy_data", "博物馆")
                                .navigation(activity)
                        }
                        "12" -> { // needs the camera; asks for it first when not granted
                            // With the camera already granted, the OCR screen opens at once and
                            // the return skips the dialog.
                            if (XPermission.checkPermission(activity, Manifest.permission.CAMERA)) {
                                AppRouter.getInstance().build("/narration/path/AiOcrActivity").navigation(context)
                                return@setOnItemClickListener
                            }
                            // The dialog explains the camera use and carries the "permiss_camera"
                            // key; the system request is made only once the user confirms it.
                            val dialog = SmyPermissTipDialog(
                                    activity,
                                    "是否允许APP获取您的以下权限？\n• 拍摄照片与录制视频：用于博物馆铭牌拍照识别与展品二维码扫码识别功能等",
                                    "permiss_camera", true, false)
                            dialog.show()
                            dialog.onConfirm = {
                                XPermission.requestPermissions(activity,
                                        120, arrayOf(Manifest.permission.CAMERA),
                                        object : XPermission.OnPermissionListener {
                                            override fun onPermissionGranted() {
                                                // A grant stores false under "permiss_camera" and
                                                // opens the OCR screen. A denial stores true and
                                                // navigates nowhere.
                                                SPUtils.getInstance().put("permiss_camera",false)
                                                AppRouter.getInstance()
                                                        .build("/narration/path/AiOcrActivity")
                                                        .navigation(context)
                                            }

                                            override fun onPermissionDenied() {
                                                SPUtils.getInstance().put("permiss_camera",true)
                                            }
                                        })
                            }
                        }
                        "13" -> {
                            // Opens WebActivity on the URL returned by getVR(); ids "35" and "39"
                            // below do the same with getVRExhibition().
                            WebActivity.open(activity,"", H5URLMMKV.get().getVR(),0)
                        }
                        "14" -> {
                            AppRouter.getInstance().build("/video/path/VideoTopicActivity")
                                .withInt("from", 6).navigation(activity)
                        }
                        "40", "41", "42" -> {
                            // Ids "40", "41" and "42" all lead to the same 3D museum screen.
                            AppRouter.getInstance().build("/home/path/Museum3DActivity").navigation(activity)
                        }
                        "35", "39" -> {
                            WebActivity.open(activity,"", H5URLMMKV.get().getVRExhibition(),0)
                        }
                    }
                }
            }
        }
    }
}
