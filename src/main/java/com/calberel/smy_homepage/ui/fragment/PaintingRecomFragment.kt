/*
 * Shows paintings in a two-column staggered list grouped by date, with a header that holds one
 * painting pulled from the first loaded batch and a VIP banner above the list. initView creates
 * the BaoManager and registers its callbacks before asking for today's date page. Those callbacks
 * append date groups to baoListDataBeans, which the adapter reads by reference, and scrolling to
 * the end asks for the next page by type filter or by continuation date. Taps arrive over
 * EventBus: unlocked paintings open the gallery, and locked ones lead to login or to a view-model
 * unlock query whose LiveData result picks a dialog. SYrefresh makes the next response replace the
 * list, and loadingMore blocks overlapping load-more requests.
 */
package com.calberel.smy_homepage.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.CommonLoginStatusChange
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.ui.dialog.SmyOpenVipDialog
import com.calberel.smy_basemodule.ui.dialog.SmyShareDialog
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.PaintingListAdapter
import com.calberel.smy_homepage.adapter.PaintingTypeGridAdapter
import com.calberel.smy_homepage.adapter.header.narration.TodayRecomHeader
import com.calberel.smy_homepage.adapter.item.PaintingStaggerItem
import com.calberel.smy_homepage.databinding.FragmentPaintingRecomBinding
import com.calberel.smy_homepage.manager.BaoManager
import com.calberel.smy_homepage.request.BaoGridItemClickEvent
import com.calberel.smy_homepage.request.BaoListDataBean
import com.calberel.smy_homepage.request.BaoListResponse
import com.calberel.smy_homepage.ui.activity.PaintingGalleryActivity
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.bgabanner.BGABannerUtil
import com.bratetra.basecomponet.common.bean.BaoBean
import com.bratetra.basecomponet.common.eventbean.PaintingSubTypeClickEvent
import com.bratetra.basecomponet.common.eventbean.RefreshVIPEvent
import com.bratetra.basecomponet.common.eventbean.SmyIdRefershEvent
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.view.widget.NoScrollGridView
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.XRecyclerView
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.gone
import com.bratetra.ex.gotoVipCenter
import com.bratetra.ex.isVrVip
import com.bratetra.ex.showToast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * isVip is only a starting value, because onResume, RefreshVIPEvent and the vipResults observer
 * all overwrite it; ids goes to the list adapter as it is. Every parameter has a default, so
 * Kotlin also emits a no-argument constructor, and a recreated instance gets false and an empty
 * list.
 */
