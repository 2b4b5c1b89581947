/*
 * Shows a web page for user identity verification in a WebView. The page URL and title come from
 * the launching intent's "simple_url_bean" extra. Page scripts reach a bridge named smyBridge to
 * ask for the access token, to start registration or to get login data. Bridge calls switch to the
 * UI thread, check that the page host matches the launch URL's host, read a JSON argument with
 * Gson, and answer by loading a javascript: URL that calls the callback named by the page. File
 * inputs open a chooser of gallery images plus an optional camera capture; the pending WebView
 * callback waits in mUploadMessage until onActivityResult completes it.
 */
package com.calberel.smy_guide.ui.auth_user

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.EncryptionManager
import com.calberel.smy_basemodule.utils.FileUtil
import com.calberel.smy_basemodule.utils.StatusBarUtil
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.bean.SimpleH5UrlBean
import com.calberel.smy_guide.databinding.ActivityAuthUserWebBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.bean.AccessTokenBean
import com.bratetra.basecomponet.common.bean.GetTokenCallBackBean
import com.bratetra.basecomponet.common.bean.LoginCallBackBean
import com.bratetra.basecomponet.common.bean.RegisterResponseBean
import com.bratetra.basecomponet.common.bean.SimpleBean
import com.bratetra.basecomponet.common.bean.registerBean
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.user.presenter.SmuserManager

import kotlinx.android.synthetic.main.activity_auth_user_web.*

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 用户身份验证网页
 */
@Route(path = "/guide/path/AuthUserWebActivity")
class AuthUserWebActivity : BaseActivityEx<ActivityAuthUserWebBinding, TourGuideViewModel>() {

    /**
     * Set by the last token request from the page; its callback field names the JavaScript
     * function that receives the reply.
     */
    var getTokenCallBackBean: GetTokenCallBackBean? = null
    var loginCallBackBean: LoginCallBackBean? = null
    /**
     * Filled by register() from the page's JSON and only stored here.
     */
    var mRegisterResponseBean: RegisterResponseBean? = null
    /**
     * Its url is loaded into the WebView, and its host is the reference host that every token or
     * login bridge call is checked against.
     */
    private var urlBean: SimpleH5UrlBean? = null

    override fun getViewModel(): TourGuideViewModel {
        val mFactory = TourGuideFactory.get(this.mContext)
        return ViewModelProvider(this, mFactory)[TourGuideViewModel::class.java]
    }

