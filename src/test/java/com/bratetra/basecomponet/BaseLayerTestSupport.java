package com.bratetra.basecomponet;

import com.blankj.utilcode.util.SPUtils;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.security.SecureStorage;
import com.tencent.mmkv.MMKV;

import android.graphics.Rect;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.BackendServer;

/**
 * Starts the base layer the way the application does (the values MyApplication.setting() sets) and
 * points the app's API host setting at a local backend that serves files from a folder.
 */
public final class BaseLayerTestSupport {

    private BaseLayerTestSupport() {
    }

    public static BaseApplicationOld start() {
        BaseApplicationOld app = (BaseApplicationOld) RuntimeEnvironment.getApplication();
        BaseApplicationOld.app = app;
        BaseApplicationOld.application = app;
        BaseComponetContext.setApplication(app);
        MMKV.initialize(app);
        SecureStorage.initialize(app);
        BaseApplicationOld.APP_VEST = 2;
        Commons.init();
        return app;
    }

    public static BackendServer backend(File dataDir) throws Exception {
        BackendServer backend = BackendServer.start(dataDir, 0);
        APIURL.hosts.set(0, backend.getBaseUrl());
        SPUtils.getInstance().put(APIURL.SP_API_HOST, 0);
        return backend;
    }

    public static void serve(File dataDir, String path, byte[] content) throws Exception {
        File file = new File(dataDir, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content);
    }

    public static void serve(File dataDir, String path, String json) throws Exception {
        serve(dataDir, path, json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Ends the report uploads' backoff. The report scheduler outlives a test, so an upload that
     * failed in an earlier test (no report answer served there) would hold its queue back.
     */
    public static void endReportBackoff() throws Exception {
        Object scheduler = org.robolectric.util.ReflectionHelpers.callStaticMethod(Class.forName("com.bratetra.basecomponet.report.ReportScheduler"), "get");
        for (String pipeline : new String[]{"error", "behavior"}) {
            Object uploader = org.robolectric.util.ReflectionHelpers.getField(org.robolectric.util.ReflectionHelpers.callInstanceMethod(scheduler, pipeline), "uploader");
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(uploader, "resetBackoff");
        }
    }

    /**
     * Waits up to ten seconds for a condition set by a background thread.
     */
    public static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /**
     * Taps a view as a finger does: it must be shown, have a size, and its middle must lie inside
     * the window, unclipped by its parents; only then is a touch (down and up) sent to its window at
     * the middle of its visible part, so a view drawn over it takes the touch instead.
     */
    public static void tap(View view) {
        ShadowLooper.idleMainLooper();
        String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                : view.getResources().getResourceEntryName(view.getId());
        if (!view.isShown()) {
            throw new AssertionError(name + " is not shown");
        }
        Rect seen = new Rect();
        View window = view.getRootView();
        if (view.getWidth() <= 0 || view.getHeight() <= 0 || !view.getGlobalVisibleRect(seen)
                || !new Rect(0, 0, window.getWidth(), window.getHeight()).contains(seen.centerX(), seen.centerY())) {
            throw new AssertionError(name + " is not inside the window with a size: " + view.getWidth() + "x"
                    + view.getHeight() + ", seen at " + seen + " in a window of " + window.getWidth() + "x" + window.getHeight());
        }
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, seen.exactCenterX(), seen.exactCenterY(), 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * A list's row at a position once the list has settled: screens that load more than once (on
     * create and on resume) rebuild their rows, and a row taken before the last answer is gone.
     */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int position) throws InterruptedException {
        View[] seen = {null};
        long[] since = {0};
        await(() -> {
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            View row = holder == null ? null : holder.itemView;
            long now = System.currentTimeMillis();
            if (row != seen[0]) {
                seen[0] = row;
                since[0] = now;
            }
            return row != null && now - since[0] > 300;
        });
        return seen[0];
    }
}
