/*
 * Inflates a score layout into this FrameLayout and shows a list of strings in its RecyclerView.
 * Each of the three constructors calls initView, which attaches the lazily created adapter. After
 * that, setCommentData passes a new list to that same adapter.
 */
package com.calberel.smy_guide.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.evaluation.GuideEvaluationScoreNewAdapter

class GuideCommentScoreViewNew : FrameLayout {

    var mLayoutRoot: View? = null
    var mRecyelerView : RecyclerView? = null
    /**
     * Created on first access, which happens in initView when it is set as the RecyclerView's
     * adapter.
     */
    val scoreAdapter: GuideEvaluationScoreNewAdapter by lazy {
        GuideEvaluationScoreNewAdapter()
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Because this view is passed as the parent, inflate attaches the layout to it and returns
        // this view, so mLayoutRoot is the view itself.
        mLayoutRoot = inflate(context, R.layout.layout_item_guide_comment_score_new, this)
        // If the layout has no rvItem, this is null and the adapter is never attached.
        mRecyelerView = mLayoutRoot?.findViewById(R.id.rvItem)
        mRecyelerView?.adapter = scoreAdapter
    }


    // 数据显示
    fun setCommentData(datas : List<String>){
        scoreAdapter.setNewData(datas)
    }
}
