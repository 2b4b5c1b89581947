/*
 * Lists one type of offline content, chosen by the obj_type intent extra, as ScenicZip rows and
 * lets the user download, pause, bulk-download or delete them through DownloadService. refData
 * asks UserViewModel for a city list (obj_type 2) or a scenic list (97). The LiveData observers in
 * initObserve turn each response into ScenicZip objects in downloadListBean. Those objects are
 * copied into downloadListBeanRef, and loadData recomputes each row's status from ScenicZipDao and
 * sorts rows by status, highest first. Progress reaches the rows later through DownloadEvent in
 * onEventMainThread. Tab and bulk-mode handlers rebuild downloadListBeanRef from downloadListBean,
 * and currentClickStatus records which bulk mode is active.
 */
package com.calberel.smy_user.ui.activity.my_service

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.adapter.MyDownloadAdapter
import com.calberel.smy_basemodule.manager.MyDataManager
import com.calberel.smy_basemodule.ui.dialog.SmyTipDialog
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivitySingleTypeDownloadListBinding
import com.calberel.smy_user.dto.DownloadOrderPositionEntity
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.BaseComponetContext
import com.bratetra.basecomponet.common.utils.data.FileUtil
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
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered with ARouter under this path, so other modules open it by route and pass title,
 * obj_type, product_no and order_id as extras.
 */
