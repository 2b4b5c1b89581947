/*
 * Builds the impressions header for the destination page: a title, a horizontal row of impression
 * categories and an empty-state view, backed by a DestViewModel. getView must run before the other
 * methods, because their view lookups go through headerView and change nothing while it is null.
 * setData selects the first category and requests its impressions, and each tap on a category
 * resets the fragment's page to 1 and requests that category. The fragment's city_id, page and
 * area_city_id fields are the state shared with those requests. setBottomContentRvData then
 * decides whether the empty layout is shown.
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_basemodule.widght.adapter.FmTitleProLineAdapter
import com.calberel.smy_destination.R
import com.calberel.smy_destination.ui.fragment.DestinationDetailsFragment
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.common.bean.CommentBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.ex.gone
import com.bratetra.ex.visiable
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 目的地主页的印象组
 */
class ImpressionHeader(var context: Context, val recyclerView: SwipeRecyclerView, viewModel: DestViewModel?, var mDestinationDetailsFragment: DestinationDetailsFragment) {
    var headerView: View? = null
    /**
     * Set in init by casting context, so the constructor throws ClassCastException unless context
     * is an Activity.
     */
    var activity: Activity
    var layoutInflater: LayoutInflater? = null
    /**
     * The !! makes construction throw NullPointerException when no view model is passed.
     */
    var viewModel: DestViewModel = viewModel!!

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // Inflated against recyclerView so layout params fit it, but not attached (false), leaving
        // the list to add the header.
        val view = activity.layoutInflater.inflate(
                R.layout.dest_head_impression,
                recyclerView,
                false
            )
        headerView = view
        return view
    }

    fun setTitleData(s: String?) {
        if (headerView == null) {
            return
        }

        (headerView!!.findViewById<View>(R.id.shtv) as SmyHomeTitleView?)?.setSmyTitle(s)
    }

    /**
     * Each call installs a fresh adapter and a horizontal LinearLayoutManager on rec_title, so the
     * previous selection state is dropped.
     */
    fun setData(list: List<Menu_list>?) {
        val adapter = FmTitleProLineAdapter(context)
        (headerView?.findViewById<View>(R.id.rec_title) as RecyclerView?)?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        (headerView?.findViewById<View>(R.id.rec_title) as RecyclerView?)?.adapter = adapter

        // Null or empty input still reaches the adapter, but hides both the empty layout and the
        // title, and sends no request.
        if (list == null||list.isNullOrEmpty()) {
            adapter.setNewData(list)
            headerView?.findViewById<View>(R.id.layout_empty)?.gone()
            (headerView?.findViewById<View>(R.id.shtv) as SmyHomeTitleView?)?.gone()
            return
        }
        (headerView?.findViewById<View>(R.id.shtv) as SmyHomeTitleView?)?.visiable()
        //默认选中第一个
        list[0].check = true
        // Uses the fragment's current page, not a reset value, for the first category's load.
        viewModel.city_impression_list(
            mDestinationDetailsFragment.city_id,
            mDestinationDetailsFragment.page,
            list[0].id
        )
        adapter.setNewData(list)
        adapter.setOnItemChildClickListener { _, view: View?, position: Int ->
            when (view?.id) {
                R.id.tvcate -> {
                    // Every item's check flag is rewritten, so exactly one stays selected; with 3
                    // items and a tap on position 2 the flags become false, false, true.
                    for (i in 0 until list.size) {
                        if (i == position) {
                            // The page reset and area_city_id are stored before the request, so
                            // the request and later paging use the new category.
                            mDestinationDetailsFragment.page = 1
                            mDestinationDetailsFragment.area_city_id = list[i].id
                            viewModel.city_impression_list(
                                mDestinationDetailsFragment.city_id,
                                mDestinationDetailsFragment.page,
                                list[i].id
                            )
                        }
                        list[i].check = (i == position)
                    }
                    adapter.notifyDataSetChanged()

                }
            }
        }
    }

    /**
     * Hides the empty layout first, then shows it only when page is 1 and the list is null or
     * empty; an empty later page leaves it hidden.
     */
    fun setBottomContentRvData(list: List<CommentBean>?) {
        headerView?.findViewById<View>(R.id.layout_empty)?.gone()
        if (mDestinationDetailsFragment.page == 1)
            if (list.isNullOrEmpty()) {
                headerView?.findViewById<View>(R.id.layout_empty)?.visiable()
            }
    }

    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        viewModel?.comment_list(
            mDestinationDetailsFragment.city_id,
            ++mDestinationDetailsFragment.page,
            mDestinationDetailsFragment.area_city_id
        )
    }

    init {
        activity = context as Activity
    }
}
