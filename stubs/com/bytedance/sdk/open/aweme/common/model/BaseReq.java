// Stand-in for the Douyin OpenSDK (BaseReq): a request to Douyin.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {
}
