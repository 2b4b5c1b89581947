/*
 * Binds a course item to a row: certification label, rounded cover image, title, tag chips built
 * in code, and price text. Each bind clears tagLl and adds one TextView per tag, because a
 * recycled row still holds the chips of the item it showed before.
 */
package com.calberel.smy_guide.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.AllCourseBean
import com.bratetra.basecomponet.imageload.GlideWrapper

class AllCourseAdapter(layoutId: Int) :
    BaseQuickAdapter<AllCourseBean.Course.Info, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, info: AllCourseBean.Course.Info?) {
        // setGone(id, visible) shows the label only when is_certification is exactly "1". The item
        // must not be null, because the !! on the next line throws.
        helper.setGone(R.id.labelTv, info?.is_certification == "1")

        val iv = helper.getView<ImageView>(R.id.iv)
        GlideWrapper.loadRounddedCornersImage(info!!.vertical_img, iv, 3)
        helper.setText(R.id.nameTv, info.title)
        val tagLayout = helper.getView<LinearLayout>(R.id.tagLl)
        // Removes the previous item's chips before this item's chips are added.
        tagLayout.removeAllViews()

        // A null or empty tag list adds no chips, so the row shows none.
        info.tag?.run {
            if (isNotEmpty()) {
                forEach {
                    setTextView(it, tagLayout)
                }
            }
        }

        // A null or empty price shows "免费". Any other value is prefixed, so "99" becomes "¥99".
        if (info.price.isNullOrEmpty()) {
            helper.setText(R.id.priceTv, "免费")
        } else {
            helper.setText(R.id.priceTv, "¥" + info.price)

        }
    }

    /**
     * 动态创建标签textview
     */
    private fun setTextView(str: String, layout: ViewGroup) {
        val ll_topic = layout
        //子view
        val textView: TextView
        //View间距 dp->px
        val space = ConvertUtils.dp2px(3f)
        //子view布局参数,包裹内容
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // A 6dp right margin spaces the chips apart.
        params.setMargins(0, 0, space * 2, 0)
        //动态创建textview
        textView = TextView(mContext)
        textView.layoutParams = params
        //设置textview显示内容
        textView.text = str
        //设置textview内部文字大小
        textView.textSize = 9f
        //设置内容在一行显示
        textView.setSingleLine(true)
        //设置textview内容颜色
        textView.setTextColor(mContext.resources.getColor(R.color.color_yellow_tag))
        //设置textview背景
        textView.setBackgroundResource(R.drawable.bg_text_yellow)
        //设置textview内边距
        textView.setPadding(space, 0, space, space / 3)
        //textview添加到view中
        ll_topic.addView(textView)
    }
}
