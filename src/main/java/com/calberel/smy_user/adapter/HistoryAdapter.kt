/*
 * Binds history list entries to thirteen item layouts, choosing the layout by each entry's numeric
 * item type. The multi-type base adapter inflates the layout registered in init, then calls
 * convert for every bound row, and convert fills the views from FabulousDto.Items fields. Because
 * holders are reused, branches with optional views hide or clear them on every bind. Types 9 and
 * 10 write a computed lock flag back onto the item. Type 12 measures tag widths with a TextPaint,
 * text size and typeface kept in fields, to decide how many tags fit on one line.
 */
package com.calberel.smy_user.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.common.dto.FabulousDto
import com.calberel.smy_basemodule.mmkv.MyDataMMKV
import com.calberel.smy_user.R
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.isVrVip
import com.bratetra.ex.toSmyColor
import com.zhy.view.flowlayout.FlowLayout

import java.util.regex.Pattern

/**
 * Starts with no data (a null list), so rows arrive later through the base adapter. Each row's
 * item type must be one registered in init, or the base class has no layout to inflate for it.
 */
class HistoryAdapter() :
    BaseMultiItemQuickAdapter<FabulousDto.Items, BaseViewHolder>(null) {
    /**
     * Types 5 and 6 share one layout, and types 9, 10 and 11 share another, so every type that
     * uses a layout must rely on the same view ids.
     */
    init {
        addItemType(1, R.layout.my_service_sp)
        addItemType(2, R.layout.my_service_fm)
        addItemType(3, R.layout.my_service_zt)
        addItemType(4, R.layout.my_service_pl)
        addItemType(5, R.layout.my_service_jq)
        addItemType(6, R.layout.my_service_jq)
        addItemType(7, R.layout.my_service_zl)
        addItemType(8, R.layout.my_service_kc)
        addItemType(9, R.layout.my_service_mryb)
        addItemType(10, R.layout.my_service_mryb)
        addItemType(11, R.layout.my_service_mryb)
        addItemType(12, R.layout.adapter_type_history_old_build)
        addItemType(13, R.layout.my_service_strategy)

    }

    /**
     * Matches one Latin letter. In type 2, such characters get a two-space pad and
     * all other characters get three.
     */
    var p = Pattern.compile("[a-zA-Z]")
    /**
     * Used only to measure type 12 tags. It matches the 10dip size set on those tag TextViews, so
     * the measured widths follow what is drawn.
     */
    var textSize = dp(10).toFloat()
    var typeface = Typeface.DEFAULT
    /**
     * A single paint is reused across binds. Type 12 resets its align, size and typeface before
     * measuring, so earlier settings do not carry over.
     */
    var paint = TextPaint()
    /**
     * Runs once per bound row with a holder that may be recycled, and dispatches on
     * holder.itemViewType. title is looked up before the branch; only types 2 and 4 use it
     * directly.
     */
    override fun convert(helper: BaseViewHolder, item: FabulousDto.Items) {
        val title = helper.getView<TextView>(R.id.tvTitle)
        when (helper.itemViewType) {
            1 -> {
                GlideWrapper.loadRoundImage(
                    mContext,
                    item.img_url,
                    helper.getView<ImageView>(R.id.img),
                    6
                )
                helper.setText(R.id.tvTitle, item.title)
                // With an empty province the address shows only the country; otherwise it shows
                // country and province joined by "·".
                if (item.province_name.isEmpty())
                    helper.setText(R.id.tv_address, item.country_name)
                else
                    helper.setText(
                        R.id.tv_address, "${item.country_name}·${item.province_name}"
                    )
            }
            2 -> {
                GlideWrapper.loadRoundImage(
                    mContext, item.img_url,
                    helper.getView<ImageView>(R.id.img), 6
                )
                val tvTag = helper.getView<TextView>(R.id.tvTag)
                val sb = StringBuilder()

                // The tag is drawn over the start of the title, so the title gets leading spaces
                // to clear it. There are three base spaces plus two per Latin letter and three
                // per other character. For example, "VIP" gives 3 + 3×2 = 9 spaces.
                if (null != item.tags && item.tags.size > 0) {
                    // Only the first tag is shown, and only its characters drive the padding
                    // below.
                    tvTag.setText(item?.tags?.get(0))
                    tvTag.setVisibility(View.VISIBLE)
                    sb.append("   ")
                    for (i in item?.tags?.get(0)!!.indices) {
                        if (p.matcher(item?.tags!!.get(0).substring(i, i + 1)).find()) {
                            sb.append("  ")
                        } else {
                            sb.append("   ")
                        }
                    }
                } else {
                    // With no tags the tag view is hidden and sb stays empty, so the title appears
                    // without padding.
                    tvTag.setVisibility(View.GONE)
                }
                title.setText(sb.toString() + item.title)
                helper.setText(
                    R.id.tv_address,
                    "专辑：" + item.album_title
                )
            }
            3 -> {
                GlideWrapper.loadRoundImage(
                    mContext, item.img_url,
                    helper.getView<ImageView>(R.id.img), 6
                )
                helper.setText(R.id.tvTitle, item.title)
            }
            4 -> {
                GlideWrapper.loadRoundImage(
                    item.head_img,
                    helper.getView<ImageView>(R.id.img)
                )
                helper.setText(R.id.tvContext, item.content)
                // A null target_title becomes empty, so the label then shows its prefix alone.
                helper.setText(R.id.tvLy, "来源于：" + (item?.target_title ?: ""))
                if (item.is_me == 1) {
                    // The fixed text before the nickname is three characters long, so the coloured
                    // span starts at 3. For example, nickname "Tom" colours offsets 3 to 6.
                    val text = "我赞了${item.nickname}的评论"
                    val builder = SpannableStringBuilder(text)
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#999999")),
                        3,
                        3 + item.nickname.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    title.text = builder
                } else {
                    // Here the nickname opens the text, so the span runs from 0 to its length. For
                    // example, "Tom" colours offsets 0 to 3.
                    val text = "${item.nickname}赞了我的评论"
                    val builder = SpannableStringBuilder(text)
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#999999")),
                        0,
                        item.nickname.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    title.text = builder
                }
            }
            5, 6 -> {
                GlideWrapper.loadRoundImage(
                    mContext,
                    item.img_url,
                    helper.getView<ImageView>(R.id.img),
                    6
                )
                helper.setText(R.id.tvTitle, item.title)
                helper.setText(R.id.tvJjdCount, "${item.bpots_cnt}个讲解点")
                helper.setText(R.id.tv_address, item.country_name + "·" + item.province_name)
            }
            7 -> {
                GlideWrapper.loadRoundImage(
                    mContext, item.img_url,
                    helper.getView<ImageView>(R.id.img), 6
                )
                helper.setText(R.id.tvTitle, item.title)
                helper.setText(
                    R.id.tv_address,
                    item.country_name + "·" + item.museum
                )
                helper.setText(R.id.tvTime, item?.sdate)
            }
            8 -> {

                GlideWrapper.loadRoundImage(
                    mContext,
                    item.img_url,
                    helper.getView<ImageView>(R.id.img),
                    6
                )
                helper.setText(R.id.tvTitle, item.title)
                // Both tags are hidden first, so a recycled row that showed another item's tags
                // loses them. Then at most the first two tags are shown and any further tags are
                // ignored.
                helper.setVisible(R.id.tvTag1, false)
                helper.setVisible(R.id.tvTag2, false)
                if (null != item.tags) {
                    for (i in item.tags.indices) {
                        if (i == 0) {
                            helper.setText(R.id.tvTag1, item.tags[i])
                            helper.setVisible(R.id.tvTag1, true)
                        } else if (i == 1) {
                            helper.setText(R.id.tvTag2, item.tags[i])
                            helper.setVisible(R.id.tvTag2, true)
                        }

                    }
                }
            }
            9, 10 -> {
                var iv_lock = helper.getView<ImageView>(R.id.iv_lock)
                // The lock is decided in this order. An entry dated today is unlocked whether or
                // not the user is logged in. Otherwise a logged-out user sees it locked and an
                // isVrVip user sees it unlocked. Anyone else sees it unlocked only if item.id
                // appears in a stored id list: type 9 reads everyday_treasure_unlock and type 10
                // reads draw_talk_unlock.
                if (null != item.sdate && TimeUtils.isToday(
                        item.sdate,
                        TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                    )
                ) {
                    // The result is stored on the item itself, so it stays there after this bind.
                    item.isUn_lock = true
                } else {
                    if (SmuserManager.isLogin()) {
                        if (!isVrVip()) {
                            var ids =
                                if (helper.itemViewType == 9) {
                                    MyDataMMKV.get().getObject(MyDataMMKV.everyday_treasure_unlock) as List<Int>
                                } else {
                                    MyDataMMKV.get().getObject(MyDataMMKV.draw_talk_unlock) as List<Int>
                                }
                            // Defaults to locked; the loop flips the flag on the first matching
                            // id, so duplicate ids in the list change nothing.
                            item.isUn_lock = false
                            for (id in ids) {
                                if (id == item.id) {
                                    item.isUn_lock = true
                                    break
                                }
                            }
                        } else {
                            item.isUn_lock = true;
                        }
                    } else {
                        item.isUn_lock = false;
                    }
                }
                // The lock icon is visible exactly when the item ends up locked.
                if (item.isUn_lock) {
                    iv_lock.visibility = View.GONE
                } else {
                    iv_lock.visibility = View.VISIBLE
                }
                GlideWrapper.loadRoundImage(
                    mContext,
                    item.img_url,
                    helper.getView<ImageView>(R.id.img),
                    6
                )
                helper.setText(R.id.tvTitle, item.title)
                helper.setText(R.id.tv_address, item.museum)
                helper.setText(
                    R.id.tvTime,
                    item.sdate
                )
            }
            12 -> {
                val tv_details = helper.getView<TextView>(R.id.tv_details)
                // A null city or category becomes empty text, and the category label is hidden
                // when cate_str is null or empty.
                tv_details.text = item.city_name.orEmpty()
                val tv_a = helper.getView<TextView>(R.id.tv_a)
                gone(tv_a, item.cate_str.isNullOrEmpty())
                tv_a.text = item.cate_str.orEmpty()

                val image = helper.getView<ImageView>(R.id.iv)
                GlideWrapper.loadRoundImage(
                    mContext,
                    item.img_url,
                    image, 6
                )
                helper.setText(R.id.tv_name, item.title)
                val flowLayout = helper.getView<FlowLayout>(R.id.flowLayout)
                // One LayoutParams object is built per bind and shared by every tag in this row,
                // giving each tag the same margins.
                val mLayoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                mLayoutParams.setMargins(0, dp(2.5f), dp(5f), dp(2.5f))// 4个参数按顺序分别是左上右下

                // Removes tags left by an earlier bind of this recycled holder; without it, tags
                // would pile up on every rebind.
                flowLayout.removeAllViews()
                val tagTv_1 = TextView(mContext)
                // Only is_exit == 1 gets the first label and style; any other value, including 0,
                // gets the second label with the other background and colour.
                if (item.is_exit == 1) {
                    tagTv_1.text = "现存"
                    tagTv_1.setBackgroundResource(R.drawable.shape_corner4_141bc76f)
                    tagTv_1.setTextColor(R.color.color_1bc76f.toSmyColor(mContext))
                } else {
                    tagTv_1.text = "已毁"
                    tagTv_1.setBackgroundResource(R.drawable.shape_corner4_eeeeee)
                    tagTv_1.setTextColor(R.color.color_999999.toSmyColor(mContext))
                }

                tagTv_1.setPadding(dp(5f), dp(1f), dp(5f), dp(1f))
                tagTv_1.setSingleLine()
                tagTv_1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                tagTv_1.layoutParams = mLayoutParams

                flowLayout.addView(
                    tagTv_1,
                    mLayoutParams
                )
                paint.textAlign = Paint.Align.LEFT
                paint.textSize = textSize
                paint.typeface = typeface

                // The first tag's width is always estimated from the first label's text plus 5dp,
                // whichever label is actually shown.
                var itemW_1 = paint.measureText("现存") + dp(5)
                if (null != item.show_tag && item.show_tag.isNotEmpty()) {
                    // The budget is the app screen width minus 2×15dp, 2×10dp, 72dp and the first
                    // tag's width. For example, at 3 px per dp on a 1080 px screen with itemW_1 =
                    // 75, total = 1080 − 90 − 60 − 216 − 75 = 639 px.
                    var total =
                        ScreenUtils.getAppScreenWidth() - dp(15) * 2 - dp(10) * 2 - dp(72) - itemW_1
                    var useWidth = 0f;
                    item.show_tag.forEach { s ->
                        if (null != s && !s.isBlank()) {
                            var width = paint.measureText(s)

                            // Each tag costs its text width plus 15dp, and it is added only while
                            // the running sum stays strictly below total. A tag that does not fit
                            // is skipped, but later tags are still tried. For example, with a
                            // budget of 639 and widths 90, 300 and 200, the costs are 135, 345 and
                            // 245: the first two are added (sum 480), and the third is dropped
                            // because 725 exceeds 639.
                            if (total > useWidth + width + dp(15)) {
                                useWidth += (width + dp(15))
                                val tagTv = TextView(mContext)
                                tagTv.text = s
                                tagTv.setPadding(dp(5f), dp(1f), dp(5f), dp(1f))
                                tagTv.setSingleLine()
                                tagTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                                tagTv.setBackgroundResource(R.drawable.bg_text_gold_rectangle)
                                tagTv.setTextColor(R.color.color_yellow_tag.toSmyColor(mContext))
                                tagTv.layoutParams = mLayoutParams
                                flowLayout.addView(
                                    tagTv,
                                    mLayoutParams
                                )
                            }
                        }
                    }
                }

            }
            13 -> {
                GlideWrapper.loadRoundImage(
                    mContext,
                    item.img_url,
                    helper.getView<ImageView>(R.id.img),
                    6
                )
                // This layout uses its own ids, tv_title and tv_place, rather than tvTitle.
                helper.setText(R.id.tv_title, item.title)
                helper.setText(R.id.tv_place, item.city_name)
            }
        }
    }
}
