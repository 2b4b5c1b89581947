/*
 * Routes each new vendor push token to whichever IM backend ImPushFacade reports as active. On the
 * Tencent path, each of the five known platforms gets a V2TIMOfflinePushConfig sent to the offline
 * push manager, and the result is only logged. On the JuggleIM path, the platform name is mapped
 * to a PushChannel and registered right away if connected. If not connected, the pair is kept in
 * companion fields until flushPendingToken or reportCachedToken sends it. Each JuggleIM report
 * clears that pair after calling registerPushToken, so an older token is not sent again.
 */
package com.calberel.project.push

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.juggle.im.JIM
import com.juggle.im.push.PushChannel
import com.calberel.project.push.bean.MessageDataBean
import com.calberel.smy_basemodule.im.ImPushFacade
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig

/**
 * 自定义厂商推送消息接收，处理 [onPushNewToken]：
 *   - 腾讯 IM 模式：token 直接 setOfflinePushConfig
 *   - JuggleIM 模式：IM 已连接时 registerPushToken，未连接时缓存 (PushChannel, regId) 待补报
 */
class ImPushMessageReceiver : PushMessageReceiver() {

    /**
     * The backend check runs on every call, so each token goes to the backend that is active when
     * it arrives.
     */
    override fun onPushNewToken(regId: String, platform: String) {
        if (ImPushFacade.isJuggle()) {
            registerJuggleToken(regId, platform)
        } else {
            registerTencentToken(regId, platform)
        }
    }

    private fun registerJuggleToken(regId: String, platform: String) {
        // Unknown platform names map to null, and the token is dropped without being cached, so a
        // later flush has nothing to send for it.
        val channel = mapToPushChannel(platform) ?: run {
            LogUtils.d(TAG, "JuggleIM 不支持的推送平台: $platform")
            return
        }
        // When disconnected, a newer token overwrites any earlier cached pair, so only the latest
        // one waits to be reported.
        if (!ImPushFacade.isConnected()) {
            // IM 还没连上，先把 token 记住，等 flushPendingToken 补报
            pendingChannel = channel
            pendingRegId = regId
            LogUtils.d(TAG, "JuggleIM 未连接，token 先缓存: ${channel.name}")
            return
        }
        JIM.getInstance().connectionManager.registerPushToken(channel, regId)
        // Clearing after a direct report stops flushPendingToken from later sending an older
        // cached token over this one.
        pendingChannel = null
        pendingRegId = null
        LogUtils.d(TAG, "JuggleIM 推送 token 已上报: ${channel.name}")
    }

    private fun registerTencentToken(regId: String, platform: String) {
        // Platform names other than these five fall through with no config set. In each branch, a
        // business ID string that does not parse as a Long becomes 0L.
        when (platform) {
            "huawei" -> {
                val offlinePushConfig = V2TIMOfflinePushConfig(
                    "YOUR_HUAWEI_BUSINESS_ID".toLongOrNull() ?: 0L,
                    regId
                )
                V2TIMManager.getOfflinePushManager()
                    .setOfflinePushConfig(offlinePushConfig, setOfflineCallback)
            }

            "xiaomi" -> {
                val offlinePushConfig = V2TIMOfflinePushConfig(
                    "YOUR_XIAOMI_BUSINESS_ID".toLongOrNull() ?: 0L,
                    regId
                )
                V2TIMManager.getOfflinePushManager()
                    .setOfflinePushConfig(offlinePushConfig, setOfflineCallback)
            }

            "oppo" -> {
                val offlinePushConfig = V2TIMOfflinePushConfig(
                    "YOUR_OPPO_BUSINESS_ID".toLongOrNull() ?: 0L,
                    regId
                )
                V2TIMManager.getOfflinePushManager()
                    .setOfflinePushConfig(offlinePushConfig, setOfflineCallback)
            }

            "vivo" -> {
                val offlinePushConfig = V2TIMOfflinePushConfig(
                    "YOUR_VIVO_BUSINESS_ID".toLongOrNull() ?: 0L,
                    regId
                )
                V2TIMManager.getOfflinePushManager()
                    .setOfflinePushConfig(offlinePushConfig, setOfflineCallback)
            }

            "honor" -> {
                val offlinePushConfig = V2TIMOfflinePushConfig(
                    "YOUR_HONOR_BUSINESS_ID".toLongOrNull() ?: 0L,
                    regId
                )
                V2TIMManager.getOfflinePushManager()
                    .setOfflinePushConfig(offlinePushConfig, setOfflineCallback)
            }
        }
    }

