/*
 * Bottom sheet that renders an HTML string in a WebView with a close button. initPopupContent
 * configures the WebView through initRichParams and turns escaped sequences in info back into real
 * characters. It then removes a bare height:100% inline style through validateAndFixHtml and hands
 * the result to loadWebString. If any step throws, the unprocessed info is loaded instead, and a
 * null info means nothing is loaded.
 */
package com.calberel.smy_basemodule.widght.popup

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.webkit.WebView
import android.widget.ImageView
import com.lxj.xpopup.core.BottomPopupView
import com.calberel.smy_basemodule.R
import com.bratetra.ex.initRichParams
import com.bratetra.ex.loadWebString

open class ReviewGoodsPopup(context: Context, val info: String?) : BottomPopupView(context) {

    /**
     * 验证并修复HTML内容
     */
    private fun validateAndFixHtml(html: String): String {
        var fixedHtml = html
        
        // The regex cleanup runs only when one of these exact spaced forms is present, so
        // "height:100%" without the space skips it. For example, <img style="height: 100%;"
        // src="a.png"/> loses its style attribute, and the second regex then collapses the
        // leftover spaces into <img src="a.png" />.
        if (fixedHtml.contains("style=\"height: 100%;\"") || fixedHtml.contains("style='height: 100%;'")) {
            Log.w("ReviewGoodsPopup", "检测到只有 height:100% 的样式，移除以避免与 CSS 冲突")
            // 移除单独的 height:100% 样式，让 CSS 样式接管
            fixedHtml = fixedHtml.replace(
                Regex("style=[\"']height:\\s*100%;?[\"']"),
                ""
            )
            // 清理可能留下的多余空格和标签闭合问题
            fixedHtml = fixedHtml.replace(Regex("<img\\s+([^>]*?)\\s*/>"), "<img $1 />")
        }
        
        return fixedHtml
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_review_goods
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val webView = findViewById<WebView>(R.id.webView)
        // A transparent WebView lets the popup's own layout background show through.
        webView.setBackgroundColor(Color.TRANSPARENT)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        
        initRichParams(webView, context)
        
        // 处理HTML内容，将转义的字符转换回来
        info?.let { htmlContent ->
            try {
                Log.d("ReviewGoodsPopup", "原始 info 内容: $htmlContent")
                Log.d("ReviewGoodsPopup", "原始 info 长度: ${htmlContent.length}")
                
                // 将转义的字符转换回正常HTML字符
                val unescapedHtml = htmlContent
                    .replace("\\/", "/")      // 将 \/ 转换为 /
                    .replace("\\n", "\n")     // 将 \n 转换为换行
                    .replace("\\t", "\t")     // 将 \t 转换为制表符
                
                Log.d("ReviewGoodsPopup", "处理后的 info: $unescapedHtml")
                Log.d("ReviewGoodsPopup", "处理后 info 长度: ${unescapedHtml.length}")
                Log.d("ReviewGoodsPopup", "包含HTML标签: ${unescapedHtml.contains("<") && unescapedHtml.contains(">")}, 包含img标签: ${unescapedHtml.contains("<img") || unescapedHtml.contains("<IMG")}")
                
                // 验证并修复HTML内容
                val fixedHtml = validateAndFixHtml(unescapedHtml)
                
                // 处理完成后传递给 WebView
                loadWebString(webView, fixedHtml)
            } catch (e: Exception) {
                Log.e("ReviewGoodsPopup", "Failed to process HTML content", e)
                e.printStackTrace()
                // 如果处理失败，至少尝试显示原始内容
                loadWebString(webView, htmlContent)
            }
        } ?: run {
            // Only a log entry. The WebView keeps whatever initRichParams left in it.
            Log.w("ReviewGoodsPopup", "info 参数为 null")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDismiss() {
        super.onDismiss()
    }
}
