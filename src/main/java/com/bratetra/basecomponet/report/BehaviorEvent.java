/*
 * Builds one user-behavior record (action type, optional resource id and paid flag, free-form
 * extras) and turns it into the JSON body and keys the report queue uses. The UUID and the
 * timestamp from ServerTimeSynchronizer.nowSeconds() are fixed when the object is created. The
 * action type is normalized once in the constructor. The extras are filtered again on every call
 * to buildExtra, which both toJsonString and fingerprint use, so an unchanged map always gives the
 * same output. Play actions fingerprint on action and resource only; all other actions fingerprint
 * on action and filtered extras.
 */
package com.bratetra.basecomponet.report;

import android.text.TextUtils;

import com.bratetra.basecomponet.security.transport.ServerTimeSynchronizer;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

final class BehaviorEvent implements QueuedEvent {

    static final String ACTION_PLAY_AUDIO = "play_audio";
    static final String ACTION_PLAY_FM = "play_fm";
    static final String ACTION_PLAY_VIDEO = "play_video";

    private static final int MAX_ACTION_TYPE_CHARS = 50;
    private static final int MAX_EXTRA_KEYS = 20;
    private static final int MAX_EXTRA_STRING_CHARS = 200;

    private static final Pattern EXTRA_KEY = Pattern.compile("^[a-z][a-z0-9_]{0,31}$");
    private static final String[] RESERVED_EXTRA_KEYS = {"source", "event_id", "reported_at", "client_occurred_at", "is_paid"};

    /**
     * Both values are taken at construction, not at queueing or upload, so the timestamp reflects
     * when report created the event.
     */
    private final String eventId = UUID.randomUUID().toString();
    private final long occurredAt = ServerTimeSynchronizer.nowSeconds();
    private final String actionType;
    private final Integer resourceId;
    private final Integer isPaid;
    private final Map<String, Object> extra;

    private BehaviorEvent(String actionType, Integer resourceId, Integer isPaid, Map<String, Object> extra) {
        this.actionType = normalizeActionType(actionType);
        this.resourceId = resourceId;
        this.isPaid = isPaid;
        this.extra = extra;
    }

    static BehaviorEvent create(String actionType, Integer resourceId, Integer isPaid, Map<String, Object> extra) {
        return new BehaviorEvent(actionType, resourceId, isPaid, extra);
    }

    @Override
    public String eventId() {
        return eventId;
    }

    @Override
    public String storageKey() {
        // The time is zero-padded to ten digits so keys sort by time as plain strings. For
        // example, occurredAt 123 gives "0000000123_" followed by the UUID, and the UUID keeps
        // keys distinct within the same second.
        return String.format(Locale.US, "%010d_%s", occurredAt, eventId);
    }

    long occurredAt() {
        return occurredAt;
    }

    String actionType() {
        return actionType;
    }

    @Override
    public String toJsonString() {
        try {
            JSONObject json = new JSONObject();
            json.put("event_id", eventId);
            json.put("occurred_at", occurredAt);
            json.put("action_type", actionType);
            if (resourceId != null) {
                json.put("resource_id", resourceId.intValue());
            }
            if (isPaid != null) {
                json.put("is_paid", isPaid.intValue());
            }
            JSONObject extra = buildExtra();
            if (extra != null) {
                json.put("extra", extra);
            }
            return json.toString();
        } catch (JSONException e) {
            ReportLog.failure("behavior-to-json", e);
            return null;
        }
    }

    @Override
    public String toCompactJsonString() {
        return toJsonString();
    }

    @Override
    public String fingerprint() {
        // Extras are ignored for play actions, so playing audio resource 42 gives "play_audio|42"
        // whatever the trigger or offline flag. A null resource gives "play_audio|null".
        if (isPlayAction(actionType)) {
            return actionType + "|" + resourceId;
        }
        JSONObject extra = null;
        try {
            extra = buildExtra();
        } catch (JSONException ignored) {
        }
        return actionType + '|' + (extra == null ? "" : extra.toString());
    }

    static boolean isPlayAction(String actionType) {
        return ACTION_PLAY_AUDIO.equals(actionType) || ACTION_PLAY_FM.equals(actionType) || ACTION_PLAY_VIDEO.equals(actionType);
    }

    private JSONObject buildExtra() throws JSONException {
        if (extra == null || extra.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject();
        int count = 0;
        // count rises only for entries actually written, so skipped entries do not use up the
        // limit of 20. The loop stops once 20 are kept, and which ones those are follows the map's
        // iteration order.
        for (Map.Entry<String, Object> entry : extra.entrySet()) {
            if (count >= MAX_EXTRA_KEYS) {
                break;
            }
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value == null || !isUsableKey(key)) {
                continue;
            }
            // Numbers and booleans keep their type. Everything else becomes trimmed text, which is
            // dropped if empty and cut to 200 characters.
            if (value instanceof Number || value instanceof Boolean) {
                json.put(key, value);
            } else {
                String text = String.valueOf(value).trim();
                if (TextUtils.isEmpty(text)) {
                    continue;
                }
                if (text.length() > MAX_EXTRA_STRING_CHARS) {
                    text = text.substring(0, MAX_EXTRA_STRING_CHARS);
                }
                json.put(key, text);
            }
            count++;
        }
        // Returns null rather than an empty object so that callers can omit the "extra" field
        // entirely.
        return json.length() == 0 ? null : json;
    }

    private static boolean isUsableKey(String key) {
        // A key must start with a lowercase letter and contain only lowercase letters, digits or
        // underscores, 1 to 32 characters in all. Names in the reserved list are refused even when
        // they match.
        if (TextUtils.isEmpty(key) || !EXTRA_KEY.matcher(key).matches()) {
            return false;
        }
        for (String reserved : RESERVED_EXTRA_KEYS) {
            if (reserved.equals(key)) {
                return false;
            }
        }
        return true;
    }

    private static String normalizeActionType(String actionType) {
        if (TextUtils.isEmpty(actionType)) {
            return "";
        }
        // Null or empty input becomes "". Otherwise the value is trimmed, lowercased with the US
        // locale so the result does not depend on the device language, and cut to 50 characters.
        String value = actionType.trim().toLowerCase(Locale.US);
        return value.length() > MAX_ACTION_TYPE_CHARS ? value.substring(0, MAX_ACTION_TYPE_CHARS) : value;
    }
}
