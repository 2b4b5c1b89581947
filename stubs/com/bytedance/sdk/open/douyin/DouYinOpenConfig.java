// Stand-in for the Douyin OpenSDK (DouYinOpenConfig): the client key.
package com.bytedance.sdk.open.douyin;

public class DouYinOpenConfig {
    private final String clientKey;

    public DouYinOpenConfig(String clientKey) {
        this.clientKey = clientKey;
    }
}
