/*
 * Shows a destination on an AMap map, paints the boundaries of its administrative areas in colour,
 * and plots scenic spots, museums or exhibitions for the area the user picks. initView reads the
 * intent extras, builds the colour tables and starts a district search for the province.
 * onDistrictSearched then goes down from country to province to city by starting more searches,
 * and draws each returned boundary as a polygon. When a camera move ends, cameraChangeFinish
 * switches between zoom tiers: it either redraws polygons from kept options or starts a new
 * search. A tap is handled 800 ms after the finger lifts by mRun, which recolours the tapped
 * polygon and starts a reverse geocode; the geocode listener asks the view model for city info,
 * and that observer reloads the points and refreshes the bottom info panel. All these asynchronous
 * callbacks share the mutable flags and polygon caches declared as fields, and the lifecycle calls
 * are passed on to the MapView.
 */
package com.calberel.smy_destination.ui.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.os.PersistableBundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.district.DistrictItem
import com.amap.api.services.district.DistrictResult
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.lxj.xpopup.core.BasePopupView
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.MapCityData
import com.calberel.smy_basemodule.utils.ThreadUtil
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_destination.R
import com.calberel.smy_destination.databinding.DestDisMapActivityBinding
import com.calberel.smy_destination.dto.DistributionMapDto
import com.calberel.smy_destination.dto.ScenicMuseumExhibitionDto
import com.calberel.smy_destination.ui.dialog.MapScenicDialog
import com.calberel.smy_destination.ui.dialog.MapScenicPointDialog
import com.calberel.smy_destination.ui.view.DiscriptionMapView
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.showToast
import com.bratetra.ex.toJson

import java.io.IOException
import java.util.Random

import kotlinx.android.synthetic.main.dest_dis_map_activity.*

import org.greenrobot.eventbus.EventBus

import com.calberel.smy_basemodule.R as BaseR

/**
 * Registered with ARouter under this path; callers send city_id, lat and lng, and the smy_* extras
 * read in initView.
 */