class PaintingRecomFragment(var isVip: Boolean = false , val ids: List<Int> = mutableListOf()) :
    BaseFragmentEx<FragmentPaintingRecomBinding, HomeVIewModel>()  {
    /**
     * Copied from the BaoBean tap event and read by the myIds observer; the grid-click handler
     * does not update it, so it keeps the value from the last BaoBean event.
     */
    private var isHead: Boolean = false

    /**
     * Holds today's date as a yyyy-MM-dd string, set in initView and again on event 10006.
     */
    var cur_month: String? = null

    // filter by type
    var cur_main_type_id: String? = null
    /**
     * Set together with cur_main_type_id by PaintingSubTypeClickEvent; only the main id decides
     * whether load-more pages by type.
     */
    var cur_sub_type_id: String? = null
    /**
     * Created in initListener; requests go through manager?., so any call made before initListener
     * runs does nothing.
     */
    var manager: BaoManager? = null
    /**
     * Overwritten by each date-list response; when it is null or empty, load-more stops paging by
     * date.
     */
    var loadmoreDate: String? = null // date passed when loading more
    var gv_type: NoScrollGridView? = null
    /**
     * Built once in initRecyclerView; it stays null if no activity was attached at that point.
     */
    private var mTodayRecomHeader: TodayRecomHeader? = null

    /**
     * Set before a request whose response must replace the list; both list callbacks clear the
     * groups, then reset it to false.
     */
    var SYrefresh = false
    /**
     * The same list object is handed to the adapter, so the callbacks change it in place and only
     * need to call notifyDataSetChanged.
     */
    private val baoListDataBeans = ArrayList<BaoListDataBean>()
    val layoutManager : StaggeredGridLayoutManager by lazy {
        StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
    }
    var paintingListAdapter: PaintingListAdapter? = null
    private var currentItem: BaoBean? = null
    /**
     * Reads VIP status again each time the fragment resumes. The adapter is updated only when the
     * user is VIP, so a list built for a non-member redraws after a purchase made elsewhere.
     */
    override fun onResume() {
        super.onResume()
        isVip = isVrVip()
        requireView().findViewById<View>(R.id.ll_vip).gone(isVip)
        if (isVip){
            EventBus.getDefault().post(SmyIdRefershEvent(true))
            paintingListAdapter?.isVip = isVip
            paintingListAdapter?.notifyDataSetChanged()
        }
    }
    /**
     * Returns early when the fragment is not user-visible, so a hidden instance ignores taps. An
     * unlocked painting opens the gallery with [today's painting, tapped painting], or just
     * [tapped painting] when no loaded painting has today's date. A locked one sends a guest to
     * login, while a logged-in user gets the unlock query, which the mMemberLockBean observer
     * answers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(currentItem: BaoBean?) {
        if (!userVisibleHint) {
            return
        }
        if (currentItem != null) {
            this.isHead = currentItem.isHead
            this.currentItem = currentItem
            if (currentItem.isUn_lock) {
                val beans = ArrayList<BaoBean>()
                // Built with the default locale; the result must match the current_day strings
                // that getFromSaveList compares against.
                val date = SimpleDateFormat("yyyy-MM-dd").format(Date())
                val lasyday = getFromSaveList(date)
                if (lasyday != null) {
                    beans.add(lasyday)
                }
                beans.add(currentItem)
                PaintingGalleryActivity.open(lifecycleActivity, currentItem, beans)
            } else {
                if (!SmuserManager.isLogin()) {
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
                } else {
                    viewModel.getMemberUnlockInfo(requestType)
                }
            }
        }
    }
    /**
     * Inflates with the fragment's own layoutInflater and without attaching to container; the
     * passed inflater and container are not used.
     */
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): FragmentPaintingRecomBinding {
        return FragmentPaintingRecomBinding.inflate(layoutInflater)
    }

    /**
     * Scopes the view model to this fragment, so it is created once and survives configuration
     * changes.
     */
    override fun getViewModel(): HomeVIewModel {
        val viewModelProvider = ViewModelProvider(this, HomeFactory.get(mContext))
        return viewModelProvider.get(HomeVIewModel::class.java)
    }

    /**
     * Sets VIP without calling isVrVip, unlike onResume and the vipResults observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshVIPEvent?) {
        if (event != null) {
            isVip = true
            requireView().findViewById<View>(R.id.ll_vip).gone(true)
            EventBus.getDefault().post(SmyIdRefershEvent(true))
            paintingListAdapter?.isVip = isVip
            paintingListAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Passed unchanged to the unlock-info query, the unlock request and the share dialog.
     */
    var requestType: Int = 1
    /**
     * Order matters: initListener creates the manager that getBaoList uses, and initRecyclerView
     * must attach the adapter before the first response arrives.
     */
    override fun initView() {
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).addItemDecoration(
            SpacesItemDecoration(BGABannerUtil.dp2px(requireActivity(), 5f))
        )
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setLoadingListener(object : XRecyclerView.LoadingListener{
            override fun onRefresh() {

            }

            override fun onLoadMore() {
                XLog.e("onloadmore","onloadmore");
                // loadingMore starts as true and only a response callback clears it, so load-more
                // is ignored until the first page has arrived.
                if (loadingMore) return

                // With nothing loaded there is no page to continue from, so the request is
                // skipped.
                if (baoListDataBeans != null && baoListDataBeans.size > 0) {
                    val curmonthSize = baoListDataBeans.size
                    // A type page is requested only while a type filter is set. Otherwise a date
                    // page is requested only while the last response supplied a continuation date.
                    if (cur_main_type_id != null) {
                        loadingMore = true
                        getBaoListByType(false)
                    } else if (!loadmoreDate.isNullOrEmpty()) {
                        loadingMore = true
                        getBaoList(loadmoreDate, false)
                    }
                }
            }
        })

        requireView().findViewById<View>(R.id.ll_vip).gone(isVip)
        initRecyclerView()
        initListener()
        // The first load is the only date request made with ifDialog true.
        cur_month = SimpleDateFormat("yyyy-MM-dd").format(Date())
        getBaoList(cur_month, true)
        initOberser()
    }

    fun initOberser() {
        // When myIds changes and the last tapped painting was not the header item, its id is
        // re-broadcast.
        viewModel.myIds.observe(viewLifecycleOwner){
            if (!isHead && currentItem!= null){
                EventBus.getDefault().post(SmyIdRefershEvent(currentItem!!.id))
            }
        }
        // Code 0 shows the server message; code 1 confirms the unlock and reloads the
        // draw_talk_unlock data, which updates myIds; any other code is ignored.
        viewModel.unLockBean.observe(viewLifecycleOwner){
            when(it.code){
                0->{
                    showToast(this, it.message)
                }
                1-> {
                    showToast(this, "解锁成功")
                    viewModel.getMyData(MyDataType.draw_talk_unlock)
                }
            }
        }
        // Picks one of three dialogs. With unlock_count 3, the first dialog offers 3 free unlocks,
        // and confirming it sends currentItem's id; a null id becomes 0, and a non-numeric id
        // throws in toInt.
        viewModel.mMemberLockBean.observe(viewLifecycleOwner){
            when(it.status){
                Resource.Status.SUCCESS ->{
                    if (it.data!!.unlock_count > 0){ // free unlocks left
                        val dialog = SmyOpenVipDialog(requireActivity(),"非会员可免费解锁${it.data!!.unlock_count}个内容，是否解锁？","开通会员","免费解锁", false, false)
                        dialog.onConfirmFreeUnlock = {
                            currentItem?.let { bean ->
                                viewModel.getMemberUnlock(requestType, (bean.id ?: "0").toInt())
                            }
                        }
                        dialog.show()

                    }else {
                        // Once free unlocks are used up, is_shared 1 leaves only the membership
                        // offer; any other value offers a share that unlocks 5 more.
                        if (it.data!!.is_shared == 1){
                            SmyOpenVipDialog(requireActivity(),"本功能为会员尊享功能，\n开通会员即可使用，是否开通会员？","开通会员","免费解锁", true, false).show()
                        }else { // free unlocks used up, offer unlocking by sharing
                            val dialog = SmyOpenVipDialog(requireActivity(),"免费次数已用完，分享可多解锁5个内容，是否分享解锁？","开通会员","分享免费解锁", false, false)
                            dialog.onConfirmFreeUnlock = {
                                currentItem?.let {
                                    SmyShareDialog(requireContext(),it, requestType).show()
                                }
                            }
                            dialog.show()

                        }
                    }
                }
                // Loading or other statuses fall through to the empty branch.
                Resource.Status.ERROR ->{
                    showToast(this, it.message)
                }
                else -> {
                }
            }
        }
        // Repeats onResume's VIP refresh whenever the view model publishes a VIP result.
        viewModel.vipResults.observe(viewLifecycleOwner){
            isVip = isVrVip()
            requireView().findViewById<View>(R.id.ll_vip).gone(isVip)
            if (isVip){
                EventBus.getDefault().post(SmyIdRefershEvent(true))
                paintingListAdapter?.isVip = isVip
                paintingListAdapter?.notifyDataSetChanged()
            }

        }
    }
    private fun initRecyclerView() {
        // Hands over baoListDataBeans by reference and the starting isVip value; later VIP changes
        // are pushed through the adapter's isVip property.
        paintingListAdapter =
            PaintingListAdapter(requireActivity(), baoListDataBeans, PaintingStaggerItem.FROM_RECOM_PAINTINGLIST_TAB,ids,isVip)
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setLayoutManager(layoutManager)
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).adapter = (paintingListAdapter)
        // Pull-to-refresh stays off, and the empty onRefresh depends on that.
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setPullRefreshEnabled(false)
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setLoadingMoreEnabled(true)
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setLoadingMoreProgressStyle(25)
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).defaultFootView.setNoMoreHint("没有更多数据")
        // The padding values are raw pixels, not dp.
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).defaultFootView.setPadding(0, 30, 0, 0)
        // The header is created and attached only once, so running initRecyclerView again does not
        // add a second header.
        if (mTodayRecomHeader == null) {
            val activity = this.lifecycleActivity
            if (activity == null) {
                this.mTodayRecomHeader = null
            } else {
                this.mTodayRecomHeader = TodayRecomHeader(
                    activity,
                    requireView().findViewById<RecyclerView>(R.id.rv_bao_list)
                )
            }
            if (mTodayRecomHeader != null) {
                mTodayRecomHeader!!.setType(1)
            }
            requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).addHeaderView(mTodayRecomHeader?.getView())
        }
    }

    private fun initListener() {
        // Opening the VIP center requires login; a guest is routed to the login screen instead.
        requireView().findViewById<TextView>(R.id.tv_open_vip).setOnClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
                return@setOnClickListener
            }
            gotoVipCenter(requireActivity())
        }
        manager = BaoManager(lifecycleActivity)
        // Handles date-list responses. For example, a first batch with groups A [p1,p2,p3] and B
        // [p4] sets startLoadMorePos to 4, moves p1 into the header and leaves A as [p2,p3].
        manager?.setiBaoList {

            requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setPullRefreshEnabled(false)
            loadingMore = false
            var groups: List<BaoListDataBean>? = null
            try {

                // If result is null, this throws and is caught: loadmoreDate keeps its old value,
                // groups stays null, and the no-more footer below is not changed.
                loadmoreDate = it.result.date
                groups = it.result.data
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (baoListDataBeans != null) {
                if (SYrefresh) {
                    SYrefresh = false
                    baoListDataBeans.clear()
                    paintingListAdapter?.notifyDataSetChanged()
                }
                if (groups != null && groups.size > 0) {
                    // Every response sets the flag on its first group, whatever its date.
                    groups[0].isGONE = true
                    baoListDataBeans.addAll(groups)
                    paintingListAdapter?.notifyDataSetChanged()
                    try {
                        startLoadMorePos = generateBaoList().size
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // the first painting of the first batch goes into the header
                    if (today == null) {
                        try {
                            // If the first group's date_list is empty, the index throws and is
                            // caught; today stays null and the next batch tries again.
                            today = baoListDataBeans[0].date_list[0] as BaoBean
                            if (mTodayRecomHeader != null) {
                                mTodayRecomHeader?.setData(today!!)
                            }
                            baoListDataBeans[0].date_list.removeAt(0)
                            paintingListAdapter?.notifyDataSetChanged()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            try {
                // A non-null data list, even an empty one, keeps load-more open; only a null list
                // shows the no-more footer.
                if (it.result.data != null) {
                    requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setNoMore(false)
                }else{
                    requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setNoMore(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // Handles paging by type. Unlike the date callback, it leaves loadmoreDate, today and the
        // header alone.
        manager?.setiPaintingList {
            // wrap the painting list into a single date group
            val grouped = BaoListResponse()
            try {
                val dateGroup = BaoListDataBean()
                dateGroup.isGONE = true
                dateGroup.date_list = it.result.data
                grouped.result.data.add(dateGroup)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            loadingMore = false
            var groups: List<BaoListDataBean>? = null
            try {
                groups = grouped.result.data
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (baoListDataBeans != null) {
                if (SYrefresh) {
                    SYrefresh = false
                    baoListDataBeans.clear()
                    paintingListAdapter?.notifyDataSetChanged()
                }
                if (groups != null && groups.size > 0) {
                    if (baoListDataBeans.size > 0) {
                        val currentDate = baoListDataBeans[baoListDataBeans.size - 1].date
                        if (currentDate == groups[0].date) {
                            groups[0].isGONE = true
                        }
                    }
                    baoListDataBeans.addAll(groups)
                    paintingListAdapter?.notifyDataSetChanged()
                    try {
                        startLoadMorePos = generateBaoList().size
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            try {
                // Shows the no-more footer only when the wrapper's data list is null.
                requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setNoMore(grouped.result.data == null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // The adapter is attached only when gv_type is non-null; failures are caught and the grid
        // stays as it was.
        manager?.setiPaintingType {
            if (it != null) {
                try {
                    val adapter = PaintingTypeGridAdapter(lifecycleActivity)
                    adapter.setbeans(it.result.data.type)
                    gv_type?.adapter = adapter
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * Starts as true, so load-more does nothing until the first response.
     */
    var loadingMore = true

    /**
     * Loads paintings by date.
     */
    private fun getBaoList(month: String?, ifDialog: Boolean) {
        // Does nothing when manager has not been created yet; ifDialog is passed on unchanged.
        manager?.let {
            it.getPaintingList_byMonth(month, ifDialog)
        }
    }

    /**
     * Event 10006 reloads from today's date with SYrefresh set, so the response replaces the
     * current groups, and no dialog is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.eventId) {
            10006 -> {
                SYrefresh = true
                cur_month = SimpleDateFormat("yyyy-MM-dd").format(Date())
                getBaoList(cur_month, false)
            }

            else -> {
            }
        }
    }

    /**
     * Does the same as the BaoBean handler, but only for taps from the recommendation tab, and it
     * does not touch isHead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: BaoGridItemClickEvent) {
        if (!userVisibleHint) {
            return
        }

        if (bean.from == PaintingStaggerItem.FROM_RECOM_PAINTINGLIST_TAB) {
            val paintingBean = bean.baoBean
            currentItem = bean.baoBean
            if (paintingBean.isUn_lock) {
                val beans = ArrayList<BaoBean>()
                val date = SimpleDateFormat("yyyy-MM-dd").format(Date())
                val lasyday = getFromSaveList(date)
                if (lasyday != null) {
                    beans.add(lasyday)
                }
                beans.add(paintingBean!!)
                PaintingGalleryActivity.open(lifecycleActivity, paintingBean, beans)
            } else {
                if (!SmuserManager.isLogin()) {
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
                } else {
                    viewModel.getMemberUnlockInfo(requestType)
                }
            }
        }
    }

    /**
     * Not gated by visibility. It sets the type filter, resets the manager's page to 1, marks the
     * next response as a replacement and asks for the first type page after a 300 ms delay on the
     * list view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: PaintingSubTypeClickEvent) {
        cur_main_type_id = bean.type_id
        cur_sub_type_id = bean.sub_type_id
        manager?.setPage_fromme(1)
        SYrefresh = true
        Log.i("getBaoList", "getBaoList222")
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).postDelayed(Runnable { getBaoListByType(true) }, 300)
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(change: CommonLoginStatusChange?) {
    }

    /**
     * Loads paintings by type.
     *
     * @param ifDialog
     */
    private fun getBaoListByType(ifDialog: Boolean) {
        // Either filter id may be null; the page number is tracked inside the manager, starting
        // from the value set by setPage_fromme.
        manager?.getPaintingList_byType(cur_main_type_id ?: null, cur_sub_type_id ?: null, ifDialog)
    }

    /**
     * Scans the flattened paintings in order and returns the first whose date.current_day equals
     * date, or null if none matches or an exception is caught. The header painting was removed
     * from date_list, so it is never returned.
     */
    private fun getFromSaveList(date: String?): BaoBean? {
        val beans = ArrayList<BaoBean>()
        try {
            val list = generateBaoList()
            if (list != null) {

                var i = 0
                val size = list.size
                while (i < size) {
                    val beansItem = list[i]
                    val dateBean = beansItem.date
                    if (dateBean != null) {
                        if (dateBean.current_day != null) {
                            if (dateBean.current_day == date) {

                                return beansItem
                            }
                        }
                    }
                    i++
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Flattens all loaded date groups into one list of paintings.
     *
     * @return
     */
    private fun generateBaoList(): List<BaoBean> {
        // Concatenates each group's date_list in group order and skips groups with a null list; a
        // new list is built on every call.
        val beans = ArrayList<BaoBean>()
        if (baoListDataBeans != null) {
            var i = 0
            val size = baoListDataBeans.size
            while (i < size) {
                val baoListDataBean = baoListDataBeans[i]
                if (baoListDataBean.date_list != null) {
                    beans.addAll(baoListDataBean.date_list)
                }
                ++i
            }
        }
        return beans
    }

    // equal spacing around each item
    class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

        /**
         * Puts space pixels on all four sides, so neighbouring items end up twice that distance
         * apart; with 5 dp that means 10 dp between columns and 5 dp at the edges.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.left = space
            outRect.right = space
            outRect.top = space
            outRect.bottom = space
        }
    }
    companion object {
        fun newInstance(isVip: Boolean, ids:List<Int>): PaintingRecomFragment {
            return  PaintingRecomFragment(isVip,ids)
        }
    }

    /**
     * The painting shown in the header, taken from the first group of the first date batch.
     */
    var today: BaoBean? = null

    /**
     * Holds the flattened painting count after the latest append, measured before the header
     * painting is removed.
     */
    var startLoadMorePos = 1

}
