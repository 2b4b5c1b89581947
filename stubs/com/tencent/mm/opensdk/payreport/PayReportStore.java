// Stand-in for the WeChat OpenSDK (payreport.PayReportStore): the store of pending pay reports that
// the tree's own PendingReportSaver writes. The map is JSON under "pending_map": key -> record with
// its write time "w" (ms). This stand-in's own limits: a record expires after 7 days, and at most
// 50 records are kept (the oldest go first).
package com.tencent.mm.opensdk.payreport;

import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class PayReportStore {
    static final long MAX_AGE_MS = 7L * 24 * 60 * 60 * 1000;
    static final int MAX_PENDING = 50;

    private PayReportStore() {
    }

    static JSONObject loadPendingMap(SharedPreferences sp) {
        String json = sp.getString("pending_map", null);
        if (json != null) {
            try {
                return new JSONObject(json);
            } catch (JSONException ignored) {
                // a damaged map starts over empty
            }
        }
        return new JSONObject();
    }

    static void dropExpired(JSONObject root, long now) {
        List<String> expired = new ArrayList<>();
        for (Iterator<String> it = root.keys(); it.hasNext(); ) {
            String key = it.next();
            JSONObject rec = root.optJSONObject(key);
            if (rec == null || now - rec.optLong("w") > MAX_AGE_MS) {
                expired.add(key);
            }
        }
        for (String key : expired) {
            root.remove(key);
        }
    }

    static void trimPending(JSONObject root) {
        while (root.length() > MAX_PENDING) {
            String oldest = null;
            long oldestTime = Long.MAX_VALUE;
            for (Iterator<String> it = root.keys(); it.hasNext(); ) {
                String key = it.next();
                JSONObject rec = root.optJSONObject(key);
                long w = rec == null ? Long.MIN_VALUE : rec.optLong("w");
                if (oldest == null || w < oldestTime) {
                    oldest = key;
                    oldestTime = w;
                }
            }
            root.remove(oldest);
        }
    }
}
