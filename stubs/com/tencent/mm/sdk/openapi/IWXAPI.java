// Stand-in for the legacy WeChat SDK (com.tencent.mm.sdk, IWXAPI): see WXAPIFactory.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelpay.PayReq;

public interface IWXAPI {
    boolean sendReq(PayReq req);
}
