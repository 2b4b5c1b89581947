/*
 * Shows the share material for one item and lets the user copy text, save its cover images or save
 * its video. initData asks NarrationVIewModel for a HomeVideoBean, and the observer in initView
 * turns it into CommentBean rows through refreshNewData and hands them to
 * ScenicShareUnlockAdapter. Image rows are saved through DownloadUtils, and progress comes from
 * counting ended tasks against totalCount. Video rows start DownloadFileService, and its progress
 * arrives as MessageEvent over EventBus, handled only while the fragment is visible to the user.
 * The click handlers and the event handler share currentCount, totalCount and isComplete.
 */
package com.bratetra.narration.ui.fragment

import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.service.DownloadFileService
import com.calberel.smy_basemodule.utils.DownloadUtils
import com.calberel.smy_comlibrary.event.MessageEvent
import com.bratetra.basecomponet.common.bean.CommentBean
import com.bratetra.basecomponet.common.bean.HomeVideoBean
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.createListener1
import com.bratetra.ex.gone
import com.bratetra.ex.hasPermissDownloadShare
import com.bratetra.ex.showToast
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import com.bratetra.narration.adapter.ScenicShareUnlockAdapter
import com.bratetra.narration.databinding.FragmentShareUnlockIndexBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.tencent.qcloud.tuikit.tuichat.util.FileUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Both constructor values default to 0 and are read back only through the arguments bundle, never
 * from the constructor parameters.
 */
class ShareUnlockIndexFragment(platform: Int = 0, sid: Int = 0): BaseFragmentEx<FragmentShareUnlockIndexBinding, NarrationVIewModel>() {
    // Kept in the arguments, which the system gives back to a fragment it recreates through the
    // no-argument constructor.
    init { arguments = Bundle().apply { putInt("platform", platform); putInt("smy_id", sid) } }
    /**
     * Re-read from the arguments on each access, so the value survives recreation; the init block
     * sets the arguments for any instance built through this constructor.
     */
    val platform: Int get() = requireArguments().getInt("platform")
    val sid: Int get() = requireArguments().getInt("smy_id")
    /**
     * Guards the video-completion branch of onEventMainThread. It is cleared each time a download
     * is started from either row type.
     */
    var isComplete = false
    /**
     * Set in initView and kept current by setUserVisibleHint; while false, every MessageEvent is
     * dropped, including progress updates.
     */
    private var visibleToUser = false;
    /**
     * Holds the last non-null detail result. Its id is matched against event_type, sent to the
     * service as smy_id and passed to notice_download.
     */
    var mHomeVideoBean: HomeVideoBean? = null
    /**
     * Lets the platform 2 fallback request in the observer happen at most once.
     */
    var isRefresh = false

    /**
     * For images, totalCount is the number of share_imgs and currentCount rises once per ended
     * task. For video, totalCount is set to 1 and currentCount stays 0, because progress comes
     * from events instead.
     */
    var currentCount = 0
    var  totalCount = 0

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentShareUnlockIndexBinding {
        // Inflates with the fragment's own layoutInflater rather than the inflater argument, and
        // does not attach to container.
        return FragmentShareUnlockIndexBinding.inflate(layoutInflater)
    }

