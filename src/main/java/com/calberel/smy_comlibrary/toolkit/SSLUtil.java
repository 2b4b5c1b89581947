/*
 * Looks up the platform's default trust manager through a TrustManagerFactory of the default
 * algorithm. Initialising it with a null KeyStore selects the system trust store.
 */
package com.calberel.smy_comlibrary.toolkit;

import java.security.KeyStore;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 系统默认的证书校验
 */
public class SSLUtil {

    public static X509TrustManager getTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Reached when the factory offers no X509 manager. This throw sits outside the try, so it
        // is not wrapped again.
        throw new IllegalStateException("no X509TrustManager");
    }
}
