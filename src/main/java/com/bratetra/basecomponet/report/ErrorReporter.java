/*
 * Turns crashes, HTTP 5xx responses, network and secure-transport failures, payment errors and
 * response parse failures into ReportEvent records for the scheduler's error queue. Each path
 * passes the same gate: the local switch, a started scheduler and error collection enabled in
 * config. Each also passes the throttle in allow, which caps events per fingerprint per minute and
 * per process. Crashes are enqueued immediately and all others asynchronously. start must run
 * first, since it starts the scheduler and registers the converter hook that routes parse failures
 * here.
 */
package com.bratetra.basecomponet.report;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.calberel.smy_comlibrary.retrofit.ConverterErrorHook;
import com.bratetra.basecomponet.BaseComponetContext;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ErrorReporter {

    private static final long WINDOW_MILLIS = TimeUnit.MINUTES.toMillis(1);
    private static final int MAX_PER_FINGERPRINT_PER_MINUTE = 5;
    private static final int MAX_EVENTS_PER_PROCESS = 200;
    /**
     * Per-fingerprint buckets of {window start in elapsed-realtime milliseconds, count}. The map
     * is shared by all threads and guarded by synchronizing on the map itself.
     */
    private static final Map<String, long[]> THROTTLE = new LinkedHashMap<>();

    /**
     * Local switch checked before the remote config. It is volatile so that a change made on one
     * thread is seen by reporting threads.
     */
    private static volatile boolean localEnabled = true;
    /**
     * Counts accepted events for the life of the process; nothing here resets it.
     */
    private static volatile int processEventCount = 0;

    private ErrorReporter() {
    }

    public static void start() {
        try {
            ReportScheduler.get().start();
            // Registered after the scheduler starts. Parse failures from the converter reach
            // reportParseError through this listener.
            ConverterErrorHook.setListener(new ConverterErrorHook.Listener() {
                @Override
                public void onParseFailed(String targetType, Throwable e) {
                    ErrorReporter.reportParseError(targetType, e);
                }
            });
        } catch (Throwable t) {
            ReportLog.failure("start", t);
        }
    }

    public static void setLocalEnabled(boolean enabled) {
        localEnabled = enabled;
    }

    public static boolean isReportApiPath(String path) {
        // Substring match, so any path containing either report endpoint counts. It is used to
        // keep reports about the reporting calls themselves out of the queue.
        return !TextUtils.isEmpty(path)
                && (path.contains("/error/report") || path.contains("/behavior/report"));
    }

    public static void reportCrash(Thread thread, Throwable throwable) {
        try {
            // The catch below swallows every Throwable without logging, so nothing thrown while
            // building or queueing a crash report escapes to the caller.
            if (!canCollect() || throwable == null) {
                return;
            }
            Map<String, Object> extra = new LinkedHashMap<>();
            extra.put("thread", thread == null ? "unknown" : thread.getName());
            ReportEvent event = ReportEvent.create(
                    "crash",
                    "fatal",
                    throwable.getClass().getSimpleName(),
                    messageOf(throwable),
                    Log.getStackTraceString(throwable),
                    ReportScheduler.get().currentScene(),
                    extra
            );
            if (!allow(event)) {
                return;
            }
            // 崩溃事件同步入队。
            ReportScheduler.get().enqueueNow(ReportScheduler.get().error(), event);
        } catch (Throwable ignored) {
        }
    }

    public static void reportApiError(String apiPath, int httpCode) {
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("api", apiPath);
        extra.put("http_status", httpCode);
        report(
                "api_error",
                "error",
                "HTTP_" + httpCode,
                "接口返回 HTTP " + httpCode,
                null,
                extra
        );
    }

    public static void reportNetworkError(String apiPath, String errorCode, String message) {
        // Network errors are dropped while the device shows no usable network, so being offline
        // does not fill the queue with expected failures.
        if (!hasNetwork()) {
            return;
        }
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("api", apiPath);
        report("network_error", "warning", errorCode, message, null, extra);
    }

    public static void reportSecureTransport(String apiPath, String errorCode, String message, int pec) {
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("api", apiPath);
        // The pec value is attached only when it is positive.
        if (pec > 0) {
            extra.put("pec", pec);
        }
        report("secure_transport", "error", errorCode, message, null, extra);
    }

    public static void reportPayError(String payChannel, Integer errno, String errmsg, String channelMsg) {
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("channel", payChannel);
        if (errno != null) {
            extra.put("errno", errno);
        }
        if (!TextUtils.isEmpty(channelMsg)) {
            extra.put("err_msg", channelMsg);
        }
        report("pay_error", "error", "PAY_FAIL", errmsg, null, extra);
    }

    public static void reportParseError(String targetType, Throwable throwable) {
        Map<String, Object> extra = new LinkedHashMap<>();
        if (!TextUtils.isEmpty(targetType)) {
            extra.put("target_type", targetType);
        }
        report(
                "parse_error",
                "error",
                throwable == null ? "JSON_PARSE_ERROR" : throwable.getClass().getSimpleName(),
                throwable == null ? "响应解析失败" : messageOf(throwable),
                throwable,
                extra
        );
    }

    public static void report(String type, String level, String errorCode, String message,
                              Throwable throwable, Map<String, Object> extra) {
        try {
            if (!canCollect()) {
                return;
            }
            Object apiPath = extra == null ? null : extra.get("api");
            // Events whose "api" extra names a report endpoint are dropped here too, which covers
            // callers other than the interceptor.
            if (apiPath instanceof String && isReportApiPath((String) apiPath)) {
                return;
            }
            // When no message is given but a throwable is, the throwable's message, or its class
            // name, is used instead. A stack trace is attached only when a throwable is passed.
            ReportEvent event = ReportEvent.create(
                    type,
                    level,
                    errorCode,
                    TextUtils.isEmpty(message) && throwable != null ? messageOf(throwable) : message,
                    throwable != null ? Log.getStackTraceString(throwable) : null,
                    ReportScheduler.get().currentScene(),
                    extra
            );
            if (!allow(event)) {
                return;
            }
            ReportScheduler.get().enqueueAsync(ReportScheduler.get().error(), event);
        } catch (Throwable t) {
            ReportLog.failure("report", t);
        }
    }

    public static void flushBeforeAccountChange() {
        try {
            ReportScheduler.get().flushAsync(false);
        } catch (Throwable t) {
            ReportLog.failure("flush-account", t);
        }
    }

    private static boolean hasNetwork() {
        try {
            Context context = BaseComponetContext.getApplication();
            // Unknown states count as connected: a missing context, a missing manager or any
            // exception returns true, so reports are not lost to a failed check.
            if (context == null) {
                return true;
            }
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null) {
                return true;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network network = manager.getActiveNetwork();
                // From API 23 the active network decides: none means offline, while missing
                // capabilities are treated as online. Older versions rely on the deprecated
                // NetworkInfo.
                if (network == null) {
                    return false;
                }
                NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
                return capabilities == null || capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
            @SuppressWarnings("deprecation")
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Throwable ignored) {
            return true;
        }
    }

    private static boolean canCollect() {
        return localEnabled && ReportScheduler.get().isStarted() && ReportScheduler.get().error().config().isEnabled();
    }

    private static String messageOf(Throwable throwable) {
        String message = throwable.getMessage();
        // Falls back to the fully qualified class name when the message is null or empty.
        return TextUtils.isEmpty(message) ? throwable.getClass().getName() : message;
    }

    private static boolean allow(ReportEvent event) {
        // Fast check on the volatile counter without the lock. It is checked again under the lock
        // because another thread may have reached the cap meanwhile.
        if (processEventCount >= MAX_EVENTS_PER_PROCESS) {
            return false;
        }
        synchronized (THROTTLE) {
            if (processEventCount >= MAX_EVENTS_PER_PROCESS) {
                return false;
            }
            long now = SystemClock.elapsedRealtime();
            long[] bucket = THROTTLE.get(event.fingerprint);
            // A bucket restarts when it is absent or when more than 60 seconds have passed since
            // its first event, so the window is fixed from that first event, not sliding. With a
            // limit of 5, the sixth identical event inside the window is refused, while one
            // arriving 61 seconds after the first opens a new bucket.
            if (bucket == null || now - bucket[0] > WINDOW_MILLIS) {
                // Single entries are never evicted. Instead the map is emptied once it holds 200
                // fingerprints, which also resets every bucket's count.
                if (THROTTLE.size() >= MAX_EVENTS_PER_PROCESS) {
                    THROTTLE.clear();
                }
                THROTTLE.put(event.fingerprint, new long[]{now, 1});
            } else {
                if (bucket[1] >= MAX_PER_FINGERPRINT_PER_MINUTE) {
                    return false;
                }
                bucket[1]++;
            }
            // Only accepted events count toward the process cap of 200; refused ones do not.
            processEventCount++;
        }
        return true;
    }
}
