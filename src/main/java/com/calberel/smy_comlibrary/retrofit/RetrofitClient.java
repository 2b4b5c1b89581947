/*
 * Process-wide holder that builds one OkHttpClient from a RetrofitConfig and caches one Retrofit
 * per baseUrl on top of it. init and reInit replace the static instance, and getsInstance falls
 * back to a default config when none was set. create reuses the cached Retrofit for a baseUrl.
 * createFromNewConfig builds a new client and Retrofit on every call and caches neither.
 * newConfigBuilder starts from the current config, so a single service can change one setting.
 */
package com.calberel.smy_comlibrary.retrofit;

import android.app.Application;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 全局 Retrofit：按 baseUrl 缓存 Retrofit 实例，所有接口共用一个 OkHttpClient
 */
public class RetrofitClient {

    /**
     * This field is volatile so that the double-checked read in getsInstance sees a fully built
     * instance.
     */
    private static volatile RetrofitClient sInstance;

    private final RetrofitConfig config;
    private final OkHttpClient okHttpClient;
    /**
     * Keys are compared as exact strings, so base URLs that differ only by a trailing slash get
     * separate entries. Retrofit itself rejects a baseUrl whose path does not end in "/".
     */
    private final Map<String, Retrofit> retrofits = new ConcurrentHashMap<>();

    private RetrofitClient(RetrofitConfig config) {
        this.config = config;
        this.okHttpClient = buildClient(config);
    }

    public static void init(Application application, RetrofitConfig config) {
        sInstance = new RetrofitClient(config);
    }

    /**
     * 用新的配置重建客户端，之前创建的接口不受影响
     */
    public static void reInit(Application application, RetrofitConfig config) {
        init(application, config);
    }

    /**
     * 未 init 时使用默认配置
     */
    public static RetrofitClient getsInstance() {
        if (sInstance == null) {
            synchronized (RetrofitClient.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitClient(new RetrofitConfig.Builder().build());
                }
            }
        }
        return sInstance;
    }

    public static RetrofitClient get() {
        return getsInstance();
    }

    public <T> T create(Class<T> service, String baseUrl) {
        Retrofit retrofit = retrofits.get(baseUrl);
        // The first call for a baseUrl builds a Retrofit from this instance's config and shared
        // client; later calls reuse it.
        if (retrofit == null) {
            retrofit = buildRetrofit(baseUrl, config, okHttpClient);
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit.create(service);
    }

    /**
     * 以当前配置为起点的新配置
     */
    public RetrofitConfig.Builder newConfigBuilder() {
        return new RetrofitConfig.Builder(config);
    }

    public <T> T createFromNewConfig(Class<T> service, String baseUrl, RetrofitConfig newConfig) {
        return buildRetrofit(baseUrl, newConfig, buildClient(newConfig)).create(service);
    }

    private static Retrofit buildRetrofit(String baseUrl, RetrofitConfig config, OkHttpClient client) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).client(client);
        // Factories are added in config order. Retrofit asks them in that order and uses the first
        // non-null converter or adapter.
        for (Converter.Factory factory : config.converterFactories) {
            builder.addConverterFactory(factory);
        }
        for (CallAdapter.Factory factory : config.callAdapterFactories) {
            builder.addCallAdapterFactory(factory);
        }
        return builder.build();
    }

    private static OkHttpClient buildClient(RetrofitConfig config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .writeTimeout(config.writeTimeout, TimeUnit.SECONDS)
                .readTimeout(config.readTimeout, TimeUnit.SECONDS);
        for (Interceptor interceptor : config.interceptors) {
            builder.addInterceptor(interceptor);
        }
        for (Interceptor interceptor : config.networkInterceptors) {
            builder.addNetworkInterceptor(interceptor);
        }
        // The logging interceptor is added after all configured application interceptors. It
        // therefore logs requests as those interceptors left them, headers and query parameters
        // included.
        if (config.debug) {
            builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
        }
        // With no trust manager, OkHttp uses its default TLS setup. Otherwise a TLS context is
        // built around the given one, and any failure surfaces as IllegalStateException from the
        // constructor, that is, from init or getsInstance.
        if (config.x509TrustManager != null) {
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{config.x509TrustManager}, new SecureRandom());
                builder.sslSocketFactory(sslContext.getSocketFactory(), config.x509TrustManager);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return builder.build();
    }
}
