package com.bratetra.narration.ui.activity

import android.Manifest
import android.app.Activity
import android.location.Location
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.calberel.smy_basemodule.utils.XPermission
import com.bratetra.basecomponet.location.LocationResult

/**
 * AI 页用的定位：先看定位权限（init 里给出三种情况的回调：已有权限、没有权限、刚刚授予），
 * 再用高德定位取一次位置；结果交给 mAMapLocationListener 和 registerListener 注册的回调。
 */
class SmyLocationModelDelegate private constructor() {

    var mAMapLocationListener: AMapLocationListener? = null

    private var activity: Activity? = null
    private var client: AMapLocationClient? = null
    private var singleResult = true
    private var resultListener: ((LocationResult) -> Unit)? = null
    private var existPermission: (() -> Unit)? = null
    private var noPermission: (() -> Unit)? = null
    private var permissionGranted: (() -> Unit)? = null

    fun init(
        activity: Activity,
        singleResult: Boolean,
        checkAudioPermission: Boolean,
        existPermission: () -> Unit,
        noPermission: () -> Unit,
        permissionGranted: () -> Unit,
    ) {
        this.activity = activity
        this.singleResult = singleResult
        this.existPermission = existPermission
        this.noPermission = noPermission
        this.permissionGranted = permissionGranted
        val permissions = if (checkAudioPermission) {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO)
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        if (permissions.all { XPermission.checkPermission(activity, it) }) {
            existPermission()
        } else {
            noPermission()
        }
    }

    /**
     * 权限由页面申请，授予后调用，转给 init 的 permissionGranted
     */
    fun onPermissionGranted() {
        permissionGranted?.invoke()
    }

    fun registerListener(listener: ((LocationResult) -> Unit)?) {
        resultListener = listener
    }

    fun start() {
        val act = activity ?: return
        val c = client ?: AMapLocationClient(act).also { client = it }
        c.setLocationOption(AMapLocationClientOption().setOnceLocation(singleResult))
        c.setLocationListener { location -> dispatch(location) }
        c.startLocation()
    }

    private fun dispatch(location: AMapLocation?) {
        mAMapLocationListener?.onLocationChanged(location)
        resultListener?.let { listener ->
            if (location != null && location.errorCode == 0) {
                val fix = Location(location.provider ?: "").apply {
                    latitude = location.latitude
                    longitude = location.longitude
                    accuracy = location.accuracy
                    time = location.time
                }
                listener(LocationResult(true, fix, ""))
            } else {
                listener(LocationResult(false, null, location?.errorInfo ?: "定位失败"))
            }
        }
    }

    fun stop() {
        client?.stopLocation()
    }

    fun stopLocation() {
        stop()
    }

    fun onDestroy() {
        client?.onDestroy()
        client = null
    }

    companion object {
        fun newInstance(): SmyLocationModelDelegate = SmyLocationModelDelegate()
    }
}
