/*
 * Shows an HTML string in a WebView that is cut to a fixed height, with a toggle label and a white
 * gradient, when the rendered page is taller than the screen. getView must run first to inflate
 * the binding; setData then stores the HTML and calls refreshDetailUI, which installs the
 * listeners and loads the page. When loading ends, the measured page height decides whether the
 * toggle appears and the view starts collapsed. The touch listener, the label's click listener and
 * the progress callback all flip the shared showAllInfo flag. showAllIntro and showLimitIntro then
 * swap the label text, the arrow, the gradient and the WebView's layout params.
 */
package com.calberel.smy_guide.widget

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

import com.blankj.utilcode.util.ScreenUtils
import com.calberel.smy_basemodule.databinding.LayoutExpandTextBinding
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.DisplayUtil
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

//可扩展的HTMLView
class ExpandWebView constructor(context: Context) {
     var context: Context
    var activity: Activity
     var showAllInfo = false
     var maxHeight = 0
    var headerView: LayoutExpandTextBinding? = null

    var mShowDetailEntity: String? = null

    init {
        this.context = context
        // The cast throws ClassCastException unless the given context is an Activity; the
        // activity's layoutInflater is needed in getView.
        activity = context as Activity
        // Screen height in pixels; pages rendered taller than this get collapsed.
        maxHeight = ScreenUtils.getScreenHeight()
    }

    fun getView(): View? {
        // Every later call goes through headerView with safe calls, so if setData runs before
        // this, nothing is shown or loaded.
        headerView = LayoutExpandTextBinding.inflate(activity.layoutInflater)
        return headerView!!.root
    }

    fun setData(data: String) {
        mShowDetailEntity = data
        refreshDetailUI()
    }

    fun refreshDetailUI() {
        // A null stored string skips all setup, so no listeners are attached and nothing loads.
        mShowDetailEntity?.let {
            headerView?.webView?.settings?.defaultTextEncodingName = "UTF-8"
            // Returning true consumes every touch, so an ACTION_UP anywhere on the page toggles
            // the state whenever the label is visible.
            headerView?.webView?.setOnTouchListener(View.OnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP && headerView?.tvCheckAll != null && headerView?.tvCheckAll?.visibility == View.VISIBLE) {
                    if (!showAllInfo) {
                        showAllInfo = true
                            showAllIntro()
                    } else {
                        showAllInfo = false
                        showLimitIntro()
                    }
                }
                true
            })
            headerView?.webView?.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // The page's content height is read 200 ms after loading reaches 100, so the
                    // page has time to lay out; a collapsed view does not shrink it.
                    if (newProgress == 100) {
                        headerView?.webView?.postDelayed({
                            // contentHeight is in CSS pixels, so it is scaled by density to
                            // compare with the pixel screen height; e.g. 800 × 3.0 = 2400 px
                            // against a 2340 px screen collapses the view.
                            val htmlHeight: Int =
                                ((headerView?.webView?.contentHeight ?: 0) * context.resources.displayMetrics.density).toInt()

                            // When htmlHeight exactly equals maxHeight, neither branch runs and
                            // the label keeps its current visibility.
                            if (htmlHeight<maxHeight){
                                headerView?.tvCheckAll?.gone()
                                headerView?.viewGredientWhite?.gone()
                            }else if (htmlHeight>maxHeight){
                                headerView?.tvCheckAll?.visiable()
                                headerView?.viewGredientWhite?.visiable()
                                showAllInfo = false
                                showLimitIntro()
                            }
                        }, 200)
                    }
                }
            }
            // Same toggle as the touch listener, for taps on the label itself.
            headerView?.tvCheckAll?.setOnClickListener({ v ->
                if (!showAllInfo) {
                    showAllInfo = true
                        showAllIntro()
                } else {
                    showAllInfo = false
                    showLimitIntro()
                }
            })
            try {
                XLog.i("ycc","gaowlgwwal=="+it)
                // Form data, history and cache are cleared before each load, so repeated setData
                // calls start from a fresh page.
                headerView?.webView?.clearFormData()
                headerView?.webView?.clearHistory()
                headerView?.webView?.clearCache(true)
                // A null base URL and the explicit charset make the string render as UTF-8 HTML.
                headerView?.webView?.loadDataWithBaseURL(null, it, "text/html; charset=UTF-8", null, null)
                headerView?.webView?.reload()
                    //内容填充
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Expanded state: the label reads "收起" with an up arrow, the gradient is hidden and the height
     * wraps the content.
     */
    private fun showAllIntro() {
        headerView?.tvCheckAll?.visiable()
        headerView?.viewGredientWhite?.gone()
        headerView?.tvCheckAll?.setText("收起")
        val resources = context.getResources()
        val drawableUp = resources.getDrawable(R.mipmap.smy_arrow_up_green)
        drawableUp.setBounds(0, 0, drawableUp.minimumWidth, drawableUp.minimumHeight)
        headerView?.tvCheckAll?.setCompoundDrawables(null, null, drawableUp, null)
        showAllWebView()
    }

    /**
     * Collapsed state: the label reads "全部展开" with a down arrow and the gradient shows over the
     * cut-off page.
     */
    private fun showLimitIntro() {
            headerView?.tvCheckAll?.visiable()
            headerView?.viewGredientWhite?.visiable()
        headerView?.tvCheckAll?.setText("全部展开")
        val resources = context.getResources()
        val drawableDown = resources.getDrawable(R.mipmap.smy_arrow_down_green)
        drawableDown.setBounds(0, 0, drawableDown.minimumWidth, drawableDown.minimumHeight)
        headerView?.tvCheckAll?.setCompoundDrawables(null, null, drawableDown, null)
        showLimitView()
    }

    private fun showAllWebView() {
        val screenWidth = ScreenUtils.getScreenWidth()
        val detailHeight = (screenWidth - dp(20f)) * 16 / 9
        // WRAP_CONTENT lets the WebView grow to the full page height.
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        headerView?.webView?.setLayoutParams(params)
    }

    private fun showLimitView() {
        val screenWidth = ScreenUtils.getScreenWidth()
        val detailHeight = (screenWidth - dp(20f)) * 16 / 9
        // The collapsed height is a fixed 264 dp, e.g. 792 px at density 3.0, whatever the page
        // length.
        val limitHeight: Int = DisplayUtil.dip2px(activity, 264f)
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, limitHeight)
        headerView?.webView?.setLayoutParams(params)
    }
}
