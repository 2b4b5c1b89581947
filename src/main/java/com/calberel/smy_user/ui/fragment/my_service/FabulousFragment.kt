/*
 * Shows a paged, pull-to-refresh list of liked items of one kind, which it requests from
 * UserViewModel.like_list using the type argument. The title argument decides two things: the row
 * layout given to each item and the detail page opened when a row is tapped. initView reads the
 * arguments, attaches the adapter, registers the observer and wires refresh and load-more, and
 * refData starts each request. The observer replaces the list for page 1 and appends for later
 * pages. The page field is shared by refresh, load-more and the observer, and an ERROR result
 * steps it back.
 */
package com.calberel.smy_user.ui.fragment.my_service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.dto.FabulousDto
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.FabulousAdapter
import com.calberel.smy_user.databinding.ListFragmentBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.android.synthetic.main.list_fragment.*

class FabulousFragment : BaseFragmentEx<ListFragmentBinding, UserViewModel>() {
    // Sent unchanged to like_list as the list filter.
    var type = 0
    // 1-based page number. Refresh resets it to 1, load-more increments it before requesting, and
    // the observer reads it to choose between replacing and appending.
    var page = 1
    // Compared with fixed strings in openPage and the observer. A title matching none of them gets
    // no row layout and opens nothing on tap.
    var title = ""
    var mFabulousAdapter: FabulousAdapter? = null


