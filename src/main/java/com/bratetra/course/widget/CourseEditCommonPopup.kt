/*
 * A bottom popup for writing a comment with a star rating. onCreate binds the views, keeps a live
 * length counter and maps the star score to a description line. When Send is tapped, the text is
 * trimmed, a score string is derived, and both go to the onSend callback before the field is
 * cleared. The keyboard is raised shortly after creation and hidden on dismiss, so callers only
 * need to set onSend before showing the popup.
 */
package com.bratetra.course.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.dialog.RatingBarView
import com.bratetra.course.R

class CourseEditCommonPopup(context: Context) : BottomPopupView(context) {
    var hint: String? = null
    var current_index = 0;
    /**
     * Called with the trimmed comment and the star count as a string. It is never called with
     * empty text.
     */
    var onSend: ((String, String) -> Unit)? = null
    var tv_title: TextView? = null
    var tv_send_new: TextView? = null
    var iv_down: FrameLayout? = null
    var starLL: LinearLayout? = null
    var et_comment: EditText? = null
    var tv_length: TextView? = null

    var tv_rate_desc:TextView?=null
    var ratingBar:RatingBarView?=null

    override fun getImplLayoutId(): Int {
        return R.layout.reply_edit_layouttwo
    }

    override fun onCreate() {
        super.onCreate()
        tv_title = findViewById(R.id.tv_title)
        starLL = findViewById(R.id.starLL)
        tv_length = findViewById(R.id.tv_length)
        iv_down = findViewById(R.id.iv_down)
        iv_down?.setOnClickListener { this.dismiss() }
        tv_send_new = findViewById(R.id.tv_send_new)
        et_comment = findViewById(R.id.et_comment)
        et_comment?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence,
                                           start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence,
                                       start: Int, before: Int, count: Int) {
                tv_length?.apply {
                    // The count is read from et_comment rather than from s, and 200 appears only
                    // in the displayed text.
                    text = "${et_comment?.text?.length}/200"
                }
            }
            override fun afterTextChanged(s: Editable) {
            }
        })

        tv_send_new?.setOnClickListener { /** 点击发送按钮 */
            var comment = et_comment!!.text.toString()
            var first = 0
            // Trims by hand: first moves past leading characters at or below ' ' (spaces and
            // control characters), then end moves back past trailing ones. For "  ok \n", first
            // stops at 2 and end at 3, giving "ok". Input that is empty or all whitespace yields
            // an empty string.
            var end = comment.length - 1
            var isFirst = false
            while (first <= end) {
                val c: Char = if (isFirst == false) {
                    comment[first]
                } else {
                    comment[end]
                }
                if (!isFirst) {
                    if (c <= ' ') {
                        first++
                    } else {
                        isFirst = true
                    }
                } else {
                    if (c <= ' ') {
                        end--
                    } else {
                        break
                    }
                }
            }
            comment = comment.subSequence(first, end + 1).toString()
            // A count of 0 is sent as "5", matching the five stars set at creation.
            var scount = ratingBar?.getStarCount().toString() + ""
            if (scount.equals("0")) {
                scount = "5"
            }
            // Empty text only shows a toast: onSend is not called and the input is kept.
            if (TextUtils.isEmpty(comment)) {
                ToastUtil.showTextToas(context, "内容不能为空")
            } else {
                onSend?.invoke(comment, scount)
                // The field is cleared after a send, but the popup is not dismissed here.
                et_comment?.setText("")

            }
        }
        tv_rate_desc=findViewById(R.id.tv_rate_desc)
        ratingBar=findViewById(R.id.custom_ratingbar)
        ratingBar?.setStarCount(5)
        ratingBar?.setOnRatingListener(RatingBarView.OnRatingListener { v, scor ->
            when(scor){
                1->{
                    tv_rate_desc?.setText(context.resources.getString(com.bratetra.course.R.string.desc_course_rate1))
                }
                2->{
                    tv_rate_desc?.setText(context.resources.getString(com.bratetra.course.R.string.desc_course_rate2))
                }
                3->{
                    tv_rate_desc?.setText(context.resources.getString(com.bratetra.course.R.string.desc_course_rate3))
                }
                4->{
                    tv_rate_desc?.setText(context.resources.getString(com.bratetra.course.R.string.desc_course_rate4))
                }
                5->{
                    tv_rate_desc?.setText(context.resources.getString(com.bratetra.course.R.string.desc_course_rate5))
                }
            }
        })
        // Focusing and showing the keyboard is posted to the view with a 50 ms delay, rather than
        // run inside onCreate.
        et_comment?.postDelayed({
            et_comment?.requestFocus()
            KeyboardUtils.showSoftInput(et_comment)
        }, 50)
    }



    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDismiss() {
        // The keyboard is hidden before the base class completes the dismissal.
        KeyboardUtils.hideSoftInput(this)
        super.onDismiss()
    }

}
