/*
 * Logs a failed splash ad request with the SDK's error, which may be null, then calls markFailed
 * on the given splash.
 */
package com.calberel.project.ad

import com.bratetra.basecomponet.common.utils.data.XLog

import xyz.calretra.amps.common.AMPSError

class CalreTraSplashAdFailedRunnable(
    private val ampsError: AMPSError?,
    private val splash: CalreTraSplash
) : Runnable {
    override fun run() {
        XLog.i("CalreTraSplash", "开屏请求失败 ${ampsError?.toString()}")
        splash.markFailed()
    }
}
