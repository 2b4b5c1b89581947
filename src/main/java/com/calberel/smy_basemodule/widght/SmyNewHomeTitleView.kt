/*
 * Builds a home-section header from an inflated layout that holds a title, a title type, a
 * subtitle, an "all" text and a question image. Callers fill in the texts and attach click
 * callbacks. Each view is looked up once in init and kept in a nullable field, and every public
 * method reaches it through a safe call. The title-type and subtitle setters also pass an
 * empty-or-null flag to gone, so whether text was given drives that call.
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

class SmyNewHomeTitleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    var mLayoutRoot: View? = null
    private var mTitleTv: TextView? = null
    private var mSubTitleTv: TextView? = null
    private var mQueTv: ImageView? = null
    private var mTitleTypeTv: TextView? = null
    private var mAllTv: TextView? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        // 加载布局
        mLayoutRoot = inflate(context, R.layout.smy_home_title_new_layout, this)
        mLayoutRoot?.apply {
            mTitleTv = findViewById<TextView>(R.id.tv_title)
            mTitleTypeTv = findViewById<TextView>(R.id.tv_title_type)
            mSubTitleTv = findViewById<TextView>(R.id.tv_sub_title)
            mAllTv = findViewById<TextView>(R.id.tv_all)
            mQueTv = findViewById<ImageView>(R.id.iv_question)
        }
    }

    fun showQuestionImg(isShow: Boolean) {
        mQueTv?.apply {
            this.visiable(isShow)
        }
    }

    fun onClickQuestion(onClick: (() -> Unit)?) {
        mQueTv?.apply {
            this.setDoubleClickListener {
                onClick?.invoke()
            }
        }
    }

    /**
     * Covers only the root, title, all text and subtitle; the title type and question image are
     * not passed the flag.
     */
    fun goneAllView(isGone: Boolean) {
        mLayoutRoot?.apply {
            this.gone(isGone)
        }
        mTitleTv?.apply {
            this.gone(isGone)
        }
        mAllTv?.apply {
            this.gone(isGone)
        }
        mSubTitleTv?.apply {
            this.gone(isGone)
        }
    }

    fun getAllTextView(): TextView? {
        return mAllTv
    }

    /**
     * A null title leaves the previous text in place, while an empty one is set as is.
     */
    fun setSmyTitle(title: String?) {
        title?.apply {
            mTitleTv?.apply {
                this.text = title
            }
        }
    }

    fun setSmyTitleType(subTitle: String?) {
        subTitle?.apply {
            mTitleTypeTv?.apply {
                this.text = subTitle
            }
        }
        // Runs even for null, so null or empty passes true to gone while any old text stays.
        mTitleTypeTv?.apply {
            this.gone(subTitle.isNullOrEmpty())
        }

    }


    fun setSmySubTitle(subTitle: String?) {
        subTitle?.apply {
            if (this.isEmpty()) {
                mSubTitleTv?.apply {
                    this.text = ""
                }
            } else {
                mSubTitleTv?.apply {
                    this.text = subTitle.toString()
                }
            }
        }
        mSubTitleTv?.apply {
            this.gone(subTitle.isNullOrEmpty())
        }
    }


    fun showAllTextView() {
        mAllTv?.apply {
            this.visiable()
        }
    }

    fun onClickAllTextView(onClick: (() -> Unit)?) {
        mAllTv?.apply {
            this.setDoubleClickListener {
                onClick?.invoke()
            }
        }
    }

}
