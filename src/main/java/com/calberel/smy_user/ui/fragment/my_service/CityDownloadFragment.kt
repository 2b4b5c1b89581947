/*
 * Shows the cities or scenic packages of an order with their offline-download state, and lets the
 * user download, pause or delete their map data. A list response fills the master list
 * downloadListBean. initDefaultData copies it into the working list downloadListBeanRef, and
 * loadData sets each row's status from ScenicZipDao records, sorts by status and hands the rows to
 * MyDownloadAdapter. The download and delete tabs filter the working list, and checked rows are
 * gathered into the shared DownloadService.selected_scenic map for queueing or deletion.
 * DownloadEvent posts then update single rows through adapterPosByScenicIdMap, which must be
 * rebuilt whenever the working list is reordered or shrunk.
 */
package com.calberel.smy_user.ui.fragment.my_service

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.adapter.MyDownloadAdapter
import com.calberel.smy_basemodule.manager.MyDataManager
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.FragmentCityDownloadBinding
import com.calberel.smy_user.dto.DownloadOrderEntity
import com.calberel.smy_user.dto.DownloadOrderPositionEntity
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.BaseComponetContext
import com.bratetra.basecomponet.common.utils.NetUtils
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.download.DownloadEvent
import com.bratetra.basecomponet.download.DownloadService
import com.bratetra.basecomponet.download.bean.ScenicZip
import com.bratetra.basecomponet.download.core.SmdownloadManager
import com.bratetra.basecomponet.download.database.ScenicZipDao
import com.bratetra.ex.dp
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.visiable
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.android.synthetic.main.fragment_city_download.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Open fragment built on BaseFragmentEx with a view binding and a UserViewModel. Its download
 * state lives in two lists: downloadListBean holds the last server result, and downloadListBeanRef
 * holds the rows currently shown.
 */
open class CityDownloadFragment : BaseFragmentEx<FragmentCityDownloadBinding, UserViewModel>() {

    /**
     * Sent unchanged as the "type" request parameter by refData; it is never read anywhere else
     * here.
     */
    var type: Int = 0
    private var smdownloadManager: SmdownloadManager? = null
    private var myDataManager: MyDataManager? = null
    private var mDialog: AlertDialog? = null
    var checkAll = false
    /**
     * Master copy of the last list response. The tab filters and initDefaultData always rebuild
     * the working list from it, so it stays null until a response arrives.
     */
    private var downloadListBean: ArrayList<ScenicZip>? = null
    /**
     * Shared by every click handler and observer. Calls on it are mostly null-safe because
     * observers can fire around the time initRef creates it.
     */
    var mMyDownloadAdapter: MyDownloadAdapter? = null
    /**
     * Scenic id to row index in the working list, read by onEventMainThread to find which row a
     * DownloadEvent belongs to.
     */
    val adapterPosByScenicIdMap: HashMap<Int, Int> = HashMap<Int, Int>()

