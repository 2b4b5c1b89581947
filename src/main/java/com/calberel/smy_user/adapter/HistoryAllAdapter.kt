/*
 * Binds a mixed browsing-history list in which each FabulousDto.Items reports its own item type,
 * and that type selects both the layout and the binding branch. The init block registers eight
 * type codes against layouts. Scenic and museum items share one layout, and the two "more" rows
 * share another. convert then fills the views per type: title rows, picture cards, audio cards
 * with an inline tag, course cards with up to two tags, expand or collapse footer rows, and
 * building cards that rebuild a row of tag chips on every bind.
 */
package com.calberel.smy_user.adapter

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.common.dto.FabulousDto
import com.calberel.smy_user.R
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.toSmyColor
import com.zhy.view.flowlayout.FlowLayout
import java.util.regex.Pattern

/**
 * 历史足迹全部适配器，多类型布局
 */


class HistoryAllAdapter : BaseMultiItemQuickAdapter<FabulousDto.Items, BaseViewHolder>(null) {


    /**
     * Item type codes. Each FabulousDto.Items must return one of these from getItemType, because
     * convert has no branch for any other value and leaves that row unbound.
     */
    companion object {
        const val TYPE_HISTORY_TITLE = 1
        const val TYPE_HISTORY_SCENIC = 2
        const val TYPE_HISTORY_MUSEUM = 3
        const val TYPE_HISTORY_FM = 4
        const val TYPE_HISTORY_COURSE = 5

        const val TYPE_HISTORY_MORE = 6
        const val TYPE_HISTORY_MORE_LIMIT = 7

        const val   TYPE_HISTORY_OLD_BUILD=8
    }


    /**
     * Matches one ASCII letter. The FM branch applies it to each single-character slice of a tag,
     * so a match means that character is a Latin letter.
     */
    var p = Pattern.compile("[a-zA-Z]") //用于匹配英文字母



    /**
     * Maps each type code to its layout. Since the item type is also the RecyclerView view type,
     * holders are pooled separately for each code, even where two codes use the same layout.
     */
    init {
        addItemType(TYPE_HISTORY_TITLE, R.layout.adapter_type_history_title)
        addItemType(
            TYPE_HISTORY_SCENIC,
            R.layout.my_service_jq
        )
        addItemType(
            TYPE_HISTORY_MUSEUM,
            R.layout.my_service_jq
        )
        addItemType(
            TYPE_HISTORY_FM,
            R.layout.my_service_fm
        )
        addItemType(
            TYPE_HISTORY_COURSE,
            R.layout.my_service_kc
        )

        addItemType(
            TYPE_HISTORY_MORE,
            R.layout.adapter_type_history_more
        )

        addItemType(
            TYPE_HISTORY_MORE_LIMIT,
            R.layout.adapter_type_history_more
        )

        addItemType(
            TYPE_HISTORY_OLD_BUILD,
            R.layout.adapter_type_history_old_build
        )
    }

