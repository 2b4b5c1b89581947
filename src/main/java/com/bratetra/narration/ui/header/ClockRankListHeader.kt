/*
 * Builds a list header for the check-in ranking. The header has a title and subtitle, a styled
 * total of people who checked in, a pile of avatar images, and a clickable rank list. getView
 * inflates the layout, and setData must come after it because every widget is looked up inside
 * headerView. setData takes the title text from the "hot_list" entry of the menu list, the count
 * and avatars from ClockHotInfoBean, and the rows from the RankBean list. Tapping a row opens one
 * of two ranking screens through AppRouter, depending on the row's is_5a flag.
 */
package com.bratetra.narration.ui.header

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.calberel.smy_basemodule.widght.adapter.ClockRankAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.ClockHotInfoBean
import com.bratetra.basecomponet.common.bean.RankBean
import com.bratetra.basecomponet.common.view.widget.HeaderItem
import com.bratetra.basecomponet.common.view.widget.PileLayout
import com.bratetra.basecomponet.download.bean.CommonMenuTitle
import com.bratetra.narration.R
import com.bratetra.narration.viewmodel.NarrationVIewModel

class ClockRankListHeader(context: Context, recyclerView: RecyclerView, viewModel: NarrationVIewModel?) {
    var context: Context
    var activity: Activity
    var headerView: View? = null
    var recyclerView: RecyclerView
    var viewModel: NarrationVIewModel
    var pro_id: Int=0
    var layoutInflater: LayoutInflater? = null

    init {
        this.context = context
        activity = context as Activity
        this.recyclerView = recyclerView
        // A null view model fails here with a NullPointerException.
        this.viewModel = viewModel!!
    }

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // attachToRoot is false, so the RecyclerView supplies layout params only and the caller
        // adds the returned view.
        headerView = activity.layoutInflater.inflate(
            R.layout.head_clock_rank,
            recyclerView,
            false
        )
        return headerView!!
    }

    fun setData(clockHotInfoBean: ClockHotInfoBean?, items: List<RankBean>?, rankTypelist: List<CommonMenuTitle>?) {
        // return@forEach skips only the current entry. A "hot_list" entry with a blank subtitle
        // hides the subtitle and leaves the title as it was. If several entries match, the last
        // one's text wins.
        rankTypelist?.forEach {
            if (it.key=="hot_list"){
                if (it.sub_title==null||it.sub_title.isBlank()){
                    headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility=View.GONE
                    return@forEach
                }
                headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility=View.VISIBLE
                headerView?.findViewById<TextView>(R.id.tv_title)?.text = it.name
                headerView?.findViewById<TextView>(R.id.subTitleTv)?.text = it.sub_title
            }
        }
        if (clockHotInfoBean != null) {
            // Any exception while building the count text or the avatars is printed and swallowed.
            // The remaining steps in this block are skipped, but the rank list below is still
            // filled.
            try {
                // Produces "全球已有 N 人打卡". The number is green at 18sp and the surrounding text is
                // grey at 12sp; the true argument makes those sizes sp.
                SpanUtils.with(headerView?.findViewById(R.id.tv_clock_num))
                    .append("全球已有").setForegroundColor(Color.parseColor("#666666"))
                    .setFontSize(12, true)
                    .append(" " + clockHotInfoBean.num + " ")
                    .setForegroundColor(Color.parseColor("#1BC76F"))
                    .setFontSize(18, true)
                    .append("人打卡").setForegroundColor(Color.parseColor("#666666"))
                    .setFontSize(12, true)
                    .create()
                // Clears the pile first, so a repeated setData call replaces the avatars instead
                // of stacking them.
                headerView?.findViewById<PileLayout>(R.id.pile_layout)?.removeAllViews()
                // Null URLs are skipped, so the pile can hold fewer images than the list has
                // entries.
                clockHotInfoBean.img_url.forEach {
                    if (it!=null){
                        setImageView(it)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //排行榜数据，可能为空也可能不为空
        if (items != null) {
            // Creates a fresh adapter on every call. A null item list leaves the previous adapter
            // in place.
            val adapter = ClockRankAdapter()
            headerView?.findViewById<RecyclerView>(R.id.rec_rank)?.adapter = adapter
            adapter.setNewData(items)
            adapter.setOnItemClickListener { adapter, view, position ->
                val itemBean = items[position]
                // A 5A row opens Rank5AListActivity with type set to request_type. Any other row
                // opens RankListActivity with from set to type and id set to the row's id.
                if (itemBean.is_5a == 1) {
                    AppRouter.getInstance().build("/course/path/Rank5AListActivity")
                        .withInt("type", itemBean.request_type)
                        .navigation(activity)
                } else {
                    val from = itemBean.type
                    AppRouter.getInstance().build("/course/path/RankListActivity")
                        .withInt("from", from).withInt("id", itemBean.id)
                        .navigation(activity)
                }
            }
        }

    }


    /**
     * Wraps one URL in a HeaderItem and appends it to the pile. Nothing is added if the header has
     * not been inflated yet.
     */
    fun setImageView(imgUrl: String) {
        val item = HeaderItem(activity)
        item.setData(imgUrl)
        headerView?.findViewById<PileLayout>(R.id.pile_layout)?.addView(item)
    }

}
