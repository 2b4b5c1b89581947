/*
 * Keeps one OkHttp WebSocket to the AI chat service, parses the JSON events it sends, and
 * dispatches them to nullable callback properties, mostly on the UI thread. Streamed answer chunks
 * are joined in aiAnswerBuilder until an end frame arrives. Outgoing text goes through sendMsg: it
 * is sent at once when the socket is open, or queued and flushed from onOpen. Several timers run
 * beside the socket: a 30 s heartbeat, a 60 s answer timeout, a 15 s wait for a queued ask to go
 * out, and a 3 s reconnect after an abnormal close. socketLock guards the socket, connection flag,
 * queue and heartbeat timer, and askTimerLock guards the timeout tokens. Listener callbacks from
 * replaced sockets are ignored by comparing identity with webSocket.
 */
package com.calberel.smy_basemodule.widght

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.calberel.smy_basemodule.entity.AiSocketBean
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.utils.AppUtil
import com.calberel.smy_comlibrary.toolkit.SSLSocketClient
import com.calberel.smy_comlibrary.toolkit.SSLUtil
import com.bratetra.basecomponet.common.bean.AiAnswerBean
import com.bratetra.basecomponet.common.bean.AiAnswerData
import com.bratetra.basecomponet.common.bean.LocationParams
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.basecomponet.common.eventbean.UserEvent
import com.bratetra.basecomponet.common.presenter.EncryptionManager
import com.bratetra.basecomponet.user.presenter.SmuserManager
import java.net.URI
import java.util.ArrayDeque
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlin.text.Regex
import kotlin.text.RegexOption
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 三毛AI websocket
 */
object WebSocketClient {
    /**
     * How long a queued ask may wait for the socket to open before it is dropped and an error is
     * reported.
     */
    private const val CONNECT_TIMEOUT_SECONDS = 15
    /**
     * How long to wait after an ask is sent with no answer chunk, stop_ask or error before the
     * timeout error fires.
     */
    private const val ASK_TIMEOUT_SECONDS = 60