    override fun getBinding(): ActivityAuthUserWebBinding {
        return ActivityAuthUserWebBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        super.initView()
        StatusBarUtil.setRootViewFitsSystemWindows(this, true)
        StatusBarUtil.setTranslucentStatus(this, true)

        // Without this extra, urlBean is null, the title stays empty and initWebView loads
        // nothing.
        urlBean = intent.getParcelableExtra<SimpleH5UrlBean>("simple_url_bean")
        titleTv.text = urlBean?.title
        // urlBean must be assigned before initWebView, which loads its url and whose bridge
        // methods compare hosts against it.
        initOnClickListener()
        initWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val settings: WebSettings = webView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        // Cached responses are used whenever present, even if stale; the network is used only on a
        // cache miss.
        settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        settings.allowFileAccess = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        settings.defaultTextEncodingName = "utf-8"

        webView.setWebViewClient(object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError?
            ) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel()
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Schemes other than http and https, such as tel: or an app scheme, go to an
                // external app through ACTION_VIEW. A failure, such as no app to handle it, is
                // caught and logged, and returning true stops the WebView from loading it.
                return if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    true
                } else {
                    // HTTP and HTTPS links stay inside this WebView.
                    view.loadUrl(url)
                    false
                }
            }
        })

        // Page scripts call the inner class's @JavascriptInterface methods as
        // smyBridge.getAccessToken, smyBridge.register and smyBridge.login.
        webView.addJavascriptInterface(
            DemoJavaScriptInterface(),
            "smyBridge"
        )
        webView.webChromeClient = object : WebChromeClient() {

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Only one chooser request is tracked, so an earlier unanswered callback is given
                // null first. Otherwise the page would keep waiting on it.
                if (mUploadMessage != null) {
                    mUploadMessage!!.onReceiveValue(null)
                }
                mUploadMessage = filePathCallback
                // The camera entry is kept only if some app handles image capture and a target
                // file could be created.
                var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (takePictureIntent!!.resolveActivity(packageManager) != null) {
                    // Create the File where the photo should go
                    var photoFile: File? = null
                    try {
                        photoFile = createImageFile()
                        takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath)
                    } catch (ex: IOException) {
                        // Error occurred while creating the File
                    }
                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        // The "file:" prefix lets the path be parsed as a Uri later;
                        // onActivityResult strips it to measure the photo's size.
                        mCameraPhotoPath = "file:" + photoFile.getAbsolutePath()
                        takePictureIntent.putExtra(
                            MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile)
                        )
                    } else {
                        // If file creation failed, the chooser offers only the gallery picker.
                        takePictureIntent = null
                    }
                }

                val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT).also {
                    it.addCategory(Intent.CATEGORY_OPENABLE)
                    it.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    it.setType("image/*")
                }

                // The camera intent, when present, appears as an extra entry beside the image
                // picker.
                val intentArray =
                    if (takePictureIntent != null) arrayOf(takePictureIntent) else arrayOf<Intent>()

                val intent = Intent(Intent.ACTION_CHOOSER).also {
                    it.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
                    it.putExtra(Intent.EXTRA_TITLE, "选择照片或拍照");
                    it.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                }
                // The result comes back to onActivityResult under INPUT_FILE_REQUEST_CODE.
                // Returning true tells the WebView that filePathCallback will be called later.
                startActivityForResult(Intent.createChooser(intent, "Select images"), INPUT_FILE_REQUEST_CODE)
                return true
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                try{
                    // The page's own title replaces the title taken from the intent extra.
                    titleTv.text = title
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // In compatibility mode the WebView decides which HTTP subresources may load on an
            // HTTPS page.
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        if(urlBean?.url != null){
            webView.loadUrl(urlBean?.url!!);
        }
    }

    private fun initOnClickListener() {
        backIv.setOnClickListener { this@AuthUserWebActivity.finish() }
    }



    override fun onDestroy() {
        if (webView != null) {
            // The WebView is switched to an empty page and detached from its parent before
            // destroy(), all before super.onDestroy.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView.clearHistory()
            val view = webView
            (view.parent as ViewGroup).removeView(view)
            view.destroy()
        }
        super.onDestroy()
    }

    /**
     * js调用原生接口
     */
    inner class DemoJavaScriptInterface {
        /**
         * 获取Access_token
         */
        @JavascriptInterface
        fun getAccessToken(callbackString: String?) {
            // JavascriptInterface methods run on a WebView background thread, so all work,
            // including reading webView.url, is posted to the UI thread.
            runOnUiThread {
                val pageUri = Uri.parse(webView.url ?: "")
                val linkUri = Uri.parse(urlBean?.url ?: "")
                if (pageUri.host == null || pageUri.host != linkUri.host) return@runOnUiThread
                val accessTokenBean = AccessTokenBean()
                getTokenCallBackBean =
                    Gson().fromJson(callbackString, GetTokenCallBackBean::class.java)
                // The callback name may contain only word characters, '$' and '.'. For example,
                // "app.onToken" passes, while "f('x')" makes the request return with no reply.
                if (getTokenCallBackBean?.callback?.matches(Regex("[\\w$.]+")) == false) return@runOnUiThread
                //处理未登录的情况
                if (!SmuserManager.isLogin()) {
                    // A logged-out user still gets a reply, with an empty token.
                    accessTokenBean.access_token = ""
                } else {
                    accessTokenBean.access_token = EncryptionManager.getAccessToken()
                }
                // The JSON is placed inside single quotes as the callback's string argument.
                val jsonStr = Gson().toJson(accessTokenBean)
                //调用JS中的回调方法，参数为json字符串
                webView.loadUrl("javascript:" + getTokenCallBackBean!!.callback + "('" + jsonStr + "')")
            }
        }

        @JavascriptInterface
        fun register(callbackString: String) {
            // The raw argument is logged at error level before it is parsed.
            Log.e("lu", "callbackString===" + callbackString)
            runOnUiThread(Runnable {
                val gson = Gson()
                mRegisterResponseBean = gson.fromJson(callbackString, RegisterResponseBean::class.java)
                // The same JSON is parsed twice: once into the stored response bean and once into
                // registerBean, whose invite_code is passed on.
                val mRegisterBean = gson.fromJson(callbackString, registerBean::class.java)
                val bundle = Bundle()
                // The invite code reaches the phone sign-in screen under the key "share_code".
                bundle.putString("share_code", mRegisterBean.invite_code)
                AppRouter.getInstance().build("/User/path/PhoneSignInActivity")
                    .with(bundle)
                    .navigation(this@AuthUserWebActivity)
            })
        }

        @JavascriptInterface
        fun login(callbackString: String?) {
            // Uses the same host and callback-name checks as getAccessToken.
            runOnUiThread {
                val pageUri = Uri.parse(webView.url ?: "")
                val linkUri = Uri.parse(urlBean?.url ?: "")
                if (pageUri.host == null || pageUri.host != linkUri.host) return@runOnUiThread
                loginCallBackBean =
                    Gson().fromJson(callbackString, LoginCallBackBean::class.java)
                if (loginCallBackBean?.callback?.matches(Regex("[\\w$.]+")) == false) return@runOnUiThread
                // When no user is logged in, the login screen opens and the page gets no reply.
                if (!SmuserManager.isLogin()) {
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(this@AuthUserWebActivity)
                    return@runOnUiThread
                }
                // uid and login_token come from the stored user info, while the access token is
                // read fresh from EncryptionManager.
                val userBean = SharedPreference.getUserInfo()
                userBean.access_token = EncryptionManager.getAccessToken()
                val callbackBean = SimpleBean()
                callbackBean.uid = userBean.uid
                callbackBean.login_token = userBean.login_token
                callbackBean.access_token = EncryptionManager.getAccessToken()
                // The reply is {uid, login_token, access_token} as JSON, passed in single quotes
                // to the page's callback.
                val jsonStr = Gson().toJson(callbackBean)
                webView.loadUrl("javascript:" + loginCallBackBean!!.callback + "('" + jsonStr + "')")
            }
        }

    }

    private var mUploadMessage: ValueCallback<Array<Uri>>? = null
    private var mCameraPhotoPath: String? = null

    private var size = 0L

    /*选择照片返回*/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This branch runs only for the chooser's request code, with a callback pending and a
        // RESULT_OK result. Every other case falls through to the bottom, which answers null.
        if (requestCode == INPUT_FILE_REQUEST_CODE && mUploadMessage != null && resultCode == Activity.RESULT_OK) {
            try {
                // A nonzero file length means the camera wrote a photo. If there is no camera
                // path, the exception is caught and size is left as it was.
                var path = mCameraPhotoPath!!.replace("file:", "");
                var file = File(path)
                size = file.length();
            } catch (e: Exception) {

            }


            if (data == null && mCameraPhotoPath == null) {
                return
            }
            var results: Array<Uri?>? = null
            var clipData: ClipData? = null
            try {
                clipData = data!!.clipData
            } catch (e: Exception) {
            }

            // results is preallocated from count, and the branches below may replace it.
            var count = 1;
            if (clipData == null && data != null && data.getDataString() != null) {
                count = data.getDataString()?.length ?: 0
            } else if (clipData != null) {
                count = clipData!!.itemCount;
            }
            results = arrayOfNulls(count);

            if (resultCode == Activity.RESULT_OK) {
                // A captured photo takes priority, and the result is that single file Uri.
                if (size != 0L) {
                    if (mCameraPhotoPath != null) {
                        results = arrayOf(Uri.parse(mCameraPhotoPath))
                    }
                } else if (data!!.clipData == null) {
                    results = arrayOf(Uri.parse(data.dataString))
                } else {
                    // A multiple selection fills results from each clip item in order.
                    val numImages = clipData!!.itemCount
                    if (numImages > 0) {
                        for (i in 0 until numImages) {
                            results!![i] = clipData.getItemAt(i).uri
                        }
                    }
                }
            }
            try {
                // The callback is cleared after it is answered, so the next chooser does not hand
                // null to a finished request.
                mUploadMessage!!.onReceiveValue(results as Array<Uri>?);
                mUploadMessage = null
            } catch (e: Exception) {
            }
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
        // For a cancelled pick or another request, the page gets null, so its file input can be
        // used again.
        if (null != mUploadMessage) {
            mUploadMessage!!.onReceiveValue(null);
            mUploadMessage = null;
        }
    }

    companion object {
        /**
         * This code is matched in onActivityResult to tell the chooser's result apart from others.
         */
        const val INPUT_FILE_REQUEST_CODE = 1;
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date());
        // createTempFile adds random digits after this prefix, so the name becomes
        // JPEG_<yyyyMMdd_HHmmss>_<digits>.jpg.
        val imageFileName = "JPEG_" + timeStamp + "_";
        // Photos go to the shared public Pictures directory on external storage.
        val storageDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        );

        return File.createTempFile(imageFileName /* prefix */, ".jpg" /* suffix */, storageDir /* directory */);
    }

    /**
     * 图片下载
     * @param url String
     */
    private fun imageDownload(url: String){
        // The download runs off the main thread, and any exception is dropped silently. Because
        // the file name is fixed, every download goes to qrcode.jpg in the same folder.
        Thread {
            try {
                val downloadPath: String = FileUtil.getDownPicFoler()
                FileUtil.download(url, downloadPath, "qrcode.jpg")
                // The full path is joined by plain string concatenation of the folder and the file
                // name.
                refreshSystemAlbum(downloadPath + "qrcode.jpg")
            } catch (e: java.lang.Exception) {
            }
        }.start()
    }

    /**
     * 发送广播刷新系统相册
     * @param file String
     */
    fun refreshSystemAlbum(file: String) {
        // The media scanner broadcast asks the system to index this one file, so gallery apps can
        // show it.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val uri = Uri.fromFile(File(file))
        intent.data = uri
        sendBroadcast(intent)
    }

}
