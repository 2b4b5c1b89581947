/*
 * Sets up location tracking through LocationKit and exposes start, stop and listener hooks over
 * it. Each constructor calls LocationKit.init with a filled LocationConfig, so a configuration is
 * in place before registerListener, start or stop reach LocationKit. The instance keeps only the
 * context; listener and updates go straight to LocationKit.
 */
package com.bratetra.basecomponet.service

import android.content.Context
import com.bratetra.basecomponet.location.LocationConfig
import com.bratetra.basecomponet.location.LocationKit
import com.bratetra.basecomponet.location.LocationResult
import com.bratetra.basecomponet.location.LocationType

class SmyLocationService {
    private val time: Int = 3 * 100 * 1000
    private val locationContext: Context

    /**
     * FAST mode. It shares minDistanceM, filterMin, default coordinates and the 5000 ms timeout
     * with the other constructor, but uses a filterMax of 10.0f.
     */
    constructor(locationContext: Context, minTimeMs: Long) {
        this.locationContext = locationContext
        LocationKit.init(
            locationContext,
            LocationConfig().apply {
                locationType = LocationType.FAST
                this.minTimeMs = minTimeMs
                minDistanceM = 1.0f
                filter = true
                filterMin = 1.0f
                filterMax = 10.0f
                defaultLatitude = 39.90923
                defaultLongitude = 116.397428
                timeout = 5000L
            }
        )
    }

    constructor(locationContext: Context, minTimeMs: Long, single: Boolean) {
        this.locationContext = locationContext
        LocationKit.init(
            locationContext,
            LocationConfig().apply {
                // true selects SINGLE and false selects FUSION; minTimeMs is passed through
                // unchanged.
                locationType = if (single) LocationType.SINGLE else LocationType.FUSION
                this.minTimeMs = minTimeMs
                minDistanceM = 1.0f
                filter = true
                filterMin = 1.0f
                // Upper filter bound is ten times the FAST constructor's 10.0f.
                filterMax = 100.0f
                defaultLatitude = 39.90923
                defaultLongitude = 116.397428
                timeout = 5000L
            }
        )
    }

    /**
     * The listener, possibly null, is handed to LocationKit as given.
     */
    fun registerListener(listener: ((LocationResult) -> Unit)?): Boolean {
        LocationKit.setLocationListener(listener)
        return false
    }

    /**
     * Safe ordering comes from the constructors, which always run init first.
     */
    fun start() {
        LocationKit.startLocation()
    }

    fun unregisterListener() {
    }

    fun stop() {
        LocationKit.stopLocation()
    }
}
