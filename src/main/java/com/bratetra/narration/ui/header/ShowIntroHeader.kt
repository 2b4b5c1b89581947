/*
 * Renders a show's HTML introduction in a WebView inside an inflated header and lets the user
 * switch it between a collapsed height of one screen and its full height. Callers must call
 * getView first and then setData, which runs refreshDetailUI; every view lookup goes through
 * headerView, so nothing changes before the view exists. The showAllInfo flag is the shared state:
 * the WebView touch listener, the label click listener and the page-load callback each set it and
 * then call showAllIntro or showLimitIntro. Those two methods change the toggle label, its arrow,
 * the gradient overlay and the WebView height together.
 */
package com.bratetra.narration.ui.header

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.calberel.smy_basemodule.entity.HomeNarrationEntity
import com.calberel.smy_basemodule.entity.ShowDetailEntity
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.ex.gone
import com.bratetra.ex.inflate
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import com.bratetra.narration.ui.activity.ShowActivity

class ShowIntroHeader(context: Context, val parent: LinearLayout) {

    var mShowDetailEntity: ShowDetailEntity? = null
    var context: Context
    var activity: Activity
    var headerView: View? = null
    var scenics: HomeNarrationEntity.ScenicType? = null
    var list: List<Menu_list>? = null

    init {
        this.context = context
        // The cast requires an Activity context; passing any other Context throws a
        // ClassCastException here.
        activity = context as Activity
    }

    /**
     * True while the intro is expanded to full height, false while it is limited to one screen
     * height.
     */
    var showAllInfo: Boolean = false

    /**
     * Each call inflates a new view and replaces the stored reference, so setData only affects the
     * most recently returned view. Passing false inflates the view without attaching it to parent.
     */
    fun getView(): View {
        headerView = R.layout.head_show_intro.inflate(
            activity, parent, false
        )
        return headerView!!
    }

    fun setData(data: ShowDetailEntity) {
        mShowDetailEntity = data
        if (mShowDetailEntity != null) {
            refreshDetailUI()
        }
    }

    @SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled")
    fun refreshDetailUI() {
        mShowDetailEntity?.let { show ->
            headerView?.findViewById<WebView>(R.id.webView)?.run {
                // A finger lift anywhere on the WebView acts like the toggle, but only while the
                // toggle label is visible. The listener returns true for every touch, so the
                // WebView reports all touches as handled.
                setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        val tvView = headerView?.findViewById<TextView>(R.id.tv_check_all)
                        if (tvView?.visibility == View.VISIBLE) {
                            if (!showAllInfo) {
                                showAllInfo = true
                                showAllIntro()
                            } else {
                                showAllInfo = false
                                showLimitIntro()
                            }
                        }
                    }
                    true
                }
                webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        // The size check runs 200 ms later and reads measuredHeight at that
                        // moment. Example: with a 1920 px screen, a height of 2500 px shows the
                        // toggle and gradient and collapses the intro, while 1200 px hides both.
                        // At exactly 1920 px neither branch runs, so visibility stays as it was.
                        if (newProgress == 100) {
                            headerView?.findViewById<WebView>(R.id.webView)?.run {
                                // Once loaded, collapse the intro if it is taller than the screen
                                postDelayed({
                                    var measuredHeight = headerView?.findViewById<WebView>(R.id.webView)?.measuredHeight ?: 0
                                    if (measuredHeight < ScreenUtils.getScreenHeight()) {
                                        headerView?.findViewById<TextView?>(R.id.tv_check_all)?.gone()
                                        headerView?.findViewById<View?>(R.id.view_gredient_white)?.gone()
                                    } else if (measuredHeight > ScreenUtils.getScreenHeight()) {
                                        headerView?.findViewById<TextView?>(R.id.tv_check_all)?.visiable()
                                        headerView?.findViewById<View?>(R.id.view_gredient_white)?.visiable()
                                        showAllInfo = false
                                        showLimitIntro()
                                    }
                                }, 200)
                            }
                        }
                    }
                }
            }
            headerView?.findViewById<TextView>(R.id.tv_check_all)?.setOnClickListener {
                if (!showAllInfo) {
                    showAllInfo = true
                    showAllIntro()
                } else {
                    showAllInfo = false
                    showLimitIntro()
                }
            }
            // If exhibition_detail is null, this block is skipped and any earlier content stays in
            // the WebView.
            show.exhibition_detail?.run {
                try {
                    var data = intro
                    XLog.i("ycc", "gaowlgwwal==" + data)
                    headerView?.findViewById<WebView?>(R.id.webView)?.clearFormData()
                    headerView?.findViewById<WebView?>(R.id.webView)?.clearHistory()
                    headerView?.findViewById<WebView?>(R.id.webView)?.clearCache(true)
                    // A null base URL makes the WebView use about:blank as the page origin, and
                    // the intro string is loaded as UTF-8 HTML.
                    headerView?.findViewById<WebView?>(R.id.webView)?.loadDataWithBaseURL(
                        null, data, "text/html; charset=UTF-8", "UTF-8", null
                    )
                    headerView?.findViewById<WebView?>(R.id.webView)?.reload()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun showAllIntro() {
        // Expanded state: the label stays visible, the gradient is hidden, the arrow points up and
        // the WebView wraps its content.
        headerView?.findViewById<TextView?>(R.id.tv_check_all)?.visiable()
        headerView?.findViewById<View?>(R.id.view_gredient_white)?.gone()
        headerView?.findViewById<TextView?>(R.id.tv_check_all)?.setText("收起")
        var drawableRight = context.getResources().getDrawable(R.mipmap.smy_arrow_up_green)
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // to its minimum size.
        drawableRight.setBounds(0, 0, drawableRight.minimumWidth, drawableRight.minimumHeight)
        headerView?.findViewById<TextView?>(R.id.tv_check_all)
            ?.setCompoundDrawables(null, null, drawableRight, null)
        showAllWebView()
    }

    private fun showLimitIntro() {
        headerView?.findViewById<TextView?>(R.id.tv_check_all)?.visiable()
        headerView?.findViewById<View?>(R.id.view_gredient_white)?.visiable()
        headerView?.findViewById<TextView?>(R.id.tv_check_all)?.setText("全部展开")
        var drawableRight = context.getResources().getDrawable(R.mipmap.smy_arrow_down_green)
        drawableRight.setBounds(0, 0, drawableRight.minimumWidth, drawableRight.minimumHeight)
        headerView?.findViewById<TextView?>(R.id.tv_check_all)
            ?.setCompoundDrawables(null, null, drawableRight, null)
        showLimitView()
        // Collapsing also sets the static scroll value in ShowActivity back to zero.
        ShowActivity.mScrollY = 0
    }

    private fun showAllWebView() {
        // The cast requires the WebView's layout params to be FrameLayout params. It throws if the
        // WebView is missing or sits inside a different kind of parent.
        var layoutParams= headerView?.findViewById<WebView?>(R.id.webView)?.layoutParams as FrameLayout.LayoutParams
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
        headerView?.findViewById<WebView?>(R.id.webView)?.layoutParams = layoutParams
    }
    private fun showLimitView() {
        var layoutParams= headerView?.findViewById<WebView?>(R.id.webView)?.layoutParams as FrameLayout.LayoutParams
        // The collapsed height is the full screen height in pixels, the same value that the load
        // callback compares against.
        layoutParams.height = ScreenUtils.getScreenHeight()
        headerView?.findViewById<WebView?>(R.id.webView)?.layoutParams = layoutParams
    }

}
