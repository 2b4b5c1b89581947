/*
 * Saves one pending pay report by reading the JSON map stored as "pending_map" in the
 * "wx_pay_report_pending" preferences. It prunes expired entries, adds this report, trims the map
 * through PayReportStore, and writes the whole map back. Any failure is only logged, and the
 * report is lost.
 */
package com.tencent.mm.opensdk.payreport;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mm.opensdk.utils.Log;

import org.json.JSONObject;

final class PendingReportSaver implements Runnable {
    final Context context;
    final String type;
    final long status;
    final String payload;
    final String key;

    PendingReportSaver(Context context, String type, long status, String payload, String key) {
        this.context = context;
        this.type = type;
        this.status = status;
        this.payload = payload;
        this.key = key;
    }

    @Override
    public final void run() {
        try {
            SharedPreferences sp = this.context.getSharedPreferences("wx_pay_report_pending", Context.MODE_PRIVATE);
            JSONObject root = PayReportStore.loadPendingMap(sp);
            long now = System.currentTimeMillis();
            // Pruning runs before the insert, so the new record can never be dropped here as
            // expired.
            PayReportStore.dropExpired(root, now);

            // Record the report under its key, stamped with the time it was written
            JSONObject rec = new JSONObject();
            rec.put("t", this.type);
            rec.put("s", this.status);
            // putOpt leaves "p" out entirely when the payload is null.
            rec.putOpt("p", this.payload);
            rec.put("w", now);
            // A record already stored under the same key is replaced, not kept beside this one.
            root.put(this.key, rec);
            PayReportStore.trimPending(root);

            String jsonStr = root.toString();
            SharedPreferences.Editor e = sp.edit();
            e.putString("pending_map", jsonStr);
            // commit writes synchronously, so the map is stored when run returns.
            e.commit();
        } catch (Throwable th) {
            Log.w("MicroMsg.SDK.PayReport", "store save ex: " + th.getMessage());
        }
    }
}
