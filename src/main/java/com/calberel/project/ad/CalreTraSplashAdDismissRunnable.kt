/*
 * Logs the splash ad's dismissal and then calls finishOnce on the given splash.
 */
package com.calberel.project.ad

import com.bratetra.basecomponet.common.utils.data.XLog

class CalreTraSplashAdDismissRunnable(private val splash: CalreTraSplash) : Runnable {
    override fun run() {
        XLog.i("CalreTraSplash", "开屏关闭")
        splash.finishOnce()
    }
}
