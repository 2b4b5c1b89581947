/*
 * Shows a text block that collapses to maxHeight, the screen height by default, when its content
 * is taller. getView must run first to inflate headerView, because every view access uses safe
 * calls and does nothing before that. setData stores the text and expands the view, and 200 ms
 * later the text is measured to decide whether the toggle button and white fade are needed. The
 * button flips showAllInfo and switches the text between full height and maxHeight, changing its
 * label and arrow.
 */
package com.calberel.smy_guide.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.calberel.smy_guide.R
import com.calberel.smy_guide.databinding.LayoutExpandTextViewBinding
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

class ExpandTextView(var context: Context) {
    /**
     * The context passed in must be an Activity; any other Context fails this cast when the object
     * is built.
     */
    var activity: Activity = context as Activity
    /**
     * Height limit in pixels for the collapsed state; reassign it before setData for it to take
     * effect on the next measurement.
     */
    var maxHeight: Int = ScreenUtils.getScreenHeight()
    var headerView: LayoutExpandTextViewBinding? = null
    var tvContent : TextView? = null

    var mShowDetailEntity: String? = null

    var showAllInfo = false//用于标识是否在显示全部的介绍

    fun getView(): View? {
        headerView = LayoutExpandTextViewBinding.inflate(activity.layoutInflater)
        tvContent = headerView?.tvContent
        return headerView?.root
    }

    fun setData(data : String) {
        mShowDetailEntity = data
        mShowDetailEntity?.let {
            refreshDetailUI()
        }
    }

    fun refreshDetailUI() {
        if (mShowDetailEntity == null)
            return
        // Starts from the expanded layout so the delayed measurement sees the text's full height,
        // not an earlier clamped one.
        showAllWebView()
        headerView?.tvContent?.text = mShowDetailEntity

        // measuredHeight only reflects the new text and params after a layout pass, so the check
        // is posted to run later.
        headerView?.tvContent?.postDelayed({
            refreshDetailUIDelayed()
        }, 200)

        // ------------显示/隐藏详细介绍----------------------------
        headerView?.tvCheckAll?.setOnClickListener {
            if (!showAllInfo) {
                showAllInfo = true
                showAllIntro()
            } else {
                showAllInfo = false
                showLimitIntro()
            }
        }

    }

    private fun refreshDetailUIDelayed() {
        val tvHeight = headerView?.tvContent?.measuredHeight ?: 0
        // A height exactly equal to maxHeight fits, so the button and fade are hidden.
        if (tvHeight <= maxHeight) {//内容未超出最大高度
            headerView?.tvCheckAll?.let { it.gone() }
            headerView?.viewGredientWhite?.let { it.gone() }
        } else if (tvHeight > maxHeight) {//内容超出最大高度
            headerView?.tvCheckAll?.let { it.visiable() }
            headerView?.viewGredientWhite?.let { it.visiable() }
            showAllInfo = false
            // With maxHeight 2000 and a measured 2600, the text is clamped to 2000 and the button
            // offers to expand. A measured 1500 is left unclamped with the button hidden.
            showLimitIntro()
        }
    }

    //显示全部的简介
    private fun showAllIntro() {

        headerView?.tvCheckAll?.let {
            it.visiable()
        }
        headerView?.viewGredientWhite?.let { it.gone() }

        headerView?.tvCheckAll?.text = "收起"
        val rightDrawable: Drawable = context.resources.getDrawable(R.mipmap.smy_arrow_up_green)
        // setCompoundDrawables draws a drawable only when its bounds are already set, so the
        // bounds are given its minimum size here.
        rightDrawable.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight)
        headerView?.tvCheckAll?.setCompoundDrawables(null, null, rightDrawable, null)

        showAllWebView()
    }

    //显示简洁的简介
    private fun showLimitIntro() {

        headerView?.tvCheckAll?.let { it.visiable() }
        headerView?.viewGredientWhite?.let { it.visiable() }

        headerView?.tvCheckAll?.text = "全部展开"
        val rightDrawable: Drawable = context.resources.getDrawable(R.mipmap.smy_arrow_down_green)
        rightDrawable.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight)
        headerView?.tvCheckAll?.setCompoundDrawables(null, null, rightDrawable, null)

        showLimitView()
    }

    private fun showAllWebView() { //展示全部的内容
        // WRAP_CONTENT lets the text take its full height; showLimitView builds the same params
        // with maxHeight instead.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        headerView?.tvContent?.layoutParams = params
    }

    private fun showLimitView() { //展示有限高度的内容
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            maxHeight
        )
        headerView?.tvContent?.layoutParams = params
    }
}
