/*
 * Shows a searchable, paged list of treasure entries and handles locking, unlocking and VIP state
 * for them. initView builds the VIP banner, the search box and the list, then initManager creates
 * a BaoManager whose callback fills the adapter and starts the first fetch. initOberser ties
 * view-model LiveData to the adapter and to the unlock dialogs. EventBus handlers react to login
 * changes, VIP refreshes, unlock-list refreshes and item clicks. The search text,
 * manager.page_fromme and currentItem are shared between these paths.
 */
package com.calberel.smy_homepage.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.CommonLoginStatusChange
import com.calberel.smy_basemodule.eventbus.eventbean.RefershEmptyEvent
import com.calberel.smy_basemodule.mmkv.MyDataMMKV
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.ui.dialog.SmyOpenVipDialog
import com.calberel.smy_basemodule.ui.dialog.SmyShareDialog
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.BaoListNewAdapter
import com.calberel.smy_homepage.databinding.FragmentBaoAllBinding
import com.calberel.smy_homepage.manager.BaoManager
import com.calberel.smy_homepage.request.BaoAllListResponse
import com.calberel.smy_homepage.request.BaoListDataBean
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.BaoBean
import com.bratetra.basecomponet.common.eventbean.RefreshVIPEvent
import com.bratetra.basecomponet.common.utils.StringUtils
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.gone
import com.bratetra.ex.gotoVipCenter
import com.bratetra.ex.isVrVip
import com.bratetra.ex.showToast
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * isVip decides at first whether the VIP banner is shown and what the adapter is told. ids seeds
 * the adapter's set of unlocked ids.
 */
