/*
 * A bound service whose binder hands clients the service instance itself. Starting it only asks
 * the system to keep it alive.
 */
package com.calberel.smy_basemodule.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

class TRTCAutoTripService : Service() {

    companion object {
        // Log tag
        const val TAG = "TRTCAutoTripService"
    }

    private val myBind = MyBind()

    override fun onCreate() {
        super.onCreate()
    }

    override fun onBind(intent: Intent): IBinder {

        return myBind
    }

    inner class MyBind : Binder() {
        val mTRTCAutoTripService: TRTCAutoTripService
            get() = this@TRTCAutoTripService
    }


    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // START_STICKY makes the system recreate the service after its process is killed. It then
        // calls onStartCommand again with a null intent.
        return Service.START_STICKY
    }

}
