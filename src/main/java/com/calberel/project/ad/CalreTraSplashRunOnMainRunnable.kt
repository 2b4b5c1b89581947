package com.calberel.project.ad

/**
 * Wraps a Kotlin lambda as a Runnable so that it can be posted to a Handler.
 */
class CalreTraSplashRunOnMainRunnable(private val block: () -> Unit) : Runnable {
    override fun run() {
        block()
    }
}