    /**
     * Within this object it is only ever assigned false, on the error branches of onMessage.
     */
    var isAppend = false
    /**
     * Last normalized URL. connect falls back to it when given a null or blank URL, and the
     * reconnect paths prefer it over APIURL.getSocketHost().
     */
    private var socketUrl: String? = null
    /**
     * Built once by the first connect and shared by every socket created afterwards, so each
     * callback must check that its socket is still the current one.
     */
    var listener: WebSocketListener? = null
    @Volatile
    private var isConnected = false
    @Volatile
    private var webSocket: WebSocket? = null
    /**
     * The pending 60 s answer-timeout runnable, or null when none is armed; guarded by
     * askTimerLock.
     */
    private var askTimeoutRunnable: Runnable? = null
    /**
     * The pending 15 s connect-wait runnable for queued asks; guarded by askTimerLock.
     */
    private var pendingAskConnectTimeoutRunnable: Runnable? = null
    /**
     * Whoever last called claimCallbackOwner; compared by reference in clearCallbacks.
     */
    private var callbackOwner: Any? = null
    /**
     * These callbacks are plain unsynchronized vars. Most are posted with
     * ThreadUtils.runOnUiThread, but onHeartAction, onQuestionLogAction and onTakePictureAction
     * run directly on the socket's reader thread, and timeout errors run on the main handler.
     */
    var onHeartAction: (() -> Unit)? = null
    var onConnectionSuccess: (() -> Unit)? = null
    var onErrorAction: ((code: Int?, msg: String?) -> Unit)? = null
    var onSessionTitleAction: ((code: Int?, msg: String?) -> Unit)? = null
    var onStopAskAction: (() -> Unit)? = null
    var onCameraIntentAction: ((invalid: Boolean, silent: Boolean) -> Unit)? = null
    var onProgressAction: ((progerss: AiAnswerData) -> Unit)? = null
    var onDisconnectedAction: ((code: Int?, msg: String?) -> Unit)? = null
    /**
     * answer is the text accumulated so far, not just this chunk; cleared is true when an end
     * frame arrives while the builder was still empty.
     */
    var onAnswerAction: ((answerData: AiAnswerData, answer: String, isEnd: Boolean, logId: Int?, cleared: Boolean) -> Unit)? = null
    /** 问题的 log_id（ask_log 事件返回） */
    var onQuestionLogAction: ((logId: Int) -> Unit)? = null
    var onTakePictureAction: (() -> Unit)? = null
    /**
     * Created on first use with the SSL factory and trust manager from SSLSocketClient/SSLUtil and
     * a 5 s connect timeout. No OkHttp ping interval is set; liveness is handled by the app-level
     * heart messages.
     */
    private val client by lazy {
        OkHttpClient().newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLUtil.getTrustManager())
                .connectTimeout(5L, TimeUnit.SECONDS)
                .build()
    }
    /**
     * All delayed work (reconnect and both timeouts) is posted here, so those handlers run on the
     * main thread.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Guards webSocket swaps, isConnected updates made together with them, pendingMessages,
     * mHeartTimer and the callback owner.
     */
    private val socketLock = Any()
    private val askTimerLock = Any()
    /**
     * FIFO of messages sent while no socket was open. A message that fails to flush goes back to
     * the front, so order is kept.
     */
    private val pendingMessages = ArrayDeque<PendingMessage>()

    var mHeartTimer: Timer? = null

    init {
        // Registration happens the first time the object is touched, so logout events reach it
        // only after something has used the client.
        EventBus.getDefault().register(this)
    }

    /**
     * Only records the owner; callbacks set earlier remain. A later clearCallbacks from a previous
     * owner then does nothing, so a closing screen cannot wipe the callbacks of the screen that
     * replaced it.
     */
    fun claimCallbackOwner(owner: Any) {
        synchronized(socketLock) {
            callbackOwner = owner
        }
    }

    // 仅当 owner 为当前回调持有者时清空所有回调
    fun clearCallbacks(owner: Any) {
        synchronized(socketLock) {
            // Reference equality: a different object that is equal by equals() does not match.
            // listener, isAppend and the socket are left untouched.
            if (callbackOwner === owner) {
                callbackOwner = null
                onAnswerAction = null
                onErrorAction = null
                onConnectionSuccess = null
                onSessionTitleAction = null
                onStopAskAction = null
                onCameraIntentAction = null
                onProgressAction = null
                onDisconnectedAction = null
                onQuestionLogAction = null
                onTakePictureAction = null
                onHeartAction = null
            }
        }
    }

    //退出登录时断开连接
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(logoutEvent: UserEvent) {
        // A null logout flag is treated as not a logout.
        if (logoutEvent.logout == true) {
            disconnect()
        }
    }

    fun connect(url: String?) {
        val targetUrl = normalizeSocketUrl(
            when {
                url.isNullOrBlank() -> socketUrl
                else -> url
            }
        )
        // Nothing is stored or opened, so queued messages stay queued until a later call succeeds.
        if (targetUrl.isNullOrBlank()) {
            Log.e(TAG, "WebSocket url is empty")
            return
        }
        socketUrl = targetUrl

        if (listener == null) {
            listener = object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) {
                    synchronized(socketLock) {
                        // A socket that opens after it was replaced by reconnect or disconnect is
                        // closed at once instead of being adopted.
                        if (webSocket !== this@WebSocketClient.webSocket) {
                            webSocket.close(1000, "stale socket")
                            return
                        }
                        isConnected = true
                        // The flag and the heartbeat are set under the lock so a concurrent
                        // disconnect cannot interleave between them.
                        startHeartTimer()
                    }
                    Log.d(TAG, "[AIChatWS] connected")
                    // Queued messages are sent before onConnectionSuccess runs, so the listener
                    // sees a socket that has already sent its backlog.
                    flushPendingMessages()
                    onConnectionSuccess?.invoke()
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    // Frames from a socket that is no longer current are dropped without parsing.
                    if (webSocket !== this@WebSocketClient.webSocket) return
                    try {
                        GsonUtils.fromJson(text, AiAnswerBean::class.java)?.run {
                            Log.d(TAG, "[AIChatWS] receive event=$event errorCode=$errorCode")
                            // Acknowledgements of reportError are only logged, whatever their
                            // errorCode.
                            if (event == "report_error") {
                                Log.d(TAG, "[AIChatWS] report_error ack errorCode=$errorCode errorMsg=$errorMsg")
                                return
                            }
                            // "1" marks success and "0" a server-reported error. Any other code
                            // falls through to the final branches below.
                            if (errorCode == "1") {
                                when (event) {
                                    "ask" -> {
                                        result?.run {
                                            handleAnswer(this)
                                        }
                                    }
                                    "camera_event" -> {
                                        val resultData = result
                                        // A camera_event that carries answer text or an end flag
                                        // is treated as an answer chunk; an empty one asks the UI
                                        // to take a picture.
                                        if (resultData?.answer != null || resultData?.is_end == true) {
                                            resultData?.let { handleAnswer(it) }
                                        } else {
                                            onTakePictureAction?.invoke()
                                        }
                                    }
                                    "camera_intent" -> {
                                        ThreadUtils.runOnUiThread {
                                            // The second argument marks this as the silent path;
                                            // error paths below pass silent = false with invalid =
                                            // true.
                                            onCameraIntentAction?.invoke(result?.need_camera == true, true)
                                        }
                                    }
                                    "session_context" -> Unit
                                    "session_title" -> {
                                        result?.run{
                                            ThreadUtils.runOnUiThread {
                                                onSessionTitleAction?.invoke(this.session_id, this.title ?: "")
                                            }
                                        }
                                    }
                                    "progress" -> {//正在思考
                                        result?.run{
                                            ThreadUtils.runOnUiThread {
                                                onProgressAction?.invoke(this)
                                            }
                                        }
                                    }
                                    "ask_log" -> {
                                        Log.d(TAG, "ask_log 服务器收到消息")
                                        // A missing log_id is reported as 0.
                                        onQuestionLogAction?.invoke(result?.log_id ?: 0)
                                    }
                                    "stop_ask" -> {
                                        // Cancels the answer timeout and drops any partial answer,
                                        // so the next ask starts from an empty builder.
                                        stopTimer(4)
                                        synchronized(aiAnswerBuilder) { aiAnswerBuilder.clear() }
                                        ThreadUtils.runOnUiThread {
                                            onStopAskAction?.invoke()
                                        }
                                    }

                                    "heart" -> {
                                        onHeartAction?.let {
                                            it()
                                        }
                                    }

                                    "login" -> {
                                        // Reconnects through APIURL.getSocketHost(), not the
                                        // stored URL. reconnect detaches this socket first, so its
                                        // later close callbacks are ignored as stale.
                                        if (SmuserManager.isLogin()) {
                                            reconnect(APIURL.getSocketHost())
                                        }
                                    }
                                }
                            } else if (errorCode == "0") {
                                if (event == "camera_intent") {
                                    ThreadUtils.runOnUiThread {
                                        onCameraIntentAction?.invoke(true, false)
                                    }
                                } else if (isSilentErrorEvent(event)) {
                                    Log.d(TAG, "[AIChatWS] ignore control error event=$event msg=$errorMsg")
                                } else {
                                    // Resets streaming state before reporting. errorCode is "0"
                                    // here, so parseInt always hands the callback 0.
                                    isAppend = false
                                    synchronized(aiAnswerBuilder) { aiAnswerBuilder.clear() }
                                    Log.d(
                                        TAG,
                                        "received ." + Integer.parseInt(errorCode) + "," + errorMsg
                                    )
                                    stopTimer(2)
                                    ThreadUtils.runOnUiThread {
                                        onErrorAction?.invoke(
                                            Integer.parseInt(errorCode),
                                            errorMsg
                                        )
                                    }
                                }
                            } else if (event == "camera_intent") {
                                ThreadUtils.runOnUiThread {
                                    onCameraIntentAction?.invoke(true, false)
                                }
                            } else if (isSilentErrorEvent(event)) {
                                Log.d(TAG, "[AIChatWS] ignore control error event=$event msg=$errorMsg")
                            } else {
                                // Same reset as the "0" branch, but non-numeric codes are reported
                                // as -1; for example "500" gives 500 and "abc" gives -1.
                                isAppend = false
                                synchronized(aiAnswerBuilder) { aiAnswerBuilder.clear() }
                                stopTimer(2)
                                ThreadUtils.runOnUiThread {
                                    onErrorAction?.invoke(errorCode.toIntOrNull() ?: -1, errorMsg)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Parse or callback exceptions on the reader thread are swallowed so one
                        // bad frame does not end the socket. Callbacks posted to the UI thread are
                        // not covered by this catch.
                        e.printStackTrace()
                    }
                }

                // Binary frames are never dispatched, only logged as hex.
                override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                    if (webSocket !== this@WebSocketClient.webSocket) return
                    Log.d(TAG, "Received binary message: ${bytes.hex()}")
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    if (webSocket !== this@WebSocketClient.webSocket) return
                    Log.d(TAG, "[AIChatWS] close code=$code reason=$reason")
                    // sendNow stops using the socket, but webSocket stays set until onClosed, so
                    // connect will not open a second socket while the close completes.
                    isConnected = false
                    // Echoing the peer's code (1000 when the peer sent none) completes the close
                    // handshake, and onClosed follows.
                    webSocket.close(if (code == 1005) 1000 else code, null)
                }

                // Detaches the socket and notifies the UI. A close with 1000 ends there, 1008 is
                // reported as an auth error without retrying, and any other code schedules a
                // reconnect.
                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    if (webSocket !== this@WebSocketClient.webSocket) return
                    Log.d(TAG, "Connection closed: $reason---code=$code")
                    synchronized(socketLock) {
                        isConnected = false
                        this@WebSocketClient.webSocket = null
                    }
                    stopHeartTimer()
                    ThreadUtils.runOnUiThread {
                        onDisconnectedAction?.invoke(code, reason)
                    }
                    if (code != 1000) {
                        if (code == 1008) {
                            // Like the other callbacks here, this is posted to the UI thread.
                            ThreadUtils.runOnUiThread {
                                onErrorAction?.invoke(
                                    code,
                                    "AI连接鉴权已失效，请稍后重试"
                                )
                            }
                        } else {
                            scheduleReconnect()
                        }
                    }
                }

                // Unlike onClosed, every failure of the current socket schedules a reconnect.
                // Failures of sockets already replaced are ignored by the identity check.
                override fun onFailure(
                    webSocket: WebSocket,
                    t: Throwable,
                    response: okhttp3.Response?
                ) {
                    if (webSocket !== this@WebSocketClient.webSocket) return
                    Log.e(TAG, "[AIChatWS] failure=${t.message}")
                    synchronized(socketLock) {
                        isConnected = false
                        this@WebSocketClient.webSocket = null
                    }
                    stopHeartTimer()
                    ThreadUtils.runOnUiThread {
                        onDisconnectedAction?.invoke(-1, t.message.orEmpty())
                    }
                    scheduleReconnect()
                }
            }
        }

        // This check takes no lock, so the repeated connect calls from sendMsg and
        // flushPendingMessages do not stack up sockets while one is still connecting.
        if (webSocket != null) {
            Log.d(TAG, "WebSocket already connected or connecting")
            return
        }
        Log.d(TAG, "[AIChatWS] connect url=${maskSocketUrl(targetUrl)}")

        val appVersion = AppUtil.getVersionName()
        // 获取系统版本号
        val systemVersionName = Build.VERSION.RELEASE
        // 获取系统API级别
        val systemVersionCode = Build.VERSION.SDK_INT
        // 获取品牌
        val systemName = Build.BRAND
        // 获取型号
        val model = Build.MODEL

        // The string has the form "smyglobal/<app version>  (android-<release>; api-<sdk>;
        // <brand>; <model>)", sent as the User-Agent header.
        val appSystemVersion = "smyglobal/$appVersion  (android-$systemVersionName; api-$systemVersionCode;  $systemName; $model)"
        val request = Request.Builder().apply {
            // The time header is set when the request is built, so a reconnect sends a fresh
            // timestamp and token.
            addHeader("time", System.currentTimeMillis().toString())
            addHeader("drive_token", EncryptionManager.getIMEI())
            addHeader("version", AppUtil.getVersionName())
            addHeader("cpl", LocationParams().initParams)
            addHeader("platfrom", "android")
            addHeader("AUTH", EncryptionManager.getAccessTokenToInit())
            addHeader("User-Agent", appSystemVersion)
            url(targetUrl)
        }.build()

        // newWebSocket returns before the handshake finishes. The flag is reset and the new socket
        // published under one lock, and onOpen later flips isConnected.
        synchronized(socketLock) {
            isConnected = false
            webSocket = client.newWebSocket(request, listener!!)
        }
    }

    /**
     * Events whose error frames are only logged, in both the "0" and the other-code branches of
     * onMessage.
     */
    private fun isSilentErrorEvent(event: String?): Boolean {
        return event == "stop_ask" ||
                event == "clear_ask_log" ||
                event == "heart" ||
                event == "report_error" ||
                event == "session_context"
    }

    /**
     * Cancels the answer timeout, folds the chunk into the shared builder, then posts the full
     * text so far. Example: with builder "Hel" and a chunk "lo", the callback gets "Hello"; with
     * is_replace set it gets just "lo".
     */
    private fun handleAnswer(data: AiAnswerData) {
        stopTimer(3)
        val answerCleared: Boolean
        val answer: String
        synchronized(aiAnswerBuilder) {
            // Computed before appending, so it is true only when the end frame is the first
            // content this builder has seen since it was last cleared.
            answerCleared = data.is_end && aiAnswerBuilder.isEmpty()
            if (data.is_replace) {
                aiAnswerBuilder.clear()
            }
            aiAnswerBuilder.append(data.answer ?: "")
            answer = aiAnswerBuilder.toString()
        }
        ThreadUtils.runOnUiThread {
            onAnswerAction?.invoke(data, answer, data.is_end, data.log_id, answerCleared)
            // The builder is cleared on the UI thread after the callback, so the callback always
            // sees the complete answer.
            if (data.is_end) {
                synchronized(aiAnswerBuilder) { aiAnswerBuilder.clear() }
            }
        }
    }

    private fun normalizeSocketUrl(url: String?): String? {
        if (url.isNullOrBlank()) return null
        return try {
            val uri = URI(url)
            if (uri.scheme == "ws" || uri.scheme == "wss") {
                if (uri.path.isNullOrBlank() || uri.path == "/") {
                    URI(
                        uri.scheme,
                        uri.userInfo,
                        uri.host,
                        uri.port,
                        "/ws/ai",
                        uri.query,
                        uri.fragment,
                    ).toString()
                } else {
                    url
                }
            } else {
                url
            }
        } catch (_: Exception) {
            url
        }
    }

    /**
     * Hides an auth query value before logging: "…/ws/ai?AUTH=abc&x=1" becomes
     * "…/ws/ai?AUTH=***&x=1", because the match ignores case.
     */
    private fun maskSocketUrl(url: String): String {
        return url.replace(Regex("([?&]auth=)[^&]+", RegexOption.IGNORE_CASE), "$1***")
    }

    /**
     * A single shared instance, so removeCallbacks in scheduleReconnect and disconnect can cancel
     * it.
     */
    private val reconnectRunnable = Runnable {
        connect(socketUrl ?: APIURL.getSocketHost())
    }

    /**
     * Removing first means bursts of close or failure events leave only one reconnect pending, due
     * 3000 ms after the last one.
     */
    private fun scheduleReconnect() {
        mainHandler.removeCallbacks(reconnectRunnable)
        mainHandler.postDelayed(reconnectRunnable, 3000)
    }

    /**
     * Detaches the old socket under the lock before closing it, so its close callbacks fail the
     * identity check and do not trigger another reconnect or a disconnect callback.
     */
    private fun reconnect(url: String?) {
        Log.d(TAG, "WebSocket reconnect")
        val oldSocket: WebSocket?
        synchronized(socketLock) {
            oldSocket = webSocket
            isConnected = false
            webSocket = null
        }
        stopHeartTimer()
        oldSocket?.close(1000, "reconnect")
        connect(url)
    }

    /**
     * Clears every timer, the answer buffer, the queue and any pending reconnect. The socket is
     * detached before cancel, so no onDisconnectedAction or reconnect follows from it.
     */
    fun disconnect() {
        Log.d(TAG, "WebSocket disconnect")
        synchronized(aiAnswerBuilder) { aiAnswerBuilder.clear() }
        stopTimer(0)
        stopPendingAskConnectTimer()
        stopHeartTimer()
        mainHandler.removeCallbacks(reconnectRunnable)
        val oldSocket = synchronized(socketLock) {
            pendingMessages.clear()
            isConnected = false
            val current = webSocket
            webSocket = null
            stopHeartTimer()
            current
        }
        oldSocket?.run {
            cancel()
        }
        oldSocket?.close(1000, "Normal close")
    }

    /**
     * Sends now if possible. Otherwise it queues the message, starts the 15 s wait for asks, and
     * calls connect, which does nothing while a socket is still connecting.
     */
    fun sendMsg(str: String, isAsk: Boolean = false) {
        Log.d(TAG, "[AIChatWS] send ask=$isAsk bytes=${str.length}")
        val pendingMessage = PendingMessage(str, isAsk)
        if (sendNow(pendingMessage)) {
            return
        }

        enqueuePendingMessage(pendingMessage)
        if (isAsk) {
            startPendingAskConnectTimer()
        }
        connect(socketUrl ?: APIURL.getSocketHost())
    }

    /**
     * Sent only over an open socket, never queued. The payload looks like
     * {"event":"report_error","data":{"message":"x","page":"p"}}; blank stack or page values are
     * omitted.
     */
    fun reportError(message: String, stack: String? = null, page: String? = null) {
        val safeMessage = message.trim()
        if (safeMessage.isEmpty()) return

        val currentSocket = synchronized(socketLock) {
            if (isConnected) webSocket else null
        }
        if (currentSocket == null) {
            Log.d(TAG, "[AIChatWS] skip report_error because socket is disconnected")
            return
        }

        val data = JSONObject().put("message", safeMessage)
        if (!stack.isNullOrBlank()) {
            data.put("stack", stack)
        }
        if (!page.isNullOrBlank()) {
            data.put("page", page)
        }

        val payload = JSONObject()
            .put("event", "report_error")
            .put("data", data)
            .toString()

        // OkHttp's send returns false when the socket is closing, closed or failed, or its
        // outgoing buffer is full; in that case the report is only logged.
        if (currentSocket.send(payload)) {
            Log.d(TAG, "[AIChatWS] report_error sent page=${page.orEmpty()}")
        } else {
            Log.w(TAG, "[AIChatWS] report_error send failed")
        }
    }

    /**
     * Reads the socket without the lock. After a failed send it forgets the socket only if it is
     * still the current one, and it does not close it.
     */
    private fun sendNow(message: PendingMessage): Boolean {
        val currentSocket = webSocket
        if (!isConnected || currentSocket == null) {
            Log.d(TAG, "WebSocket not connected, wait for reconnect")
            return false
        }
        val sent = currentSocket.send(message.content)
        if (!sent) {
            Log.d(TAG, "WebSocket send failed, reconnect")
            synchronized(socketLock) {
                if (webSocket === currentSocket) {
                    isConnected = false
                    webSocket = null
                }
            }
            stopHeartTimer()
            return false
        }

        // A sent ask resets the answer buffer, stops the connect-wait timer unless another ask is
        // still queued, and arms the 60 s answer timeout.
        if (message.isAsk) {
            Log.d(TAG, "send message clear 333333333333333")
            synchronized(aiAnswerBuilder) { aiAnswerBuilder.clear() }
            cancelPendingAskConnectTimerIfIdle()
            startTimer(1)
        }
        return true
    }

    private fun enqueuePendingMessage(message: PendingMessage) {
        synchronized(socketLock) {
            pendingMessages.offer(message)
        }
    }

    /**
     * Drains the queue one message at a time. A failed send puts the message back at the head and,
     * since sendNow has just cleared webSocket, connect opens a fresh socket.
     */
    private fun flushPendingMessages() {
        while (true) {
            val message = synchronized(socketLock) {
                pendingMessages.poll()
            } ?: return
            if (!sendNow(message)) {
                synchronized(socketLock) {
                    pendingMessages.offerFirst(message)
                }
                connect(socketUrl ?: APIURL.getSocketHost())
                return
            }
        }
    }

    /**
     * Bumping the token makes any previously posted runnable a no-op, even if removeCallbacks
     * missed it. type is only logged.
     */
    private fun startTimer(type: Int = 0) {
        Log.d(TAG, "send startTimer type" + type)
        val token: Long
        val timeoutRunnable = synchronized(askTimerLock) {
            askTimerToken += 1
            token = askTimerToken
            askTimeoutRunnable?.let {
                mainHandler.removeCallbacks(it)
            }
            Runnable { handleAskTimeout(token) }.also {
                askTimeoutRunnable = it
            }
        }
        mainHandler.postDelayed(timeoutRunnable, ASK_TIMEOUT_SECONDS * 1000L)
    }

    /**
     * Shared by startTimer and stopTimer; a runnable fires only if its captured token still
     * matches this value.
     */
    private var askTimerToken: Long = 0L

    /**
     * Runs on the main thread. It reports only when no answer text has arrived, using a random
     * configured tip when any exist or a fixed message otherwise, and it does not reconnect.
     */
    private fun handleAskTimeout(token: Long) {
        synchronized(askTimerLock) {
            if (token != askTimerToken || askTimeoutRunnable == null) return
            askTimeoutRunnable = null
        }
        Log.d(TAG, "send startTimer 三毛仔开小差了")
        if (synchronized(aiAnswerBuilder) { aiAnswerBuilder.isEmpty() }) {
            var s: String? = "阿额，三毛仔开小差了，请晚点再聊吧"
            if(aiNetworkTips != null && aiNetworkTips!!.isNotEmpty()) {
                s = aiNetworkTips?.random()
            }
            Log.d(TAG, "三毛仔开小差了 s=$s")
            onErrorAction?.invoke(-1, s)
        }
    }

    /**
     * Also bumps the token, so an already-posted timeout that runs after this call returns early.
     */
    fun stopTimer(type: Int = 0) {
        Log.d(TAG, "send stopTimer type=$type")
        synchronized(askTimerLock) {
            askTimerToken += 1
            askTimeoutRunnable?.let {
                mainHandler.removeCallbacks(it)
            }
            askTimeoutRunnable = null
        }
    }

    /**
     * Token for the connect-wait timer, with the same stale-runnable check as askTimerToken.
     */
    private var pendingAskConnectTimerToken: Long = 0L

    private fun startPendingAskConnectTimer() {
        Log.d(TAG, "send startPendingAskConnectTimer")
        val token: Long
        val timeoutRunnable = synchronized(askTimerLock) {
            pendingAskConnectTimerToken += 1
            token = pendingAskConnectTimerToken
            pendingAskConnectTimeoutRunnable?.let {
                mainHandler.removeCallbacks(it)
            }
            Runnable { handlePendingAskConnectTimeout(token) }.also {
                pendingAskConnectTimeoutRunnable = it
            }
        }
        mainHandler.postDelayed(timeoutRunnable, CONNECT_TIMEOUT_SECONDS * 1000L)
    }

    /**
     * Removes every queued ask but leaves non-ask messages queued. When an ask was removed, it
     * clears the answer, reports an error and forces a fresh connection; when none was, it does
     * nothing.
     */
    private fun handlePendingAskConnectTimeout(token: Long) {
        synchronized(askTimerLock) {
            if (token != pendingAskConnectTimerToken || pendingAskConnectTimeoutRunnable == null) return
            pendingAskConnectTimeoutRunnable = null
        }

        var removedQueuedAsk = false
        synchronized(socketLock) {
            val iterator = pendingMessages.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().isAsk) {
                    iterator.remove()
                    removedQueuedAsk = true
                }
            }
        }
        if (!removedQueuedAsk) return

        Log.d(TAG, "ask wait WebSocket open timeout")
        synchronized(aiAnswerBuilder) { aiAnswerBuilder.clear() }
        val errorMsg = aiNetworkTips?.takeIf { it.isNotEmpty() }?.random()
            ?: "阿额，三毛仔开小差了，请晚点再聊吧"
        onErrorAction?.invoke(-1, errorMsg)
        reconnect(socketUrl ?: APIURL.getSocketHost())
    }

    /**
     * Leaves the timer running while another ask is still waiting in the queue, so that ask keeps
     * its deadline.
     */
    private fun cancelPendingAskConnectTimerIfIdle() {
        val hasQueuedAsk = synchronized(socketLock) {
            pendingMessages.any { it.isAsk }
        }
        if (!hasQueuedAsk) {
            stopPendingAskConnectTimer()
        }
    }

    private fun stopPendingAskConnectTimer() {
        synchronized(askTimerLock) {
            pendingAskConnectTimerToken += 1
            pendingAskConnectTimeoutRunnable?.let {
                mainHandler.removeCallbacks(it)
            }
            pendingAskConnectTimeoutRunnable = null
        }
    }

    /**
     * isAsk decides whether a send arms the answer timeout and whether the connect-wait timeout
     * may discard the message.
     */
    private data class PendingMessage(
        val content: String,
        val isAsk: Boolean,
    )

    /**
     * 心跳
     */
    private fun startHeartTimer() {
        /**
         * Stopping first keeps a second onOpen from leaving an older timer running.
         */
        stopHeartTimer()
        mHeartTimer = Timer("")
        /**
         * The first heart is sent immediately, then one every 30 000 ms, on the Timer's own
         * thread; the result of send is ignored.
         */
        mHeartTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                webSocket?.let {
                    it.send(AiSocketBean("heart", null).toJson())
                    Log.d(TAG, "[AIChatWS] send heart")
                }
            }
        }, 0L, 30000L)
    }

    /**
     * Locks socketLock, which startHeartTimer already holds when called from onOpen; re-entry
     * works because JVM monitors are reentrant.
     */
    private fun stopHeartTimer() {
        synchronized(socketLock) {
            mHeartTimer?.cancel()
            mHeartTimer = null
        }
    }

    private const val TAG = "WebSocketClient"

    /**
     * Read once, when the object is initialized, with an unchecked cast; later changes to the
     * stored value are not seen, and a missing value leaves it null.
     */
    val aiNetworkTips = H5URLMMKV.get().getObject("INIT_NETWORK_POOR_TIPS") as ArrayList<String>?

    val aiAnswerBuilder = StringBuilder()
}
