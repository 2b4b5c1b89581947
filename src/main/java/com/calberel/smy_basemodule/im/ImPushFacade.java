/*
 * Keeps a single static JuggleIM connection tied to the logged-in user. init stores the
 * application context and registers EventHandler, so a login UserEvent leads to ensureConnected,
 * which fetches a sign through ComRepository and passes it to connect; there the SDK is
 * initialised with the app key, given the ws_url as its only server, and connected with the token.
 * The status listener keeps the connected and connecting flags current, notifies the TokenReporter
 * on connect, and sends credential failures to a reconnect that waits at least ten seconds between
 * attempts. A logout event calls disconnect. init must come first, because without a context no
 * connection is attempted.
 */
package com.calberel.smy_basemodule.im;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.juggle.im.JIM;
import com.juggle.im.JIMConst;
import com.juggle.im.interfaces.IConnectionManager;
import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.bratetra.basecomponet.common.eventbean.UserEvent;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 居乐 JuggleIM 推送链路入口：登录后取 sign 连接居乐，登出时断开；连上后通过 {@link TokenReporter} 通知上报厂商推送 token。
 */
public final class ImPushFacade {

    /**
     * 居乐连上后的回调，用于上报厂商推送 token。
     */
    public interface TokenReporter {
        /**
         * Invoked on the main thread after each CONNECTED status.
         */
        void onImConnected();
    }

    public static final String IM_DRIVER_HEADER = "im-driver";
    public static final String IM_DRIVER_JUGGLE = "juggle";

    private static final String TAG = "ImPushFacade";
    private static final String CONNECTION_LISTENER_KEY = "smy_push_connection";
    /** 重连防抖间隔 */
    private static final long RECONNECT_INTERVAL_MS = 10_000L;

    /**
     * These flags are written from listener and subscription callbacks and read from other
     * threads, so volatile keeps them visible across threads.
     */
    private static volatile boolean connected;
    private static volatile boolean connecting;
    private static volatile long lastReconnectAt;
    private static volatile String currentUserId;
    private static volatile boolean sdkInited;
    /**
     * Application context, null until init or ensureConnected receives one; fetchSignAndConnect
     * gives up while it is null.
     */
    private static Context appContext;
    private static volatile TokenReporter tokenReporter;

    private static final EventHandler EVENT_HANDLER = new EventHandler();
    private static final IConnectionManager.IConnectionStatusListener CONNECTION_LISTENER =
        new IConnectionManager.IConnectionStatusListener() {
            @Override
            public void onStatusChange(JIMConst.ConnectionStatus status, int errorCode, String extra) {
                Log.i(TAG, "onStatusChange status=" + status + " code=" + errorCode + " extra=" + extra);
                switch (status) {
                    case CONNECTED:
                        // Connected state is set before the reporter runs, so isConnected is
                        // already true when the token is uploaded.
                        connecting = false;
                        connected = true;
                        notifyTokenReporter();
                        EventBus.getDefault().post(new MessageEvent(40025));
                        break;
                    case FAILURE:
                    // Both statuses reset the flags, so a later ensureConnected can try again
                    // before any reconnect decision.
                    case DISCONNECTED:
                        connecting = false;
                        connected = false;
                        handleDisconnected(errorCode);
                        break;
                    default:
                        break;
                }
            }
            @Override public void onDbOpen() {}
            @Override public void onDbClose() {}
        };

    private ImPushFacade() {}

    /**
     * Always true, so every isJuggle guard in this class passes.
     */
    public static boolean isJuggle() {
        // 推送恒走居乐
        return true;
    }

    /**
     * 注册 token 上报回调；不调用则只连接不上报 token。
     */
    public static void setTokenReporter(TokenReporter reporter) {
        tokenReporter = reporter;
    }

    public static boolean isConnected() {
        return connected;
    }

    /** 记录 Context 并订阅 UserEvent；SDK 实际初始化延后到拿到 sign。 */
    public static void init(Context context) {
        if (!isJuggle()) {
            return;
        }
        appContext = context.getApplicationContext();
        // Checking first stops repeated init calls from registering the same handler twice.
        if (!EventBus.getDefault().isRegistered(EVENT_HANDLER)) {
            EventBus.getDefault().register(EVENT_HANDLER);
        }
        Log.i(TAG, "JuggleIM 推送链路已就绪，等登录后连接");
    }

    /**
     * 确保已登录时连着居乐；已连接/连接中跳过。
     */
    public static void ensureConnected(Context context) {
        // A login that arrives while a sign request is still pending does not start a second one.
        if (!isJuggle() || connected || connecting) {
            return;
        }
        if (!SmuserManager.isLogin()) {
            return;
        }
        // A null context keeps the earlier one; EventHandler passes the stored appContext itself.
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        fetchSignAndConnect();
    }

    /**
     * 重连：重新取 sign 再连接。带防抖，间隔内的重复调用跳过。
     */
    public static void reconnect() {
        if (!isJuggle() || !SmuserManager.isLogin()) {
            return;
        }
        long now = System.currentTimeMillis();
        // lastReconnectAt starts at 0, so the first call always proceeds. With a reconnect at
        // 1,000 ms, a call at 9,000 is skipped (8,000 < 10,000) and one at 12,000 goes ahead.
        // Unlike ensureConnected, this path does not check connecting.
        if (now - lastReconnectAt < RECONNECT_INTERVAL_MS) {
            Log.i(TAG, "重连过于频繁，跳过");
            return;
        }
        // The time is stored before the request, so a failed fetch still counts toward the
        // interval.
        lastReconnectAt = now;
        fetchSignAndConnect();
    }