    companion object {
        /**
         * The values go in the arguments bundle so Android can restore them when it recreates the
         * fragment.
         */
        fun newInstance(type: Int, title: String): FabulousFragment {
            val fragment = FabulousFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("title", title)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        // The !! calls throw when arguments are null or the title is missing, so the fragment must
        // be built through newInstance.
        type = arguments?.getInt("type")!!
        title = arguments?.getString("title")!!
        mFabulousAdapter = FabulousAdapter(lifecycleActivity)
        recyclerView.adapter = mFabulousAdapter

        mFabulousAdapter?.setOnItemClickListener { _, _, position ->

            val item = mFabulousAdapter?.data?.get(position)
            openPage(item!!)
        }
        initObserve()

        initRef()
    }

    private fun openPage(item: FabulousDto.Items) {
        // The item id becomes a String extra for most targets, but the FM branch sends album_id as
        // an Int.
        if (title.equals("视频")) {
            //视频
            AppRouter.getInstance().build("/video/path/VideoDetailActivity")
                .withString("id", item.id.toString())
                .navigation(lifecycleActivity)
        } else if (title.equals("FM")) {
            //fm
            AppRouter.getInstance().build("/fm/path/AlbumDetailsActivity")
                .withInt("id", item.album_id!!.toInt())
                .navigation(lifecycleActivity)
        } else if (title.equals("专题")) {
            AppRouter.getInstance().build("/video/path/TopicDetailActivity")
                .withString("id", item.id.toString())
                .navigation(context)
        } else if (title.equals("评论")) {
            // Types 5 and 8 have no detail page to open
            if (item.realTypes == 1) {
                AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                    .withString("id", item.id.toString())
                    .navigation(lifecycleActivity)
            } else if (item.realTypes == 3) {
                // This target receives relation_id as an Int audio_id extra, not the item id.
                AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                    .withInt("audio_id", item.relation_id!!.toInt())
                    .navigation()
            } else if (item.realTypes == 4) {
                AppRouter.getInstance().build("/narration/path/ShowActivity")
                    .withString("id", item.id.toString())
                    .navigation(lifecycleActivity)
            } else if (item.realTypes == 6) {
                AppRouter.getInstance().build("/video/path/TopicDetailActivity")
                    .withString("id", item.id.toString())
                    .navigation(lifecycleActivity)
            } else if (item.realTypes == 7) {
                AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                    .withString("id", item.id.toString())
                    .navigation(lifecycleActivity)
            } else if (item.realTypes == 9) {
                AppRouter.getInstance().build("/video/path/VideoDetailActivity")
                    .withString("id", item.id.toString())
                    .navigation(lifecycleActivity)
            }
        }
    }

    private fun initRef() {
        swipeRefreshLayout.setColorSchemeResources(
                R.color.colorPrimary,
                R.color.text_color_red,
                R.color.black_3
            )
        // Resetting to 1 makes the observer replace the list and clear its header.
        swipeRefreshLayout.setOnRefreshListener {
            page = 1
            refData(page)
        }
        // Shows the spinner for the first load started by initData; a SUCCESS or ERROR result
        // clears it.
        swipeRefreshLayout.isRefreshing = true
        recyclerView.useDefaultLoadMore()
        recyclerView.setLoadMoreListener(mLoadMoreListener)
    }

    // The page number is advanced before the request. The ERROR branch undoes this, so a failed
    // page is asked for again on the next load-more.
    private val mLoadMoreListener =
        SwipeRecyclerView.LoadMoreListener { page++
            refData(page) }

    private fun initObserve() {
        viewModel.like_list.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    swipeRefreshLayout.isRefreshing = false
                    var list = it.data?.items

                    // Tags every item with layoutType 1 to 4 according to the title, so the
                    // adapter can pick a row layout.
                    for (i in list?.indices!!) {
                        if (title.equals("视频")) {
                            list?.get(i)?.layoutType = 1
                        } else if (title.equals("FM")) {
                            list?.get(i)?.layoutType = 2
                        } else if (title.equals("专题")) {
                            list?.get(i)?.layoutType = 3
                        }else if (title.equals("评论")) {
                            list?.get(i)?.layoutType = 4
                        }
                    }

                    // Page 1 replaces the data and removes any old header. An empty result then
                    // adds the empty-state view as a header.
                    if (page == 1) {
                        mFabulousAdapter?.setNewData(list)
                        mFabulousAdapter?.removeAllHeaderView()
                        if (list.isNullOrEmpty()) {
                            mFabulousAdapter?.addHeaderView(
                                LayoutInflater.from(lifecycleActivity)
                                    .inflate(
                                        R.layout.view_status_empty_order,
                                        null,
                                        false
                                    )
                            )
                        }
                    } else {
                        list?.let { items -> mFabulousAdapter?.addData(items) }
                    }

                    // loadMoreFinish takes (dataEmpty, hasMore). An empty first page ends loading
                    // with no more pages. A full page, such as pagination.size 10 with 10 items,
                    // gives (false, true), so loading continues. A short page of 4 gives (false,
                    // false).
                    if (it.data?.pagination?.page == 1 && it.data?.items?.size == 0) {
                        recyclerView.loadMoreFinish(true, true)
                    } else if (it.data?.pagination?.size == it.data?.items?.size) {
                        recyclerView.loadMoreFinish(false, true)
                    } else {
                        recyclerView.loadMoreFinish(false, false)
                    }
                }
                // On failure, a page above 1 is stepped back, so a failed page 3 sets page to 2
                // and the next load-more requests 3 again. dataEmpty reflects whether anything is
                // shown yet, and hasMore stays true so the user can retry.
                Resource.Status.ERROR -> {
                    swipeRefreshLayout.isRefreshing = false
                    if (page > 1) page--
                    recyclerView.loadMoreFinish(mFabulousAdapter?.data.isNullOrEmpty(), true)
                }
                else -> {

                }
            }
        }
    }

    // Requests whatever page is current; the result reaches the list only through the like_list
    // observer.
    override fun initData() {
        refData(page)
    }

    // The parameter shadows the page field, and the result arrives through the observer rather
    // than a return value.
    fun refData(page: Int) {
        viewModel.like_list(type, page)
    }

    // Scoped to this fragment and built through UserFactory.
    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(
                this,
                UserFactory.get(mContext)
            ).get(UserViewModel::class.java)
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ListFragmentBinding {
        // Inflated from the fragment's own layoutInflater, without the container, and not attached
        // to it.
        return ListFragmentBinding.inflate(layoutInflater)
    }
}
