/*
 * Binds `AllSearchBean` items into five row layouts, chosen by each item's `itemType`. Two kinds
 * are plain title rows. The others show a priced product with a struck-through original price, an
 * image row with a rank badge, tags and a place/count line, and a course row with tags. The
 * mutable `current_key` is read by `updateTvColor` on every bind to color the first match in a
 * row's name. Because of that, a new key only shows on rows bound after it is set.
 */
package com.calberel.smy_user.adapter

import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.widght.RoundedImageView
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.AllSearchBean
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import com.zhy.view.flowlayout.FlowLayout

class ActivationDetailsAdapter :
    BaseMultiItemQuickAdapter<AllSearchBean, BaseViewHolder>(null) {

    /**
     * Each constant is registered with a layout in `init`, and `convert` switches on the same
     * values; any other `itemType` gets no binding in `convert`.
     */
    companion object {
        const val ITEM_TITLE_1 = 1
        const val ITEM_TITLE_2 = 2
        const val ITEM_TITLE_COUNTRY_CITY = 3
        const val ITEM_TITLE_SCENIC_MUSEUM = 4
        const val ITEM_TITLE_COURSE = 5
    }

    /**
     * The search key to highlight. It starts as an empty string, which makes `updateTvColor` leave
     * every name uncolored.
     */
    var current_key: String?

    init {
        // The view ids that `convert` looks up for a type must exist in the layout registered here
        // for that type.
        addItemType(ITEM_TITLE_1, R.layout.adapter_activation_details_title)
        addItemType(ITEM_TITLE_2, R.layout.adapter_activation_details_title_2)
        addItemType(ITEM_TITLE_COUNTRY_CITY, R.layout.adapter_type_search_activation)
        addItemType(ITEM_TITLE_SCENIC_MUSEUM, R.layout.adapter_type_search_activation_scenic)
        addItemType(ITEM_TITLE_COURSE, R.layout.adapter_type_search_activation_course)
        current_key = ""
    }

    /**
     * Rows are recycled, so every branch resets the views it uses (tag lists, spans, visibility)
     * rather than assuming a fresh layout.
     */
    override fun convert(helper: BaseViewHolder, item: AllSearchBean?) {
        if (item == null) return
        when (item.itemType) {
            ITEM_TITLE_1 -> {
                helper.setText(R.id.tv_title, item.title)
            }
            ITEM_TITLE_2 -> {
                helper.setText(R.id.tv_title, item.title)
            }
            ITEM_TITLE_COUNTRY_CITY -> {
                helper.setText(R.id.tvPrice, "" + item.sell_price)
                helper.setText(R.id.tvYPrice, "¥" + item.original_price)
                val tvYPrice = helper.getView<TextView>(R.id.tvYPrice)
                val tvCount = helper.getView<TextView>(R.id.tvCount)
                val img = helper.getView<RoundedImageView>(R.id.img)
                val dp = 10f.dp
                img.setRadius(dp, dp, dp, dp)
                // With this holder, `setGone(id, true)` makes the view visible, so `tv_buy` shows
                // only when `is_buy` is 1 and is gone otherwise.
                helper.setGone(R.id.tv_buy, item.is_buy == 1)
                // This row uses a fixed image: level 0 gets `sm_search_level_2`, and every other
                // level gets `sm_search_level_1`; no URL is loaded.
                if (item.level == 0) {
                    img.setImageResource(R.mipmap.sm_search_level_2)
                } else {
                    img.setImageResource(R.mipmap.sm_search_level_1)
                }

                // The strike-through flag is ORed into the existing paint flags, so other flags
                // such as anti-aliasing are kept.
                tvYPrice.paint.setFlags(tvYPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG) //中划线
                helper.setText(R.id.tvTitle, item.product_name)

                val tvTitle = helper.getView<TextView>(R.id.tvTitle)
                // The highlight must come after `setText`, since it replaces the plain title with
                // a spanned copy; setting the text later would drop the color.
                updateTvColor(item.product_name, tvTitle)

                // Only the exact string "0" hides the original price. `setVisible` keeps the
                // view's space when hidden.
                helper.setVisible(R.id.tvYPrice, item.original_price != "0")
                // When the description contains `scenic_count`, that number is drawn in green. For
                // example, description "Covers 12 sites" with count "12" becomes "Covers " + green
                // "12" + " sites>". Only the first occurrence is split out.
                if (item.description != null && !item.scenic_count.isNullOrEmpty() && item.description.contains(
                        item.scenic_count
                    )
                ) {
                    val index = item.description.indexOf(item.scenic_count)
                    val text1 = item.description.substring(0, index)
                    val text2 = item.description.substring(index + item.scenic_count.length)
                    SpanUtils.with(tvCount).append(text1)
                        .append("${item.scenic_count ?: "-"}")
                        .setForegroundColor(Color.parseColor("#1BC76F"))
                        .append("$text2>")
                        .create();
                } else {
                    // Without a count to color, the description is shown with ">" appended. A null
                    // description clears any text left from a recycled row.
                    if (item.description != null) {
                        tvCount.text = "${item.description}>"
                    } else {
                        tvCount.text = ""
                    }
                }
            }
            ITEM_TITLE_SCENIC_MUSEUM -> {
                helper.setGone(R.id.tv_buy, item.is_buy == 1)
                val tvAddress = helper.getView<TextView>(R.id.tv_details)
                val tvA = helper.getView<TextView>(R.id.tv_a)
                tvA.gone(item.rank.isNullOrEmpty())
                tvA.text = item.rank ?: ""
                val img = helper.getView<RoundedImageView>(R.id.img)
                val dp = 10f.dp
                img.setRadius(dp, dp, dp, dp)
                GlideWrapper.loadImage(item.img_url, img)
                helper.setText(R.id.tv_name, item.title)

                val tvTitle = helper.getView<TextView>(R.id.tv_name)
                updateTvColor(item.title, tvTitle)

                val flowLayout = helper.getView<FlowLayout>(R.id.flowLayout)
                // One `LayoutParams` instance is shared by every tag view in this row, giving each
                // the same margins.
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                params.setMargins(0, 2.5f.dp, 5f.dp, 2.5f.dp)
                // Clearing first is needed because the layout is reused between rows; without it,
                // tags from earlier items would pile up.
                flowLayout.removeAllViews()
                if (!item.show_tag.isNullOrEmpty()) {
                    item.show_tag.forEach {
                        val itemTagTv = TextView(mContext)
                        itemTagTv.text = it
                        itemTagTv.setPadding(5f.dp, 1f.dp, 5f.dp, 1f.dp)
                        itemTagTv.setSingleLine()
                        itemTagTv.textSize = 10f
                        itemTagTv.setBackgroundResource(R.drawable.bg_text_gold_rectangle)
                        itemTagTv.setTextColor(R.color.color_yellow_tag.toSmyColor(mContext))
                        itemTagTv.layoutParams = params
                        flowLayout.addView(itemTagTv, params)
                    }
                }
                // The place line has four cases. With both a count and a city, count 3 and city
                // "X" give "X  |  3个讲解点". With only a count, the text is "3个讲解点 ". With only a
                // city, just the city is shown. With neither (count 0, empty city), the line is
                // hidden.
                val countryName = item.param?.city_name
                if (item.bpots_cnt == 0 && (countryName.isNullOrEmpty())) {
                    tvAddress.gone()
                } else {
                    tvAddress.visiable()
                    if (item.bpots_cnt > 0 && !countryName.isNullOrEmpty()) {
                        SpanUtils.with(tvAddress).append("$countryName")
                            .setForegroundColor(Color.parseColor("#666666"))
                            .append("  |  ")
                            .setForegroundColor(Color.parseColor("#999999"))
                            .append("${item.bpots_cnt}个")
                            .setForegroundColor(Color.parseColor("#666666"))
                            .append("讲解点")
                            .setForegroundColor(Color.parseColor("#999999"))
                            .create()
                    } else if (item.bpots_cnt > 0) {
                        SpanUtils.with(tvAddress).append("${item.bpots_cnt}个")
                            .setForegroundColor(Color.parseColor("#666666"))
                            .append("讲解点 ")
                            .setForegroundColor(Color.parseColor("#999999"))
                            .create()
                    } else if (!countryName.isNullOrEmpty()) {
                        SpanUtils.with(tvAddress).append("$countryName")
                            .setForegroundColor(Color.parseColor("#999999"))
                            .create()
                    }
                }
            }
            ITEM_TITLE_COURSE -> {
                helper.setGone(R.id.tv_buy, item.is_buy == 1)
                val img = helper.getView<RoundedImageView>(R.id.img)
                val dp = 10f.dp
                img.setRadius(dp, dp, dp, dp)
                // Unlike the scenic row, a fallback image resource is passed for when the URL
                // cannot be shown.
                GlideWrapper.loadImageDefault(item.img_url, img, R.mipmap.smy_img_default)

                helper.setText(R.id.tv_name, item.title)

                val tvTitle = helper.getView<TextView>(R.id.tv_name)
                updateTvColor(item.title, tvTitle)

                val flowLayout = helper.getView<FlowLayout>(R.id.flowLayout)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                params.setMargins(0, 2.5f.dp, 5f.dp, 2.5f.dp)
                flowLayout.removeAllViews()
                // Course tags use `tag`, not `show_tag`, and a different background and text
                // color. Null entries are shown as empty text.
                if (!item.tag.isNullOrEmpty()) {
                    item.tag.forEach {
                        val itemTagTv = TextView(mContext)
                        itemTagTv.text = it ?: ""
                        itemTagTv.setPadding(5f.dp, 1f.dp, 5f.dp, 1f.dp)
                        itemTagTv.setSingleLine()
                        itemTagTv.textSize = 10f
                        itemTagTv.setBackgroundResource(R.drawable.common_shape_corner5_3395dbff)
                        itemTagTv.setTextColor(R.color.color_3dbfd9.toSmyColor(mContext))
                        itemTagTv.layoutParams = params
                        flowLayout.addView(itemTagTv, params)
                    }
                }
            }
        }
    }

    // Highlights the first occurrence of the current search key in the text
    private fun updateTvColor(text: String?, tv: TextView) {
        // With no key, or a null text, the view keeps the plain text the caller already set.
        if (current_key.isNullOrEmpty()) return
        if (text == null) return
        try {
            // Matching is a case-sensitive substring test, and only the first occurrence is
            // colored. For example, text "Old Town Museum" with key "Town" gives index 4 and a
            // span over characters 4 to 8.
            if (!text.contains(current_key!!)) {
                return
            }
            val index = text.indexOf(current_key!!)
            val spannableString = SpannableString(text)
            val redSpan = ForegroundColorSpan(Color.parseColor("#40C17F"))
            spannableString.setSpan(
                redSpan, index, index + current_key!!.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tv.setText(spannableString)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
