/*
 * Binds heritage sites into list rows with an image, names, city, a one-line text, an optional
 * category flag and a row of labels. The labels start with an existence label coloured by is_exit.
 * It is followed by as many of tag_arr's tags as fit in a width budget computed from the screen
 * width. The shared paint is set up once in init and is only used to measure tag widths. Every
 * bind first hides the flag and clears the labels, so recycled rows start empty.
 */
package com.calberel.smy_homepage.adapter

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.HomeAncientData
import com.calberel.smy_basemodule.widght.FlowLayout2
import com.calberel.smy_basemodule.widght.RoundedImageView
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable

/**
 * Desc:首页古都-位置列表
 */
class HomeAncientPositionAdapter :
    BaseQuickAdapter<HomeAncientData, BaseViewHolder>(R.layout.adapter_home_ancient_position_item) {

    /**
     * Read only by init when the paint is configured, so changing these properties later does not
     * change the measurements.
     */
    var textSize: Float = 10.dp.toFloat()
    var typeface: Typeface? = Typeface.DEFAULT
    var paint: TextPaint = TextPaint()

    init {
        paint.textAlign = Paint.Align.LEFT
        paint.textSize = textSize
        paint.typeface = typeface
    }

    override fun convert(helper: BaseViewHolder, data: HomeAncientData?) {
        val tvFlag = helper.getView<TextView>(R.id.tv_a)
        tvFlag.gone()
        val img = helper.getView<RoundedImageView>(R.id.img)
        // All four corners get a 5dp radius on every bind.
        img.setRadius(5f.dp, 5f.dp, 5f.dp, 5f.dp)
        val flowLayout: FlowLayout2 = helper.getView(R.id.fl)
        flowLayout.removeAllViews()

        val tagLl = helper.getView<LinearLayout>(R.id.tag_ll)
        tagLl.gone()

        data?.let { bean ->
            val picUrl = bean.pic_url
            if (picUrl != null) {
                GlideWrapper.loadImage(picUrl, img)
            } else {
                img.setImageDrawable(null)
            }
            helper.setText(R.id.tv_name, bean.name ?: "")
            helper.setText(R.id.tv_city, bean.city_name ?: "")
            helper.setText(R.id.tv_en_name, bean.en_name ?: "")
            helper.setText(R.id.tv_content, bean.one_word ?: "")
            //tag
            bean.cate_str?.let {
                if (it.isNotEmpty()) {
                    // The flag appears only for a non-empty cate_str; otherwise it stays hidden
                    // from the reset above.
                    tvFlag.visiable()
                    tvFlag.text = bean.cate_str
                }
            }

            // Index 0 is always the existence label, and tags follow in their given order.
            val lableList = ArrayList<String>()
            //是否现存
            if (bean.is_exit == 1) {
                lableList.add("现存")
            } else {
                lableList.add("已毁")
            }
            // The label row is shown for every non-null item, because the existence label is
            // always present.
            tagLl.visiable()
            //标签
            bean.tag_arr?.let {
                if (it.isNotEmpty()) {
                    lableList.addAll(it)
                }
            }
            //计算最大宽度
            val mTextWidth = paint.measureText("现存") + 5.dp
            // The width left for tags is the app screen width minus fixed dp amounts, minus the
            // space the first label takes, measured as "现存" plus 5dp.
            val itemsMaxWidth = (ScreenUtils.getAppScreenWidth() - 15.dp * 2 - 5.dp * 2) - 10.dp - 132.dp - 10.dp - mTextWidth
            // Running width of the tags already placed. The first label is not added here because
            // its space is already reserved in itemsMaxWidth.
            var nowTextWidth = 0f
            lableList.forEachIndexed { index, str ->
                if (index == 0) {
                    //第一个是现存/已毁标签
                    val view = LayoutInflater.from(mContext)
                        .inflate(R.layout.item_label_ancient, flowLayout, false)
                    val textView = view.findViewById<TextView>(R.id.tv)
                    textView.text = str
                    if (bean.is_exit == 1) {
                        textView.setBackgroundResource(R.drawable.shape_corner4_141bc76f)
                        textView.setTextColor(R.color.color_1bc76f.toSmyColor(mContext))
                    } else {
                        textView.setBackgroundResource(R.drawable.shape_corner4_eeeeee)
                        textView.setTextColor(R.color.color_999999.toSmyColor(mContext))
                    }
                    flowLayout.addView(view)
                } else {
                    //判断最大宽度是否能放
                    val currentTextWidth = paint.measureText(str)
                    // Each tag costs its measured width plus 15dp and is placed only if the
                    // running total stays strictly below the budget. A tag that does not fit does
                    // not stop the loop. For example, with a 200px budget and 15px padding, tags
                    // measuring 120, 80 and 30 px give 135 (placed), then 135+95=230 (skipped),
                    // then 135+45=180 (placed).
                    if (itemsMaxWidth > nowTextWidth + currentTextWidth + 15.dp
                    ) {
                        //计算当前文本宽度
                        val textViewWidth = currentTextWidth + 15.dp
                        nowTextWidth += textViewWidth
                        val view = LayoutInflater.from(mContext)
                            .inflate(R.layout.item_label_ancient, flowLayout, false)
                        val textView = view.findViewById<TextView>(R.id.tv)
                        textView.setBackgroundResource(R.drawable.bg_yellow_label_ancient)
                        textView.setTextColor(R.color.color_FFA300.toSmyColor(mContext))
                        textView.text = str
                        flowLayout.addView(view)
                    }
                }
            }

        }
    }
}
