package com.calberel.smy_guide;

import android.app.Activity;
import android.content.Intent;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_guide.viewmodel.TourGuideFactory;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * Starts the app behind its start checks (the values MyApplication.setting() sets) and serves the
 * guide screens' data from one local backend for the whole run, so that requests still on their
 * way from an earlier test find it. The guide module's factory is a process singleton that keeps the
 * API host and the application it was first built with, so each test has it built anew.
 */
public final class GuideTestSupport {

    private static BackendServer backend;
    private static File dataDir;

    private GuideTestSupport() {
    }

    public static BackendServer start() throws Exception {
        BaseLayerTestSupport.start();
        if (backend == null) {
            dataDir = Files.createTempDirectory("guide-backend").toFile();
            backend = BaseLayerTestSupport.backend(dataDir);
        } else {
            APIURL.hosts.set(0, backend.getBaseUrl());
        }
        BaseApplication.initHttpClient(BaseApplicationOld.app);
        ReflectionHelpers.setStaticField(TourGuideFactory.class, "instance", null);
        return backend;
    }

    /** Writes the app's envelope with the given result under the request path (without "/api/"). */
    public static void serve(String apiPath, String resultJson) throws Exception {
        BaseLayerTestSupport.serve(dataDir, "api/" + apiPath + ".json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":" + resultJson + "}");
    }

    /** Writes the app's envelope of a refused request (errorCode 0) with the given reason under the request path. */
    public static void refuse(String apiPath, String reason) throws Exception {
        BaseLayerTestSupport.serve(dataDir, "api/" + apiPath + ".json",
                "{\"errorCode\":\"0\",\"errorMsg\":\"" + reason + "\",\"result\":null}");
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * Waits up to ten seconds for a condition set by the app's background work, letting the main
     * looper's clock run on so that posted and delayed tasks of the screens run too.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** The last request the app sent to that path, or null before any. */
    public static BackendServer.RecordedRequest lastOrNull(String path) {
        List<BackendServer.RecordedRequest> requests = backend.getRequests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) return requests.get(i);
        }
        return null;
    }

    /** The last request the app sent to that path. */
    public static BackendServer.RecordedRequest last(String path) {
        BackendServer.RecordedRequest request = lastOrNull(path);
        if (request == null) throw new AssertionError("no request to " + path);
        return request;
    }
}