class AllBaoFragment constructor(
    var isVip: Boolean = false,
    val ids: MutableList<Int> = mutableListOf()
) : BaseFragmentEx<FragmentBaoAllBinding, HomeVIewModel>() {
    var manager: BaoManager? = null
    var cur_month: String? = null
    var loadMoreData = ""
    /**
     * Text of the search box. Every list request sends it, load-more pages included.
     */
    var search = ""
    var mBaoListNewAdapter: BaoListNewAdapter? = null
    private var currentPos = -1
    /**
     * Set when an item click arrives, and read later by the unlock dialogs for the item's id and
     * for sharing.
     */
    private var currentItem: BaoBean? = null
    /**
     * Passed unchanged to the unlock-info request, the unlock request and the share dialog.
     */
    private var requestType = 2
    companion object {
        fun newInstance(isVip: Boolean, ids: MutableList<Int>): AllBaoFragment {
            return AllBaoFragment(isVip, ids)
        }
    }

    override fun getViewModel(): HomeVIewModel =
        ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentBaoAllBinding {
        return FragmentBaoAllBinding.inflate(layoutInflater)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CommonLoginStatusChange?) {
        // Only asks for vip_info. The vipResults observer recomputes isVip when the result
        // arrives.
        if (SmuserManager.isLogin()) {
            viewModel.getMyData(MyDataType.vip_info)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshVIPEvent?) {
        event?.let {
            // Turns VIP on without checking isVrVip, then redraws every row with the new flag.
            isVip = true
            requireView().findViewById<View>(R.id.ll_vip).gone(true)
            mBaoListNewAdapter?.setVip(true)
            mBaoListNewAdapter?.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        if (SmuserManager.isLogin()) {
            // Can only hide the banner. A non-VIP result here leaves the banner and adapter as
            // they are; only the vipResults observer shows the banner again.
            isVip = isVrVip()
            if (isVip) {
                requireView().findViewById<View>(R.id.ll_vip).gone(true)
                mBaoListNewAdapter?.setVip(true)
                mBaoListNewAdapter?.notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefershEmptyEvent) {
        // The cast is unchecked. When nothing is stored under everyday_treasure_unlock the value
        // is null and the adapter keeps its current ids.
        val beans =
            MyDataMMKV.get().getObject(MyDataMMKV.everyday_treasure_unlock) as List<Int>?
        beans?.let {
            mBaoListNewAdapter?.setmIds(it)
            mBaoListNewAdapter?.notifyDataSetChanged()
        }
    }

    /*recyclerView点击item跳转*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: BaoBean?) {
        // The bean is posted to every registered subscriber, so a fragment that is not visible
        // returns here instead of acting on it.
        if (!userVisibleHint) return
        bean?.let {
            // Beans with a non-empty mon are ignored by this fragment.
            if (StringUtils.isEmpty(bean.mon)) {
                currentPos = bean.position
                this.currentItem = bean
                // Unlocked items open the gallery directly. For locked items the user must log in
                // first, and then the unlock quota is fetched and handled in the mMemberLockBean
                // observer.
                if (bean.isUn_lock) {
                    AppRouter.getInstance().build("/home/path/BaoGalleryActivity")
                        .withSerializable("bean", bean).navigation()
                } else {
                    if (!SmuserManager.isLogin()) {
                        AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
                    } else {
                        viewModel.getMemberUnlockInfo(requestType)
                    }
                }
            }
        }
    }

    override fun initView() {
        requireView().findViewById<View>(R.id.ll_vip).gone(isVip)
        requireView().findViewById<TextView>(R.id.tv_open_vip).setOnClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
            } else {
                gotoVipCenter(requireActivity())
            }
        }
        // initRecyclerView must run before initManager. obtainData and the manager callback both
        // use the adapter and the refresh layout.
        initRecyclerView()
        initManager()
        requireView().findViewById<EditText>(R.id.etSearch).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) { //处理事件
                if (requireView().findViewById<EditText>(R.id.etSearch).text.isNullOrBlank()) {
                    ToastUtils.showLong("请输入搜索内容")
                } else {
                    KeyboardUtils.hideSoftInput(requireView().findViewById<EditText>(R.id.etSearch))
                    search = requireView().findViewById<EditText>(R.id.etSearch).text.toString()
                    loadMoreData = ""
                    manager?.page_fromme = 1
                    // cur_month is set in initManager, which runs before any search can be
                    // submitted. The !! relies on that.
                    getBaoList(cur_month!!)
                }
            }
            // Returning false lets the IME's default action handling go on.
            false
        }
        requireView().findViewById<EditText>(R.id.etSearch).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                // Each text change, including the clear done by tvQx, resets to page 1 and fetches
                // again. Clearing the box therefore reloads the list with an empty search string.
                override fun afterTextChanged(editable: Editable?) {
                    search = editable.toString()
                    loadMoreData = ""
                    manager?.page_fromme = 1
                    getBaoList(cur_month!!)
                }

            }
        )
        requireView().findViewById<TextView>(R.id.tvQx).setOnClickListener {
            requireView().findViewById<EditText>(R.id.etSearch).setText(null)
        }
        initOberser()
    }

    fun initOberser() {
        //获取我的相关的id集合
        viewModel.myIds.observe(viewLifecycleOwner){
            mBaoListNewAdapter?.setmIds(it)
            mBaoListNewAdapter?.notifyDataSetChanged()
            // The posted RefershEmptyEvent also reaches this fragment, whose handler then replaces
            // these ids with the list stored in MMKV, when one is stored.
            EventBus.getDefault().post(RefershEmptyEvent())
        }

        viewModel.unLockBean.observe(viewLifecycleOwner) {
            // Codes other than 1 and 0 are ignored. On success the everyday_treasure_unlock data
            // is requested again.
            when (it.code) {
                1 -> {
                    showToast("解锁成功")
                    viewModel.getMyData(MyDataType.everyday_treasure_unlock)
                }
                0 -> {
                    showToast(it.message)
                }
            }
        }
        viewModel.mMemberLockBean.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // There are three dialog paths. With an unlock_count of 3 the user is offered
                    // 3 free unlocks, and confirming unlocks currentItem. With a count of 0 and
                    // is_shared not 1, confirming opens the share dialog. Otherwise only the
                    // open-VIP choice does anything.
                    if (it.data?.unlock_count!! > 0) {
                        SmyOpenVipDialog(
                            requireActivity(),
                            "非会员可免费解锁${it.data!!.unlock_count}个内容，是否解锁？",
                            "开通会员",
                            "免费解锁",
                            false,
                            false
                        ).apply {
                            onConfirmFreeUnlock = {
                                currentItem?.apply {
                                    // A null id becomes 0 before the unlock request.
                                    viewModel.getMemberUnlock(requestType, id?.toInt() ?: 0)
                                }
                            }
                        }.show()
                    } else {
                        if (it.data!!.is_shared != 1) {
                            SmyOpenVipDialog(
                                requireActivity(),
                                "免费次数已用完，分享可多解锁5个内容，是否分享解锁？",
                                "开通会员",
                                "分享免费解锁",
                                false,
                                false
                            ).apply {
                                onConfirmFreeUnlock = {
                                    currentItem?.apply {
                                        SmyShareDialog(requireContext(), this, requestType).show()
                                    }
                                }
                            }.show()
                        } else {
                            SmyOpenVipDialog(
                                requireActivity(),
                                "本功能为会员尊享功能，\n开通会员即可使用，是否开通会员？",
                                "开通会员",
                                "免费解锁",
                                true,
                                false
                            ).show()
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    showToast(it.message)
                }
                else -> {}
            }
        }

        viewModel.vipResults.observe(viewLifecycleOwner) {
            // Unlike onResume, this path can both hide and show the banner, because gone receives
            // the recomputed flag.
            isVip = isVrVip()
            requireView().findViewById<View>(R.id.ll_vip).gone(isVip)
            mBaoListNewAdapter?.setVip(isVip)
            mBaoListNewAdapter?.notifyDataSetChanged()

        }
    }

    fun initManager() {
        manager = BaoManager(lifecycleActivity)
        /*全部宝藏列表 回调*/
        manager?.setiBaoAllList { value: BaoAllListResponse ->
            if (value.result == null) {
                ToastUtil.showLongToast("搜索无结果...")
                return@setiBaoAllList
            }
            mBaoListNewAdapter?.setNeedMon(false)
            // loadMoreFinish takes (dataEmpty, hasMore). Null data marks that no more pages exist,
            // and any data allows another load-more.
            if (value.result.data == null) {
                //显示加载完毕
                requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                    .loadMoreFinish(false, false)
            } else {
                //显示加载完毕
                requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                    .loadMoreFinish(false, true)
            }

            //刷新完成
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                .setRefreshing(false)
            // Each response carries at most one BaoListDataBean, wrapped here into a list of zero
            // or one element.
            val beans: MutableList<BaoListDataBean> = ArrayList()
            if (value.result.data != null) {
                beans.add(value.result.data)
            }
            // When page_fromme reads 2 the list is replaced and the year is reset. Any other value
            // appends. Refresh and search set it to 1 before requesting, so the value BaoManager
            // leaves decides which branch a response takes.
            if (manager?.page_fromme == 2) {
                mBaoListNewAdapter?.setNewData(beans)
                mBaoListNewAdapter?.setYear("")
            } else {
                mBaoListNewAdapter?.addData(beans)
            }
        }
        // The month is formatted as four-digit year, dash and two-digit month. getBaoList takes it
        // but does not pass it on.
        val sdf = SimpleDateFormat("yyyy-MM")
        cur_month = sdf.format(Date())
        obtainData()
    }

    /**
     * 数据获取
     */
    private  fun obtainData() {
        getBaoList(cur_month!!)
        getRecommendBaoType()
    }

    private  fun getBaoList(date: String) {
        // The spinner is turned on before each request. Only the manager callback turns it off.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
        manager?.getAllBaoList(search)
    }

    private  fun getRecommendBaoType() {
        // Asks for the recommended type list with argument 1. This fragment registers no callback
        // for its result.
        manager?.getBaoType(1)
    }

    fun initRecyclerView() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeResources(
            R.color.colorPrimary,
            R.color.text_color_red,
            R.color.black_3
        )

        // Pull-to-refresh resets the page counter just as a new search does.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            loadMoreData = ""
            manager?.page_fromme = 1
            getBaoList(cur_month!!)
        }
        // Built from the constructor values, so the first rows render with the initial isVip and
        // ids.
        mBaoListNewAdapter = BaoListNewAdapter(isVip, ids)
        mBaoListNewAdapter?.isFromALL = true
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).adapter = mBaoListNewAdapter
        // Adds the library's built-in load-more footer. It shows the state that loadMoreFinish
        // reports.
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).useDefaultLoadMore()
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).setLoadMoreListener(mLoadMoreListener)
    }


    /**
     * Load-more does not touch page_fromme. Its response is appended unless the counter reads 2.
     */
    private val mLoadMoreListener: SwipeRecyclerView.LoadMoreListener =
        object : SwipeRecyclerView.LoadMoreListener {
            override fun onLoadMore() {
                getBaoList(loadMoreData)
            }
        }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun initData() {

    }

}
