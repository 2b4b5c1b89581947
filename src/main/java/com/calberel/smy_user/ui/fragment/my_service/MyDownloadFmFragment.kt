/*
 * Lists the user's FM audio download records and lets the user filter them, select them, and then
 * delete them or queue them for download. initData asks ScenicZipDao for "fm" records and stores
 * them in scenicZipInfos. It then posts message 111 so that loadData rebuilds the lists through
 * the handler. downloadListBean holds every parsed item, and downloadListBeanRef is the filtered
 * copy given to the adapter, which every tab and filter refills from the master list. Sticky
 * DownloadEvents update single rows in place, using the adapter's fileId-to-position map, which is
 * cleared on every full data change.
 */
package com.calberel.smy_user.ui.fragment.my_service

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.DownloadListFragmentFmBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.FmAudioItemBean
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.adapter.MyDownloadFmAdapter
import com.bratetra.basecomponet.download.DownloadEvent
import com.bratetra.basecomponet.download.DownloadService
import com.bratetra.basecomponet.download.bean.FmAlbumDBean
import com.bratetra.basecomponet.download.bean.ScenicZipInfo
import com.bratetra.basecomponet.download.database.FmAlbumDao
import com.bratetra.basecomponet.download.database.ScenicZipDao
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.visiable
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import java.io.File
import java.util.ArrayList
import java.util.Comparator
import kotlinx.android.synthetic.main.download_list_fragment_fm.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Depends on BaseFragmentEx for the lifecycle hooks initView and initData, and for view binding,
 * the ViewModel and EventBus registration.
 */
class MyDownloadFmFragment : BaseFragmentEx<DownloadListFragmentFmBinding, UserViewModel>() {
    /**
     * Read in initView from the "type" argument that newInstance writes.
     */
    var type: Int = 0
    var mMyDownloadAdapter: MyDownloadFmAdapter? = null
    /**
     * Raw records from the latest DAO query; loadData turns them into beans and does nothing when
     * this is null or empty.
     */
    var scenicZipInfos: List<ScenicZipInfo>? = null
    /**
     * Master list of every item built by the last loadData. The filters copy from it with !!, so
     * it must be loaded before any tab, filter or button that refills downloadListBeanRef is used.
     */
    private var downloadListBean: ArrayList<FmAudioItemBean>? = null
    /**
     * The filtered list the user sees. Selection, deletion and the swipe menu all index into this
     * list, so positions only line up while it matches the adapter's data.
     */
    private var downloadListBeanRef: ArrayList<FmAudioItemBean>? = null
    /**
     * True only while delete mode is active. The tvDel button toggles it, and loadData, the
     * Downloaded tab and the incomplete mode reset it.
     */
    private var isEdit = false
    /**
     * Mirrors the select-all icon: icon_dowload when true and icon_select1 when false.
     */
    private var checkAll = false

    var page = 1
    private var mDialog: AlertDialog? = null

