/*
 * Binds the weekly recommended sites into cards with the same image, names, flag and label content
 * as the position list, plus a city caption. When the list holds more than one item, each card's
 * shadow container is set to 215/375 of the screen width. Labels are built only when tag_arr is
 * non-empty. In that case the existence label comes first, and tags are added while they fit a
 * width budget measured with the paint set up in init.
 */
package com.calberel.smy_homepage.adapter

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.calberel.smy_basemodule.entity.HomeAncientData
import com.calberel.smy_basemodule.widght.FlowLayout2
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable

/**
 * Desc:一周推荐
 */
class HomeAncientWeeklyAdapter : BaseQuickAdapter<HomeAncientData, BaseViewHolder>(R.layout.adapter_home_ancient_weekly_item) {

    /**
     * Only read in init to configure the measuring paint, so later changes do not affect
     * measurement.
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
        val shadow = helper.getView<ShadowLayout>(R.id.sl)
        val params = shadow.layoutParams

        val tvCity = helper.getView<TextView>(R.id.tv_city)
        val tvFlag = helper.getView<TextView>(R.id.tv_a)
        val img = helper.getView<ImageView>(R.id.img)
        val flowLayout: FlowLayout2 = helper.getView(R.id.fl)
        val tagLl = helper.getView<LinearLayout>(R.id.tag_ll)

        val screenWidth = ScreenUtils.getScreenWidth()
        // With a single item, the width is not set here. For a 1080px screen the card becomes
        // 1080*215/375 = 619px after integer division.
        if (itemCount > 1){
            params.width = screenWidth * 215 / 375
            shadow.layoutParams = params
        }
        tvCity.gone()
        tvFlag.gone()
        tagLl.gone()
        // Visibility and labels are reset first because card views are recycled between items.
        flowLayout.removeAllViews()

        data?.let { bean ->
            if (bean.city_name.isNotEmpty()) {
                // The city caption shows only for a non-empty name.
                tvCity.visiable()
                tvCity.text = bean.city_name
            }
            bean.cate_str?.let {
                if (it.isNotEmpty()) {
                    tvFlag.visiable()
                    tvFlag.text = bean.cate_str
                }
            }

            val picUrl = bean.pic_url
            if (picUrl != null) {
                GlideWrapper.loadImage(picUrl, img)
            } else {
                img.setImageDrawable(null)
            }
            helper.setText(R.id.tv_content, bean.one_word ?: "")
            // Leading whitespace in the name is dropped before display.
            helper.setText(R.id.tv_name, (bean.name ?: "").trimStart())
            helper.setText(R.id.tv_en_name, bean.en_name ?: "")

            val lableList = ArrayList<String>()
            //是否现存
            if (bean.is_exit == 1) {
                lableList.add("现存")
            } else {
                lableList.add("已毁")
            }
            //计算最大宽度
            val mTextWidth = paint.measureText("现存") + 5.dp
            // The budget subtracts 10dp twice instead of the 10dp, 132dp and 10dp the position
            // list subtracts, so tags get more room on these cards.
            val itemsMaxWidth = (ScreenUtils.getAppScreenWidth() - 15.dp * 2 - 5.dp * 2) - 10.dp * 2 - mTextWidth
            var nowTextWidth = 0f
            //标签
            bean.tag_arr?.let {
                if (it.isNotEmpty()) {
                    tagLl.visiable()
                    lableList.addAll(it)
                    // Index 0 is the existence label. Its space is already reserved in
                    // itemsMaxWidth, so only later tags add to nowTextWidth.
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
                            val currentTextWidth = paint.measureText(str)
                            // Same rule as in the position list: a tag's cost is its measured
                            // width plus 15dp, and the running total must stay strictly below the
                            // budget. A tag that does not fit is skipped, and later, shorter tags
                            // may still be placed.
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
    }
}