@Route(path = "/User/path/SingleTypeDownloadListActivity")
class SingleTypeDownloadListActivity :
    BaseActivityEx<ActivitySingleTypeDownloadListBinding, UserViewModel>() {
    /**
     * Starts at -1 and is replaced in initView. The code branches on 1, 2, 3 and 97, and 2 or 97
     * are the values for which refData sends a request.
     */
    private var objType: Int = -1
    private var smdownloadManager: SmdownloadManager? = null
    var checkAll = false
    /**
     * Master list rebuilt from each successful response. Tabs, bulk modes and search filters copy
     * from it into downloadListBeanRef instead of editing it, so leaving a mode can restore every
     * row.
     */
    private var downloadListBean: ArrayList<ScenicZip>? = null
    /**
     * Created in initRef and given downloadListBeanRef through setNewData; every other method
     * reaches it with safe calls or !!.
     */
    var mMyDownloadAdapter: MyDownloadAdapter? = null

    private var myDataManager: MyDataManager? = null
    /**
     * Passed as product_no in every request built by refData.
     */
    private var productNo = ""
    /**
     * Passed as order_id in every request built by refData; the intent default is 0.
     */
    private var orderId = -1

    override fun getBinding(): ActivitySingleTypeDownloadListBinding {
        return ActivitySingleTypeDownloadListBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext))[UserViewModel::class.java]
    }


    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Runs on every return to the foreground, so coming back from another screen re-requests the
     * list and rebuilds all rows.
     */
    override fun onStart() {
        super.onStart()
        refData(page)
    }

    override fun initView() {
        super.initView()
        // Set before anything else, so the caller receives RESULT_OK however the user leaves,
        // unless it is reset elsewhere.
        setResult(Activity.RESULT_OK)
        val two_level_download_title = intent.getStringExtra("two_level_download_title")
        mToolBarTitle.text = two_level_download_title
        // An absent extra yields 0, which matches no branch in refData, so no request is sent.
        objType = intent.getIntExtra("obj_type", 0)
        productNo = intent.getStringExtra("product_no") ?: ""
        orderId = intent.getIntExtra("order_id", 0)
        // The bulk download and delete buttons stay hidden for every type but 97; the swipe delete
        // menu in initRef uses the same check.
        if (objType == 97) {
            binding.tvDownload.visiable()
            binding.tvDel.visiable()
        }

        // initRef creates mMyDownloadAdapter; the observers and click handlers registered here and
        // there reach it only through safe calls or at runtime, so this order does not fail.
        initObserve()
        initRef()
        initOnClick()
        initManager()
    }

    /**
     * Used after a scenic-list response. It shows the full master list with check mode off and an
     * empty-state header when nothing came back, then hands off to loadData to compute real
     * statuses.
     */
    private fun initDefaultData() {
        downloadListBeanRef.clear()
        // downloadListBean was just assigned by the observer that calls this, so the !! holds on
        // this path.
        downloadListBeanRef.addAll(downloadListBean!!)
        if (downloadListBeanRef.size > 1) {
            // This first sort uses whatever status the new ScenicZip objects carry; loadData sorts
            // again after computing statuses from the DAO.
            downloadListBeanRef.sortWith(compareByDescending { it.status })
        }
        mMyDownloadAdapter?.setNewData(downloadListBeanRef)
        // Headers are cleared before adding so repeated refreshes never stack a second empty-state
        // view.
        mMyDownloadAdapter?.removeAllHeaderView()
        if (downloadListBeanRef.isEmpty()) {
            mMyDownloadAdapter?.addHeaderView(
                LayoutInflater.from(this).inflate(R.layout.view_status_empty_order, null, false)
            )
        }
        binding.cltBott.visibility = View.GONE
        mMyDownloadAdapter?.setCheck(false, 0)
        loadData()
    }

    private fun initObserve() {
        // Receives a ready list of ScenicZip. Instead of rebuilding the rows here, it clicks the
        // "all" tab so the shared refill, sort and loadData path runs.
        viewModel.download_manager.observe(this, {
            when (it.status) {
                Resource.Status.LOADING -> {
                    // Each of these observers drives the pull-to-refresh spinner: on while
                    // loading, off on success or error.
                    binding.swipeRefreshLayout.isRefreshing = true
                }
                Resource.Status.SUCCESS -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    downloadListBean = ArrayList()
                    downloadListBean!!.addAll(it.data as ArrayList<ScenicZip>)
                    // Work on a copy so that refilling it from downloadListBean does not empty both lists
                    downloadListBeanRef = ArrayList(downloadListBean!!)
                    binding.tvAll.performClick()
                }

                Resource.Status.ERROR -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                else -> {}
            }
        })
        // Handles the obj_type 97 request from refData. Each response item is copied field by
        // field into a new ScenicZip, so rows never share objects with the response.
        viewModel.get_scenic_list.observe(this, {
            when (it.status) {
                Resource.Status.LOADING -> {
                    binding.swipeRefreshLayout.isRefreshing = true
                }
                Resource.Status.SUCCESS -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    downloadListBean = ArrayList()
                    // A null items list leaves downloadListBean empty, and initDefaultData then
                    // shows the empty-state header.
                    it.data.items?.forEach { temp ->
                        val scenicZip = ScenicZip()
                        scenicZip.scenicId = temp.scenic_id
                        scenicZip.scenicName = temp.scenic_name
                        scenicZip.zpiHttpsHost = temp.zip_https_host
                        scenicZip.dataUrl = temp.data_url
                        scenicZip.zipSize = temp.zip_size
                        scenicZip.versionId = temp.version_id
                        // is_museum_online is nullable in the response; a missing value becomes 0.
                        scenicZip.is_museum_online = temp.is_museum_online?.toInt() ?: 0
                        scenicZip.order_id = temp.order_id
                        scenicZip.obj_id = temp.obj_id
                        scenicZip.obj_type = temp.obj_type
                        scenicZip.product_no = temp.product_no
                        scenicZip.valid_start_date = temp.valid_start_date
                        scenicZip.valid_end_date = temp.valid_end_date
                        scenicZip.scenic_num = temp.scenic_num
                        scenicZip.map_type = temp.map_type
                        scenicZip.scenic_list = temp.scenic_list
                        downloadListBean?.add(scenicZip)
                    }
                    initDefaultData()
                }

                Resource.Status.ERROR -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                else -> {}
            }
        })
        // Handles the obj_type 2 request from refData. Besides the rows, it records which city
        // each scenic belongs to, so download events for a single scenic can later update the
        // right city row.
        viewModel.get_city_list.observe(this, {
            when (it.status) {
                Resource.Status.LOADING -> {
                    binding.swipeRefreshLayout.isRefreshing = true
                }
                Resource.Status.SUCCESS -> {
                    // Cleared first so scenic ids from a previous response cannot point at indexes
                    // that no longer exist.
                    adapterPosByScenicIdMap.clear()
                    binding.swipeRefreshLayout.isRefreshing = false
                    downloadListBean = ArrayList()
                    it.data.items?.let { it1 ->
                        for (i in it1.indices) {
                            val scenicZip = ScenicZip()
                            scenicZip.scenicId = it1[i].scenic_id
                            scenicZip.scenicName = it1[i].scenic_name
                            scenicZip.zpiHttpsHost = it1[i].zip_https_host
                            scenicZip.dataUrl = it1[i].data_url
                            scenicZip.zipSize = it1[i].zip_size
                            scenicZip.versionId = it1[i].version_id
                            scenicZip.is_museum_online = it1[i].is_museum_online?.toInt() ?: 0
                            scenicZip.order_id = it1[i].order_id
                            scenicZip.obj_id = it1[i].obj_id
                            scenicZip.obj_type = it1[i].obj_type
                            scenicZip.product_no = it1[i].product_no
                            scenicZip.valid_start_date = it1[i].valid_start_date
                            scenicZip.valid_end_date = it1[i].valid_end_date
                            scenicZip.scenic_num = it1[i].scenic_num
                            scenicZip.map_type = it1[i].map_type
                            scenicZip.scenic_list = it1[i].scenic_list
                            this.downloadListBean?.add(scenicZip)
                            // Maps each scenic id to the city's index i in this response. Example:
                            // cities A with [11, 12] and B with [13] give {11: 0, 12: 0, 13: 1}.
                            // If a scenic id appears in two cities, the later index overwrites the
                            // earlier one.
                            if (!it1[i].scenic_list.isNullOrEmpty()) {
                                it1[i].scenic_list!!.forEach { scenic ->
                                    adapterPosByScenicIdMap[scenic] = i
                                }
                            }
                        }
                    }
                    // The city path goes through the "all" tab click rather than initDefaultData,
                    // so no empty-state header is added here.
                    binding.tvAll.performClick()
                }
                Resource.Status.ERROR -> binding.swipeRefreshLayout.isRefreshing = false
                else -> {}
            }
        })
        // Answers the city row download button (isDownload with objType 2). It turns the city's
        // scenics into ScenicZip items, keeps those not yet downloaded, checks free space and then
        // starts or pauses them together. it.data.position is used as the adapter row to update.
        viewModel.get_scenic_list_position.observe(this, {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val list = it.data.items
                    if (!list.isNullOrEmpty()) {
                        val temps = ArrayList<ScenicZip>()
                        list.forEach { temp ->
                            val scenicZip = ScenicZip()
                            scenicZip.scenicId = temp.scenic_id
                            scenicZip.scenicName = temp.scenic_name
                            scenicZip.zpiHttpsHost = temp.zip_https_host
                            scenicZip.dataUrl = temp.data_url
                            scenicZip.zipSize = temp.zip_size
                            scenicZip.versionId = temp.version_id
                            scenicZip.is_museum_online = temp.is_museum_online?.toInt() ?: 0
                            scenicZip.order_id = temp.order_id
                            scenicZip.obj_id = temp.obj_id
                            scenicZip.obj_type = temp.obj_type
                            scenicZip.product_no = temp.product_no
                            scenicZip.valid_start_date = temp.valid_start_date
                            scenicZip.valid_end_date = temp.valid_end_date
                            scenicZip.scenic_num = temp.scenic_num
                            scenicZip.map_type = temp.map_type
                            scenicZip.scenic_list = temp.scenic_list
                            temps.add(scenicZip)
                        }

                        // Skip the scenics that are already downloaded (status 5)
                        val iterator = temps.iterator()
                        while (iterator.hasNext()) {
                            val scenic = iterator.next()
                            val scenicId = scenic.scenicId
                            val zipInfo =
                                ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", scenicId)
                            if (zipInfo != null && zipInfo.downloadStatus == 5) {
                                iterator.remove()
                            }
                        }
                        // Only the zips still to download count toward the space check.
                        var zipSize: Long = 0
                        temps.forEach { temp ->
                            zipSize += temp.zipSize
                        }
                        val file =
                            BaseComponetContext.getApplication().getExternalFilesDir("scenics")
                        // Requires free space above 2.5 times the batch size. Example: zips of 40
                        // MB and 60 MB sum to 100 MB, so more than 250 MB must be free. If every
                        // scenic was already downloaded, temps is empty, zipSize is 0, and the row
                        // status still toggles with no service calls.
                        if (FileUtils.getFsAvailableSize(file?.absolutePath) > zipSize * 2.5) {
                            // On a non-wifi connection the user must confirm before the batch
                            // starts; choosing the negative button does nothing.
                            if (!NetworkUtils.isWifiConnected()) {
                                AlertDialog.Builder(this).setTitle("是否继续下载")
                                    .setMessage("当前未连接wifi是否继续下载?")
                                    .setNegativeButton("否") { dialog, which ->

                                    }.setPositiveButton("是") { dialog, which ->
                                        clickDownloadOrPause(it, temps)
                                    }.show()
                            } else {
                                clickDownloadOrPause(it, temps)
                            }
                        } else {
                            ToastUtil.showLongToast("可用空间不足，请清理内存空间后重试")
                        }
                    }
                }

                // The error message from the Resource is shown directly as a toast.
                Resource.Status.ERROR -> ToastUtil.showLongToast(it.message)
                else -> {}
            }
        })
    }

    /**
     * Sticky, so the last DownloadEvent posted before this activity subscribed is delivered too.
     * It runs on the main thread, so adapter rows can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventMainThread(downloadEvent: DownloadEvent) {
        // Status 7 only shows a toast with the scenic name and error code and stops, so no row
        // changes for it.
        if (downloadEvent.status == 7) {
            ToastUtil.showLongToast("${downloadEvent.scenicName}-下载异常-${downloadEvent.getErrorCode()}")
            return
        }
        // Status 11 triggers a full reload and then continues into the row updates below.
        if (downloadEvent.status == 11) {
            refData(page)
        }

        // City rows do not hold the scenic ids as adapter positions, so an event for one scenic
        // has to be routed to its city row.
        if (objType == 2) {
            if (downloadEvent.fileType == "scenic") {
                // The map holds the city's index in the server response. The shown rows are
                // sorted, so the row is found through that city entry.
                val adapterPos = adapterPosByScenicIdMap[downloadEvent.id]
                    ?.let { downloadListBean?.getOrNull(it) }
                    ?.let { city -> mMyDownloadAdapter?.data?.indexOf(city) }
                    ?.takeIf { it >= 0 }
                // 5 or 0 recomputes the whole city row from the DAO. 4 marks the row as
                // downloading directly. All other statuses leave the row as it is.
                when (downloadEvent.status) {
                    5, 0 -> {
                        updateCityListStatusByPosition(adapterPos)
                    }
                    4 -> {
                        if (adapterPos != null) {
                            // Returning early when the row is already 4 avoids redrawing it for
                            // every progress event.
                            if (mMyDownloadAdapter?.data?.get(adapterPos)?.status == 4) return
                            mMyDownloadAdapter?.data?.get(adapterPos)?.status = 4
                            mMyDownloadAdapter?.notifyItemChanged(adapterPos)
                        }
                    }
                    else -> {}
                }
                LogUtils.i("enlogy -> status: ${downloadEvent.status}")
            }
        } else {
            // For non-city lists the adapter's positionMap gives the row for a scenic id. That map
            // is cleared on every full data change through the observer registered in initRef, so
            // a lookup can miss and the event is then skipped.
            var pos: Int? = null
            if (downloadEvent.fileType == "scenic") {
                pos = mMyDownloadAdapter?.positionMap?.get(downloadEvent.id)
            }

            if (pos != null) {
                val position = pos
                val progress =
                    if (downloadEvent.status == 5) 100 else downloadEvent.progress.toInt()
                mMyDownloadAdapter?.data?.get(position)?.progress = progress.toFloat()
                mMyDownloadAdapter?.data?.get(position)?.status = downloadEvent.status
                mMyDownloadAdapter?.notifyItemChanged(position)
            }
        }
        // Any exception from refreshing the count text is swallowed, so a finished download never
        // crashes the event handler.
        try {
            if (downloadEvent.status == 5) {
                refershScenic();
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Recomputes a city row from the DAO. It starts at 2; a scenic at 4 wins and ends the scan; a
     * scenic at 3 sets 3 but the scan goes on in case another is at 4. Scenics missing from the
     * DAO are skipped. If none is missing or at 2, 3 or 4, the row becomes 5. scenic_list must be
     * non-null.
     */
    private fun updateCityListStatusByPosition(adapterPos: Int?) {
        if (adapterPos == null) return
        val scenicIds = mMyDownloadAdapter?.data?.get(adapterPos)?.scenic_list
        mMyDownloadAdapter?.data?.get(adapterPos)?.status = 2
        for (i in scenicIds!!.indices) {
            val zipInfo =
                ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", scenicIds[i]) ?: continue
            if (zipInfo.downloadStatus == 4) {
                mMyDownloadAdapter?.data?.get(adapterPos)?.status = 4
                break
            } else if (zipInfo.downloadStatus == 3) {
                mMyDownloadAdapter?.data?.get(adapterPos)?.status = 3
                continue
            }
        }

        // Runs only when the loop left the row at 2. Any DAO status other than 2 counts, including
        // 5 and any other. Example: scenics [11, 12] with DAO statuses 5 and 5 give 5. With 5 and
        // no record, the row stays 2.
        if (mMyDownloadAdapter?.data?.get(adapterPos)?.status == 2 && scenicIds.isNotEmpty() &&
            scenicIds.all {
                val s = ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", it)?.downloadStatus
                s != null && s != 2
            }
        ) {
            mMyDownloadAdapter?.data?.get(adapterPos)?.status = 5
        }

        // Turned on because city rows show the size that is downloading; it is also turned on in
        // initRef for objType 2.
        mMyDownloadAdapter?.setShowDownloadingSize(true)
        mMyDownloadAdapter?.notifyItemChanged(adapterPos)
    }

    /**
     * City overload. Every scenic in temps gets the same action, chosen by the city row's current
     * status. The row is set to 3 or 4 at once, without waiting for DownloadService; later events
     * overwrite it.
     */
    private fun clickDownloadOrPause(
        it: Resource<DownloadOrderPositionEntity>,
        temps: ArrayList<ScenicZip>,
    ) {
        // 4 means downloading: pause it, otherwise start downloading
        if (mMyDownloadAdapter?.data?.get(it.data.position)!!.status == 4) {
            for (item in temps) {
                DownloadService.pauseScenicZipForCity("download", item)
            }
            mMyDownloadAdapter?.data?.get(it.data.position)!!.status = 3
        } else {
            for (item in temps) {
                DownloadService.downloadScenicZipForCity("download", item)
            }
            mMyDownloadAdapter?.data?.get(it.data.position)!!.status = 4
        }
        mMyDownloadAdapter?.notifyItemChanged(it.data.position)
    }

    /**
     * Single-row overload used for non-city lists. The row status is flipped right away, and
     * progress events from DownloadService correct it later.
     */
    private fun clickDownloadOrPause(
        position: Int,
        item: ScenicZip,
    ) {
        if (mMyDownloadAdapter?.data?.get(position)!!.status == 4) {
            DownloadService.pauseScenicZipForCity("download", item)
            mMyDownloadAdapter?.data?.get(position)!!.status = 3
        } else {
            DownloadService.downloadScenicZipForCity("download", item)
            mMyDownloadAdapter?.data?.get(position)!!.status = 4
        }
        mMyDownloadAdapter?.notifyItemChanged(position)
    }

    /**
     * The list the adapter shows. Tabs and bulk modes clear it and refill it from
     * downloadListBean. Server responses and the SmdownloadManager callback replace it with a new
     * ArrayList.
     */
    private var downloadListBeanRef: ArrayList<ScenicZip> = ArrayList()

    /**
     * Scenic id to city index in the last city response; only onEventMainThread reads it, and only
     * for objType 2.
     */
    val adapterPosByScenicIdMap = HashMap<Int, Int>()

    private fun initRef() {
        binding.swipeRefreshLayout.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.text_color_red,
            R.color.black_3
        )
        // Pull-to-refresh also leaves any bulk mode: the select-all icon and both buttons are
        // reset, currentClickStatus returns to -1 and page to 1.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.cbQx.setImageResource(R.mipmap.icon_select1)
            binding.tvDownload.setTextColor(resources?.getColor(R.color.color_333333)!!)
            binding.tvDel.setTextColor(resources?.getColor(R.color.color_333333)!!)
            currentClickStatus = -1
            page = 1
            refData(page)
        }
        binding.recyclerView.useDefaultLoadMore()
        binding.recyclerView.setLoadMoreListener(mLoadMoreListener)
        // Swipe-to-delete only exists for type 97, like the bulk buttons shown in initView.
        if (objType == 97) {
            binding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
            binding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        }
        mMyDownloadAdapter = MyDownloadAdapter(this,
            object : MyDownloadAdapter.ItemClickListener {
                override fun itemClick(zips: ScenicZip?) {
                }

                // Row download button. City lists (objType 2) first fetch the city's scenics with
                // row index i, and the get_scenic_list_position observer finishes the job. Other
                // lists check space for the single zip and toggle it directly.
                override fun isDownload(i: Int, zips: ScenicZip?) {
                    if (objType == 2) {
                        val params = HashMap<String, Any>()
                        params["obj_type"] = zips!!.obj_type
                        params["product_no"] = zips.product_no
                        params["order_id"] = zips.order_id
                        viewModel.get_scenic_list_single_type(params, i)
                    } else {
                        val file =
                            BaseComponetContext.getApplication().getExternalFilesDir("scenics")
                        // Same 2.5 times free-space rule as the city batch, here for one zip.
                        // Example: a 100 MB zip needs more than 250 MB free.
                        if (FileUtils.getFsAvailableSize(file?.absolutePath) > zips!!.zipSize * 2.5) {
                            if (!NetworkUtils.isWifiConnected()) {
                                AlertDialog.Builder(this@SingleTypeDownloadListActivity)
                                    .setTitle("是否继续下载").setMessage("当前未连接wifi是否继续下载?")
                                    .setNegativeButton("否") { dialog, which ->

                                    }.setPositiveButton("是") { dialog, which ->
                                        clickDownloadOrPause(i, zips)
                                    }.show()
                            } else {
                                clickDownloadOrPause(i, zips)
                            }
                        } else {
                            ToastUtil.showLongToast("可用空间不足，请清理内存空间后重试")
                        }
                    }
                }

                // Every single check toggle recomputes the select-all icon.
                override fun isCHeck(pos: Int, zips: ScenicZip?) {
                    updateAllCheckStatus()
                }

            })
        mMyDownloadAdapter?.setTwoLevel(true)
        if (objType == 2) {
            mMyDownloadAdapter?.setShowDownloadingSize(true)
        }
        binding.recyclerView.adapter = mMyDownloadAdapter
        mMyDownloadAdapter?.setOnItemClickListener { adapter, view, pos ->
        }
        // On any full data change the adapter's scenic-id-to-position map is cleared, so
        // onEventMainThread cannot use positions from the old rows.
        mMyDownloadAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                mMyDownloadAdapter?.clearPositionMap()
            }
        })
    }

    /**
     * Swipe menu action. A right-side item selects only this row in
     * DownloadService.selected_scenic, so nothing checked earlier is deleted with it. delete then
     * asks for confirmation. The position indexes downloadListBeanRef, the list given to the
     * adapter.
     */
    private val mItemMenuClickListener =
        OnItemMenuClickListener { menuBridge, position ->
            // 任何操作必须先关闭菜单, 否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu()
            // 左侧还是右侧菜单。
            val direction = menuBridge.direction
            // 菜单在Item中的Position。
            val menuPosition = menuBridge.position
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                DownloadService.selected_scenic.clear()
                DownloadService.selected_scenic.put(
                    downloadListBeanRef[position].scenicId,
                    downloadListBeanRef[position]
                )
                delete()
            }
        }

    private val mSwipeMenuCreator =
        SwipeMenuCreator { _, swipeRightMenu, position ->
            val width = this.resources.getDimensionPixelSize(R.dimen.dp_80)

            val height = dp(55f)

            val deleteItem = SwipeMenuItem(this)
                .setBackground(R.drawable.selector_red)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height)

            // Only downloaded items (status 5) can be deleted
            try {
                // Rows not at status 5 get no menu item. An index out of range is caught, so the
                // menu is then simply empty.
                if (downloadListBeanRef?.get(position)?.status == 5) {
                    swipeRightMenu.addMenuItem(deleteItem)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    /**
     * Each load-more increments page and calls refData with it.
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        page += 1
        refData(page)
    }

    /**
     * Shows the "all checked" icon only if no row is unchecked; the first unchecked row ends the
     * scan. With no rows the loop never runs and checkAll becomes true.
     */
    private fun updateAllCheckStatus() {
        for (i in mMyDownloadAdapter!!.data.indices) {
            if (mMyDownloadAdapter!!.data[i]?.isChecked == false) {
                checkAll = false
                binding.cbQx.setImageResource(R.mipmap.icon_select1)
                return
            }
        }
        checkAll = true
        binding.cbQx.setImageResource(R.mipmap.icon_select2)
    }

    @SuppressLint("ResourceAsColor")
    private fun refreshTabUi(isAllTab: Boolean) {
        // One tab takes the selected background and color while the other is reset; only one tab
        // looks selected at a time.
        if (isAllTab) {
            binding.tvAll.setBackgroundResource(R.drawable.shape_download_tab_select_bg)
            binding.tvAll.setTextColor(ColorUtils.getColor(R.color.download_fm_tab_select))

            binding.isDownload.background = null
            binding.isDownload.setTextColor(ColorUtils.getColor(R.color.download_fm_tab_unselect))
        } else {
            binding.isDownload.setBackgroundResource(R.drawable.shape_download_tab_select_bg)
            binding.isDownload.setTextColor(ColorUtils.getColor(R.color.download_fm_tab_select))

            binding.tvAll.background = null
            binding.tvAll.setTextColor(ColorUtils.getColor(R.color.download_fm_tab_unselect))
        }
    }

    var type = 0

    /**
     * Sets status and progress on every row of downloadListBeanRef from ScenicZipDao, sorts the
     * rows, shows them and sets the summary text. Rows with obj_type 1 are single scenics. Other
     * rows are groups whose status comes from their scenic_list.
     */
    fun loadData() {
        for (i in downloadListBeanRef.indices) {
            val scenicZip = downloadListBeanRef[i]
            if (scenicZip.obj_type == 1) {
                val scenicId = scenicZip.scenicId
                val zipInfo =
                    ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", scenicId)
                // No DAO record means not started: status 2, and progress -1.
                if (zipInfo == null) {
                    scenicZip.status = 2
                    scenicZip.progress = -1f
                } else {
                    scenicZip.status = zipInfo.downloadStatus
                    var progress =
                        if (zipInfo.originalFileLength != 0L) (zipInfo.loadedFileLength * 100 / zipInfo.originalFileLength).toInt() else 0
                    // If the file check passes, the row becomes 5 and the DAO record is written
                    // back as 5, whatever status the DAO held.
                    if (FileUtil.checkFile(zipInfo.scenicId)) {
                        scenicZip.status = 5
                        ScenicZipDao.getInstance().updateStatusPrivate(
                            "scenic", zipInfo.scenicId, 5
                        )
                        progress = 100
                    }
                    scenicZip.progress = progress.toFloat()
                }
            } else {
                val scenic_list = scenicZip.scenic_list
                // A group with no scenics cannot be checked, so it shows as 2.
                if (scenic_list.isNullOrEmpty()) {
                    scenicZip.status = 2
                    continue
                }
                // A group counts as downloaded unless one of its scenics is missing, downloading or paused
                scenicZip.status = 5
                var oggingCount = 0
                // Example: DAO statuses [5, 2, 3] leave the status at 3 with one count at 2, so it
                // stays 3. [5, 2, 5] keep 5 during the loop, and the count of 1 then lowers it to
                // 2. A missing record sets 2 and stops the loop.
                for (j in scenicZip.scenic_list.indices) {
                    val info = ScenicZipDao.getInstance()
                        .queryByFileIdPrivate("scenic", scenicZip.scenic_list[j])
                    if (info == null) {
                        scenicZip.status = 2
                        break
                    } else {
                        if (info.downloadStatus == 4) {
                            scenicZip.status = 4
                            break
                        } else if (info.downloadStatus == 3) {
                            scenicZip.status = 3
                        } else if (info.downloadStatus == 2) {
                            oggingCount++
                        }
                    }
                }

                // Scenics at 2 only lower the group to 2 when no scenic made it downloading or
                // paused.
                if (oggingCount > 0) {
                    if (scenicZip.status != 4 && scenicZip.status != 3) {
                        scenicZip.status = 2
                    }
                }
            }

        }
        // Descending by status, so rows at 5 come first, then 4, 3 and 2.
        if (downloadListBeanRef.size > 1) {
            downloadListBeanRef.sortWith(compareByDescending { it.status })
        }
        mMyDownloadAdapter?.setNewData(downloadListBeanRef)
        binding.tvDownSize.visiable()
        // Types 1 and 2 show a row count. Types 97 and 3 show total and downloaded counts through
        // refershScenic.
        when (objType) {
            1 -> {
                binding.tvDownSize.text = "共有" + mMyDownloadAdapter?.data?.size + "个国家地区"
            }
            2 -> {
                binding.tvDownSize.text = "共有" + mMyDownloadAdapter?.data?.size + "个城市"
            }
            97, 3 -> {
                refershScenic()
            }
        }
    }

    /**
     * Skipped for types 1 and 2 so the row-count text set in loadData is not overwritten when a
     * download finishes. Otherwise it counts rows at status 5 among the rows the adapter shows.
     */
    private fun refershScenic() {
        if (objType == 1 || objType == 2) return
        var downScenicCount = 0
        mMyDownloadAdapter?.data?.forEach { temp ->
            if (temp?.status == 5) {
                downScenicCount++
            }
        }
        binding.tvDownSize.text = "共有" + mMyDownloadAdapter?.data?.size + "个景区 " +
                "已下载" + downScenicCount + "个"
    }

    /**
     * Refills downloadListBeanRef with every row that is not downloaded: rows whose DAO record is
     * at 5 are dropped, and rows with no record are kept. A null master list throws inside the
     * try, leaving the list empty.
     */
    fun loadNoDownloadData() {
        try {
            downloadListBeanRef.clear()
            downloadListBeanRef.addAll(downloadListBean!!)
            val iterator = downloadListBeanRef.iterator()

            while (iterator.hasNext()) {
                val scenic = iterator.next()
                val scenicId = scenic.scenicId
                val zipInfo =
                    ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", scenicId)
                if (zipInfo != null && zipInfo.downloadStatus == 5) {
                    iterator.remove()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The "all" tab resets the list and every bulk-mode visual, then loadData recomputes statuses.
     * Exceptions, such as a null master list before the first response, are caught.
     */
    private fun initOnClick() {
        binding.tvAll.setOnClickListener {
            refreshTabUi(true)
            try {
                downloadListBeanRef.clear()
                downloadListBeanRef.addAll(downloadListBean!!)
                if (downloadListBeanRef.size > 1) {
                    downloadListBeanRef.sortWith(compareByDescending { it.status })
                }
                mMyDownloadAdapter?.setNewData(downloadListBeanRef)
                binding.cltBott.setVisibility(View.GONE)
                mMyDownloadAdapter?.setCheck(false, 0)
                binding.tvDownload.setTextColor(resources?.getColor(R.color.color_333333)!!)
                binding.tvDel.setTextColor(resources?.getColor(R.color.color_333333)!!)
                loadData()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The downloaded tab hides the bulk bar and shows only rows whose DAO status is 5.
        binding.isDownload.setOnClickListener {
            refreshTabUi(false)
            binding.cltBott.visibility = View.GONE
            binding.tvDel.setTextColor(resources?.getColor(R.color.color_333333)!!)
            binding.tvDownload.setTextColor(resources?.getColor(R.color.color_333333)!!)
            loadDownloadData()
            mMyDownloadAdapter?.setCheck(false, 0)
        }
        // The bulk download button toggles. The first press enters check mode on rows not yet
        // downloaded. A second press restores the full sorted list and hides the bar.
        binding.tvDownload.setOnClickListener {
            if (currentClickStatus == BULK_DOWNLOAD_STATUS) {
                mMyDownloadAdapter?.setCheck(false, 0)
                currentClickStatus = -1
                binding.tvDownload.setTextColor(resources?.getColor(R.color.color_333333)!!)
                downloadListBeanRef.clear()
                if (downloadListBean != null) downloadListBeanRef.addAll(downloadListBean!!)
                if (downloadListBeanRef.size > 1) {
                    downloadListBeanRef.sortWith(compareByDescending { it.status })
                }
                mMyDownloadAdapter?.setNewData(downloadListBeanRef)
                binding.cltBott.setVisibility(View.GONE)
            } else {
                currentClickStatus = BULK_DOWNLOAD_STATUS
                binding.cltBott.setVisibility(View.VISIBLE)
                binding.tvLjxz.text = "立即下载"
                loadNoDownloadData()
                binding.tvDownload.setTextColor(resources?.getColor(R.color.colorPrimary)!!)
                binding.tvDel.setTextColor(resources?.getColor(R.color.color_333333)!!)
                binding.isDownload.setTextColor(resources?.getColor(R.color.color_333333)!!)
                // The second argument of setCheck differs between bulk download (1) and bulk
                // delete (2); 0 turns check mode off.
                mMyDownloadAdapter?.setCheck(true, 1)
                binding.tvLjxz.background = resources?.getDrawable(R.drawable.bg_green3)
                updateAllCheckStatus()
            }
        }
        // The bulk delete button toggles the same way, but it lists only rows already downloaded
        // and labels the action button for deletion.
        binding.tvDel.setOnClickListener {
            if (currentClickStatus == BULK_DELETE_STATUS) {
                mMyDownloadAdapter?.setCheck(false, 0)
                currentClickStatus = -1
                binding.tvDel.setTextColor(resources?.getColor(R.color.color_333333)!!)
                binding.cltBott.setVisibility(View.GONE)
                if (downloadListBean != null) {
                    downloadListBeanRef.clear()
                    downloadListBeanRef.addAll(downloadListBean!!)
                }
                if (downloadListBeanRef.size > 1) {
                    downloadListBeanRef.sortWith(compareByDescending { it.status })
                }
                mMyDownloadAdapter?.setNewData(downloadListBeanRef)
            } else {
                currentClickStatus = BULK_DELETE_STATUS
                binding.cltBott.setVisibility(View.VISIBLE)
                binding.tvLjxz.text = "删除"
                loadDownloadData()
                binding.tvDel.setTextColor(resources?.getColor(R.color.colorPrimary)!!)
                binding.tvDownload.setTextColor(resources?.getColor(R.color.color_333333)!!)
                binding.isDownload.setTextColor(resources?.getColor(R.color.color_333333)!!)
                mMyDownloadAdapter?.setCheck(true, 2)
                binding.tvLjxz.background = resources?.getDrawable(R.drawable.bg_red3)
                updateAllCheckStatus()
            }
        }
        binding.tvqx.setOnClickListener { binding.cbQx.performClick() }
        // Select-all flips checkAll and writes it onto every row the adapter holds, then redraws
        // them all.
        binding.cbQx.setOnClickListener {
            checkAll = !checkAll
            if (checkAll) {
                binding.cbQx.setImageResource(R.mipmap.icon_select2)
            } else {
                binding.cbQx.setImageResource(R.mipmap.icon_select1)
            }
            for (i in mMyDownloadAdapter!!.data.indices) {
                mMyDownloadAdapter!!.data[i]?.setIsChecked(checkAll)
            }
            mMyDownloadAdapter?.notifyDataSetChanged()
        }

        // The action button collects checked rows into a new LinkedHashMap keyed by scenic id, so
        // a repeated id is kept once and order follows the list.
        binding.tvLjxz.setOnClickListener {
            DownloadService.selected_scenic = LinkedHashMap()
            for (i in downloadListBeanRef.indices) {
                val jd = downloadListBeanRef[i].isChecked
                if (jd) {
                    DownloadService.selected_scenic[downloadListBeanRef[i].scenicId] =
                        (downloadListBeanRef[i])
                }
            }
            if (DownloadService.selected_scenic.isEmpty()) {
                ToastUtil.showLongToast(this, "请先选择")
                return@setOnClickListener
            }
            // The mode is read from the button label, which the delete-mode handler set to this
            // exact text. Any other label means download.
            if (binding.tvLjxz.text
                    .toString() == "删除"
            ) {
                // delete only opens the confirmation dialog. The code below leaves the mode and
                // runs loadData right away, before the user answers.
                delete()
            } else {
                for (item in DownloadService.selected_scenic.values) {
                    // Each selected zip is queued separately, and the checks are cleared at once.
                    DownloadService.downloadScenicZip("download", item)
                }
                noCheck()
            }
            // After acting, whichever bulk mode was active is left and the list is restored from
            // downloadListBean before loadData runs.
            if (currentClickStatus == BULK_DOWNLOAD_STATUS) {
                mMyDownloadAdapter?.setCheck(false, 0)
                currentClickStatus = -1
                binding.tvDownload.setTextColor(resources?.getColor(R.color.color_333333)!!)
                downloadListBeanRef.clear()
                downloadListBeanRef.addAll(downloadListBean!!)
                if (downloadListBeanRef.size > 1) {
                    downloadListBeanRef.sortWith(compareByDescending { it.status })
                }
                mMyDownloadAdapter?.setNewData(downloadListBeanRef)
                binding.cltBott.setVisibility(View.GONE)
            } else if (currentClickStatus == BULK_DELETE_STATUS) {
                mMyDownloadAdapter?.setCheck(false, 0)
                currentClickStatus = -1
                binding.tvDel.setTextColor(resources?.getColor(R.color.color_333333)!!)
                binding.cltBott.setVisibility(View.GONE)
                if (downloadListBean != null) {
                    downloadListBeanRef.clear()
                    downloadListBeanRef.addAll(downloadListBean!!)
                }
            }
            loadData()
        }
    }

    /**
     * The opposite filter to loadNoDownloadData: only rows whose DAO status is exactly 5 are kept,
     * and rows with no record are removed.
     */
    fun loadDownloadData() {
        try {
            downloadListBeanRef.clear()
            downloadListBeanRef.addAll(downloadListBean!!)
            val iterator: MutableIterator<*> = downloadListBeanRef.iterator()
            while (iterator.hasNext()) {
                val scenicId = (iterator.next() as ScenicZip).scenicId
                val zipInfo =
                    ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", scenicId)
                if (zipInfo != null && zipInfo.downloadStatus == 5) {
                } else {
                    iterator.remove()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * -1 means no bulk mode; 17 and 18 are only distinct markers compared with each other.
     */
    var currentClickStatus = -1
    private val BULK_DOWNLOAD_STATUS = 17
    private val BULK_DELETE_STATUS = 18
    var page = 1
    /**
     * Clears checks only on rows of downloadListBeanRef, then redraws all rows.
     */
    fun noCheck() {
        for (i in downloadListBeanRef.indices) {
            if (downloadListBeanRef[i].isChecked) {
                downloadListBeanRef[i].setIsChecked(false)
            }
        }
        mMyDownloadAdapter?.notifyDataSetChanged()
    }

    private val dialog: AlertDialog? = null
    private fun initManager() {
        myDataManager = MyDataManager(this)
        myDataManager!!.setIMydata(object : MyDataManager.IMydata {
        })
        smdownloadManager = SmdownloadManager(this)
        // When SmdownloadManager delivers zips, downloadListBeanRef is replaced by a new list
        // holding them, sorted by status descending and given to the adapter. Exceptions are
        // printed and ignored.
        smdownloadManager!!.setiGetZips { downloador, list ->
            try {
                downloadListBeanRef = ArrayList()
                downloadListBeanRef.addAll(list.result)
                if (downloadListBeanRef.size > 1) {
                    downloadListBeanRef.sortWith(compareByDescending { it.status })
                }
                mMyDownloadAdapter?.setNewData(downloadListBeanRef)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Confirmation dialog with cancel doing nothing. On confirm, each selected zip is removed from
     * the shown list, all their scenic ids go to DownloadService.deleteScenic in one call, and
     * checks are cleared.
     */
    fun delete() {
        showDialogTip(
            "提示", getString(com.bratetra.basecomponet.R.string.sure_delete_offline_data),
            "确认", "取消", true, true,
            { },
            { dialog: SmyTipDialog ->
                val list = ArrayList<Int>()
                for (item in DownloadService.selected_scenic.values) {
                    list.add(item.scenicId)
                    // Removal uses the list's equality on the ScenicZip objects placed in
                    // selected_scenic, which come from downloadListBeanRef itself.
                    downloadListBeanRef.remove(item)
                }
                DownloadService.deleteScenic(this, list)
                noCheck()
            })
    }

    /**
     * Builds the same three params for every type. Type 1 and all types except 2 and 97 send no
     * request, so their list only changes through the SmdownloadManager callback.
     */
    fun refData(page: Int) {
        val params = HashMap<String, Any?>()
        params["obj_type"] = objType
        params["product_no"] = productNo
        params["order_id"] = orderId
        when (objType) {
            1 -> {
            }
            2 -> {
                viewModel.get_city_list_single_type(params)
            }
            97 -> {
                viewModel.get_scenic_list_single_type(params)
            }
        }
    }

    override fun isEventBusOn() = true
}
