/*
 * Builds and fills the header of a city destination screen: a horizontal row of tag chips above a
 * swipe list of impression comments. getView must run first, since every later view lookup goes
 * through headerView and does nothing while it is null. setData shows the tags. Tapping one resets
 * the fragment's page to 1 and asks the view model for that tag's list. The load-more listener
 * bumps the same page counter and requests the next page. Results come back through
 * setBottomContentRvData, which replaces the list on page 1 and appends on later pages, so the
 * fragment's page counter is the state both paths share.
 */
package com.calberel.smy_destination.adapter.city

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.widght.adapter.DestinationCityImpressionAdapter
import com.calberel.smy_basemodule.widght.adapter.FmTitleProLineAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_destination.R
import com.calberel.smy_destination.ui.fragment.ScenicCityDestinationFragment
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.common.bean.CommentBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.ex.gone
import com.bratetra.ex.visiable
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class ImpressionCityHeader(
        context: Context, view: RecyclerView?,
        viewModel: DestViewModel?, mDestinationDetailsFragment: ScenicCityDestinationFragment?
) {

    var context: Context = context
    /**
     * The cast runs during construction, so a Context that is not an Activity throws
     * ClassCastException before init is reached.
     */
    var activity: Activity = context as Activity
    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null
    var viewModel: DestViewModel
    val mDestinationDetailsFragment: ScenicCityDestinationFragment?

    private val cityImpressionAdapter: DestinationCityImpressionAdapter by lazy {
        DestinationCityImpressionAdapter(viewModel, false, false).apply {
            // Routing depends on itemType. Type 0 opens comment details with the fragment's city
            // id (empty when unset) and the whole item. Types 1 and 2 open the image-text note and
            // type 3 the video note, both keyed by item id. Any other type, or a null item, does
            // nothing.
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                if (item != null) {
                    if (item.itemType == 0) {
                        AppRouter.getInstance().build("/Comment/path/CommentDetailsActivity")
                            .withString("cityid", mDestinationDetailsFragment?.city_id ?: "")
                            .withParcelable("item", item)
                            .navigation()
                    } else if (item.itemType == 1||item.itemType == 2){
                        AppRouter.getInstance().build("/dest/path/NoteImageTextDetailActivity")
                            .withString("commentId", item.id)
                            .navigation()

                    }else if (item.itemType == 3){
                        AppRouter.getInstance().build("/dest/path/NoteVideoDetailActivity")
                            .withString("commentId", item.id)
                            .navigation()
                    }
                }
            }
        }
    }

    //当前选中标签的 id
    private var area_city_id = 0

    var onImpressClick: (() -> Unit)? = null
    /**
     * Each load-more call increments the fragment's page before requesting, so after the first
     * page the request asks for page 2. The fragment must be non-null here or the !! throws.
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        viewModel?.let { model ->
            val cityId = mDestinationDetailsFragment?.city_id
            val fragment = mDestinationDetailsFragment!!
            fragment.page = fragment.page + 1
            model.comment_list(cityId, fragment.page, area_city_id)
        }
    }

    fun getView(): View {

        layoutInflater = LayoutInflater.from(context)
        // Inflated without a parent. The caller attaches the returned view, and the load-more
        // listener is wired only to the contentRv found inside it.
        val headView = activity.getLayoutInflater().inflate(R.layout.dest_head_impression_city, null, false)

        val contentRv = headView.findViewById<SwipeRecyclerView>(R.id.contentRv)
        contentRv?.setLoadMoreListener(mLoadMoreListener)

        headerView = headView

        return headView
    }


    fun setData(list: List<Menu_list>?) {
        // A null or empty tag list leaves the tag row unset and area_city_id unchanged at its
        // starting value.
        if (list == null || list.isEmpty()) {
            return
        }
        val adapter = FmTitleProLineAdapter(context)
        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.adapter = adapter
        // The first tag starts selected, and its id becomes the filter that load-more requests
        // send until another tag is tapped.
        list[0].check=true
        area_city_id=list[0].id
        adapter.setNewData(list)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view == null) return@setOnItemChildClickListener
            when (view.id) {
                R.id.tvcate -> {
                    // Only the tapped index triggers a request. The check flags of every entry are
                    // rewritten so exactly one stays selected; for example, tapping position 2 of
                    // three tags gives false, false, true.
                    for (x in list.indices) {
                        if (x == position) {
                            onImpressClick?.invoke()
                            // Resetting page before the request makes setBottomContentRvData treat
                            // the reply as a first page and replace the list.
                            mDestinationDetailsFragment?.page = 1
                            area_city_id=adapter.data[x].id
                            mDestinationDetailsFragment?.apply {
                                this@ImpressionCityHeader.viewModel.city_impression_list(
                                    city_id ?: "",
                                    page,
                                    adapter.data[x].id
                                )
                            }
                        }
                        (list[x]).check = x == position
                    }
                    // Redraws every chip because several check flags may have changed.
                    adapter.notifyDataSetChanged()
                }
                else -> {
                }
            }
        }
    }

    fun setBottomContentRvData(list: List<CommentBean>?, city_id: String = "") {

        // An empty reply for the first page clears and hides the list and shows the empty layout.
        // An empty load-more page keeps the comments already loaded.
        if (list == null || list.isEmpty()) {
            if ((mDestinationDetailsFragment?.page ?: 1) > 1) return
            headerView?.findViewById<View>(R.id.layout_empty)?.visiable()
            cityImpressionAdapter.setNewData(null)
            headerView?.findViewById<SwipeRecyclerView>(R.id.contentRv)?.gone()
            return
        } else {
            headerView?.findViewById<SwipeRecyclerView>(R.id.contentRv)?.visiable()
            headerView?.findViewById<View>(R.id.layout_empty)?.gone()
        }

        // The lazily built adapter is attached on every non-empty reply, and the first such reply
        // is what creates it.
        headerView?.findViewById<SwipeRecyclerView?>(R.id.contentRv)?.adapter = cityImpressionAdapter
        // With no fragment, page is null rather than 1, so the data is appended instead of
        // replacing the list.
        if (mDestinationDetailsFragment?.page == 1) {
            cityImpressionAdapter.setNewData(list)
        } else {
            cityImpressionAdapter.addData(list)
        }

    }

    init {
        this.context = context
        // A null view model throws here, which lets the rest of the class use it without null
        // checks.
        this.viewModel = viewModel!!
        this.mDestinationDetailsFragment = mDestinationDetailsFragment
    }
}