@Route(path = "/dest/path/DiscriptionMapActivity")
class DiscriptionMapActivity : BaseActivityEx<DestDisMapActivityBinding, DestViewModel>()
        , DiscriptionMapView.onMarkerClickListener
        , DistrictSearch.OnDistrictSearchListener
        , AMap.OnCameraChangeListener {
    // City whose points are requested; the observer of mapCityDataLists replaces it with the id
    // returned for a tapped place, unless that id is -1.
    var city_id = 0
    var scenic_id = 0
    // Point category passed to distribution_map; showData reads 0 as scenic spots, 1 as museums
    // and 2 as exhibitions.
    var select_type = 0
    // Page number for distribution_map; set back to 1 whenever the category or the selected place
    // changes.
    var page = 1
    var crux = ""
    // When true, initData sends "0","0" in place of the coordinates; cameraChangeFinish clears it
    // once the camera longitude no longer matches lng.
    var isNewAddress = false
    // Coordinates that initData sends, kept as strings; they start from the extras or the stored
    // location.
    var lng = ""
    var lat = ""
    // Latest location fix or tapped point; they become lat/lng after a successful reverse geocode
    // and are sent directly by the mapCityDataLists observer.
    var tmplng = ""
    var tmplat = ""
    private var provinceName:String?=null
    private var cityName:String?=null
    private var countryName:String?=null
    private var desc:String?=null
    private var picUrl:String?=null
    private var mAMap: AMap? = null
    var mDiscriptionMapView: DiscriptionMapView? = null
    var scenicDialog: MapScenicDialog? = null
    var mapScenicPointDialog: MapScenicPointDialog? = null
    val layoutid = R.layout.dest_dis_map_activity
    override fun initVariableId(): Int = 0
    // When set, district boundaries in city mode are drawn without a stroke and stored in
    // cacheCityPolygons, so taps on them are ignored.
    private var isSearchDist = false
    // Lets the camera centre only on the first successful district result after each reset, so the
    // results for child areas do not move it again.
    private var isShow = false
    // Country view: the province named provinceName is coloured and the other provinces are
    // painted gray.
    private var isSearchCountry = false
    // Set when the province mode zooms out to country view; cameraChangeFinish needs it before it
    // can switch back.
    private var isZoomCountry = false
    private var mapCityDialog:BasePopupView?=null
    /**
     * 手势的x坐标
     */
    private var clickX = 0
    /**
     * 手势的y坐标
     */
    private var clickY = 0
    // Set by ACTION_MOVE and cleared by ACTION_DOWN; mRun skips a gesture that dragged the map.
    private var isMoveMap: Boolean = false
    override fun initView() {
        // The style bytes are loaded here, and the map load listener in onCreate enables them.
        setMapCustomStyleFile(this, "style.data")
        city_id = intent.getIntExtra("city_id", 0)
        isNewAddress = intent.getBooleanExtra("smy_data", false)
        binding.toolbar.findViewById<TextView>(R.id.tv_title).text = "地图"
        provinceName = intent.getStringExtra("smy_province")
        cityName = intent.getStringExtra("smy_city")
        countryName = intent.getStringExtra("smy_country")
        desc = intent.getStringExtra("smy_desc")
        picUrl = intent.getStringExtra("smy_img")
        cityLevel = intent.getIntExtra("smy_type", 1)
        in_china = intent.getIntExtra("smy_china", 1)
        XLog.i("DiscriptionMapActivity", "cityLevel=$cityLevel---provinceName=$provinceName")
        // If reading the extras throws, both coordinates are cleared, so the stored location below
        // is used.
        try {
            lat = intent.getStringExtra("lat") ?: ""
            lng = intent.getStringExtra("lng") ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            lng = ""
            lat = ""
        }

        // An empty coordinate falls back to the location kept in SharedPreference, turned into a
        // string.
        if (lat.isEmpty()) {
            lat = SharedPreference.getLocationLat().toString()
        }
        if (lng.isEmpty()) {
            lng = SharedPreference.getLocationLng().toString()
        }
        // The tap and location coordinates start equal to the query coordinates until a fix or a
        // tap replaces them.
        tmplng = lng
        tmplat = lat
        mDiscriptionMapView = DiscriptionMapView(this,mMapView,this)
        // Only a fix with error code 0 updates the tap coordinates; a failed fix leaves them as
        // they were.
        mDiscriptionMapView?.onLocationAction = {
            if (it.errorCode==0){
                tmplat = it.latitude.toString()
                tmplng = it.longitude.toString()
            }
        }
        // initColors goes last because it ends by calling startMapColorPaint, and the polygon
        // drawing indexes the colour lists.
        initObserve()
        initOnClick()
        initColors()
    }

    // Resets the polygon caches and search flags, shows the info panel built from the extras, and
    // starts the first boundary search.
    private fun startMapColorPaint(){
        // isInit is never cleared here, so the start-up painting runs at most once for each
        // activity instance.
        if (isInit) return
        cachePolygons.clear()
        cacheCityPolygons.clear()
        isShow = false
        isHasProvince = false
        isHasCountry = false
        isInit = true
        zoomLevel = 6f
        val mapCityData = MapCityData().apply {
            city_id = this@DiscriptionMapActivity.city_id
            pic_url = picUrl
            desc = this@DiscriptionMapActivity.desc
            name = cityName
            coutry_name = countryName
            province_name = provinceName
            level = cityLevel
        }
        showCityInfoDialog(mapCityData)
        // Only places inside China (smy_china == 1) that have a province name start a district
        // search; otherwise just the panel is shown.
        if (in_china == 1 && !provinceName.isNullOrEmpty()) {
            startSearch(provinceName!!)
        }
    }


    // Fills four lists of 21 colours each, kept in the same index order, and builds lookup maps
    // from an unselected fill to its selected fill and side colour.
    private fun initColors(){
        colorUnSelects.add(Color.parseColor("#FBDFE4"))
        colorUnSelects.add(Color.parseColor("#FCDB9B"))
        colorUnSelects.add(Color.parseColor("#CDE1DF"))

        colorUnSelects.add(Color.parseColor("#FBD4AF"))
        colorUnSelects.add(Color.parseColor("#FEAFAC"))
        colorUnSelects.add(Color.parseColor("#FFB799"))
        colorUnSelects.add(Color.parseColor("#FCD8C9"))
        colorUnSelects.add(Color.parseColor("#F9A48C"))
        colorUnSelects.add(Color.parseColor("#E9AFE3"))
        colorUnSelects.add(Color.parseColor("#FDDFD4"))
        colorUnSelects.add(Color.parseColor("#BCC699"))
        colorUnSelects.add(Color.parseColor("#D0ECDA"))
        colorUnSelects.add(Color.parseColor("#FFCED3"))
        colorUnSelects.add(Color.parseColor("#FFE391"))
        colorUnSelects.add(Color.parseColor("#EAEAA3"))
        colorUnSelects.add(Color.parseColor("#9CCAC6"))
        colorUnSelects.add(Color.parseColor("#60B8C8"))
        colorUnSelects.add(Color.parseColor("#E7D1F6"))
        colorUnSelects.add(Color.parseColor("#FBF1D7"))
        colorUnSelects.add(Color.parseColor("#A4CDB2"))
        colorUnSelects.add(Color.parseColor("#EDCEDA"))

        colorSelects.add(Color.parseColor("#F6A2B1"))
        colorSelects.add(Color.parseColor("#FDBF47"))
        colorSelects.add(Color.parseColor("#67E0D4"))

        colorSelects.add(Color.parseColor("#FB9F48"))
        colorSelects.add(Color.parseColor("#F95751"))
        colorSelects.add(Color.parseColor("#E0764A"))
        colorSelects.add(Color.parseColor("#EF9B78"))
        colorSelects.add(Color.parseColor("#F98361"))
        colorSelects.add(Color.parseColor("#C63EB8"))
        colorSelects.add(Color.parseColor("#DF9A81"))
        colorSelects.add(Color.parseColor("#89A820"))
        colorSelects.add(Color.parseColor("#39D571"))
        colorSelects.add(Color.parseColor("#F97381"))
        colorSelects.add(Color.parseColor("#E8E82F"))
        colorSelects.add(Color.parseColor("#18C5B6"))
        colorSelects.add(Color.parseColor("#09ACCA"))
        colorSelects.add(Color.parseColor("#B051F0"))
        colorSelects.add(Color.parseColor("#FABE21"))
        colorSelects.add(Color.parseColor("#28AE58"))
        colorSelects.add(Color.parseColor("#FFC51B"))
        colorSelects.add(Color.parseColor("#F45E98"))


        colorSideSelects.add(Color.parseColor("#E42446"))
        colorSideSelects.add(Color.parseColor("#946407"))
        colorSideSelects.add(Color.parseColor("#034841"))

        colorSideSelects.add(Color.parseColor("#994F08"))
        colorSideSelects.add(Color.parseColor("#A30D07"))
        colorSideSelects.add(Color.parseColor("#943007"))
        colorSideSelects.add(Color.parseColor("#9D3408"))
        colorSideSelects.add(Color.parseColor("#A63515"))
        colorSideSelects.add(Color.parseColor("#7E0672"))
        colorSideSelects.add(Color.parseColor("#A6421D"))
        colorSideSelects.add(Color.parseColor("#485C04"))
        colorSideSelects.add(Color.parseColor("#068935"))
        colorSideSelects.add(Color.parseColor("#AE1C2B"))
        colorSideSelects.add(Color.parseColor("#9C9C08"))
        colorSideSelects.add(Color.parseColor("#06766D"))
        colorSideSelects.add(Color.parseColor("#000000"))
        colorSideSelects.add(Color.parseColor("#550B87"))
        colorSideSelects.add(Color.parseColor("#AC7E08"))
        colorSideSelects.add(Color.parseColor("#27480E"))
        colorSideSelects.add(Color.parseColor("#B48A10"))
        colorSideSelects.add(Color.parseColor("#A7124C"))

        colorGraySelects.add(Color.parseColor("#FFCCCCCC"))
        colorGraySelects.add(Color.parseColor("#FFCCCCCC"))
        colorGraySelects.add(Color.parseColor("#FFCCCCCC"))

        colorGraySelects.add(Color.parseColor("#FFCCCCCC"))
        colorGraySelects.add(Color.parseColor("#FFCCCCCC"))
        colorGraySelects.add(Color.parseColor("#FFCCCCCC"))
        colorGraySelects.add(Color.parseColor("#FFCCCCCC"))
        colorGraySelects.add(Color.parseColor("#FFCCCCCC"))
        colorGraySelects.add(Color.parseColor("#FFCCCCCC"))
        colorGraySelects.add(Color.parseColor("#FFCCCCCC"))
        colorGraySelects.add(Color.parseColor("#FFCCCCCC"))
        colorGraySelects.add(Color.parseColor("#FFCCCCCC"))
        colorGraySelects.add(Color.parseColor("#FFCCCCCC"))
        colorGraySelects.add(Color.parseColor("#FFCCCCCC"))
        colorGraySelects.add(Color.parseColor("#FFCCCCCC"))
        colorGraySelects.add(Color.parseColor("#FFCCCCCC"))
        colorGraySelects.add(Color.parseColor("#FFCCCCCC"))
        colorGraySelects.add(Color.parseColor("#FFCCCCCC"))
        colorGraySelects.add(Color.parseColor("#FFCCCCCC"))
        colorGraySelects.add(Color.parseColor("#FFCCCCCC"))
        colorGraySelects.add(Color.parseColor("#FFCCCCCC"))

        // Each unselected colour i maps to selected colour i and side colour i; onMapClick uses
        // colorMaps to turn a polygon's current fill into its highlight.
        colorUnSelects.forEachIndexed { index, i ->
            colorMaps[i] = colorSelects[index]
            colorSideMaps[i] = colorSideSelects[index]
        }

        // Every gray entry is the same colour, so each write replaces the one before, and the gray
        // key ends up mapped to colorSelects[20].
        colorGraySelects.forEachIndexed { index, i ->
            colorMaps[i] = colorSelects[index]
        }

        startMapColorPaint()
    }


    // Reads the whole asset into a byte array sized by available() with a single read; on an
    // IOException styleData stays unset and the error is only printed.
    private fun setMapCustomStyleFile(context: Context, styleName: String) {
        try {
            context.assets.open(styleName).use { inputStream ->
                val b = ByteArray(inputStream.available())
                inputStream.read(b)
                mapStyleOptions.styleData = b
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    // Set by markerClickListener so that the tap mRun handles next is taken as a marker tap and
    // skipped once.
    var isMarkerClick = false
    fun initOnClick() {
        findViewById<ImageView>(R.id.iv_location).setOnClickListener {
          mDiscriptionMapView?.getLocation()
        }
        findViewById<ImageView>(R.id.iv_road).setOnClickListener {
            // Showing roads turns the custom style off, and hiding them turns it back on; each
            // toggle pushes the options to the map again.
            isShowRoad = !isShowRoad
            if (isShowRoad) {
                findViewById<TextView>(R.id.tv_road).text = "关闭路网"
                findViewById<ImageView>(R.id.iv_road).setImageResource(R.mipmap.smy_map_road_on)
                mapStyleOptions.isEnable = false
            } else {
                findViewById<TextView>(R.id.tv_road).text = "显示路网"
                findViewById<ImageView>(R.id.iv_road).setImageResource(R.mipmap.smy_map_road_off)
                mapStyleOptions.isEnable = true
            }
            mAMap?.setCustomMapStyle(mapStyleOptions)
        }
        findViewById<ImageView>(R.id.iv_scenic)?.setOnClickListener {
            // Any open point-type dialog is dismissed before a new one is made with the current
            // select_type.
            mapScenicPointDialog?.dismiss()
            mapScenicPointDialog = MapScenicPointDialog(this,select_type)
            // Choosing a type resets paging and reloads the points through initData.
            mapScenicPointDialog!!.onPointType = { type ->
                select_type = type
                page = 1
                initData()
            }
            mapScenicPointDialog!!.show()
        }
    }

    private var isShowRoad = false
    // Starts an asynchronous reverse geocode within 200 m of the point, using AMAP coordinates;
    // the answer arrives in GeocodeSearchListener.onRegeocodeSearched.
    private fun startReo(latLng: LatLng){
        val regeocodeQuery = RegeocodeQuery(
            LatLonPoint(
                latLng.latitude,
                latLng.longitude
            ), 200f, GeocodeSearch.AMAP
        )
        // The first use of geocoderSearch creates the lazy GeocodeSearch and attaches its
        // listener.
        geocoderSearch.getFromLocationAsyn(regeocodeQuery)
    }

    // Receives every district search started by startSearch. A country result starts a search for
    // the matching province. A province or city result that is not a descendant of a search
    // already in progress starts searches for its children. Any other result has its boundary
    // drawn. The flags isHasCountry and isHasProvince decide which of these happens.
    override fun onDistrictSearched(districtResult: DistrictResult?) {
        if (districtResult == null || districtResult.district == null) {
            return
        }
        if (districtResult.aMapException != null) {
            Log.i(
                "onDistrictSearched",
                "districtResult.aMapException.errorCode =" + districtResult.aMapException.errorCode
            )
        }
        // Only a result that carries error code 1000 is handled; a different code shows a toast,
        // and a result with no exception object does nothing.
        if (districtResult.aMapException != null && districtResult.aMapException.errorCode == 1000
        ) {
            // 获取查询区域的边界信息
            val district: List<DistrictItem>? = districtResult.district
            if (district == null || district.isEmpty()) {
                return
            }
            // Only the first matching district item is used.
            val districtItem = district[0]
            Log.i("onDistrictSearched", "result=${district.toJson()}")

            //城市中心
            val center: LatLonPoint? = districtItem.center
            if (center!=null&&!isShow){
                isShow = true
                mAMap!!.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            center.latitude,
                            center.longitude
                        ), zoomLevel
                    )
                )
                // In province mode the camera zooms in a second time after one second, by 2.5
                // levels: for example from 6 to 8.5.
                if (cityLevel == 1){
                    binding.mMapView.postDelayed({
                        mAMap!!.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                    center.latitude,
                                    center.longitude
                                ), zoomLevel + 2.5f
                            )
                        )
                    },1000)

                }
            }

            //国家获取到省集合
            if (districtItem.level == "country"&&districtItem.subDistrict !=null&&districtItem.subDistrict.size>0){
                // startsWith("") is true, so a null provinceName matches the first subdistrict.
                // The return inside forEach exits the whole callback, so only one province is
                // searched and the country boundary itself is not drawn.
                isHasCountry = true
                districtItem.subDistrict.forEach {
                    if (it.name == provinceName||it.name.startsWith(provinceName ?: "")){
                        val pStr = it.name
                        startSearch(pStr)
                        return
                    }
                }
                return
            }

            // A province reached directly, with no country search above it, turns on camera
            // tracking and starts one search per child city; isHasProvince makes those child
            // results fall through to drawing.
            if (districtItem.level == "province"){
                if (!isHasCountry){
                    mAMap?.addOnCameraChangeListener(this)
                    if (districtItem.subDistrict !=null&&districtItem.subDistrict.size>0){
                        isHasProvince = true
                        districtItem.subDistrict.forEach {
                            val pStr = it.name
                            startSearch(pStr)
                        }
                        return
                    }
                }
            }

            // A city searched directly (city mode, or a zoom-in) starts searches for its
            // districts; those district results fall through to the drawing code below.
            if (districtItem.level == "city"){
                if (!isHasProvince&&!isHasCountry) {
                    mAMap?.addOnCameraChangeListener(this)
                    if (districtItem.subDistrict !=null&&districtItem.subDistrict.size>0){
                        districtItem.subDistrict.forEach {
                            val pStr = it.name
                            startSearch(pStr)
                        }
                        return
                    }
                }
            }

            //获取边界集合
            runOnUiThread {
                val polygonStrArr = districtItem.districtBoundary()
                //多边形
                if (polygonStrArr != null && polygonStrArr.isNotEmpty()) {
                    for (polygonStr in polygonStrArr) {
                        // Each boundary string is read as "lng,lat;lng,lat…", so "116.40,39.90"
                        // becomes LatLng(39.90, 116.40).
                        val polygonStrs = polygonStr.split(";".toRegex()).toTypedArray()
                        //点的集合
                        val latLngs: MutableList<LatLng> = ArrayList()
                        for (s in polygonStrs) {
                            val lngLat = s.split(",".toRegex()).toTypedArray()
                            val lat = lngLat[1].toDouble()
                            val lng = lngLat[0].toDouble()
                            val latLng = LatLng(lat, lng)
                            latLngs.add(latLng)
                        }
                        val cityNameItem = districtItem.name
                        // One random index serves colorSelects, colorUnSelects and
                        // colorGraySelects alike, because all three hold 21 entries.
                        val randomColorSelect = Random().nextInt(colorSelects.size)
                        if (cityLevel ==2){
                            // District polygons in city mode get a random pastel colour and no
                            // stroke, and go into cacheCityPolygons, where onMapClick ignores taps
                            // on them.
                            if (isSearchDist){
                                val polylineOption = PolygonOptions().addAll(latLngs)
                                    .fillColor(colorUnSelects[randomColorSelect])
                                    .strokeWidth(0f)
                                val polygon = mAMap!!.addPolygon(polylineOption)
                                cacheCityPolygons.add(polygon)
                                mCountryPolygonOptions.add(polylineOption)
                                continue
                            }
                            // The city whose name equals or starts with cityName is coloured and
                            // its neighbours are gray; all of them get a white 3px stroke and go
                            // into cachePolygons so that taps can recolour them.
                            if (cityNameItem!=null&&(cityNameItem == cityName||cityNameItem.startsWith(cityName ?: ""))){
                                val polylineOption = PolygonOptions().addAll(latLngs)
                                    .fillColor(colorUnSelects[randomColorSelect])
                                    .strokeWidth(3f)
                                    .strokeColor(Color.WHITE)
                                val polygon = mAMap!!.addPolygon(polylineOption)
                                cachePolygons.add(polygon)
                                mPolygonOptions.add(polylineOption)
                            }else{
                                val polylineOption = PolygonOptions().addAll(latLngs)
                                    .fillColor(colorGraySelects[randomColorSelect])
                                    .strokeWidth(3f)
                                    .strokeColor(Color.WHITE)
                                val polygon = mAMap!!.addPolygon(polylineOption)
                                cachePolygons.add(polygon)
                                mPolygonOptions.add(polylineOption)
                            }
                            continue
                        }


                        //绘制边界
                        if (isSearchCountry){
                            // Country view: only an exact match with provinceName is coloured; the
                            // options are kept in mCountryPolygonOptions so a later zoom-out can
                            // redraw them without a new search.
                            if (cityNameItem == provinceName){
                                val polylineOption = PolygonOptions().addAll(latLngs)
                                    .fillColor(colorUnSelects[randomColorSelect])
                                    .strokeWidth(3f)
                                    .strokeColor(Color.WHITE)
                                val polygon = mAMap!!.addPolygon(polylineOption)
                                cachePolygons.add(polygon)
                                mCountryPolygonOptions.add(polylineOption)
                            }else{
                                val polylineOption = PolygonOptions().addAll(latLngs)
                                    .fillColor(colorGraySelects[randomColorSelect])
                                    .strokeWidth(3f)
                                    .strokeColor(Color.WHITE)
                                val polygon = mAMap!!.addPolygon(polylineOption)
                                cachePolygons.add(polygon)
                                mCountryPolygonOptions.add(polylineOption)
                            }
                            continue
                        }

                        // Default province-mode drawing: each area takes the next colour in turn,
                        // with no stroke, and its options go into mPolygonOptions for redrawing
                        // after a zoom-in.
                        val polylineOption = PolygonOptions().addAll(latLngs)
                            .fillColor(colorUnSelects[currentColorNum])
                            .strokeWidth(0f)
                        val polygon = mAMap!!.addPolygon(polylineOption)
                        cachePolygons.add(polygon)
                        mPolygonOptions.add(polylineOption)


                        // With 21 colours the index goes back to 0 when it reaches 20, so this
                        // path uses indices 0 through 19.
                        currentColorNum++
                        if (currentColorNum >= colorUnSelects.size - 1) {
                            currentColorNum = 0
                        }

                    }
                }
            }
        } else if (districtResult.aMapException != null) {
            showToast(districtResult.aMapException.errorCode.toString())
        }
    }

    // Kept across callbacks, so sibling areas drawn from separate search results get different
    // colours.
    private var currentColorNum = 0
    /**
     * 根据行政区查询区域(搜索)
     */
    private fun startSearch(keywords:String) {
        try {
            val search = DistrictSearch(this)
            val query = DistrictSearchQuery()
            query.keywords = keywords//传入关键字：城市/省份等名字
            // The boundary has to be requested, otherwise districtBoundary() returns nothing to
            // draw.
            query.setShowBoundary(true)
            search.query = query
            search.setOnDistrictSearchListener(this)
            search.searchDistrictAsyn() //开始搜索
        } catch (e: AMapException) {
            e.printStackTrace()
        }
    }
    private fun initObserve() {
        // Point list: the loading dialog is shown while loading and dismissed on success or error,
        // and a successful result with data is passed to showData.
        getViewModel().distribution_map.observe(this
        ) {
            when (it.status) {
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    Log.i("showData", "distribution_map ERROR")
                }
                Resource.Status.LOADING -> LoadingDialog.DShow(this)
                Resource.Status.SUCCESS -> {
                    Log.i("showData", "distribution_map SUCCESS")
                    LoadingDialog.DDismiss()
                    it.data?.let { data -> showData(data) }
                }
            }
        }
        // City info for a reverse-geocoded tap: a valid id reloads the points around the tapped
        // coordinates, and the panel is refreshed in every successful case, even when data is
        // null.
        getViewModel().mapCityDataLists.observe(this@DiscriptionMapActivity) {
            when (it.status) {
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    this@DiscriptionMapActivity.showToast(it.message ?: "")
                }
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    // A missing id becomes -1, which skips the reload; the local name hides the
                    // field, so this.city_id is needed to assign the field.
                    val city_id =  it.data?.city_id ?: -1
                    if (city_id!= -1){
                        this.city_id = city_id
                        mViewModel.distribution_map(
                            select_type,
                            scenic_id,
                            city_id,
                            page,
                            crux,
                            tmplng,
                            tmplat
                        )
                    }
                    showCityInfoDialog(it.data)
                }
                else -> {}
            }
        }
    }

    // Fills the bottom panel from a MapCityData. Level 1 shows the province, 2 shows the city with
    // its province, and 0 shows a country; any other level or null data clears only the subtitle.
    private fun showCityInfoDialog(data: MapCityData?){
        val constraint = findViewById<ConstraintLayout>(R.id.layout_city_info)
        val ivCity = findViewById<ImageView>(BaseR.id.iv_city)
        val tvContent = findViewById<TextView>(BaseR.id.tv_content)
        val tvSubTitle = findViewById<TextView>(BaseR.id.tv_sub_title)
        val tvCity = findViewById<TextView>(BaseR.id.tv_city_title)
        val tvProv = findViewById<TextView>(BaseR.id.tv_province)
        val ivClose = findViewById<ImageView>(BaseR.id.iv_close)
        GlideWrapper.display(data?.pic_url, ivCity, 6)
        tvContent.text = data?.desc ?: ""
        if (data?.level == 1) {
            tvSubTitle.text = "省级"
            tvCity.text = data.province_name ?: ""
            tvProv.text = data.coutry_name ?: "中国"
        } else if (data?.level == 2) {
            tvCity.text = data.name ?: ""
            tvSubTitle.text = "地级市"
            tvProv.text = data.province_name ?: ""
        }else if (data?.level == 0){
            tvCity.text = data.name ?: ""
            tvSubTitle.text = "国家"
            tvProv.text = "国家"
        }else {
            tvSubTitle.text = ""
        }
        ivClose.setOnClickListener {
            hideBottomViewAnimator(constraint)
        }

        // Tapping the panel posts the city data on EventBus and closes the activity, but not when
        // the data is null or city_id is 0.
        constraint.setOnClickListener {
            if (data==null||data.city_id==0){
                return@setOnClickListener
            }
            EventBus.getDefault().post(data)
            finish()
        }
        // The entry animation runs only while the panel is hidden, so later calls only update its
        // text.
        if (constraint.visibility != View.VISIBLE){
            showBottomViewAnimator(constraint)
        }
    }

    // Gives the marker view the list that matches select_type; an exhibition list that is null is
    // skipped.
    fun showData(it: DistributionMapDto) {
        if (select_type == 0) {
           mDiscriptionMapView?.setNewData(it.scenic.items)
        } else if (select_type == 1) {
            mDiscriptionMapView?.setNewData(it.museum.items)
        } else if (select_type == 2) {
            if (it.exhibition!=null){
                mDiscriptionMapView?.setNewData(it.exhibition.items)
            }
        }
        // Zoom-to-fit runs only for levels other than province and city, whose camera is driven by
        // the boundary search; any exception is printed and ignored.
        if (cityLevel != 1 && cityLevel != 2){
            try {
                mDiscriptionMapView?.zoomToProperLevel()
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
    }


    // Asks for points around "0","0" while isNewAddress is set; otherwise the query coordinates
    // are used.
    override fun initData() {
        if (this.isNewAddress){
            mViewModel.distribution_map(
                select_type,
                scenic_id,
                city_id,
                page,
                crux,
                "0",
                "0"
            )
        }else{
            mViewModel.distribution_map(
                select_type,
                scenic_id,
                city_id,
                page,
                crux,
                lng,
                lat
            )
        }

    }



    // Called from mRun with the tapped map point. It records the point, paints every cached
    // polygon gray, highlights the one that contains the point, and reverse-geocodes it.
    fun onMapClick(latLng: LatLng){
        Log.i("setOnMapClickListener", "setOnMapClickListener")
        tmplat = latLng.latitude.toString()
        tmplng = latLng.longitude.toString()
        // A tap inside a district polygon in city mode is ignored.
        if (cacheCityPolygons.any { it.contains(latLng) })return
        var isPaint = false
        cachePolygons.forEach {
            it.fillColor = colorGraySelects[0]
            it.strokeWidth = 3f
            it.strokeColor = Color.WHITE
            if (it.contains(latLng)){
                isPaint = true
                // Province mode: each tapped polygon is highlighted from colorMaps, or with a
                // random selected colour when its fill has no entry, and is then geocoded.
                if (cityLevel ==1){
                    isClickMap = true
                    val colorS = colorMaps[it.fillColor]
                    Log.i("setOnMapClickListener", "colorS=$colorS")
                    if (colorS!=null){
                        it.fillColor = colorS
                        it.strokeWidth = 3f
                        it.strokeColor = Color.WHITE
                    }
                    if (colorS == null){
                        val randomColorSelect = Random().nextInt(colorSelects.size)
                        it.fillColor = colorSelects[randomColorSelect]
                        it.strokeWidth = 3f
                        it.strokeColor = Color.WHITE
                    }
                    startReo(latLng)
                }
            }
        }

        // City mode highlights and geocodes in this second pass, and first removes the district
        // overlays.
        if (isPaint){
            if (cityLevel == 2){
                cachePolygons.forEach {
                    it.fillColor = colorGraySelects[0]
                    it.strokeWidth = 3f
                    it.strokeColor = Color.WHITE
                    if (it.contains(latLng)){
                        cacheCityPolygons.forEach {
                            it.remove()
                        }
                        cacheCityPolygons.clear()
                        isClickMap = true
                        val colorS =  colorMaps[it.fillColor]
                        Log.i("setOnMapClickListener", "colorS=$colorS")
                        if (colorS!=null){
                            it.fillColor = colorS
                            it.strokeWidth = 3f
                            it.strokeColor = Color.WHITE
                        }
                        if (colorS == null){
                            val randomColorSelect = Random().nextInt(colorSelects.size)
                            it.fillColor = colorSelects[randomColorSelect]
                            it.strokeWidth = 3f
                            it.strokeColor = Color.WHITE
                        }
                        startReo(latLng)
                    }
                }
            }
        }
    }

    // Level of the place shown: 1 is a province and 2 is a city; it chooses how boundaries are
    // searched, drawn and switched on zoom.
    var cityLevel =1
    private var in_china = 1
    // Zoom tier flags, always set in opposite pairs; the gaps between thresholds (4.5–6 in
    // province mode, 6–8.5 in city mode) keep the tier from flipping back and forth.
    private var isBig = true
    private var isSmall = false
    private val mapStyleOptions = CustomMapStyleOptions()
    // Polygons on the map that taps recolour; they are cleared together with the map whenever the
    // zoom tier changes.
    private val cachePolygons = ArrayList<Polygon>()
    private val cacheCityPolygons = ArrayList<Polygon>()
    private var isInit = false
    private var zoomLevel = 6f
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView has to receive onCreate before its map is used, so mAMap is assigned only
        // after this call.
        mMapView.onCreate(savedInstanceState)
        mAMap = mMapView.map
        binding.tvReviewNumber.text = "审图号：${mAMap?.mapContentApprovalNumber?:""}"

        // A tap is taken as ACTION_UP without any ACTION_MOVE since ACTION_DOWN; mRun is posted
        // 800 ms later so that a marker click on the same touch can set isMarkerClick first.
        mMapView.map.setOnMapTouchListener {
            Log.i("setOnMapClickListener", "setOnMapTouchListener=${it.action}")
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    isMoveMap = false
                }
                MotionEvent.ACTION_UP -> {
                     clickX = it.x.toInt()
                     clickY = it.y.toInt()
                    mMapView.postDelayed(mRun,800)
                }
                MotionEvent.ACTION_MOVE -> {
                    isMoveMap = true
                }
            }
        }
            //设置自定义style
        mAMap?.setOnMapLoadedListener {
            // The custom style is applied only after the map has loaded.
            mapStyleOptions.isEnable = true
            mAMap?.setCustomMapStyle(mapStyleOptions)
        }
    }

    var isClickMap = false
    /**
     * 点击事件
     */
    val mRun = Runnable {
        if (!isMarkerClick){
            if (!isMoveMap){
                val pro = mAMap?.projection?.fromScreenLocation(Point(clickX, clickY))
                if (pro!=null){
                    onMapClick(pro)
                }

            }
        }else{
            isMarkerClick = false
        }
    }
    /**
     *地图的回调生命周期
     * */
    override fun onResume() {
        super.onResume()
        // The AMap MapView follows the activity lifecycle, so each callback is passed on to it.
        mMapView.onResume()
    }
    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Passes the state to the MapView so it can restore itself in onCreate.
        mMapView.onSaveInstanceState(outState)
    }
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        mMapView.onSaveInstanceState(outState)
    }
    override fun onDestroy() {
        super.onDestroy()
        mAMap?.clear()
        // Removes a pending tap so that mRun cannot reach the map after it is destroyed.
        mMapView.removeCallbacks(mRun)
        mMapView.onDestroy()
        // Clears the colour tables; a new instance builds them again in initColors.
        colorSelects.clear()
        colorUnSelects.clear()
        colorSideSelects.clear()
        colorMaps.clear()
        colorSideMaps.clear()
    }
    /**
     * 初始化binding
     * */
    override fun getBinding(): DestDisMapActivityBinding {
        return DestDisMapActivityBinding.inflate(layoutInflater)
    }
    /**
     * 初始化viewModel
     */
    override fun getViewModel(): DestViewModel {
        // ViewModelProvider returns the same instance for this activity on every call, so the
        // observers and the requests share one view model.
        return ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel::class.java)
    }
    /**
     *点击marker的回调
     *@param item 景点对象
     **/
    override fun markerClickListener(item: ScenicMuseumExhibitionDto) {
        Log.i("setOnMapClickListener", "markerClickListener")
        // Tells the mRun that the same touch scheduled to skip its map-tap handling.
        isMarkerClick = true
        scenicDialog?.dismiss()
        scenicDialog = MapScenicDialog(this, item,0)
        scenicDialog!!.show()
    }

    private val colorSelects = ArrayList<Int>()
    private val colorUnSelects = ArrayList<Int>()
    private val colorSideSelects = ArrayList<Int>()
    private val colorGraySelects = ArrayList<Int>()
    private val colorMaps = LinkedHashMap<Int,Int>()
    private val colorSideMaps = LinkedHashMap<Int,Int>()
    // Runs when a camera move ends and switches the zoom tier. In province mode, zooming below 4.5
    // shows the country view and zooming back above 6 restores the province view. In city mode,
    // zooming above 8.5 draws districts and zooming back below 6 returns to the province. Each
    // switch resets the search flags and zoomLevel so the next result centres the camera again.
    private fun CameraPosition?.cameraChangeFinish(){
        // Compares string forms of the longitude; any change stops initData from sending the zero
        // coordinates.
        if (lng!=this?.target?.longitude.toString()) isNewAddress = false
        if (this==null) return
        if (cityLevel==1){
            // Back to the province view: the map is cleared, and the kept province polygons are
            // redrawn, or the province is searched again if none were kept.
            if (!isBig&&isSmall&&this.zoom>6f&&isZoomCountry){
                isSmall = false
                isBig = true
                isShow = false
                zoomLevel = 6f
                isHasProvince = false
                isHasCountry = false
                isSearchDist = true
                isSearchCountry = false
                isZoomCountry = false
                mAMap?.clear()
                cachePolygons.clear()
                cacheCityPolygons.clear()
                if (mPolygonOptions.size>0){
                    mPolygonOptions.forEach {
                        mAMap?.addPolygon(it)?.let { p -> cachePolygons.add(p) }
                    }
                }else{
                    if (provinceName !=null){
                        startSearch(provinceName!!)
                    }
                }
            }
            // Out to the country view: the kept country polygons are redrawn, or China is searched
            // when none exist yet; that result then looks for provinceName.
            if (isBig&&!isSmall&&this.zoom<4.5f){
                isZoomCountry = true
                isSmall = true
                isBig = false
                isShow = false
                isSearchDist = false
                isSearchCountry = true
                zoomLevel = 4.5f
                isHasProvince = false
                isHasCountry = false
                mAMap?.clear()
                cachePolygons.clear()
                cacheCityPolygons.clear()
                if (mCountryPolygonOptions.size>0){
                    mCountryPolygonOptions.forEach {
                        mAMap?.addPolygon(it)?.let { p -> cachePolygons.add(p) }
                    }
                }else{
                    if (provinceName !=null){
                        startSearch("中国")
                    }
                }
            }
        } else if (cityLevel==2){
            // City mode zoom-in: the city is searched again with isSearchDist set, so its
            // districts are drawn as overlays that ignore taps.
            if (isBig&&!isSmall&&this.zoom>8.5f){
                isSmall = true
                isBig = false
                isShow = false
                zoomLevel = 8.5f
                isHasProvince = false
                isHasCountry = false
                isSearchDist = true
                if (cityName !=null){
                    startSearch(cityName!!)
                }
            }
            // City mode zoom-out: the province is searched again and the district overlays are
            // removed.
            if (!isBig&&isSmall&&this.zoom<6f){
                isSmall = false
                isBig = true
                isShow = false
                isSearchDist = false
                zoomLevel = 6f
                isHasProvince = false
                isHasCountry = false
                if (provinceName !=null){
                    startSearch(provinceName!!)
                }
                cacheCityPolygons.forEach {
                    it.remove()
                }
                cacheCityPolygons.clear()
            }
        }

    }


    override fun onCameraChange(cameraPosition: CameraPosition?) {

    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
        // Only the end of a move is handled; this listener is added once a province or city result
        // arrives.
        cameraPosition.cameraChangeFinish()
    }

    // Polygon options kept so a tier switch can redraw after mAMap.clear() without searching
    // again: province and city shapes in one list, country-view shapes in the other.
    private val mPolygonOptions = ArrayList<PolygonOptions>()
    private val mCountryPolygonOptions = ArrayList<PolygonOptions>()
    // Show that a country or province search is already stepping down, so child results are drawn
    // instead of starting more searches.
    private var isHasProvince = false
    private var isHasCountry = false
    private val geocoderSearch by lazy {
        GeocodeSearch(this).apply {
            setOnGeocodeSearchListener(GeocodeSearchListener(this@DiscriptionMapActivity))
        }
    }

    // Gets reverse-geocode results for the activity it holds. On success it resets the query state
    // to the tapped point and asks the view model for that city's info.
    class GeocodeSearchListener(private val context: DiscriptionMapActivity): GeocodeSearch.OnGeocodeSearchListener  {

        override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, p1: Int) {
            if (p1 == AMapException.CODE_AMAP_SUCCESS) {
                val regeocodeAddress = regeocodeResult!!.regeocodeAddress
                var cityName: String? = regeocodeAddress.city
                val provinceName: String? = regeocodeAddress.province
                // The tapped place replaces the original city and search, so the ids, paging and
                // keyword are reset and the tapped coordinates become the query coordinates.
                context.city_id = 0
                context.scenic_id = 0
                context.lat = context.tmplat
                context.lng = context.tmplng
                context.page = 1
                context.crux = ""
                context.isClickMap = true
                // When the city or province is missing, the local cityName becomes a fixed
                // placeholder; provinceName was read earlier, so it keeps the geocoder's value.
                if (regeocodeAddress.city.isNullOrEmpty()||regeocodeAddress.province.isNullOrEmpty()){
                    regeocodeAddress.city = ""
                    cityName = "天南"
                    regeocodeAddress.province="地北"
                }

                context.mapCityDialog?.dismiss()
                context.mViewModel.getCityInfoByCoordinate(cityName?:"",provinceName?:"",context.tmplat,context.tmplng)
            }
        }

        override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {

        }

    }

    // Fades the view out while sliding it down by its own height over 300 ms, then sets it to GONE
    // when the animation ends.
    fun hideBottomViewAnimator(view: View) {
        val animatorSet = AnimatorSet()
        animatorSet.play(ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f))
            .with(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, view.height.toFloat()))
        animatorSet.duration = 300
        animatorSet.addListener(HideAnimatorListener(view))
        animatorSet.start()
    }

    // Sets the view to VISIBLE when the animation starts, then fades it in while sliding it from
    // one measured height above its place down to rest.
    fun showBottomViewAnimator(view: View) {
        val animatorSet = AnimatorSet()
        animatorSet.play(ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f))
            .with(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, -view.measuredHeight.toFloat(), 0f))
        animatorSet.duration = 300
        animatorSet.addListener(ShowAnimatorListener(view))
        animatorSet.start()
    }


    // Makes the view visible at the start, so it can be seen while it fades in.
    class ShowAnimatorListener(private val view: View) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            view.visibility = View.VISIBLE
        }
        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    // Hides the view only at the end, so the fade-out stays visible.
    class HideAnimatorListener(private val view: View) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) { }
        override fun onAnimationEnd(animation: Animator) {
            view.visibility = View.GONE
        }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) { }
    }

}