    companion object {
        // Packs the three order keys into the fragment arguments. initView reads them back under
        // the same keys.
        fun newInstance(obj_type: Int, product_no: String, order_id: Int): CityDownloadFragment {
            val args = Bundle()
            args.putInt("obj_type", obj_type)
            args.putString("product_no", product_no)
            args.putInt("order_id", order_id)
            val fragment = CityDownloadFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        // Restores the order keys passed to newInstance. refData later sends them with every list
        // request.
        objType = arguments?.getInt("obj_type")!!
        productNo = arguments?.getString("product_no")!!
        orderId = arguments?.getInt("order_id")!!

        // Registers the LiveData observers, then builds the list, click handlers and download
        // managers. The list request itself is sent from initData.
        initObserve()
        initRef()
        initOnClick()
        initManager()
    }

    /**
     * Creates the two managers. Results of smdownloadManager.getScenicDownloadList come back
     * through the iGetZips callback set here.
     */
    private fun initManager() {
        myDataManager = MyDataManager(lifecycleActivity)
        myDataManager!!.setIMydata(MyDataListener())

        smdownloadManager = SmdownloadManager(lifecycleActivity)
        smdownloadManager!!.setiGetZips { msg, result ->
            try {
                // Replaces the working list with a new one holding the zips from the callback.
                // Rows whose status is higher come first, so statuses 2, 5 and 4 end up in the
                // order 5, 4, 2.
                downloadListBeanRef = ArrayList()
                downloadListBeanRef.addAll(result.result)
                if (downloadListBeanRef.size > 1) {
                    downloadListBeanRef.sortWith(Comparator { o1, o2 ->
                        java.lang.Long.valueOf(o2.status.toLong())
                            .compareTo(java.lang.Long.valueOf(o1.status.toLong()))
                    })
                }
                mMyDownloadAdapter?.setNewData(downloadListBeanRef)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Working list shown by the adapter. The tab filters, the delete flow, the check state and the
     * swipe handlers all read or edit it in place.
     */
    private var downloadListBeanRef: ArrayList<ScenicZip> = ArrayList()
    /**
     * 获取默认数据
     */
    private fun initDefaultData() {
        downloadListBeanRef.clear()
        downloadListBeanRef.addAll(downloadListBean!!)

        if (downloadListBeanRef.size > 1) {
            // Orders the rows by the status they came with. loadData sorts again once the statuses
            // have been read from the database.
            downloadListBeanRef.sortByDescending { it.status }
        }
        mMyDownloadAdapter?.setNewData(downloadListBeanRef)
        // Drops any earlier empty-state header before deciding whether this list needs one.
        // Without this, headers would pile up over repeated refreshes.
        mMyDownloadAdapter?.removeAllHeaderView()
        if (downloadListBeanRef.isEmpty()) {
            mMyDownloadAdapter?.addHeaderView(
                LayoutInflater.from(lifecycleActivity)
                    .inflate(R.layout.view_status_empty_order, null, false)
            )
        }
        // Closes the bottom action bar that the tab clicks open.
        clt_bott.visibility = View.GONE
        mMyDownloadAdapter?.setCheck(false, 0)
        loadData()
    }

    private fun initOnClick() {
        // Download tab: with no network connection the click does nothing. Otherwise it opens the
        // bottom bar with the download label, shows only rows not yet complete and turns on check
        // boxes in mode 1.
        tvDownload.setOnClickListener {
            if (!NetUtils.isConnected()) {
                return@setOnClickListener
            }
            clt_bott.visibility = View.VISIBLE
            tv_ljxz.text = "立即下载"
            loadNoDownloadData()
            tvDownload.setTextColor(lifecycleActivity!!.resources.getColor(R.color.colorPrimary))
            tvDel.setTextColor(lifecycleActivity!!.resources.getColor(R.color.color_333333))
            isDownload.setTextColor(lifecycleActivity!!.resources.getColor(R.color.color_333333))
            mMyDownloadAdapter?.setCheck(true, 1)
            tv_ljxz.background = lifecycleActivity?.resources?.getDrawable(R.drawable.bg_green3)
        }

        // Delete tab: this mirrors the download tab but keeps only completed rows and uses check
        // mode 2. The label set here is the exact text that the tv_ljxz handler compares against
        // to choose deletion.
        tvDel.setOnClickListener {
            if (!NetUtils.isConnected()) {
                return@setOnClickListener
            }
            clt_bott.visibility = View.VISIBLE
            tv_ljxz.text = "删除"
            loadDownloadData()
            tvDel.setTextColor(lifecycleActivity!!.resources.getColor(R.color.colorPrimary))
            tvDownload.setTextColor(lifecycleActivity!!.resources.getColor(R.color.color_333333))
            isDownload.setTextColor(lifecycleActivity!!.resources.getColor(R.color.color_333333))
            mMyDownloadAdapter?.setCheck(true, 2)
            tv_ljxz.background = lifecycleActivity?.resources?.getDrawable(R.drawable.bg_red3)
        }

        // The text next to the select-all icon forwards its click to the icon, so both run the
        // same toggle.
        tvqx.setOnClickListener {
            cb_qx.performClick()
        }

        // Toggles select-all and applies the new flag to every item the adapter currently holds. A
        // second click clears all checks again.
        cb_qx.setOnClickListener {
            checkAll = !checkAll
            if (checkAll) {
                cb_qx.setImageResource(R.mipmap.icon_dowload)
            } else {
                cb_qx.setImageResource(R.mipmap.icon_select1)
            }
            val data = mMyDownloadAdapter!!.getData()
            for (i in data.indices) {
                data[i]?.setIsChecked(checkAll)
            }
            mMyDownloadAdapter?.notifyDataSetChanged()
        }

        // Rebuilds the shared selection from scratch out of the checked rows in the working list.
        // The map is keyed by scenicId, so two checked rows with the same id leave only the later
        // one.
        tv_ljxz.setOnClickListener {
            DownloadService.selected_scenic = LinkedHashMap()
            for (e in downloadListBeanRef.indices) {
                if (downloadListBeanRef[e].isChecked) {
                    DownloadService.selected_scenic.put(
                        downloadListBeanRef[e].scenicId,
                        downloadListBeanRef[e]
                    )
                }
            }
            // With nothing checked, the user gets a toast and nothing is queued or deleted.
            if (DownloadService.selected_scenic.isEmpty()) {
                ToastUtil.showLongToast(lifecycleActivity, "请先选择")
                return@setOnClickListener
            }
            // The button label set by the last tab click decides the action. The delete label
            // leads to the confirmation dialog, and any other label queues each selected zip for
            // download and then clears the checks.
            if (tv_ljxz.text == "删除") {
                delete()
            } else {
                for (value in DownloadService.selected_scenic.values) {
                    DownloadService.downloadScenicZip(
                        "download",
                        value
                    )
                }
                noCheck()
            }
        }
    }

    /**
     * Clears the checked flag on every row of the working list and redraws the whole list. The row
     * data stays as it is.
     */
    fun noCheck() {
        for (i in downloadListBeanRef.indices) {
            if (downloadListBeanRef[i].isChecked) {
                downloadListBeanRef[i].setIsChecked(false)
            }
        }
        mMyDownloadAdapter?.notifyDataSetChanged()
    }

    /**
     * Asks for confirmation before deleting. Only the confirm callback acts; the cancel callback
     * is empty, so cancelling keeps both the rows and the selection.
     */
    fun delete() {
        showDialogTip(
            "提示", getString(com.bratetra.basecomponet.R.string.sure_delete_offline_data),
            "确认", "取消", false, false, {}, {
                // Collects the scenic ids of the selected zips and removes the same objects from
                // the working list. The positions are then remapped so that events for the
                // remaining rows still hit the right index.
                val valueList = ArrayList<Int>()
                for (zip in DownloadService.selected_scenic.values) {
                    valueList.add(zip.scenicId)
                    downloadListBeanRef.remove(zip)
                }
                mapScenicPositions()
                DownloadService.deleteScenic(lifecycleActivity, valueList)
                noCheck()
            }, 17
        )
    }


    /**
     * Filters the working list down to rows whose scenicId has a ScenicZipDao record at status 5.
     * Before any response the !! throws inside the try, and the catch leaves the list cleared.
     */
    fun loadDownloadData() {
        try {
            downloadListBeanRef.clear()
            downloadListBeanRef.addAll(downloadListBean!!)
            val iterator = downloadListBeanRef.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                val fid: Int = next.scenicId
                val downloadInfo = ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", fid)
                // A row with no database record counts as not downloaded, so it is removed here.
                if (downloadInfo == null || downloadInfo.downloadStatus != 5) {
                    iterator.remove()
                }
            }
            mapScenicPositions()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Complement of loadDownloadData: this keeps rows with no record or with a record at any
     * status other than 5.
     */
    fun loadNoDownloadData() {
        try {
            downloadListBeanRef.clear()
            downloadListBeanRef.addAll(downloadListBean!!)
            val iterator = downloadListBeanRef.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                val fid: Int = next.scenicId
                val downloadInfo = ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", fid)
                if (downloadInfo != null && downloadInfo.downloadStatus == 5) {
                    iterator.remove()
                }
            }
            mapScenicPositions()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initRef() {
        swipeRefreshLayout.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.text_color_red, R.color.black_3
        )
        // Pull-to-refresh resets both tab colours and the page counter, then sends the list
        // request again.
        swipeRefreshLayout.setOnRefreshListener {
            tvDownload.setTextColor(lifecycleActivity!!.resources.getColor(R.color.color_333333))
            tvDel.setTextColor(lifecycleActivity!!.resources.getColor(R.color.color_333333))
            page = 1
            refData(page)
        }

        // Turns on the library's default load-more footer. Reaching the end of the list calls
        // mLoadMoreListener, which bumps page and sends the request again.
        recyclerView.useDefaultLoadMore()
        recyclerView.setLoadMoreListener(mLoadMoreListener)

        mMyDownloadAdapter = MyDownloadAdapter(
            lifecycleActivity, object : MyDownloadAdapter.ItemClickListener {
                override fun itemClick(city: ScenicZip?) {
                }

                // The row's download control sends a request for that row's scenic packages. It
                // passes the row position along so the get_scenic_list_position observer can find
                // the row again.
                override fun isDownload(position: Int, city: ScenicZip?) {
                    val parms = HashMap<String, Any>()
                    parms.put("obj_type" , city!!.obj_type)
                    parms.put("product_no" , city!!.product_no)
                    parms.put("order_id" , city!!.order_id)
                    viewModel?.get_scenic_list_single_type(parms, position)
                }

                override fun isCHeck(position: Int, city: ScenicZip?) {
                    downloadListBeanRef.forEachIndexed {
                            index: Int, scenicZip: ScenicZip? ->

                    }
                }
            })
        mMyDownloadAdapter!!.setShowDownloadingSize(true)
        mMyDownloadAdapter!!.setTwoLevel(true)
        recyclerView.adapter = mMyDownloadAdapter
        // onChanged runs only on full-data notifications such as notifyDataSetChanged or
        // setNewData, not on notifyItemChanged. The adapter's position map is therefore cleared
        // whenever the whole list is swapped or redrawn.
        mMyDownloadAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                mMyDownloadAdapter?.clearPositionMap()
            }
        })

        viewModel.get_scenic_list_position.observe(this, {
            when (it.status) {
                Resource.Status.ERROR -> {
                    ToastUtil.showLongToast(it.message)
                }
                Resource.Status.SUCCESS -> {
                    // Builds one ScenicZip per package of the tapped row, copying the same fields
                    // as the city list observer.
                    val items = it.data!!.items
                    if (!items.isNullOrEmpty()) {
                        val list = ArrayList<ScenicZip>()
                        items.forEachIndexed { index: Int, item: DownloadOrderPositionEntity.DownloadOrderBean ->
                            var scenicZip = ScenicZip()
                            scenicZip.scenicId = item.scenic_id
                            scenicZip.scenicName = item.scenic_name
                            scenicZip.zpiHttpsHost = item.zip_https_host
                            scenicZip.dataUrl = item.data_url
                            scenicZip.zipSize = item.zip_size
                            scenicZip.versionId = item.version_id
                            scenicZip.is_museum_online = item.is_museum_online?.toInt() ?: 0
                            scenicZip.order_id = item.order_id
                            scenicZip.obj_id = item.obj_id
                            scenicZip.obj_type = item.obj_type
                            scenicZip.product_no = item.product_no
                            scenicZip.valid_start_date = item.valid_start_date
                            scenicZip.valid_end_date = item.valid_end_date
                            scenicZip.scenic_num = item.scenic_num
                            scenicZip.map_type = item.map_type
                            scenicZip.scenic_list = item.scenic_list
                            list.add(scenicZip)
                        }

                        // Packages whose record is already at status 5 are removed, so they are
                        // neither downloaded again nor counted in the space estimate below.
                        val immutableIterator = list.iterator()
                        while (immutableIterator.hasNext()) {
                            val entry = immutableIterator.next()
                            val fid = entry.scenicId
                            val downloadInfo = ScenicZipDao.getInstance()
                                .queryByFileIdPrivate("scenic", fid)
                            if (downloadInfo != null && downloadInfo.downloadStatus == 5) {
                                immutableIterator.remove()
                            }
                        }

                        // The free space on the external "scenics" directory must be more than 2.5
                        // times the total zip size. For example, 400 MB of remaining zips need
                        // more than 1000 MB free; otherwise only a toast is shown.
                        var zipSize = 0L
                        list.forEach { zipSize += it.zipSize }
                        val cacheFile = BaseComponetContext.getApplication().getExternalFilesDir("scenics")
                        if (FileUtils.getFsAvailableSize(cacheFile?.absolutePath) > zipSize * 2.5) {
                            if (!NetworkUtils.isWifiConnected()) {
                                // Off Wi-Fi, a row that is not at status 4 (that is, about to be
                                // downloaded) first asks whether to continue. The download then
                                // starts only from the positive button. A row at status 4 is about
                                // to be paused, so it skips the prompt.
                                val item = mMyDownloadAdapter?.data?.get(it.data!!.position)
                                if (item!!.status != 4) {
                                    AlertDialog.Builder(requireActivity())
                                        .setTitle("是否继续下载")
                                        .setMessage("当前未连接wifi是否继续下载?")
                                        .setNegativeButton(
                                            "否"
                                        ) { dialog1, which ->
                                        }
                                        .setPositiveButton(
                                            "是"
                                        ) { dialog12, which ->
                                            clickDownloadOrPause(it, list)
                                        }
                                        .show()
                                    return@observe
                                }
                            }
                            clickDownloadOrPause(it, list)
                        } else {
                            ToastUtil.showLongToast("可用空间不足，请清理内存空间后重试")
                        }
                    }
                }
                else -> {}
            }
        })


    }

    // 选择景点时调用此方法进行下载或停止作用
    private fun clickDownloadOrPause(
        it: Resource<DownloadOrderPositionEntity>,
        list: java.util.ArrayList<ScenicZip>
    ) {
        // The row's current status picks the action. At 4, every package is paused and the row is
        // set to 3. At any other status, every package is queued and the row is set to 4, before
        // any DownloadEvent arrives.
        val position = it.data!!.position
        if (mMyDownloadAdapter!!.data[position].status == 4) {
            list.forEach {
                DownloadService.pauseScenicZipForCity(
                    "download",
                    it
                )
            }

            mMyDownloadAdapter?.data?.get(position)!!.status = 3
        } else {
            list.forEach {
                DownloadService.downloadScenicZipForCity(
                    "download",
                    it
                )
            }

            mMyDownloadAdapter?.data?.get(position)!!.status = 4
        }
        // Redraws only this row, so the adapter's position map is not cleared.
        mMyDownloadAdapter?.notifyItemChanged(position)
    }

    /**
     * Derives a row status from its packages' records. It starts at 5 and skips packages without a
     * record. Any package at 3 sets 3, and the first package at 4 sets 4 and stops. For example,
     * records 5, 3, 5 give 3.
     */
    private fun updateDownloadStatusFromDatabase(it: Resource<DownloadOrderPositionEntity>) {
        val position = it.data!!.position
        val scenicList = mMyDownloadAdapter?.data?.get(position)?.scenic_list

        mMyDownloadAdapter?.data?.get(position)?.status = 5
        for (i in scenicList!!) {
            var downloadInfo = ScenicZipDao.getInstance().queryByFileIdPrivate(
                "scenic",
                i
            )
            if (downloadInfo == null) {
                continue
            } else {
                if (downloadInfo.downloadStatus != 4) {
                    if (downloadInfo.downloadStatus == 3) {
                        mMyDownloadAdapter?.data?.get(position)?.status = 3
                    }
                    continue
                } else {
                    mMyDownloadAdapter?.data?.get(position)?.status = 4
                    break
                }
            }
        }

        mMyDownloadAdapter?.setShowDownloadingSize(true)
        mMyDownloadAdapter?.notifyItemChanged(position)
    }

    private fun initObserve() {
        // download_manager delivers a ready ScenicZip list. On success it becomes both the master
        // and the working list before initDefaultData resets the screen. Loading and error states
        // only drive the refresh spinner.
        viewModel.download_manager.observe(this, Observer {
            when (it.status) {
                Resource.Status.LOADING -> {
                    swipeRefreshLayout.isRefreshing = true
                }
                Resource.Status.ERROR -> {
                    swipeRefreshLayout.isRefreshing = false
                }
                Resource.Status.SUCCESS -> {
                    swipeRefreshLayout.isRefreshing = false
                    downloadListBean = java.util.ArrayList()
                    downloadListBean!!.addAll(it.data!!)
                    downloadListBeanRef = ArrayList(downloadListBean!!)
                    initDefaultData()
                }
            }
        })

        // get_city_list delivers server items. On success they are turned into ScenicZip rows, the
        // id-to-index map is filled from each item's scenic_list, and initDefaultData resets the
        // screen.
        viewModel.get_city_list.observe(this, Observer {
            when (it.status) {
                Resource.Status.LOADING -> {
                    swipeRefreshLayout.isRefreshing = true
                }
                Resource.Status.ERROR -> {
                    swipeRefreshLayout.isRefreshing = false
                }
                Resource.Status.SUCCESS -> {
                    adapterPosByScenicIdMap.clear()
                    swipeRefreshLayout.isRefreshing = false
                    downloadListBean = ArrayList<ScenicZip>()
                    val listItems: List<DownloadOrderEntity.DownloadOrderBean?>? = it.data!!.items
                    if (listItems != null) {
                        for (i in listItems.indices) {
                            val item = listItems[i]
                            var scenicZip = ScenicZip()
                            // A null entry in the items list throws here, and the exception is not
                            // caught by this observer.
                            scenicZip.scenicId = item!!.scenic_id
                            scenicZip.scenicName = item.scenic_name
                            scenicZip.zpiHttpsHost = item.zip_https_host
                            scenicZip.dataUrl = item.data_url
                            scenicZip.zipSize = item.zip_size
                            scenicZip.versionId = item.version_id
                            scenicZip.is_museum_online = item.is_museum_online?.toInt() ?: 0
                            scenicZip.order_id = item.order_id
                            scenicZip.obj_id = item.obj_id
                            scenicZip.obj_type = item.obj_type
                            scenicZip.product_no = item.product_no
                            scenicZip.valid_start_date = item.valid_start_date
                            scenicZip.valid_end_date = item.valid_end_date
                            scenicZip.scenic_num = item.scenic_num
                            scenicZip.map_type = item.map_type
                            scenicZip.scenic_list = item.scenic_list
                            downloadListBean?.add(scenicZip)
                            val scenic_list = item?.scenic_list
                            if (!scenic_list.isNullOrEmpty()) {
                                for (scenicId in scenic_list) {
                                    // Maps each scenic id to the index of its item in the received
                                    // list; loadData maps them again to the rows once sorted.
                                    adapterPosByScenicIdMap.put(scenicId.toInt(), i)
                                }
                            }
                        }
                    }
                    initDefaultData()
                }
            }
        })
    }

    var page = 1
    /**
     * Recomputes every row's status from ScenicZipDao, re-sorts the working list, rebuilds the id
     * map and hands the list to the adapter. It is called after each reset of the working list.
     */
    fun loadData() {

        for (i in downloadListBeanRef.indices) {
            val item = downloadListBeanRef[i]
            // obj_type 1 rows are a single scenic zip, identified by scenicId. Every other row is
            // treated as a group whose status comes from its scenic_list.
            if (item.obj_type == 1) {
                val fid: Int = item.scenicId

                val downloadInfo = ScenicZipDao.getInstance()
                    .queryByFileIdPrivate("scenic", fid)
                // No record means not downloaded. Progress -1 sets this apart from a record with
                // zero progress.
                if (downloadInfo == null) {
                    item.status = 2
                    item.progress = -1.0f
                } else {
                    val status = downloadInfo.downloadStatus
                    item.status = status.toInt()
                    // A zero original length would make the division below fail, so progress is
                    // set to 0 instead.
                    if (downloadInfo.originalFileLength == 0L) {
                        item.progress = 0.0f
                    } else {
                        // Integer percent, truncated. For example, 250 bytes loaded of 1000 gives
                        // 25, and 999 of 1000 gives 99.
                        val startTimeToStringMillis: Long =
                            (downloadInfo.loadedFileLength * 100) / downloadInfo.originalFileLength
                        item.progress = startTimeToStringMillis.toInt().toFloat()
                    }
                }
            } else {
                val scenicList = item.scenic_list
                if (scenicList.isNullOrEmpty()) {
                    item.status = 2//未下载
                } else {
                    // Status 5 is kept only if every id has a record and none is at 4 or 3, and no
                    // record is at 2. Any other record status leaves the value as it is.
                    item.status = 5//已经下载
                    var waitCount = 0
                    for (scenicIndex in scenicList.indices) {
                        val fid = scenicList[scenicIndex].toInt()
                        var downloadInfo = ScenicZipDao.getInstance()
                            .queryByFileIdPrivate("scenic", fid)
                        // One id without a record makes the whole group count as not downloaded,
                        // and the scan stops. This can overwrite a 3 set by an earlier id.
                        if (downloadInfo == null) {
                            item.status = 2//未下载
                            break
                        } else {
                            if (downloadInfo.downloadStatus == 4) { // 下载中
                                item.status = 4
                                break
                            } else if (downloadInfo.downloadStatus == 3) { // 下载暂停
                                item.status = 3
                            } else if (downloadInfo.downloadStatus == 2) { // 等待下载
                                waitCount++
                            }
                        }
                    }

                    // Waiting records pull a would-be 5 down to 2. For example, records 5, 2, 5
                    // give 2, while records 3, 2 stay at 3.
                    if (waitCount > 0 && item.status != 4 && item.status != 3) {
                        item.status = 2
                    }
                }
            }

        }

        // The status sort changes the row order, so mapScenicPositions must run after it.
        // Otherwise DownloadEvents would update rows at their old indices.
        if (downloadListBeanRef.size > 1) {
            downloadListBeanRef.sortByDescending { it.status }
        }
        mapScenicPositions()

        mMyDownloadAdapter?.setNewData(downloadListBeanRef)

        var data = mMyDownloadAdapter?.getData()
        if (data != null && data.size > 0) {
            tv_down_size.visiable()
            // The count text is updated only when the adapter holds rows. With an empty list, the
            // previous text and visibility stay as they were.
            tv_down_size.text = "共有" + data.size + "个城市"
        }
    }

    /**
     * Maps each scenic id to its row in downloadListBeanRef as it now stands (sorted, filtered or
     * with rows deleted), for download events. If an id is under several rows, the last one wins.
     */
    private fun mapScenicPositions() {
        adapterPosByScenicIdMap.clear()
        downloadListBeanRef.forEachIndexed { index, zip ->
            zip.scenic_list?.forEach { adapterPosByScenicIdMap[it.toInt()] = index }
        }
    }

    /**
     * Sends the first list request with the order keys restored in initView.
     */
    override fun initData() {
        super.initData()

        refData(page)
    }

    private var objType = -1
    private var productNo = ""
    private var orderId = -1
    /**
     * The request carries the three order keys and type. Results arrive through the get_city_list
     * observer.
     */
    fun refData(pageNo: Int) {
        var parms = HashMap<String, Any>()
        parms.put("obj_type", objType)
        parms.put("product_no", productNo)
        parms.put("order_id", orderId)
        parms.put("type", type)
        viewModel.get_city_list(parms)
    }

    /**
     * Each load-more increments page before sending the request again.
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        page++
        refData(page)
    }

    /**
     * Builds the right-side swipe menu per row. A delete item is added only when the row at that
     * index has status 5. An index outside the working list is caught and printed, leaving the
     * menu empty.
     */
    private val mSwipeMenuCreator: SwipeMenuCreator = SwipeMenuCreator { _, swipeRightMenu, i ->
        val width = resources.getDimensionPixelSize(R.dimen.dp_80)
        val height = 55f.dp()

        val follow = SwipeMenuItem(lifecycleActivity).setBackground(R.drawable.selector_red)
            .setText("删除").setTextColor(Color.WHITE).setWidth(width).setHeight(height)

        try {
            val zip = downloadListBeanRef[i]
            if (zip?.status == 5) {
                swipeRightMenu.addMenuItem(follow)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Handles a swipe-menu tap by closing the menu first. The creator only adds items to the right
     * menu, which SwipeRecyclerView reports as direction -1.
     */
    private val mItemMenuClickListener: OnItemMenuClickListener =
        OnItemMenuClickListener { menuBridge: SwipeMenuBridge, adapterPosition: Int ->
            menuBridge.closeMenu()

            val direction = menuBridge.direction // 左侧还是右侧菜单。
            val menuPosition = menuBridge.position // 菜单在RecyclerView的Item中的Position。
            if (direction == -1) {
                // Adds the swiped row to the shared selection, which delete() then reads. Any
                // entries already in the map stay and are deleted with it.
                DownloadService.selected_scenic[downloadListBeanRef[adapterPosition].scenicId] =
                    downloadListBeanRef[adapterPosition]
                delete()
            }
        }


    /**
     * As a sticky subscriber, the fragment also receives the most recent DownloadEvent when it
     * registers. All handling runs on the main thread, so adapter data can be touched directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(downloadEvent: DownloadEvent) {
        // Events are ignored while userVisibleHint is false, so a row can show a stale status
        // until the next refresh or event.
        if (!userVisibleHint) {
            return
        }
        // The event id is looked up in the map built by mapScenicPositions. An id with no row
        // gives null, and each branch then does nothing to the list.
        if (downloadEvent.fileType == "scenic") {
            val integer =
                adapterPosByScenicIdMap.get(downloadEvent.id)
            // Completion and waiting events both recompute the row from the database, because one
            // package changing does not decide the state of the whole group.
            if (downloadEvent.status == 5) { // 下载完成
                updateCityListStatusByPosition(integer)
            } else if (downloadEvent.status == 0) { // 等待下载
                updateCityListStatusByPosition(integer)
            } else if (downloadEvent.status == 4) { // 下载中
                // A downloading event sets the row to 4 directly, without a database query.
                // Repeated progress events for a row already at 4 return early, so the row is not
                // redrawn each time.
                if (integer != null) {
                    val item = mMyDownloadAdapter?.data?.get(integer)
                    if (item != null && item.status == 4) {// 已经处于下载中，不再重复刷新
                        return
                    } else {
                        mMyDownloadAdapter?.data?.get(integer)?.status = 4
                        mMyDownloadAdapter?.notifyItemChanged(integer)
                    }
                }
            }

            // Events with any other status, such as 3, are only logged here.
            LogUtils.i("enlogy -> status: " + downloadEvent.status)
        }
    }

    /**
     * Recomputes one row's status from its packages' records and redraws only that row.
     */
    private fun updateCityListStatusByPosition(integer: Int?) {
        if (integer != null) {
            val scenicList = mMyDownloadAdapter?.data?.get(integer)?.scenic_list

            // Defaults to 2, or 5 when every record is at 5. Any record at 3 sets 3, the first record at 4 sets 4
            // and stops, and scenic ids without a record are skipped.
            mMyDownloadAdapter?.data?.get(integer)?.status = 2
            for (i in scenicList!!) {
                var downloadInfo = ScenicZipDao.getInstance().queryByFileIdPrivate(
                    "scenic",
                    i
                )
                if (downloadInfo == null) {
                    continue
                } else {
                    if (downloadInfo.downloadStatus != 4) {
                        if (downloadInfo.downloadStatus == 3) {
                            mMyDownloadAdapter?.data?.get(integer)?.status = 3
                        }
                        continue
                    } else {
                        mMyDownloadAdapter?.data?.get(integer)?.status = 4
                        break
                    }
                }
            }

            // Rechecks every package. The row becomes 5 only if the list is non-empty and each
            // package's record is at 5. For example, records 5, 5 give 5, while 5 plus a missing
            // record gives 2.
            if (scenicList.isNotEmpty() && scenicList.all {
                    ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", it)?.downloadStatus == 5
                }) {
                mMyDownloadAdapter?.data?.get(integer)?.status = 5
            }

            mMyDownloadAdapter?.setShowDownloadingSize(true)
            mMyDownloadAdapter?.notifyItemChanged(integer)
        }
    }

    /**
     * Returning true asks the base class to register this fragment with EventBus.
     * onEventMainThread receives nothing unless it is registered.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun isLazyMode(): Boolean {
        return false
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentCityDownloadBinding {
        return FragmentCityDownloadBinding.inflate(layoutInflater);
    }

    /**
     * The view model is scoped to this fragment and built by UserFactory, so its LiveData is
     * observed with this fragment as owner.
     */
    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }


    /**
     * 获取离线下载的数据
     */
    fun getOffLineDownloadedData() {
        // Results are not returned here; they arrive in the iGetZips callback. That callback
        // replaces the working list, so initManager must have run first.
        smdownloadManager!!.getScenicDownloadList("download")
    }


}
