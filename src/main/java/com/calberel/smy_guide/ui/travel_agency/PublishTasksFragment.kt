/*
 * Shows one travel agency's tasks in a single list: current tasks first, followed by paged history
 * tasks. initData attaches the observers and then requests the current tasks. When they succeed,
 * setData rebuilds mInItList and refData asks for history page `page`. A page-1 history result
 * replaces the adapter rows with mInItList plus the history rows, and later pages are appended.
 * The `page` field is shared by refresh, load-more and both observers, and it decides whether a
 * result replaces or appends. Tapping an item's appointment view sends a snatch-order request, and
 * its success opens a C2C chat.
 */
package com.calberel.smy_guide.ui.travel_agency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.entity.PageEntity
import com.calberel.smy_basemodule.ext.showEmpty
import com.calberel.smy_basemodule.ext.showError
import com.calberel.smy_basemodule.ext.showSuccess
import com.calberel.smy_basemodule.utils.TUIUtils
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.PublishTaskAdapter
import com.calberel.smy_guide.bean.NoviceShareData
import com.calberel.smy_guide.bean.TravelAgencyTaskItem
import com.calberel.smy_guide.bean.TravelAgencyTaskOnListData
import com.calberel.smy_guide.databinding.FragmentPublishTasksBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.currentIdentity
import com.bratetra.ex.showToast
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState

class PublishTasksFragment : BaseFragmentEx<FragmentPublishTasksBinding,TourGuideViewModel>() {

    /**
     * Read from the arguments on every access, giving 0 when there are no arguments or the key is
     * absent.
     */
    private val mDataId: Int get() = arguments?.getInt("smy_id") ?: 0

    companion object {
        fun newInstance(dataId: Int): PublishTasksFragment {
            val fragment = PublishTasksFragment()
            // The id is kept in the arguments, so a fragment the system recreates asks for the same agency.
            fragment.arguments = Bundle().apply { putInt("smy_id", dataId) }
            return fragment
        }
    }


    /**
     * Assigned in initView, and the history observer calls it, so initView must run before a
     * history result is handled.
     */
    lateinit var mMultiStateContainer: MultiStateContainer
    /**
     * The 1-based history page. Load-more increments it, refresh and retry reset it to 1, and a
     * failed later page steps it back.
     */
    var page = 1
    /**
     * Holds the title and task rows for current tasks, which every page-1 history result puts
     * ahead of the history rows.
     */
    private val mInItList = mutableListOf<TravelAgencyTaskItem>()
    /**
     * Built at field initialisation, so currentIdentity() is read once when the fragment is
     * constructed.
     */
    private val mAdapter = PublishTaskAdapter(currentIdentity()).apply {
        setOnItemChildClickListener { _, view, position ->
            val item = getItem(position)
            when (view.id) {
                R.id.tv_appointment -> {
                    if (item != null) {
                        // This dialog is dismissed by the snatchOrdersResults observer on SUCCESS
                        // or ERROR; other statuses leave it on screen.
                        LoadingDialog.DShow(requireActivity())
                        val data = NoviceShareData()
                        data.travel_agency_task_id = item.id
                        viewModel.task_snatch_orders_chat(data)
                    }
                }
            }
        }

        // Item types 2 (recruiting), 3 (in progress) and 4 (history) open the task detail page
        setOnItemClickListener { adapter, view, position ->
            val data = getItem(position)
            // Any other itemType, such as a title row, does nothing on click.
            if (data != null && (data.itemType == 2 || data.itemType == 3 || data.itemType == 4)) {
                AppRouter.getInstance().build("/guide/path/TaskDetailActivity")
                    .withInt("smy_id", data.id)
                    .navigation()
            }
        }
    }


