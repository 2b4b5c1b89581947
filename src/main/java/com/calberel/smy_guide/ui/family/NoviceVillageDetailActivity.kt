/*
 * Shows one guide article by reading an id from the launching intent, requesting its detail from
 * TourGuideViewModel and filling a title, a date and a WebView from the observed Resource. A
 * multi-state container wraps the content, switching to success or error and rerunning the same
 * request from its retry callback. Each time a page finishes loading, injected script gives every
 * img a click handler that calls back through the JavaScript interface named "jsCallJavaObj". That
 * callback opens a full-screen preview of the clicked image's URL.
 */
package com.calberel.smy_guide.ui.family

import android.graphics.Color
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.Observer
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
import com.calberel.smy_guide.databinding.ActivityNoviceVillageDetailsBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.calberel.uiframework.initRichParams
import com.bratetra.ex.loadWebString
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState

@Route(path = "/guide/path/NoviceVillageDetailActivity")
class NoviceVillageDetailActivity :
    BaseActivityEx<ActivityNoviceVillageDetailsBinding, TourGuideViewModel>() {

    /**
     * Stays -1 when the intent has no "smy_id" extra, and that -1 is then sent to the request
     * unchanged.
     */
    var id = -1
    /**
     * Must be assigned before the first result reaches the observer, which calls it on success and
     * error; because it is lateinit, any earlier access throws.
     */
    lateinit var mMultiStateContainer: MultiStateContainer

    override fun initToolBar() {
        // The article title is shown in tvTitleText, so the toolbar title is left blank.
        mToolBarTitle.text = ""
    }

    override fun initView() {

        id = intent.getIntExtra("smy_id", -1)

        // The lambda is the retry action: it requests the same id again, and the new result
        // arrives through the observer set up in initObserve.
        mMultiStateContainer = binding.llContainer.bindMultiState {
            mViewModel.getNewGuideSachetDetail(id)
        }
        initRichParams(binding.webView)
        // Transparent so the layout's own background shows behind the article content.
        binding.webView.setBackgroundColor(Color.TRANSPARENT)

        // Registered before the request below so the observer is in place when loading, success or
        // error arrive.
        initObserve()
        mViewModel.getNewGuideSachetDetail(id)
        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, s: String?) {
                super.onPageFinished(view, s)
                // Handlers attached to img elements belong to the loaded document, so they are
                // attached again after every load, including each loadWebString call.
                setWebImageClick(binding.webView)
            }
        })
        // The name must match window.jsCallJavaObj in the injected script, and JavaScript can only
        // reach methods annotated with @JavascriptInterface.
        binding.webView.addJavascriptInterface(object : JsCallJavaObj {
            @JavascriptInterface
            override fun showBigImg(url: String?) {
                url?.let {

                    // The preview list holds just the clicked image at index 0, so none of the
                    // page's other images can be swiped to.
                    PictureSelector.create(this@NoviceVillageDetailActivity)
                        .setPictureStyle(null)
                        .isNotPreviewDownload(false)
                        .loadImageEngine(SmyGlideEngine.createGlideEngine())
                        .openExternalPreview(
                            0, mutableListOf<LocalMedia>().apply {
                                add(LocalMedia().apply {
                                    // The web URL serves as both path and realPath because the
                                    // image is never stored locally.
                                    path = url
                                    realPath = url
                                })
                            }
                        )
                }
            }

        }, "jsCallJavaObj")
    }

    private interface JsCallJavaObj {
        fun showBigImg(url: String?)
    }

    /** Lets every image in the loaded page open the big-image preview when clicked. */
    private fun setWebImageClick(view: WebView) {
        // Affects only img elements present when it runs; images added later get no handler until
        // another page load finishes.
        binding.webView.loadUrl(
            "javascript:(function(){"
                    + "var imgs=document.getElementsByTagName(\"img\");"
                    + "for(var i=0;i<imgs.length;i++){"
                    + "imgs[i].onclick=function(){"
                    + "window.jsCallJavaObj.showBigImg(this.src);"
                    + "}"
                    + "}"
                    + "})()"
        )

    }


    private fun initObserve() {
        viewModel.newGuideSachetDetailResults.observe(this,
            Observer {
                // A null resource has a null status, so it falls to the else branch and is
                // ignored.
                when (it?.status) {
                    Resource.Status.SUCCESS -> {
                        mMultiStateContainer.showSuccess()
                        binding.tvTitleText.text = it.data?.title
                        binding.tvDate.text = it.data?.date
                        // Missing content loads an empty string, which clears the WebView instead
                        // of leaving earlier content.
                        binding.webView.loadWebString(it.data?.content ?: "")
                    }
                    // The multi-state container keeps its current state while loading.
                    Resource.Status.LOADING -> {

                    }
                    Resource.Status.ERROR -> {
                        // The error view's retry runs the lambda given to bindMultiState, which
                        // repeats the same request.
                        mMultiStateContainer.showError()
                        ToastUtils.showLong(it.message)
                    }
                    else -> {

                    }
                }
            })
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initData() {

    }

    override fun isEventBusOn(): Boolean = false

    override fun getBinding(): ActivityNoviceVillageDetailsBinding {
        return ActivityNoviceVillageDetailsBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TourGuideViewModel {
        val factory = TourGuideFactory.get(mContext)
        // Scoped to this activity, so a configuration change gets the same ViewModel back along
        // with its LiveData.
        return ViewModelProvider(this, factory).get(TourGuideViewModel::class.java)
    }
}
