/*
 * Shows the user's full painting library as a two-column staggered list with a search box, and
 * opens or unlocks a painting when its grid item is tapped. A BaoManager created in initListener
 * does the loading. Its three callbacks append results to baoListDataBeans, the list the adapter
 * is built on, and then clear the loadingMore flag that gates the next bottom-of-list load. Taps
 * arrive as EventBus events and are stored in currentItem, so the unlock, share and refresh steps
 * that follow act on the same painting. VIP state is re-checked on resume, on vipResults and on
 * RefreshVIPEvent, and each check updates the banner and the adapter.
 */
package com.calberel.smy_homepage.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.CommonLoginStatusChange
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.ui.dialog.SmyOpenVipDialog
import com.calberel.smy_basemodule.ui.dialog.SmyShareDialog
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.PaintingListAdapter
import com.calberel.smy_homepage.adapter.item.PaintingStaggerItem
import com.calberel.smy_homepage.databinding.FragmentPaintingAllBinding
import com.calberel.smy_homepage.manager.BaoManager
import com.calberel.smy_homepage.request.BaoGridItemClickEvent
import com.calberel.smy_homepage.request.BaoListDataBean
import com.calberel.smy_homepage.request.BaoListResponse
import com.calberel.smy_homepage.ui.activity.PaintingGalleryActivity
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.bgabanner.BGABannerUtil
import com.bratetra.basecomponet.common.bean.BaoBean
import com.bratetra.basecomponet.common.bean.ScenicMapPaginationBean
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

import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The VIP flag and the id list arrive through the constructor. newInstance also keeps the id
 * list in the arguments so it is still available when the system recreates the fragment.
 */