    /**
     * Both message callbacks do nothing; only token delivery is acted on in this receiver.
     */
    override fun onReceiveNotifiMessage(messageData: MessageDataBean, platform: String) {}
    override fun onReceiveThroughMessage(messageData: MessageDataBean, platform: String) {}

    /**
     * Shared by every Tencent branch. A failure is only logged with its code, and the token is
     * neither retried nor cached.
     */
    private val setOfflineCallback = object : V2TIMCallback {
        override fun onSuccess() {
            LogUtils.d(TAG, "setOfflinePushToken success")
        }

        override fun onError(code: Int, desc: String) {
            LogUtils.d(TAG, "setOfflinePushToken err code = $code")
        }
    }

    companion object {

        /** IM 未连接时缓存的（channel, regId）；由 [flushPendingToken] 上报并清空。 */
        @Volatile
        private var pendingChannel: PushChannel? = null

        @Volatile
        private var pendingRegId: String? = null

        private val TAG = PushMessageReceiver::class.java.simpleName

        /**
         * 如果有缓存的 token 且 IM 已连接，就补报。
         */
        @JvmStatic
        fun flushPendingToken() {
            // Returns quietly if either field is unset or IM is still disconnected, leaving the
            // cache for a later call, so repeated calls are harmless.
            val channel = pendingChannel ?: return
            val regId = pendingRegId ?: return
            if (!ImPushFacade.isConnected()) return
            JIM.getInstance().connectionManager.registerPushToken(channel, regId)
            pendingChannel = null
            pendingRegId = null
            LogUtils.d(TAG, "JuggleIM 推送 token 已补报: ${channel.name}")
        }

        /**
         * Accepts only the exact lowercase names used by onPushNewToken; any other string,
         * including null, gives null.
         */
        private fun mapToPushChannel(platform: String?): PushChannel? = when (platform) {
            "huawei" -> PushChannel.HUAWEI
            "xiaomi" -> PushChannel.XIAOMI
            "oppo" -> PushChannel.OPPO
            "vivo" -> PushChannel.VIVO
            "honor" -> PushChannel.HONOR
            else -> null
        }

        /**
         * 兜底：JuggleIM 模式下若 IM 已连接，主动从 [PushRegisterSet] 读取厂商平台和 regId 上报。
         */
        @JvmStatic
        fun reportCachedToken(context: Context) {
            // Unlike flushPendingToken, this reads the platform and regId fresh from
            // PushRegisterSet instead of the cache, yet it still clears the cache after reporting.
            if (!ImPushFacade.isJuggle()) return
            if (!ImPushFacade.isConnected()) {
                LogUtils.d(TAG, "JuggleIM 未连接，跳过主动上报")
                return
            }
            val platform = PushRegisterSet.getSupportPushPlatform(context)
            val channel = mapToPushChannel(platform) ?: run {
                LogUtils.e(TAG, "该机型没有可用的厂商推送通道，无法上报 token: $platform")
                return
            }
            val regId = PushRegisterSet.getRegId(context)
            // A null or empty regId means no token is available yet, so reporting is left to the
            // onPushNewToken callback.
            if (regId.isNullOrEmpty()) {
                LogUtils.d(TAG, "厂商 regId 还是空的（${channel.name}），等回调上报")
                return
            }
            JIM.getInstance().connectionManager.registerPushToken(channel, regId)
            pendingChannel = null
            pendingRegId = null
            LogUtils.i(TAG, "JuggleIM 推送 token 已主动上报: ${channel.name} regId=$regId")
        }
    }
}
