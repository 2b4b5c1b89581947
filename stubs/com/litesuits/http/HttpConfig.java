// Stand-in for lite-http's HttpConfig (com.litesuits.http, not served): the settings a LiteHttp
// client sends its requests with.
package com.litesuits.http;

import android.content.Context;

import com.litesuits.http.data.GsonImpl;
import com.litesuits.http.data.Json;
import com.litesuits.http.impl.huc.HttpUrlClient;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpConfig {
    private final Context context;
    private HttpClient httpClient = new HttpUrlClient();
    private boolean debugged;
    /** Kept as set: no caller reads traffic figures. */
    private boolean doStatistics;
    private boolean detectNetwork;
    private String userAgent;
    private int socketTimeout = 20000;
    private int connectTimeout = 20000;
    private volatile Map<String, String> commonHeaders = Collections.emptyMap();

    public HttpConfig(Context context) {
        this.context = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Json.get() == null) {
            Json.set(new GsonImpl());
        }
    }

    public LiteHttp create() {
        return new LiteHttp(this);
    }

    public Context getContext() {
        return context;
    }

    public HttpClient getHttpClient() {
        return httpClient;
    }

    public HttpConfig setHttpClient(HttpClient httpClient) {
        this.httpClient = httpClient;
        return this;
    }

    /** The convertor every JSON body and JSON response goes through. */
    public HttpConfig setJsonConvertor(Json json) {
        Json.set(json);
        return this;
    }

    public boolean isDebugged() {
        return debugged;
    }

    public HttpConfig setDebugged(boolean debugged) {
        this.debugged = debugged;
        return this;
    }

    public HttpConfig setDoStatistics(boolean doStatistics) {
        this.doStatistics = doStatistics;
        return this;
    }

    public boolean isDetectNetwork() {
        return detectNetwork;
    }

    public HttpConfig setDetectNetwork(boolean detectNetwork) {
        this.detectNetwork = detectNetwork;
        return this;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public HttpConfig setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    public HttpConfig setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
        return this;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public HttpConfig setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public HttpConfig setTimeOut(int connectTimeout, int socketTimeout) {
        this.connectTimeout = connectTimeout;
        this.socketTimeout = socketTimeout;
        return this;
    }

    public Map<String, String> getCommonHeaders() {
        return commonHeaders;
    }

    /** Headers sent with every request (a copy is kept). */
    public HttpConfig setCommonHeaders(Map<String, String> commonHeaders) {
        this.commonHeaders = commonHeaders == null ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new LinkedHashMap<>(commonHeaders));
        return this;
    }
}
