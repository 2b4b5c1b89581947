// Stand-in for lite-http's LiteHttp (com.litesuits.http, not served): runs requests through the
// config's HttpClient (OkHttp underneath) and reports to each request's HttpListener.
package com.litesuits.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.litesuits.http.exception.HttpClientException;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.exception.HttpNetException;
import com.litesuits.http.exception.NetException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LiteHttp {
    private static final String TAG = "LiteHttp";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "lite-http");
        t.setDaemon(true);
        return t;
    });

    private volatile HttpConfig config;

    LiteHttp(HttpConfig config) {
        this.config = config;
    }

    public static HttpConfig build(Context context) {
        return new HttpConfig(context);
    }

    public HttpConfig getConfig() {
        return config;
    }

    public void initConfig(HttpConfig config) {
        this.config = config;
    }

    /** Sends the request on a worker thread; the listener hears of it as it goes. */
    public <T> void executeAsync(final AbstractRequest<T> request) {
        EXECUTOR.execute(() -> execute(request));
    }

    /** Sends the request on this thread, tells the listener, and returns the response. */
    public <T> Response<T> execute(AbstractRequest<T> request) {
        final Response<T> response = new Response<>(request);
        final HttpListener<T> listener = request.getHttpListener();
        if (listener != null) {
            deliver(listener, () -> listener.onStart(request));
        }
        HttpConfig config = this.config;
        try {
            if (request.getUrl() == null || request.getUrl().isEmpty()) {
                throw new HttpClientException(com.litesuits.http.exception.ClientException.UrlIsNull);
            }
            if (config.isDetectNetwork() && !isNetworkConnected(config.getContext())) {
                throw new HttpNetException(NetException.NetworkNotAvailable);
            }
            if (config.isDebugged()) {
                Log.d(TAG, request.getMethod() + " " + request.getFullUrl());
            }
            config.getHttpClient().connect(config, request, response);
        } catch (HttpException e) {
            response.setException(e);
        } catch (RuntimeException e) {
            response.setException(new HttpClientException(com.litesuits.http.exception.ClientException.SomeOtherException, e));
        }
        if (config.isDebugged()) {
            Log.d(TAG, response.toString());
        }
        if (listener != null) {
            deliver(listener, () -> {
                if (response.getException() == null) {
                    listener.onSuccess(response.getResult(), response);
                } else {
                    listener.onFailure(response.getException(), response);
                }
                listener.onEnd(response);
            });
        }
        return response;
    }

    /** Sends the request on this thread and returns its result, or null when it failed. */
    public <T> T get(AbstractRequest<?> request) {
        @SuppressWarnings("unchecked")
        T result = (T) execute(request).getResult();
        return result;
    }

    /** Runs a listener call on the main thread when the listener asks for it, else right here. */
    public static void deliver(HttpListener<?> listener, Runnable call) {
        if (listener.isRunOnUiThread() && Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(call);
        } else {
            call.run();
        }
    }

    private static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return true;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (SecurityException e) {
            return true;
        }
    }
}
