/*
 * Shows a pageable list of speaker-session products under a header holding a search box and three
 * filter rows: a domestic/overseas tab row, a city row with a popup for more cities, and a
 * scenic-spot row. The header data arrives once through headerResultLists. initObserve fills the
 * rows from it and sets the filter state (mType, mCity, scenicId) that getRequestApi reads for
 * every page. Typing is debounced by scheduleSearch, and a non-blank keyword switches
 * getRequestApi to a keyword search. resultLoadData drops or re-requests pages whose keyword is
 * out of date, and hides the filter rows beside search results until typing resumes.
 */
package com.calberel.smy_homepage.ui.fragment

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
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.entity.GuiderProductData
import com.calberel.smy_basemodule.entity.PageEntity
import com.calberel.smy_basemodule.entity.SingleLiveEvent
import com.calberel.smy_basemodule.widght.adapter.CommentExplainMenuAdapter
import com.calberel.smy_basemodule.widght.adapter.GoldSaySubTagAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.retrofit.RetrofitClient
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.ScenicCateAdapter
import com.calberel.smy_homepage.adapter.SpeakerSessionAdapter
import com.calberel.smy_homepage.dto.GoldSayDTO
import com.calberel.smy_homepage.reponsitory.HomeRepository
import com.calberel.smy_homepage.ui.widget.ProductCityPopup
import com.calberel.smy_homepage.webservice.HomeWebService
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.Reverse_GeoResponse
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.ex.gone
import com.bratetra.ex.inflate
import com.bratetra.ex.visiable
import io.reactivex.Flowable

/**
 * Filters narrow from tab (mType) to city (mCity) to scenic spot (scenicId). Each selection
 * handler clears the narrower levels below it before reloading, which keeps the scenic filter in
 * step with the city whose scenic list is shown.
 */
class GoldSaySpecialProductFragment : BaseListRefreshFragment<PageEntity<GuiderProductData>, GuiderProductData>() {
    private lateinit var cateAdapter: CommentExplainMenuAdapter
    /**
     * Invoked with the banner list each time the header request succeeds; while null, banners are
     * ignored.
     */
    var onBannerCallBack: ((List<Ad_info>) -> Unit)? = null
    /**
     * Set from the id of the tapped tab; getRequestApi sends it only when there is no search
     * keyword.
     */
    private var mType = 1 //1 国内  2 海外
    internal var mCity :Menu_list? =null  // 城市ID
    internal var scenicId: String = "" // 景点ID
    private lateinit var rvScenic:RecyclerView
    private lateinit var rvCate:RecyclerView
    private lateinit var titleLayout: LinearLayout
    private lateinit var searchClearView: ImageView
    /**
     * Bound to the main looper so the debounce runnable runs on the UI thread, where it touches
     * views and calls refreshData.
     */
    private val searchHandler = Handler(Looper.getMainLooper())
    private var searchRunnable: Runnable? = null
    /**
     * Keyword the list currently reflects; it changes only when a debounce runnable fires with
     * different text.
     */
    private var searchKeyword: String = ""
    /**
     * Trimmed text as typed, updated on every keystroke; it differs from searchKeyword while a
     * debounce is still pending.
     */
    private var pendingSearchKeyword: String = ""
    /**
     * Keyword of the most recently arrived response, written in the doOnNext hooks in
     * getRequestApi.
     */
    private var requestKeyword: String = ""
    /**
     * True while the filter rows are hidden for search results. It guards hide and restore so the
     * saved visibilities are captured once and not overwritten with GONE by a second hide.
     */
    private var searchFiltersHidden = false
    /**
     * Restoring these saved values instead of forcing VISIBLE keeps a row that was already gone,
     * such as the tab row when there is no overseas list, gone after a search.
     */
    private var cateVisibilityBeforeSearch = View.VISIBLE
    private var titleVisibilityBeforeSearch = View.VISIBLE
    private var scenicVisibilityBeforeSearch = View.VISIBLE
    companion object {
        fun newInstance(): GoldSaySpecialProductFragment {
            return GoldSaySpecialProductFragment()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun isHasCache() = null

    override fun initData() {

        super.initData()
        binding.mBaseView.setBackgroundColor(Color.WHITE)
        binding.mRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        var headerView = R.layout.fragment_gold_say_product_title.inflate(requireActivity())
         val rvTitle = headerView.findViewById<RecyclerView>(R.id.rv_title)
         titleLayout = headerView.findViewById<LinearLayout>(R.id.ll_title)
         searchClearView = headerView.findViewById<ImageView>(R.id.tv_product_search_clear)
         val etSearch = headerView.findViewById<EditText>(R.id.et_product_search)
        // Every edit reschedules the search, including the empty text produced by the clear
        // button.
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                scheduleSearch(s?.toString().orEmpty())
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        // Focusing an empty box brings the filter rows back even though no text change occurred.
        etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && etSearch.text.isNullOrBlank()) {
                restoreSearchFilters()
            }
        }
        // setText("") fires onTextChanged, so clearing goes through scheduleSearch: after the
        // delay searchKeyword becomes empty and the filtered list reloads.
        searchClearView.setOnClickListener {
            etSearch.setText("")
        }
        rvTitle.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.HORIZONTAL,false)
        rvTitle.adapter = mSubTitleAdapter
        // The header is added as a top view of the list, so it scrolls together with the products.
        addTopView(headerView)
        isShowEmpty = true

