/*
 * Lazily builds one shared LiteHttp client and refreshes its headers on every access. Both
 * getInstance overloads use double-checked locking. They configure Gson conversion, statistics,
 * network detection, a user agent and 10-second timeouts, and wrap an HttpUrlClient in
 * SecureLiteHttpClient. Whichever overload runs first creates the instance; later calls only reset
 * the common headers and, when a stored flag is set, the client. setCertificate separately makes a
 * given HttpUrlClient trust one bundled certificate.
 */
package com.bratetra.basecomponet.common.utils;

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
	 * volatile ensures a thread that skips the lock sees a fully built instance.
	 */
	private static volatile LiteHttp instance;

	public static LiteHttp getInstance() {
		if (instance == null) {
			// Both overloads lock the same class object, so only one thread can create the
			// instance.
			synchronized (ImageLoader.class) {
				if (instance == null) {
					// The five placeholders take the app version name, Android release, SDK level,
					// brand and model.
					String softString = String.format("smyglobal/%s (android-%s; api-%s; %s; %s)",
							AppUtil.getVersionName(),
							Build.VERSION.RELEASE,
							Build.VERSION.SDK_INT,
							Build.BRAND,
							Build.MODEL);
					HttpUrlClient client = new HttpUrlClient();
					AuthHeaderBean authHeaderBean = new AuthHeaderBean();
					// Both branches build the same configuration; each wraps a newly created
					// HttpUrlClient.
					if (AppUtils.isAppDebug()){
						instance = LiteHttp.build(BaseComponetContext.getApplication())
								.setHttpClient(new SecureLiteHttpClient(new HttpUrlClient()))
								.setJsonConvertor(new GsonImpl())
								.setDebugged(false)
								.setDoStatistics(true)
								.setDetectNetwork(true)
								.setUserAgent(softString)
								.setSocketTimeout(10 * 1000)
								.setConnectTimeout(10 * 1000)
								.setCommonHeaders(authHeaderBean.getHEADERS())
								.create();

					}
					else {
						instance = LiteHttp.build(BaseComponetContext.getApplication())
								.setHttpClient(new SecureLiteHttpClient(client))
								.setJsonConvertor(new GsonImpl())
								.setDebugged(false)
								.setDoStatistics(true)
								.setDetectNetwork(true)
								.setUserAgent(softString)
								.setSocketTimeout(10 * 1000)
								.setConnectTimeout(10 * 1000)
								.setCommonHeaders(authHeaderBean.getHEADERS())
								.create();
					}
				}
			}
		}
		// Headers are rebuilt on every call, so changes in AuthHeaderBean reach later requests.
		// Because the config is shared, the last caller's headers apply to everyone.
		if (instance != null) {
			AuthHeaderBean authHeaderBean = new AuthHeaderBean();
			instance.getConfig().setCommonHeaders(authHeaderBean.getHEADERS());
			// SPUtils returns false for an unset key. When the flag is true, each call installs a
			// newly wrapped client.
			if (SPUtils.getInstance().getBoolean("smy_http")) {
				instance.getConfig().setHttpClient(new SecureLiteHttpClient(new HttpUrlClient()));
			}
		}
		return instance;
	}

	/**
	 * Same flow as getInstance(), but headers come from AuthHeaderBean(token) both at creation and
	 * on every refresh, so calls to the two overloads overwrite each other's headers.
	 */
	public static LiteHttp getInstance(Boolean token) {
		if (instance == null) {
			synchronized (ImageLoader.class) {
				if (instance == null) {
					String softString = String.format("smyglobal/%s (android-%s; api-%s; %s; %s)",
							AppUtil.getVersionName(),
							Build.VERSION.RELEASE,
							Build.VERSION.SDK_INT,
							Build.BRAND,
							Build.MODEL);

					HttpUrlClient client = new HttpUrlClient();
					AuthHeaderBean authHeaderBean = new AuthHeaderBean(token);
					if (AppUtils.isAppDebug()){
						instance = LiteHttp.build(BaseComponetContext.getApplication())
								.setHttpClient(new SecureLiteHttpClient(new HttpUrlClient()))
								.setJsonConvertor(new GsonImpl())
								.setDebugged(false)
								.setDoStatistics(true)
								.setDetectNetwork(true)
								.setUserAgent(softString)
								.setSocketTimeout(10 * 1000)
								.setConnectTimeout(10 * 1000)
								.setCommonHeaders(authHeaderBean.getHEADERS())
								.create();

					}
					else {
						instance = LiteHttp.build(BaseComponetContext.getApplication())
								.setHttpClient(new SecureLiteHttpClient(client))
								.setJsonConvertor(new GsonImpl())
								.setDebugged(false)
								.setDoStatistics(true)
								.setDetectNetwork(true)
								.setUserAgent(softString)
								.setSocketTimeout(10 * 1000)
								.setConnectTimeout(10 * 1000)
								.setCommonHeaders(authHeaderBean.getHEADERS())
								.create();
					}


				}
			}
		}
		if (instance != null) {
			AuthHeaderBean authHeaderBean = new AuthHeaderBean(token);
			instance.getConfig().setCommonHeaders(authHeaderBean.getHEADERS());
			if (SPUtils.getInstance().getBoolean("smy_http")) {
				instance.getConfig().setHttpClient(new SecureLiteHttpClient(new HttpUrlClient()));
			}
		}
		return instance;
	}


	/**
	 * Replaces the client's trust with a single X.509 certificate read from the raw resource
	 * ResId, and uses the platform default hostname verifier.
	 */
	public static void setCertificate(Context context, HttpUrlClient httpUrlClient, int ResId) {
		try {
			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			InputStream is = context.getResources().openRawResource(ResId);
			Certificate ca = cf.generateCertificate(is);
			// Create a KeyStore containing our trusted CAs
			String keyStoreType = KeyStore.getDefaultType();
			KeyStore keyStore = null;
			keyStore = KeyStore.getInstance(keyStoreType);
			// Loading with nulls creates an empty keystore; setCertificateEntry requires it to be
			// loaded first.
			keyStore.load(null, null);
			keyStore.setCertificateEntry("ca", ca);
			is.close();
			String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
			tmf.init(keyStore);
			SSLContext sslContext = SSLContext.getInstance("TLS");
			// Null key managers mean no client certificate is presented.
			sslContext.init(null, tmf.getTrustManagers(), new SecureRandom());
			httpUrlClient.setSslSocketFactory(sslContext.getSocketFactory());
			httpUrlClient.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
