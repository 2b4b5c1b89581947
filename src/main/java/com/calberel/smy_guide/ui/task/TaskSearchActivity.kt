/*
 * Runs a keyword search over travel agency tasks, shows the results in a paged list and keeps a
 * keyword history in UserMMKV under one key. A keyword comes either from the search action on the
 * text field or from a tapped history tag. Either path writes the keyword into the shared request
 * object, resets page to 1 and asks TourGuideViewModel for that page. One observer then replaces
 * the list on page 1 and appends to it on later pages. Pull to refresh, load more and retry reuse
 * the same request object and the page field, so the page field always names the page most
 * recently requested.
 */
package com.calberel.smy_guide.ui.task

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.SearchUniversalCouponIndexInfo
import com.calberel.smy_basemodule.ext.showEmpty
import com.calberel.smy_basemodule.ext.showError
import com.calberel.smy_basemodule.ext.showSuccess
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.TaskSquareAdapter
import com.calberel.smy_guide.bean.TaskFilterCateReq
import com.calberel.smy_guide.bean.TravelAgencyTaskItem
import com.calberel.smy_guide.databinding.ActivitTaskSearchBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.mmkv.UserMMKV
import com.bratetra.ex.gone
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState

@Route(path = "/guide/path/TaskSearchActivity")
class TaskSearchActivity : BaseActivityEx<ActivitTaskSearchBinding, TourGuideViewModel>() {
    /**
     * Assigned in initRecyclerView, so initView must call that before anything that can show a
     * state, such as the text watcher, history tags or the observer.
     */
    lateinit var mMultiStateContainer: MultiStateContainer
    /**
     * Holds the current keyword. Refresh, load more and retry all re-send this object, so they
     * repeat the last search.
     */
    private var taskFilterCateReqParams = TaskFilterCateReq()
    /**
     * Starts at 1 and rises by one per load more. The observer compares it with 1 to decide
     * whether to replace or append.
     */
    var page = 1
    private val mAdapter = TaskSquareAdapter()

