/*
 * Sends one endpoint's queued events to the server and removes them from the queue according to
 * the reply. flush takes a batch from peek. send builds the JSON body, shortens it from the end to
 * fit the endpoint's byte limit, and posts it synchronously through Retrofit. handleResponse
 * removes accepted, duplicate or rejected ids, or the whole batch. Retryable failures open a
 * growing backoff window on the elapsed-realtime clock, during which flush does nothing; success
 * or a whole-batch rejection with code 400 closes it. An atomic flag stops flush calls from
 * overlapping.
 */
package com.bratetra.basecomponet.report;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.bratetra.basecomponet.common.config.APIURL;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 上报发送。一个实例绑定到一条 {@link ReportPipeline}(一个端点),
 * 按 {@link ReportEndpoint} 选择接口方法、请求体上限以及是否附带设备信息。
 */
final class ReportUploader {

    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    /** 失败退避(分钟):1 -> 2 -> 4 -> 8 -> 16 -> 30(封顶) */
    private static final long[] BACKOFF_MINUTES = {1, 2, 4, 8, 16, 30};

    private final ReportQueue queue;
    private final ReportConfigStore config;
    private final ReportEndpoint endpoint;
    /**
     * Set for the whole flush, so a concurrent call returns at once instead of waiting.
     */
    private final AtomicBoolean uploading = new AtomicBoolean(false);
    /**
     * Index into BACKOFF_MINUTES, capped at its length, so long failure runs stay at 30 minutes.
     */
    private volatile int failureStreak;
    /**
     * 0 means no backoff is active.
     */
    private volatile long nextAllowedElapsedRealtime;

    ReportUploader(ReportQueue queue, ReportConfigStore config, ReportEndpoint endpoint) {
        this.queue = queue;
        this.config = config;
        this.endpoint = endpoint;
    }

    /**
     * 刷新队列:取一批积压事件上报。
     * 开关关闭时清空队列;退避期内跳过。
     *
     * @param allowEmptyBatch true=即使没有事件也发送一次请求
     */
    void flush(boolean allowEmptyBatch) {
        if (!uploading.compareAndSet(false, true)) {
            return;
        }
        try {
            // Backoff is checked before the enable switch, so a disabled queue is cleared only
            // after the window has passed.
            if (isBackingOff()) {
                ReportLog.upload("skip", "backoff");
                return;
            }
            if (!config.isEnabled()) {
                // 上报开关关闭:清空存量
                if (!queue.isEmpty()) {
                    queue.clear();
                }
                if (allowEmptyBatch) {
                    // With reporting off, an empty request can still go out, and a successful
                    // reply passes through onSuccess, which may update the config.
                    send(new ArrayList<ReportQueue.Entry>());
                }
                return;
            }
            // Batch size comes from the config, which the server can change.
            List<ReportQueue.Entry> entries = queue.peek(config.batchSize());
            if (entries.isEmpty() && !allowEmptyBatch) {
                return;
            }
            send(entries);
        } catch (Throwable throwable) {
            ReportLog.failure("upload", throwable);
            // Any unexpected throwable, including a JSON parse error, counts as retryable.
            onRetryableFailure();
        } finally {
            uploading.set(false);
        }
    }