    override fun initView() {

        // Retry resets the page and reloads the current tasks, and their success then loads
        // history page 1, so both sections are rebuilt.
        mMultiStateContainer = binding.refreshLayout.bindMultiState {
            page = 1
            viewModel.getTravelAgencyTaskOnListData(mDataId)
        }

        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark)
        // Refresh reloads only history page 1; the current-task rows come from mInItList as
        // setData last built it.
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            refData(page)
        }

        // Marks the list as non-empty with more to load, so the load-more footer is active before
        // the first history result.
        binding.recyclerView.loadMoreFinish(false, true)
        binding.recyclerView.useDefaultLoadMore()
        binding.recyclerView.setLoadMoreListener(mLoadMoreListener)
        binding.recyclerView.adapter = mAdapter

        viewModel.snatchOrdersResults.observe(this, Observer { res ->
            res?.let {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        LoadingDialog.DDismiss()
                        // A chat opens only when the response has a to_user_id; otherwise the
                        // dialog just closes.
                        it.data.to_user_id?.let { it1 ->
                            TUIUtils.startChatC2C(it1, "", currentIdentity())
                        }

                    }
                    Resource.Status.ERROR -> {
                        LoadingDialog.DDismiss()
                        showToast(this, it.message ?: "")
                    }
                    else -> {}
                }
            }
        })
    }

    override fun initData() {
        // Observers are attached first, so the result of the request that follows reaches setData
        // and triggers the history load.
        initObverse()
        viewModel.getTravelAgencyTaskOnListData(mDataId)
    }

    private fun initObverse() {
        viewModel.travelAgencyTaskOnListDataResults.observe(this, { res ->
            res?.let {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // setData must run before refData so that the page-1 history result
                        // prepends the fresh current-task rows.
                        setData(it.data as TravelAgencyTaskOnListData)
                        refData(page)
                    }
                    Resource.Status.ERROR -> {
                        ToastUtils.showLong(it.message)
                    }
                    else -> {}
                }

            }
        })

        viewModel.travelAgencyTaskHistoryListDataResults.observe(this, { res ->
            res?.let {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        binding.refreshLayout.setRefreshing(false)
                        mMultiStateContainer.showSuccess()
                        if (page == 1) {
                            // The empty page is shown only when both history and current tasks are
                            // empty. For example, 0 history items with 3 current rows still shows
                            // those 3 rows, without a history title.
                            if (((it.data as PageEntity<TravelAgencyTaskItem>).items.isNullOrEmpty() || (it.data as PageEntity<TravelAgencyTaskItem>).items.isNullOrEmpty()) && mInItList.isNullOrEmpty()) {
                                mMultiStateContainer.showEmpty()
                            } else {
                                // A new list is built so the adapter does not hold mInItList
                                // itself, which setData clears and refills.
                                val list = mutableListOf<TravelAgencyTaskItem>()
                                list.addAll(mInItList)
                                // The history title row is added only when this page has items.
                                if (!(it.data as PageEntity<TravelAgencyTaskItem>).items.isNullOrEmpty()) {
                                    val item = TravelAgencyTaskItem()
                                    item.title = "历史任务"
                                    item.type = PublishTaskAdapter.TYPE_TITLE
                                    list.add(item)
                                    (it.data as PageEntity<TravelAgencyTaskItem>).items?.forEach {
                                        it.type = PublishTaskAdapter.TYPE_HISTORY
                                    }
                                    list.addAll((it.data as PageEntity<TravelAgencyTaskItem>).items ?: mutableListOf())
                                }
                                // Replaces every adapter row, which drops any history pages
                                // appended before a refresh.
                                mAdapter.setNewData(list)
                            }
                        } else {
                            (it.data as PageEntity<TravelAgencyTaskItem>).items?.forEach {
                                it.type = PublishTaskAdapter.TYPE_HISTORY
                            }
                            (it.data as PageEntity<TravelAgencyTaskItem>).items?.let { items ->
                                mAdapter.addData(items)
                            }
                        }
                        // For example, with total_pages 3 and page 2 more can load, but at page 3
                        // it stops. Missing pagination counts as 0, which stops load-more.
                        if ((it.data as PageEntity<TravelAgencyTaskItem>?)?.pagination?.total_pages ?: 0 > page) {
                            binding.recyclerView.loadMoreFinish(false, true)
                        } else {
                            binding.recyclerView.loadMoreFinish(false, false)
                        }

                    }
                    Resource.Status.ERROR -> {
                        binding.refreshLayout.setRefreshing(false)
                        // Only a page 1 failure replaces the list with the error page; a later
                        // page steps the page back and shows a toast.
                        if (page == 1) {
                            mMultiStateContainer.showError()
                        } else {
                            // Stepping back means the next load-more, which increments first, asks
                            // for the same page again.
                            page--
                            binding.recyclerView.loadMoreFinish(false, true)
                        }
                        ToastUtils.showLong(it.message)
                    }
                    else -> {}
                }

            }
        })
    }

    // Builds the list head: a title row (type 1) before each non-empty group,
    // recruiting tasks as type 2 and tasks in progress as type 3
    fun setData(data: TravelAgencyTaskOnListData) {
        // Cleared on each call so repeated loads do not duplicate the current-task rows.
        mInItList.clear()
        val list = data.to_be_recruited
        if (!list.isNullOrEmpty()) {
            val item = TravelAgencyTaskItem()
            item.title = "招募中"
            item.type = PublishTaskAdapter.TYPE_TITLE
            mInItList.add(item)
            // Sets the type on the received items themselves, and the adapter reads that type to
            // choose the row layout.
            list.forEach {
                it.type = PublishTaskAdapter.TYPE_IN_RECRUIT
            }
            mInItList.addAll(list)
        }

        // Tasks in progress follow the recruiting group, so with both present the order is title,
        // recruiting, title, in progress.
        val inProgressTasks = data.in_progress
        if (!inProgressTasks.isNullOrEmpty()) {

            val inProgressTitle = TravelAgencyTaskItem()
            inProgressTitle.title = "进行中"
            inProgressTitle.type = PublishTaskAdapter.TYPE_TITLE
            mInItList.add(inProgressTitle)
            inProgressTasks.forEach {
                it.type = PublishTaskAdapter.TYPE_IN_PROGRESS
            }
            mInItList.addAll(inProgressTasks)
        }
    }

    /**
     * Increments before the request; the history ERROR branch undoes the increment if the page
     * fails.
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        page++
        refData(page)
    }

    /**
     * The parameter shadows the field, and every caller passes the field's current value.
     */
    fun refData(page: Int) {
        viewModel.getTravelAgencyTaskHistoryListData(mDataId, page)
    }

    /**
     * Inflates with the fragment's own layoutInflater and does not attach to the container.
     */
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPublishTasksBinding = FragmentPublishTasksBinding.inflate(layoutInflater)


    /**
     * The ViewModel is scoped to this fragment and built by the factory obtained from mContext.
     */
    override fun getViewModel(): TourGuideViewModel {
        val factory = TourGuideFactory.get(mContext)
        return ViewModelProvider(this, factory).get(TourGuideViewModel::class.java)
    }
}
