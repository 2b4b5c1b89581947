// Stand-in for the Aliyun one-key login SDK (InitResult): the environment check; no carrier here.
package com.mobile.auth.gatewayauth.model;

public class InitResult {

    public boolean isCan4GAuth() {
        return false;
    }
}
