/*
 * Shows an AMap view that outlines the administrative areas under a region passed in the intent.
 * initView reads the names and the level, then startSearch sends an asynchronous district query.
 * The result arrives in onDistrictSearched, which either queries each sub-district again or parses
 * the boundary strings into polygons. Polygons are built off the UI thread, added on it, and kept
 * in cachePolygons so that the map click listener set in onCreate can recolor the tapped area. The
 * index-aligned color lists filled by initColors are shared by the drawing code and the click
 * code.
 */
package com.calberel.smy_destination.ui.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.district.DistrictResult
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.utils.ThreadUtil
import com.calberel.smy_destination.R
import com.calberel.smy_destination.databinding.DestCitymapActivityBinding
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.ex.showToast
import com.bratetra.ex.toJson

import java.io.IOException
import java.io.InputStream
import java.util.Random

/**
 * 地图
 */
@Route(path = "/dest/path/CityMapActivity")
class CityMapActivity : BaseActivityEx<DestCitymapActivityBinding, DestViewModel>(),
    DistrictSearch.OnDistrictSearchListener {

    /**
     * The region the first district query starts from; no query is made when it is null or empty.
     */
    private var provinceName: String? = null
    /**
     * Compared with each drawn district's name; when cityLevel is 2, the matching area is drawn in
     * its selected colors.
     */
    private var cityName: String? = null
    private var mAMap: AMap? = null
    /**
     * Set by the first search result that has a center, so the camera is animated only once per
     * load.
     */
    private var isShow = false
    /**
     * Once a province result has expanded its children, later city results are drawn instead of
     * being expanded again.
     */
    private var isHasProvince = false //是否有省
    /**
     * Set by a country result; it stops province and city results from expanding, so a country
     * search ends with polygons per province.
     */
    private var isHasCountry = false //是否有国家
    /**
     * Defaults to 1 when the extra is missing; only the value 2 turns on highlighting of cityName.
     */
    private var cityLevel = 1
    /**
     * The three palettes are filled index by index, so entry i of each list belongs to the same
     * palette slot.
     */
    private val colorSelects = mutableListOf<Int>()
    private val colorUnSelects = mutableListOf<Int>()
    private val colorSideSelects = mutableListOf<Int>()
    /**
     * Keyed by an unselected fill color: colorMaps gives that slot's selected fill, and
     * colorSideMaps gives its stroke color.
     */
    private val colorMaps = mutableMapOf<Int, Int>()
    private val colorSideMaps = mutableMapOf<Int, Int>()
    /**
     * Every polygon added to the map; the click listener scans it in insertion order to find the
     * tapped area.
     */
    private val cachePolygons: MutableList<Polygon> = mutableListOf<Polygon>()

    override fun initView() {
        initColors()
        binding.toolbar.findViewById<TextView>(R.id.tv_title).text = "地图"
        provinceName = intent.getStringExtra("smy_province")
        cityName = intent.getStringExtra("smy_city")
        cityLevel = intent.getIntExtra("smy_type", 1)
        Log.i("CityMapActivity", "cityName=$cityName")
        // Clearing the map, the cache and the flags first means a new drill-down neither keeps old
        // polygons nor inherits an earlier country or province flag.
        provinceName?.let {
            if (it.isNotEmpty() == true) {
                mAMap?.clear()
                cachePolygons.clear()
                isShow = false
                isHasProvince = false
                isHasCountry = false
                startSearch(it)
            }
        }
    }

    //从assets读取定制地图样式数据
    private fun setMapCustomStyleFile(context: Context, styleName: String) {
        // Reads the whole asset into a byte array sized by available() and stores it as
        // mapStyleOptions.styleData; on an IOException the error is only printed and styleData
        // stays unset, and the stream is closed in finally either way.
        var inputStream: InputStream? = null
        try {
            inputStream = context.assets.open(styleName)
            val b = ByteArray(inputStream.available())
            inputStream.read(b)
            mapStyleOptions.styleData = b
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Must run before any polygon is drawn, because Random().nextInt(colorSelects.size) throws on
     * an empty list.
     */
    private fun initColors() {
        colorUnSelects.add(Color.parseColor("#E6E6C8A9"))
        colorUnSelects.add(Color.parseColor("#E6C4C6FB"))
        colorUnSelects.add(Color.parseColor("#E6CAD9B9"))
        colorUnSelects.add(Color.parseColor("#E6ADD0E0"))
        colorUnSelects.add(Color.parseColor("#E6E1B2AC"))
        colorUnSelects.add(Color.parseColor("#E6C7AEC9"))

        colorSelects.add(Color.parseColor("#BF864C"))
        colorSelects.add(Color.parseColor("#8074CB"))
        colorSelects.add(Color.parseColor("#7CB936"))
        colorSelects.add(Color.parseColor("#2A6C92"))
        colorSelects.add(Color.parseColor("#B25145"))
        colorSelects.add(Color.parseColor("#AA42B2"))

        colorSideSelects.add(Color.parseColor("#744515"))
        colorSideSelects.add(Color.parseColor("#312482"))
        colorSideSelects.add(Color.parseColor("#406914"))
        colorSideSelects.add(Color.parseColor("#0E354A"))
        colorSideSelects.add(Color.parseColor("#75281E"))
        colorSideSelects.add(Color.parseColor("#560F5B"))
        // For index 2, the third unselected color maps to the third selected fill and the third
        // stroke color, so a polygon drawn with any unselected color can be switched to its
        // matching pair.
        colorUnSelects.forEachIndexed { index, i ->
            colorMaps[i] = colorSelects[index]
            colorSideMaps[i] = colorSideSelects[index]
        }
    }

    private val mapStyleOptions = CustomMapStyleOptions()

    override fun initVariableId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view needs onCreate before its map is read; the lifecycle overrides below
        // forward resume, pause and destroy to it.
        binding.mMapView.onCreate(savedInstanceState)
        mAMap = binding.mMapView.map
        binding.tvReviewNumber.text = "审图号：${mAMap?.mapContentApprovalNumber ?: ""}"
        binding.mMapView.map.uiSettings.setZoomControlsEnabled(false)
        // Only the first polygon in cachePolygons that contains the tap is handled. An unselected
        // fill is found in colorMaps and swapped for the selected fill with a 3f stroke. A polygon
        // already in selected colors has no key there, so the lookup returns early and the tap
        // changes nothing.
        mAMap?.setOnMapClickListener { latLng ->
            cachePolygons.forEach {
                if (it.contains(latLng)) {
                    val defaultColor = colorMaps.get(it.fillColor)?: return@setOnMapClickListener
                    // Falls back to black if no stroke color is recorded for the fill.
                    val defaultColorSide = colorSideMaps.get(it.fillColor) ?: Color.BLACK
                    it.fillColor = defaultColor
                    it.strokeWidth = 3f
                    it.strokeColor = defaultColorSide
                    return@setOnMapClickListener
                }
            }
        }
    }

    /*---------------------------------------地图----------------------------------------------*/

    override fun onResume() {
        super.onResume()
        binding.mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mMapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mMapView.onDestroy()
    }

    override fun getBinding(): DestCitymapActivityBinding {
        return DestCitymapActivityBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): DestViewModel {
        return ViewModelProvider(this, DestFactory.get(mContext))[DestViewModel::class.java]
    }

    /**
     * Receives every asynchronous query started by startSearch, so it runs once per searched name
     * and can be called many times for one load.
     */
    override fun onDistrictSearched(result: DistrictResult?) {
        if (result == null || result.district == null) {
            return
        }
        // 1000 表示查询成功
        if (result.aMapException != null && result.aMapException.errorCode == 1000) {
            val districtList = result.district
            if (districtList == null || districtList.size == 0) {
                return
            }
            // Only the first district of the result is used.
            val item = result.district[0]
            Log.i("onDistrictSearched", "result=${result.district?.toJson()}")
            item.center?.let {
                // The zoom of 6 is applied to the first result that has a center.
                if (!isShow) {
                    isShow = true
                    mAMap!!.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                it.latitude,
                                it.longitude
                            ), 6f
                        )
                    )
                }
            }
            // These branches form the drill-down. A country result queries each province by name.
            // A province result queries its cities unless a country was seen. A city result
            // queries its districts unless a province or country was seen. Anything else, such as
            // a leaf district or a level whose flag blocks expansion, falls through to drawing.
            // Starting from a province, the cities are expanded once, and each city result is then
            // drawn because isHasProvince is set.
            if (item.level == "country" && item.subDistrict != null && item.subDistrict.size > 0) {
                //国家级，继续搜索下级省份
                isHasCountry = true
                item.subDistrict.forEach {
                    startSearch(it.name)
                }
            } else if (item.level == "province" && !isHasCountry && item.subDistrict != null && item.subDistrict.size > 0) {
                //省级，继续搜索下级城市
                isHasProvince = true
                item.subDistrict.forEach {
                    startSearch(it.name)
                }
            } else if (item.level == "city" && !isHasProvince && !isHasCountry && item.subDistrict != null && item.subDistrict.size > 0) {
                item.subDistrict.forEach {
                    startSearch(it.name)
                }
            } else {
                // Boundary parsing runs on a ThreadUtil worker; only addPolygon and the
                // cachePolygons update are posted back to the UI thread.
                ThreadUtil.getInstance().execute {
                    // Each string is one ring of the area, so an area made of several pieces
                    // yields several polygons.
                    val polyStrList = item.districtBoundary()
                    if (polyStrList != null && polyStrList.isNotEmpty()) {
                        polyStrList.forEach {
                            //获取边界坐标点每一个区域的边界点集
                            val polygonOptions = PolygonOptions()
                            //点集 转换LatLng
                            val latLngs: MutableList<LatLng> = mutableListOf<LatLng>()
                            // Points are separated by ';' and each point is 'lng,lat', so
                            // "116.3,39.9" becomes LatLng(39.9, 116.3).
                            it.split(";").forEach { s ->
                                val lngLat = s.split(",")
                                val latLng = LatLng(lngLat[1].toDouble(), lngLat[0].toDouble())
                                latLngs.add(latLng)
                            }
                            //给每一个区域绘制一个不同的颜色，方便区分
                            val name = item.name
                            // One random slot per ring is used for both fill and stroke, so the
                            // pair always matches; with six colors, nextInt returns 0 to 5, and
                            // neighbouring rings may get the same slot.
                            val randomIndex = Random().nextInt(colorSelects.size)
                            runOnUiThread {
                            // Only when cityLevel is 2 and this district's name equals cityName is
                            // the ring drawn in selected colors with a 3f stroke; its fill is then
                            // absent from colorMaps, so taps on it do nothing. Every other ring
                            // gets the unselected fill and no stroke, which the click listener can
                            // later switch.
                            if (cityLevel == 2 && name == cityName) {
                                val options = polygonOptions.addAll(latLngs).fillColor(colorSelects[randomIndex])
                                    .strokeWidth(3f)
                                    .strokeColor(colorSideSelects[randomIndex])
                                val poly = mAMap!!.addPolygon(options)
                                cachePolygons.add(poly)
                            } else {
                                val options = polygonOptions.addAll(latLngs).fillColor(colorUnSelects[randomIndex])
                                    .strokeWidth(0f)
                                val poly = mAMap!!.addPolygon(options)
                                cachePolygons.add(poly)
                            }
                            }

                        }
                    }
                }
            }
        } else if (result.aMapException != null) {
            showToast("errorCode=${result.aMapException.errorCode}")
        }
    }

    /**
     * Each call creates its own DistrictSearch with boundaries requested and this activity as
     * listener, so every name fans out into a separate asynchronous request. An AMapException
     * during setup is only printed, and that name is skipped. The parameter shadows the cityName
     * field.
     */
    private fun startSearch(cityName: String) {
        try {
            val districtSearch = DistrictSearch(applicationContext)
            val query = DistrictSearchQuery()
            query.keywords = cityName
            query.isShowBoundary = true
            districtSearch.query = query
            districtSearch.setOnDistrictSearchListener(this)
            districtSearch.searchDistrictAsyn()
        } catch (e: AMapException) {
            e.printStackTrace()
        }
    }
}
