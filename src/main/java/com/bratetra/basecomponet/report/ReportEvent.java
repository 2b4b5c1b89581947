/*
 * Builds one monitoring event. The constructor stamps a UUID, server-time seconds and the current
 * uid, normalizes and caps each text field, and computes the dedupe fingerprint from the
 * normalized values. storageKey gives a queue key whose string order follows time, and
 * eventIdFromKey recovers the id from such a key. JSON is built on demand, with or without the
 * stack, and the context map is capped only at that point.
 */
package com.bratetra.basecomponet.report;

import android.text.TextUtils;

import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.security.transport.ServerTimeSynchronizer;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 监控事件。
 *
 * <p>字段：type / severity / code / message / stack / scene / context{k→v}，
 * 并自动补齐 uid（当前用户数值 uid）与 occurred_at（{@link ServerTimeSynchronizer} 给出的秒）。
 *
 * <p>event_id 为 UUID；fingerprint 用于去重。
 */
final class ReportEvent implements QueuedEvent {

    static final String SEVERITY_FATAL = "fatal";
    static final String SEVERITY_ERROR = "error";
    static final String SEVERITY_WARNING = "warning";

    // type 约定取值（仅作参考，调用方可传任意字符串）。
    static final String TYPE_API_ERROR = "api_error";
    static final String TYPE_NETWORK_ERROR = "network_error";
    static final String TYPE_CRASH = "crash";
    static final String TYPE_PARSE_ERROR = "parse_error";
    static final String TYPE_PAY_ERROR = "pay_error";
    static final String TYPE_SECURE_TRANSPORT = "secure_transport";

    // 各字段的长度/数量上限。
    private static final int MAX_MESSAGE = 1000;
    private static final int MAX_STACK = 4000;
    private static final int MAX_TYPE = 32;
    private static final int MAX_CODE = 128;
    private static final int MAX_SCENE = 128;
    private static final int MAX_CONTEXT_KEYS = 10;
    private static final int MAX_CONTEXT_VALUE = 512;

    final String eventId;
    final String fingerprint;
    final long occurredAt;

    private final long uid;
    private final String type;
    private final String severity;
    private final String message;
    private final String code;
    private final String stack;
    private final String scene;
    private final Map<String, Object> context;

    private ReportEvent(String type, String severity, String code, String message, String stack, String scene, Map<String, Object> context) {
        this.eventId = UUID.randomUUID().toString();
        this.occurredAt = ServerTimeSynchronizer.nowSeconds();
        this.uid = currentUid();
        this.type = normalizeType(type);
        this.severity = normalizeSeverity(severity);
        this.code = truncate(code, MAX_CODE);
        // Uses the normalized type as the last fallback, so type must be set before this line. It
        // gets the raw code and caps it again itself.
        this.message = normalizeMessage(message, code, this.type);
        this.stack = truncate(stack, MAX_STACK);
        this.scene = truncate(scene, MAX_SCENE);
        // The map is kept by reference and read only when serializing, so changes the caller makes
        // later show up in the JSON.
        this.context = context;
        // 指纹：network_error 只按 type+code；其余按 type+code+scene+message。severity 不参与。
        if (TYPE_NETWORK_ERROR.equals(this.type)) {
            this.fingerprint = this.type + "|" + this.code;
        } else {
            this.fingerprint = this.type + "|" + this.code + "|" + this.scene + "|" + this.message;
        }
    }

    /** 建事件；context 的 key/value 在 {@link #toJsonString} 时按上限裁剪。 */
    static ReportEvent create(String type, String severity, String code, String message, String stack, String scene, Map<String, Object> context) {
        return new ReportEvent(type, severity, code, message, stack, scene, context);
    }

    /**
     * 队列入库 key：`当秒时间戳_编号`。10 位零填充时间戳使字典序即时间序，
     * UUID 保证同秒内唯一。
     */
    @Override
    public String storageKey() {
        // For example, occurredAt 12345 gives "0000012345_" followed by the UUID. Ten-digit
        // padding keeps string order equal to time order up to 9999999999 seconds.
        return String.format(Locale.US, "%010d_%s", occurredAt, eventId);
    }

    /** 由 {@link #storageKey()} 取出 event_id 编号（第一个 "_" 之后）。 */
    static String eventIdFromKey(String storageKey) {
        if (storageKey == null) {
            return "";
        }
        // A UUID has no underscore, so the first underscore is the separator. A key without one is
        // returned whole, and null gives an empty string.
        int underscore = storageKey.indexOf('_');
        return underscore >= 0 ? storageKey.substring(underscore + 1) : storageKey;
    }

    @Override
    public String eventId() {
        return eventId;
    }

