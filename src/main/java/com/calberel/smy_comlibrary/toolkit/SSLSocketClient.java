/*
 * Builds a new TLS socket factory on each call around the platform-default trust manager from
 * SSLUtil, with no client key managers. Any setup failure becomes IllegalStateException.
 */
package com.calberel.smy_comlibrary.toolkit;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * 使用系统证书校验的 SSLSocketFactory
 */
public class SSLSocketClient {

    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{SSLUtil.getTrustManager()}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
