/*
 * Keeps the context and the WebView it is constructed with in final fields for as long as the
 * object lives.
 */
package com.calberel.smy_basemodule.widght;

import android.content.Context;
import android.webkit.WebView;

/**
 * JS 桥接对象（JS 中通过 smyBridge 调用），供不在页面里的 WebView（如悬浮白板的离线课件）注册
 */
public class H5JavaScriptInterface {

    private final Context mContext;
    private final WebView mWebView;

    public H5JavaScriptInterface(Context context, WebView webView) {
        mContext = context;
        mWebView = webView;
    }
}
