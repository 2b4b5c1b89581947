/*
 * Builds and drives a RecyclerView header with two switchable tabs, a painting tab and a daily
 * tab, each showing its own item view inside one inflated layout. getView must run first: it
 * inflates the layout, stores it in headerView and wires the tab clicks that swap visibility,
 * indicator images, text colours and mType. The data and title setters all look up child views
 * through headerView, so before getView they silently do nothing. mType, changed by tab clicks or
 * setMType, decides where the title view's "all" link navigates.
 */
package com.calberel.smy_homepage.adapter.header.narration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.ui.activity.AllPaintingActivity
import com.bratetra.basecomponet.common.bean.BaoBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.gone
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable

class PaintingHeader(var context: Context, var recyclerView: RecyclerView) {
    /**
     * The cast runs at construction, so passing a non-Activity Context throws ClassCastException
     * immediately.
     */
    var activity = context as Activity

    private var mType = 0//0代表绘画，1代表每日

    fun getPro_id(): Int = pro_id

    fun setPro_id(pro_id: Int) {
        this.pro_id = pro_id
    }

    private var pro_id: Int = 0

    private var layoutInflater: LayoutInflater? = null

    private var headerView: View? = null

    private var paintTv: TextView? = null
    private var dayTv: TextView? = null

    /**
     * Holds exactly two entries, one per tab; the first is marked checked in init, and the list is
     * exposed read-only through getMMenuLists.
     */
    private val mMenuLists = mutableListOf<Menu_list>(Menu_list(), Menu_list())

    init {
        mMenuLists[0].check = true
    }

    fun getLayoutInflater(): LayoutInflater? = layoutInflater

    fun setLayoutInflater(layoutInflater: LayoutInflater?) {
        this.layoutInflater = layoutInflater
    }

    fun getHeaderView(): View? = headerView

    fun setHeaderView(headerView: View?) {
        this.headerView = headerView
    }

    fun getPaintTv(): TextView? = paintTv

    fun setPaintTv(paintTv: TextView?) {
        this.paintTv = paintTv
    }

    fun getDayTv(): TextView? = dayTv

    fun setDayTv(dayTv: TextView?) {
        this.dayTv = dayTv
    }

    fun getMType(): Int = mType

    fun setMType(mType: Int) {
        this.mType = mType
    }


    fun getView() :View{
        layoutInflater = LayoutInflater.from(context)
        // Inflated against the RecyclerView with attachToRoot false so it gets that parent's
        // layout params without being added; the caller must add it as the header.
        val view = (activity.layoutInflater.inflate(
            R.layout.home_painting_header, recyclerView, false))
        headerView  = view
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.showAllTextView()
        // mType is read when the link is clicked, not when it is wired: 0 opens
        // AllPaintingActivity, 1 routes to the BaoListNewActivity path, and any other value does
        // nothing.
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.
        onClickAllTextView {
            if(mType==0){
                val intent = Intent(activity, AllPaintingActivity::class.java)
                activity.startActivity(intent)
            }else if(mType==1){
                AppRouter.getInstance().build("/home/path/BaoListNewActivity").navigation(context)
            }
        }

        paintTv = view.findViewById(R.id.tv_paint)
        dayTv = view.findViewById(R.id.tv_day)
        val iv_left = view.findViewById<ImageView>(R.id.iv_left)
        val iv_right = view.findViewById<ImageView>(R.id.iv_right)
        paintTv?.performClick()


        // Painting tab: the right indicator becomes INVISIBLE rather than GONE so both indicators
        // keep their space, the daily item is removed from layout, and mType switches to 0 so the
        // "all" link follows this tab.
        paintTv?.setOnClickListener {
            iv_left.visibility = View.VISIBLE
            iv_right.visibility = View.INVISIBLE
            view.findViewById<View>(R.id.painting_item)?.visiable()
            view.findViewById<View>(R.id.item_day)?.gone()
            mType = 0
            paintTv?.setTextColor(R.color.color_1bc76f.toSmyColor(activity))
            dayTv?.setTextColor(R.color.color_666666.toSmyColor(activity))
        }
        // Mirror of the painting handler: swaps indicators, items and highlight colours, and sets
        // mType to 1.
        dayTv?.setOnClickListener{
            iv_left.visibility = View.INVISIBLE
            iv_right.visibility = View.VISIBLE
            view.findViewById<View>(R.id.painting_item)?.gone()

            view.findViewById<View>(R.id.item_day)?.visiable()
            mType = 1
            paintTv?.setTextColor(R.color.color_666666.toSmyColor(activity))
            dayTv?.setTextColor(R.color.color_1bc76f.toSmyColor(activity))
        }
        return view
    }