    /**
     * A Handler built with no arguments uses the looper of the thread that creates the fragment,
     * so loadData runs there even when the DAO callback arrives on another thread.
     */
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                111 -> {
                    loadData()
                }
            }
        }
    }


    override fun initView() {
        // The !! throws when the fragment has no arguments, so instances should come from
        // newInstance.
        this.type = arguments?.getInt("type")!!
        cltDownload.visibility = View.VISIBLE
        binding.tvDownload.gone()
        initRef()
        initOnClick()
    }

    /**
     * Load-more does no paging; it reruns the full query through initData.
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener { initData() }

    @SuppressLint("ResourceAsColor")
    private fun refreshTabUi(selectedTab: Boolean) {
        view_all_point.visiable(selectedTab)
        view_down_point.visiable(!selectedTab)
        if (selectedTab) {
            flAll.setBackgroundResource(R.drawable.shape_download_tab_select_bg)
            tvAll.setTextColor(ColorUtils.getColor(R.color.download_fm_tab_select))
            flDown.background = null
            isDownload.setTextColor(ColorUtils.getColor(R.color.download_fm_tab_unselect))
        } else {
            flDown.setBackgroundResource(R.drawable.shape_download_tab_select_bg)
            isDownload.setTextColor(ColorUtils.getColor(R.color.download_fm_tab_select))
            flAll.background = null
            tvAll.setTextColor(ColorUtils.getColor(R.color.download_fm_tab_unselect))
        }
    }

    private fun initOnClick() {
        // All tab: shows the full list again, leaves select mode with setCheck(false, 0), hides
        // the bottom bar and then queries the DAO again.
        flAll.setOnClickListener {
            refreshTabUi(true)
            downloadListBeanRef?.clear()
            downloadListBeanRef?.addAll(downloadListBean!!)
            mMyDownloadAdapter?.setNewData(downloadListBeanRef)
            mMyDownloadAdapter?.removeAllHeaderView()
            // Uses a header view as the empty state, so it is removed first to avoid stacking more
            // than one.
            if (mMyDownloadAdapter?.data.isNullOrEmpty()) {
                mMyDownloadAdapter?.addHeaderView(
                    LayoutInflater.from(lifecycleActivity).inflate(
                        R.layout.view_status_empty_order,
                        null, false
                    )
                )
            }
            clt_bott.setVisibility(View.GONE)
            mMyDownloadAdapter?.setCheck(false, 0)
            tvDownload.setTextColor(lifecycleActivity?.resources?.getColor(R.color.color_333333)!!)
            tvDel.setTextColor(lifecycleActivity?.resources?.getColor(R.color.color_333333)!!)
            initData()
        }
        // Downloaded tab: keeps only items with downloadStatus 5 and leaves edit mode. Unlike the
        // All tab it does not call setNewData or query again.
        flDown.setOnClickListener {
            refreshTabUi(false)
            isEdit = false
            clt_bott.setVisibility(View.GONE)
            tvDel.setTextColor(lifecycleActivity?.resources?.getColor(R.color.color_333333)!!)
            tvDownload.setTextColor(lifecycleActivity?.resources?.getColor(R.color.color_333333)!!)
            loadDownloadData()
            mMyDownloadAdapter?.setCheck(false, 0)
            mMyDownloadAdapter?.removeAllHeaderView()
            if (mMyDownloadAdapter?.data.isNullOrEmpty()) {
                mMyDownloadAdapter?.addHeaderView(
                    LayoutInflater.from(lifecycleActivity).inflate(
                        R.layout.view_status_empty_order,
                        null, false
                    )
                )
            }
        }

        //不完整音频
        tvDownload.setOnClickListener {
            // Incomplete-audio mode: shows items that are not yet status 5 with checkboxes
            // (setCheck(true, 1)) and sets the action button to the download label and green
            // background.
            isDownload.setTextColor(ColorUtils.getColor(R.color.download_fm_tab_unselect))
            tvAll.setTextColor(ColorUtils.getColor(R.color.download_fm_tab_unselect))
            isDownload.background = null
            tvAll.background = null
            mMyDownloadAdapter?.removeAllHeaderView()
            clt_bott.setVisibility(View.VISIBLE)
            tv_ljxz.setText("立即下载")
            isEdit = false
            loadNoDownloadData()
            tvDownload.setTextColor(lifecycleActivity?.resources?.getColor(R.color.colorPrimary)!!)
            tvDel.setTextColor(lifecycleActivity?.resources?.getColor(R.color.color_333333)!!)
            mMyDownloadAdapter?.setCheck(true, 1)
            tv_ljxz.background = lifecycleActivity?.resources?.getDrawable(R.drawable.bg_green3)
            updateAllCheckStatus()
        }
        // The first tap enters delete mode over completed items (setCheck(true, 2), red button). A
        // second tap sets isEdit back to false and goes through the All tab click to restore the
        // normal list.
        tvDel.setOnClickListener {

            isEdit = !isEdit
            isDownload.setTextColor(ColorUtils.getColor(R.color.download_fm_tab_unselect))
            tvAll.setTextColor(ColorUtils.getColor(R.color.download_fm_tab_unselect))
            isDownload.background = null
            tvAll.background = null
            if (isEdit) {
                mMyDownloadAdapter?.removeAllHeaderView()
                clt_bott.setVisibility(View.VISIBLE)
                tv_ljxz.setText("删除")
                loadDownloadData()
                tvDel.setTextColor(lifecycleActivity?.resources?.getColor(R.color.colorPrimary)!!)
                tvDownload.setTextColor(lifecycleActivity?.resources?.getColor(R.color.color_333333)!!)
                mMyDownloadAdapter?.setCheck(true, 2)
                tv_ljxz.background = lifecycleActivity?.resources?.getDrawable(R.drawable.bg_red3)
                updateAllCheckStatus()
            }else{
                flAll.performClick()
            }
        }
        // Tapping the label acts exactly like tapping the select-all icon.
        tvqx.setOnClickListener {
            cb_qx.performClick()
        }
        // Flips checkAll and copies it onto every row the adapter holds. The !! throws if the
        // adapter or its data is null.
        cb_qx.setOnClickListener {
            checkAll = !checkAll
            if (checkAll) {
                cb_qx.setImageResource(R.mipmap.icon_dowload)
            } else {
                cb_qx.setImageResource(R.mipmap.icon_select1)
            }
            for (i in mMyDownloadAdapter?.data!!.indices) {
                mMyDownloadAdapter?.data?.get(i)?.isCheck = checkAll
            }
            mMyDownloadAdapter?.notifyDataSetChanged()
        }

        // Which action runs depends on the button's current text, which the mode buttons set. For
        // example, with two rows checked in incomplete mode, downloadFile is called twice with
        // "toggle", and noCheck then clears the flags. With no rows checked, a toast is shown and
        // nothing happens.
        tv_ljxz.setOnClickListener {
            var count = 0
            for (i in downloadListBeanRef!!.indices) {
                if (downloadListBeanRef?.get(i)?.isCheck!!) {
                    count++
                }
            }
            if (count == 0) {
                ToastUtil.showLongToast(lifecycleActivity, "请先选择")
                return@setOnClickListener
            }
            if (tv_ljxz.text == "删除") {
                delete()
            } else {
                for (dbDBean in downloadListBeanRef!!) {
                    if (dbDBean.isCheck) {
                        DownloadService.downloadFile(
                            context as Activity?, "toggle",
                            "fm", dbDBean, "节目已添加到下载队列", null, null
                        )
                    }
                }
                noCheck()
            }
        }
    }

    fun isEdit(): Boolean {
        return isEdit
    }

    fun setEdit(edit: Boolean) {
        isEdit = edit
    }

    /**
     * Clears the row flags only. The select-all icon and checkAll keep their state until
     * updateAllCheckStatus runs.
     */
    fun noCheck() {
        if (downloadListBeanRef != null) {
            for (downloadBean in downloadListBeanRef!!) {
                downloadBean.isCheck = false
            }
        }

        mMyDownloadAdapter?.notifyDataSetChanged()
    }

    /**
     * Asks for confirmation first. On confirm, for each checked row it deletes the audio file at
     * FileUtil.getAudioPath and then the "fm" DAO record. Each delete callback refreshes its
     * album's download info and calls initData, so three checked rows trigger up to three queries
     * again.
     */
    fun delete() {
        showDialogTip(
            "提示",
            getString(com.bratetra.basecomponet.R.string.sure_delete_offline_data),
            "确认",
            "取消",
            false,
            false,
            {},
            {
                // The lambda captures the index i and reads downloadListBeanRef again inside the
                // DAO callback.
                for (i in downloadListBeanRef?.indices!!) {
                    if (downloadListBeanRef?.get(i)?.isCheck!!) {
                        val path = FileUtil.getAudioPath(
                            downloadListBeanRef?.get(i)?.album_id!!,
                            downloadListBeanRef?.get(i)?.id!!,
                            downloadListBeanRef?.get(i)?.audio_url
                        )

                        FileUtil.delete(File(path))
                        ScenicZipDao.getInstance().delete(
                            "fm",
                            downloadListBeanRef?.get(i)?.id!!
                        ) {
                            FmAlbumDao.getInstance()
                                .updateDownloadedInfo(downloadListBeanRef?.get(i)?.album_id!!)
                            // 列表当前页面重新查询
                            initData()
                        }
                    }
                }
                noCheck()
                refreshTabUi(true)

                tvDel.setTextColor(lifecycleActivity?.resources?.getColor(R.color.color_333333)!!)
                tvDownload.setTextColor(lifecycleActivity?.resources?.getColor(R.color.color_333333)!!)
            },
            17
        )
        // Runs as soon as the dialog is shown, before the user confirms or cancels.
        tvDel.setTextColor(lifecycleActivity?.resources?.getColor(R.color.color_333333)!!)
    }


    /**
     * Keeps only completed items (status 5). For example, statuses [5, 2, 5] leave two rows. Like
     * the other filters, it needs downloadListBean to be non-null.
     */
    fun loadDownloadData() {
        downloadListBeanRef?.clear()
        downloadListBeanRef?.addAll(downloadListBean!!)
        val iterator = downloadListBeanRef?.iterator()
        while (iterator?.hasNext()!!) {
            val item = iterator.next()
            if (item.downloadStatus != 5) {
                iterator.remove()
            }
        }
    }

    /**
     * Sorts newest cdate first. Equal dates compare as 0.
     */
    class SortByCdate : Comparator<Any?> {
        /**
         * Casts both arguments to FmAlbumDBean and uses !!, so a null or any other element type
         * throws.
         */
        override fun compare(scenic: Any?, scenic2: Any?): Int {
            val firstBean: FmAlbumDBean? = scenic as FmAlbumDBean?
            val secondBean: FmAlbumDBean? = scenic2 as FmAlbumDBean?
            return secondBean!!.getCdate().compareTo(firstBean!!.getCdate())
        }
    }

    /**
     * The complement of loadDownloadData. Statuses [5, 2, 5] leave only the row with status 2, so
     * the two filters split the master list between them.
     */
    fun loadNoDownloadData() {
        downloadListBeanRef?.clear()
        downloadListBeanRef?.addAll(downloadListBean!!)
        val iterator = downloadListBeanRef?.iterator()
        while (iterator?.hasNext()!!) {
            val item = iterator.next()
            if (item.downloadStatus == 5) {
                iterator.remove()
            }
        }
    }

    /**
     * Only completed rows (status 5) get a right-side delete item. The try/catch swallows a
     * position that is out of range, so that row simply gets no menu.
     */
    private val mSwipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, position ->
        val width = resources.getDimensionPixelSize(R.dimen.dp_80)
        val height = dp(55f)
        val deleteItem =
            SwipeMenuItem(lifecycleActivity).setBackground(R.drawable.selector_red)
                .setText("删除") // 文字。
                .setTextColor(Color.WHITE) // 文字颜色。
                .setWidth(width).setHeight(height)
        try {
            if (downloadListBeanRef?.get(position)?.downloadStatus == 5) {
                rightMenu.addMenuItem(deleteItem)
            }
        } catch (e: Exception) {
        }


    }

    fun getCheckAll(): Boolean {
        return checkAll
    }

    fun setCheckAll(checkAll: Boolean) {
        this.checkAll = checkAll
    }

    /**
     * A right swipe marks that row as checked and reuses delete(). Any other rows already checked
     * are deleted with it, and if the user cancels, the flag stays set.
     */
    private val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        menuBridge.closeMenu()
        val direction: Int = menuBridge.direction // 左侧还是右侧菜单。
        val menuPosition: Int = menuBridge.position // 菜单在RecyclerView的Item中的Position。
        if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
            downloadListBeanRef?.get(adapterPosition)?.isCheck = true
            delete()
        }
    }

    /**
     * Wires pull-to-refresh, load-more, the swipe menu and the adapter. It runs from initView,
     * before any data is loaded.
     */
    private fun initRef() {
        swipeRefreshLayout.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.text_color_red,
            R.color.black_3
        )
        // Pull-to-refresh resets the tab styling to All and queries again; loadData stops the
        // spinner when the results arrive.
        swipeRefreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            refreshTabUi(true)
            tvDel.setTextColor(lifecycleActivity?.resources?.getColor(R.color.color_333333)!!)
            tvDownload.setTextColor(lifecycleActivity?.resources?.getColor(R.color.color_333333)!!)
            initData()
        })
        recyclerView.useDefaultLoadMore()
        recyclerView.setLoadMoreListener(mLoadMoreListener)
        recyclerView.setOnItemMenuClickListener(
            mItemMenuClickListener
        )
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)

        mMyDownloadAdapter = MyDownloadFmAdapter(
            lifecycleActivity,
            object : MyDownloadFmAdapter.ItemClickListener {
                override fun isDownload(position: Int, dbDBean: FmAudioItemBean?) {
                }

                // Each checkbox change recomputes whether every row is checked, so the select-all
                // icon stays in sync.
                override fun isCHeck(position: Int, dbDBean: FmAudioItemBean?) {
                    updateAllCheckStatus()
                }

            })
        recyclerView.setAdapter(mMyDownloadAdapter)
        mMyDownloadAdapter?.setOnItemClickListener { adapter, view, position ->
        }
        // Any full data change clears the adapter's position map, which
        // onEventMainThread(DownloadEvent) uses to find the row to update.
        mMyDownloadAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                mMyDownloadAdapter?.clearPositionMap()
            }
        })
    }

    /**
     * The result starts as true and turns false at the first unchecked row. An empty list
     * therefore counts as all checked and shows icon_dowload.
     */
    private fun updateAllCheckStatus() {
        var allChecked: Boolean? = true

        for (i in mMyDownloadAdapter?.data!!.indices) {
            if (mMyDownloadAdapter?.data?.get(i)?.isCheck == false) {
                allChecked = false
                break
            }
        }

        checkAll = allChecked == true
        if (allChecked!!) {
            cb_qx.setImageResource(R.mipmap.icon_dowload)
        } else {
            cb_qx.setImageResource(R.mipmap.icon_select1)
        }
    }

    /**
     * Stops the refresh spinner and parses each record's json into an FmAudioItemBean. It copies
     * progress and status from the record and clears the check flag.
     */
    fun loadData() {
        swipeRefreshLayout.setRefreshing(false)
        val list = arrayListOf<FmAudioItemBean>()
        if (!scenicZipInfos.isNullOrEmpty()) {
            for (zipInfo: ScenicZipInfo in scenicZipInfos!!) {
                val bean = Gson().fromJson<FmAudioItemBean>(
                    zipInfo.json,
                    FmAudioItemBean::class.java
                )
                bean.downloadProcess = zipInfo.progress
                bean.downloadStatus = zipInfo.downloadStatus
                bean.isCheck = false
                // A completed record with a folder plays from the local file: audio_url becomes
                // folder + fileName.
                if (!zipInfo.folder.isNullOrEmpty() && bean.downloadStatus == 5) {
                    bean.audio_url = zipInfo.folder + zipInfo.fileName
                }
                list.add(bean!!)
            }
        }
        // Fresh lists replace the old ones, and the fragment leaves edit and select mode. Any
        // active filter is dropped and the full list is shown.
        downloadListBean = ArrayList()
        downloadListBeanRef = ArrayList()
        downloadListBean?.addAll(list)
        downloadListBeanRef?.addAll(list)
        mMyDownloadAdapter?.setCheck(false, 0)
        isEdit = false
        clt_bott.setVisibility(View.GONE)
        mMyDownloadAdapter?.setNewData(downloadListBeanRef)
        mMyDownloadAdapter?.removeAllHeaderView()
        if (mMyDownloadAdapter?.data.isNullOrEmpty()) {
            mMyDownloadAdapter?.addHeaderView(
                LayoutInflater.from(lifecycleActivity).inflate(
                    R.layout.view_status_empty_order,
                    null, false
                )
            )
        }

    }

    override fun initData() {
        // The DAO callback only stores the result and posts message 111 with no delay, so the list
        // is rebuilt on the handler's thread.
        ScenicZipDao.getInstance().queryFileByStatus("fm", 12) {
            this.scenicZipInfos = it

            val message = Message.obtain()
            message.what = 111
            handler.sendMessageDelayed(message, 0)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: AccountInfoBean) {

        // A new account resets page to 1 and reloads the list.
        page = 1
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventMainThread(downloadEvent: DownloadEvent) {
        if (downloadEvent.status == 7) {
            ToastUtil.showLongToast(downloadEvent.scenicName + "-下载异常-" + downloadEvent.errorCode)
            return
        }
        if (downloadEvent.fileType == "fm") {
            // position is null when the file id is not in the adapter's map; the event is then
            // ignored.
            val position = mMyDownloadAdapter?.positionMap?.get(downloadEvent.fileId) ?: return
            LogUtils.i("FM下载数据  downloadEvent.fileId: " + downloadEvent.fileId)
            LogUtils.i("DownloadEvent: " + downloadEvent.status)

            // Status 5 forces progress to 100. Otherwise the float is truncated, so 42.7 becomes
            // 42. Status 3 updates only the status and keeps the last progress.
            val process =
                if (downloadEvent.status == 5) 100 else downloadEvent.progress.toInt()
            if (downloadEvent.status != 3) {
                mMyDownloadAdapter?.data?.get(position!!)?.downloadProcess = process.toFloat()
            }
            mMyDownloadAdapter?.data?.get(position!!)?.downloadStatus = downloadEvent.status
            mMyDownloadAdapter?.notifyItemChanged(position!!)
        }
    }

    companion object {
        /**
         * Stores index under "type", which initView reads back.
         */
        fun newInstance(index: Int): MyDownloadFmFragment {

            val args = Bundle()
            args.putInt("type", index)
            val fragment = MyDownloadFmFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DownloadListFragmentFmBinding {
       // Inflates with the fragment's own layoutInflater; the inflater and container parameters
       // are not used.
       return DownloadListFragmentFmBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        // Builds UserViewModel through UserFactory, scoped to this fragment.
        return ViewModelProvider(this, UserFactory.get(mContext))[UserViewModel::class.java]
    }

    override fun isEventBusOn(): Boolean {
        return true
    }
}