         cateAdapter = CommentExplainMenuAdapter(context)

        rvCate = headerView.findViewById<RecyclerView>(R.id.rv_cate)

        rvCate.adapter =cateAdapter
        // Example: tapping the overseas tab (id 2) makes it the only checked tab, sets mType to 2,
        // selects the first out_china city with its scenic list unchecked, clears scenicId and
        // reloads.
        cateAdapter.setOnItemChildClickListener { adapter, view, position ->

            scenicId = ""
            cateAdapter.data.map {
                it.isCheck = false
            }
            cateAdapter.data[position].isCheck = true
            cateAdapter.notifyDataSetChanged()

            mType = cateAdapter.data[position].id

            // 1 国内旅游 2 海外旅游
            if (mType == 1) {
                headerData?.in_china?.map {
                    it.isCheck = false
                }
                // After initObserve, in_china starts with the synthetic id-0 entry, so returning
                // to the domestic tab selects that entry.
                headerData?.in_china?.forEachIndexed { index, it ->
                    if (index == 0) {
                        it.isCheck = true
                        mCity = it
                        it.scenic_arr?.map { scenic ->
                            scenic.isCheck = false
                        }
                        scenicAdapter.setNewData(it.scenic_arr)
                    }
                }
               mSubTitleAdapter.setNewData(headerData?.in_china)
            }else{
                headerData?.out_china?.map {
                    it.isCheck = false
                }
                headerData?.out_china?.forEachIndexed { index, it ->
                    if (index == 0) {
                        it.isCheck = true
                        mCity = it
                        it.scenic_arr?.map { scenic ->
                            scenic.isCheck = false
                        }
                        scenicAdapter.setNewData(it.scenic_arr)
                    }
                }
                mSubTitleAdapter.setNewData(headerData?.out_china)
            }
           refreshData(true)

        }

        val ivMoreCity = headerView.findViewById<ImageView>(R.id.iv_more_city)

