/*
 * Shows each update-detail entry as HTML in a WebView, with date and title texts beside it. It
 * also routes link taps inside that HTML: app-scheme links become an EventBus ActivityEvent asking
 * to open WebActivity, while http and https links load in the same WebView.
 */
package com.calberel.smy_homepage.adapter

import android.graphics.Color
import android.webkit.WebView
import android.webkit.WebViewClient

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.common.UpdateDetailsItem
import com.calberel.smy_homepage.R
import com.calberel.uiframework.initRichParamsJump
import com.calberel.uiframework.loadWebString
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.utils.data.XLog

import org.greenrobot.eventbus.EventBus

class HomeUpdateDetailsItemAdapter:BaseQuickAdapter<UpdateDetailsItem,BaseViewHolder>(R.layout.adapter_home_update_detail_item) {

    override fun convert(helper: BaseViewHolder, item: UpdateDetailsItem?) {
        var  webView:WebView=helper.getView(R.id.wv)

        webView.setBackgroundColor(Color.TRANSPARENT)
        initRichParamsJump(webView)
        // textZoom is a percentage, so 80 draws text at 80% of the default size.
        webView.settings.textZoom = 80

        // A new client is assigned on every bind, so a recycled WebView always gets this link
        // routing.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                XLog.e("url=====", url)
                if (url.contains("smy://")||url.contains("smyglobal")){
                    var activityEvent=ActivityEvent("open","WebActivity")
                activityEvent.param1=""
                activityEvent.param2=url
                EventBus.getDefault().post(activityEvent)
                }
                else if (url.contains("http://")||url.contains("https://")){
                    view.loadUrl(url)
                }
                // Returning true for every URL stops the WebView from navigating on its own, and
                // links that match neither branch are dropped.
                return true
            }
        }

        // With a null item the WebView is still configured, but no content, date or title is set.
        item?.run {
            var content=content
            loadWebString(webView,content)
            helper.setText(R.id.tv_date,date2)
            helper.setText(R.id.tv_title,type_name)
        }
    }
}
