/*
 * Singleton wrapper over Android's LocationManager that reports each accepted fix, or a timeout
 * fallback, to a single callback. init stores the config and manager. startLocation registers one
 * shared LocationListener with each chosen provider and arms the timeout. Every fix passes through
 * deliver, which filters out jitter and jumps, marks success and cancels the timeout. Fixes and
 * the timeout both arrive on the main looper, and stopLocation removes the pending timeout and the
 * provider registrations together.
 */
package com.bratetra.basecomponet.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper

/**
 * 系统定位（LocationManager）：FAST 先给最近一次已知位置，SINGLE 拿到一个点后停止，
 * FUSION 同时用卫星和网络，LOCATION_GPS / LOCATION_NET 只用其一
 */
object LocationKit {

    private var locationManager: LocationManager? = null
    private var config = LocationConfig()
    private var listener: ((LocationResult) -> Unit)? = null
    private var lastLocation: Location? = null
    private var gotFix = false
    private val handler = Handler(Looper.getMainLooper())

    private val timeoutTask = Runnable {
        // Fires once after config.timeout. If a fix has already been accepted it does nothing, and
        // it never stops the provider updates.
        if (!gotFix) {
            val fallback = Location("default").apply {
                latitude = config.defaultLatitude
                longitude = config.defaultLongitude
            }
            listener?.invoke(LocationResult(false, fallback, "location timeout"))
        }
    }

    private val systemListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            deliver(location)
        }

        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onProviderDisabled(provider: String) {
        }
    }

    fun init(context: Context, config: LocationConfig) {
        // Removing the old registration first keeps a previous session from feeding fixes under
        // the new config.
        stopLocation()
        this.config = config
        locationManager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    }

    fun setLocationListener(listener: ((LocationResult) -> Unit)?) {
        this.listener = listener
    }

    @SuppressLint("MissingPermission")
    fun startLocation() {
        // Without init, or when the system returns no manager, start silently does nothing.
        val manager = locationManager ?: return
        gotFix = false
        lastLocation = null
        val providers = when (config.locationType) {
            LocationType.LOCATION_GPS -> listOf(LocationManager.GPS_PROVIDER)
            LocationType.LOCATION_NET -> listOf(LocationManager.NETWORK_PROVIDER)
            else -> listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        }.filter { manager.allProviders.contains(it) }
        try {
            if (config.locationType == LocationType.FAST) {
                // FAST picks the newest cached fix by timestamp across the chosen providers and
                // delivers it at once. With no earlier point it always passes the filter, and the
                // gotFix it sets keeps the later timeout from reporting.
                providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }?.let { deliver(it) }
            }
            for (provider in providers) {
                manager.requestLocationUpdates(provider, config.minTimeMs, config.minDistanceM, systemListener, Looper.getMainLooper())
            }
        } catch (e: SecurityException) {
            // Missing permission is reported with no location, and no timeout is armed.
            listener?.invoke(LocationResult(false, null, "no location permission"))
            return
        }
        handler.postDelayed(timeoutTask, config.timeout)
    }

    fun stopLocation() {
        handler.removeCallbacks(timeoutTask)
        locationManager?.removeUpdates(systemListener)
    }

    private fun deliver(location: Location) {
        val previous = lastLocation
        if (config.filter && previous != null) {
            val meters = previous.distanceTo(location)
            val seconds = (location.time - previous.time) / 1000f
            // Example with filterMin 5 and filterMax 30: a point 3 m from the last one is dropped
            // as jitter, and 600 m in 10 s is 60 m/s, dropped as a jump. When the new time is not
            // later than the previous one, only the distance test applies.
            if (meters < config.filterMin || (seconds > 0 && meters / seconds > config.filterMax)) {
                return
            }
        }
        gotFix = true
        lastLocation = location
        handler.removeCallbacks(timeoutTask)
        listener?.invoke(LocationResult(true, location, "success"))
        // SINGLE ends after the first fix that passes the filter.
        if (config.locationType == LocationType.SINGLE) {
            stopLocation()
        }
    }
}
