package com.jalvino.thailandtong;

import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.litesuits.http.HttpClient;
import com.litesuits.http.HttpConfig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import server.BackendServer;

/**
 * The older generation's managers name fixed hosts in their URLs. This points the app's lite-http
 * client (LiteHttpUtils' setting) at the local backend: each request goes to the backend with its
 * path and query kept, so no test reaches a host the code names. The URLs as the code named them
 * are kept in {@link #named}.
 */
public final class LegacyHostsSupport {

    private static HttpClient original;

    /** Each request's URL as the code named it, before it was pointed at the backend. */
    public static final List<String> named = new CopyOnWriteArrayList<>();

    private LegacyHostsSupport() {
    }

    public static void routeTo(BackendServer backend) {
        final HttpConfig config = LiteHttpUtils.getInstance().getConfig();
        if (original == null) {
            original = config.getHttpClient();
        }
        final HttpUrl base = HttpUrl.parse(backend.getBaseUrl());
        final HttpClient client = original;
        named.clear();
        config.setHttpClient(new HttpClient() {
            @Override
            public <T> void connect(HttpConfig c, com.litesuits.http.request.AbstractRequest<T> request,
                                    com.litesuits.http.response.Response<T> response) throws com.litesuits.http.exception.HttpException {
                named.add(request.getUrl());
                HttpUrl url = HttpUrl.parse(request.getUrl());
                if (url != null) {
                    request.setUrl(url.newBuilder().scheme("http").host(base.host()).port(base.port()).build().toString());
                }
                client.connect(c, request, response);
            }
        });
    }

    /** The first URL the code named that holds the given part, or null. */
    public static String named(String part) {
        for (String url : named) {
            if (url.contains(part)) {
                return url;
            }
        }
        return null;
    }

    public static void restore() {
        if (original != null) {
            LiteHttpUtils.getInstance().getConfig().setHttpClient(original);
            original = null;
        }
    }
}
