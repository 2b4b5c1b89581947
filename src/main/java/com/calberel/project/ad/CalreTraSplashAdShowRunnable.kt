/*
 * Logs that the splash ad appeared and restarts the splash's safetyRunnable as a 10-second timer.
 * Removing it first leaves only one pending.
 */
package com.calberel.project.ad

import com.bratetra.basecomponet.common.utils.data.XLog

class CalreTraSplashAdShowRunnable(private val splash: CalreTraSplash) : Runnable {
    override fun run() {
        XLog.i("CalreTraSplash", "开屏已展示")
        splash.handler.removeCallbacks(splash.safetyRunnable)
        splash.handler.postDelayed(splash.safetyRunnable, 10_000L)
    }
}
