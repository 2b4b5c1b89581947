/*
 * Helpers for WebViews that show rich text. initRichParamsJump applies the shared settings,
 * initRichParams adds a client that sends tel: links to the dialer, and loadWebString wraps an
 * html fragment in a page that fits images to the width.
 */
package com.calberel.uiframework

import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 富文本 WebView 的设置；tel: 链接转到拨号
 */
fun initRichParams(webView: WebView) {
    initRichParamsJump(webView)
    webView.webViewClient = object : WebViewClient() {
        // Returning true consumes tel: links; false lets the WebView load every other URL itself.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.startsWith("tel:")) {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                // Needed because the view's context may not be an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                view.context.startActivity(intent)
                return true
            }
            return false
        }
    }
    webView.webChromeClient = WebChromeClient()
}

/**
 * Renamed on the JVM because this extension and the function above would both compile to
 * initRichParams(WebView).
 */
@JvmName("initRichParamsOf")
fun WebView.initRichParams() = initRichParams(this)

/**
 * 只做设置，链接的跳转由调用方的 WebViewClient 处理
 */
fun initRichParamsJump(webView: WebView) {
    val webSettings = webView.settings
    webSettings.javaScriptEnabled = true
    webSettings.useWideViewPort = true
    webSettings.loadWithOverviewMode = true
    webSettings.allowFileAccess = false
    webSettings.saveFormData = false
    webSettings.domStorageEnabled = true
    webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
    webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
}

/**
 * 加载 html 片段，图片按屏幕宽度缩放
 */
fun loadWebString(webView: WebView, content: String?) {
    // A null content gives an empty body.
    val html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
            "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head>" +
            "<body>${content ?: ""}</body></html>"
    webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
}
