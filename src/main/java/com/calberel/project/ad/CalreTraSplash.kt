/*
 * Drives one splash ad through load, show and finish on the main-thread handler. load() arms a
 * timeout and asks the SDK for an ad once the SDK is ready, and each SDK callback is re-posted to
 * the handler before it touches the state. takeOver() is the hand-off point: if the ad already
 * failed or finished, the caller navigates itself; otherwise the ad shows now or waits until it
 * loads. finishOnce() is the common exit that hides the container and calls onJump, and destroy()
 * drops pending posts and the SDK ad.
 */
package com.calberel.project.ad

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import com.bratetra.basecomponet.common.utils.data.XLog

import xyz.calretra.amps.ad.splash.AMPSSplashLoadEventListener
import xyz.calretra.amps.common.AMPSError
import xyz.calretra.amps.config.AMPSRequestParameters
import xyz.calretra.amps.mediation.ad.splash.CalreTraMediationSplashAd

/**
 * 启动页的开屏广告：load() 先请求，startGuide 时 takeOver() 决定由开屏接管跳转还是直接进主页。
 * 开屏结束（关闭、失败、超时）时只回调一次 onJump。
 */
class CalreTraSplash(private val activity: Activity, private val container: ViewGroup) {

    val handler = Handler(Looper.getMainLooper())
    var splashAd: CalreTraMediationSplashAd? = null
    /**
     * Set when the SDK reports a loaded ad; takeOver reads it to choose between showing at once
     * and waiting.
     */
    var loaded = false
    /**
     * Set by takeOver while the ad has not loaded yet, so a later failure still ends through
     * onJump instead of leaving the caller waiting.
     */
    var waitingToShow = false
    var shown = false
    private var failed = false
    private var finished = false
    private var onJump: (() -> Unit)? = null

    /** 展示后 10 秒仍未关闭时兜底结束 */
    val safetyRunnable = Runnable { finishOnce() }
    /**
     * Acts only while no ad has loaded; showNow and markFailed cancel it, so a timeout cannot fail
     * an ad that is already showing.
     */
    private val timeoutRunnable = Runnable {
        if (!loaded) {
            XLog.i("CalreTraSplash", "开屏请求超时")
            markFailed()
        }
    }

    private val listener = object : AMPSSplashLoadEventListener {
        override fun onAmpsAdLoaded() {
            handler.post(CalreTraSplashAdLoadedRunnable(this@CalreTraSplash))
        }

        override fun onAmpsAdFailed(error: AMPSError?) {
            handler.post(CalreTraSplashAdFailedRunnable(error, this@CalreTraSplash))
        }

        override fun onAmpsAdShow() {
            handler.post(CalreTraSplashAdShowRunnable(this@CalreTraSplash))
        }

        override fun onAmpsAdClicked() {
            handler.post(CalreTraSplashAdClickedRunnable())
        }

        override fun onAmpsAdDismiss() {
            handler.post(CalreTraSplashAdDismissRunnable(this@CalreTraSplash))
        }
    }

    /** 请求开屏；配置关闭或 SDK 未就绪时记为失败 */
    fun load(timeout: Int) {
        // The timeout starts before the SDK readiness wait, so the wait counts toward it; the
        // value is in milliseconds because postDelayed takes milliseconds.
        handler.postDelayed(timeoutRunnable, timeout.toLong())
        CalreTraSdk.whenReady(activity) { ready ->
            handler.post(CalreTraSplashRunOnMainRunnable {
                // finished is checked because the readiness callback can arrive after the splash
                // has already ended, and then no ad is requested.
                if (!ready || CalreTraSdk.splashSpaceId.isBlank() || finished) {
                    markFailed()
                } else {
                    val parameters = AMPSRequestParameters.Builder()
                        .setSpaceId(CalreTraSdk.splashSpaceId)
                        .setWidth(activity.resources.displayMetrics.widthPixels)
                        .setHeight(activity.resources.displayMetrics.heightPixels)
                        .build()
                    splashAd = CalreTraMediationSplashAd(activity, parameters, listener)
                    splashAd?.loadAd()
                }
            })
        }
    }

    /**
     * 返回 true：开屏接管，结束时调用 onJump；返回 false：开屏已失败，调用方自己跳转。
     */
    fun takeOver(onJump: () -> Unit): Boolean {
        // After a failure, takeOver returns false and keeps no callback, so onJump is not invoked
        // and the caller must move on by itself.
        if (failed || finished) return false
        this.onJump = onJump
        if (loaded) showNow() else waitingToShow = true
        return true
    }

    fun showNow() {
        shown = true
        handler.removeCallbacks(timeoutRunnable)
        container.visibility = View.VISIBLE
        splashAd?.show(container)
    }

    fun markFailed() {
        failed = true
        handler.removeCallbacks(timeoutRunnable)
        // A failure before takeOver only records the flag, and the later takeOver returns false; a
        // failure after takeOver ends the splash through onJump.
        if (waitingToShow || shown) finishOnce()
    }

    fun finishOnce() {
        // Several paths can end the splash, such as a failure, the safety runnable or any other
        // caller. Only the first one hides the container and calls onJump.
        if (finished) return
        finished = true
        handler.removeCallbacks(safetyRunnable)
        handler.removeCallbacks(timeoutRunnable)
        container.visibility = View.GONE
        onJump?.invoke()
    }

    fun isShowing(): Boolean = shown && !finished

    fun destroy() {
        // Passing null removes every pending runnable and message on this handler, including the
        // timeout, the safety runnable and any posted SDK callbacks.
        handler.removeCallbacksAndMessages(null)
        splashAd?.destroy()
        splashAd = null
    }
}
