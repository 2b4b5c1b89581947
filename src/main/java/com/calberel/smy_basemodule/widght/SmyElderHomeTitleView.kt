/*
 * Composite title bar that inflates one layout into itself and keeps references to its title,
 * title-type, subtitle, "all" text and question-image children for the setters below. Every
 * constructor calls initView, so these references are filled before any public method can run.
 * Each method null-checks its child view, so if an id is missing from the layout, that call does
 * nothing. The type and subtitle setters ignore a null value for the text but still hide their
 * view when the value is null or empty.
 */
package com.calberel.smy_basemodule.widght

import android.content.Context
import android.util.AttributeSet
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
class SmyElderHomeTitleView : FrameLayout {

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

    /**
     * Holds what inflate returns when this view is the parent, which is this view itself, so
     * findViewById on it searches the inflated children.
     */
    var mLayoutRoot: View? = null
    private var mTitleTv: TextView? = null
    private var mTitleTypeTv: TextView? = null
    private var mSubTitleTv: TextView? = null
    private var mAllTv: TextView? = null
    private var mQueTv: ImageView? = null

    private fun initView(context: Context) {
        mLayoutRoot = inflate(context, R.layout.smy_home_title_elder_layout, this)
        mLayoutRoot?.apply {
            mTitleTv = findViewById(R.id.tv_title)
            mTitleTypeTv = findViewById(R.id.tv_title_type)
            mSubTitleTv = findViewById(R.id.tv_sub_title)
            mAllTv = findViewById(R.id.tv_all)
            mQueTv = findViewById(R.id.iv_question)
        }
    }

    // 控件隐藏
    fun goneAllView(gone: Boolean) {
        // The same flag goes to the root and to the title, "all" and subtitle views, so one call
        // collapses or restores the whole bar.
        mLayoutRoot?. let {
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
            // The callback is nullable and called with ?., so passing null still attaches a
            // listener that does nothing.
            it.setDoubleClickListener { function?.invoke() }
        }
    }

    //获取全部控件
    fun getAllTextView(): TextView? {
        return mAllTv
    }

    // 设置标题
    fun setSmyTitle(title: String?) {
        // A null title leaves the current text unchanged, while an empty string is written and
        // clears it.
        if (title != null) {
            mTitleTv?.apply {
                text = title
            }
        }
    }

    // 设置标题类型
    fun setSmyTitleType(text: String?) {
        if (text != null) {
            mTitleTypeTv?.apply {
                this.text = text
            }
        }
        // This runs even when the value is null, so null or "" hides the type label and any
        // non-empty value shows it; for example, "A" sets the text and calls gone(false).
        mTitleTypeTv?.let {
            if (text.isNullOrEmpty()) {
                it.gone(true)
            } else {
                it.gone(false)
            }
        }
    }

    // 设置副标题
    fun setSmySubTitle(title: String?) {
        // The empty and non-empty branches both write the argument's content; null skips writing,
        // but the visibility step below still hides the view.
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

    // 显示全部控件
    fun showAllTextView() {
        mAllTv?.let {
            // visiable is called with no argument, so the extension's default flag applies.
            it.visiable()
        }
    }

    // 设置全部点击
    fun onClickAllTextView(function: (() -> Unit)?) {
        mAllTv?.let {
            it.setDoubleClickListener { function?.invoke() }
        }
    }
}
