/*
 * Takes the result intent returned by the Douyin open SDK and turns share and authorization
 * outcomes into toasts. onCreate builds the API object and passes the launching intent to
 * handleIntent with this activity as the handler. The SDK then calls back onReq, onResp or
 * onErrorIntent on this same instance.
 */
package com.jalvino.thailandtong.douyinapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.a;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinEntryActivity1 extends Activity  implements IApiEventHandler {
    DouYinOpenApi douYinOpenApi;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field must be set before handleIntent on the next line uses it; onNewIntent is not
        // overridden, so only the intent that created this activity is dispatched.
        douYinOpenApi =  a.create(this);
        douYinOpenApi.handleIntent(getIntent(),this);

    }

    @Override
    public void onReq(BaseReq baseReq) { }

    @Override
    public void onResp(BaseResp resp) {

        //分享结果回调 (type 4)
        if (resp.getType() == 4) {
            // The cast relies on type 4 arriving as a Share.Response; errorCode and errorMsg are
            // shown whether or not the share succeeded.
            Share.Response response = (Share.Response) resp;
            Toast.makeText(DouYinEntryActivity1.this, " code："+ response.errorCode
                    + " 文案："+ response.errorMsg, Toast.LENGTH_SHORT).show();
        }
        //授权结果回调 (type 2)
        else if (resp.getType() == 2) {
            Authorization.Response response = (Authorization.Response) resp;
            // Only a successful authorization shows a toast; a failed one returns silently.
            if (resp.isSuccess()) {
                Toast.makeText(DouYinEntryActivity1.this, "授权成功，获得权限："+response.grantedPermissions, Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public void onErrorIntent(@Nullable Intent intent) {
        Toast.makeText(DouYinEntryActivity1.this, "Intent出错", Toast.LENGTH_LONG).show();
    }
}
