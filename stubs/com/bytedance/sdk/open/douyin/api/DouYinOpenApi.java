// Stand-in for the Douyin OpenSDK (DouYinOpenApi): see com.bytedance.sdk.open.douyin.a.
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.share.Share;

/**
 * The real DouYinOpenApi declares more methods, such as authorize and isAppInstalled.
 */
public interface DouYinOpenApi {
    boolean isAppSupportShareToPublish();

    boolean share(Share.Request request);

    boolean handleIntent(Intent intent, IApiEventHandler handler);
}
