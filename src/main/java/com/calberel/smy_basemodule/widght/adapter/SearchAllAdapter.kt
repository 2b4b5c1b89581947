/*
 * Binds rows of several kinds into a RecyclerView through one multi-type adapter: init maps each
 * integer item type to a layout, and convert switches on item.itemType to fill the reused holder
 * for that row. Most rows first set their plain title text and then pass it to updateTvColor,
 * which overlays a green span on the first match of the keyword held statically by
 * SearchCountryNewActivity. Tag rows rebuild their FlowLayout children on every bind, and the
 * TYPE_SEARCH_OLD_BUILD row uses the shared paint, textSize and typeface fields to measure how
 * many tags fit. Taps leave the list through a mini-program jump, an EventBus ActivityEvent,
 * ARouter or AppRouter navigation, or the base adapter's setOnItemClick.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.ui.activity.SearchCountryNewActivity
import com.calberel.smy_basemodule.widght.RoundedImageView
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.bratetra.basecomponet.common.bean.AllSearchBean
import com.bratetra.basecomponet.common.bean.SalesPackage
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.jumpMiniProgram
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import com.zhy.view.flowlayout.FlowLayout

import org.greenrobot.eventbus.EventBus

/**
 * Passes null as the initial data to the base adapter, so rows arrive later through the base
 * adapter's data methods; each row's itemType must be one of the values registered in init.
 */
class SearchAllAdapter(val key: String?) : BaseMultiItemQuickAdapter<AllSearchBean, BaseViewHolder>(null) {
    /**
     * Text size for the measuring paint below; it is set to dp(10) so that measured widths line up
     * with the 10dip text of the tag views built in the TYPE_SEARCH_OLD_BUILD branch.
     */
    var textSize = dp(10).toFloat()
    var typeface = Typeface.DEFAULT
    /**
     * One paint shared by every bind. Its align, size and typeface are set again right before each
     * measurement, so no earlier bind's settings leak in.
     */
    var paint: TextPaint = TextPaint()

    /**
     * The Int constants are the itemType values that init and convert switch on. TYPE_OTHER_VIDEO
     * is a String instead, and it equals the literal that item.type is compared with in the
     * TYPE_SEARCH_OTHER branch.
     */
    companion object {
        const val TYPE_OTHER_VIDEO = "vod_audio"
        const val TYPE_SEARCH_AUTO_SAY = 3
        const val TYPE_SEARCH_DESTINATION = 4
        const val TYPE_SEARCH_DP10 = 8
        const val TYPE_SEARCH_GOLD_SAY = 2
        const val TYPE_SEARCH_GOLD_SAY_OTHER = 10
        const val TYPE_SEARCH_MORE = 9
        const val TYPE_SEARCH_MORE_LIMIT = 11
        const val TYPE_SEARCH_MUSEUM = 6
        const val TYPE_SEARCH_OLD_BUILD = 12
        const val TYPE_SEARCH_OTHER = 7
        const val TYPE_SEARCH_SCENIC = 5
        const val TYPE_SEARCH_TITLE = 1
        const val TYPE_SEARCH_YX = 13
    }