    /** 断开（登出时调），并移除连接状态监听 */
    public static void disconnect() {
        if (!isJuggle()) {
            return;
        }
        // State is cleared even if the SDK was never initialised, so the next login counts as a
        // first connect and skips the account-switch step.
        connecting = false;
        connected = false;
        currentUserId = null;
        if (!sdkInited) {
            return;
        }
        JIM.getInstance().getConnectionManager().disconnect(false);
        JIM.getInstance().getConnectionManager().removeConnectionStatusListener(CONNECTION_LISTENER_KEY);
        Log.i(TAG, "JuggleIM 已断开，停止接收推送");
    }

    private static void fetchSignAndConnect() {
        if (appContext == null) {
            Log.e(TAG, "appContext 为空，先调 init()");
            return;
        }
        // Set before the asynchronous request; the logout, error and exception paths below clear
        // it again.
        connecting = true;
        ComRepository repository = new ComRepository(
            RetrofitClient.getsInstance().create(ComWebservice.class, BaseFactory.getSmyApiDomain()));
        // Only SUCCESS with data and ERROR are handled; any other emission leaves the flags
        // unchanged.
        repository.get_im_sign().subscribe(res -> {
            if (res.status == Resource.Status.SUCCESS && res.data != null) {
                // Login is checked again because the user may have logged out while the request
                // was pending.
                if (!SmuserManager.isLogin()) {
                    connecting = false;
                    Log.i(TAG, "已登出，不再连接");
                    return;
                }
                connect(res.data);
            } else if (res.status == Resource.Status.ERROR) {
                connecting = false;
                Log.e(TAG, "取 v3/im/sign 失败: " + res.message);
            }
        }, e -> {
            connecting = false;
            Log.e(TAG, "取 v3/im/sign 异常: " + e.getMessage());
        });
    }

    private static void connect(ImSignBean sign) {
        // All three fields are required; if any is missing, connecting is cleared and the SDK is
        // not touched.
        if (TextUtils.isEmpty(sign.getApp_key()) || TextUtils.isEmpty(sign.getToken()) || TextUtils.isEmpty(sign.getWs_url())) {
            connecting = false;
            Log.e(TAG, "凭证不完整，app_key/token/ws_url 必须都有");
            return;
        }
        // 切换账号
        if (currentUserId != null && !TextUtils.equals(currentUserId, sign.getUser_id())) {
            Log.i(TAG, "换账号，先断开再用新 token 连");
            JIM.getInstance().getConnectionManager().disconnect(false);
            connected = false;
        }
        currentUserId = sign.getUser_id();

        // The SDK is initialised on every connect; sdkInited lets disconnect know it may call the
        // connection manager.
        JIM.getInstance().init(appContext, sign.getApp_key());
        sdkInited = true;
        List<String> list = new ArrayList<>(1);
        list.add(sign.getWs_url());
        JIM.getInstance().setServerUrls(list);
        // The listener is added before connect so that status changes caused by this connect are
        // delivered.
        JIM.getInstance().getConnectionManager().addConnectionStatusListener(CONNECTION_LISTENER_KEY, CONNECTION_LISTENER);
        JIM.getInstance().getConnectionManager().connect(sign.getToken());
    }

    /** 连上后在主线程通知 TokenReporter。 */
    private static void notifyTokenReporter() {
        // The volatile field is read once, so the posted task uses the same reporter even if it is
        // replaced meanwhile.
        final TokenReporter reporter = tokenReporter;
        if (reporter == null) {
            Log.e(TAG, "没有注册 TokenReporter，厂商推送 token 不会上报");
            return;
        }
        // The reporter runs on the main looper, and Throwable is caught so a failing reporter
        // cannot break that thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    reporter.onImConnected();
                } catch (Throwable t) {
                    Log.e(TAG, "上报厂商推送 token 失败: " + t.getMessage());
                }
            }
        });
    }

    private static void handleDisconnected(int errorCode) {
        // Every case listed here goes through reconnect and its ten-second wait; 11011 is only
        // logged, and any other code leaves the connection down until ensureConnected or reconnect
        // is called again.
        switch (errorCode) {
            case 11002:
            case 11004:
            case 11005:
            case 11006:
                // 凭证失效：取最新 sign 重新连
                Log.w(TAG, "JuggleIM 凭证失效 code=" + errorCode + "，重新取 sign");
                reconnect();
                break;
            case 11011:
                // 账号在其他端登录
                Log.w(TAG, "JuggleIM 账号在其他端登录");
                break;
            default:
                break;
        }
    }

    /** 登录时连接、登出时断开 */
    public static final class EventHandler {
        /**
         * Delivered on the main thread. Logout is checked first, so an event with both flags set
         * disconnects.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onUserEvent(UserEvent event) {
            if (event == null) {
                return;
            }
            if (Boolean.TRUE.equals(event.getLogout())) {
                disconnect();
            } else if (Boolean.TRUE.equals(event.getLogin())) {
                // If init was never called, appContext is null and fetchSignAndConnect returns
                // without connecting.
                ensureConnected(appContext);
            }
        }
    }
}
