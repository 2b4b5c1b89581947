/*
 * Shows a paged list of GoldSayNewItem entries under a header that holds a category row, a sub-tag
 * row and a search box. A header request through mRepository builds the categories once and the
 * sub-tags for the current mType. Each successful header response then refreshes the list, whose
 * request in getRequestApi carries mType, the selected mMenu id, the page and the committed search
 * keyword. Typing goes through scheduleSearch, which commits a keyword only after 300 ms without
 * further edits, and resultLoadData drops responses that no longer match that keyword. While
 * search results show, the category and sub-tag rows are hidden, and later put back to their
 * earlier visibility.
 */
package com.calberel.smy_homepage.ui.fragment

import adapter.GoldSayProductNewAdapter
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.calberel.smy_basemodule.base.BaseListRefreshFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.common.GoldSayNewData
import com.calberel.smy_basemodule.common.GoldSayNewItem
import com.calberel.smy_basemodule.databinding.FragmentBasePullRefreshListBinding
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.entity.SingleLiveEvent
import com.calberel.smy_basemodule.widght.adapter.CommentExplainMenuAdapter
import com.calberel.smy_basemodule.widght.adapter.GoldSaySubTagAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.retrofit.RetrofitClient
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.dto.GoldSayDTO
import com.calberel.smy_homepage.reponsitory.HomeRepository
import com.calberel.smy_homepage.ui.widget.ProductCityPopup
import com.calberel.smy_homepage.webservice.HomeWebService
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.ex.gone
import com.bratetra.ex.inflate
import com.bratetra.ex.jumpMiniProgram
import com.bratetra.ex.visiable
import io.reactivex.Flowable
import org.greenrobot.eventbus.EventBus

/**
 * The base class drives paging and loading through getRequestApi, delivers each response to
 * resultLoadData and shows item taps through onClickItemView.
 */
class GoldSayProductNewFragment : BaseListRefreshFragment<GoldSayNewData, GoldSayNewItem>() {

    companion object {
        fun newInstance() = GoldSayProductNewFragment()
    }

    lateinit var cateAdapter : CommentExplainMenuAdapter
    private lateinit var cateView: RecyclerView

    /**
     * Selected sub-tag. Its id is sent as the second list-request parameter, or 0 when it is null.
     */
    var mMenu: Menu_list? = null
    /**
     * Called with the header banner only the first time initCate fills the categories, so it must
     * be set before the first header response arrives.
     */
    var onBannerCallBack: ((List<Ad_info>) -> Unit)? = null
    /**
     * Container of the sub-tag row. It is hidden whenever the current category has no sub-tags.
     */
    lateinit var titlell: LinearLayout
    /**
     * Values 1, 2 and 5 choose which header list fills the sub-tags, and 3 switches the list
     * adapter into its abroad mode.
     */
    private var mType = 1 //默认是国内

    /**
     * Sub-tags for the current category. The same list is passed to the sub-tag adapter and to the
     * city popup, and it is rebuilt on each header success.
     */
    private val mMenuLists: MutableList<Menu_list> = ArrayList()

    private val searchHandler = Handler(Looper.getMainLooper())
    private var searchRunnable: Runnable? = null
    /**
     * Committed keyword that getRequestApi sends. It changes only when the debounce runnable
     * fires.
     */
    private var searchKeyword = ""
    /**
     * Latest trimmed text, set on every keystroke. It differs from searchKeyword while a debounce
     * is still pending.
     */
    private var pendingSearchKeyword = ""
    /**
     * Keyword of the last response that arrived, set in getRequestApi's doOnNext.
     */
    private var requestKeyword = ""
    private lateinit var searchClearView: ImageView
    /**
     * Guards the saved visibilities below, so a second hide cannot overwrite them with GONE.
     */
    private var searchFiltersHidden = false
    private var cateVisibilityBeforeSearch = View.VISIBLE
    private var titleVisibilityBeforeSearch = View.VISIBLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The child-click handler follows the same jump rules as onClickItemView. jump_type 2 opens a
     * mini program, 1 posts an event to open WebActivity with the URL in param2, and any other
     * value does nothing.
     */
    private val adapter: GoldSayProductNewAdapter by lazy {

        val goldSayProductNewAdapter = GoldSayProductNewAdapter()

        goldSayProductNewAdapter.setOnItemChildClickListener { adapter, view, position ->
            val newItem = goldSayProductNewAdapter.getData()[position]
            if(newItem != null){
                if(newItem.jump_type == 2){
                    requireActivity().jumpMiniProgram(null, newItem.original_id, newItem.jump_url)
                }else if(newItem.jump_type == 1){
                    val event = ActivityEvent("open", "WebActivity")
                    event.param1 = ""
                    event.param2 = newItem.jump_url
                    EventBus.getDefault().post(event)
                }
            }
        }

        goldSayProductNewAdapter
    }

