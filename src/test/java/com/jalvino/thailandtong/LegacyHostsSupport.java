package com.jalvino.thailandtong;

import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.litesuits.http.HttpClient;
import com.litesuits.http.HttpConfig;

import okhttp3.HttpUrl;
import server.BackendServer;

/**
 * The older generation's managers name fixed hosts in their URLs. This points the app's lite-http
 * client (LiteHttpUtils' setting) at the local backend: each request goes to the backend with its
 * path and query kept, so no test reaches a host the code names.
 */
public final class LegacyHostsSupport {

    private static HttpClient original;

    private LegacyHostsSupport() {
    }

    public static void routeTo(BackendServer backend) {
        final HttpConfig config = LiteHttpUtils.getInstance().getConfig();
        if (original == null) {
            original = config.getHttpClient();
        }
        final HttpUrl base = HttpUrl.parse(backend.getBaseUrl());
        final HttpClient client = original;
        config.setHttpClient(new HttpClient() {
            @Override
            public <T> void connect(HttpConfig c, com.litesuits.http.request.AbstractRequest<T> request,
                                    com.litesuits.http.response.Response<T> response) throws com.litesuits.http.exception.HttpException {
                HttpUrl url = HttpUrl.parse(request.getUrl());
                if (url != null) {
                    request.setUrl(url.newBuilder().scheme("http").host(base.host()).port(base.port()).build().toString());
                }
                client.connect(c, request, response);
            }
        });
    }

    public static void restore() {
        if (original != null) {
            LiteHttpUtils.getInstance().getConfig().setHttpClient(original);
            original = null;
        }
    }
}
