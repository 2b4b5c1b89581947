/*
 * Shows a list of scenic offline packages and lets the user download, pause and delete them. The
 * server list from get_download_list (or download_manager) goes into downloadListBean. loadData
 * then merges it with the local ScenicZipDao records to set each item's status and progress. The
 * result goes into downloadListBeanRef, the list handed to MyDownloadAdapter. Two tabs ("all" and
 * "downloaded") and a bottom bar for batch download or delete rebuild downloadListBeanRef in
 * different ways, and DownloadService.selected_scenic carries the chosen items to the download or
 * delete calls. EventBus DownloadEvent messages update a single row's progress in place. initView
 * wires observers, the list, clicks and the download manager; initData then starts the first
 * request.
 */
package com.calberel.smy_user.ui.fragment.my_service

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NetworkUtils
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.adapter.MyDownloadAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.DownloadListFragmentBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.audioPlayer.MusicPlayCompleteEvent
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.utils.NetUtils
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.download.DownloadEvent
import com.bratetra.basecomponet.download.DownloadService
import com.bratetra.basecomponet.download.bean.ScenicZip
import com.bratetra.basecomponet.download.core.SmdownloadManager
import com.bratetra.basecomponet.download.database.ScenicZipDao
import com.bratetra.ex.dp
import com.bratetra.ex.downloadScenicZip
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The ViewModel comes from getViewModel, and the layout comes from DownloadListFragmentBinding;
 * views are looked up by id on every use rather than cached.
 */
class MyDownloadScenicFragment : BaseFragmentEx<DownloadListFragmentBinding, UserViewModel>() {

    /**
     * Read from the fragment arguments in initView; nothing else in this class reads it.
     */
    var type: Int = 0
    /**
     * When 1, the fragment switches itself to the downloaded tab after the list loads or fails to
     * load; pull-to-refresh resets it to 0.
     */
    var scenicSelectType: Int = 0
    /**
     * Toggled by the select-all icon and copied onto every item currently in the adapter.
     */
    var checkAll = false
    internal var mMyDownloadAdapter: MyDownloadAdapter? = null
    private var smdownloadManager: SmdownloadManager? = null
    /**
     * True while the "all" tab is active. Each tab handler returns early if its tab is already
     * active, so the download_manager observer sets this to false to force the "all" handler to
     * run.
     */
    var isClickAll = true
    /**
     * Incremented by load-more and reset to 1 on pull-to-refresh and on account change.
     */
    var page = 1

    /**
     * Holds the list built from the latest server result; the "all" tab and batch-download mode
     * rebuild the displayed list from it.
     */
    private var downloadListBean: MutableList<ScenicZip> = arrayListOf()
    /**
     * Holds the list the adapter is given. The swipe menu, menu click and delete code index it by
     * row position, so they rely on it being in the same order as the adapter's rows.
     */
    internal var downloadListBeanRef: MutableList<ScenicZip> = arrayListOf()

