/*
 * Starts the AMPS ad SDK once from the delivered CalreTra config and gives callers a true or false
 * readiness result. init first checks the config switch, then current readiness, then the app id.
 * It then queues the caller's callback and calls AMPSSDK.init only if no run is already in
 * progress. The SDK's success or failure callback, or a thrown exception, all lead to finishInit,
 * which empties the queue and posts every result to the main thread. The initializing flag and
 * pendingCallbacks are the shared state that lets repeated calls wait for a single run.
 */
package com.calberel.project.ad

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.bratetra.basecomponet.common.utils.data.XLog

import xyz.calretra.amps.AMPSSDK
import xyz.calretra.amps.common.AMPSError
import xyz.calretra.amps.init.AMPSInitConfig
import xyz.calretra.amps.init.inter.IAMPSInitCallback

/**
 * CalreTra (AMPS) SDK 全局初始化。
 * 只负责"SDK 初始化"和"是否可加载"，不主动请求广告。
 */
object CalreTraSdk {

    private const val TAG = "CalreTraSdk"

    // 以下发配置的 canLoad() 为准，没有配置则不能加载
    val canLoad: Boolean
        get() = H5URLMMKV.get().getCalreTraConfig()?.canLoad() == true

    val appId: String
        get() = H5URLMMKV.get().getCalreTraConfig()?.app_id ?: ""

    /** 开屏广告位 id（配置下发） */
    val splashSpaceId: String
        get() = H5URLMMKV.get().getCalreTraConfig()?.splash_space_id ?: ""

    /**
     * These adapter classes are named by string and handed to the config builder as the adapter
     * list.
     */
    private val ADAPTER_INIT_CLASSES = listOf(
        "xyz.calretra.amps.adapter.asnp.ASNPInitMediation",
        "xyz.calretra.amps.adapter.bz.BZInitMediation",
        "xyz.calretra.amps.adapter.gdt.GDTInitMediation",
        "xyz.calretra.amps.adapter.ks.KSInitMediation",
        "xyz.calretra.amps.adapter.gm.GMInitMediation",
        "xyz.calretra.amps.adapter.csj.CSJInitMediation",
        "xyz.calretra.amps.adapter.bd.BDInitMediation"
    )

    @Volatile
    private var initializing = false

    // SDK 是否已就绪：通过 AMPSSDK.isInit() 判定，异常时视为未就绪
    val isReady: Boolean
        get() = try { AMPSSDK.isInit() } catch (_: Throwable) { false }

    // 等待初始化结果的回调
    private val pendingCallbacks = mutableListOf<(Boolean) -> Unit>()
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    @JvmOverloads
    fun init(context: Context, callback: ((Boolean) -> Unit)? = null) {
        // 开关关了 / 配置无效 → 不初始化 SDK
        if (!canLoad) {
            XLog.i(TAG, "广告配置关闭或无效，跳过")
            callback?.invoke(false)
            return
        }
        // 已经初始化过了：不重复跑，直接给结果
        if (isReady) {
            // Early returns like this one call the callback at once on the caller's thread, unlike
            // finishInit, which posts to the main thread.
            callback?.invoke(true)
            return
        }

        val appId = appId
        // 没下发 app_id → 不初始化
        if (appId.isBlank()) {
            XLog.i(TAG, "没有下发 calretra.app_id，不初始化")
            callback?.invoke(false)
            return
        }

        // 把回调先登记
        if (callback != null) synchronized(pendingCallbacks) { pendingCallbacks.add(callback) }

        // 正在初始化：等那次初始化完成就行，别重复发起
        if (initializing) return
        // This is set before AMPSSDK.init so that later callers only queue their callback.
        // finishInit clears it on success, on failure and on an exception.
        initializing = true

        XLog.i(TAG, "开始初始化 appId=$appId")
        try {
            val config = AMPSInitConfig.Builder()
                .setAppId(appId)
                .openDebugLog(false)
                // 指定要初始化的适配器列表
                .setAdapterNameList(ADAPTER_INIT_CLASSES)
                .build()
            AMPSSDK.init(context.applicationContext, config, object : IAMPSInitCallback {
                override fun successCallback() {
                    XLog.i(TAG, "初始化成功")
                    finishInit(true)
                }

                override fun failCallback(error: AMPSError?) {
                    XLog.i(TAG, "初始化失败 ${error?.toString()}")
                    finishInit(false)
                }
            })
        } catch (e: Throwable) {
            XLog.i(TAG, "初始化异常 ${e.message}")
            finishInit(false)
        }
    }

    /** 初始化结束后，统一把所有等回调的地方回个结果（都在主线程通知） */
    private fun finishInit(ok: Boolean) {
        initializing = false
        // The queue is copied and cleared under the lock. A callback registered after this point
        // belongs to a later init run and is not called twice.
        val waiting = synchronized(pendingCallbacks) {
            val list = pendingCallbacks.toList()
            pendingCallbacks.clear()
            list
        }
        // When no caller passed a callback, nothing is posted.
        if (waiting.isEmpty()) return
        // A success is still reported as false if the config switch was turned off before the
        // posted block runs.
        mainHandler.post {
            // 通知时再判一次 canLoad
            waiting.forEach { it(ok && canLoad) }
        }
    }

    /**
     * 保证准备就绪再做动作：
     * 从没初始化过 → 发起初始化；正在初始化中 → 等那次完成；已经初始化过 → 直接给结果。
     * result=true 时 SDK 已就绪；false 时没有就绪的 SDK（或开关关了）。
     */
    fun whenReady(context: Context, block: (Boolean) -> Unit) {
        // 直接调 init（传回调）：没初始化就启动，初始化中就只挂回调
        init(context, block)
    }

}
