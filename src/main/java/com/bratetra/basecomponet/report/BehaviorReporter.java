/*
 * Entry point for behavior tracking. The play helpers assemble a fixed set of extras and pass them
 * to report. report drops the event when the upload scheduler is not started or behavior
 * collection is off, and rejects play actions without a positive resource id. It then drops
 * duplicates and hands anything left to the scheduler's behavior queue asynchronously. Duplicates
 * are found in a lazily opened MMKV store keyed by user id and event fingerprint, which is wiped
 * whenever the dedupe time slot changes. report catches every Throwable, so tracking failures are
 * only logged.
 */
package com.bratetra.basecomponet.report;

import android.text.TextUtils;

import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.tencent.mmkv.MMKV;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BehaviorReporter {

    public static final String TRIGGER_MANUAL = "manual";
    public static final String TRIGGER_AUTO = "auto";
    public static final String TRIGGER_LOCATION = "location";

    private static final String DEDUPE_MMAP_ID = "SmyReportDedupe";
    private static final String KEY_CURRENT_SLOT = "__slot";
    private static volatile MMKV dedupeStore;

    private BehaviorReporter() {
    }

    public static void reportPlayAudio(int id, int isPaid, int scenicId, int audioId,
                                       String trigger, boolean isOffline) {
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("scenic_id", scenicId);
        extra.put("audio_id", audioId);
        extra.put("trigger", triggerOrManual(trigger));
        extra.put("is_offline", isOffline ? 1 : 0);
        report(BehaviorEvent.ACTION_PLAY_AUDIO, id, isPaid, extra);
    }

    public static void reportPlayFm(int id, int isPaid, int albumId, String trigger, boolean isOffline) {
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("album_id", albumId);
        extra.put("trigger", triggerOrManual(trigger));
        extra.put("is_offline", isOffline ? 1 : 0);
        report(BehaviorEvent.ACTION_PLAY_FM, id, isPaid, extra);
    }

    public static void reportPlayVideo(int id, boolean isOffline) {
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("is_offline", isOffline ? 1 : 0);
        report(BehaviorEvent.ACTION_PLAY_VIDEO, id, null, extra);
    }

    /**
     * Returns 1 only when the price parses to a positive number, companyType is 1 and pricesType
     * is 0. For example, ("9.9", 1, 0) gives 1, while an empty or unparsable price counts as 0 and
     * gives 0.
     */
    public static int audioIsPaid(String price, int companyType, int pricesType) {
        return toNumber(price) > 0
                && companyType == 1
                && pricesType == 0 ? 1 : 0;
    }

    /**
     * Returns 1 only when the inputs are exactly 1, 0 and 1 in that order; any other combination
     * gives 0.
     */
    public static int fmIsPaid(int isUploader, int plays, int isPay) {
        return isUploader == 1
                && plays == 0
                && isPay == 1 ? 1 : 0;
    }

    public static void report(String actionType, Integer resourceId, Integer isPaid,
                              Map<String, Object> extra) {
        try {
            if (TextUtils.isEmpty(actionType) || !canCollect()) {
                return;
            }
            // A play event without a positive resource id is logged and dropped, since both its
            // fingerprint and its resource_id field depend on that id.
            if (BehaviorEvent.isPlayAction(actionType) && (resourceId == null || resourceId.intValue() <= 0)) {
                ReportLog.queue("behavior-skip", "bad resource_id action=" + actionType);
                return;
            }
            BehaviorEvent event = BehaviorEvent.create(actionType, resourceId, isPaid, extra);
            // Dedupe runs before enqueueing, so a suppressed event never reaches the queue.
            if (isDeduped(event)) {
                return;
            }
            ReportScheduler.get().enqueueAsync(ReportScheduler.get().behavior(), event);
        } catch (Throwable t) {
            ReportLog.failure("behavior-report", t);
        }
    }

    /**
     * Pushes the given interval and dedupe settings into the behavior queue's config store; a
     * failure is logged only.
     */
    public static void applyInitConfig(int behaviorInterval, boolean dedupeEnabled, int dedupeWindowMinutes) {
        try {
            ReportConfigStore store = ReportScheduler.get().behavior().config();
            store.updateReportInterval(behaviorInterval);
            store.updateDedupe(dedupeEnabled, dedupeWindowMinutes);
        } catch (Throwable t) {
            ReportLog.failure("behavior-init-config", t);
        }
    }

    private static boolean canCollect() {
        // 上传 SDK 未启动或行为埋点被关闭时静默丢弃。
        return ReportScheduler.get().isStarted() && ReportScheduler.get().behavior().config().isEnabled();
    }

    private static boolean isDeduped(BehaviorEvent event) {
        ReportConfigStore config = ReportScheduler.get().behavior().config();
        if (!config.isDedupeOpen()) {
            return false;
        }
        MMKV store = dedupeStore();
        if (store == null) {
            return false;
        }
        try {
            // Slots are fixed blocks of the window length counted from zero, not a sliding window.
            // With a 10-minute window (600 s), times 1200 and 1799 both fall in slot 2 and the
            // second is suppressed, but 1800 starts slot 3. A zero window makes the division
            // throw, and the catch below then lets the event through.
            long windowSeconds = (long) config.dedupeWindowMinutes() * 60L;
            long slot = event.occurredAt() / windowSeconds;
            // On a slot change the whole store is cleared before the new slot is written, so it
            // holds only keys of the current slot. The Long.MIN_VALUE default forces this on first
            // use.
            if (store.decodeLong(KEY_CURRENT_SLOT, Long.MIN_VALUE) != slot) {
                store.clearAll();
                store.encode(KEY_CURRENT_SLOT, slot);
            }
            // The user id is part of the key, so the same action by another account in the same
            // slot is not suppressed. Users without a uid share "0".
            String key = currentUid() + '|' + event.fingerprint();
            if (store.containsKey(key)) {
                ReportLog.queue("behavior-dedupe", "action=" + event.actionType());
                return true;
            }
            // The key is recorded only on the first occurrence. Any failure in this block is
            // logged, and the event is treated as new.
            store.encode(key, true);
        } catch (Throwable t) {
            ReportLog.failure("behavior-dedupe", t);
        }
        return false;
    }

    private static MMKV dedupeStore() {
        // Double-checked lazy open on the volatile field. If opening fails the field stays null
        // and the next call retries; until then isDeduped skips dedupe.
        if (dedupeStore != null) {
            return dedupeStore;
        }
        synchronized (BehaviorReporter.class) {
            if (dedupeStore == null) {
                try {
                    dedupeStore = MMKV.mmkvWithID(DEDUPE_MMAP_ID, MMKV.SINGLE_PROCESS_MODE);
                } catch (Throwable t) {
                    ReportLog.failure("dedupe-open", t);
                }
            }
            return dedupeStore;
        }
    }

    private static String currentUid() {
        try {
            AccountInfoBean account = SharedPreference.getUserInfo();
            return account == null || TextUtils.isEmpty(account.getUid()) ? "0" : account.getUid().trim();
        } catch (Throwable ignored) {
            return "0";
        }
    }

    private static double toNumber(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0d;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (Throwable ignored) {
            return 0d;
        }
    }

    /**
     * Only "auto" and "location" pass through. Null or any other value, including a different
     * casing, becomes "manual".
     */
    private static String triggerOrManual(String trigger) {
        return TRIGGER_AUTO.equals(trigger) || TRIGGER_LOCATION.equals(trigger)
                ? trigger
                : TRIGGER_MANUAL;
    }
}