        // The popup is anchored to the city row and given its data; the arrow icon flips on show
        // and back on dismiss.
        ivMoreCity.setOnClickListener {
            val popView = XPopup.Builder(mContext).atView(rvTitle)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onShow(popupView: BasePopupView?) {
                        super.onShow(popupView)
                        ivMoreCity.setImageResource(R.mipmap.icon_down_gray_up)
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        ivMoreCity.setImageResource(R.mipmap.icon_down_gray)
                    }
                })

            val popup = ProductCityPopup(mContext, mSubTitleAdapter.data).apply {
                // Selecting in the popup has the same effect as tapping a city in the row: only
                // the entry with the matching id stays checked, the scenic row is replaced with
                // unchecked spots and scenicId is cleared.
                onPressItem = {
                    mSubTitleAdapter.data.forEach {menu_list ->
                        if (menu_list.id == it.id){
                            menu_list.isCheck = true
                        }else{
                            menu_list.isCheck = false
                        }
                    }
                    mSubTitleAdapter.notifyDataSetChanged()
                    mCity = it
                    it.scenic_arr?.map { scenic ->
                        scenic.isCheck = false
                    }
                    scenicAdapter.setNewData(it.scenic_arr)
                    scenicId = ""
                    refreshData(false)

                }
            }
            popView.asCustom(popup).show()
        }

         rvScenic = headerView.findViewById<RecyclerView>(R.id.rv_scenic)
        rvScenic.adapter =scenicAdapter
        rvScenic.visiable()

        // The observer is registered before the header request starts, so it is in place when the
        // result is posted.
        initObserve()
        // Header data is requested for the stored location city id and delivered to
        // headerResultLists.
        viewModel.obtainData(mRepository.getSpeakerSessionCityList(SharedPreference.getLocationCityId()),headerResultLists)

    }
    fun initObserve() {
        headerResultLists.observe(this, Observer {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    headerData = it.data
                    // The tab list always holds domestic (id 1, checked). Overseas (id 2) is added
                    // only when out_china is non-empty, and only then is the tab row filled;
                    // otherwise the row is hidden.
                    val typeList = ArrayList<Menu_list>()
                    onBannerCallBack?.invoke(it.data.banner)

                    val cateData = Menu_list().apply {
                        id = 1
                        title = "国内"
                        isCheck = true
                    }
                    typeList.add(cateData)

                    val outChina = it.data.out_china
                    if (outChina.isNullOrEmpty()) {
                        rvCate.gone()
                    }else{
                        val cateForOut = Menu_list().apply {
                            id = 2
                            title = "海外"
                        }
                        typeList.add(cateForOut)

                        cateAdapter.setNewData(typeList)
                    }



                    val inChina = it.data.in_china
                    if (!inChina.isNullOrEmpty()) {
                        // The cached location is used only to copy a city's id into city_id when
                        // it equals the user's city id.
                        val location: Reverse_GeoResponse.Data? =
                            MainMMKV.get().getObject("mainmmkv_location") as Reverse_GeoResponse.Data?

                        //增加全部
                        it.data?.in_china?.add(0, Menu_list().apply {
                            id = 0
                            title = "全部"
                            scenic_arr = it.data.in_china_scenic_arr
                        })

                        //默认第一个
                        it.data?.in_china?.forEachIndexed { index, it ->
                            if (index == 0) {
                                it.isCheck = true
                                mCity = it
                                scenicAdapter.setNewData(it.scenic_arr)
                            }
                            if (!location?.city_id.isNullOrEmpty()){
                                if (it.id.toString() == location?.city_id){
                                    it.city_id = it.id
                                }
                            }

                        }

                    }




                    mSubTitleAdapter.setNewData(it.data.in_china)
                    // The first product load happens only after the filters have been set from the
                    // header.
                    refreshData(true)

                }
                Resource.Status.ERROR -> showError(it.message, it.code)
                else -> {}
            }
        })
    }
    /**
     * Tapping the checked spot unchecks it and clears scenicId. Tapping another spot makes it the
     * only checked one and sets scenicId to its id as a string. Either way the list reloads.
     */
    internal val scenicAdapter: ScenicCateAdapter = ScenicCateAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                if (data[position].isCheck){
                    data[position].isCheck = false
                    scenicId = ""
                    refreshData(false)
                }else{
                    data.map {
                        it.isCheck = false
                    }
                    data[position].isCheck = true
                    scenicId = data[position].id.toString()
                    refreshData(false)
                }
                notifyDataSetChanged()
            }

    }
    /**
     * Kept so switching tabs can re-read in_china or out_china without fetching the header again.
     */
    private var headerData: GoldSayDTO.ProductDTO? = null
    val headerResultLists = SingleLiveEvent<Resource<GoldSayDTO.ProductDTO>>()

    /**
     * Created on first use, bound to the smapi host.
     */
    private val mRepository: HomeRepository by lazy {
        HomeRepository(
            RetrofitClient.getsInstance().create(
                HomeWebService::class.java, APIURL.get_smapi_host_api()
            )
        )
    }
    override fun getViewModel(): BaseRefreshViewModel<PageEntity<GuiderProductData>> {
        return BaseRefreshViewModel(requireActivity())
    }
    /**
     * City row: a tap makes that city the only checked one and the current mCity, resets its
     * scenic spots to unchecked, clears scenicId and reloads.
     */
    val mSubTitleAdapter by lazy {
        GoldSaySubTagAdapter(context).apply {
            setOnItemChildClickListener { adapter, view, position ->
                val mList = data[position]
                data.map {
                    it.isCheck = false
                }
                data[position].isCheck = true
                notifyDataSetChanged()
                mCity = data[position]
                mList.scenic_arr?.map { scenic ->
                    scenic.isCheck = false
                }
                scenicAdapter.setNewData(mList.scenic_arr)
                scenicId = ""
                refreshData(false)
            }
        }
    }
    private val adapter: SpeakerSessionAdapter by lazy {
        SpeakerSessionAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                val itemInfo: GuiderProductData = data[position] as GuiderProductData
            }

        }
    }

    override fun initAdapter(): SpeakerSessionAdapter {
        return adapter
    }

    override fun isLoadMore(): Boolean {
        return true
    }

    override fun getRequestApi(): Flowable<Resource<PageEntity<GuiderProductData>>> {
        // Remember which keyword this request was built with and record it when its response
        // arrives, so resultLoadData can tell whether the keyword changed while it was in flight.
        val keyword = searchKeyword
        // Blank keyword: the filtered list, using 0 as the city when mCity is null.
        if (keyword.isNullOrBlank()) {
            return mRepository.getSpeakerSessionProductList(
                mType,
                mCity?.id ?:0,
                mPage,
                mSize,
                scenicId
            ).doOnNext { requestKeyword = keyword }
        }
        // A keyword search sends only the keyword and paging; tab, city and scenic filters are not
        // applied.
        return mRepository.getSpeakerSessionProductSearchList(keyword, mPage, mSize)
            .doOnNext { requestKeyword = keyword }
    }

    override fun onClickItemView(adapterPosition: Int, adapterPosition1: Int) {
        val itemInfo: GuiderProductData = adapter.getData()[adapterPosition1] as GuiderProductData
    }

    /**
     * Example: a search for "tea" is in flight and the user types "teapot". Within the 300 ms
     * delay pendingSearchKeyword ("teapot") differs from searchKeyword ("tea"), so the response is
     * dropped. Once the debounce has set searchKeyword to "teapot", a late "tea" response has
     * requestKeyword "tea", so a reload is requested instead of showing it.
     */
    override fun resultLoadData(mData: PageEntity<GuiderProductData>) {
        if (pendingSearchKeyword != searchKeyword) {
            return
        }
        if (requestKeyword != searchKeyword) {
            // Posting runs the reload after this result callback has returned, not from inside it.
            binding.mRecyclerView.post {
                refreshData(false)
            }
            return
        }
        // Only the first page of a non-blank search hides the filters; later pages leave them as
        // they are.
        if (!searchKeyword.isNullOrBlank() && mPage == 1) {
            hideSearchFiltersForResults()
        }
        // A page with null items leaves the list unchanged.
        mData.items?.let {
            setList(it)
        }
    }

    /**
     * Each call cancels the previous runnable, so only text left untouched for 300 ms starts a
     * search. The filter rows are shown again at once while the user types.
     */
    private fun scheduleSearch(keyword: String) {
        searchRunnable?.let { searchHandler.removeCallbacks(it) }
        val normalizedKeyword = keyword.trim()
        // Recorded immediately so resultLoadData can drop responses that arrive during the delay.
        pendingSearchKeyword = normalizedKeyword
        searchClearView.visibility = if (normalizedKeyword.isEmpty()) View.GONE else View.VISIBLE
        restoreSearchFilters()
        searchRunnable = Runnable {
            // No reload when the keyword is unchanged, e.g. after trimming or when the text was
            // edited and put back within the delay. Filters are hidden again beside those results.
            if (searchKeyword == normalizedKeyword) {
                if (normalizedKeyword.isNotEmpty()) {
                    hideSearchFiltersForResults()
                }
                return@Runnable
            }
            searchKeyword = normalizedKeyword
            if (normalizedKeyword.isNotEmpty()) {
                // The empty view is set before the reload, so a search with no results shows the
                // keyword message. A blank keyword removes the search-specific view.
                setSearchEmptyView("讲者专场", normalizedKeyword)
            } else {
                mEmptyView = null
            }
            refreshData(false)
        }
        searchHandler.postDelayed(searchRunnable!!, 300L)
    }

    /**
     * Inflates a new empty-state view on every call, with a message built from the title and
     * keyword.
     */
    private fun setSearchEmptyView(title: String, keyword: String) {
        mEmptyView = R.layout.layout_gold_say_search_empty.inflate(mContext)
        mEmptyView?.findViewById<TextView>(R.id.tv_gold_search_empty)?.text =
            "${title}里没找到「${keyword}」\n换个关键词试试，可搜老师名、讲解名或景点名"
    }

    /**
     * Hides the tab, city and scenic rows after saving their current visibility.
     */
    private fun hideSearchFiltersForResults() {
        if (searchFiltersHidden) {
            return
        }
        cateVisibilityBeforeSearch = rvCate.getVisibility()
        titleVisibilityBeforeSearch = titleLayout.getVisibility()
        scenicVisibilityBeforeSearch = rvScenic.getVisibility()
        rvCate.gone()
        titleLayout.gone()
        rvScenic.gone()
        searchFiltersHidden = true
    }

    /**
     * Puts back the visibilities saved by hideSearchFiltersForResults; it does nothing unless the
     * rows were hidden.
     */
    private fun restoreSearchFilters() {
        if (!searchFiltersHidden) {
            return
        }
        rvCate.setVisibility(cateVisibilityBeforeSearch)
        titleLayout.setVisibility(titleVisibilityBeforeSearch)
        rvScenic.setVisibility(scenicVisibilityBeforeSearch)
        searchFiltersHidden = false
    }

    override fun onDestroyView() {
        // Cancels a pending debounce so it cannot call refreshData or touch views after the view
        // is destroyed.
        searchRunnable?.let { searchHandler.removeCallbacks(it) }
        super.onDestroyView()
    }
}
