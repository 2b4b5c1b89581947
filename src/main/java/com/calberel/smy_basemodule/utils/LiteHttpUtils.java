/*
 * Keeps one lazily built LiteHttp client for the app and hands it out after refreshing part of its
 * setup. The first call builds the client under double-checked locking. It uses a user agent made
 * from the app version and device details, ten-second socket and connect timeouts, Gson JSON
 * conversion and the headers from an AuthHeaderBean. Every call, the first included, replaces the
 * common headers with those of a new AuthHeaderBean. When the "smy_http" preference is true, each
 * call also swaps in a new SecureLiteHttpClient. setCertificate on its own sets up an
 * HttpUrlClient to trust only one certificate read from a raw resource.
 */
package com.calberel.smy_basemodule.utils;

import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.SPUtils;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.data.GsonImpl;
import com.litesuits.http.impl.huc.HttpUrlClient;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.base.AppUtil;
import com.bratetra.basecomponet.common.bean.AuthHeaderBean;
import com.bratetra.basecomponet.common.utils.AppUtils;
import com.bratetra.basecomponet.security.transport.SecureLiteHttpClient;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class LiteHttpUtils {

    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully built
     * client.
     */
    private static volatile LiteHttp instance;

    public static LiteHttp getInstance() {
        if (instance == null) {
            // The monitor is the ImageLoader class object, so any other code that locks on that
            // class waits on the same lock.
            synchronized (ImageLoader.class) {
                if (instance == null) {

                    // The format is smyglobal/<versionName> (android-<release>; api-<sdk>;
                    // <brand>; <model>).
                    String userAgent = String.format("smyglobal/%s (android-%s; api-%s; %s; %s)",
                            AppUtil.getVersionName(),
                            Build.VERSION.RELEASE,
                            Build.VERSION.SDK_INT,
                            Build.BRAND,
                            Build.MODEL);
                    HttpUrlClient httpUrlClient = new HttpUrlClient();
                    AuthHeaderBean authHeaderBean = new AuthHeaderBean();

                    // Both branches set the same options. The debug branch wraps a newly created
                    // HttpUrlClient, and the other wraps the httpUrlClient made above.
                    if (AppUtils.isAppDebug()) {
                        instance = LiteHttp.build(BaseComponetContext.getApplication())
                                .setHttpClient(new SecureLiteHttpClient(new HttpUrlClient()))
                                .setJsonConvertor(new GsonImpl())
                                .setDebugged(false)
                                .setDoStatistics(true)
                                .setDetectNetwork(true)
                                .setUserAgent(userAgent)
                                .setSocketTimeout(10 * 1000)
                                .setConnectTimeout(10 * 1000)
                                .setCommonHeaders(authHeaderBean.getHEADERS())
                                .create();
                    } else {
                        // 10 * 1000 is in milliseconds, so both timeouts are ten seconds.
                        instance =
                                LiteHttp.build(BaseComponetContext.getApplication())
                                        .setHttpClient(new SecureLiteHttpClient(httpUrlClient))
                                        .setJsonConvertor(new GsonImpl())
                                        .setDebugged(false)
                                        .setDoStatistics(true)
                                        .setDetectNetwork(true)
                                        .setUserAgent(userAgent)
                                        .setSocketTimeout(10 * 1000)
                                        .setConnectTimeout(10 * 1000)
                                        .setCommonHeaders(authHeaderBean.getHEADERS())
                                        .create();
                    }

                }
            }
        }

        // This runs on every call, not only the first, so the common headers are rebuilt from a
        // fresh AuthHeaderBean each time the client is fetched.
        if (instance != null) {
            AuthHeaderBean authHeaderBean = new AuthHeaderBean();
            instance.getConfig().setCommonHeaders(authHeaderBean.getHEADERS());
            // A missing preference reads as false. When it is true, the HTTP client is replaced by
            // a new SecureLiteHttpClient on every call.
            if (SPUtils.getInstance().getBoolean("smy_http")) {
                instance.getConfig().setHttpClient(new SecureLiteHttpClient(new HttpUrlClient()));
            }
        }

        return instance;
    }


    /**
     * Loads an X.509 certificate from raw resource id and makes httpUrlClient trust chains to that
     * certificate, with the default hostname verifier. Any exception is printed and not rethrown,
     * so the caller gets no sign of failure.
     */
    public static void setCertificate(Context context, HttpUrlClient httpUrlClient, int id) {

        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            InputStream caInput = context.getResources().openRawResource(id);
            Certificate ca = cf.generateCertificate(caInput);

            // 创建一个默认类型的KeyStore，存储我们信任的证书
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with a null stream creates an empty keystore. The keystore must be loaded
            // before the single entry under alias "ca" can be added.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            caInput.close();

            // 创建一个TrustManager，仅把keyStore中的证书纳入信任
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);

            // 创建一个SSLContext，使用tmf生成的trustmanager
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers means no client certificate is offered. The trust managers come
            // only from the one-entry keystore.
            sslContext.init(null, tmf.getTrustManagers(), new SecureRandom());
            httpUrlClient.setSslSocketFactory(sslContext.getSocketFactory());
            httpUrlClient.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
