// Stand-in for the Aliyun one-key login SDK (TokenResultListener): results are JSON strings.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
