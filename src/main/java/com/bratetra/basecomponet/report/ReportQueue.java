/*
 * Persists report events as JSON strings in one MMKV store per pipeline id, and treats sorted keys
 * as oldest first. enqueue writes an event under its storage key and then trims the store by count
 * and total size. peek returns the oldest entries up to a limit and deletes expired or empty ones
 * as it scans. removeKeys deletes entries once the uploader has handled them. The MMKV handle is
 * opened lazily and shared; while it cannot be opened, every method returns early, reports size 0
 * or returns an empty list.
 */
package com.bratetra.basecomponet.report;

import android.text.TextUtils;

import com.bratetra.basecomponet.security.transport.ServerTimeSynchronizer;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * 一个端点独占一份 MMKV 队列(错误/行为各一份,按入参 id 隔离)。
 * Key:`<时间秒>_<eventId>`,按 key 升序即最老在前。
 * 入队时按总条数、总容量裁剪;读取时清理过期与损坏条目。
 */
final class ReportQueue {

    /**
     * trim keeps at most this many keys once the store has more.
     */
    private static final int MAX_EVENTS = 500;
    private static final long MAX_TOTAL_BYTES = 4L * 1024 * 1024;
    /**
     * Checked against the JSON string's character count, first for the normal form and then for
     * the compact form.
     */
    private static final int MAX_EVENT_BYTES = 8 * 1024; // 单事件 JSON 上限

    /**
     * One stored event as returned by peek: key is what removeKeys needs, and eventId, taken from
     * the key, is what the uploader matches against the server's id lists.
     */
    static final class Entry {
        final String key;
        final String eventId;
        final String json;

        private Entry(String key, String eventId, String json) {
            this.key = key;
            this.eventId = eventId;
            this.json = json;
        }
    }

    private final String mmapId;
    /**
     * Zero or negative disables expiry in isExpired.
     */
    private final long maxAgeSeconds;
    /**
     * Volatile so the unlocked fast path in store() sees a handle published inside the
     * synchronized block.
     */
    private volatile MMKV mmkv;

    ReportQueue(String pipelineId, long maxAgeSeconds) {
        this.mmapId = "SmyReportQueue_" + pipelineId;
        this.maxAgeSeconds = maxAgeSeconds;
    }

    /**
     * Double-checked lazy open; if opening throws, the failure is logged, null is returned and the
     * next call tries again because mmkv is still null.
     */
    private MMKV store() {
        MMKV local = mmkv;
        if (local != null) {
            return local;
        }
        synchronized (this) {
            if (mmkv == null) {
                try {
                    // 1 = 单进程模式
                    mmkv = MMKV.mmkvWithID(mmapId, 1);
                } catch (Throwable throwable) {
                    ReportLog.failure("queue-open", throwable);
                }
            }
            return mmkv;
        }
    }

    /** 入队;超长事件改用紧凑格式,仍超长则丢弃。 */
    void enqueue(QueuedEvent event) {
        if (event == null) {
            return;
        }
        MMKV store = store();
        if (store == null) {
            return;
        }
        try {
            String json = event.toJsonString();
            if (TextUtils.isEmpty(json)) {
                return;
            }
            // Example: a 9000-char JSON is over 8192, so the compact form is tried, and if that is
            // still over the limit the event is dropped with only the oversize log.
            if (json.length() > MAX_EVENT_BYTES) {
                ReportLog.queue("oversize", "len=" + json.length());
                json = event.toCompactJsonString();
                if (TextUtils.isEmpty(json) || json.length() > MAX_EVENT_BYTES) {
                    return;
                }
            }
            // A key that already exists is overwritten, so enqueueing the same storage key twice
            // keeps one entry.
            store.encode(event.storageKey(), json);
            // Trimming after every write keeps the store over its limits by at most the one new
            // event.
            trim(store);
            ReportLog.queue("enqueue", "size=" + size());
        } catch (Throwable throwable) {
            ReportLog.failure("queue-enqueue", throwable);
        }
    }

