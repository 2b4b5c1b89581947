/*
 * Shows one coupon's card details above a paged list of its exchange products, which can be
 * filtered by a keyword. initView reads the coupon id from the intent and wires up refresh,
 * load-more, item clicks and navigation, then registers the observers. initData requests the card
 * info and restarts paging at page one. Results come back through two LiveData streams on the view
 * model: one fills the card header, and the other replaces or appends list items depending on the
 * page field. A keyword event from the bus stores the search text and reloads from page one.
 */
package com.calberel.smy_user.ui.activity.coupon

import android.text.InputType
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.UniversalCouponInfo
import com.calberel.smy_basemodule.entity.UniversalCouponProductInfo
import com.calberel.smy_basemodule.ext.showEmptyBySearch
import com.calberel.smy_basemodule.ext.showError
import com.calberel.smy_basemodule.ext.showSuccess
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.CouponExchangeProductAdapter
import com.calberel.smy_user.databinding.ActivityMyCouponExchangeBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/User/path/MyCouponExchangeActivity")
class MyCouponExchangeActivity : BaseActivityEx<ActivityMyCouponExchangeBinding, UserViewModel>() {

    /**
     * Current list page. The load-more listener raises it before each request and initData resets
     * it to 1. The search observer reads it to choose between replacing and appending, so it must
     * be set before the response arrives.
     */
    private var page = 1
    lateinit var mAdapter : CouponExchangeProductAdapter
    lateinit var mMultiStateContainer : MultiStateContainer

    /**
     * Stays -1 when the intent lacks the extra, and is then sent to the view model as the string
     * "-1".
     */
    private var id = -1

    /**
     * Empty until a keyword event arrives. Every search request sends it.
     */
    private var keyword = ""

    /**
     * Pre-increments the page, so the first load-more after a refresh requests page 2. The counter
     * stays advanced even if that request fails.
     */
    private val mLoadMoreListener: SwipeRecyclerView.LoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        refData(++page)
    }

    override fun initToolBar() {
        mToolBarTitle.text = "我的通兑券"
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun initView() {
        id =  intent.getIntExtra("smy_id",-1)
        // The multi-state container's retry action runs a full reload through initData.
        mMultiStateContainer = binding.swipeRefreshLayout.bindMultiState{
            initData()
        }
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.swipeRefreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            initData()
        })

        mAdapter = CouponExchangeProductAdapter()
        binding.recyclerView.adapter = mAdapter

        // Posts an event carrying the tapped item's jump_url rather than opening a screen
        // directly.
        mAdapter.setOnItemClickListener { adapter, view, position->
            val event = ActivityEvent("open","WebActivity")
            event.param1 = ""
            val info = mAdapter.data[position] as UniversalCouponProductInfo
            event.param2 = info.jump_url
            EventBus.getDefault().post(event)
            Log.i("TAG","点击了查看详情")
        }

        // The empty state is shown until the first successful search replaces it.
        mMultiStateContainer.showEmptyBySearch()
        binding.recyclerView.useDefaultLoadMore()
        binding.recyclerView.setLoadMoreListener(mLoadMoreListener)
        // With TYPE_NULL no keyboard opens, so a tap navigates to the search screen. The box only
        // displays a keyword set by the bus event.
        binding.autotext.setInputType(InputType.TYPE_NULL)
        binding.autotext.setOnClickListener {
            AppRouter.getInstance().build("/User/path/SearchCouponExchangeProductActivity")
                .withInt("smy_id",id)
                .navigation()
        }

        binding.clTop.setOnClickListener {
            AppRouter.getInstance().build("/User/path/CouponNewRecordActivity")
                .withInt("smy_id",id)
                .withInt("smy_type",1)
                .navigation()
        }

        initObserve()
    }

    override fun initData() {
        viewModel.getUniversalCouponInfo(id.toString())
        // The page is reset before refData so that the observer treats the response as a first
        // page and replaces the list.
        page = 1
        refData(page)
    }

    override fun initVariableId(): Int {
        return 0
    }

    private fun initObserve(){
        viewModel.universalCouponInfoResult.observe(this, Observer {
            when (it?.status ?: return@Observer) {
                Resource.Status.SUCCESS -> {
                    setCardUI(it.data)
                }
                Resource.Status.ERROR -> {
                    ToastUtils.showLong(it.message)
                }
                else -> {}
            }
        })

        viewModel.searchUniversalCouponResult.observe(this, Observer {
            when (it?.status ?: return@Observer) {
                Resource.Status.SUCCESS -> {
                    binding.swipeRefreshLayout.setRefreshing(false)
                    mMultiStateContainer.showSuccess()
                    if (page == 1)
                        mAdapter.setNewData(it.data?.items!!)
                    else {
                        it.data?.items?.let { it1 -> mAdapter.addData(it1) }
                    }
                    // An empty first page shows the empty state and finishes load-more with no
                    // further data. It returns early so the paging check below is skipped.
                    if (it.data?.pagination?.page==1){
                        if (it.data?.items?.size==0){
                            mMultiStateContainer.showEmptyBySearch()
                            binding.recyclerView.loadMoreFinish(true,true)
                            return@Observer
                        }
                    }

                    // A full page means more may exist. For example, pagination size 10 with 10
                    // items keeps load-more open, while 7 items closes it.
                    if (it.data?.pagination?.size==it.data?.items?.size)
                        binding.recyclerView.loadMoreFinish(false,true)
                    else
                        binding.recyclerView.loadMoreFinish(false,false)
                }
                Resource.Status.ERROR -> {
                    binding.swipeRefreshLayout.setRefreshing(false)
                    mMultiStateContainer.showError()
                }
                else -> {}
            }
        })
    }

    /**
     * A null result leaves the header as it was.
     */
    private fun setCardUI(it: UniversalCouponInfo?){
        if (it!=null){
            binding.tvCouponTitle.text = it?.name
            binding.tvDate.text = "${it?.start_date}～${it?.end_date}"
            // type 1 shows the remaining amount, other types the remaining count
            if (it?.type!=1)
                binding.tvRecord.text = "剩余${it?.price_count}次"
            else
                binding.tvRecord.text = "剩余¥${it?.price}"
        }
    }

    /**
     * The parameter shadows the field. Callers pass the page value they have already set or
     * incremented.
     */
    fun refData(page:Int){
        viewModel.searchUniversalCoupon(id.toString(),keyword,page)
    }

    override fun getBinding(): ActivityMyCouponExchangeBinding {
        return ActivityMyCouponExchangeBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        // The view model is scoped to this activity and built through the module's factory from
        // mContext.
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MessageEvent) {
        when (event.eventId) {
            40007 -> {
                val content = event.content as? String ?: return
                keyword = content
                binding.autotext.setText(content)
                initData()
            }
        }
    }

}
