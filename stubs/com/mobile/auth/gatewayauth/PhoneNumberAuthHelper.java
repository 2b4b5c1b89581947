// Stand-in for the Aliyun one-key phone-number login SDK (PhoneNumberAuthHelper): there is no carrier
// network here. The environment checks answer "not available", and a token request answers
// onTokenFailed with a JSON result whose "msg" says so; the auth page never opens.
package com.mobile.auth.gatewayauth;

import android.content.Context;

import com.mobile.auth.gatewayauth.model.InitResult;

public class PhoneNumberAuthHelper {
    private static final String NOT_AVAILABLE = "{\"msg\":\"one-key login is not available\"}";
    private static PhoneNumberAuthHelper instance;

    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener tokenListener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        if (listener != null) {
            instance.tokenListener = listener;
        }
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    public void setDebugMode(boolean debug) {
    }

    public void setAuthListener(TokenResultListener listener) {
        tokenListener = listener;
    }

    public boolean checkEnvAvailable() {
        return false;
    }

    public InitResult checkAuthEnvEnable() {
        return new InitResult();
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        if (listener != null) {
            listener.onTokenFailed("", NOT_AVAILABLE);
        }
    }

    public void getLoginToken(Context context, int timeout) {
        getLoginToken(timeout);
    }

    public void getLoginToken(int timeout) {
        if (tokenListener != null) {
            tokenListener.onTokenFailed(NOT_AVAILABLE);
        }
    }

    public void quitLoginPage() {
    }
}