    fun getMMenuLists(): List<Menu_list> = mMenuLists


    fun refershTitlePaint(menu: String) {
        paintTv?.text = menu
    }
    fun refershTitleDay(menu: String) {
        dayTv?.text = menu
    }



    /**
     * The counter maps only the first two entries, so a list of three titles A, B, C sets paint to
     * A and day to B and ignores C. A null or empty list leaves both texts unchanged.
     */
    fun setTitleData(list: List<Menu_list>?) {
        var i = 0
        list?.forEach {
            when (i++) {
                0 -> {
                    getPaintTv()?.text = it.title
                }
                1 -> {
                    getDayTv()?.text = it.title
                }
            }
        }
    }

    /**
     * Fills the daily item only. Every lookup goes through item_day because both items reuse the
     * same child ids.
     */
    fun setData(bean: BaoBean) {
        val ivCover = headerView?.findViewById<View>(R.id.item_day)?.findViewById<ImageView>(R.id.iv_cover)
        GlideWrapper.loadImage(bean.small_img, ivCover)
        headerView?.findViewById<View>(R.id.item_day)?.findViewById<TextView>(R.id.tv_title)?.text =
            bean.title
        headerView?.findViewById<View>(R.id.item_day)?.findViewById<TextView>(R.id.tv_title)?.text =
            bean.title
        val tvLocation = headerView?.findViewById<View>(R.id.item_day)?.findViewById<TextView>(R.id.tv_location)
        // SpanUtils applies the following setters to the most recent append, so only the "  藏"
        // suffix gets the green click colour and bold, not the museum name.
        SpanUtils
            .with(tvLocation)
            .append(bean.museum)
            .append("  藏")
            .setClickSpan(
                Color.parseColor("#1BC76F"),
                false, null
            )
            .setBold()
            .create()
        val tvShowAll = headerView?.findViewById<View>(R.id.item_day)?.findViewById<TextView>(R.id.tvShowAll)
        // Routes to the same path as the title link does when mType is 1.
        tvShowAll?.setOnClickListener {
            AppRouter.getInstance().build("/home/path/BaoListNewActivity").navigation(context)
        }
        ivCover?.setOnClickListener {
            AppRouter.getInstance().build("/home/path/BaoGalleryActivity").navigation()
        }
    }

    /**
     * tv_name exists in both items, so the lookup is scoped to painting_item to avoid hitting the
     * daily one.
     */
    fun setPainTitle(title: String) {
        headerView?.findViewById<View>(R.id.painting_item)?.findViewById<TextView>(R.id.tv_name)?.text =
            title
    }

    fun setDayTitle(title: String) {
        headerView?.findViewById<View>(R.id.item_day)?.findViewById<TextView>(R.id.tv_name)?.text =
            title
    }

    /**
     * Painting counterpart of setData with the same layout lookups, but "show all" opens
     * AllPaintingActivity directly and the cover routes to the painting gallery path.
     */
    fun setPaintData(bean: BaoBean) {
        val ivCover = headerView?.findViewById<View>(R.id.painting_item)?.findViewById<ImageView>(R.id.iv_cover)
        GlideWrapper.loadImage(bean.small_img, ivCover)
        headerView?.findViewById<View>(R.id.painting_item)?.findViewById<TextView>(R.id.tv_title)?.text =
            bean.title
        headerView?.findViewById<View>(R.id.painting_item)?.findViewById<TextView>(R.id.tv_title)?.text =
            bean.title
        val tvLocation = headerView?.findViewById<View>(R.id.painting_item)?.findViewById<TextView>(R.id.tv_location)
        SpanUtils
            .with(tvLocation)
            .append(bean.museum)
            .append("  藏")
            .setClickSpan(
                Color.parseColor("#1BC76F"),
                false, null
            )
            .setBold()
            .create()
        val tvShowAll =
            headerView?.findViewById<View>(R.id.painting_item)?.findViewById<TextView>(R.id.tvShowAll)

        tvShowAll?.setOnClickListener {
            val intent = Intent(activity, AllPaintingActivity::class.java)
            activity.startActivity(intent)
        }
        ivCover?.setOnClickListener {
            AppRouter.getInstance().build("/home/path/PaintingGalleryActivity").navigation()
        }
    }




    /**
     * Title and subtitle belong to the shared title view, so they stay the same whichever tab is
     * active.
     */
    fun setTitle(title: String) {
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmyTitle(title)
    }

    fun setSubTitle(title: String) {
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmySubTitle(title)
    }

    fun showTab(position: Int) {
    }
}
