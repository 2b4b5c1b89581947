/*
 * Holds one channel's upload policy in its own MMKV file, named from the queue id. update writes
 * only the keys present in an incoming JSON object, and the getters clamp what they read, so
 * out-of-range stored values are never handed to callers. Every method opens the store lazily
 * through store(). When the store can't be opened, getters fall back and writers return without
 * effect.
 */
package com.bratetra.basecomponet.report;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

/**
 * 各队列独立的上报策略存储（MMKV，按 {@link ReportEndpoint#queueId} 分命名空间）。
 *
 * <p>保存开关、上报间隔（秒）、单批条数、去重开关与窗口、丢弃计数。默认值：间隔 60 秒、单批 20 条；
 * 读取时把间隔钳制到 10~3600 秒、批量钳制到 1~20 条。
 *
 * <p>所有读取方法在 MMKV 不可用时安全返回默认值。
 */
final class ReportConfigStore {

    /** 默认单批条数。 */
    static final int DEFAULT_BATCH_SIZE = 20;
    /** 默认上报间隔（秒）。 */
    static final int DEFAULT_INTERVAL_SECONDS = 60;

    private static final String KEY_ENABLED = "enabled";
    private static final String KEY_INTERVAL = "report_interval";
    private static final String KEY_BATCH_SIZE = "batch_size";
    private static final String KEY_DISCARDED = "discarded_count";
    // 去重开关与窗口（分钟），默认关闭。
    private static final String KEY_DEDUPE_OPEN = "dedupe_open";
    private static final String KEY_DEDUPE_WINDOW_MINUTES = "dedupe_window_minutes";
    private static final int MIN_INTERVAL_SECONDS = 10;
    private static final int MAX_INTERVAL_SECONDS = 3600;
    static final int MAX_BATCH_SIZE = 20;

    private final String mmapId;
    private volatile MMKV mmkv;

    ReportConfigStore(String queueId) {
        this.mmapId = "SmyReportConfig_" + queueId;
    }

    /**
     * Double-checked open on this instance. A failed open leaves mmkv null, so the next call tries
     * again.
     */
    private MMKV store() {
        MMKV cached = mmkv;
        if (cached != null) {
            return cached;
        }
        synchronized (this) {
            if (mmkv == null) {
                try {
                    mmkv = MMKV.mmkvWithID(mmapId, 1);
                } catch (Throwable e) {
                    ReportLog.failure("config-open", e);
                }
            }
            return mmkv;
        }
    }

    boolean isEnabled() {
        MMKV store = store();
        // With no store the channel counts as enabled, while dedupe counts as off.
        return store == null || store.decodeBool(KEY_ENABLED, true);
    }

    /** 上报间隔（秒），已钳制到合法范围。 */
    int reportIntervalSeconds() {
        MMKV store = store();
        int current = store == null ? DEFAULT_INTERVAL_SECONDS : store.decodeInt(KEY_INTERVAL, DEFAULT_INTERVAL_SECONDS);
        // Clamped on read: a stored 5 reads as 10, and 7200 reads as 3600.
        if (current < MIN_INTERVAL_SECONDS) {
            return MIN_INTERVAL_SECONDS;
        }
        if (current > MAX_INTERVAL_SECONDS) {
            return MAX_INTERVAL_SECONDS;
        }
        return current;
    }

    /** 触发上传的单批条数，封顶到 20 条。 */
    int batchSize() {
        MMKV store = store();
        int current = store == null ? DEFAULT_BATCH_SIZE : store.decodeInt(KEY_BATCH_SIZE, DEFAULT_BATCH_SIZE);
        // A stored 0 or negative value reads as 1, and 50 reads as 20.
        if (current < 1) {
            return 1;
        }
        return Math.min(current, MAX_BATCH_SIZE);
    }

    /** 应用下发的策略（缺失字段保持原值）。 */
    void update(JSONObject config) {
        if (config == null) {
            return;
        }
        MMKV store = store();
        if (store == null) {
            return;
        }
        try {
            if (config.has(KEY_ENABLED)) {
                // optBoolean and optInt return the given default when a present value can't be
                // converted, so a bad value is written as that default.
                store.encode(KEY_ENABLED, config.optBoolean(KEY_ENABLED, true));
            }
            if (config.has(KEY_INTERVAL)) {
                store.encode(KEY_INTERVAL, config.optInt(KEY_INTERVAL, DEFAULT_INTERVAL_SECONDS));
            }
            if (config.has(KEY_BATCH_SIZE)) {
                store.encode(KEY_BATCH_SIZE, config.optInt(KEY_BATCH_SIZE, DEFAULT_BATCH_SIZE));
            }
            // Logs the values read back after clamping, not the raw input.
            ReportLog.upload("config", "enabled=" + isEnabled()
                    + " interval=" + reportIntervalSeconds() + " batch=" + batchSize());
        } catch (Throwable e) {
            ReportLog.failure("config-update", e);
        }
    }

    /** 保存去重开关与窗口（分钟）；窗口不大于 0 时保持原值。 */
    void updateDedupe(boolean open, int windowMinutes) {
        MMKV store = store();
        if (store == null) {
            return;
        }
        try {
            // The switch is always written; only a positive window replaces the stored one.
            store.encode(KEY_DEDUPE_OPEN, open);
            if (windowMinutes > 0) {
                store.encode(KEY_DEDUPE_WINDOW_MINUTES, windowMinutes);
            }
        } catch (Throwable e) {
            ReportLog.failure("config-dedupe", e);
        }
    }

    /** 是否开启时间窗去重。默认关闭。 */
    boolean isDedupeOpen() {
        MMKV store = store();
        return store != null && store.decodeBool(KEY_DEDUPE_OPEN, false);
    }

    /** 去重窗口（分钟），最小 1。默认 30。 */
    int dedupeWindowMinutes() {
        MMKV store = store();
        int windowMinutes = store == null ? 30 : store.decodeInt(KEY_DEDUPE_WINDOW_MINUTES, 30);
        // A stored non-positive window also reads as 30.
        return windowMinutes > 0 ? windowMinutes : 30;
    }

    /** 只更新上报间隔（秒），不动开关/批量。 */
    void updateReportInterval(int seconds) {
        MMKV store = store();
        // Positive seconds are stored as given and only clamped later by reportIntervalSeconds.
        if (store == null || seconds <= 0) {
            return;
        }
        try {
            store.encode(KEY_INTERVAL, seconds);
        } catch (Throwable e) {
            ReportLog.failure("config-interval", e);
        }
    }

    /** 累加丢弃计数（只增不减）。 */
    void addDiscarded(int dropped) {
        MMKV store = store();
        if (store == null || dropped <= 0) {
            return;
        }
        try {
            // Reads the old count and writes the sum, so 3 stored plus 2 dropped gives 5.
            store.encode(KEY_DISCARDED, store.decodeInt(KEY_DISCARDED, 0) + dropped);
        } catch (Throwable e) {
            ReportLog.failure("config-discarded", e);
        }
    }

    /** 累计丢弃的待上报事件数。 */
    int discardedCount() {
        MMKV store = store();
        return store == null ? 0 : store.decodeInt(KEY_DISCARDED, 0);
    }
}
