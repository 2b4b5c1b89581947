/*
 * Shows the detail page of one industry information item: it reads an id from the intent, asks the
 * view model to load that item, and fills in the title, date and HTML body when the observed
 * result succeeds. The body renders in a transparent WebView. After each page finishes loading, a
 * script wires every image to a JavaScript bridge that opens a full-screen preview. The
 * multi-state container switches between success and error views, and its retry action repeats the
 * same load.
 */
package com.calberel.smy_guide.ui

import android.graphics.Color
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.ext.showError
import com.calberel.smy_basemodule.ext.showSuccess
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_guide.databinding.ActivityTourGuideIndustryInformationDetailNewBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.calberel.uiframework.initRichParams
import com.bratetra.ex.loadWebString
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState

@Route(path = "/guide/path/TourGuideIndustryInformationDetailNewActivity")
class TourGuideIndustryInformationDetailNewActivity :
    BaseActivityEx<ActivityTourGuideIndustryInformationDetailNewBinding, TourGuideViewModel>() {

    lateinit var mMultiStateContainer: MultiStateContainer

    /**
     * Stays -1 when the intent carries no "smy_id". That -1 is still passed to the load call.
     */
    var id = -1

    override fun initVariableId(): Int {
        return 0
    }

    override fun initToolBar() {
        mToolBarTitle.text = ""
    }

    override fun initView() {
        id = intent.getIntExtra("smy_id", -1)
        // Must be assigned before the observer runs, because the observer uses this lateinit
        // field. Retrying repeats the load with the same id.
        mMultiStateContainer = binding.llContainer.bindMultiState {
            mViewModel.getTourIndustryDetail(id)
        }
        binding.webView.initRichParams()
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        initObserve()
        mViewModel.getTourIndustryDetail(id)
        // Any HTML passed to loadWebString ends in onPageFinished. The image click handlers are
        // therefore attached again after each load.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                setWebImageClick(binding.webView)
            }
        }
        // The bridge name must match window.jsCallJavaObj in the injected script. Without
        // @JavascriptInterface the method cannot be called from the page.
        binding.webView.addJavascriptInterface(object : JsCallJavaObj {
            @JavascriptInterface
            override fun showBigImg(url: String?) {
                if (url != null) {
                    // Opens a one-item preview starting at index 0. Both path and realPath are set
                    // to the clicked image's src.
                    PictureSelector.create(this@TourGuideIndustryInformationDetailNewActivity)
                        .setPictureStyle(null)
                        .isNotPreviewDownload(false)
                        .loadImageEngine(SmyGlideEngine.createGlideEngine())
                        .openExternalPreview(0, mutableListOf(LocalMedia().apply {
                            path = url
                            realPath = url
                        }))
                }
            }
        }, "jsCallJavaObj")
    }

    // Makes every image in the page open a full-screen preview when clicked
    private fun setWebImageClick(webview: WebView) {
        // The script runs inside the page, so it wires only the img elements that exist when the
        // load finishes.
        binding.webView.loadUrl(
            "javascript:(function(){" +
                    "var imgs=document.getElementsByTagName(\"img\");" +
                    "for(var i=0;i<imgs.length;i++){" +
                    "imgs[i].onclick=function(){window.jsCallJavaObj.showBigImg(this.src);}" +
                    "}" +
                    "})()"
        )
    }

    private fun initObserve() {
        viewModel.getIndustryDetailResults().observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    mMultiStateContainer.showSuccess()
                    // The title goes into both text views. Missing data leaves them null.
                    binding.tvTitleText.text = it.data?.info?.title
                    binding.tvName.text = it.data?.info?.title
                    binding.tvDate.text = it.data?.info?.cdate
                    // Null content loads an empty string, which yields a blank page.
                    binding.webView.loadWebString(it.data?.info?.content ?: "")
                }
                Resource.Status.ERROR -> {
                    mMultiStateContainer.showError()
                    // Shows the error message from the Resource as a long toast.
                    ToastUtils.showLong(it.message)
                }
                else -> {}
            }
        }
    }

    override fun initData() {
    }

    override fun isEventBusOn(): Boolean {
        return false
    }

    override fun getBinding(): ActivityTourGuideIndustryInformationDetailNewBinding {
        return ActivityTourGuideIndustryInformationDetailNewBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TourGuideViewModel {
        // Builds the view model through the shared TourGuideFactory with this activity as the
        // owner.
        return ViewModelProvider(this, TourGuideFactory.get(mContext))[TourGuideViewModel::class.java]
    }

    /**
     * Declares the single method exposed to the page. The activity implements it as an anonymous
     * object.
     */
    private interface JsCallJavaObj {
        fun showBigImg(url: String?)
    }
}
