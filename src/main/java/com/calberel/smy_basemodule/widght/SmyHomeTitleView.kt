/*
 * Title bar that inflates its own layout into itself, with the same title, subtitle,
 * question-image and "all" setters as the elder variant, plus a second title line and an optional
 * right-hand title. The constructors all call initView, which keeps references to the title,
 * second title, subtitle, "all" text and question image. The right title has no field and is
 * looked up by id on each call, so it can be used in any order. Every method null-checks its view.
 * The second-title and subtitle setters decide visibility from whether the value is null or empty.
 */
package com.calberel.smy_basemodule.widght

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.calberel.smy_basemodule.R
import com.bratetra.ex.gone
import com.bratetra.ex.setDoubleClickListener
import com.bratetra.ex.visiable

/*
*  app通用标题控件
*/
class SmyHomeTitleView : FrameLayout {

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        initView(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    var mLayoutRoot: View? = null
    private var mTitleTv: TextView? = null
    private var mSecondTitleTv: TextView? = null
    private var mSubTitleTv: TextView? = null
    private var mAllTv: TextView? = null
    private var mQueTv: ImageView? = null

    private fun initView(context: Context) {
        mLayoutRoot = inflate(context, R.layout.smy_home_title_layout, this)
        mLayoutRoot?.apply {
            mTitleTv = findViewById(R.id.tv_title)
            mSecondTitleTv = findViewById(R.id.tv_second_title)
            mSubTitleTv = findViewById(R.id.tv_sub_title)
            mAllTv = findViewById(R.id.tv_all)
            mQueTv = findViewById(R.id.iv_question)
        }
    }

    /**
     * Makes the right title visible before setting its text; textColor defaults to null, which
     * keeps the colour set in the layout.
     */
    fun setRightTitle(text: String, textColor: Int? = null){
        val rightTitle = mLayoutRoot?.findViewById<TextView>(R.id.tv_right_title)
        rightTitle?.visibility = View.VISIBLE
        rightTitle?.text = text
        textColor?.let { rightTitle?.setTextColor(it) }
    }

    /**
     * Uses setOnClickListener directly, unlike the question and "all" views, and only attaches the
     * listener; visibility is left to setRightTitle or showRightTitle.
     */
    fun setRightTitleOnClick(onClick: () -> Unit){
        val rightTitle = mLayoutRoot?.findViewById<TextView>(R.id.tv_right_title)
        rightTitle?.setOnClickListener {
            onClick()
        }
    }
    fun showRightTitle(isShow:Boolean){
        // Looks the view up again on each call, so it works even if setRightTitle was never
        // called.
        mLayoutRoot?.findViewById<TextView>(R.id.tv_right_title)?.visiable(isShow)
    }
    // 控件隐藏
    fun goneAllView(gone: Boolean) {
        // The flag goes to the root, title, "all" and subtitle views; the second title and right
        // title are not passed it.
        mLayoutRoot?.let {
            it.gone(gone)
        }
        mTitleTv?.let {
            it.gone(gone)
        }
        mAllTv?.let {
            it.gone(gone)
        }
        mSubTitleTv?.let {
            it.gone(gone)
        }
    }

    // 显示问号图片
    fun showQuestionImg(isShow: Boolean) {
        mQueTv?.let {
            it.visiable(isShow)
        }
    }

    // 设置问号图片点击事件
    fun onClickQuestion(function: (() -> Unit)?) {
        mQueTv?.let {
            it.setDoubleClickListener { function?.invoke() }
        }
    }

    //获取全部控件
    fun getAllTextView(): TextView? {
        return mAllTv
    }

    // 设置标题
    fun setSmyTitle(title: String?) {
        // A null title leaves the current text unchanged.
        if (title != null) {
            mTitleTv?.apply {
                text = title
            }
        }
    }

    // 设置副标题
    fun setSmySubTitle(title: String?) {
        // A null title skips writing, but the visibility check below still hides the view; ""
        // clears the text and hides it.
        if (title != null) {
            if (title.isEmpty()) {
                mSubTitleTv?.apply {
                    text = ""
                }
            } else {
                mSubTitleTv?.apply {
                    text = "$title"
                }
            }
        }

        mSubTitleTv?.let {
            if (title.isNullOrEmpty()) {
                it.gone(true)
            } else {
                it.gone(false)
            }
        }
    }

    // 设置第二行标题
    fun setSmySecondTitle(title: String?){
        // Same rules as setSmySubTitle, applied to the second line: null leaves the old text and
        // hides the line, and "abc" sets the text and shows it.
        if (title != null) {
            if (title.isEmpty()) {
                mSecondTitleTv?.apply {
                    text = ""
                }
            } else {
                mSecondTitleTv?.apply {
                    text = "$title"
                }
            }
        }

        mSecondTitleTv?.let {
            if (title.isNullOrEmpty()) {
                it.gone(true)
            } else {
                it.gone(false)
            }
        }
    }

    // 设置第二行标题
    fun setSmySecondTitleColor(title: String?){
        if (title != null) {
            if (title.isEmpty()) {
                mSecondTitleTv?.apply {
                    text = ""
                }
            } else {
                mSecondTitleTv?.apply {
                    text = "$title"
                }
            }
            // Only a non-null title applies grey #666666 and a 13dip size; setSmySecondTitle never
            // resets them, so they stay for later calls.
            mSecondTitleTv?.apply {
                setTextColor(Color.parseColor("#666666"))
            }
            mSecondTitleTv?.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F)
            }
        }

        // Visibility follows the same rule as setSmySecondTitle: null or "" calls gone(true), and
        // anything else calls gone(false).
        mSecondTitleTv?.let {
            if (title.isNullOrEmpty()) {
                it.gone(true)
            } else {
                it.gone(false)
            }
        }

        // Passes a null Typeface on every call, including when title is null.
        mSecondTitleTv?.apply {
            setTypeface(null)
        }
    }

    // 显示全部控件
    fun showAllTextView() {
        mAllTv?.let {
            it.visiable()
        }
    }

    // 设置全部点击
    fun onClickAllTextView(function: (() -> Unit)?) {
        mAllTv?.let {
            // Unlike the elder view, registering the click also makes the "all" text visible, so
            // showAllTextView does not need to be called first.
            it.visiable()
            it.setDoubleClickListener { function?.invoke() }
        }
    }
}
