// Stand-in for the legacy WeChat SDK (com.tencent.mm.sdk, WXAPIFactory): the WeChat app is not here;
// sendReq reaches nobody and returns false, so a payment never starts (unpaid).
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return req -> false;
    }
}