    companion object {
        // Stores both values under the keys that initView reads back; a fragment created without
        // this has no arguments, and initView would throw on them.
        fun newInstance(type: Int,scenicSelectType: Int): MyDownloadScenicFragment {
            val fragment = MyDownloadScenicFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putInt("scenicSelectType", scenicSelectType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        type = arguments!!.getInt("type")
        scenicSelectType = arguments!!.getInt("scenicSelectType")
        view!!.findViewById<ConstraintLayout>(R.id.cltDownload).visibility = View.VISIBLE
        // The observers reach the list only through mMyDownloadAdapter?., so a result delivered
        // before initRef creates the adapter would update no list.
        initObserve()
        initRef()
        initOnClick()
        initManager()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initManager() {
        // The callback replaces the displayed list with the manager's result, sorted by status
        // from high to low; it is triggered through getOffLineDownloadedData.
        smdownloadManager = SmdownloadManager(lifecycleActivity)
        smdownloadManager?.setiGetZips { serialNumber, downloadListBean ->
            try {
                downloadListBeanRef.clear()
                downloadListBeanRef.addAll(downloadListBean.result)
                if (downloadListBeanRef.size > 1) {
                    // sortByDescending is stable, so items with the same status keep the order the
                    // manager returned.
                    downloadListBeanRef.sortByDescending { it.status }
                }
                mMyDownloadAdapter?.setNewData(downloadListBeanRef)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Redraws every row when playback finishes, so rows can refresh any audio state they show.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(musicPlayCompleteEvent: MusicPlayCompleteEvent) {
        mMyDownloadAdapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(info: AccountInfoBean) {
        page = 1
        refData(1)
        Log.i("get_download_list", "AccountInfoBean111111111")
    }

    /**
     * 刷新tab ui
     */
    @SuppressLint("ResourceAsColor")
    private fun refreshTabUi(isClickAll: Boolean) {
        // Only the tab look and the isClickAll flag change here; the list data is rebuilt by the
        // callers.
        this.isClickAll = isClickAll
        visiable(view!!.findViewById<View>(R.id.view_all_point), isClickAll)
        visiable(view!!.findViewById<View>(R.id.view_down_point), !isClickAll)
        if (isClickAll) {
            view!!.findViewById<CardView>(R.id.cvAll)
                .setBackgroundResource(R.drawable.shape_download_tab_select_bg)
            view!!.findViewById<TextView>(R.id.tvAll)
                .setTextColor(ColorUtils.getColor(R.color.download_fm_tab_select))

            view!!.findViewById<CardView>(R.id.cvDown).background = null
            view!!.findViewById<TextView>(R.id.isDownload)
                .setTextColor(ColorUtils.getColor(R.color.download_fm_tab_unselect))

            // The selected tab card is raised by 1dp and the other is flattened to 0.
            view!!.findViewById<CardView>(R.id.cvAll).elevation = dp(1.0f).toFloat()
            view!!.findViewById<CardView>(R.id.cvDown).elevation = dp(0.0f).toFloat()
        } else {
            view!!.findViewById<CardView>(R.id.cvDown)
                .setBackgroundResource(R.drawable.shape_download_tab_select_bg)

            view!!.findViewById<TextView>(R.id.isDownload)
                .setTextColor(ColorUtils.getColor(R.color.download_fm_tab_select))

            view!!.findViewById<CardView>(R.id.cvAll).background = null
            view!!.findViewById<TextView>(R.id.tvAll)
                .setTextColor(ColorUtils.getColor(R.color.download_fm_tab_unselect))

            view!!.findViewById<CardView>(R.id.cvAll).elevation = dp(0.0f).toFloat()
            view!!.findViewById<CardView>(R.id.cvDown).elevation = dp(1.0f).toFloat()
        }
    }

    private fun initOnClick() {
        // Builds the "all" view from the server list. Items with status 5 come first, followed by
        // the rest sorted by status from high to low. It then leaves batch mode and unchecks items
        // through setCheck(false, 0).
        view!!.findViewById<LinearLayout>(R.id.flAll).setOnClickListener {
            if (isClickAll) return@setOnClickListener
            refreshTabUi(true)
            try {
                downloadListBeanRef.clear()
                val downloadList = downloadListBean.filter { it.status == 5 }
                    .toMutableList()
                val downloadNoList = downloadListBean.filter { it.status != 5 }
                    .toMutableList()
                if (downloadNoList.size > 1) {
                    downloadNoList.sortByDescending { it.status }
                }

                downloadListBeanRef.addAll(downloadList)
                downloadListBeanRef.addAll(downloadNoList)

                mMyDownloadAdapter?.setNewData(downloadListBeanRef)
                view!!.findViewById<ConstraintLayout>(R.id.clt_bott).visibility = View.GONE
                mMyDownloadAdapter?.setCheck(false,0)
                view!!.findViewById<TextView>(R.id.tvDel).toSmyColor(requireActivity(), R.color.color_333333)
                view!!.findViewById<TextView>(R.id.tvDownload)
                    .toSmyColor(requireActivity(), R.color.color_333333)
                // loadData recomputes every status from ScenicZipDao and sorts the list again, so
                // the order built above is replaced by one based on the fresh statuses.
                loadData()

                // Headers are removed before the empty check, so tapping the tab again never
                // stacks a second empty view.
                mMyDownloadAdapter?.removeAllHeaderView()
                if (mMyDownloadAdapter?.getData().isNullOrEmpty()) {
                    mMyDownloadAdapter?.addHeaderView(
                        LayoutInflater.from(lifecycleActivity).inflate(R.layout.view_status_empty_order, null, false))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The downloaded tab shows only local records; the adapter gets the new list once the DAO
        // query calls back.
        view!!.findViewById<LinearLayout>(R.id.flDownload).setOnClickListener {
            if (!isClickAll) return@setOnClickListener
            refreshTabUi(false)
            view!!.findViewById<ConstraintLayout>(R.id.clt_bott).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.tvDel).toSmyColor(requireActivity(), R.color.color_333333)
            view!!.findViewById<TextView>(R.id.tvDownload)
                .toSmyColor(requireActivity(), R.color.color_333333)

            loadDownloadData(object : OnLoadDownloadFileListener {
                override fun onSearchDownloadFile() {
                    mMyDownloadAdapter?.setNewData(downloadListBeanRef)
                }
            })
        }
        view!!.findViewById<TextView>(R.id.tvDownload).setOnClickListener {
            // Batch download does nothing offline, with no message to the user.
            if (!NetUtils.isConnected()) return@setOnClickListener
            view!!.findViewById<ConstraintLayout>(R.id.clt_bott).visibility = View.VISIBLE
            // This label is also the mode flag: the confirm button's handler compares its text
            // with the delete label set by tvDel.
            view!!.findViewById<Button>(R.id.tv_ljxz).text = "立即下载"
            // Leaves in downloadListBeanRef only the server items that have no finished local
            // record, so only those can be checked for download.
            loadNoDownloadData()
            view!!.findViewById<TextView>(R.id.tvDownload)
                .toSmyColor(requireActivity(), R.color.colorPrimary)
            view!!.findViewById<TextView>(R.id.tvDel).toSmyColor(requireActivity(), R.color.color_333333)
            view!!.findViewById<TextView>(R.id.isDownload)
                .toSmyColor(requireActivity(), R.color.color_333333)
            // setCheck(true, 1) is the check-box mode that both batch actions turn on, while the
            // tab handlers turn it off with setCheck(false, 0).
            mMyDownloadAdapter?.setCheck(true,1)
            view!!.findViewById<Button>(R.id.tv_ljxz).background = ContextCompat.getDrawable(requireActivity(),R.drawable.bg_green3)
        }
        view!!.findViewById<TextView>(R.id.tvDel).setOnClickListener {
            if (!NetUtils.isConnected()) return@setOnClickListener
            view!!.findViewById<ConstraintLayout>(R.id.clt_bott).visibility = View.VISIBLE
            view!!.findViewById<Button>(R.id.tv_ljxz).text = "删除"
            // Delete mode works on local records, so check boxes are turned on only inside the
            // callback, after the list has been reloaded.
            loadDownloadData(object : OnLoadDownloadFileListener {
                override fun onSearchDownloadFile() {
                    mMyDownloadAdapter?.setNewData(downloadListBeanRef)
                    mMyDownloadAdapter?.setCheck(true, 1)
                }
            })
        }
        view!!.findViewById<TextView>(R.id.tvqx).setOnClickListener {
            // Tapping the text label acts exactly like tapping the select-all icon.
            view!!.findViewById<ImageView>(R.id.cb_qx).performClick()
        }

        view!!.findViewById<ImageView>(R.id.cb_qx).setOnClickListener {
            checkAll = !checkAll
            if (checkAll) {
                view!!.findViewById<ImageView>(R.id.cb_qx).setImageResource(R.mipmap.icon_dowload)
            } else {
                view!!.findViewById<ImageView>(R.id.cb_qx).setImageResource(R.mipmap.icon_select1)
            }
            // The loop reads the adapter's data rather than downloadListBeanRef; getData()!!
            // throws if the adapter has not been created yet.
            for (i in 0 until mMyDownloadAdapter?.getData()!!.size) {
                mMyDownloadAdapter?.getData()?.get(i)?.setIsChecked(checkAll)
            }
            mMyDownloadAdapter?.notifyDataSetChanged()
        }
        view!!.findViewById<Button>(R.id.tv_ljxz).setOnClickListener {
            // A new map is made on each press, so selections from earlier presses are dropped.
            // Keys are scenicIds, so two checked rows with the same scenicId (for example 7 and 7)
            // leave a single entry, the later row.
            DownloadService.selected_scenic = LinkedHashMap()
            for (i in 0 until  downloadListBeanRef.size) {
                if (downloadListBeanRef[i].isChecked) {
                    DownloadService.selected_scenic[downloadListBeanRef[i].scenicId] =
                        downloadListBeanRef[i]
                }
            }
            if (DownloadService.selected_scenic.isEmpty()) {
                ToastUtil.showLongToast(lifecycleActivity, "请先选择")
                return@setOnClickListener
            } else {
                // Button text picks the action: the delete label set by tvDel leads to the confirm
                // dialog, and any other label starts downloads.
                if (view!!.findViewById<Button>(R.id.tv_ljxz).text.equals("删除")) {
                    delete()
                } else {
                    for (downloadListBean in DownloadService.selected_scenic.values) {
                        DownloadService.downloadScenicZip("download", downloadListBean)
                    }
                    // Only the check flags are cleared here; selected_scenic keeps the entries
                    // that were just queued.
                    noCheck()
                }
            }
        }
    }

    /**
     * Clears check marks on the displayed list only and redraws it; the bottom bar and the
     * select-all icon are left as they are.
     */
    fun noCheck() {
        for (i in 0 until downloadListBeanRef.size) {
            if (downloadListBeanRef[i].isChecked) {
                downloadListBeanRef[i].setIsChecked(false)
            }
        }
        mMyDownloadAdapter?.notifyDataSetChanged()
    }

    fun delete() {
        // The dialog is dismissed without action on cancel. On confirm, each selected item is
        // removed from downloadListBeanRef and all their scenicIds go to
        // DownloadService.deleteScenic in one call.
        showDialogTip(
            "提示",
            getString(com.bratetra.basecomponet.R.string.sure_delete_offline_data),
            "确认",
            "取消",
            onCancel = {},
            onConfirm = {
                val scenicIds = arrayListOf<Int>()
                for (downloadListBean in DownloadService.selected_scenic.values) {
                    scenicIds.add(downloadListBean.scenicId)
                    downloadListBeanRef.remove(downloadListBean)
                }
                DownloadService.deleteScenic(lifecycleActivity, scenicIds)
                noCheck()
            },
            type = 17
        )
    }


    /**
     * Called once, after the local query's records have been added to downloadListBeanRef.
     */
    interface OnLoadDownloadFileListener {
        fun onSearchDownloadFile()
    }

    fun loadDownloadData(onLoadDownloadFileListener: OnLoadDownloadFileListener) {
        try {
            // The list is cleared before querying, so if the query returns null the list stays
            // empty and the listener is never called.
            downloadListBeanRef.clear()
            ScenicZipDao.getInstance().queryFile("scenic") {
                it ?: return@queryFile
                for (downloadInfo in it) {
                    val zip = ScenicZip()
                    zip.scenicId = downloadInfo.scenicId
                    zip.scenicName = downloadInfo.scenicName
                    zip.zipSize = downloadInfo.originalFileLength
                    zip.versionId = downloadInfo.versionId
                    // Every local record is shown as status 5 with obj_type 1, so the swipe menu
                    // offers delete on each row in this tab.
                    zip.status = 5
                    zip.sort_status = 5
                    zip.obj_type = 1
                    zip.map_type = downloadInfo.mapType
                    zip.is_museum_online = downloadInfo.is_museum_online
                    // A record not marked 5 in the database is still shown if FileUtil.checkFile
                    // finds its files; otherwise it is skipped.
                    if (downloadInfo.downloadStatus !=5) {
                        if (!FileUtil.checkFile(downloadInfo.scenicId)) {
                            continue
                        }
                    }
                    downloadListBeanRef.add(zip)
                }
                onLoadDownloadFileListener.onSearchDownloadFile()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies the server list and removes each entry whose local record has downloadStatus 5. For
     * example, three server items with one finished locally leave two. The adapter is not given
     * the list here.
     */
    fun loadNoDownloadData() {
        try {
            downloadListBeanRef.clear()
            downloadListBeanRef.addAll(downloadListBean)

            // Removing through the iterator avoids a ConcurrentModificationException while walking
            // the same list.
            val downLoadListBean = downloadListBeanRef.iterator()
            while (downLoadListBean.hasNext()) {
                val downloadListBean = downLoadListBean.next()
                val targetFile = ScenicZipDao.getInstance()
                    .queryByFileIdPrivate("scenic", downloadListBean.scenicId)
                if (targetFile != null && targetFile.downloadStatus == 5) {
                    downLoadListBean.remove()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun initRef() {
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeResources(R.color.colorPrimary, R.color.text_color_red, R.color.black_3)
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            // Refresh resets the selection type and tab, so the next result does not switch
            // automatically to the downloaded tab.
            scenicSelectType = 0
            refreshTabUi(true)
            page = 1
            refData(page)
        }

        // The load-more, swipe-menu and menu-click listeners are fields declared further down and
        // are already set by the time initView calls this.
        view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView).useDefaultLoadMore()
        view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView).setLoadMoreListener(mLoadMoreListener)
        view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView).setOnItemMenuClickListener(mItemMenuClickListener)
        view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView).setSwipeMenuCreator(mSwipeMenuCreator)
        mMyDownloadAdapter = MyDownloadAdapter(lifecycleActivity, object : MyDownloadAdapter.ItemClickListener {
            override fun itemClick(item: ScenicZip?) {
                item?.let {
                    try {
                        // Exceptions from these view-model calls are caught and ignored.
                        viewModel.getScenicHome(it.scenicId)
                        viewModel.getScenicCommentList_Count3(it.scenicId, 1, 1)
                    } catch (e: Exception) {
                    }
                }
            }

            override fun isDownload(position: Int, downloadListBean: ScenicZip?) {
                // The row is taken from the adapter by position; the download call below uses the
                // passed object instead.
                val it = getMMyDownloadAdapter()?.getData()?.get(position) ?: return
                // A row at status 4 is paused at once. Any other status goes through the
                // downloadScenicZip extension with the item's name and size, which receives the
                // toggle as its callback.
                if (it.status != 4) {
                    requireActivity().downloadScenicZip(it.scenicName, it.zipSize){
                        clickDownloadOrPause(position, downloadListBean!!)
                    }
                } else {
                    clickDownloadOrPause(position, downloadListBean!!)
                }
            }

            override fun isCHeck(position: Int, downloadListBean: ScenicZip?) {
            }
        })

        mMyDownloadAdapter?.setOrderTypeList(true)
        view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView).adapter = mMyDownloadAdapter

        // Only full refreshes (onChanged) clear the adapter's position map, so the DownloadEvent
        // handler cannot use row positions from an older list.
        mMyDownloadAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                mMyDownloadAdapter?.clearPositionMap()
            }
        })
    }

    /**
     * Toggles between status 4 and 3 on the adapter's row and calls the matching DownloadService
     * pause or download method with the passed item. It then redraws that row and requests the
     * scenic's detail, home and comment data.
     */
    internal fun clickDownloadOrPause(position: Int, downloadListBean: ScenicZip) {
        val it = getMMyDownloadAdapter()?.getData()?.get(position)
        it?.let {
            if (it.status == 4) {
                DownloadService.pauseScenicZipForCity("download", downloadListBean)
                // The status is set locally right away, so the row shows the new state before any
                // DownloadEvent arrives.
                it.status = 3
            } else {
                DownloadService.downloadScenicZipForCity("download", downloadListBean)
                it.status = 4
            }
        }
        mMyDownloadAdapter?.notifyItemChanged(position)

        try {
            viewModel.getScenicDetail(downloadListBean.scenicId.toString(), 0, null)
            viewModel.getScenicHome(downloadListBean.scenicId)
            viewModel.getScenicCommentList_Count3(downloadListBean.scenicId, 1, 1)
        } catch (e: Exception) {
        }
    }

    /**
     * Each load-more bumps the page and requests the list again through refData.
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        page += 1
        refData(page)
    }

    /**
     * i is the row index and is used directly on downloadListBeanRef. Only rows at status 5 with
     * obj_type 1 get the delete item. An index out of range is caught and gives no menu.
     */
    private val mSwipeMenuCreator = SwipeMenuCreator { _, swipeRightMenu, i ->
        val width = resources.getDimensionPixelSize(R.dimen.dp_80)
        val height = dp(55f)
        val deleteItem = SwipeMenuItem(lifecycleActivity)
            .setBackground(R.drawable.selector_red)
            .setText("删除")
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(height)
        try {

            if (downloadListBeanRef[i].status != 5) {//下载完成可删除
                return@SwipeMenuCreator
            }
            if (downloadListBeanRef[i].obj_type == 1) {
                (swipeRightMenu.addMenuItem(deleteItem))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, position ->
        menuBridge.closeMenu()
        val direction = menuBridge.getDirection() // 左侧还是右侧菜单。
        val adapterPosition = menuBridge.getPosition() // RecyclerView的Item的position。
        if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
            // The entry is added before the dialog opens and the map is replaced only on confirm,
            // so cancelling leaves it in selected_scenic.
            DownloadService.selected_scenic[downloadListBeanRef[position].scenicId] = downloadListBeanRef[position]
            showDialogTip(
                "提示",
                getString(com.bratetra.basecomponet.R.string.sure_delete_offline_data),
                "确认",
                "取消",
                onCancel = {},
                onConfirm = {

                    val scenicIds = arrayListOf<Int>()
                    scenicIds.add(downloadListBeanRef[position].scenicId)
                    DownloadService.deleteScenic(lifecycleActivity, scenicIds)
                    // The downloaded tab drops the row; the all tab keeps the purchased package,
                    // now not downloaded (status 2, progress -1, as loadData marks it).
                    if (isClickAll) {
                        downloadListBeanRef[position].status = 2
                        downloadListBeanRef[position].progress = -1f
                    } else {
                        downloadListBeanRef.removeAt(position)
                    }
                    mMyDownloadAdapter?.notifyDataSetChanged()

                    //          清理集合选中的数据
                    DownloadService.selected_scenic = LinkedHashMap()
                },
                type = 17
            )
        }
    }

    private fun initObserve() {
        // The download_manager result replaces the server list and then runs the "all" tab handler
        // to sort and display it.
        viewModel.download_manager.observe(this, Observer {
            when (it!!.status) {
                Resource.Status.LOADING -> {
                    view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
                }
                Resource.Status.SUCCESS -> {
                    view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                    downloadListBean.clear()
                    downloadListBean.addAll(it.data as ArrayList<ScenicZip>)
                    // downloadListBeanRef keeps its own list and is rebuilt from downloadListBean
                    // by the "all" tab handler.
                    downloadListBeanRef.clear()
                    downloadListBeanRef.addAll(downloadListBean)
                    // Set to false so the "all" handler's early return does not skip the rebuild.
                    isClickAll = false
                    view!!.findViewById<LinearLayout>(R.id.flAll).performClick()
                }
                Resource.Status.ERROR -> {
                    view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                }
                else -> {
                }
            }
        })
        // Server items are turned into ScenicZip objects. A null items list gives an empty list,
        // and a null is_museum_online becomes 0.
        viewModel.get_download_list.observe(this, Observer {
            when (it!!.status) {
                Resource.Status.LOADING -> {
                    Log.i("get_download_list", "LOADING")
                }
                Resource.Status.SUCCESS -> {
                    Log.i("get_download_list", "SUCCESS")
                    view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                    downloadListBean.clear()
                    it.data.items?.forEach {
                        val zip = ScenicZip()
                        zip.scenicId = it.scenic_id
                        zip.scenicName = it.scenic_name
                        zip.zpiHttpsHost = it.zip_https_host
                        zip.dataUrl = it.data_url
                        zip.zipSize = it.zip_size
                        zip.versionId = it.version_id
                        zip.is_museum_online = it.is_museum_online?.toInt() ?: 0
                        zip.order_id = it.order_id
                        zip.obj_id = it.obj_id
                        zip.obj_type = it.obj_type
                        zip.product_no = it.product_no
                        zip.valid_start_date = it.valid_start_date
                        zip.valid_end_date = it.valid_end_date
                        zip.scenic_num = it.scenic_num
                        zip.map_type = it.map_type
                        zip.scenic_list = it.scenic_list
                        downloadListBean.add(zip)
                    }
                    initDefaultData()
                }
                Resource.Status.ERROR -> {
                    Log.i("get_download_list", "ERROR")
                    view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                    if(scenicSelectType==1){
                        // post delays the click until after this observer returns, so the tab
                        // switch happens on a later main-thread turn.
                        view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView).post {
                            view!!.findViewById<LinearLayout>(R.id.flDownload).performClick()
                        }
                    }

                }
                else -> {
                }
            }
        })
    }
    /**
     * Resets to the "all" tab from the fresh server list, runs loadData to compute statuses and
     * sort, and shows the empty header if nothing is left. It then switches to the downloaded tab
     * when asked to, or when offline.
     */
    private fun initDefaultData() {
        XLog.i("get_download_list", "initDefaultData")
        refreshTabUi(true)
        downloadListBeanRef.clear()
        downloadListBeanRef.addAll(downloadListBean)
        // The adapter briefly holds the raw server list; loadData then hands it the sorted
        // downloadListBeanRef.
        mMyDownloadAdapter?.setNewData(downloadListBean)
        view!!.findViewById<ConstraintLayout>(R.id.clt_bott).visibility = View.GONE
        mMyDownloadAdapter?.setCheck(false,0)
        loadData()
        mMyDownloadAdapter?.removeAllHeaderView()
        if (mMyDownloadAdapter?.data.isNullOrEmpty()) {
            mMyDownloadAdapter?.addHeaderView(LayoutInflater.from(lifecycleActivity).inflate(R.layout.view_status_empty_order, null, false))
        }
       // Offline, the fragment falls back to the downloaded tab, which reads only local records.
       if(scenicSelectType==1|| !NetworkUtils.isConnected()){
           view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView).post {
               view!!.findViewById<LinearLayout>(R.id.flDownload).performClick()
           }
       }
    }

    /**
     * Sets the status and progress of every displayed item from ScenicZipDao. Items with obj_type
     * 1 use their own record, and other items combine the records of their scenic_list. The list
     * is then rebuilt with status 5 items first.
     */
    fun loadData() {
        downloadListBeanRef.forEach { downloadListBean ->
            if (downloadListBean.obj_type == 1) {
                val targetFile = ScenicZipDao.getInstance()
                    .queryByFileIdPrivate("scenic", downloadListBean.scenicId)

                // With no local record the item is at status 2 with progress -1.
                if (targetFile == null) {
                    downloadListBean.status = 2
                    downloadListBean.progress = -1f
                } else {
                    downloadListBean.status = targetFile.downloadStatus

                    // Long math gives a whole percentage: 300 of 1200 bytes gives 25, and a zero
                    // length gives 0 instead of dividing by zero.
                    val p = if (targetFile.originalFileLength == 0L) 0L else targetFile.loadedFileLength * 100 / targetFile.originalFileLength//获取原始文件的长度
                    var progress = p.toInt()
                    // Files found on disk override the stored state. The item and its database row
                    // are set to 5 and progress is forced to 100.
                    if (FileUtil.checkFile(targetFile.scenicId)) {
                        downloadListBean.status = 5
                        ScenicZipDao.getInstance()
                            .updateStatusPrivate("scenic", targetFile.scenicId, 5)
                        progress = 100
                    }
                    downloadListBean.progress = progress.toFloat()
                }
            } else {
                // 先判断状态
                if (downloadListBean.scenic_list != null && (downloadListBean.scenic_list ?: emptyList()).isNotEmpty()) {
                    // 如果列表全部下载，状态为下载成功；
                    downloadListBean.status = 5
                    // Counts member scenics whose record is at status 2.
                    var downNum = 0

                    // Worked cases: records at 5, 2 and 5 give downNum 1, so the status becomes 2;
                    // 3 then 2 stay at 3; a missing record or a 4 stops the loop at once with 2 or
                    // 4; all members at 5 leave 5.
                    for (scenic_id in downloadListBean.scenic_list) {
                        val targetFile = ScenicZipDao.getInstance()
                            .queryByFileIdPrivate("scenic", scenic_id)
                        if (targetFile == null) {       // 未下载
                            downloadListBean.status = 2
                            break
                        } else if (targetFile.downloadStatus == 4) {        // 正在下载
                            downloadListBean.status = 4
                            break
                        } else if (targetFile.downloadStatus == 3) {        // 下载暂停
                            downloadListBean.status = 3
                        } else if (targetFile.downloadStatus == 2) {        // 未下载
                            downNum += 1
                        }
                    }
                    // A status of 4 or 3 found in the loop takes priority over members that are
                    // not downloaded.
                    if (downNum > 0 && downloadListBean.status != 4 && downloadListBean.status != 3) {
                        downloadListBean.status = 2
                    }
                } else {
                    downloadListBean.status = 2
                }
            }
        }

        val downloadList = downloadListBeanRef.filter { it.status == 5 }
            .toMutableList()
        val downloadNoList = downloadListBeanRef.filter { it.status != 5 }
            .toMutableList()

        // Finished items are shown in reverse of their current order.
        downloadList.reverse()

        if(downloadNoList.size>1){
            // The other items are ordered by sort_status from high to low; the sort is stable, so
            // ties keep their order.
            downloadNoList.sortByDescending { it.sort_status }
        }
        downloadListBeanRef.clear()
        downloadListBeanRef.addAll(downloadList)
        downloadListBeanRef.addAll(downloadNoList)

        mMyDownloadAdapter?.setNewData(downloadListBeanRef)
    }

    override fun initData() {
        // The first request always goes out with the current page, which starts at 1.
        refData(page)
    }

    fun refData(position: Int) {
        // Sends one get_download_list request; the result comes back through the observer in
        // initObserve.
        viewModel.get_download_list()
    }

    /**
     * Sticky, so the last posted DownloadEvent is also delivered when this subscriber registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(downloadEvent: DownloadEvent) {
        // Status 7 always shows a toast with the scenic name and error code, even when this page
        // is not visible.
        if (downloadEvent.status == 7) {
            ToastUtil.showLongToast(downloadEvent.scenicName + "-" + "下载异常" + "-" + downloadEvent.errorCode)
            return
        }

        // Progress events are dropped while the fragment is not the visible page.
        if (!userVisibleHint) {
            return
        }

        if (downloadEvent.fileType == "scenic") {
            // The event id is looked up in the adapter's position map; an id with no row is
            // ignored.
            val position = mMyDownloadAdapter?.positionMap?.get(downloadEvent.id)
            if (position != null) {
                // A status 5 event always shows 100 whatever progress it carries.
                val progress = if (downloadEvent.status == 5) {
                    100
                } else {
                    downloadEvent.progress.toInt()
                }

                getMMyDownloadAdapter()?.getData()?.get(position)?.progress = progress.toFloat()
                getMMyDownloadAdapter()?.getData()?.get(position)?.status = downloadEvent.status
                getMMyDownloadAdapter()?.notifyItemChanged(position)
            }
        }
    }

    fun getMMyDownloadAdapter(): MyDownloadAdapter? {
        return mMyDownloadAdapter
    }

    fun setMMyDownloadAdapter(mMyDownloadAdapter: MyDownloadAdapter?) {
        this.mMyDownloadAdapter = mMyDownloadAdapter
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): DownloadListFragmentBinding {
        // Inflates with the fragment's own layoutInflater and without the container, so the
        // inflater and container passed in are not used.
        return DownloadListFragmentBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        // The UserViewModel is scoped to this fragment and built by UserFactory.
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    fun getOffLineDownloadedData() {
        // Its result arrives in the callback set up in initManager, which replaces the displayed
        // list.
        smdownloadManager?.getScenicDownloadList("download")
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    fun onRefreshAllUI() {
        // Reloads the list through the same path as the first load.
        initData()
    }
}
