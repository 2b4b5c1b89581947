/*
 * Immutable snapshot of client settings, which RetrofitClient reads through package-private
 * fields. The constructor copies each list, so changes made to a Builder after build() do not
 * reach configs already built. The copies are shallow, so the factory and interceptor objects
 * themselves are shared. RetrofitClient.newConfigBuilder uses the package-private
 * Builder(RetrofitConfig) constructor to derive one config from another.
 */
package com.calberel.smy_comlibrary.retrofit;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import retrofit2.CallAdapter;
import retrofit2.Converter;

/**
 * RetrofitClient 的配置：转换器、拦截器、证书与超时（秒）
 */
public class RetrofitConfig {

    final boolean debug;
    final List<Converter.Factory> converterFactories;
    final List<CallAdapter.Factory> callAdapterFactories;
    final List<Interceptor> interceptors;
    final List<Interceptor> networkInterceptors;
    /**
     * Null means OkHttp's default certificate checks; RetrofitClient builds its own TLS context
     * only when this is set.
     */
    final X509TrustManager x509TrustManager;
    /**
     * Timeouts are in seconds, and OkHttp treats 0 as no timeout.
     */
    final long connectTimeout;
    final long writeTimeout;
    final long readTimeout;

    RetrofitConfig(Builder builder) {
        debug = builder.debug;
        converterFactories = new ArrayList<>(builder.converterFactories);
        callAdapterFactories = new ArrayList<>(builder.callAdapterFactories);
        interceptors = new ArrayList<>(builder.interceptors);
        networkInterceptors = new ArrayList<>(builder.networkInterceptors);
        x509TrustManager = builder.x509TrustManager;
        connectTimeout = builder.connectTimeout;
        writeTimeout = builder.writeTimeout;
        readTimeout = builder.readTimeout;
    }

    public static class Builder {
        boolean debug;
        final List<Converter.Factory> converterFactories = new ArrayList<>();
        final List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();
        final List<Interceptor> interceptors = new ArrayList<>();
        final List<Interceptor> networkInterceptors = new ArrayList<>();
        X509TrustManager x509TrustManager;
        /**
         * Defaults are 10 seconds for each timeout, with debug off and no factories, interceptors
         * or trust manager.
         */
        long connectTimeout = 10L;
        long writeTimeout = 10L;
        long readTimeout = 10L;

        public Builder() {
        }

        Builder(RetrofitConfig config) {
            debug = config.debug;
            converterFactories.addAll(config.converterFactories);
            callAdapterFactories.addAll(config.callAdapterFactories);
            interceptors.addAll(config.interceptors);
            networkInterceptors.addAll(config.networkInterceptors);
            x509TrustManager = config.x509TrustManager;
            connectTimeout = config.connectTimeout;
            writeTimeout = config.writeTimeout;
            readTimeout = config.readTimeout;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * Retrofit consults converter factories from first to last. Type-specific ones such as
         * StringConverterFactory must therefore come before YMConverterFactory, which accepts
         * every type.
         */
        public Builder addConverterFactory(Converter.Factory factory) {
            converterFactories.add(factory);
            return this;
        }

        public Builder addCallAdapterFactory(CallAdapter.Factory factory) {
            callAdapterFactories.add(factory);
            return this;
        }

        /**
         * Application interceptors run in the order they were added; adding the same one twice
         * runs it twice.
         */
        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        /**
         * Network interceptors are called for each network request, including each redirect, and
         * not for responses served from cache.
         */
        public Builder addNetworkInterceptor(Interceptor interceptor) {
            networkInterceptors.add(interceptor);
            return this;
        }

        /**
         * Returns the live list, not a copy, so callers can add, remove or reorder interceptors
         * before build().
         */
        public List<Interceptor> getInterceptors() {
            return interceptors;
        }

        public Builder x509TrustManager(X509TrustManager trustManager) {
            this.x509TrustManager = trustManager;
            return this;
        }

        public Builder connectTimeout(long seconds) {
            this.connectTimeout = seconds;
            return this;
        }

        public Builder writeTimeout(long seconds) {
            this.writeTimeout = seconds;
            return this;
        }

        public Builder readTimeout(long seconds) {
            this.readTimeout = seconds;
            return this;
        }

        public RetrofitConfig build() {
            return new RetrofitConfig(this);
        }
    }
}