    override fun initToolBar() {

    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        binding!!.tvCancel.setOnClickListener { finish() }
        binding!!.ivDeleteHistory.setOnClickListener {
            // Saving null clears the stored history. initHistoryData then treats it as empty on
            // the next launch.
            UserMMKV.get().saveObject("travel_agency_task_search_word", null)
            binding!!.tvTitleHistory.visibility = View.GONE
            binding!!.flowLayoutHistory.visibility = View.GONE
        }
        binding!!.autotext.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A blank query only shows a toast and sends no request.
                if (binding!!.autotext.text.isNullOrBlank()) {
                    ToastUtils.showLong("请输入搜索内容")
                } else {
                    mMultiStateContainer.showSuccess()
                    binding!!.refreshLayout.visibility = View.VISIBLE
                    binding!!.llHistory.visibility = View.GONE
                    //记录历史
                    var historyList =
                        UserMMKV.get()
                            .getObject("travel_agency_task_search_word") as ArrayList<String>?
                    if (historyList == null || historyList.isEmpty()) {
                        historyList = ArrayList<String>()
                    }
                    val sw = binding!!.autotext.text.toString()
                    // A keyword already in the list is neither added again nor moved. A new
                    // keyword is inserted at index 0, so the newest appears first.
                    if (!historyList.contains(sw)) {
                        historyList.add(0, sw)
                        UserMMKV.get().saveObject("travel_agency_task_search_word", historyList);
                    }
                    taskFilterCateReqParams?.keyword = sw
                    page = 1
                    mViewModel.getTravelAgencyTaskIndexList(taskFilterCateReqParams, page)
                }
            }
            // Returning false leaves the editor action unconsumed, so default handling still runs
            // after the search.
            false
        }
        binding!!.ivDeleteSearch.setOnClickListener { binding!!.autotext.setText("") }
        binding!!.autotext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Hides the clear button whenever the field is empty.
                binding!!.ivDeleteSearch.gone(s.isNullOrEmpty())
                // Clearing the text, by typing or through the clear button, hides the results and
                // brings back the history panel.
                if (s.isNullOrBlank()) {
                    mMultiStateContainer.showSuccess()
                    binding!!.refreshLayout.visibility = View.GONE
                    binding!!.llHistory.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        initRecyclerView()
        initObserve()
        initHistoryData()
    }

    private fun initRecyclerView() {
        // The block attached to the state container resets to page 1 and re-requests with the
        // current keyword.
        mMultiStateContainer = binding!!.recyclerView.bindMultiState {
            page = 1
            viewModel.getTravelAgencyTaskIndexList(taskFilterCateReqParams, page)
        }
        binding!!.refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark)
        binding!!.refreshLayout.setOnRefreshListener {
            page = 1
            refData(page)
        }
        // In the observer, the second argument is true when more pages remain. Setting it here
        // lets the first scroll to the end trigger loading.
        binding!!.recyclerView.loadMoreFinish(false, true)
        binding!!.recyclerView.useDefaultLoadMore()
        //set adapter
        binding!!.recyclerView.adapter = mAdapter
        // The adapter row is cast to TravelAgencyTaskItem, and its id is passed to the detail
        // screen as "smy_id".
        mAdapter.setOnItemClickListener { _, _, position ->
            AppRouter.getInstance().build("/guide/path/TaskDetailActivity")
                .withInt("smy_id", (mAdapter.data[position] as TravelAgencyTaskItem).id)
                .navigation(this)
        }

        binding!!.recyclerView.setLoadMoreListener(mLoadMoreListener)
    }

    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        // Advances page before the request so the observer appends. On error the observer steps it
        // back.
        page += 1
        refData(page)
    }

    private fun initHistoryData() {
        // Only reads the list once at startup. Keywords added during this session do not appear as
        // tags until the screen is opened again.
        var historyList = UserMMKV.get().getObject("travel_agency_task_search_word") as ArrayList<String>?
        if (historyList == null || historyList.isEmpty()) return
        binding!!.tvTitleHistory.visibility = View.VISIBLE
        binding!!.flowLayoutHistory.adapter =
            SearchCouponExchangeTag(historyList)
        // A tapped tag runs the same path as a typed search, but it does not touch the stored
        // history. Setting the text also fires the text watcher, which hides nothing here because
        // the text is not blank.
        binding!!.flowLayoutHistory.setOnTagClickListener { view, position, parent ->
            mMultiStateContainer.showSuccess()
            binding!!.refreshLayout.visibility = View.VISIBLE
            binding!!.llHistory.visibility = View.GONE
            taskFilterCateReqParams.keyword = historyList.get(position) ?: ""
            binding!!.autotext.setText(historyList.get(position) ?: "")
            page = 1
            mViewModel.getTravelAgencyTaskIndexList(taskFilterCateReqParams, page)
            // Returning true marks the tag click as handled.
            true
        }
    }

    private fun initObserve() {
        viewModel.getTravelAgencyTaskIndexListDataResults().observe(this){
            when(it?.status){
                Resource.Status.SUCCESS -> {
                    binding!!.refreshLayout.isRefreshing = false
                    mMultiStateContainer.showSuccess()
                    // On page 1, an empty or missing item list shows the empty state instead of
                    // filling the adapter.
                    if (page == 1) {
                        if (it.data?.items.isNullOrEmpty()) {
                            mMultiStateContainer.showEmpty({
                                it.tvDesc?.text = "暂无找到相关任务"
                            })
                        }else{
                            mAdapter.setNewData(it.data?.items)
                        }
                    }else{
                        // Later pages append. A missing list appends nothing.
                        mAdapter.addData(it.data?.items ?: ArrayList())
                    }
                    // A missing total counts as 0. For example, total_pages 3 with page 2 keeps
                    // load more open, while page 3 closes it.
                    if (it.data?.pagination?.total_pages ?:0 > page){
                        binding!!.recyclerView.loadMoreFinish(false,true)
                    }else{
                        binding!!.recyclerView.loadMoreFinish(false,false)
                    }
                }
                Resource.Status.ERROR -> {
                    binding!!.refreshLayout.isRefreshing = false
                    // A failed later page leaves the loaded items visible, steps the page back and
                    // shows a toast; the error page appears only for the first page.
                    if (page == 1) {
                        mMultiStateContainer.showError()
                    } else {
                        page -= 1
                        binding!!.recyclerView.loadMoreFinish(false, true)
                    }
                    ToastUtils.showLong(it.message)
                }
                else -> {}
            }
        }
    }

    /**
     * Declared inner so it can use the activity's layoutInflater. Each tag view shows one stored
     * keyword.
     */
    inner class SearchCouponExchangeTag(var dataList: List<String>) : TagAdapter<String>(dataList) {
        override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
            // Inflates with no parent, and FlowLayout attaches the view itself.
            val view = layoutInflater.inflate(R.layout.item_task_search_keyword,null, false)
            view.findViewById<TextView>(R.id.tv_name).text = t
            return view
        }
    }

    override fun enableFixAndroidBug5497(): Boolean {
        return false
    }

    override fun getViewModel(): TourGuideViewModel {
        // The ViewModel is scoped to this activity and built through TourGuideFactory.
        return ViewModelProvider(this, TourGuideFactory.get(this))
            .get(TourGuideViewModel::class.java)
    }

    override fun getBinding(): ActivitTaskSearchBinding {
        return ActivitTaskSearchBinding.inflate(layoutInflater)
    }


    private fun setUI(info: SearchUniversalCouponIndexInfo?) {

    }

    /**
     * Requests the given page with the current keyword and leaves page unchanged. Callers set page
     * first, so the observer's replace or append choice matches.
     */
    fun refData(page: Int) {
        viewModel.getTravelAgencyTaskIndexList(taskFilterCateReqParams, page)
    }

}
