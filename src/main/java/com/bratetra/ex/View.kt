/*
 * Extension helpers for Android views: visibility switches, status-bar sizing, price text spans,
 * WebView setup and HTML loading, dialing, and click throttling. The loaders wrap content in a
 * fixed HTML page before calling loadDataWithBaseURL, and two init functions add a WebViewClient
 * that diverts special links. Click throttling shares state: clickWithTrigger stores each view's
 * delay, and clickEnable checks and updates that view's last click time.
 */
package com.bratetra.ex

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calberel.smy_basemodule.widght.NoDoubleClickListener
import com.calberel.smy_comlibrary.utils.AppUtils
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import org.greenrobot.eventbus.EventBus
import java.util.WeakHashMap

/**
 * Time of the latest click on any view that went through clickEnable.
 */
var triggerLastTime = 0L // 上次点击的时间
/**
 * Delay from the most recent clickWithTrigger call on any view; it is used only when a view has no
 * delay of its own.
 */
var triggerDelay = 0L // 事件触发间隔时间
/**
 * Weak keys, so a stored time does not keep a discarded view alive.
 */
private val viewTriggerLastTimes = WeakHashMap<View, Long>() // 每个 View 上次点击的时间
private val viewTriggerDelays = WeakHashMap<View, Long>() // 每个 View 的事件触发间隔时间

fun View.setDoubleClickListener(listener:(v:View)->Unit){
    setOnClickListener(NoDoubleClickListener(listener))
}

/**
 * 设置沉浸式标题
 */
 fun View.setStatusBarHeight(mC:Context) {
    // The view must already have layout params, or setting the height throws a
    // NullPointerException.
    val llp = this.layoutParams
    llp.height = mC.getStatusBarHeight()
    this.layoutParams = llp
}

/**
 * 金额数字格式优化
 * fontSize 缩小的倍数【0-1】
 */
