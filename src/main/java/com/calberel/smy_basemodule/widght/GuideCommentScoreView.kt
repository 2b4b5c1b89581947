/*
 * A FrameLayout that inflates a fixed item layout into itself and shows a list of strings as
 * labels in the LabelFlowLayout inside it. All three constructors run initView, so the flow layout
 * is looked up before any data arrives. Callers then pass strings to setCommentData, which builds
 * an adapter binding each string to one label.
 */
package com.calberel.smy_basemodule.widght

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.widght.flow.LabelFlowLayout
import com.calberel.smy_basemodule.widght.flow.adapter.LabelFlowAdapter

class GuideCommentScoreView : FrameLayout {
    var mLayoutRoot: View? = null
    var mflowLayout: LabelFlowLayout? = null


    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    /**
     * Inflating with this as root attaches the layout directly, so mLayoutRoot is this view and
     * the flow layout lookup searches its children.
     */
    private fun initView(context: Context) {
        mLayoutRoot =
            inflate(context, R.layout.layout_item_guide_comment_score, this)
        mflowLayout = mLayoutRoot?.findViewById(R.id.flow_layout)
    }

    /**
     * Builds a new adapter on each call, replacing whatever the flow layout showed before; each
     * string fills tv_score in one adapter_guide_evaluation_score item.
     */
    fun setCommentData(datas: MutableList<String>) {
        val adapter = object: LabelFlowAdapter<String>(R.layout.adapter_guide_evaluation_score,datas){
            override fun bindView(view: View?, data: String, position: Int) {
                setText(view, R.id.tv_score, data)
            }

            // Label taps are left unhandled here.
            override fun onItemClick(view: View?, data: String, position: Int) {

            }

        }
        mflowLayout?.setAdapter(adapter)
    }


}
