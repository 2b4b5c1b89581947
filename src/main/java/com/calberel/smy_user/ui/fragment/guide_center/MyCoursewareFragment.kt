/*
 * Shows the guide's own courseware list in a RecyclerView and drives a download-status widget
 * above it. The host assigns data and addCourseUrl, and the data setter pushes rows to the
 * adapter; a null or empty list swaps in an empty-state header instead. onResume and taps on the
 * widget ask the view model for download resources; the observer then starts downloads, while
 * DownloadUtils callbacks and event 40006 recolour the widget or move its progress. A row's child
 * view opens an edit/delete dialog; a confirmed delete records the row, and the del_course
 * observer removes it once the server answers with code 1.
 */
package com.calberel.smy_user.ui.fragment.guide_center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ThreadUtils
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.utils.DownloadUtils
import com.calberel.smy_basemodule.widght.CommonSimpleDialog
import com.calberel.smy_basemodule.widght.downloadanimation.SmyLoadingView
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.MyCoursewareAdapter
import com.calberel.smy_user.databinding.FragmentMyCoursewareBinding
import com.calberel.smy_user.dto.GuideCenterTabRvItemBean
import com.calberel.smy_user.ui.wight.dialog.MyCoursewareEditDialog
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.ex.gone
import com.bratetra.ex.showToast
import com.bratetra.ex.startDownloadCourseFile
import com.bratetra.ex.toJson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyCoursewareFragment : BaseFragmentEx<FragmentMyCoursewareBinding, UserViewModel>() {

    override fun getBinding(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): FragmentMyCoursewareBinding {
        return FragmentMyCoursewareBinding.inflate(layoutInflater)
    }

    /**
     * The view model is scoped to this fragment and built through UserFactory with the fragment's
     * context.
     */
    override fun getViewModel(): UserViewModel = ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)

    /**
     * Returning true turns on EventBus for this fragment, which onEvent relies on to get
     * MessageEvent posts.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * initRecyclerView must run first: initOnClickListener reads the lateinit emptyView and
     * attaches listeners to mAdapter, which would still be null.
     */
    override fun initView() {
        initRecyclerView()
        initOnClickListener()
        initObserver()
    }

    private fun initObserver() {
        viewModel.del_course.observe(viewLifecycleOwner, Observer {
            // Only the answer to a delete confirmed on this view removes a row: not the request's
            // LOADING step, nor the stored answer a new view's observer is given at once.
            if (!deletePending || it.status == Resource.Status.LOADING) return@Observer
            // The flag is cleared before the code check, so a later emission cannot remove another
            // row, even when this delete failed.
            deletePending = false
            // Only code 1 removes the row. For example, deleting the single row at position 0
            // leaves the data empty, so updateCoursewareData(null) shows the empty header and
            // hides addTv.
            if (it.code == 1) {
                ThreadUtils.runOnUiThread {
                    mAdapter?.remove(deletePosition)
                    if (mAdapter?.data.isNullOrEmpty()) {
                        updateCoursewareData(null)
                    }
                }
            }
        })
        viewModel.mGoldSayLocalDto.observe(viewLifecycleOwner, Observer {
            val data = it?.data
            XLog.i("GuideCenterActivity", "DownloadUtils result=${if (it != null && data != null) data.toJson() else null}")
            data?.run {
                // The widget's visibility follows whether the returned list is empty, and
                // startDownloadCourseFile is then handed that same list.
                view!!.findViewById<View>(R.id.mSmyLoadingView).gone(this.list.isNullOrEmpty())
                this@MyCoursewareFragment.startDownloadCourseFile(requireActivity(), list)
            }
        })
        // DownloadUtils holds one callback per slot, so assigning here replaces any earlier
        // listener; each one posts to the UI thread before it looks up the widget.
        DownloadUtils.onCompele = { isDownload ->
            ThreadUtils.runOnUiThread {
                XLog.i("GuideCenterActivity", "DownloadUtils onCompele currentCount=${DownloadUtils.currentCount}--totalCount=${DownloadUtils.totalCount}")
                // The widget turns gray whatever value isDownload carries.
                view?.findViewById<SmyLoadingView>(R.id.mSmyLoadingView)?.setUpdateStatusGray()
            }
        }
        DownloadUtils.onHaxUpdate = { hasUpdate ->
            ThreadUtils.runOnUiThread {
                XLog.i("GuideCenterActivity", "DownloadUtils onHaxUpdate")
                if (hasUpdate) {
                    // Green is set only when hasUpdate is true; false leaves the widget as it was.
                    view?.findViewById<SmyLoadingView>(R.id.mSmyLoadingView)?.setUpdateStatusGreen()
                }
            }
        }
        DownloadUtils.onCurrentProgress = { progress ->
            ThreadUtils.runOnUiThread {
                view?.findViewById<SmyLoadingView>(R.id.mSmyLoadingView)?.setCurrentProgress(progress)
                XLog.i("GuideCenterActivity", "DownloadUtils 下载progress=${progress}")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: MessageEvent) {
        when (msg.eventId) {
            // Event 40006 carries either a completion (isShow_red_dot true, widget goes gray) or a
            // progress step whose object is read as a Float.
            40006 -> {
                if (msg.isShow_red_dot) {
                    ThreadUtils.runOnUiThread {
                        XLog.i("GuideCenterActivity", "DownloadUtils onCompele")
                        view?.findViewById<SmyLoadingView>(R.id.mSmyLoadingView)?.setUpdateStatusGray()
                    }
                } else {
                    val progress = msg.`object` as Float
                    ThreadUtils.runOnUiThread {
                        view?.findViewById<SmyLoadingView>(R.id.mSmyLoadingView)?.setCurrentProgress(progress)
                        XLog.i("GuideCenterActivity", "DownloadUtils 下载progress=${progress}")
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen re-checks resources and may
        // restart downloads through the mGoldSayLocalDto observer.
        viewModel.getGoldSayDownloadResources()
    }

    override fun onDestroyView() {
        // The callbacks are swapped for no-ops before the view goes away, so DownloadUtils stops
        // reaching into this fragment's views.
        DownloadUtils.onCompele = { _ -> }
        DownloadUtils.onHaxUpdate = { _ -> }
        DownloadUtils.onCurrentProgress = { _ -> }
        super.onDestroyView()
    }

    override fun initData() {
        super.initData()
        view!!.findViewById<SmyLoadingView>(R.id.mSmyLoadingView).setNormal()
        // This reapplies a list that was assigned before the view existed, when the setter's call
        // found mAdapter still null.
        updateCoursewareData(data)
    }

    private fun initOnClickListener() {
        view!!.findViewById<SmyLoadingView>(R.id.mSmyLoadingView).setOnClickListener {
            // In LOADING a tap does nothing, and in COMPETE it shows a toast; any other status
            // starts a new resource request.
            when (view!!.findViewById<SmyLoadingView>(R.id.mSmyLoadingView).currentStatus) {
                SmyLoadingView.SmyLoadingEnum.LOADING -> {
                    //下载中
                }
                SmyLoadingView.SmyLoadingEnum.COMPETE -> {
                    showToast("课件已全部下载完成")
                }
                else -> {
                    // The widget is disabled before the request, so repeated taps do not send more
                    // requests.
                    view!!.findViewById<SmyLoadingView>(R.id.mSmyLoadingView).isEnabled = false
                    viewModel.getGoldSayDownloadResources()
                }
            }
        }
        view!!.findViewById<TextView>(R.id.addTv).setOnClickListener {
            EventBus.getDefault().post(ActivityEvent("open", "WebActivity").apply {
                // The top button and the empty view's button post the same open request, each with
                // addCourseUrl as param2, which may be null.
                param2 = addCourseUrl
            })
        }

        emptyView.findViewById<View>(R.id.statusAddTv).setOnClickListener {
            EventBus.getDefault().post(ActivityEvent("open", "WebActivity").apply {
                param2 = addCourseUrl
            })
        }
        // A row tap opens the scenic guide screen with that row's ids, source_type 2 and
        // fromGuideCenter true; scenic_id is converted to a string.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val userGuideCenterTabRvItemBean = mAdapter?.data?.get(position) as GuideCenterTabRvItemBean?
            AppRouter.getInstance().build("/narration/path/ScenicGuideActivity")
                    .withString("id", userGuideCenterTabRvItemBean?.scenic_id?.toString())
                    .withString("schedule_id", userGuideCenterTabRvItemBean?.id)
                    .withString("room_id", userGuideCenterTabRvItemBean?.room_id)
                    .withString("owner_id", userGuideCenterTabRvItemBean?.owner_id)
                    .withInt("source_type", 2)
                    .withString("courseware_id", userGuideCenterTabRvItemBean?.courseware_id)
                    .withBoolean("fromGuideCenter", true)
                    .navigation()
        }
        // The position is captured when the child is clicked and later used by both onEdit and
        // onDelete.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val dialog = MyCoursewareEditDialog(requireActivity())
            dialog.setOnDialogItemClickListener(object : MyCoursewareEditDialog.OnDialogItemClickListener {
                override fun onEdit() {
                    EventBus.getDefault().post(ActivityEvent("open", "WebActivity").apply {
                        // The edit URL is read from the adapter when Edit is chosen, not when the
                        // dialog opened.
                        val userGuideCenterTabRvItemBean = mAdapter?.data?.get(position) as GuideCenterTabRvItemBean?
                        param2 = userGuideCenterTabRvItemBean?.myCoursewareEditUrl
                    })
                }

                override fun onDelete() {
                    val dialog = CommonSimpleDialog(requireContext())
                    dialog.setMsgText("", "是否确定删除？", "取消", "确定")
                    dialog.setOnItemClickListener(object : CommonSimpleDialog.OnItemClickListener {
                        override fun onYes() {
                            // Position and flag are stored before the request, so the del_course
                            // observer knows which row to drop and that the answer belongs to this
                            // delete.
                            deletePosition = position
                            deletePending = true
                            viewModel.del_course((mAdapter?.data?.get(position) as GuideCenterTabRvItemBean?)?.id)
                        }

                        override fun onNo() {
                        }
                    })
                    XPopup.Builder(lifecycleActivity).asCustom(dialog).show()
                }

            })
            XPopup.Builder(lifecycleActivity).asCustom(dialog).show()
        }
    }

    /**
     * Inflated with no parent and used as an adapter header rather than as a RecyclerView empty
     * view.
     */
    lateinit var emptyView: View

    private fun initRecyclerView() {
        emptyView = LayoutInflater.from(lifecycleActivity).inflate(R.layout.status_empty_guide_center, null)
        mAdapter = MyCoursewareAdapter()
        view!!.findViewById<RecyclerView>(R.id.rv).apply {
            adapter = mAdapter
        }

    }

    /**
     * 导游中心我的课件数据
     */
    var data: List<GuideCenterTabRvItemBean>? = null
        set(value) {
            // Before the view exists, mAdapter is null and the update does nothing to the list;
            // initData applies the list again later.
            field = value
            updateCoursewareData(value)
        }
    var addCourseUrl: String? = null
    /**
     * Index in the adapter's data at the moment Delete was confirmed.
     */
    var deletePosition = 0
    private var deletePending = false
    var mAdapter: MyCoursewareAdapter? = null

    fun updateCoursewareData(data: List<GuideCenterTabRvItemBean>?) {
        // Headers are cleared on every call and emptyView is added back only for empty data, so it
        // never appears twice; addTv is hidden then because the empty view has its own add button.
        mAdapter?.setNewData(data)
        mAdapter?.removeAllHeaderView()
        view?.findViewById<TextView>(R.id.addTv)?.gone(data.isNullOrEmpty())
        if (data.isNullOrEmpty()) {
            mAdapter?.addHeaderView(emptyView)
        }
    }
}
