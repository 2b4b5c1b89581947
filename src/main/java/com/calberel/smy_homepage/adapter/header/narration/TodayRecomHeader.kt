/*
 * Inflates a daily recommendation header and fills its title, author and cover from a BaoBean.
 * getView must run before setData, or only the bean is stored and no view changes. A type of 1,
 * set before setData, adds a 5dp left margin to two labels. Double-tapping the cover marks the
 * stored bean as unlocked and as head, then posts it on the default EventBus.
 */
package com.calberel.smy_homepage.adapter.header.narration

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.bratetra.basecomponet.common.bean.BaoBean
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.setDoubleClickListener
import com.calberel.smy_homepage.R
import org.greenrobot.eventbus.EventBus

/**
 * 今日推荐
 */
class TodayRecomHeader(context: Context, recyclerView: RecyclerView) {

    var context: Context
    var activity: Activity
    var recyclerView: RecyclerView

    /**
     * Only the value 1 changes the layout here; every other value leaves the margins as inflated.
     */
    private var type: Int=0

    fun getType(): Int=type

    fun setType(type: Int){
        this.type=type
    }

    init {
        this.context = context
        // Throws ClassCastException when context is not an Activity.
        this.activity = context as Activity
        this.recyclerView = recyclerView
    }

    private var layoutInflater: LayoutInflater? = null

    private var headerView: View? = null

    /**
     * Holds the bean from the latest setData call; the double-tap listener reads it when the tap
     * happens, not when the listener is set.
     */
    private var mBean:BaoBean? =null

    fun getLayoutInflater(): LayoutInflater?{
        return layoutInflater
    }

    fun setLayoutInflater(layoutInflater: LayoutInflater?){
        this.layoutInflater = layoutInflater
    }

    fun getHeaderView(): View?{
        return headerView
    }

    fun setHeaderView(headerView: View?){
        this.headerView = headerView
    }

    fun getView(): View {
        //获取LayoutInflater
        this.layoutInflater = LayoutInflater.from(context)

        //绑定布局
        val view = activity.layoutInflater.inflate(R.layout.header_today_recom, recyclerView, false)
        // Kept so setData can look up the child views.
        headerView = view
        return view
    }

    /**
     * 设置数据
     */
    @SuppressLint("SetTextI18n")
    fun setData(bean: BaoBean?) {
        mBean = bean
        bean?.apply {
            headerView?.findViewById<TextView>(R.id.tv_title)?.text = title
            headerView?.findViewById<TextView>(R.id.tv_author)?.text = author
            // Corner radius 3 rounds the cover.
            GlideWrapper.loadRounddedCornersImage(
                    middling_img,
                    headerView?.findViewById<ImageView>(R.id.iv_cover),
                    3
            )

            // Converts 5dp to pixels for the device density.
            val margin = ConvertUtils.dp2px(5f)
            if (this@TodayRecomHeader.type==1) {
                val tvRecom = headerView?.findViewById<TextView>(R.id.tv_recom)
                // If either label is missing from the layout, the cast to the non-null type
                // throws.
                val paramsTv = tvRecom?.layoutParams as ConstraintLayout.LayoutParams
                paramsTv.leftMargin = margin
                val tvRecomPast = headerView?.findViewById<TextView>(R.id.tv_recom_past)
                val paramsPast = tvRecomPast?.layoutParams as ConstraintLayout.LayoutParams
                paramsPast.leftMargin = margin
            }
            /**
             * 双击图片
             */
            headerView?.findViewById<ImageView>(R.id.iv_cover)?.setDoubleClickListener {
                // A null bean posts no event.
                mBean?.let {
                    // The flags are set on the stored bean itself, so subscribers receive this
                    // same instance with both flags true.
                    it.setUn_lock(true)
                    it.setHead(true)
                    EventBus.getDefault().post(it)
                }
            }
        }
    }

}