    private void send(List<ReportQueue.Entry> entries) {
        String baseUrl = APIURL.get_smapi_host_api();
        // Returns without backoff, and the events stay queued for the next flush.
        if (TextUtils.isEmpty(baseUrl)) {
            ReportLog.upload("skip", "empty-base-url");
            return;
        }
        // Copied so that trimming never changes the caller's list.
        List<ReportQueue.Entry> working = new ArrayList<>(entries);
        List<String> badKeys = new ArrayList<>();
        String body = buildRequestJson(working, badKeys);
        // 超出端点请求体上限时从尾部逐条去掉,但至少保留 1 条
        while (body != null && body.getBytes(StandardCharsets.UTF_8).length > endpoint.maxBodyBytes
                && working.size() > 1) {
            // Example: with 50 entries over the byte limit, entries are dropped from the end and
            // the body is rebuilt until it fits or one remains; dropped entries stay queued for a
            // later flush, and a single entry is sent even if it is still too large.
            working.remove(working.size() - 1);
            // Cleared on each rebuild so it holds only bad entries among those still in the batch.
            badKeys.clear();
            body = buildRequestJson(working, badKeys);
        }
        if (!badKeys.isEmpty()) {
            // Entries that cannot be parsed are deleted permanently rather than resent.
            queue.removeKeys(badKeys);
            working = withoutKeys(working, badKeys);
        }
        if (body == null) {
            // A null body means the outer JSON build failed, and every entry in the batch is
            // deleted.
            queue.removeKeys(keysOf(working));
            return;
        }
        // When every entry was bad, nothing is sent; an originally empty batch (allowEmptyBatch)
        // is still sent.
        if (working.isEmpty() && entries.size() > 0) {
            return;
        }
        ReportLog.upload("send", endpoint.queueId + " count=" + working.size() + " bytes=" + body.length());
        try {
            ReportWebService service = RetrofitClient.get().create(ReportWebService.class, baseUrl);
            RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, body);
            // 端点 -> 接口方法
            Call<ResponseBody> call = endpoint == ReportEndpoint.BEHAVIOR
                    ? service.reportBehavior(requestBody) : service.reportError(requestBody);
            // Synchronous call on the scheduler thread; network or IO errors land in the catch
            // below and start backoff.
            handleResponse(working, call.execute());
        } catch (Throwable throwable) {
            ReportLog.failure("upload-execute", throwable);
            onRetryableFailure();
        }
    }

    /** 组装 {events:[...], client?:{设备信息}}。仅错误端点附带 client 字段。解析不了的条目收进 badKeys。 */
    private String buildRequestJson(List<ReportQueue.Entry> entries, List<String> badKeys) {
        try {
            JSONObject clientInfo = null;
            if (endpoint == ReportEndpoint.ERROR) {
                clientInfo = new JSONObject();
                clientInfo.put("os_version", "Android " + Build.VERSION.RELEASE);
                clientInfo.put("device_model", deviceModel());
            }
            JSONArray events = new JSONArray();
            for (ReportQueue.Entry entry : entries) {
                try {
                    events.put(new JSONObject(entry.json));
                } catch (Throwable throwable) {
                    // 单条损坏不影响整体,收集 key 稍后清除
                    ReportLog.failure("upload-bad-event", throwable);
                    badKeys.add(entry.key);
                }
            }
            JSONObject body = new JSONObject();
            if (clientInfo != null) {
                body.put("client", clientInfo);
            }
            body.put("events", events);
            return body.toString();
        } catch (Throwable throwable) {
            ReportLog.failure("upload-build", throwable);
            return null;
        }
    }

    /** 设备型号:厂商 + 型号,最长 128 字符。 */
    private static String deviceModel() {
        String model = Build.MANUFACTURER + " " + Build.MODEL;
        return model.length() > 128 ? model.substring(0, 128) : model;
    }

    private void handleResponse(List<ReportQueue.Entry> entries, Response<ResponseBody> response)
            throws Exception {
        if (response == null) {
            onRetryableFailure();
            return;
        }
        // On an HTTP error the error body is read too, but the next check still treats the call as
        // failed.
        ResponseBody body = response.body() != null ? response.body() : response.errorBody();
        String raw = body == null ? "" : body.string();
        if (!response.isSuccessful() || TextUtils.isEmpty(raw)) {
            ReportLog.upload("http-fail", "status=" + response.code());
            onRetryableFailure();
            return;
        }
        // A reply that is not JSON throws here, and send's catch treats it as a retryable failure.
        JSONObject json = new JSONObject(raw);
        // A missing errorCode defaults to -1 and takes the retry branch.
        int errorCode = json.optInt("errorCode", -1);
        String errorMsg = json.optString("errorMsg", "");
        ReportLog.upload("response", "errorCode=" + errorCode);
        if (errorCode == 1) {
            onSuccess(entries, json.optJSONObject("result"));
        } else if (errorCode == 400) {
            // 整批被拒,丢弃本批并计数,不重试
            config.addDiscarded(entries.size());
            queue.removeKeys(keysOf(entries));
            ReportLog.upload("rejected-batch", "msg=" + errorMsg);
            resetBackoff();
        } else {
            // 其他错误码走重试
            onRetryableFailure();
        }
    }

    private void onSuccess(List<ReportQueue.Entry> entries, JSONObject result) {
        resetBackoff();
        if (result == null) {
            // 无 result 时同样按整批接受处理,避免永久积压重发
            queue.removeKeys(keysOf(entries));
            return;
        }
        // Server config is applied before removal, so the enable check below uses the updated
        // switch.
        config.update(result.optJSONObject("config"));
        // 接受、重复、被拒的事件都视为已处理,从队列移除
        Set<String> handledIds = new HashSet<>();
        collectIds(result.optJSONArray("accepted_ids"), handledIds);
        collectIds(result.optJSONArray("duplicate_ids"), handledIds);
        collectIds(result.optJSONArray("rejected_ids"), handledIds);
        List<String> removeKeys = new ArrayList<>();
        for (ReportQueue.Entry entry : entries) {
            // Matched by the event id taken from the stored key.
            if (handledIds.contains(entry.eventId)) {
                removeKeys.add(entry.key);
            }
        }
        // If the server sent ids but none matched this batch, nothing is removed and the batch is
        // sent again; only when no ids come back at all is the whole batch dropped.
        if (removeKeys.isEmpty() && !entries.isEmpty() && handledIds.isEmpty()) {
            // 服务端未回传任何 id 时按整批接受处理,避免永久积压重发
            removeKeys = keysOf(entries);
            ReportLog.upload("success-no-ids", "count=" + entries.size());
        }
        queue.removeKeys(removeKeys);
        if (!config.isEnabled()) {
            // 开关被服务端下发关闭:清空剩余队列
            queue.clear();
        }
    }

    private static void collectIds(JSONArray array, Set<String> target) {
        if (array == null) {
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            // Non-string items are converted by optString; empty ids are skipped.
            String id = array.optString(i, "");
            if (!TextUtils.isEmpty(id)) {
                target.add(id);
            }
        }
    }

    private static List<ReportQueue.Entry> withoutKeys(List<ReportQueue.Entry> entries, List<String> badKeys) {
        List<ReportQueue.Entry> result = new ArrayList<>(entries.size());
        for (ReportQueue.Entry entry : entries) {
            if (!badKeys.contains(entry.key)) {
                result.add(entry);
            }
        }
        return result;
    }

    private static List<String> keysOf(List<ReportQueue.Entry> entries) {
        List<String> keys = new ArrayList<>(entries.size());
        for (ReportQueue.Entry entry : entries) {
            keys.add(entry.key);
        }
        return keys;
    }

    /**
     * elapsedRealtime keeps running during sleep and ignores wall-clock changes.
     */
    boolean isBackingOff() {
        long until = nextAllowedElapsedRealtime;
        return until > 0 && SystemClock.elapsedRealtime() < until;
    }

    private void onRetryableFailure() {
        // Example: streak 0 waits 1 minute, streak 3 waits 8, and streak 5 or higher waits 30.
        int index = Math.min(failureStreak, BACKOFF_MINUTES.length - 1);
        long minutes = BACKOFF_MINUTES[index];
        failureStreak = Math.min(failureStreak + 1, BACKOFF_MINUTES.length);
        nextAllowedElapsedRealtime = SystemClock.elapsedRealtime()
                + TimeUnit.MINUTES.toMillis(minutes);
        ReportLog.upload("backoff", String.format(Locale.US, "minutes=%d", minutes));
    }

    private void resetBackoff() {
        failureStreak = 0;
        nextAllowedElapsedRealtime = 0;
    }
}
