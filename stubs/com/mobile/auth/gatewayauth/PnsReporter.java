// Stand-in for the Aliyun one-key login SDK (its reporter): logging settings are taken and not used.
package com.mobile.auth.gatewayauth;

public class PnsReporter {

    public void setLoggerEnable(boolean enable) {
    }
}
