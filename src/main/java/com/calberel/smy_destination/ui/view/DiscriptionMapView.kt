/*
 * Wraps an AMap MapView: it turns a list of exhibition DTOs into map markers, runs a one-shot
 * location request, and moves the camera to a point or to the span of the markers. Each marker
 * carries its DTO as its object, and the marker currently selected is kept as the MapView's tag. A
 * marker tap or setCentreLocation restores the old selected marker, redraws the tapped one on top
 * and hands its DTO to the onMarkerClickListener given at construction. Construction starts
 * location at once, so the MapView's map must already exist when this class is built.
 */
package com.calberel.smy_destination.ui.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.blankj.utilcode.util.ColorUtils
import com.calberel.smy_destination.R
import com.calberel.smy_destination.dto.ScenicMuseumExhibitionDto
import com.bratetra.basecomponet.common.utils.StringUtils
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.download.CustomAlertDialog

class DiscriptionMapView(activity: Activity, mMapView: MapView, monMarkerClickListener: onMarkerClickListener) :
    LocationSource, AMapLocationListener, AMap.OnMarkerClickListener, AMap.OnMapClickListener {
    var monMarkerClickListener: onMarkerClickListener
    var activity: Activity
    var mMapView: MapView
    var aMap: AMap? = null

    /**
     * Set only by setNewData, not by addData, so zoomToProperLevel fits only the last list passed
     * to setNewData.
     */
    var mItems: List<ScenicMuseumExhibitionDto>? = null

    var aroundMyLocation = true

    //声明AMapLocationClient类对象
    var mLocationClient: AMapLocationClient? = null

    /**
     * 默认的缩放等级
     */
    val MAP_RANK = 13f

    /**
     * Every marker added through addMarker, kept so clearMarkers and setCentreLocation can reach
     * them.
     */
    private val markers: MutableList<Marker> = ArrayList()
    /**
     * Stored by activate and cleared by deactivate.
     */
    private var mListener: LocationSource.OnLocationChangedListener? = null

    //声明AMapLocationClientOption对象
    var mLocationOption: AMapLocationClientOption? = null

    //打开GPS设置页面的请求码
    private val GPS_SETTING_REQUEST_CODE = 0x1010

    /**
     * The uiSettings line uses aMap!!, so a MapView whose map is null throws here. Location starts
     * only after this object is registered as the location source and marker listener.
     */
    init {
        //初始化定位
        this.activity = activity
        this.mMapView = mMapView
        this.monMarkerClickListener = monMarkerClickListener
        aMap = mMapView.map
        aMap?.setLocationSource(this)

        aMap?.setMyLocationType(AMap.LOCATION_TYPE_LOCATE)

        //设置地图控件
        val uiSettings = aMap!!.uiSettings
        uiSettings.isZoomControlsEnabled = false
        uiSettings.isRotateGesturesEnabled = false
        uiSettings.isMyLocationButtonEnabled = false
        uiSettings.isTiltGesturesEnabled = false

        aMap?.setOnMarkerClickListener(this)


        //准备就绪
        startLocation()
        // Runs right after startLocation, so it reads the client's cached last location, not the
        // result of the request just started.
        getLocation()


    }

    public fun setNewData(items: List<ScenicMuseumExhibitionDto>) {
        mItems = items
        clearMarkers()
        addMarkers(items)
    }

    public fun addData(items: List<ScenicMuseumExhibitionDto>) {
        addMarkers(items)
    }




    /**
     * Builds the client and options once; a later call after deactivate builds a fresh client
     * because deactivate sets mLocationClient to null.
     */
    private fun startLocation() {
        //初始化定位参数
        if (null == mLocationClient) {
            mLocationClient = AMapLocationClient(activity)
            mLocationOption = AMapLocationClientOption()
            //设置定位监听
            mLocationClient!!.setLocationListener(this)

            //设置定位模式为定位模式
            mLocationOption?.locationMode =
                AMapLocationClientOption.AMapLocationMode.Hight_Accuracy

            // A single fix is requested per start, and the result arrives in onLocationChanged.
            mLocationOption?.isOnceLocation = true
            //给定位客户端对象设置定位参数
            mLocationClient!!.setLocationOption(mLocationOption)
        }

        // Location is started only if the client is not already running, so repeated calls do not
        // restart it.
        if (!mLocationClient!!.isStarted) {
            var locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // With the GPS provider off, a dialog is shown and location is not started yet. Only
            // Cancel starts it from here. Confirm opens the system location settings and does not
            // start location itself.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                val dialog = CustomAlertDialog(activity)
                dialog.setAlertContentText(StringUtils.getString(R.string.open_gps))
                dialog.setConfirmText("确认")
                dialog.setCancelText("取消")
                dialog.setAlertDialogClickListener(object :
                    CustomAlertDialog.AlertDialogClickListener {
                    override fun clickConfirm() {
                        try {
                            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            // The request code lets the activity recognise the return from the
                            // settings screen in its onActivityResult.
                            activity.startActivityForResult(intent, GPS_SETTING_REQUEST_CODE)
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                        }
                    }

                    override fun clickCancel() {
                        // Location is started even though GPS stays off, so the client uses
                        // whatever other sources it has.
                        mLocationClient!!.startLocation()
                    }

                })
                dialog.show()

            } else {
                //启动定位
                mLocationClient!!.startLocation()
            }
        }
    }

    //获取定位位置
    fun getLocation() {
        var location: AMapLocation? = null
        // lastKnownLocation may be null, for example on a first run; then the camera stays where
        // it is and the toast below is shown.
        mLocationClient?.lastKnownLocation?.apply {
            location = this

            moveMapTo(location!!.latitude, location!!.longitude)
        }

        location?.let {
            changeTargetCoordinate(true)
        }?:let {
            ToastUtil.showLongToast(activity, "无法获取当前位置")
        }
    }

    /**
     * @param aroundMyLocation 是否定位
     */
    private fun changeTargetCoordinate(aroundMyLocation: Boolean) {
        this.aroundMyLocation = aroundMyLocation
    }

    /**
     * Animates to the point at MAP_RANK zoom (13), the same level whatever the current zoom is.
     */
    private fun moveMapTo(lat: Double, lng: Double) {
        aMap!!.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(lat, lng),
                MAP_RANK
            )
        )
    }


    /**
     * 激活定位（LocationSource）
     */
    override fun activate(active: LocationSource.OnLocationChangedListener?) {
        this.mListener = active

    }


    /**
     * Stops and destroys the client and drops the reference; startLocation must run again before
     * any further location result.
     */
    override fun deactivate() {
        mListener = null
        if (mLocationClient != null) {
            mLocationClient!!.stopLocation()
            mLocationClient!!.onDestroy()
        }
        mLocationClient = null
    }


    //定位的回调
    override fun onLocationChanged(location: AMapLocation?) {
        // A null result only shows a toast; onLocationAction is not called for it.
        if (location == null) {
            ToastUtil.showLongToast(activity, "定位失败")
            return
        }
        onLocationAction?.invoke(location!!)


    }

    /**
     * Optional callback that receives each non-null location result; nothing happens if it is
     * unset.
     */
    public var onLocationAction: ((AMapLocation) -> Unit)? = null

    /**
     * A DTO is skipped when either coordinate is exactly 0.0. For example, lat 0.0 with lng 116.4
     * is skipped, and lat 39.9 with lng 116.4 gets a marker.
     */
    private fun addMarkers(list: List<ScenicMuseumExhibitionDto>?) {
        if (list != null && !list.isEmpty()) {
            for (dto in list) {
                if (dto.lat != 0.0 && dto.lng != 0.0
                ) {
                    addMarker(dto)

                }

            }
        }

    }

    /**
     * Renders the marker layout to a bitmap icon with a white title. Its z-index is MAP_RANK (13),
     * and the DTO is attached so taps can recover it.
     */
    fun addMarker(item: ScenicMuseumExhibitionDto) {
        val inflater: LayoutInflater = LayoutInflater.from(activity)
        val viewGroup: View = inflater.inflate(R.layout.dis_layout_map_marker, null)
        val img: ImageView = viewGroup.findViewById<ImageView>(R.id.imgMarker)
        val textView: TextView = viewGroup.findViewById<TextView>(R.id.tvTitle)

        textView.setText(item.name)
        textView.setTextColor(ColorUtils.getColor(R.color.white))
        img.setImageResource(R.mipmap.smy_map_location_address)
        val markerOption = MarkerOptions()
            .zIndex(MAP_RANK)
            .icon(BitmapDescriptorFactory.fromView(viewGroup))
            .position(LatLng(item.lat, item.lng))
        val marker: Marker = aMap!!.addMarker(markerOption)
        marker.setObject(item)
        markers.add(marker)

    }

    /**
     * Removes the markers from the map and forgets them. The MapView tag can still hold a marker
     * removed here.
     */
    fun clearMarkers() {
        for (marker in markers) {
            marker.remove()
        }
        markers.clear()
    }


    /**
     * Restores the previous selection first so that only one marker is highlighted. The tapped
     * marker is redrawn without the white text colour, so the layout's own text colour shows. Its
     * z-index 99 puts it above unselected markers at 13. Returning true tells AMap the tap is
     * handled.
     */
    override fun onMarkerClick(marker: Marker): Boolean {

        refreshOldMarker()

        val item = marker.getObject() as ScenicMuseumExhibitionDto
        val inflater: LayoutInflater = LayoutInflater.from(activity)
        val viewGroup: View = inflater.inflate(R.layout.dis_layout_map_marker, null)
        val img = viewGroup.findViewById<ImageView>(R.id.imgMarker)
        val mTvTitle = viewGroup.findViewById<TextView>(R.id.tvTitle)
        mTvTitle.text = item.name
        img.setImageResource(R.mipmap.smy_map_location_address)

        //替换icon
        marker.setIcon(BitmapDescriptorFactory.fromView(viewGroup))
        //显示在最上层
        marker.setZIndex(99f)
        mMapView.setTag(marker)
        monMarkerClickListener.markerClickListener(item)
        return true
    }

    /**
     * Does the same as onMarkerClick for a marker chosen in code, with no return value.
     */
    fun onMarkerClick2(marker: Marker) {

        refreshOldMarker()

        val item = marker.getObject() as ScenicMuseumExhibitionDto
        val inflater: LayoutInflater = LayoutInflater.from(activity)
        val viewGroup: View = inflater.inflate(R.layout.dis_layout_map_marker, null)
        val img = viewGroup.findViewById<ImageView>(R.id.imgMarker)
        val mTvTitle = viewGroup.findViewById<TextView>(R.id.tvTitle)
        mTvTitle.text = item.name
        img.setImageResource(R.mipmap.smy_map_location_address)

        //替换icon
        marker.setIcon(BitmapDescriptorFactory.fromView(viewGroup))
        //显示在最上层
        marker.setZIndex(99f)
        mMapView.setTag(marker)
        monMarkerClickListener.markerClickListener(item)

    }



    /**
     * The tagged marker drops to z-index 0, below never-selected markers at 13. Its icon is
     * redrawn without the white text colour used by addMarker.
     */
    fun refreshOldMarker() {
        if (mMapView.getTag() != null) {
            val oldMarker = mMapView.getTag() as Marker
            oldMarker.setZIndex(0f)
            val item = oldMarker.getObject() as ScenicMuseumExhibitionDto
            val inflater = LayoutInflater.from(activity)
            val viewGroup = inflater.inflate(R.layout.dis_layout_map_marker, null)
            val img = viewGroup.findViewById<ImageView>(R.id.imgMarker)
            val mTvTitle = viewGroup.findViewById<TextView>(R.id.tvTitle)
            mTvTitle.text = item.name
            img.setImageResource(R.mipmap.smy_map_location_address)
            //替换icon
            oldMarker.setIcon(BitmapDescriptorFactory.fromView(viewGroup))
        }
    }


    /**
     * Centres on the DTO's coordinates even when it has no marker. Markers are matched by id and
     * only the first match is selected, which also notifies the click listener.
     */
    fun setCentreLocation(item: ScenicMuseumExhibitionDto) {
        moveMapTo(item.lat, item.lng)
        changeTargetCoordinate(true)
        for (it in markers) {
            val data = it.getObject() as ScenicMuseumExhibitionDto
            if (data.id == item.id) {
                onMarkerClick(it)
                break
            }
        }
    }

    /**
     * The bounds cover the items in mItems whose coordinates would give them a marker.
     */
    fun zoomToProperLevel() {
        mItems?.apply {
            if (isEmpty()) {
                return
            }
            val points = mutableListOf<LatLng>()
            forEach {
                if (it.lat != 0.0 && it.lng != 0.0) {
                    points.add(LatLng(it.lat, it.lng))
                }
            }
            // Reaches zoomToSpan even when every item was filtered out; the empty list then makes
            // it return without moving.
            zoomToSpan(points)
        }

    }


    /**
     * Unlike moveMapTo, the camera jumps without animation. The 280 is padding in pixels kept
     * between the bounds and the map edges.
     */
    fun zoomToSpan(pointList: List<LatLng>) {
        if (pointList.isEmpty()) {
            return
        }
        if (aMap == null) {
            return
        }
        val bounds =
            getLatLngBounds(pointList)

        aMap!!.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                bounds,
                280
            )
        )
    }

    /**
     * The bounds grow to include each point. For points (30.0, 120.0) and (31.0, 121.5), southwest
     * becomes (30.0, 120.0) and northeast becomes (31.0, 121.5).
     */
    fun getLatLngBounds(pointList: List<LatLng>): LatLngBounds {
        val builder =
            LatLngBounds.builder()
        for (p in pointList) {
            builder.include(p)
        }
        return builder.build()
    }

    override fun onMapClick(lng: LatLng?) {
    }


    /**
     * Receives the DTO of the marker just selected, whether by tap, onMarkerClick2 or
     * setCentreLocation.
     */
    interface onMarkerClickListener {
        fun markerClickListener(dto: ScenicMuseumExhibitionDto)
    }
}
