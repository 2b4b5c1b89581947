package com.bratetra.basecomponet.location

import android.location.Location

/**
 * 定位结果封装
 */
data class LocationResult(val success: Boolean, val location: Location?, val msg: String)
