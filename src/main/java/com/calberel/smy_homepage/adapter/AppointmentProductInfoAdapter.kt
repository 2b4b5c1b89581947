/*
 * Shows a list of AppointmentProductInfo entries as mixed rows: titles, plain text values, and
 * HTML values rendered in an embedded WebView. The three layouts are registered once at
 * construction against the type constants. convert fills each row by switching on the item's type,
 * so a type outside these constants leaves the row unfilled.
 */
package com.calberel.smy_homepage.adapter

import android.webkit.WebView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.dto.AppointmentProductInfo
import com.bratetra.ex.initH5Params
import com.bratetra.ex.loadWebString

class AppointmentProductInfoAdapter : BaseMultiItemQuickAdapter<AppointmentProductInfo, BaseViewHolder>(null) {

    companion object {
        const val TITLE = 0
        const val CONTENT = 1
        const val HTML_CONTENT = 2
    }

    init {
        addItemType(TITLE, R.layout.item_appointment_product_info_title)
        addItemType(CONTENT, R.layout.item_appointment_product_info_content)
        addItemType(HTML_CONTENT, R.layout.item_appointment_product_info_html_content)
    }

    override fun convert(helper: BaseViewHolder, item: AppointmentProductInfo) {
        when (item.type) {
            TITLE -> helper.setText(R.id.tv_title, item.name)
            CONTENT -> helper.setText(R.id.tv_content, item.value)
            HTML_CONTENT -> {
                val webView = helper.getView<WebView>(R.id.webview)
                webView.initH5Params()
                // initH5Params runs on every bind, including when a recycled row is bound again; a
                // null value is loaded as an empty string.
                webView.loadWebString(item.value ?: "")
            }
        }
    }
}
