/*
 * Requests location updates from whichever of the GPS and network providers are enabled and
 * throttles what reaches the callback to at most one location per minTimeMs. processLocation
 * either delivers a fix at once when enough time has passed, or holds the most accurate fix and
 * schedules a delayed flush for the rest of the window. Every delivered fix goes through
 * invokeCallback, which copies it with coordinates from LocationConverter.toGCJ02Point. Call
 * setInterval and setCallback before start; stop removes the registration and resets all throttle
 * state.
 */
package com.calberel.smy_basemodule.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat

class SystemLocationHelper(
    private val context: Context
) {
    /**
     * Flushes run on the main looper, the same looper the listener is registered on, so all
     * throttle state is read and written on one thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var locationManager: LocationManager? = null
    private var callback: ((Location) -> Unit)? = null
    /**
     * Zero means nothing has been delivered yet, so the first fix after start or stop passes the
     * time check at once.
     */
    private var lastCallbackTime: Long = 0L
    private var minTimeMs: Long = 1000L
    // 关闭距离过滤，由本地 minTimeMs 负责限频。
    private var minDistanceM: Float = 0f
    /**
     * The most accurate fix received inside the current throttle window, still waiting to be
     * delivered.
     */
    private var pendingLocation: Location? = null
    /**
     * Non-null only while a flush is scheduled, which stops a second flush from being posted for
     * the same window.
     */
    private var flushRunnable: Runnable? = null

    private val locationListener = LocationListener { location ->
        processLocation(location)
    }

    fun setCallback(callback: ((Location) -> Unit)?) {
        this.callback = callback
    }

    fun setInterval(minTimeMs: Long) {
        this.minTimeMs = minTimeMs
    }

    @SuppressLint("MissingPermission")
    fun start() {
        // Without fine or coarse permission, start does nothing and reports nothing.
        if (!hasPermission()) return
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        val priorityProviders = mutableListOf<String>()
        if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
            priorityProviders.add(LocationManager.GPS_PROVIDER)
        }
        if (locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true) {
            priorityProviders.add(LocationManager.NETWORK_PROVIDER)
        }
        // With no enabled provider, no updates are requested and there is no retry.
        if (priorityProviders.isEmpty()) return
        // Both providers share one listener, so their fixes are merged by the throttle in
        // processLocation.
        priorityProviders.forEach { provider ->
            try {
                locationManager?.requestLocationUpdates(
                    provider,
                    minTimeMs,
                    minDistanceM,
                    locationListener,
                    Looper.getMainLooper()
                )
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
    }

    fun stop() {
        try {
            locationManager?.removeUpdates(locationListener)
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
        // Cancels a scheduled flush so that a held fix is not delivered after stop.
        flushRunnable?.let { handler.removeCallbacks(it) }
        locationManager = null
        lastCallbackTime = 0L
        pendingLocation = null
        flushRunnable = null
    }

    private fun hasPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun processLocation(location: Location) {
        val now = System.currentTimeMillis()
        val delta = now - lastCallbackTime
        // With minTimeMs 1000 and the last delivery at 5000, a fix at 5300 gives delta 300 and is
        // held, with a flush posted for 700 ms later. A fix at 6100 with nothing pending is
        // delivered at once.
        if (delta >= minTimeMs) {
            flushRunnable?.let { handler.removeCallbacks(it) }
            flushRunnable = null
            // Compares the held fix with the new one, so a more accurate earlier fix is not
            // dropped.
            val best = chooseBetter(pendingLocation, location)
            pendingLocation = null
            lastCallbackTime = now
            if (best != null) {
                invokeCallback(best)
            }
        } else {
            pendingLocation = chooseBetter(pendingLocation, location)
            // Later fixes in the same window only replace the held fix if they are more accurate;
            // the flush already posted delivers it.
            if (flushRunnable == null) {
                flushRunnable = Runnable {
                    val pending = pendingLocation
                    if (pending != null) {
                        pendingLocation = null
                        // The flush time counts as a delivery, so the next window starts from
                        // here.
                        lastCallbackTime = System.currentTimeMillis()
                        invokeCallback(pending)
                    }
                    flushRunnable = null
                }
                handler.postDelayed(flushRunnable!!, minTimeMs - delta)
            }
        }
    }

    private fun chooseBetter(a: Location?, b: Location?): Location? {
        if (a == null) return b
        if (b == null) return a
        // A fix without accuracy counts as the worst. On a tie the first argument, the held fix,
        // is kept.
        val aAcc = if (a.hasAccuracy()) a.accuracy else Float.MAX_VALUE
        val bAcc = if (b.hasAccuracy()) b.accuracy else Float.MAX_VALUE
        return if (aAcc <= bAcc) a else b
    }

    private fun invokeCallback(location: Location) {
        val gcj = LocationConverter.toGCJ02Point(location.latitude, location.longitude)
        // Builds a new Location instead of changing the provider's. Only latitude, longitude,
        // accuracy, time, bearing and altitude are carried over.
        val converted = Location(location.provider).apply {
            latitude = gcj.latitude
            longitude = gcj.longitude
            if (location.hasAccuracy()) accuracy = location.accuracy
            time = location.time
            if (location.hasBearing()) bearing = location.bearing
            if (location.hasAltitude()) altitude = location.altitude
        }
        // When no callback is set, the fix is consumed and dropped.
        callback?.invoke(converted)
    }
}
