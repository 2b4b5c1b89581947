/*
 * Marks the given splash as loaded and logs the ad's ecpm. The log shows null when splashAd is not
 * set.
 */
package com.calberel.project.ad

import com.bratetra.basecomponet.common.utils.data.XLog

class CalreTraSplashAdLoadedRunnable(private val splash: CalreTraSplash) : Runnable {
    override fun run() {
        splash.loaded = true
        XLog.i("CalreTraSplash", "开屏请求成功 ecpm=${splash.splashAd?.ecpm}")
        // 已在等待展示且尚未展示时，加载完成即展示
        if (splash.waitingToShow && !splash.shown) splash.showNow()
    }
}
