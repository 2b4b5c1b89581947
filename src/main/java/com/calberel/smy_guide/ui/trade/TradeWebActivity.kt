/*
 * Shows a trade article in a WebView. initView reads the ArticleInfo parcelable stored under
 * "article_info" in the launching intent, puts its title in the header and wires the back button.
 * It then configures the WebView and loads the article link. The WebView client passes non-web URL
 * schemes to other apps, and the chrome client swaps the header for the page title once one
 * arrives. A JavaScript object named smyBridge lets the page ask for the user's access token,
 * which is sent back by running a page callback. articleInfo must be set before initWebView runs,
 * because both the load and the bridge's host check read its link.
 */
package com.calberel.smy_guide.ui.trade

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.EncryptionManager
import com.calberel.smy_basemodule.utils.StatusBarUtil
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.AllTradeInfoBean
import com.calberel.smy_guide.databinding.ActivityTradeWebBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.bean.AccessTokenBean
import com.bratetra.basecomponet.common.bean.GetTokenCallBackBean
import com.bratetra.basecomponet.user.presenter.SmuserManager

/**
 * 交易文章WebView展示
 */
@Route(path = "/guide/path/TradeWebActivity")
class TradeWebActivity : BaseActivityEx<ActivityTradeWebBinding, TourGuideViewModel?>() {
    /**
     * Set only in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var articleInfo: AllTradeInfoBean.Article.ArticleInfo
    /**
     * Holds the request parsed by the latest bridge call; each call overwrites it.
     */
    var getTokenCallBackBean: GetTokenCallBackBean? = null
    override fun initVariableId(): Int {
        return 0
    }

    override fun getBinding(): ActivityTradeWebBinding {
        return ActivityTradeWebBinding.inflate(
            layoutInflater
        )
    }

    override fun getViewModel(): TourGuideViewModel {
        //根据VM是否需要参数进行选择
        val factory: TourGuideFactory = TourGuideFactory.get(mContext)
        // Scoped to this activity, so the same ViewModel instance survives configuration changes.
        return ViewModelProvider(this,factory).get(TourGuideViewModel::class.java);
    }

    override fun initView() {
        super.initView()

        //这里进行沉浸式初始化
        StatusBarUtil.setRootViewFitsSystemWindows(this,true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this,true);

        //这里获取传递进来的相关数据
        articleInfo = intent.getParcelableExtra<AllTradeInfoBean.Article.ArticleInfo>("article_info")!!
        // This is the initial title only; onReceivedTitle replaces it once the page reports its
        // own title.
        val titleTv: TextView = findViewById(R.id.titleTv)
        titleTv.text = articleInfo.title
        //监听器初始化
        initOnClickListener()
        //初始化WEbView
        initWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val settings = findViewById<WebView>(R.id.webView).settings
        settings.run {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true);
            builtInZoomControls = true
            displayZoomControls = false
            // Uses a cached copy even if it is stale, and goes to the network only when nothing is
            // cached.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
        }


        // Registered before loadUrl runs below, so page scripts see window.smyBridge from the
        // first load.
        findViewById<WebView>(R.id.webView).addJavascriptInterface(
            DemoJavaScriptInterface(),
            "smyBridge"
        );
        findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                e: SslError?
            ) {
                // Any certificate error cancels the load silently, so the page stays unloaded and
                // no prompt is shown.
                handler.cancel();
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                // A link such as "tel:123" becomes an ACTION_VIEW intent, and returning true stops
                // the WebView from handling it. If no app accepts the intent, the exception is
                // logged and the link is still swallowed.
                return if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    true
                } else {
                    // http and https links stay inside this WebView instead of opening a browser.
                    view.loadUrl(url)
                    false
                }
            }

        }
        findViewById<WebView>(R.id.webView).webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                try {
                    // Replaces the article title with the page's own title.
                    findViewById<TextView>(R.id.titleTv).text = title
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Lets an https page load some http subresources. The setting exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) findViewById<WebView>(R.id.webView).settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // If the link is null, nothing is loaded and the WebView stays blank.
        articleInfo.link?.let {
            findViewById<WebView>(R.id.webView).loadUrl(it)
        }
    }

    /**
     * 监听器初始化
     */
    private fun initOnClickListener() {
        val backIv: ImageView = findViewById(R.id.backIv)
        backIv.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        // Teardown order: blank the content and clear history, detach the WebView from its parent,
        // destroy it, and only then call super.onDestroy.
        if (findViewById<WebView>(R.id.webView) != null) {
            findViewById<WebView>(R.id.webView).loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            findViewById<WebView>(R.id.webView).clearHistory();
            val webView = findViewById<WebView>(R.id.webView)
            val parent: ViewGroup = webView.parent as ViewGroup;
            parent.removeView(webView);
            webView.destroy();
        }
        super.onDestroy();
    }
    /**
     * Inner class, so it can reach articleInfo and the WebView. Its annotated method is what page
     * JavaScript can call.
     */
    inner class DemoJavaScriptInterface {
        @JavascriptInterface
        fun getAccessToken(callBack: String?) {
            // Bridge calls arrive on a WebView background thread, but the WebView may only be
            // touched on the UI thread.
            runOnUiThread {
                val pageUri = Uri.parse(findViewById<WebView>(R.id.webView).url ?: "")
                val linkUri = Uri.parse(articleInfo.link ?: "")
                if (pageUri.host == null || pageUri.host != linkUri.host) return@runOnUiThread
                val accessTokenBean = AccessTokenBean()
                getTokenCallBackBean = Gson().fromJson(callBack, GetTokenCallBackBean::class.java)
                // Only letters, digits, underscore, $ and dot are accepted. "app.onToken" passes,
                // but "x');alert(1" fails, so the name cannot carry quotes or parentheses into the
                // URL built below.
                if (getTokenCallBackBean?.callback?.matches(Regex("[\\w$.]+")) == false) return@runOnUiThread
                if (!SmuserManager.isLogin()) {
                    // A logged-out user still gets a reply, with an empty token.
                    accessTokenBean.access_token = ""
                } else {
                    accessTokenBean.access_token = EncryptionManager.getAccessToken()
                }
                val json = Gson().toJson(accessTokenBean)
                // Example: callback "app.onToken" and token abc give
                // javascript:app.onToken('{"access_token":"abc"}').
                val url = "javascript:" + getTokenCallBackBean!!.callback + "('" + json + "')"
                findViewById<WebView>(R.id.webView).loadUrl(url)
            }
        }
    }
}