    /**
     * Header requests go to the host from APIURL.get_smapi_host_api(). List requests go through
     * the view model's own repository instead.
     */
    private val mRepository: HomeRepository by lazy {
        HomeRepository(RetrofitClient.getsInstance().create(HomeWebService::class.java, APIURL.get_smapi_host_api()))
    }

    /**
     * Carries header responses from obtainData to the observer registered in initData.
     */
    val headerResultLists: SingleLiveEvent<Resource<GoldSayDTO.ProductDTO>> = SingleLiveEvent()

    /**
     * Single selection by position: every tag is unchecked, the tapped one is checked, and the
     * list is refetched for that tag.
     */
    val mSubTitleAdapter: GoldSaySubTagAdapter by lazy {

        val menuAdapter = GoldSaySubTagAdapter(context)

        menuAdapter.setOnItemChildClickListener { adapter, view, position ->

            //选序更改
            for (item in menuAdapter.data){
                item.isCheck = false
            }

            menuAdapter.data[position].isCheck = true
            menuAdapter.notifyDataSetChanged()

            mMenu = menuAdapter.data[position]
            refreshData(false)
        }

        menuAdapter
    }




    /**
     * Order matters: the header and its listeners are set up and added first, then the header
     * request is made, and its observer fills the rows and starts the first list refresh.
     */
    override fun initData() {
        super.initData()

        (binding as FragmentBasePullRefreshListBinding).mBaseView.setBackgroundColor(Color.WHITE)

        (binding as FragmentBasePullRefreshListBinding).mRecyclerView.layoutManager = LinearLayoutManager(requireActivity())

        val headerView = R.layout.fragment_gold_say_product_title.inflate(requireActivity())
        titlell = headerView.findViewById<LinearLayout>(R.id.ll_title)
        val headerRv = headerView.findViewById<RecyclerView>(R.id.rv_title)
        cateView = headerView.findViewById(R.id.rv_cate)
        searchClearView = headerView.findViewById(R.id.tv_product_search_clear)
        val searchEditText = headerView.findViewById<EditText>(R.id.et_product_search)
        // Every text change, including setText("") from the clear button, goes to scheduleSearch.
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                scheduleSearch(s?.toString().orEmpty())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Focusing an empty box brings the filter rows back even when no text change will follow.
        searchEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && searchEditText.text.isNullOrBlank()) {
                restoreSearchFilters()
            }
        }
        searchClearView.setOnClickListener { searchEditText.setText("") }
        headerRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        headerRv.adapter = mSubTitleAdapter


        addTopView(headerView)

        isShowEmpty = true

        // Created empty here. initCate fills it once, on the first header success.
        cateAdapter = CommentExplainMenuAdapter(context)
        cateView.adapter = cateAdapter

        cateAdapter.setOnItemChildClickListener { adapter, view, position ->

            //选序更改
            for (item in cateAdapter.data){
                item.isCheck = false
            }

            cateAdapter.data[position].isCheck = true
            cateAdapter.notifyDataSetChanged()

            // Changing category refetches the whole header. Its success handler then rebuilds the
            // sub-tags for the new mType and refreshes the list.
            mType = cateAdapter.data[position].id
            viewModel.obtainData(mRepository.allProductHeader,headerResultLists)
        }

        //更多标签
        val iv_more_city = headerView.findViewById<ImageView>(R.id.iv_more_city)
        // Popup anchored at the sub-tag row. The arrow icon flips on show and back on dismiss.
        iv_more_city.setOnClickListener {
            val popupView= XPopup.Builder(mContext) .atView(headerRv)
                .setPopupCallback(object :SimpleCallback(){
                    override fun onShow(popupView: BasePopupView?) {
                        super.onShow(popupView)
                        iv_more_city.setImageResource(R.mipmap.icon_down_gray_up)
                    }
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        iv_more_city.setImageResource(R.mipmap.icon_down_gray)
                    }
                })
                .asCustom(ProductCityPopup(mContext, mMenuLists).apply {
                    // Marks only the item whose id matches the picked one as checked, redraws the
                    // sub-tag row and refetches the list for that tag.
                    onPressItem = { data ->

                        for (item in mMenuLists){
                            item.isCheck = data.id == item.id
                        }

                        mSubTitleAdapter.notifyDataSetChanged()

                        mMenu = data
                        refreshData(false)
                    }
                })
            popupView.show()
        }

        // First header request. Its success triggers the first list load.
        viewModel.obtainData(mRepository.allProductHeader,headerResultLists)

        headerResultLists.observe(this, object : Observer<Resource<GoldSayDTO.ProductDTO>> {
            override fun onChanged(it: Resource<GoldSayDTO.ProductDTO>?) {

                if (it == null) {
                    return
                }

                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // Called on every success, but it builds the categories only while
                        // cateAdapter is still empty.
                        initCate(it.data)
                        mMenuLists.clear()

                        // Types 3 and 4 have no sub-tag list here, so mMenuLists stays empty and
                        // the title row is hidden below. mMenu is then cleared.
                        if(mType == 1){
                            mMenuLists.addAll(it.data.in_china)
                        }else if(mType == 2){
                            mMenuLists.addAll(it.data.out_china)
                        }else if(mType == 5){
                            mMenuLists.addAll(it.data.special_exhibition)
                        }

                        // The first sub-tag becomes the default selection. With none, mMenu is
                        // null, so the list request sends 0.
                        if(mMenuLists.size > 0){
                            mMenuLists[0].isCheck = true
                            mMenu = mMenuLists[0]
                            titlell.visiable()
                            mSubTitleAdapter.setNewData(mMenuLists)
                        }else{
                            mMenu = null
                            titlell.gone()
                        }

                        refreshData(true)
                    }
                    Resource.Status.ERROR -> {
                        showError(it.message, it.code)
                    }
                    else -> {}
                }
            }
        })

    }


    /**
     * Builds the category tabs only while the adapter is empty. 国内 (1, checked, matching mType's
     * default) and 海外 (2) are always added; 3, 4 and 5 are added only when the header reports
     * them. Example: is_foreign_count 0, is_public_welfare_count 2 and three special exhibitions
     * give tabs 1, 2, 4 and 5.
     */
    fun initCate(data : GoldSayDTO.ProductDTO){
        if(cateAdapter.data.isEmpty()){

            onBannerCallBack?.invoke(data.banner)

            val mlist = mutableListOf<Menu_list>()

            mlist.add(Menu_list().apply {
                id = 1
                isCheck = true
                title = "国内"
            })

            mlist.add(Menu_list().apply {
                title = "海外"
                id = 2
            })

            if(data.is_foreign_count > 0){
                mlist.add(Menu_list().apply {
                    title = "外语"
                    id = 3
                })
            }

            if(data.is_public_welfare_count > 0){
                mlist.add(Menu_list().apply {
                    title = "公益讲解"
                    id = 4
                })
            }

            if(data.special_exhibition != null && data.special_exhibition!!.size > 0){
                mlist.add(Menu_list().apply {
                    title = "特展"
                    id = 5
                })
            }

            cateAdapter.setNewData(mlist)
        }
    }

    override fun getViewModel(): BaseRefreshViewModel<GoldSayNewData> {
         return BaseRefreshViewModel<GoldSayNewData>(requireActivity())
    }
    override fun initAdapter(): GoldSayProductNewAdapter {
        return adapter
    }

    override fun isHasCache(): Nothing? {
        return null
    }

    override fun isLoadMore(): Boolean {
        return true
    }
    /**
     * The keyword is read when the request is built, not when it returns, so a later edit cannot
     * relabel this response.
     */
    override fun getRequestApi(): Flowable<Resource<GoldSayNewData>>? {
        // Records which keyword this request carries, when its response arrives, so resultLoadData
        // can spot responses for a keyword that has since changed.
        val keyword = searchKeyword
        // When viewModel or its repository is null, the chain yields null instead of a Flowable.
        return viewModel?.mComRepository?.getGoldSayProductList(mType, mMenu?.id ?: 0, mPage, mSize, keyword)
            ?.doOnNext { requestKeyword = keyword }
    }

    /**
     * 处理点击 Item 事件
     * @param adapterPosition 数据源位置
     */
    override fun onClickItemView(id: Int, adapterPosition: Int) {

        // Looks up the item by position in adapter.data, then follows the same jump_type rules as
        // the child-click handler.
        val newItem = adapter.data[adapterPosition]

        if(newItem != null){
            if(newItem.jump_type == 2){
                requireActivity().jumpMiniProgram(null, newItem.original_id, newItem.jump_url)
            }else if(newItem.jump_type == 1){
                val event = ActivityEvent("open", "WebActivity")
                event.param1 = ""
                event.param2 = newItem.jump_url
                EventBus.getDefault().post(event)
            }
        }
    }

    /**
     * First guard: while a debounce is pending, responses are dropped, because the runnable will
     * commit a new keyword and refetch. Example: searchKeyword is "tea" and the user types "teap",
     * so pending is "teap"; the "tea" response is ignored and the 300 ms runnable refreshes for
     * "teap".
     */
    override fun resultLoadData(data: GoldSayNewData) {
        if (pendingSearchKeyword != searchKeyword) {
            return
        }
        // The response was requested with an older keyword, since requestKeyword is set to the
        // keyword of the arriving response. The list is refetched for the current keyword on the next frame
        // instead of showing mismatched items.
        if (requestKeyword != searchKeyword) {
            (binding as FragmentBasePullRefreshListBinding).mRecyclerView.post { refreshData(false) }
            return
        }
        // Only category 3 puts the adapter in abroad mode.
        adapter.setAbroad(mType == 3)
        // Hides the filters only on the first page of a non-blank search, so they stay hidden on
        // later pages and come back only through typing or focus.
        if (searchKeyword.isNotBlank() && mPage == 1) {
            hideSearchFiltersForResults()
        }
        // A response with null items leaves the list unchanged.
        data.items?.apply {
            setList(this)
        }
    }

    /**
     * Debounces search text: each call cancels the previous runnable, so only the last edit within
     * 300 ms commits a keyword.
     */
    private fun scheduleSearch(keyword: String) {
        searchRunnable?.let { searchHandler.removeCallbacks(it) }
        val nextKeyword = keyword.trim()
        pendingSearchKeyword = nextKeyword
        searchClearView.visibility = if (nextKeyword.isEmpty()) View.GONE else View.VISIBLE
        // Filters reappear while the user is typing, and are hidden again once results for a
        // non-blank keyword arrive.
        restoreSearchFilters()
        val runnable = Runnable {
            // Trimming can make the text differ but the keyword stay the same, e.g. "abc" then
            // "abc ". No refresh is made in that case; the filters are hidden again beside the
            // results already shown.
            if (searchKeyword == nextKeyword) {
                if (nextKeyword.isNotEmpty()) {
                    hideSearchFiltersForResults()
                }
                return@Runnable
            }
            searchKeyword = nextKeyword
            if (nextKeyword.isNotEmpty()) {
                setSearchEmptyView("精选讲解", nextKeyword)
            } else {
                // An empty keyword drops the search empty view, so the default empty state is
                // shown.
                mEmptyView = null
            }
            refreshData(false)
        }
        searchHandler.postDelayed(runnable, 300L)
        searchRunnable = runnable
    }

    /**
     * Inflates a fresh empty view for each committed keyword. Its message names the tab and the
     * keyword.
     */
    private fun setSearchEmptyView(tabName: String, keyword: String) {
        mEmptyView = R.layout.layout_gold_say_search_empty.inflate(mContext)
        mEmptyView?.findViewById<TextView>(R.id.tv_gold_search_empty)?.text =
            "${tabName}里没找到「$keyword」\n换个关键词试试，可搜老师名、讲解名或景点名"
    }

    /**
     * Saves the current visibilities before hiding. Example: for category 3 the sub-tag row is
     * already GONE, so GONE is saved and restoring leaves it hidden.
     */
    private fun hideSearchFiltersForResults() {
        if (searchFiltersHidden) {
            return
        }
        cateVisibilityBeforeSearch = cateView.visibility
        titleVisibilityBeforeSearch = titlell.visibility
        cateView.gone()
        titlell.gone()
        searchFiltersHidden = true
    }

    /**
     * Restores only after a hide, putting back the visibilities saved at that time.
     */
    private fun restoreSearchFilters() {
        if (!searchFiltersHidden) {
            return
        }
        cateView.visibility = cateVisibilityBeforeSearch
        titlell.visibility = titleVisibilityBeforeSearch
        searchFiltersHidden = false
    }

    /**
     * Cancels a pending debounce, so it cannot run a search after the view is destroyed.
     */
    override fun onDestroyView() {
        searchRunnable?.let { searchHandler.removeCallbacks(it) }
        super.onDestroyView()
    }

}
