/*
 * Shows a paged list of recommended items with a "today" header card, and requires login, VIP
 * status, or a free or share-based unlock before a locked item can be opened. initView first wires
 * the refresh layout, adapter and header. It then installs the BaoManager callback, requests the
 * current month and starts observing the view model. In that callback a first page replaces the
 * adapter data and fills the header, while later pages are appended, and the returned date becomes
 * the cursor for the next load. EventBus events carry item taps, login changes and VIP upgrades,
 * and the view model's LiveData returns unlock info, unlock results, unlocked ids and VIP info,
 * each of which updates the adapter or the VIP banner.
 */
package com.calberel.smy_homepage.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
import com.calberel.smy_homepage.adapter.header.narration.TodayRecomHeader
import com.calberel.smy_homepage.databinding.FragmentBaoRecomBinding
import com.calberel.smy_homepage.manager.BaoManager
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
 * @Description:    推荐
 */
class BaoRecomFragment(
    var isVip: Boolean = false,
    val ids:MutableList<Int> = mutableListOf()
) : BaseFragmentEx<FragmentBaoRecomBinding, HomeVIewModel>() {
    var manager: BaoManager? = null
    var today: BaoBean? = null
    /**
     * Paging cursor. When empty, the next result is treated as a first page that replaces the
     * list; otherwise it holds the date from the last result and is sent as the month of the next
     * load-more request.
     */
    var loadMoreData = ""
    /**
     * Search text sent with every list request; when it is empty the adapter is told to show month
     * grouping.
     */
    var search = ""
    var mBaoListNewAdapter: BaoListNewAdapter? = null
    private var mTodayRecomHeader: TodayRecomHeader? = null
    /**
     * Set once in initManager to the current "yyyy-MM" string and reused on every pull-to-refresh.
     */
    var cur_month: String? = null
    private var currentPos = -1
    /**
     * Passed unchanged to every unlock-related view model call and to the share dialog.
     */
    var requestType: Int = 2

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshVIPEvent?) {
        if (event != null) {
            gone(view!!.findViewById(R.id.ll_vip), true)
            isVip = true
            mBaoListNewAdapter?.setVip(isVip)
            mBaoListNewAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Re-checks login and VIP each time the fragment resumes, so an upgrade made elsewhere hides
     * the banner; this path only ever switches to VIP, never back.
     */
    override fun onResume() {
        super.onResume()
        if (SmuserManager.isLogin() && isVrVip()) {
            isVip = true
            gone(view!!.findViewById(R.id.ll_vip), true)
            mBaoListNewAdapter?.setVip(isVip)
            mBaoListNewAdapter?.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(change: CommonLoginStatusChange?) {
        Log.i("BaoRecomFragment", "CommonLoginStatusChange")
        Log.i("BaoRecomFragment", "isVrVip=" + isVrVip())
        if (SmuserManager.isLogin()) {
            viewModel.getMyData(MyDataType.vip_info)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(currentItem: BaoBean?) {
        // Every registered subscriber receives this event, so only the fragment currently visible
        // to the user acts on a tap.
        if (!userVisibleHint) return
        if (currentItem != null) {
            // Remembered so the myIds observer can skip updating the adapter after a tap on a
            // header item.
            isHead=currentItem.isHead

            // Only items with an empty mon are handled; any other tapped item is ignored.
            if (StringUtils.isEmpty(currentItem.mon)) {
                currentPos = currentItem.position
                this.currentItem = currentItem
                // Unlocked items open the gallery directly. Locked ones need a login and then an
                // unlock-info request, and the mMemberLockBean observer answers that request using
                // currentItem stored above.
                if (currentItem.isUn_lock) {
                    AppRouter.getInstance().build("/home/path/BaoGalleryActivity").withSerializable("bean", currentItem)
                        .navigation()
                } else {
                    if (!SmuserManager.isLogin()) {
                        AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
                        return
                    } else {
                        viewModel.getMemberUnlockInfo(requestType)
                    }
                }
            }

        }
    }

    /**
     * The last tapped item; the unlock and share dialogs read it when the user confirms.
     */
    var currentItem: BaoBean? = null

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentBaoRecomBinding {
        // Inflates with the fragment's own layoutInflater and no container, so the inflater and
        // container parameters are not used.
        return FragmentBaoRecomBinding.inflate(layoutInflater)
    }

    /**
     * Order matters: initRecyclerView creates the adapter, header and refresh layout that
     * initManager's first request and its callback use.
     */
    override fun initView() {
        view!!.findViewById<TextView>(R.id.tv_open_vip).setOnClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
                return@setOnClickListener
            }
            requireActivity().gotoVipCenter()
        }
        gone(view!!.findViewById(R.id.ll_vip),isVip)

        initRecyclerView()
        initManager()
        initOberser()

    }

    fun initOberser() {
        // Unless the last tap was on a header, the unlocked ids go to the adapter. A
        // RefershEmptyEvent is then posted, which makes the handler below reload the ids from MMKV
        // and apply them again.
        viewModel.myIds.observe(viewLifecycleOwner, Observer {
            if (!isHead){
                mBaoListNewAdapter?.setmIds(it)
                mBaoListNewAdapter?.notifyDataSetChanged()
                EventBus.getDefault().post(RefershEmptyEvent())
            }
        })
        viewModel.unLockBean.observe(viewLifecycleOwner, Observer {
           // Code 0 shows the server message, and code 1 confirms and re-requests the unlocked-ids
           // data so the list marks the item as open. Any other code does nothing.
           when(it.code){
               0 -> {
                   showToast(msg = it.message)
               }
               1 -> {
                   showToast("解锁成功")
                   viewModel.getMyData(MyDataType.everyday_treasure_unlock)
               }
           }
        })
        viewModel.mMemberLockBean.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // There are three cases. With free unlocks left, the user is offered a free
                    // unlock of currentItem; for example, an unlock_count of 3 puts 3 in the
                    // message. With none left and is_shared equal to 1, only a VIP prompt is
                    // shown, with no confirm handler; otherwise the user is offered the share
                    // dialog for currentItem.
                    if (it.data.unlock_count>0)
                    {
                        SmyOpenVipDialog(requireActivity(),
                            "非会员可免费解锁${it.data.unlock_count}个内容，是否解锁？",
                            "开通会员", "免费解锁",
                            false)
                            .apply {
                                onConfirmFreeUnlock = {
                                    currentItem?.apply {
                                        // A null id is sent as 0, and a non-numeric id throws when
                                        // parsed.
                                        viewModel.getMemberUnlock(requestType,
                                            (id ?: "0").toInt()
                                        )
                                    }
                                }
                            }
                            .show()
                    }else
                    {
                        if (it.data.is_shared==1)
                        {
                            SmyOpenVipDialog(requireActivity(),
                                "本功能为会员尊享功能，\n开通会员即可使用，是否开通会员？",
                                "开通会员", "免费解锁",
                                true)
                                .show()
                        }else
                            SmyOpenVipDialog(requireActivity(),
                                "免费次数已用完，分享可多解锁5个内容，是否分享解锁？",
                                "开通会员", "分享免费解锁",
                                false)
                                .apply {
                                    onConfirmFreeUnlock = {
                                        currentItem?.apply{
                                            SmyShareDialog(requireContext(),this,
                                                requestType
                                            ).show()
                                        }
                                    }
                                }
                                .show()
                    }

                }
                Resource.Status.ERROR -> {
                    showToast(msg = it.message)
                }
                Resource.Status.LOADING -> {
                }
            }
        })

        viewModel.vipResults.observe(viewLifecycleOwner, Observer {
            // isVip is recomputed from isVrVip rather than from the value delivered, so the banner
            // and adapter follow the stored status after the fetch.
            isVip = isVrVip()
            gone(view!!.findViewById(R.id.ll_vip),isVip)
            mBaoListNewAdapter?.setVip(isVip)
            mBaoListNewAdapter?.notifyDataSetChanged()
        })
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefershEmptyEvent) {
        // Nothing changes when no unlocked-id list is stored; the cast assumes the stored object
        // is a list of Int.
        MyDataMMKV.get().getObject(MyDataMMKV.everyday_treasure_unlock)?.let {
            mBaoListNewAdapter?.setmIds(it as MutableList<Int>)
            mBaoListNewAdapter?.notifyDataSetChanged()
        }

    }

    fun initManager() {
        manager = BaoManager(lifecycleActivity)

        // The callback is installed before the first request below, so that request's result has a
        // handler.
        manager?.setiBaoList { t ->
            if (t.result==null){
                view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, false)
                ToastUtil.showLongToast("搜索无结果...")
            }
            else{
                if (StringUtils.isEmpty(search))
                {
                    mBaoListNewAdapter?.setNeedMon(true)
                }
                else
                {
                    mBaoListNewAdapter?.setNeedMon(false)
                }
                // loadMoreFinish's second argument says whether more pages exist, so a null or
                // empty page stops further load-more calls.
                if (t.result.treasure_list == null || t.result.treasure_list.size == 0)
                    view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView)
                        .loadMoreFinish(false, false)
                else {
                    view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView)
                        .loadMoreFinish(false, true)

                }

                view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                // An empty cursor means this result comes from the first load or from a refresh.
                if (StringUtils.isEmpty(loadMoreData)) {
                    mBaoListNewAdapter?.setNewData(t.result.treasure_list)
                    mBaoListNewAdapter?.setYear("")
                    // The nested indexing throws on an empty data_list or list, and the catch
                    // keeps the page without a header. Because this block runs only while today is
                    // null, only the first such page fills the header.
                    try {
                        // The first item becomes today's header and is taken out of the list
                        if (today == null && t.result.treasure_list != null && t.result.treasure_list.size > 0) {
                            today = t.result.treasure_list[0].data_list[0].list[0]
                            mTodayRecomHeader?.setData(today!!)
                            t.result.treasure_list[0].data_list[0].list.removeAt(0)
                            mBaoListNewAdapter?.notifyDataSetChanged()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    mBaoListNewAdapter?.addData(t.result?.treasure_list)
                }
                // This date is the cursor that mLoadMoreListener passes to getBaoList next.
                loadMoreData = t.result.date
            }
        }
        val format = SimpleDateFormat("yyyy-MM")
        cur_month = format.format(Date())
        getBaoList(cur_month!!)
        // Requests type 1 through the manager; this fragment does not handle the result.
        getRecommendBaoType()
    }

    private fun getBaoList(cur_month: String) {
        // Shows the spinner; every path of the manager callback clears it again.
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
        manager?.getBaoList_byMonth(cur_month, search)
    }

    private fun getRecommendBaoType() {
        manager?.getBaoType(1)
    }

    fun initRecyclerView() {

        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeResources(
            R.color.colorPrimary,
            R.color.text_color_red,
            R.color.black_3
        )
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener {
                // Clearing the cursor makes the result replace the list instead of being appended.
                loadMoreData = ""
                getBaoList(cur_month!!)
            }
        // The adapter starts from the VIP flag and unlocked ids given to the constructor.
        mBaoListNewAdapter = BaoListNewAdapter(isVip,ids)
        view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView).adapter = mBaoListNewAdapter
        view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .useDefaultLoadMore()
        view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .setLoadMoreListener(mLoadMoreListener)
        // The header exists only when lifecycleActivity is non-null; otherwise it stays null and
        // the later setData call is skipped.
        mTodayRecomHeader = lifecycleActivity?.let { TodayRecomHeader(it, view!!.findViewById<RecyclerView>(R.id.recyclerView)) }
        view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .addHeaderView(mTodayRecomHeader?.getView())

    }

    /**
     * Set from the tapped item in the tap handler and read by the myIds observer.
     */
    private var isHead=false

    /**
     * Load-more sends the cursor as the month argument, so each later page is keyed on the
     * previous result's date rather than on cur_month.
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener { getBaoList(loadMoreData) }

    companion object {

        fun newInstance(isVip: Boolean, list: MutableList<Int>): BaoRecomFragment {
            return BaoRecomFragment(isVip,list)
        }
    }

    override fun initData() {

    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * The view model is scoped to this fragment and built through HomeFactory with the fragment's
     * context.
     */
    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(
            this,
            HomeFactory.get(mContext)
        ).get(HomeVIewModel::class.java)
    }

}
