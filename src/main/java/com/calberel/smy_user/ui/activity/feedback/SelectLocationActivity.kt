/*
 * Lets the user pick a point on an AMap map and returns its coordinates and address to the calling
 * screen. On each resume it takes one high-accuracy device fix, animates the camera there and
 * stores the fix's coordinates and address. After the first camera settle, every camera settle
 * reverse-geocodes the map centre, overwriting mLat, mLng and mAddress, and bounces the centre
 * pin. The OK button returns those three fields as result extras. The location client is built in
 * initView, started in onResume, stopped in onStop and released in onDestroy.
 */
package com.calberel.smy_user.ui.activity.feedback

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.SPUtils
import com.gyf.barlibrary.ImmersionBar
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.ui.dialog.SmyTipNewSmallOneDialog
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_user.databinding.ActivitySelelctLocationBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.utils.data.XLog

/**
 * 选择位置
 */

@Route(path = "/User/path/SelectLocationActivity")
class SelectLocationActivity :
    BaseActivityEx<ActivitySelelctLocationBinding, UserViewModel>() {

    /**
     * Stays null if the map view has no map, and then initMap installs no listeners or UI
     * settings.
     */
    private var aMap: AMap? = null
    //定位
    private var locationClient: AMapLocationClient? = null
    /**
     * Handed to the client again before every start, so each start uses the single-fix settings
     * from getDefaultOption.
     */
    private var locationOption: AMapLocationClientOption? = null

    /**
     * Bounces the centre pin 40 px up and back down in one run, telling the user a new point was
     * picked.
     */
    private var mTransAnimator: ObjectAnimator? = null

    /**
     * Both stay 0.0 until a fix or a camera settle sets them, so pressing OK first returns 0.0,
     * 0.0 and a null address.
     */
    private var mLat:Double = 0.0
    private var mLng:Double = 0.0
    /**
     * Null while a reverse-geocode is pending or after it failed, so the address returned by OK
     * can be null.
     */
    private var mAddress:String? = null

    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    companion object {
        //15 is default zoom size
        private const val DEFAULT_ZOOM: Float = 15.0F
    }

    /**
     * Updated from every counted camera settle, so moveMapCamera keeps the user's last zoom
     * instead of going back to 15.
     */
    private var zoom: Float = DEFAULT_ZOOM

    /**
     * False until the first camera settle, which is skipped so that settle neither geocodes nor
     * overwrites the device fix's address.
     */
    private var isSearchData = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The MapView must get the activity's lifecycle calls itself, starting with onCreate and
        // the saved state, or the map does not render.
        binding.mapView.onCreate(savedInstanceState)

        mTransAnimator = ObjectAnimator.ofFloat(
            binding.ivCenterLocation,
            "translationY", 0f,
            -40f, 0f
        )
        mTransAnimator?.duration = 800



        // Request code 110. Both callbacks are empty, and location starts from onResume whether or
        // not permission is granted.
        XPermission.requestPermissions(this, 110, permissions, object : XPermission.OnPermissionListener {
            override fun onPermissionGranted() {
            }

            override fun onPermissionDenied() {
            }
        })

    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()

        // Runs on every resume, but the help dialog shows only once ever because of the preference
        // flag in initDialog.
        initDialog()

        // Each resume asks for one new fix, which moves the camera back to the device position.
        startLocation()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun initView() {
        super.initView()
        //修改状态栏颜色
        ImmersionBar.with(this).init()

        initMap()
        initListener()
        // If the location client cannot be built, locationClient stays null and every later
        // location call does nothing.
        initLocation()
    }

    private fun initMap() {
        aMap = binding.mapView.map
        if (aMap != null) {
            aMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
                override fun onCameraChange(cameraPosition: CameraPosition?) {

                }

                // Example: the first settle only sets isSearchData to true. A later drag ending at
                // zoom 17 stores 17, geocodes the new centre and bounces the pin. Needs a non-null
                // locationClient to run at all.
                override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                    if (locationClient != null &&
                        cameraPosition != null &&
                        isSearchData
                    ) {
                        zoom = cameraPosition.zoom

                        getAddressInfoByLatLong(
                            cameraPosition.target.latitude,
                            cameraPosition.target.longitude)

                        startTransAnimator()

                    }
                    if (isSearchData == false) {
                        isSearchData = true
                    }

                }
            })
            //禁止地图旋转手势
            aMap!!.uiSettings.isRotateGesturesEnabled = false
            //隐藏地图放大缩小按钮
            aMap!!.uiSettings.isZoomControlsEnabled = false
            //禁止地图倾斜手势
            aMap!!.uiSettings.isTiltGesturesEnabled = false

            val myLocationStyle = MyLocationStyle()//初始化定位蓝点样式类
            // LOCATE mode moves to the location once instead of following it, so the user's drags
            // are not undone.
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
            myLocationStyle.showMyLocation(true)
            aMap!!.setMyLocationStyle(myLocationStyle)


            //用户点击地图,
            aMap!!.setOnMapClickListener { latLng ->
                isSearchData = true
            }
        }


    }

    private fun moveMapCamera(latitude: Double, longitude: Double) {
        XLog.i(
            "SelectLocationActivity",
            "result latitude=$latitude" + "---- longitude=" + longitude
        )
        // Uses the stored zoom, so a fix after the user zoomed to 17 keeps zoom 17.
        if (aMap != null) {
            aMap!!.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        latitude,
                        longitude
                    ),
                    zoom
                )
            )
        }
    }

    private fun getAddressInfoByLatLong(lat: Double, lng: Double) {

        XLog.i(
            "SelectLocationActivity",
            "result latitude=$lat" + "---- longitude=" + lng
        )

        // The address of the last fix is dropped and the new point's address is looked up.
        mLat = lat
        mLng = lng
        mAddress = null
        // Looks up the address within 200 m of the point in AMap coordinates. The lookup is
        // asynchronous, and mAddress stays null until the listener below gets a success code.
        geocoderSearch.getFromLocationAsyn(RegeocodeQuery(LatLonPoint(lat, lng), 200f, GeocodeSearch.AMAP))
    }

    /**
     * Created on first use. Only the reverse-geocode callback does anything, and a failed code
     * leaves mAddress null.
     */
    private val geocoderSearch by lazy {
        GeocodeSearch(this).apply {
            setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                        mAddress = regeocodeResult?.regeocodeAddress?.formatAddress
                    }
                }

                override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
                }
            })
        }
    }



    private fun startTransAnimator(){
        // Starting only when the pin is not already moving stops quick successive settles from
        // restarting the bounce partway.
        if(mTransAnimator != null && mTransAnimator!!.isRunning == false){
            mTransAnimator?.start()
        }
    }

    private fun initDialog(){

        // Waits 1000 ms and then checks that the activity is still alive, because it may have
        // finished in that second. The flag is written before the dialog is shown, so it appears
        // once per install even if it is dismissed at once.
        Handler().postDelayed({
            if(!isFinishing && !isDestroyed && SPUtils.getInstance().getBoolean("smy_location",false) == false){
                SPUtils.getInstance().put("smy_location",true)

                showLocationDialog()
            }
        },1000)


    }

    private fun initListener() {
        //返回按钮
        binding.ivBack.setOnClickListener {
            // Finishes without setResult, so the caller gets no location.
            finish()
        }
        //问号按钮
        binding.ivQuestion.setOnClickListener {
           showLocationDialog()
        }

        binding.layoutLocate.setOnClickListener {
            // Starts a new single fix, which moves the camera back to the device position.
            startLocation()
        }

        //确定按钮
        binding.tvOk.setOnClickListener {
            // Sends the last stored point. The address comes from the device fix or the latest
            // geocode and is null while a lookup is pending.
            val intent = Intent()

            intent.putExtra("smy_lat",mLat)
            intent.putExtra("smy_lng",mLng)
            intent.putExtra("smy_address",mAddress)

            setResult(RESULT_OK,intent)

            finish()

        }
    }

    /**
     * 开始定位
     */
    private fun startLocation() {
        //启动定位
        try {
            // The option is set again before each start. Errors are only printed, so a failed
            // start leaves the map where it was.
            locationClient?.setLocationOption(locationOption)
            locationClient?.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 停止定位
     */
    override fun onStop() {
        super.onStop()
        // Stopping in onStop keeps a pending fix from moving the camera while the screen is
        // hidden.
        stopLocation()
    }

    /**
     * 停止定位
     */
    private fun stopLocation() {
        try {
            locationClient?.stopLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun initLocation() {
        try {
            // Built with the application context, so the client does not hold the activity.
            locationClient = AMapLocationClient(applicationContext)
            //设置定位参数
            locationOption = getDefaultOption()
            //设置定位参数
            locationClient?.setLocationOption(locationOption)
            // 设置定位监听
            locationClient?.setLocationListener(locationListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The text in sb is only logged. A null location or a non-zero errorCode changes no stored
     * state.
     */
    var locationListener = AMapLocationListener { location ->
        if (null != location) {
            val sb = StringBuffer()
            //errCode等于0代表定位成功，其他的为定位失败
            if (location.errorCode == 0) {
                sb.append("定位成功").append(
                    """
                        经    度    : ${location.longitude}""".trimIndent()
                ).append(
                    """
                        纬    度    : ${location.latitude}""".trimIndent()
                )
                    .append("""
                        国    家    : ${location.country}""".trimIndent())
                    .append("""
                        省            : ${location.province}""".trimIndent())
                    .append("""
                         市            : ${location.city}""".trimIndent())
                    .append("""
                         城市编码 : ${location.cityCode}""".trimIndent())
                    .append("""
                         区            : ${location.district}""".trimIndent())
                    .append("""
                        地    址    : ${location.address}""".trimIndent())
                    .append("""
                         兴趣点    : ${location.poiName}""".trimIndent())

                // The camera animation runs asynchronously, and its finish callback stores the
                // same point again and looks up its address through getAddressInfoByLatLong.
                moveMapCamera(location.latitude,location.longitude)

                // Set at once from the fix so OK has an address straight away. A later counted
                // camera settle replaces them and clears mAddress until its lookup returns.
                mLat = location.latitude
                mLng = location.longitude
                mAddress = location.address

            } else {
                //定位失败
                sb.append("定位失败").append(
                    """
                         错误码:${location.errorCode}""".trimIndent()
                )
                    .append("""
                        错误信息:${location.errorInfo}""".trimIndent())
                    .append("""
                        错误描述:${location.locationDetail}""".trimIndent())
            }

            val result = sb.toString()

            XLog.i("SelectLocationActivity", "result=$result")
        } else {
            XLog.i("SelectLocationActivity", "定位失败，loc is null")
        }
    }

    /**
     * 默认的定位参数
     */
    private fun getDefaultOption(): AMapLocationClientOption {
        val mOption = AMapLocationClientOption()
        mOption.locationMode =
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy //设置定位模式为高精度模式
        //不使用GPS优先
        mOption.isGpsFirst = false
        mOption.httpTimeOut = 30000 //设置网络请求超时时间
        mOption.interval = 2000 //设置定位间隔
        // Needed for location.address, which the listener stores as mAddress.
        mOption.isNeedAddress = true //返回逆地理地址信息
        // One fix per start, so each startLocation call gives at most one callback.
        mOption.isOnceLocation = true //单次定位
        mOption.isOnceLocationLatest = false
        // Static setter, so it sets the protocol for the whole process, not only this option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP) //设置网络请求的协议
        mOption.isSensorEnable = false //不使用传感器
        mOption.isWifiScan = true //开启wifi扫描
        mOption.isLocationCacheEnable = true //使用缓存定位
        mOption.geoLanguage =
            AMapLocationClientOption.GeoLanguage.DEFAULT //设置逆地理信息的语言

        return mOption
    }

    private fun showLocationDialog(){
        // Shown from the question button and from the first-run delayed check. The text tells the
        // user to drag or zoom the map and press OK.
        SmyTipNewSmallOneDialog(
            this,
            "",
            "1、可拖动或放大地图来调整位置；\n"+
                    "2、将坐标采集点移动到您认为最适合触发该讲解点音频内容的位置；\n"+
                    "3、再点击“确定”按钮，即可完成该讲解点触发坐标的采集。",
            "知道了",""
        ).show()
    }


    override fun getBinding(): ActivitySelelctLocationBinding {
        return ActivitySelelctLocationBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        // Builds the view model through UserFactory with mContext.
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    override fun initData() {
        super.initData()


    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the map after the base class has run its own onDestroy.
        binding.mapView.onDestroy()

        destroyLocation()

        ImmersionBar.with(this).destroy()

    }

    /**
     * 销毁定位
     */
    private fun destroyLocation() {

        if (null != locationClient) {
            locationClient?.onDestroy()
            // Clearing the fields makes any later startLocation or stopLocation call do nothing.
            locationClient = null
            locationOption = null

        }
    }




}
