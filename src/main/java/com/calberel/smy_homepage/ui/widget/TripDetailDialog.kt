/*
 * Shows a bottom popup with either a single image or an HTML fragment. When imgDetails is null or
 * empty, the image view is shown and imgUrl is loaded into it through Glide. Otherwise the web
 * view is shown, configured by initWebview, and given imgDetails wrapped in a full HTML page by
 * getHtmlData.
 */
package com.calberel.smy_homepage.ui.widget

import android.app.Activity
import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.core.BottomPopupView
import com.calberel.smy_homepage.R
import com.bratetra.course.adapter.ExplainBookImageAdapter
import com.bratetra.ex.visiable
import kotlinx.android.synthetic.main.dialog_trip_detail.view.*

class TripDetailDialog(var mActivity: Activity, var imgUrl: String?, var imgDetails: String?) :
    BottomPopupView(mActivity) {

    lateinit var mAdapter: ExplainBookImageAdapter

    // The popup base class inflates this layout before initPopupContent runs, so the synthetic iv
    // and webView references resolve there.
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_trip_detail
    }

    override fun initPopupContent() {
        super.initPopupContent()

        // TextUtils.isEmpty is true for both null and "", so a null imgDetails takes the image
        // branch.
        if (TextUtils.isEmpty(imgDetails)) {
            iv.visiable()
            webView.visiable(false)
            // The bitmap is set only when Glide finishes decoding, so the image view stays blank
            // until then.
            Glide.with(mActivity).asBitmap().load(imgUrl).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    iv.setImageBitmap(resource)
                }
            })
        } else {
            iv.visiable(false)
            webView.visiable()
            initWebview()
            imgDetails?.let {
                loadWebString(getHtmlData(it))
            }
        }
    }

    // Wraps the fragment in a full document whose viewport matches the device width and whose CSS
    // stretches every img to 100% width with auto height and zero margins. Example: "<p>a</p>"
    // becomes "<html>…<body><p>a</p></body></html>".
    private fun getHtmlData(bodyHTML: String): String {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>" +
                "img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>" + bodyHTML + "</body></html>"
    }

    // Must run before loadWebString, because these settings apply to loads made after they are
    // set.
    private fun initWebview() {
        val settings: WebSettings = webView.settings
        settings.setJavaScriptEnabled(true)
        settings.setUseWideViewPort(true)
        settings.setLoadWithOverviewMode(true)
        settings.setSupportZoom(true)
        settings.setBuiltInZoomControls(true)
        settings.setBlockNetworkImage(true)
        settings.setAllowFileAccess(false)
        settings.setSaveFormData(false)
        settings.setDomStorageEnabled(true)
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)

        // With any WebViewClient set, link navigation stays inside this WebView instead of being
        // handed to another app.
        webView.webViewClient = object : WebViewClient() {}
        webView.webChromeClient = WebChromeClient()

// 允许 http 与 https 混合内容
        if (Build.VERSION.SDK_INT > 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)
        }
        settings.setBlockNetworkImage(false)
    }

    private fun loadWebString(html: String) {
        // The base URL is null, so only absolute URLs in the fragment can load resources.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

}