    override fun convert(helper: BaseViewHolder, item: FabulousDto.Items) {
        when (item.getItemType()) {
            TYPE_HISTORY_TITLE -> {
                helper.setText(R.id.tvTitle, item.title)
            }

            // Scenic and museum rows bind the same fields. The subtitle joins the country and the
            // province with a middle dot.
            TYPE_HISTORY_SCENIC,
            TYPE_HISTORY_MUSEUM -> {

                GlideWrapper.loadRoundImage( mContext, item.img_url, helper.getView<ImageView>(R.id.img), 6)
                helper.setText(R.id.tvTitle, item.title)
                helper.setText(R.id.tvJjdCount, "" + item.bpots_cnt + "个讲解点")
                helper.setText(
                    R.id.tv_address,
                    "" + item.country_name + "·" + item.province_name
                )
            }

            TYPE_HISTORY_FM -> {
                val tvAlbumTitle = helper.getView<TextView>(R.id.tvTitle)
                val imgFM = helper.getView<ImageView>(R.id.img)
                GlideWrapper.loadRoundImage(mContext,item.img_url,imgFM,6)
                val tvTag = helper.getView<TextView>(R.id.tvTag)

                //获取title
                var title: String = ""

                //用空格占据预留位置

                if (item.tags != null && item.tags.size > 0) {
                    tvTag.text = item.tags[0]
                    tvTag.visibility = View.VISIBLE
                    // Builds leading padding from the first tag: three spaces, then two for each
                    // ASCII letter and three for each other character. For a tag "AB" that gives
                    // 3+2+2 = 7 spaces, and for a two-character non-Latin tag it gives 3+3+3 = 9.
                    // The padding scales with the tag's length.
                    title += "   "
                    for (i in 0 until item.tags[0].length) {
                        if (p.matcher(
                                item.tags[0].substring(i, i + 1)
                            ).find()
                        ) {
                            title += "  "
                        } else {
                            title += "   "
                        }
                    }
                } else {
                    tvTag.visibility = View.GONE
                }


                // With no tags the padding stays empty, the tag view is hidden, and the title is
                // shown unchanged.
                tvAlbumTitle.text = title + item.title

                helper.setText(R.id.tv_address, "专辑：" + item.album_title)

            }

            TYPE_HISTORY_COURSE -> {
                GlideWrapper.loadRoundImage( mContext, item.img_url, helper.getView<ImageView>(R.id.img), 6)
                helper.setText(R.id.tvTitle, item.title)
                // Both tag views are hidden first so a recycled holder does not keep an earlier
                // item's tags. Only indexes 0 and 1 are shown, and any further tags are ignored.
                helper.setVisible(R.id.tvTag1, false)
                helper.setVisible(R.id.tvTag2, false)
                if (item.tags != null) {
                    for (i in 0 until item.tags.size) {
                        when (i) {
                            0 -> {
                                helper.setText(R.id.tvTag1, item.tags[i])
                                helper.setVisible(R.id.tvTag1, true)
                            }
                            1 -> {
                                helper.setText(R.id.tvTag2, item.tags[i])
                                helper.setVisible(R.id.tvTag2, true)
                            }
                        }
                    }
                }
            }

            TYPE_HISTORY_MORE->{
                val tvMore = helper.getView<TextView>(R.id.tv_more)
                // Counts above three show itemNum minus 3; for example, itemNum 5 shows a
                // remaining count of 2. Counts of three or less show itemNum itself.
                if(item.itemNum>3){
                    tvMore.text = "展开剩余"+(item.itemNum-3)+"个"
                }else{
                    tvMore.text = "展开剩余"+item.itemNum+"个"
                }
            }

            TYPE_HISTORY_MORE_LIMIT->{
                val tvMore = helper.getView<TextView>(R.id.tv_more)
                val ivDroup = helper.getView<ImageView>(R.id.iv_smy_arrow_down)
                // Flips the shared arrow icon for the collapse row. The rotation is never reset,
                // but MORE rows are pooled under their own view type, so they never get a rotated
                // holder.
                ivDroup.rotation = 180f
                tvMore.text = "收起"
            }

            TYPE_HISTORY_OLD_BUILD->{

                val tvDetails = helper.getView<TextView>(R.id.tv_details)
                tvDetails.text = item.city_name?:""

                val tvCate = helper.getView<TextView>(R.id.tv_a)
                // Hides the category label when cate_str is null or empty.
                tvCate.gone(item.cate_str.isNullOrEmpty())
                tvCate.text = item.cate_str?:""



                val img = helper.getView<ImageView>(R.id.iv)
                GlideWrapper.loadRoundImage( mContext, item.img_url, img, 6)

                helper.setText(R.id.tv_name,item.title)

                val flowLayout = helper.getView<FlowLayout>(R.id.flowLayout)
                // One LayoutParams instance is shared by every chip added below, so all chips get
                // the same margins.
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                lp.setMargins(0, dp(2.5f), dp(5f), dp(2.5f))

                // Clears chips from the previous bind, since a recycled holder still has them.
                // Without this step the chips would pile up on each rebind.
                flowLayout.removeAllViews()

                val  txtStatus =   TextView(mContext)
                // The status chip is always the first chip. An is_exit value of exactly 1 picks
                // the first style, and any other value picks the second.
                if (item.is_exit == 1){
                    txtStatus.setText("现存")
                    txtStatus.setBackgroundResource(R.drawable.shape_corner4_141bc76f)
                    txtStatus.setTextColor(R.color.color_1bc76f.toSmyColor(mContext))

                }else{
                    txtStatus.setText("已毁")
                    txtStatus.setBackgroundResource(R.drawable.shape_corner4_eeeeee)
                    txtStatus.setTextColor(R.color.color_999999.toSmyColor(mContext))
                }

                txtStatus.setPadding(dp(5f), dp(1f),dp(5f), dp(1f) )
                txtStatus.setSingleLine()
                txtStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                txtStatus.setLayoutParams(lp)
                flowLayout.addView(txtStatus, lp)

                item.show_tag?.let { tags ->

                    if (!tags.isEmpty()){

                        for (  tag in tags.iterator()){
                            // Null or blank tags are skipped, and an empty show_tag list adds no
                            // chips after the status chip.
                            if (!tag.isNullOrBlank()){
                                val textView = TextView(mContext)
                                textView.setText(tag)
                                textView.setPadding(dp(5f), dp(1f),dp(5f), dp(1f))
                                textView.setSingleLine()
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                                textView.setBackgroundResource(R.drawable.bg_text_gold_rectangle)
                                textView.setTextColor(R.color.color_yellow_tag.toSmyColor(mContext))
                                textView.setLayoutParams(lp)
                                flowLayout.addView(textView, lp)
                            }
                        }
                    }
                }
            }

        }
    }
}
