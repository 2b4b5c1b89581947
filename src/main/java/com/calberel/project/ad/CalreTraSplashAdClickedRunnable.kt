/*
 * Logs a tap on the splash ad; it changes no splash state.
 */
package com.calberel.project.ad

import com.bratetra.basecomponet.common.utils.data.XLog

class CalreTraSplashAdClickedRunnable : Runnable {
    override fun run() {
        XLog.i("CalreTraSplash", "开屏被点击")
    }
}