    @Override
    public String fingerprint() {
        return fingerprint;
    }

    /** 序列化为单条事件 JSON 字符串（含栈，含上限裁剪）。 */
    @Override
    public String toJsonString() {
        return toJsonString(true);
    }

    /** 序列化为不含栈的单条事件 JSON 字符串。 */
    @Override
    public String toCompactJsonString() {
        return toJsonString(false);
    }

    private String toJsonString(boolean withStack) {
        try {
            JSONObject object = new JSONObject();
            object.put("event_id", eventId);
            object.put("occurred_at", occurredAt);
            object.put("uid", uid);
            object.put("type", type);
            object.put("severity", severity);
            object.put("message", message);
            // Code, stack and scene are left out when empty; truncate has already turned null into
            // an empty string.
            if (!TextUtils.isEmpty(code)) {
                object.put("code", code);
            }
            if (withStack && !TextUtils.isEmpty(stack)) {
                object.put("stack", stack);
            }
            if (!TextUtils.isEmpty(scene)) {
                object.put("scene", scene);
            }
            JSONObject contextJson = buildContext();
            if (contextJson != null) {
                object.put("context", contextJson);
            }
            return object.toString();
        } catch (JSONException e) {
            // A JSONException, for example from a context value that is a non-finite double, makes
            // this return null.
            ReportLog.failure("event-to-json", e);
            return null;
        }
    }

    /** 裁剪到 10 项；字符串值 ≤512，数字/布尔原样，其余转字符串后裁剪。 */
    private JSONObject buildContext() throws JSONException {
        if (context == null || context.isEmpty()) {
            return null;
        }
        JSONObject object = new JSONObject();
        int kept = 0;
        for (Map.Entry<String, Object> entry : context.entrySet()) {
            // Only entries actually written are counted, so an empty key or null value doesn't use
            // up one of the 10 slots. Which 10 are kept follows the map's iteration order.
            if (kept >= MAX_CONTEXT_KEYS) {
                break;
            }
            String key = entry.getKey();
            Object value = entry.getValue();
            if (TextUtils.isEmpty(key) || value == null) {
                continue;
            }
            if (value instanceof String) {
                object.put(key, truncate((String) value, MAX_CONTEXT_VALUE));
            } else if (value instanceof Number || value instanceof Boolean) {
                object.put(key, value);
            } else {
                object.put(key, truncate(String.valueOf(value), MAX_CONTEXT_VALUE));
            }
            kept++;
        }
        // If every entry was skipped, null is returned and the context field is left out.
        return object.length() > 0 ? object : null;
    }

    private static String normalizeMessage(String message, String code, String type) {
        String value = truncate(message, MAX_MESSAGE);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        // message 为空时依次用 code、type 兜底。
        value = truncate(code, MAX_MESSAGE);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return TextUtils.isEmpty(type) ? "unknown" : type;
    }

    private static String normalizeSeverity(String severity) {
        if (severity == null) {
            return SEVERITY_ERROR;
        }
        // Trimmed and lowercased, so " FATAL " becomes "fatal". Null, or any value other than the
        // five accepted ones, becomes "error".
        String value = severity.trim().toLowerCase(Locale.US);
        if (SEVERITY_FATAL.equals(value)
                || SEVERITY_ERROR.equals(value)
                || SEVERITY_WARNING.equals(value)
                || "info".equals(value)
                || "debug".equals(value)) {
            return value;
        }
        return SEVERITY_ERROR;
    }

    private static String normalizeType(String type) {
        // Capped at 32 characters before lowercasing: " API_Error " becomes "api_error", and null
        // or blank becomes "unknown".
        String value = truncate(type, MAX_TYPE);
        if (TextUtils.isEmpty(value)) {
            return "unknown";
        }
        return value.trim().toLowerCase(Locale.US);
    }

    private static String truncate(String value, int max) {
        if (value == null) {
            return "";
        }
        // Trims before measuring, so leading and trailing spaces never count toward the limit.
        String trimmed = value.trim();
        if (trimmed.length() <= max) {
            return trimmed;
        }
        return trimmed.substring(0, max);
    }

    /** 当前用户数值 uid；空/非数字/读取失败一律回退 0，绝不抛。 */
    private static long currentUid() {
        try {
            AccountInfoBean info = SharedPreference.getUserInfo();
            if (info == null || TextUtils.isEmpty(info.getUid())) {
                return 0L;
            }
            // Surrounding spaces are trimmed before parsing, so " 42 " gives 42.
            return Long.parseLong(info.getUid().trim());
        } catch (Throwable ignored) {
            return 0L;
        }
    }
}
