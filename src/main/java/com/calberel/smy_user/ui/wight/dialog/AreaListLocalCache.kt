/*
 * Keeps one parsed area list in memory, loaded lazily from JsonUtil.getOriginalFundData and parsed
 * with Gson into an AreaJsonWrapper. Double-checked locking over a volatile field makes concurrent
 * callers share one parsed result. saveFromApiResult writes city.json and then clears the cache,
 * so the next getOrLoad parses afresh.
 */
package com.calberel.smy_user.ui.wight.dialog

import android.content.Context
import com.google.gson.Gson
import com.calberel.smy_user.dto.AreaJsonWrapper
import com.calberel.smy_user.dto.AreaListResult
import com.bratetra.basecomponet.common.base.JsonUtil
import java.io.File

/**
 * 本地城市数组缓存：解析城市数据 json
 *
 * @see JsonUtil.getOriginalFundData
 */
object AreaListLocalCache {

    @Volatile
    private var cached: AreaListResult? = null

    fun getOrLoad(context: Context): AreaListResult? {
        cached?.let { return it }
        synchronized(this) {
            cached?.let { return it }
            val json = JsonUtil.getOriginalFundData(context.applicationContext) ?: return null
            return try {
                val wrapper = Gson().fromJson(json, AreaJsonWrapper::class.java)
                // A null or unparsable payload is not cached, so every later call retries the
                // load.
                wrapper?.result?.also { cached = it }
            } catch (_: Exception) {
                null
            }
        }
    }

    @JvmStatic
    fun saveFromApiResult(context: Context, result: AreaListResult) {
        val wrapper = AreaJsonWrapper()
        wrapper.errorCode = 1
        wrapper.errorMsg = ""
        wrapper.result = result
        val json = Gson().toJson(wrapper)
        File(context.applicationContext.filesDir, "city.json").writeText(json, Charsets.UTF_8)
        clear()
    }

    fun clear() {
        synchronized(this) {
            cached = null
        }
    }
}