    /**
     * Registers a layout for each row type. Some types share a layout: TYPE_SEARCH_YX reuses the
     * gold-say layout, TYPE_SEARCH_MUSEUM reuses the scenic layout and TYPE_SEARCH_MORE_LIMIT
     * reuses the more layout. TYPE_SEARCH_DP10 has no branch in convert, so its layout is shown
     * exactly as inflated.
     */
    init {
        addItemType(TYPE_SEARCH_TITLE, R.layout.adapter_type_search_title)
        addItemType(TYPE_SEARCH_GOLD_SAY, R.layout.adapter_type_search_gold_say)
        addItemType(TYPE_SEARCH_AUTO_SAY, R.layout.adapter_type_search_auto_say)
        addItemType(TYPE_SEARCH_YX, R.layout.adapter_type_search_gold_say)
        addItemType(TYPE_SEARCH_DESTINATION, R.layout.adapter_type_search_destination)
        addItemType(TYPE_SEARCH_SCENIC, R.layout.adapter_type_search_scenic)
        addItemType(TYPE_SEARCH_MUSEUM, R.layout.adapter_type_search_scenic)
        addItemType(TYPE_SEARCH_OTHER, R.layout.adapter_type_search_other)
        addItemType(TYPE_SEARCH_DP10, R.layout.adapter_type_search_dp10)
        addItemType(TYPE_SEARCH_MORE, R.layout.adapter_type_search_more)
        addItemType(TYPE_SEARCH_MORE_LIMIT, R.layout.adapter_type_search_more)
        addItemType(TYPE_SEARCH_OLD_BUILD, R.layout.adapter_type_search_old_build)
    }
    /**
     * Colours only the first occurrence of the current keyword. For example, with s "AB-AB" and
     * keyword "AB", index is 0 and the span covers 0 to 2, so the second "AB" stays plain. When
     * there is no match the view keeps whatever text the caller set, which is why every caller
     * sets the plain text first.
     */
    private fun updateTvColor(s: String?, view: TextView) {
        try {
            if (s != null) {
                if(s.contains(SearchCountryNewActivity.cur_keyword)){
                    val index = s.indexOf(SearchCountryNewActivity.cur_keyword)
                    val span = SpannableString(s)
                    // INCLUSIVE_EXCLUSIVE makes the span grow with text inserted at its start but
                    // not at its end.
                    span.setSpan(
                        ForegroundColorSpan(Color.parseColor("#40C17F")), index, index + SearchCountryNewActivity.cur_keyword!!.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    view.text = span
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Holders are reused, so every branch has to set or reset each view it touches. Otherwise a
     * recycled row would keep the text, visibility, tags or listeners of the item it showed
     * before.
     */
    override fun convert(helper: BaseViewHolder, item: AllSearchBean) {
        when (item.itemType) {
            TYPE_SEARCH_TITLE -> {
                helper.setText(R.id.tvTitle, item.product_name)
            }
            TYPE_SEARCH_GOLD_SAY -> {
                // Applies the same 5 dp radius to all four corners before the image load; the load
                // call itself is given a corner value of 5.
                val radius = dp(5f)
                val llprice = helper.getView<LinearLayout>(R.id.llprice)
                val iv = helper.getView<RoundedImageView>(R.id.iv)
                iv.setRadius(radius, radius, radius, radius)
                GlideWrapper.loadRounddedCornersImage(item.horizontal_pic, iv, 5)
                helper.setText(R.id.nameTv, item.product_name)
                val nameTv = helper.getView<TextView>(R.id.nameTv)
                val llLocation = helper.getView<LinearLayout>(R.id.llLocation)
                val tvLocation = helper.getView<TextView>(R.id.tvLocation)
                updateTvColor(item.product_name, nameTv)
                helper.setText(R.id.priceTv, item.min_price.orEmpty())
                // The price block is visible only when min_price is non-empty, while priceTv is
                // still set, to an empty string for null, so no stale price remains.
                if (item.min_price.isNullOrEmpty()) llprice.gone() else llprice.visiable()
                llLocation.visiable(!item.city_name.isNullOrEmpty())
                tvLocation.text = item.city_name.orEmpty()
                // jump_type 2 opens a mini program using appId, userName and jump_url. jump_type 1
                // posts an "open"/"WebActivity" event carrying jump_url in param2 on the default
                // EventBus, for whichever subscriber handles it. Any other value makes the tap do
                // nothing.
                helper.getView<View>(R.id.cl).setOnClickListener {
                    val mContext: Context = this.mContext
                    if (item.jump_type == 2) {
                        mContext.jumpMiniProgram(item.appId, item.userName, item.jump_url)
                    } else if (item.jump_type == 1) {
                        //跳转链接
                        val activityEvent = ActivityEvent("open", "WebActivity")
                        activityEvent.param1 = ""
                        activityEvent.param2 = (item.jump_url)
                        EventBus.getDefault().post(activityEvent)
                    }
                }
                // The image gets the same handler as the card, so any change to the jump rules
                // must be made in both listeners.
                iv.setOnClickListener {
                    val mContext: Context = this.mContext
                    if (item.jump_type == 2) {
                        mContext.jumpMiniProgram(item.appId, item.userName, item.jump_url)
                    } else if (item.jump_type == 1) {
                        //跳转链接
                        val activityEvent = ActivityEvent("open", "WebActivity")
                        activityEvent.param1 = ""
                        activityEvent.param2 = (item.jump_url)
                        EventBus.getDefault().post(activityEvent)
                    }
                }
            }
            TYPE_SEARCH_AUTO_SAY -> {
                // Prepends "" so that setText receives a String built from sell_price.
                helper.setText(R.id.tvPrice, "" + item.sell_price)
                helper.setText(R.id.tvYPrice, "¥" + item.original_price)
                var tvYPrice = helper.getView<TextView>(R.id.tvYPrice)
                var tvCount = helper.getView<TextView>(R.id.tvCount)

                val img = helper.getView<RoundedImageView>(R.id.img)

                val radius = dp(5f)
                img.setRadius(radius, radius, radius, radius)

                // level 1 picks the first badge image and every other level, including 0, picks
                // the second.
                if (item.level == 1) img.setImageResource(R.mipmap.sm_search_level_1) else img.setImageResource(
                    R.mipmap.sm_search_level_2
                )

                // Bitwise OR adds strike-through while keeping the paint's existing flags, and
                // repeating it on a recycled view changes nothing.
                tvYPrice.paint.flags = tvYPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                helper.setText(R.id.tvTitle,  item.product_name)
                var tvTitle = helper.getView<TextView>(R.id.tvTitle)
                updateTvColor(item.product_name, tvTitle)
                // setVisible switches between visible and invisible, so the slot keeps its space.
                // The compare is on the exact string: "0" hides the old price, while "0.00" keeps
                // it shown.
                helper.setVisible(R.id.tvYPrice, item.original_price != "0")
                if (item.description != null) {
                    // The description is split around the first occurrence of scenic_count so that
                    // only the count is coloured. For example, "含12个景点" with scenic_count "12"
                    // gives textBefore "含" and textAfter "个景点". It renders as "含12个景点>" with
                    // "12" in green.
                    if (!item.scenic_count.isNullOrEmpty() && item.description.contains(item.scenic_count)){
                        val description = item.description
                        val scenic_count = item.scenic_count
                        // The condition above guarantees a match, so i is never -1 here and both
                        // substrings stay in range.
                        val i = description.indexOf(scenic_count)
                        val textBefore = item.description.substring(0, i)
                        val textAfter = item.description.substring(i + item.scenic_count.length)

                        // Each setClickSpan applies to the segment appended just before it; only
                        // the count gets the colour, and the null listener makes the tap do
                        // nothing extra.
                        SpanUtils.with(tvCount)
                            .append(textBefore)
                            .append(item.scenic_count ?: "-")
                            .setClickSpan(Color.parseColor("#1BC76F"), false, null)
                            .append("$textAfter>")
                            .create()
                    }else{
                        // Without a usable count the whole description is shown plain, still
                        // followed by ">".
                        tvCount.text = item.description + ">"
                    }
                }else{
                    // Clearing the text keeps a recycled view from showing a previous item's
                    // count.
                    tvCount.text =""
                }


                // Tapping the count line opens the package screen by product_no, with
                // isDestination false.
                tvCount.setOnClickListener {
                    ARouter.getInstance().build("/narration/path/CombinedExplanationPackageActivity").withString("product_number", item.product_no).withBoolean("isDestination", false).navigation()
                }
                // Copies the row's fields one by one into a single SalesPackage and sends it as a
                // one-element list under "smy_data". LoginNavigationCallbackImpl receives the
                // navigation callbacks for this route. A field added to SalesPackage must also be
                // copied here.
                helper.getView<View>(R.id.cl_bg).setOnClickListener {
                    val list = ArrayList<SalesPackage>()
                    val sp = SalesPackage()
                    sp.obj_type = item.obj_type
                    sp.obj_id = item.obj_id
                    sp.pic_url = item.pic_url
                    sp.product_name = (item.product_name)
                    sp.sell_price = item.sell_price
                    sp.price = (item.price)
                    sp.original_price = (item.original_price)
                    sp.save_price = (item.save_price)
                    sp.description = (item.description)
                    sp.scenic_count = (item.scenic_count)
                    sp.product_no = (item.product_no)
                    list.add(sp)
                    AppRouter.getInstance().build("/User/path/PaymentExplainActivity")
                        .withSerializable("smy_data", list)
                        .navigation(mContext, LoginNavigationCallbackImpl())

                }

            }
            TYPE_SEARCH_DESTINATION -> {
                val iv = helper.getView<RoundedImageView>(R.id.iv)
                val radius = dp(10f)
                iv.setRadius(radius, radius, radius, radius)
                // The image is loaded and shown only for a non-empty pic_key; otherwise gone() is
                // called on it, so a recycled row never keeps an old picture.
                if (!item.pic_key.isNullOrEmpty()) {
                    GlideWrapper.loadImage(item.pic_key, iv)
                    iv.visiable()
                } else {
                    iv.gone()
                }

                helper.setText(R.id.tvTitle,   item.fullname)
                val tvTitle = helper.getView<TextView>(R.id.tvTitle)
                updateTvColor(item.fullname, tvTitle)

                helper.setText(R.id.tvDesc, item.description.orEmpty())
                // In this holder library setGone's flag means "visible", so the description shows
                // only when it is non-empty.
                helper.setGone(R.id.tvDesc, !item.description.isNullOrEmpty())

            }
            TYPE_SEARCH_SCENIC, TYPE_SEARCH_MUSEUM -> {
                val tv_details = helper.getView<TextView>(R.id.tv_details)
                val tv_a = helper.getView<TextView>(R.id.tv_a)
                // rank drives both the visibility and the text of the badge, with empty text for
                // null.
                tv_a.gone(item.rank.isNullOrEmpty())
                tv_a.text = item.rank.orEmpty()

                var iv = helper.getView<RoundedImageView>(R.id.iv)
                val radius = dp(5f)
                iv.setRadius(radius, radius, radius, radius)
                GlideWrapper.loadRounddedCornersImage(item.img_url, iv, 0)

                helper.setText(R.id.tv_name,   item.title)
                val tvName= helper.getView<TextView>(R.id.tv_name)
                updateTvColor(item.title,  tvName)
                val flowLayout = helper.getView<FlowLayout>(R.id.flowLayout)
                // One LayoutParams object serves every tag in this row: 2.5 dp above and below and
                // 5 dp to the right of each tag.
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(0, dp(2.5f).toInt(), dp(5f).toInt(), dp(2.5f).toInt())
                // The tags are rebuilt from scratch on every bind; without this, a recycled row
                // would keep and add to the previous item's tags.
                flowLayout.removeAllViews()
                if (!item.show_tag.isNullOrEmpty()) {
                    item.show_tag.apply {
                        for (tag in this) {
                            val tv = TextView(mContext)
                            tv.setText(tag)
                            tv.setPadding(dp(5f).toInt(), dp(1f).toInt(), dp(5f).toInt(), dp(1f).toInt())
                            tv.setSingleLine()
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                            tv.setBackgroundResource(R.drawable.bg_text_gold_rectangle)
                            tv.setTextColor(toSmyColor(R.color.color_yellow_tag, mContext))
                            tv.setLayoutParams(params)
                            flowLayout.addView(tv, params)
                        }
                    }
                }

                // Four cases for the details line. With both a city and a positive bpots_cnt, say
                // 3, it reads "<city>  |  3个讲解点". With only the count it reads "3个讲解点 ". With only
                // the city it shows the city. With neither, gone() is called on the line.
                if (item.bpots_cnt == 0 && item.city_name.isNullOrEmpty()){
                    tv_details.gone()
                }else{
                    tv_details.visiable()
                    if (item.bpots_cnt > 0 && !item.city_name.isNullOrEmpty()) {
                        // Every segment gets a click span that forwards to setOnItemClick, so a
                        // tap anywhere on the details text acts like a tap on the row.
                        // adapterPosition is read at tap time, which gives the row's current
                        // position.
                        SpanUtils.with(tv_details)
                            .append("${item.city_name}")
                            .setClickSpan(Color.parseColor("#666666"), false) {//点击事件
                                setOnItemClick(tv_details, helper.adapterPosition)
                            }
                            .append("  |  ")
                            .setClickSpan(Color.parseColor("#999999"), false) {
                                setOnItemClick(tv_details, helper.adapterPosition)
                            }
                            .append(item.bpots_cnt.toString()+"个")
                            .setClickSpan(Color.parseColor("#666666"), false) {//点击事件
                                setOnItemClick(tv_details, helper.adapterPosition)
                            }
                            .append("讲解点")
                            .setClickSpan(Color.parseColor("#999999"), false) {
                                setOnItemClick(tv_details, helper.adapterPosition)
                            }
                            .create()

                    } else if (item.bpots_cnt > 0){
                        SpanUtils.with(tv_details)
                            .append(item.bpots_cnt.toString()+"个")
                            .setClickSpan(Color.parseColor("#666666"), false) {//点击事件
                                setOnItemClick(tv_details, helper.adapterPosition)
                            }
                            .append("讲解点 ")
                            .setClickSpan(Color.parseColor("#999999"), false) {
                                setOnItemClick(tv_details, helper.adapterPosition)
                            }.create()
                    }else if (!item.city_name.isNullOrEmpty() ){
                        SpanUtils.with(tv_details)
                            .append("${item.city_name}")
                            .setClickSpan(Color.parseColor("#666666"), false) {//点击事件
                                setOnItemClick(tv_details, helper.adapterPosition)
                            }
                            .create()
                    }
                }


            }
            TYPE_SEARCH_OTHER -> {
                val tv_guider = helper.getView<TextView>(R.id.tv_guider)
                // gone() is called first so that a recycled row shows tv_guider only when this
                // item qualifies.
                tv_guider.gone()
                if (item.type_id == 13) { //如果是导游
                    if (!item.guider_tag.isNullOrEmpty()) {
                        tv_guider.visiable()
                        val layoutSb = StringBuilder()
                        // Joins the tags with commas and no trailing comma; for example
                        // ["a","b","c"] gives "a,b,c".
                        item.guider_tag.forEachIndexed { index, s ->
                            if(index == item.guider_tag.size-1){
                                layoutSb.append(s)
                            }else{
                                layoutSb.append(s+",")
                            }
                        }
                        tv_guider.text = layoutSb.toString()
                    }
                }
                var iv = helper.getView<RoundedImageView>(R.id.iv)
                var iv_video = helper.getView<ImageView>(R.id.iv_video)
                val radius = dp(5f)
                iv.setRadius(radius, radius, radius, radius)
                // Passes a default mipmap to the loader along with img_url.
                GlideWrapper.loadImageDefault(item.img_url, iv, R.mipmap.smy_img_default)

                helper.setText(R.id.tv_name,  item.title)
                val tvName = helper.getView<TextView>(R.id.tv_name)
                updateTvColor(item.title,  tvName)
                // The overlay icon is visible only when type equals the TYPE_OTHER_VIDEO value.
                iv_video.visiable(item.type == "vod_audio")

                val flowLayout = helper.getView<FlowLayout>(R.id.flowLayout)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(0, dp(2.5f).toInt(), dp(5f).toInt(), dp(2.5f).toInt())
                flowLayout.removeAllViews()
                // type_name, when present, always becomes the first tag and uses the blue style,
                // ahead of any show_tag entries.
                if (!item.type_name.isNullOrEmpty()){
                    val tv = TextView(mContext)
                    tv.setText(item.type_name)
                    tv.setPadding(dp(5f).toInt(), dp(1f).toInt(), dp(5f).toInt(), dp(1f).toInt())
                    tv.setSingleLine()
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                    tv.setBackgroundResource(R.drawable.common_shape_corner5_3395dbff)
                    tv.setTextColor(toSmyColor(R.color.color_3dbfd9, mContext))
                    tv.setLayoutParams(params)
                    flowLayout.addView(tv, params)
                }


                // For type_id 18, show_tag entries get the green outlined style; for any other
                // type_id they get the same gold style as the scenic rows.
                if (!item.show_tag.isNullOrEmpty() && item.type_id ==18 ) {
                    item.show_tag.apply {
                        for (tag in this) {
                            val tv = TextView(mContext)
                            tv.setText(tag)
                            tv.setPadding(dp(5f).toInt(), dp(1f).toInt(), dp(5f).toInt(), dp(1f).toInt())
                            tv.setSingleLine()
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                            tv.setBackgroundResource(R.drawable.common_shape_e2f3e2_4071cf_line_05_corner_4)
                            tv.setTextColor(toSmyColor(R.color.color_1bc76f, mContext))
                            tv.setLayoutParams(params)
                            flowLayout.addView(tv, params)
                        }
                    }
                }else if (!item.show_tag.isNullOrEmpty()){
                    item.show_tag.apply {
                        for (tag in this) {
                            val tv = TextView(mContext)
                            tv.setText(tag)
                            tv.setPadding(dp(5f).toInt(), dp(1f).toInt(), dp(5f).toInt(), dp(1f).toInt())
                            tv.setSingleLine()
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                            tv.setBackgroundResource(R.drawable.bg_text_gold_rectangle)
                            tv.setTextColor(toSmyColor(R.color.color_yellow_tag, mContext))
                            tv.setLayoutParams(params)
                            flowLayout.addView(tv, params)
                        }
                    }
                }

            }

            TYPE_SEARCH_MORE -> {
                var tv_more = helper.getView<TextView>(R.id.tv_more)
                // Shows level − 3 when level is above 3, otherwise level itself: level 5 gives
                // "展开剩余2个", and level 2 also gives "展开剩余2个".
                if (item.level >3)  tv_more.text = ("展开剩余" + (item.level - 3) + "个")  else   tv_more.text = "展开剩余" + item.level +"个"
            }
            TYPE_SEARCH_MORE_LIMIT -> {
                var tv_more  = helper.getView<TextView>(R.id.tv_more)
                val iv_smy_arrow_down = helper.getView<ImageView>(R.id.iv_smy_arrow_down)

                // Holders are pooled per item type, so this 180° arrow turn never reaches a
                // TYPE_SEARCH_MORE row, even though the two types share a layout.
                iv_smy_arrow_down.setRotation(180f)
                tv_more.text = "收起"
            }
            TYPE_SEARCH_OLD_BUILD ->{
                val tv_details = helper.getView<TextView>(R.id.tv_details)
                // Here the details line shows only city_name, with no bpots_cnt segment and no
                // click spans.
                tv_details.text =item.city_name.orEmpty()

                val tv_a = helper.getView<TextView>(R.id.tv_a)
                tv_a.gone(item.rank.isNullOrEmpty())
                tv_a.text = item.rank.orEmpty()

                var iv = helper.getView<RoundedImageView>(R.id.iv)
                val radius = dp(5f)
                iv.setRadius(radius, radius, radius, radius)
                GlideWrapper.loadRounddedCornersImage(item.img_url, iv, 0)
                helper.setText(R.id.tv_name,  item.title)
                val tvName= helper.getView<TextView>(R.id.tv_name)
                updateTvColor(item.title,  tvName)
                val flowLayout = helper.getView<FlowLayout>(R.id.flowLayout)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(0, dp(2.5f).toInt(), dp(5f).toInt(), dp(2.5f).toInt())
                flowLayout.removeAllViews()

                // The first tag always comes from is_show_tag: 1 gives "现存" in the green style,
                // and every other value gives "已毁" in the grey style.
                val tv = TextView(mContext)
                if (item.is_show_tag==1){
                    tv.setText( "现存")
                    tv.setBackgroundResource(R.drawable.shape_corner4_141bc76f)
                    tv.setTextColor(toSmyColor(R.color.color_1bc76f, mContext))
                }else{
                    tv.setText( "已毁")
                    tv.setBackgroundResource(R.drawable.shape_corner4_eeeeee)
                    tv.setTextColor(toSmyColor(R.color.color_999999, mContext))
                }
                tv.setPadding(dp(5f).toInt(), dp(1f).toInt(), dp(5f).toInt(), dp(1f).toInt())
                tv.setSingleLine()
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                tv.setLayoutParams(params)
                flowLayout.addView(tv, params)


                // The paint is set up to match the 10dip tag text before any width is measured,
                // and "现存" is measured as the width of that first tag.
                paint.setTextAlign(Paint.Align.LEFT)
                paint.setTextSize(textSize)
                paint.setTypeface(typeface)
                val textWidth = paint.measureText("现存")

                if (!item.show_tag.isNullOrEmpty()) {
                    // Only add tags while they still fit in the remaining row width
                    val length =
                        ScreenUtils.getAppScreenWidth()-dp(15) * 2 - dp(10) * 2 - dp(72) - textWidth
                    var usedLength = 0f

                    item.show_tag.apply {
                        for (tag in this) {
                            // Blank and null tags are skipped without using any of the budget.
                            if (!tag.isNullOrBlank()) {
                                val text = paint.measureText(tag)
                                // Each tag costs its text width plus dp(15) and is added only if
                                // the running total stays strictly below the budget. Because the
                                // loop does not stop, a short tag after a skipped long one can
                                // still be added.
                                if (length > usedLength+ text + dp(15)){
                                    usedLength+=text+dp(15)
                                    val tvgold = TextView(mContext)
                                    tvgold.setText(tag)
                                    tvgold.setPadding(dp(5f).toInt(), dp(1f).toInt(), dp(5f).toInt(), dp(1f).toInt())
                                    tvgold.setSingleLine()
                                    tvgold.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                                    tvgold.setBackgroundResource(R.drawable.bg_text_gold_rectangle)
                                    tvgold.setTextColor(toSmyColor(R.color.color_yellow_tag, mContext))
                                    tvgold.setLayoutParams(params)
                                    flowLayout.addView(tvgold, params)
                                }

                            }
                        }
                    }
                }
            }

            // Binds the same way as TYPE_SEARCH_GOLD_SAY on the same layout, but sets no click
            // listeners on the card or the image.
            TYPE_SEARCH_YX -> {
                val radius = dp(5f)
                val llprice = helper.getView<LinearLayout>(R.id.llprice)
                val iv = helper.getView<RoundedImageView>(R.id.iv)
                iv.setRadius(radius, radius, radius, radius)
                GlideWrapper.loadRounddedCornersImage(item.horizontal_pic, iv, 5)
                helper.setText(R.id.nameTv, item.product_name)
                val nameTv = helper.getView<TextView>(R.id.nameTv)
                val llLocation = helper.getView<LinearLayout>(R.id.llLocation)
                val tvLocation = helper.getView<TextView>(R.id.tvLocation)
                updateTvColor(item.product_name, nameTv)
                helper.setText(R.id.priceTv, item.min_price.orEmpty())
                // The price block is visible only when min_price is non-empty, and the location
                // row only when city_name is non-empty.
                if (item.min_price.isNullOrEmpty()) llprice.gone() else llprice.visiable()
                llLocation.visiable(!item.city_name.isNullOrEmpty())
                tvLocation.text = item.city_name.orEmpty()

            }
        }
    }
}
