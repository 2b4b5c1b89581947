/*
 * Builds the outgoing AI assistant socket message. toJson turns the bean into a JSON tree, and for
 * "ask" events it adds client_protocol_version 3 inside data before writing the string.
 */
package com.calberel.smy_basemodule.entity

import com.calberel.smy_comlibrary.json.GsonUtil

/**
 * AI 助理 WebSocket 消息体。
 */
data class AiSocketBean(
    val event: String = "ask",
    val data: AiSocketData? = null
) {
    /**
     * 序列化为 JSON；event 为 "ask" 时，在 data 对象中附加 client_protocol_version。
     */
    fun toJson(): String {
        val gson = GsonUtil.getGson(true)
        val jsonObject = gson.toJsonTree(this).asJsonObject
        if (event == "ask") {
            val element = jsonObject.get("data")
            // If data is missing or is not a JSON object, takeIf yields null and the version field
            // is skipped.
            val asJsonObject = element?.takeIf { it.isJsonObject }?.asJsonObject
            asJsonObject?.addProperty("client_protocol_version", CLIENT_PROTOCOL_VERSION)
        }
        return gson.toJson(jsonObject)
    }

    companion object {
        // 客户端协议版本号
        private const val CLIENT_PROTOCOL_VERSION = 3
    }
}
