// Stand-in for the Aliyun one-key login SDK (PreLoginResultListener): the prefetch result.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
