/*
 * Keeps one process-wide offset, in whole seconds, between the server and device clocks, and
 * nowSeconds adds it to device time. synchronize queues a blocking fetch of the server_time
 * endpoint on a single background thread. synchronizeNow updates the offset only when the reply
 * parses to a positive value. watchAppForeground registers a lifecycle observer once, and that
 * observer re-syncs each time the app goes from no started activity to one.
 */
package com.bratetra.basecomponet.security.transport;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;

/**
 * 服务端时间：记录本机与服务端的秒差，上报与请求签名用 nowSeconds() 取服务端时间
 */
public class ServerTimeSynchronizer {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /** 服务端秒 - 本机秒 */
    private static volatile long offsetSeconds;
    /**
     * Guards against registering the observer twice; later calls return at once.
     */
    private static boolean watching;

    public static long nowSeconds() {
        // Before any successful sync the offset is 0, so this returns plain device time.
        return System.currentTimeMillis() / 1000 + offsetSeconds;
    }

    /** 异步取服务端时间，失败时保留原秒差 */
    public static void synchronize() {
        // One worker thread runs queued fetches one after another.
        EXECUTOR.execute(ServerTimeSynchronizer::synchronizeNow);
    }

    public static void synchronizeIfAuthenticated() {
        if (SmuserManager.isLogin()) {
            synchronize();
        }
    }

    /** 回到前台时重新同步 */
    public static void watchAppForeground() {
        if (watching) {
            return;
        }
        watching = true;
        BaseComponetContext.getApplication().registerActivityLifecycleCallbacks(new ForegroundObserver());
    }

    static void synchronizeNow() {
        try {
            long start = System.currentTimeMillis();
            ServerTimeWebService service = RetrofitClient.get().create(ServerTimeWebService.class, APIURL.get_smapi_host_api());
            Response<ResponseBody> response = service.serverTime().execute();
            long end = System.currentTimeMillis();
            if (!response.isSuccessful() || response.body() == null) {
                return;
            }
            JsonObject json = new Gson().fromJson(response.body().string(), JsonObject.class);
            if (json == null || !json.has("result") || !json.get("result").isJsonObject()) {
                return;
            }
            ServerTimeData data = new Gson().fromJson(json.get("result"), ServerTimeData.class);
            if (data != null && data.server_time > 0) {
                // Device time is taken as the request's midpoint in seconds. Start 1,000,000 ms
                // and end 1,000,400 ms give 1,000 s, since integer division drops the 0.2. A
                // server_time of 1,005 then sets the offset to 5.
                offsetSeconds = data.server_time - (start + end) / 2000;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 从后台回到前台（第一个页面可见）时同步 */
    static class ForegroundObserver implements Application.ActivityLifecycleCallbacks {
        private int started;

        @Override
        public void onActivityStarted(Activity activity) {
            // Counts started activities, and only the step from 0 to 1 triggers a sync. Moving
            // between screens therefore does not sync, but returning after every activity has
            // stopped does.
            if (started++ == 0) {
                synchronize();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            started--;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    static class ServerTimeData {
        long server_time;
    }

    interface ServerTimeWebService {
        @GET("server_time")
        Call<ResponseBody> serverTime();
    }
}