    @Subscribe(threadMode = ThreadMode.MAIN,sticky = false)
    fun onEventMainThread(event: MessageEvent) {
        if (!visibleToUser) {
            return
        }
        // A missing bean falls back to "-1", so events only pass when event_type equals the
        // current bean's numeric id. For example, bean id "42" accepts event_type 42, the same
        // value the video row sends as smy_id.
        if (Integer.parseInt(mHomeVideoBean?.id ?: "-1") == event.event_type) {
            when(event.eventId) {
                // Only this eventId is handled; any other id for the same bean is ignored.
                50010 -> {
                    ThreadUtils.runOnUiThread {
                        Log.i("ScenicShareUnlock", "event.isShow_red_dot=" + event.isShow_red_dot)
                        // A true isShow_red_dot is treated as completion; otherwise level carries
                        // the progress.
                        if (event.isShow_red_dot) {
                            //下载完成
                            if (!isComplete) {
                                // The isComplete flag makes the toast and the gallery scan run
                                // once per download even if completion is reported again. It is
                                // reset when a new download is started. The download was already
                                // reported when it started.
                                isComplete = true
                                mShareAdapter.mSmyLoadingView?.setNormalUnlockShare("重新下载")
                                //刷新相册或图库
                                if (event.content != null) FileUtils.notifySystemToScan(event.content)
                                showToast("已保存到相册")
                            }
                        } else {
                            val level = event.level
                            // For example, level 37 shows 37 on the loading view. Level 100 or
                            // more only resets the label, without the toast or scan, and leaves
                            // isComplete unchanged.
                            if (level < 100) {
                                mShareAdapter.mSmyLoadingView?.setShareCurrentProgress(level)
                            } else {
                                mShareAdapter.mSmyLoadingView?.setNormalUnlockShare("重新下载")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Position of the last row whose child was clicked. It is updated before the row type is
     * checked and is exposed through getMPos and setMPos.
     */
    private var mPos = -1
    fun getMPos(): Int {
        return mPos
    }

    fun setMPos(pos: Int) {
        mPos = pos
    }
    /**
     * Built on first access, normally when initView assigns it to the RecyclerView. Inside apply,
     * mSmyLoadingView and progress refer to this adapter.
     */
    private val mShareAdapter by lazy {
        ScenicShareUnlockAdapter().apply {
            // Only clicks on R.id.slv in rows of itemType 1 and 2 do anything here. Rows 0 and 3
            // are handled through setOnCopyAction.
            this.setOnItemChildClickListener { _, view, position ->
                getItem(position)?.let {
                    mPos = position
                    when(it.itemType) {
                        1->{//图片封面
                            when(view.id) {
                                R.id.slv-> {
                                    // Counters are reset before each image batch so a repeated
                                    // download starts from zero.
                                    isComplete = false
                                    totalCount = it.share_imgs.size
                                    currentCount = 0
                                    if (totalCount == 0) {
                                        showToast("没有封面图可下载")
                                    } else {
                                        DownloadUtils.downloadUnlockShareFiles(DownloadUtils.SHARE_IMG,it.share_imgs, true,
                                            createListener1(
                                                {task, _ ->  },
                                                {task, _ -> },
                                                {task, _, _, _ ->  },
                                                {task, currentOffset, totalLength ->
                                                    this.progress = (currentOffset*1.0f/totalLength*100).toInt()
                                                    Log.i("createListener1", "progress=task. this.progress=${this.progress}")
                                                },
                                                { task,cause,realCause,model ->
                                                    Log.i("createListener1", "progress=task. this.progress=taskEnd")
                                                    // Runs for each ended task. cause and realCause are
                                                    // not checked, so any ended task moves the count.
                                                    ++currentCount

                                                    // Completion is decided by the count of ended tasks,
                                                    // and each ended task's file is passed to the media
                                                    // scanner.
                                                    val file = task.file
                                                    if (file != null) {
                                                        MediaScannerConnection.scanFile(context, arrayOf(file.path), arrayOf(FileUtil.getMimeType(file.path)), null)
                                                    }
                                                    // With four images, the ended tasks show 25, 50 and
                                                    // 75, and the fourth switches the view to its gray
                                                    // state, toasts and reports the download.
                                                    if (currentCount >= totalCount) {
                                                        //下载完成
                                                        mSmyLoadingView?.setUpdateStatusUnlockGray()
                                                        showToast("已保存到相册")
                                                        mHomeVideoBean?.apply {
                                                            // id must parse as an Int here, or toInt throws.
                                                            if (!id.isNullOrEmpty()) viewModel.notice_download(id.toInt(),sid, platform)
                                                        }
                                                    } else {
                                                        val progress =  (currentCount*1.0f/totalCount*100).toInt()

                                                        mSmyLoadingView?.setShareCurrentProgress(progress)
                                                    }

                                                }))
                                    }
                                }
                            }
                        }
                        2->{//分享视频
                            when(view.id) {
                                R.id.slv-> {
                                    isComplete = false
                                    // The download only starts inside the callback given to
                                    // hasPermissDownloadShare, after the rationale text has been
                                    // passed to it.
                                    requireActivity().hasPermissDownloadShare("是否允许APP获取您的以下权限？\n• 读写媒体内容和文件：用于保存分享图片等") {//获取存储权限
                                        totalCount = 1
                                        currentCount = 0
                                        if (it.comment_video_url.isNullOrEmpty()) {
                                            showToast("没有视频可下载")
                                        } else {
                                            mHomeVideoBean?.apply {
                                                // For video, notice_download is sent only when the
                                                // service is started here.
                                                if (!id.isNullOrEmpty()) viewModel.notice_download(id.toInt(),sid, platform)
                                            }

                                            val intent = Intent(requireActivity(), DownloadFileService::class.java)
                                            intent.putExtra("smy_data", it.comment_video_url)
                                            // The service receives the bean id, or 0 when there is
                                            // no bean. onEventMainThread matches progress events
                                            // against this id.
                                            intent.putExtra("smy_id", mHomeVideoBean?.id?.toInt() ?: 0)
                                            requireActivity().startService(intent)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            setOnCopyAction {
                mHomeVideoBean?.takeIf { !it.id.isNullOrEmpty() }?.apply {
                    // On copy with a non-empty id, platform 1 always reports the download. Other
                    // platforms report it only when the bean has no video_url.
                    when(platform) {
                        1 -> {
                            viewModel.notice_download(id.toInt(),sid, platform)
                        }
                        else -> {
                            if (video_url.isNullOrEmpty()) {
                                viewModel.notice_download(id.toInt(),sid, platform)
                            }
                        }
                    }
                }
            }


            setOnItemViewAction {

            }
        }
    }

    /**
     * True only when the bean's is_occupation is 1. It is refreshed on each refreshNewData.
     */
    var canSubmit = false

    override fun initView() {
        // Seeds the visibility flag, since setUserVisibleHint may have run before the view
        // existed.
        visibleToUser = userVisibleHint;
        binding?.apply {
            rv.adapter = mShareAdapter
            rv.layoutManager = LinearLayoutManager(requireActivity())
        }

        viewModel.shareUnlockDetailsResults.observe(this) {

            // The loading dialog is dismissed for every result, null or not.
            LoadingDialog.DDismiss()
            // For platform 2, the first null result triggers one retry with platform 1, for
            // example (sid 7, platform 2) then (7, 1). The platform property stays 2, so later
            // notice_download calls still send 2. A second null falls through to the plain empty
            // branch.
            if (it == null && platform == 2 && !this.isRefresh) {
                viewModel.getShareUnlockDetails(sid, platform-1)
                this.isRefresh = true
                binding?.emptyView?.root?.visiable()
                binding?.rv?.gone()
            } else if (it == null) {
                binding?.emptyView?.root?.visiable()
                binding?.rv?.gone()
            } else {
                binding?.emptyView?.root?.gone()
                binding?.rv?.visiable()

                mHomeVideoBean = it
                refreshNewData(it!!)
            }
        }
    }

    override fun lazy() = true

    override fun initData() {
        super.initData()
        // Asks for details with the arguments' sid and platform. The result arrives through the
        // observer registered in initView.
        viewModel.getShareUnlockDetails(sid, platform)

    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Keeps the event gate in sync when a pager shows or hides this fragment.
        visibleToUser = isVisibleToUser
    }

    /**
     * A single list that is cleared and refilled on each refresh. getShares returns this same
     * instance, the one the adapter was given.
     */
    private val shares = mutableListOf<CommentBean>()
    fun getShares() = shares

    /**
     * Mirrors the bean's type after each refresh and starts at 1.
     */
    private var currentType = 1
    fun getCurrentType() = currentType

    fun setCurrentType(type: Int) {
        currentType = type
    }

    fun refreshNewData(it: HomeVideoBean) {

        // Builds the rows in a fixed order: title (itemType 0), then an optional image row (1) or
        // video row (2), then content (3). The itemType values are the ones the click listener
        // switches on. For example, a type 1 bean with no img_url_arr yields only rows 0 and 3.
        canSubmit = it.is_occupation == 1
        currentType = it.type

        shares?.clear()
        shares?.add(CommentBean().apply {
            itemType = 0
            title = "分享标题"
            obj_title = "复制标题"
            content = it.title
        })

        // Type 1 uses images. Every other type is treated as video and adds a row only when
        // video_url is non-empty.
        when(it.type) {
            1 -> {
                if (!it.img_url_arr.isNullOrEmpty()) {//图片
                    shares?.add(CommentBean().apply {
                        itemType = 1
                        title = "封面图片"
                        content = it.content
                        share_imgs = it.img_url_arr ?: mutableListOf()
                    })
                }
            }
            else -> {
                if (!it.video_url.isNullOrEmpty()) {//视频
                    shares?.add(CommentBean().apply {
                        itemType = 2
                        title = "分享视频"
                        comment_video_url = it.video_url
                    })
                }
            }
        }
        shares?.add(CommentBean().apply {
            itemType = 3
            title = "分享内容"
            obj_title = "复制内容"
            content = it.content
        })

        // Hands the refilled list to the adapter so it shows the new rows.
        mShareAdapter.setNewData(shares)
    }



    /**
     * The view model is scoped to this fragment and built by NarrationFactory from mContext.
     */
    override fun getViewModel() = ViewModelProvider(this, NarrationFactory.get(mContext)).get(
        NarrationVIewModel::class.java
    )

    override fun onResume() {
        super.onResume()

    }

    override fun onStop() {
        super.onStop()

    }

    /**
     * Returns true for the base class's EventBus switch. onEventMainThread only gets MessageEvent
     * posts while the fragment is registered.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }
}