    /** 取前 limit 条(按 key 升序 = 最老在前),自动过滤并清理过期/损坏条目。 */
    List<Entry> peek(int limit) {
        List<Entry> entries = new ArrayList<>();
        MMKV store = store();
        if (store == null || limit <= 0) {
            return entries;
        }
        try {
            String[] keys = store.allKeys();
            if (keys == null || keys.length == 0) {
                return entries;
            }
            Arrays.sort(keys); // key 升序 = 时间升序(最老在前)
            for (String key : keys) {
                // The limit counts only valid entries; expired or empty keys are deleted and
                // skipped, so the scan may visit more than limit keys.
                if (entries.size() >= limit) {
                    break;
                }
                if (isExpired(key)) {
                    store.removeValueForKey(key);
                    continue;
                }
                String json = store.decodeString(key);
                if (TextUtils.isEmpty(json)) {
                    store.removeValueForKey(key);
                    continue;
                }
                entries.add(new Entry(key, ReportEvent.eventIdFromKey(key), json));
            }
        } catch (Throwable throwable) {
            ReportLog.failure("queue-peek", throwable);
        }
        return entries;
    }

    private boolean isExpired(String key) {
        if (maxAgeSeconds <= 0 || key == null) {
            return false;
        }
        int splitIndex = key.indexOf('_');
        // Keys with no '_' or starting with '_' never expire.
        if (splitIndex <= 0) {
            return false;
        }
        try {
            long timestampSeconds = Long.parseLong(key.substring(0, splitIndex));
            // Example: maxAgeSeconds 86400, key prefix 1000 and server time 90000 gives 89000 >
            // 86400, so the entry is expired; an unparsable prefix counts as not expired.
            return (ServerTimeSynchronizer.nowSeconds() - timestampSeconds) > maxAgeSeconds;
        } catch (Throwable ignored) {
            return false;
        }
    }

    void removeKeys(Collection<String> keys) {
        MMKV store = store();
        if (store == null || keys == null || keys.isEmpty()) {
            return;
        }
        try {
            store.removeValuesForKeys(keys.toArray(new String[0]));
            ReportLog.queue("remove", "count=" + keys.size() + " size=" + size());
        } catch (Throwable throwable) {
            ReportLog.failure("queue-remove", throwable);
        }
    }

    void clear() {
        MMKV store = store();
        if (store == null) {
            return;
        }
        try {
            store.clearAll();
            ReportLog.queue("clear", "");
        } catch (Throwable throwable) {
            ReportLog.failure("queue-clear", throwable);
        }
    }

    int size() {
        MMKV store = store();
        if (store == null) {
            return 0;
        }
        try {
            return (int) store.count();
        } catch (Throwable ignored) {
            return 0;
        }
    }

    boolean isEmpty() {
        return size() <= 0;
    }

    private void trim(MMKV store) {
        try {
            String[] keys = store.allKeys();
            if (keys == null) {
                return;
            }
            // Uses MMKV's file size, which trim() below shrinks after removals so the next check
            // sees the real size.
            boolean overCapacity = store.totalSize() > MAX_TOTAL_BYTES;
            boolean overCount = keys.length > MAX_EVENTS;
            if (!overCount && !overCapacity) {
                return;
            }
            Arrays.sort(keys);
            // 按 key 升序即时间最老在前,直接丢前缀(最早产生的一批):
            //  - 容量超限:只保留 min(条数, MAX_EVENTS) 的一半(最新的)
            //  - 否则:保留最新的 MAX_EVENTS 条
            int keepCount = overCapacity ? (Math.min(keys.length, MAX_EVENTS) / 2) : MAX_EVENTS;
            int dropCount = keys.length - keepCount;
            // keepCount is below keys.length in both branches, so this only returns when there are
            // no keys at all.
            if (dropCount <= 0) {
                return;
            }
            String[] toDrop = new String[dropCount];
            System.arraycopy(keys, 0, toDrop, 0, dropCount);
            store.removeValuesForKeys(toDrop);
            // 回写并收缩文件,使 totalSize 反映剩余数据
            store.trim();
            ReportLog.queue("trim", "dropped=" + dropCount);
        } catch (Throwable throwable) {
            ReportLog.failure("queue-trim", throwable);
        }
    }
}