fun TextView.toPriceLeftBigRightSmall(value: String,fontSize:Float) {
    // Only the first '.' and the first '¥' count. With "¥12.50" and 0.6, dotIndex is 3, so ".50"
    // is drawn at 0.6 size, and the '¥' at index 0 is shrunk too, leaving "12" at full size.
    val priceSpannableString = SpannableString(value)
    val dotIndex = value.indexOf(".")

    val isJapan = value.contains("¥")
    if (dotIndex >= 0) {
        priceSpannableString.setSpan(
            RelativeSizeSpan(fontSize), dotIndex, value.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (isJapan){
            val japanIndex = value.indexOf("¥")
            // A '¥' after the dot is already inside the span above, so it only needs its own span
            // when it comes first.
            if (japanIndex>=0&&japanIndex<dotIndex){
                priceSpannableString.setSpan(
                    RelativeSizeSpan(fontSize), japanIndex, japanIndex+1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

    }else{
        // With no dot, as in "¥1200", only the sign is shrunk; with neither character, the size
        // does not change.
        if (isJapan){
            val japanIndex = value.indexOf("¥")
            if (japanIndex>=0){
                priceSpannableString.setSpan(
                    RelativeSizeSpan(fontSize), japanIndex, japanIndex+1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
    text = priceSpannableString
}

fun Context.getStatusBarHeight(): Int {
    var result = 0;
    // getIdentifier returns 0 when the platform dimension is missing, and the height then stays 0.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
        result = resources.getDimensionPixelSize(resourceId);
    }
    return result;
}

fun View.visiable(visiable:Boolean=true){
    visibility = if (visiable) View.VISIBLE else View.GONE
}

fun View.visiable_has(visiable:Boolean=true){
    visibility = if (visiable) View.VISIBLE else View.INVISIBLE
}

fun View.gone(gone:Boolean=true){
    visibility = if (gone) View.GONE else  View.VISIBLE
}

/**
 * The url argument is wrapped as body markup, and a null base URL leaves relative links in it with
 * no base to resolve against.
 */
fun WebView.loadWebString(url:String){
    this.loadDataWithBaseURL(
        null,
        getHtmlData(url),
        "text/html",
        "utf-8",
        null
    )
}

fun WebView.loadWebStringNormal(url:String){
    this.loadDataWithBaseURL(
        null,
        url,
        "text/html",
        "utf-8",
        null
    )
}

fun WebView.loadWebStringGray(url:String){
    this.loadDataWithBaseURL(
        null,
        getHtmlDataGray(url),
        "text/html",
        "utf-8",
        null
    )
}

fun WebView.loadWebStringColor(url:String,color:String){
    this.loadDataWithBaseURL(
        null,
        getHtmlDataColor(url,color),
        "text/html",
        "utf-8",
        null
    )
}

/**
 * Content is inserted as it is, so its tags render. The viewport fits the device width and turns
 * off user zoom. The CSS stretches each image to page width and removes all margins.
 */
private fun getHtmlData(content:String):String{
    return "<html>" +
            "<head>" +
            "<meta name=\"viewport\" content=\"width=device-width, " +
            "initial-scale=1.0, " +
            "user-scalable=no\"> " +
            "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>" +
            "</head>" +
            "<body>$content</body>" +
            "</html>"
}

private fun getHtmlDataNormal(content:String):String{
    return "<html>" +
            "<head>" +
            "<meta name=\"viewport\" content=\"width=device-width, " +
            "initial-scale=1.0, " +
            "user-scalable=no\"> " +
            "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>" +
            "</head>" +
            "<body>$content</body>" +
            "</html>"
}


private fun getHtmlDataGray(content:String):String{
    return "<html>" +
            "<head>" +
            "<meta name=\"viewport\" content=\"width=device-width, " +
            "initial-scale=1.0, " +
            "user-scalable=no\"> " +
            "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>" +
            "</head>" +
            "<body><font color='#666666'>$content</font></body>" +
            "</html>"
}

/**
 * The color goes unchanged into a single-quoted attribute, so it must be a value such as
 * "#FF0000".
 */
private fun getHtmlDataColor(content:String,color:String):String{
    return "<html>" +
            "<head>" +
            "<meta name=\"viewport\" content=\"width=device-width, " +
            "initial-scale=1.0, " +
            "user-scalable=no\"> " +
            "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>" +
            "</head>" +
            "<body><font color='$color'>$content</font></body>" +
            "</html>"
}

fun WebView.initH5Params(){
    val webSettings = this.settings
    // Some settings below are assigned twice, and the later value wins, so app cache ends enabled.
    webSettings.cacheMode = WebSettings.LOAD_DEFAULT//缓存
    webSettings.setAppCacheEnabled(false)
    webSettings.loadWithOverviewMode = true
    webSettings.javaScriptCanOpenWindowsAutomatically = true
    webSettings.javaScriptEnabled = true
    webSettings.setSupportZoom(false);

    webSettings.builtInZoomControls = false;
    webSettings.useWideViewPort = true //将图片调整到适合webview的大小

    webSettings.cacheMode = WebSettings.LOAD_DEFAULT//缓存
    webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

    webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小

    //支持缓存
    webSettings.setAppCacheEnabled(true)
    webSettings.domStorageEnabled = true
    webSettings.useWideViewPort = true
    webSettings.allowContentAccess = true
    webSettings.allowFileAccess = true
    webSettings.allowFileAccessFromFileURLs = false
    webSettings.allowUniversalAccessFromFileURLs = false
    webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        // Lets media play without a tap; the property needs API 17.
        webSettings.mediaPlaybackRequiresUserGesture = false
    }
    // Page debugging is turned on only for debug builds, and the call needs API 19.
    if (AppUtils.isAppDebug() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        WebView.setWebContentsDebuggingEnabled(true)
    }
}

/**
 * No WebViewClient is set, so links load inside the WebView. Network images end up unblocked
 * because the block set first is cleared at the end of this same call, and SINGLE_COLUMN overrides
 * NARROW_COLUMNS.
 */
fun WebView.initRichParamsTopic(mC:Context) {
    val webSettings = this.settings

    webSettings.javaScriptEnabled = true
    webSettings.useWideViewPort = true
    webSettings.loadWithOverviewMode = true
    webSettings.setSupportZoom(true)
    webSettings.builtInZoomControls = true

    // 2. 优化图片逻辑：WebView 不会在内容加载完成前从网络上下载图片 & 能正常加载图片
    webSettings.setBlockNetworkImage(true)

    // 3: 提高安全性
    webSettings.allowFileAccess = false // 本地内容URL访问
    webSettings.saveFormData = false // 密码不保存

    // 4. 开启 DOM 存储功能
    webSettings.domStorageEnabled = true

    // 适配屏幕
    webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
    webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

    webChromeClient = WebChromeClient()
    // 允许加载混合内容
    if (Build.VERSION.SDK_INT > 21) {
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
    }
    // 支持网络传入WebView进行图片下载
    webSettings.setBlockNetworkImage(false)
}

/**
 * Same settings as initRichParamsTopic, plus a client that keeps tel: and app-scheme links out of
 * the page.
 */
fun WebView.initRichParams(mC:Context){

    val webSettings = this.settings

    webSettings.javaScriptEnabled = true
    webSettings.useWideViewPort = true
    webSettings.loadWithOverviewMode = true
    webSettings.setSupportZoom(true)
    webSettings.builtInZoomControls = true

    // 2. 优化图片逻辑：WebView 不会在内容加载完成前从网络上下载图片 & 能正常加载图片
    webSettings.setBlockNetworkImage(true)

    // 3: 提高安全性
    webSettings.allowFileAccess = false // 本地内容URL访问
    webSettings.saveFormData = false // 密码不保存

    // 4. 开启 DOM 存储功能
    webSettings.domStorageEnabled = true

    // 适配屏幕
    webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
    webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

    webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {//需要覆盖url方法
            Log.i("ViewKt","shouldOverrideUrlLoading url=$url")
            // Checked first: "tel:123" drops its four-character scheme, and "123" is passed to
            // call.
            if (url.startsWith("tel:")) {
                call(mC, url.substring(4))
                return true
            } else if (url.contains("smy://") || url.contains("smyglobal")) {
                val event =
                    ActivityEvent("open", "WebActivity")
                event.param1 = ""
                event.param2 = url
                EventBus.getDefault().post(event)
                return true
            } else {
                return false
            }
        }
    }
    webChromeClient = WebChromeClient()
    // 允许加载混合内容
    if (Build.VERSION.SDK_INT > 21) {
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
    }
    // 支持网络传入WebView进行图片下载
    webSettings.setBlockNetworkImage(false)
}

/**
 * Variant whose client handles tel: and mailto: links instead of app-scheme ones.
 */
fun WebView.initRichParams2(mC:Context){

    val webSettings = this.settings

    webSettings.javaScriptEnabled = true
    webSettings.useWideViewPort = true
    webSettings.loadWithOverviewMode = true
    webSettings.setSupportZoom(true)
    webSettings.builtInZoomControls = true

    // 2. 优化图片逻辑：WebView 不会在内容加载完成前从网络上下载图片 & 能正常加载图片
    webSettings.setBlockNetworkImage(true)

    // 3: 提高安全性
    webSettings.allowFileAccess = false // 本地内容URL访问
    webSettings.saveFormData = false // 密码不保存

    // 4. 开启 DOM 存储功能
    webSettings.domStorageEnabled = true

    // 适配屏幕
    webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
    webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

    webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return if (url.startsWith("tel:")) {
                call(mC, url.substring(4))
                true
            } else if (url.startsWith("mailto:")) {
                // If no app handles the intent, the exception is swallowed, and true is still
                // returned so the WebView does not load the link.
                try {
                    val intent = Intent(Intent.ACTION_VIEW,
                        Uri.parse(url))
                    mC.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // no email client installed
                }
                true
            } else {
                false
            }
        }

    }
    webChromeClient = WebChromeClient()
    // 允许加载混合内容
    if (Build.VERSION.SDK_INT > 21) {
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
    }
    // 支持网络传入WebView进行图片下载
    webSettings.setBlockNetworkImage(false)
}

/**
 * ACTION_DIAL only fills in the number in the dialer. NEW_TASK allows a non-Activity context, and
 * any failure is printed and swallowed.
 */
fun call(mC: Context, phone:String){
    try {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        mC.startActivity(intent)
    } catch (exception: Exception) {
            exception.printStackTrace()
    }
}


/**
 * Replaces any existing click listener. With time 500, clicks at t, t+300 and t+700 ms run block
 * only at t, because the rejected t+300 click also reset the last time.
 */
fun <T : View> T.clickWithTrigger(time: Long = 500, block: (T) -> Unit){
    triggerDelay = time
    // Stored per view, so later calls for other views do not change this view's delay.
    viewTriggerDelays[this] = time
    setOnClickListener {
        if (clickEnable()) {
            block(this)
        }
    }
}

private fun <T : View> T.clickEnable(): Boolean {
    var flag = false
    val currentClickTime = System.currentTimeMillis()
    val lastTime = viewTriggerLastTimes[this] ?: 0L
    val delay = viewTriggerDelays[this] ?: triggerDelay
    if (currentClickTime - lastTime >= delay) {
        flag = true
    }
    // Updated even when the click is rejected, so steady rapid tapping keeps the view blocked.
    viewTriggerLastTimes[this] = currentClickTime
    triggerLastTime = currentClickTime
    return flag
}

fun TextView.toSmyColor(mC: Context,color:Int){
    this.setTextColor(ContextCompat.getColor(mC,color))
}

// ==================== 以接收者为首个参数的调用形式 ====================

@JvmName("visiableOf") fun visiable(view: View?, visiable: Boolean = true) = view?.visiable(visiable)
/**
 * These forms take the receiver as a parameter. Their JVM names keep them from clashing with the
 * extensions, which compile to the same static signatures. A null view does nothing.
 */
@JvmName("goneOf") fun gone(view: View?, gone: Boolean = true) = view?.gone(gone)
@JvmName("loadWebStringOf") fun loadWebString(webView: WebView, url: String) = webView.loadWebString(url)
@JvmName("initRichParamsOf") fun initRichParams(webView: WebView, mC: Context) = webView.initRichParams(mC)
@JvmName("initRichParamsTopicOf") fun initRichParamsTopic(webView: WebView, mC: Context) = webView.initRichParamsTopic(mC)

/** 颜色资源 id 转颜色值：R.color.x.toSmyColor(context) */
fun Int.toSmyColor(context: Context?): Int = ContextCompat.getColor(context!!, this)
/**
 * Forwards to Int.toSmyColor, whose !! throws NullPointerException for a null context.
 */
@JvmName("toSmyColorOf") fun toSmyColor(id: Int, context: Context?): Int = id.toSmyColor(context)
