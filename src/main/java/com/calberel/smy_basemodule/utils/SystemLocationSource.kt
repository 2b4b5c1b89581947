/*
 * Adapts SystemLocationHelper to the AMap LocationSource interface, so a map's location layer gets
 * positions from the system providers. activate stores the map listener and starts the helper;
 * deactivate stops the helper and clears the listener.
 */
package com.calberel.smy_basemodule.utils

import android.content.Context
import com.amap.api.maps.LocationSource

class SystemLocationSource(
    private val context: Context,
    private val intervalMs: Long = 1000L
) : LocationSource {

    private val helper = SystemLocationHelper(context).apply {
        setInterval(intervalMs)
        // The lambda reads listener when each fix arrives. It forwards to the listener activate
        // last stored, and to nothing after deactivate.
        setCallback { location ->
            listener?.onLocationChanged(location)
        }
    }
    private var listener: LocationSource.OnLocationChangedListener? = null

    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        this.listener = listener
        helper.start()
    }

    override fun deactivate() {
        helper.stop()
        this.listener = null
    }
}