class AllPaintingFragment(
    var isVip: Boolean = false,
    val ids: List<Int>? = null
) : BaseFragmentEx<FragmentPaintingAllBinding, HomeVIewModel>(){
    
    companion object {
        /**
         * A null ids list leaves the bundle empty. Otherwise the ids are copied into an ArrayList
         * because putIntegerArrayList only accepts that type.
         */
        fun newInstance(isVip: Boolean, ids: List<Int>?): AllPaintingFragment {
            val args = Bundle()
            ids?.let { args.putIntegerArrayList("ids", ArrayList(it)) }
            val fragment = AllPaintingFragment(isVip, ids)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created in initListener, so any getBaoList call made before that runs finds it null and is
     * silently skipped.
     */
    var manager: BaoManager? = null

    var paintingListAdapter: PaintingListAdapter? = null

    var gv_type: NoScrollGridView? = null
    var layoutManager: StaggeredGridLayoutManager? = null
    /**
     * Each entry is one date group whose date_list holds the paintings. The adapter is built on
     * this instance, so every clear or addAll here is followed by notifyDataSetChanged.
     */
    private val baoListDataBeans: ArrayList<BaoListDataBean> = ArrayList()

    /**
     * When non-null, onLoadMore also requests the next page by main and sub type through
     * getBaoListByType.
     */
    var cur_main_type_id: String? = null
    var cur_sub_type_id: String? = null

    private var currentItem: BaoBean? = null

    /**
     * When true, the next setiBaoList or setiPaintingList callback empties the list before
     * appending, so the new result replaces the old one instead of extending it.
     */
    var SYrefresh = false

    /**
     * Taken from the result date of each setiBaoList callback and passed back to getBaoList on the
     * next load-more.
     */
    var loadmoreDate:String? = null
    var startLoadMorePos = 1 //起始加载[更]多的位置，初始=1
    /**
     * Starts true so onLoadMore does nothing until the first manager callback sets it false.
     */
    var loadingMore = true
    var cur_month: String? = null
    /**
     * Sent to getAllPaintingList as the filter. An empty string is what the first load sends
     * before the user types.
     */
    var search: String = ""

    override fun getBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPaintingAllBinding {
        // Inflates with the fragment's own layoutInflater and no parent, ignoring the inflater and
        // parent passed in.
        return FragmentPaintingAllBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {
        // The ViewModel is scoped to this fragment and built through HomeFactory with the base
        // class's mContext.
        return ViewModelProvider(
            this,
            HomeFactory.get(mContext)
        )[HomeVIewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        // VIP status is re-read on every resume, so a purchase made on another screen takes effect
        // on return. Nothing here shows the banner again when the check comes back false.
        isVip = isVrVip()
        if (isVip) {
            EventBus.getDefault().post(SmyIdRefershEvent("-1"))
            requireView().findViewById<View>(R.id.ll_vip).gone()
            paintingListAdapter?.setVip(true)
            paintingListAdapter?.notifyDataSetChanged()
        }
    }

    override fun initView() {

        // Hides the VIP banner when the constructor flag says the user is VIP.
        requireView().findViewById<View>(R.id.ll_vip).gone(isVip)

        // initListener must run before getBaoList because it creates the manager that getBaoList
        // calls.
        initRecyclerView()
        initListener()
        val df = SimpleDateFormat("yyyy-MM-dd")
        // Today's date is formatted yyyy-MM-dd and kept in cur_month. The search listeners below
        // force-unwrap that field, which is safe only because it is set before they are
        // registered.
        cur_month = df.format(Date())
        getBaoList(cur_month, true)

        requireView().findViewById<EditText?>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit resets the manager to page 1 and reloads with the whole current text, so
            // typing "abc" sends three requests.
            override fun afterTextChanged(editable: Editable?) {
                search = editable.toString()

                if (manager != null) {
                    manager!!.page_fromme = 1
                }

                getBaoList(cur_month!!, true)
            }
        })
        requireView().findViewById<EditText?>(R.id.etSearch)
            .setOnEditorActionListener { _, _, keyEvent ->
                if (keyEvent != null) {
                    // The key event is null when the soft keyboard sends an IME action, so only a
                    // real Enter key reaches this branch.
                    if (keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) {
                        //这个if语句主要判断回车键是否被按下
                        val content =
                            requireView().findViewById<EditText>(R.id.etSearch).text.toString()
                        search = content

                        if (manager != null) {
                            manager!!.page_fromme = 1
                        }

                        getBaoList(cur_month!!, true)
                    }
                }
                // Returning false leaves the action unconsumed, so the EditText's default
                // editor-action handling still runs.
                false
            }

        initOberser()
    }

    fun initOberser(){
        // Whenever myIds emits, the refresh event carries the id of the last tapped painting.
        // Nothing is posted if no painting has been tapped yet.
        viewModel.myIds.observe(viewLifecycleOwner) {
            currentItem?.let { item ->
                EventBus.getDefault().post(SmyIdRefershEvent(item.id))
            }
        }

        viewModel.unLockBean.observe(viewLifecycleOwner){
            // Code 0 shows the server message. Code 1 reports success and reloads the
            // draw_talk_unlock data. Other codes are ignored.
            when(it.code) {
                0 -> {
                    showToast(this, it.message)
                }
                1 -> {
                    showToast(this, "解锁成功")
                    viewModel.getMyData(MyDataType.draw_talk_unlock)
                }
            }
        }

        viewModel.mMemberLockBean.observe(viewLifecycleOwner){
            when (it.status) {
                Resource.Status.SUCCESS -> {

                    // Three cases. A positive unlock_count offers a free unlock of currentItem. A
                    // count of zero with is_shared equal to 1 only offers membership. Any other
                    // case offers unlocking by sharing.
                    if(it?.data!!.unlock_count > 0){

                        val smyOpenVipDialog = SmyOpenVipDialog(
                            requireActivity(),
                            "非会员可免费解锁" + it!!.data!!.unlock_count + "个内容，是否解锁？",
                            "开通会员",
                            "免费解锁",
                            false,
                            false
                        )
                        smyOpenVipDialog.onConfirmFreeUnlock = {
                            currentItem?.let { item ->
                                viewModel.getMemberUnlock(requestType, (item.id ?: "0").toInt())
                            }
                        }
                        smyOpenVipDialog.show()
                    }else{
                        if (it!!.data!!.is_shared == 1){
                            val smyOpenVipDialog = SmyOpenVipDialog(
                                requireActivity(),
                                "本功能为会员尊享功能，\n开通会员即可使用，是否开通会员？",
                                "开通会员",
                                "免费解锁",
                                true,
                                false,
                            )
                            smyOpenVipDialog.show()
                        }else{
                            val smyOpenVipDialog = SmyOpenVipDialog(
                                requireActivity(),
                                "免费次数已用完，分享可多解锁5个内容，是否分享解锁？",
                                "开通会员",
                                "分享免费解锁",
                                false,
                                false
                            )
                            smyOpenVipDialog.onConfirmFreeUnlock = {
                                currentItem?.let { item ->
                                    SmyShareDialog(requireContext(), item, requestType).show()
                                }
                            }
                            smyOpenVipDialog.show()
                        }
                    }
                }

                Resource.Status.LOADING -> {

                }

                Resource.Status.ERROR -> {
                    showToast(this, it.message)
                }
            }
        }

        // The emitted value is not used. VIP status is re-queried instead, and the adapter and the
        // other screens are updated only when it is true.
        viewModel.vipResults.observe(viewLifecycleOwner){
            favorite ->
            isVip = isVrVip()
            requireView().findViewById<View>(R.id.ll_vip).gone(isVip)
            if (isVip) {
                paintingListAdapter?.setVip(true)
                paintingListAdapter?.notifyDataSetChanged()

                EventBus.getDefault().post(SmyIdRefershEvent(isVip))
            }
        }
    }

    private fun initRecyclerView() {

        paintingListAdapter = PaintingListAdapter(
            lifecycleActivity,
            baoListDataBeans,
            PaintingStaggerItem.FROM_ALL_PAINTINGLIST_TAB
        )
        paintingListAdapter?.setVip(isVip)
        // Prefers the constructor ids and falls back to the copy in the arguments, which is the
        // only copy left after the system recreates the fragment with no constructor values.
        paintingListAdapter?.setIds(ids ?: arguments?.getIntegerArrayList("ids"))
        paintingListAdapter?.setFromALL(true)
        // Uses the spacing decoration from PaintingRecomFragment with 5dp converted to pixels, not
        // the nested class below.
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list)
            .addItemDecoration(
                PaintingRecomFragment.SpacesItemDecoration(
                    BGABannerUtil.dp2px(
                        lifecycleActivity,
                        5f
                    )
                )
            )


        // Two vertical columns. Each item takes its own height and fills the column with more free
        // space.
        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).layoutManager=layoutManager
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).adapter = paintingListAdapter

        // Pull-to-refresh is off, so the empty onRefresh below is never triggered from the list.
        // Bottom loading stays on.
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setPullRefreshEnabled(false)
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setLoadingMoreEnabled(true)
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list)
            .setLoadingMoreProgressStyle(25)


        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list)
            .getDefaultFootView()
            .setNoMoreHint("没有更多数据");
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list)
            .getDefaultFootView()
            .setPadding(0,30,0,0);


        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list)
            .setLoadingListener(object : XRecyclerView.LoadingListener {
                override fun onRefresh() {

                }

                override fun onLoadMore() {
                    XLog.e("onloadmore","onloadmore")
                    // Loads only when no request is pending and at least one group is already
                    // shown. The flag is set true before each request and is cleared again only by
                    // a manager callback.
                    if (!loadingMore && baoListDataBeans.size > 0) {
                        val lastItemPos = baoListDataBeans.size - 1
                        // With a type selected this branch requests the next page by type, and
                        // getBaoList below is still called as well.
                        if (cur_main_type_id != null) {
                            loadingMore = true
                            getBaoListByType(false)
                        }
                        loadingMore = true
                        getBaoList(loadmoreDate, false)
                    }
                }
            })
    }

    //获取宝的日期列表
    private fun getBaoList(date: String?, needloading: Boolean) {
        // Only the search text reaches the manager. The date and needloading arguments are not
        // forwarded.
        manager?.getAllPaintingList(search)
    }

    /*
     * 在type分类和关键字搜索的状态下，触底加载指定的页码数据
     */
    private fun getBaoListByType(needloading: Boolean) {
        manager?.getPaintingList_byType(cur_main_type_id, cur_sub_type_id, needloading)
    }

    private fun initListener() {

        requireView().findViewById<TextView>(R.id.tv_open_vip)
            .setOnClickListener {
                // Users who are not logged in are sent to the login route first. Otherwise they go
                // to the VIP centre.
                if (!SmuserManager.isLogin()) {
                    AppRouter.getInstance()
                        .build("/User/path/LoginNewActivity")
                        .navigation()
                } else {
                    gotoVipCenter(requireActivity())
                }
            }

        manager = BaoManager(lifecycleActivity)
        manager?.setiBaoAllList {
            //更多搜索列表

            val response = it

            // A null result shows a toast and returns early, so loadingMore stays true and
            // load-more remains blocked.
            if (response.result == null) {
                ToastUtil.showLongToast("搜索无结果...")
                return@setiBaoAllList
            }

            // The all-list response carries at most one group, which is wrapped so it can go
            // through the same append path as the other callbacks.
            val dataBeans: MutableList<BaoListDataBean> = java.util.ArrayList()
            if (response.result.data != null) {
                dataBeans.add(response.result.data)
            }

            val mPagination: ScenicMapPaginationBean? = response.result.pagination
            if (mPagination != null) {
                // Shows the pagination total as the count of saved paintings.
                requireView().findViewById<TextView>(R.id.tv_page_size)
                    .setText("共收藏" + mPagination.total + "幅")
            }


            loadingMore = false

            if (baoListDataBeans != null) {
                // A manager page of 2 is taken to mean this response is the first page, so the old
                // groups are dropped before appending.
                if (manager?.page_fromme == 2) {
                    SYrefresh = false
                    baoListDataBeans.clear()
                    paintingListAdapter?.notifyDataSetChanged()
                }
                //加载下一页数据

                if (dataBeans.size > 0) {
                    // The single incoming group is always flagged with setGONE(true), whatever its
                    // date.
                    dataBeans[0].setGONE(true)
                    baoListDataBeans.addAll(dataBeans)
                    paintingListAdapter?.notifyDataSetChanged()

                    try {
                        val list =
                            generateBaoList()
                        // startLoadMorePos becomes the number of flattened paintings. For example,
                        // groups of 3 and 2 paintings give 5.
                        startLoadMorePos = list.size
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            try {
                // A non-null data field re-enables the footer's load-more, while a null one shows
                // the no-more hint.
                if (response.result.data != null) {
                    requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setNoMore(false)
                } else {
                    requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setNoMore(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        manager?.setiBaoList {
            loadingMore = false

            // Reading result.date or result.data may throw, for example if result is null. The
            // catch turns that into a null list, which skips the append step.
            val lists: MutableList<BaoListDataBean>? = try {
                loadmoreDate = it.result.date
                it.result.data

            } catch (e: Exception) {
                e.printStackTrace()
                null
            }


            if (baoListDataBeans != null) {
                if (SYrefresh) {
                    SYrefresh = false
                    baoListDataBeans.clear()
                    paintingListAdapter?.notifyDataSetChanged()
                }
                //加载下一页数据
                if (lists != null && lists.size > 0) {
                    if (baoListDataBeans.size > 0) {
                        val date: String? =
                            baoListDataBeans[baoListDataBeans.size - 1].date
                        // When the first new group has the same date as the last shown group, it
                        // is flagged with setGONE(true). For example, a last group dated
                        // 2020-01-05 followed by a new group with that same date gets flagged.
                        if (date == lists[0].date) {
                            lists[0].setGONE(true)
                        }
                    }
                    baoListDataBeans.addAll(lists)
                    paintingListAdapter?.notifyDataSetChanged()

                    try {
                        val list =
                            generateBaoList()
                        startLoadMorePos = list.size
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            try {
                // If result is null, this line throws and the catch below skips the footer update.
                if (it.result.data != null) {
                    requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setNoMore(false)
                } else {
                    requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setNoMore(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        manager?.setiPaintingList {
            // The by-type result is a flat list of paintings. It is wrapped as the date_list of
            // one new group flagged with setGONE(true), so it fits the grouped list.
            val response : BaoListResponse = BaoListResponse()
            try {
                val dataBean = BaoListDataBean()
                dataBean.setGONE(true)
                dataBean.date_list = it.result.data
                // If this step throws, the response keeps whatever result.data the constructor
                // gave it, and nothing from this callback is appended.
                response.result.data.add(dataBean)
            } catch (e: Exception) {
                e.printStackTrace()
            }


            loadingMore = false

            val lists: MutableList<BaoListDataBean>? = try {
                response.result.data
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }


            if (baoListDataBeans != null) {
                if (SYrefresh) {
                    SYrefresh = false
                    baoListDataBeans.clear()
                    // The adapter is force-unwrapped here. It is set in initRecyclerView, which
                    // runs before initListener.
                    paintingListAdapter!!.notifyDataSetChanged()
                }
                //加载下一页数据
                if (lists != null && !lists.isEmpty()) {
                    if (baoListDataBeans.size > 0) {
                        val date: String? = baoListDataBeans[baoListDataBeans.size - 1].date
                        if (date == lists[0].date) {
                            lists[0].setGONE(true)
                        }
                    }
                    baoListDataBeans.addAll(lists)
                    paintingListAdapter?.notifyDataSetChanged()

                    try {
                        val list =
                            generateBaoList()
                        startLoadMorePos = list.size
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            try {
                // The wrapped response's data list, rather than the manager's raw result, decides
                // whether more can be loaded.
                if (response.result.data != null) {
                    requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setNoMore(false)
                } else {
                    requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setNoMore(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /*
    * 遍历出list<bao>列表
    * */
    private fun generateBaoList(): List<BaoBean> {
        // Flattens the date_list of every group in list order and skips groups whose list is null.
        // Callers use the result for the count and for date lookup.
        val newlists: MutableList<BaoBean> = java.util.ArrayList()
        if (baoListDataBeans != null) {
            for (i in baoListDataBeans.indices) {
                val item: BaoListDataBean = baoListDataBeans[i]
                if (item.getDate_list() != null) {
                    newlists.addAll(item.getDate_list())
                }
            }
        }
        return newlists
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshVIPEvent?){
        if (event != null) {
            // The event itself marks the user as VIP, with no isVrVip check, and updates the
            // banner, the adapter and other subscribers.
            isVip = true
            EventBus.getDefault().post(SmyIdRefershEvent(isVip))
            requireView().findViewById<View>(R.id.ll_vip).gone(isVip)
            paintingListAdapter?.setVip(true)
            paintingListAdapter?.notifyDataSetChanged()
        }
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(change: CommonLoginStatusChange?) {

    }

    /**
     * Returns the first flattened painting whose date.current_day equals the given string,
     * compared as text in the same yyyy-MM-dd form that the caller builds. It returns null when
     * nothing matches or an error occurs.
     */
    private fun getFromSaveList(date: String): BaoBean? {
        val newlists: MutableList<BaoBean> = ArrayList()
        try {
            val list = generateBaoList()
            if (list != null) {
                for (i in list.indices) {
                    val bean = list[i]
                    if (bean.date != null && bean.date!!.current_day != null && bean.date!!.current_day == date) {
                        return bean
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: BaoGridItemClickEvent) {

        // Every tab of this kind receives the event, so hidden tabs return early and only the tab
        // the user can see reacts.
        if (!userVisibleHint){
            return
        }

        // Only taps from this tab's items are handled. Other tabs share the event type but tag it
        // with a different source.
        if (event.from == PaintingStaggerItem.FROM_ALL_PAINTINGLIST_TAB) {
            //自己的画库点击
            currentItem = event.baoBean

            if (currentItem!!.isUn_lock){
                val items: MutableList<BaoBean> = java.util.ArrayList()
                val df = SimpleDateFormat("yyyy-MM-dd")
                val date = df.format(Date())


                // The gallery list gets today's painting first, if one is found, followed by the
                // tapped painting. The two can be the same bean.
                getFromSaveList(date)?.let { items.add(it) }
                if (event.baoBean != null) {
                    items.add(event.baoBean)
                }
                PaintingGalleryActivity.open(lifecycleActivity, event.baoBean, items)
            }else{
                if (!SmuserManager.isLogin()) {
                    AppRouter.getInstance()
                        .build("/User/path/LoginNewActivity")
                        .navigation()
                } else {
                    // Locked paintings ask the server for unlock info. The answer reaches the
                    // mMemberLockBean observer, which chooses the dialog.
                    viewModel.getMemberUnlockInfo(requestType)
                }
            }
        }
    }

    /**
     * Passed as the request type to every unlock-info, unlock and share call in this fragment.
     */
    private val requestType = 1

    class SpacesItemDecoration(private val space: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every side gets the same inset, so two neighbouring items end up 2 × space apart and
            // the outer edges get a single space.
            outRect.left = space
            outRect.right = space
            outRect.top = space
            outRect.bottom = space
        }
    }
}
