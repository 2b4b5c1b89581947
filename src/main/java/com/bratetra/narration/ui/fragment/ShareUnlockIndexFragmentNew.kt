/*
 * Shows the material a user can share for one item and saves its pictures or video to the device.
 * The fragment loads a HomeVideoBean through the view model. It turns the bean into a short list
 * of rows that the adapter draws. A tap on a row's slv view starts a download. Image downloads
 * report progress through listener callbacks that count finished files. The video download runs in
 * DownloadFileService, and its progress comes back as EventBus messages that match the bean's id.
 * Download and copy actions are reported to the server with notice_download.
 */
package com.bratetra.narration.ui.fragment

import android.content.Intent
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
import com.bratetra.narration.databinding.FragmentShareUnlockIndexNewBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Both constructor values default to 0 and are read back only through the argument bundle.
 */
class ShareUnlockIndexFragmentNew(
    platform: Int = 0,
    sid: Int = 0
) : BaseFragmentEx<FragmentShareUnlockIndexNewBinding, NarrationVIewModel>() {
    // Kept in the arguments, which the system gives back to a fragment it recreates through the
    // no-argument constructor.
    init { arguments = Bundle().apply { putInt("platform", platform); putInt("smy_id", sid) } }
    val platform: Int get() = requireArguments().getInt("platform")
    val sid: Int get() = requireArguments().getInt("smy_id")
    /**
     * Written in two places: true when init_app returns code 1, and overwritten in refreshNewData
     * from is_occupation. Whichever write runs last decides the value.
     */
    var canSubmit = false
    var isComplete = false
    /**
     * Becomes true after the single platform-1 retry, so a second null result shows the empty view
     * instead of asking again.
     */
    var isRefresh = false
    /**
     * Holds the last non-null details result. Its id is used to report downloads and to pick out
     * this fragment's download events.
     */
    var mHomeVideoBean: HomeVideoBean? = null
    /**
     * Taken from userVisibleHint in initView and kept current by setUserVisibleHint. While it is
     * false, download events are dropped.
     */
    private var visibleToUser = false
    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun lazy(): Boolean {
        return true
    }

    /**
     * Shared by the image-download callbacks. Both counters are reset on each tap, so a new
     * download starts counting from zero.
     */
    private var totalCount: Int = 0
    private var currentCount: Int = 0
    /**
     * The adapter is created lazily on first access here. Each result closes the loading dialog.
     * Then either the list or the empty view is shown, never both.
     */
    override fun initView() {
        visibleToUser = userVisibleHint
        binding.rv.adapter = mShareAdapter
        binding.rv.layoutManager = LinearLayoutManager(requireActivity())
        viewModel.shareUnlockDetailsResults.observe(this) {
            LoadingDialog.DDismiss()

            // Example: with platform 2, a null result asks again with platform 1 and shows the
            // empty view meanwhile. If that also comes back null, the next branch keeps the empty
            // view.
            if (it == null && platform == 2 && !isRefresh) {
                viewModel.getShareUnlockDetails(sid, platform - 1)
                isRefresh = true
                binding.emptyView.root.visiable()
                binding.rv.gone()
            } else if (it == null) {
                binding.emptyView.root.visiable()
                binding.rv.gone()
            } else {
                binding.emptyView.root.gone()
                binding.rv.visiable()
                mHomeVideoBean = it
                refreshNewData(it)
            }
        }

    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibleToUser = isVisibleToUser
    }
    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }


    /**
     * Asks for the details with the constructor's platform. The reply arrives through the observer
     * set up in initView.
     */
    override fun initData() {
        super.initData()
        viewModel.getShareUnlockDetails(sid, platform)
        viewModel.init_app.observe(this) {
            if (it.code == 1) {
                canSubmit = true
            }
        }
    }

    /**
     * Click handling depends on the row type set in refreshNewData: 1 saves cover images and 2
     * saves a video. Rows of type 0 and 3 have no download here.
     */
    private val mShareAdapter: ScenicShareUnlockAdapter by lazy {
        ScenicShareUnlockAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                getItem(position)?.run {
                    mPos = position
                    when (itemType) {
                        1 -> {
                            if (view.id == R.id.slv) {
                                isComplete = false
                                requireActivity().hasPermissDownloadShare("是否允许APP获取您的以下权限？\n• 读写媒体内容和文件：用于保存分享图片等") {
                                    // Each image becomes its own download task, and the set counts
                                    // as done when the number of finished tasks reaches this size.
                                    totalCount = share_imgs.size
                                    currentCount = 0
                                    if (totalCount == 0) {
                                        this@ShareUnlockIndexFragmentNew.showToast("没有封面图可下载")
                                        return@hasPermissDownloadShare
                                    }
                                    DownloadUtils.downloadUnlockShareFiles(
                                        DownloadUtils.SHARE_IMG,
                                        share_imgs,
                                        true,
                                        createListener1({ _, _ -> },
                                            { _, _ -> },
                                            { _, _, _, _ -> },
                                            { task, currentOffset, totalLength ->
                                                progress = (currentOffset * 1.0f / totalLength * 100).toInt()
                                                Log.i(
                                                    "createListener1",
                                                    "progress=task. this.progress=${progress}"
                                                )
                                            },
                                            { task, _, _, _ ->
                                                Log.i(
                                                    "createListener1",
                                                    "progress=task. this.progress=${"taskEnd"}"
                                                )
                                                // Runs once per finished task. Completion is decided
                                                // by count, so the order in which files finish does
                                                // not matter.
                                                currentCount++
                                                // Makes each saved file visible to the gallery.
                                                task.file?.let { File -> FileUtils.notifySystemToScan(File) }
                                                if (currentCount >= totalCount) {
                                                    mSmyLoadingView?.setUpdateStatusUnlockGray()
                                                    this@ShareUnlockIndexFragmentNew.showToast("已保存到相册")
                                                    mHomeVideoBean?.run {
                                                        // The bean id is turned into an Int, so the report
                                                        // is only sent when an id is present.
                                                        if (this.id != null && !this.id.isNullOrEmpty())
                                                            viewModel.notice_download(
                                                                this.id!!.toInt(),
                                                                sid,
                                                                platform
                                                            )
                                                    }

                                                } else {
                                                    // Example: with 3 images, the first finished file
                                                    // shows 33 and the second 66. The third takes the
                                                    // branch above instead.
                                                    val p =
                                                        (currentCount * 1.0f / totalCount * 100).toInt()
                                                    mSmyLoadingView?.setShareCurrentProgress(p)
                                                }
                                            })

                                    )


                                }

                            }
                        }
                        2 -> {
                            if (view.id == R.id.slv) {
                                isComplete = false
                                requireActivity().hasPermissDownloadShare("是否允许APP获取您的以下权限？\n• 读写媒体内容和文件：用于保存分享图片等") {
                                    // A video is a single file. Its progress arrives as events in
                                    // onEventMainThread rather than through these counters.
                                    totalCount = 1
                                    currentCount = 0
                                    if (comment_video_url.isNullOrEmpty()) {
                                        this@ShareUnlockIndexFragmentNew.showToast("没有视频可下载")
                                    } else {
                                        // The download is reported as soon as the service is asked
                                        // to start, before any file exists.
                                        mHomeVideoBean?.run {
                                            if (this.id != null && !this.id.isNullOrEmpty())
                                                viewModel.notice_download(
                                                    this.id!!.toInt(),
                                                    sid,
                                                    platform
                                                )
                                        }
                                        val intent =
                                            Intent(
                                                requireActivity(),
                                                DownloadFileService::class.java
                                            )
                                        intent.putExtra("smy_data", comment_video_url)
                                        // Passes the same bean id that onEventMainThread compares
                                        // with event_type, or 0 when there is no bean.
                                        intent.putExtra("smy_id", mHomeVideoBean?.id?.toInt() ?:0)
                                        requireActivity().startService(intent)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // With a non-empty id, platform 1 always reports a copy. Other platforms report it only
            // when there is no video, since a video is reported when its download starts.
            setOnCopyAction {
                mHomeVideoBean?.takeIf { !it.id.isNullOrEmpty() }?.run {
                    if (platform == 1) {
                        viewModel.notice_download(
                            this.id!!.toInt(),
                            sid,
                            platform
                        )
                    } else {
                        if (video_url.isNullOrEmpty()) {
                            viewModel.notice_download(
                                this.id!!.toInt(),
                                sid,
                                platform
                            )
                        }
                    }
                }
            }
            // Item-view actions are given an empty handler, so they do nothing here.
            setOnItemViewAction {}
        }
    }

    /**
     * The view model is scoped to this fragment, so its LiveData lives as long as the fragment.
     */
    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)
    }

    override fun getBinding(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentShareUnlockIndexNewBinding {
        // Uses the fragment's own layoutInflater rather than the inflater that was passed in, and
        // inflates without a parent.
        return FragmentShareUnlockIndexNewBinding.inflate(layoutInflater)
    }

    var currentType = 1
    var mPos = -1
    /**
     * One list is reused: it is cleared and refilled on every result, then handed to the adapter
     * again.
     */
    val shares: MutableList<CommentBean> = mutableListOf()
    /**
     * Builds a title row (0) and a content row (3). For type 1 with images, an image row (1) goes
     * between them. For other types with a video_url, a video row (2) goes there. Example: an
     * article with 2 image URLs gives rows 0, 1, 3. A video without a URL gives only 0 and 3.
     */
    fun refreshNewData(it: HomeVideoBean) {


        canSubmit = it?.is_occupation == 1

        currentType = it.type
        shares.clear()
        shares.add(
            CommentBean().apply {
                itemType = 0
                title = "分享标题"
                obj_title = "复制标题"
                content = it.title
            })
        if (it.type == 1) {
            //文章
            if (!it.img_url_arr
                    .isNullOrEmpty()
            )
                shares.add(
                    CommentBean().apply {
                        itemType = 1
                        title = "封面图片"
                        content = it.content
                        // Falls back to an empty list, so the download path sees a size of 0 and
                        // shows a toast instead of downloading.
                        share_imgs = it.img_url_arr ?: mutableListOf()
                    })
        } else {
            //视频
            if (!it.video_url.isNullOrEmpty())
                shares.add(
                    CommentBean().apply {
                        itemType = 2
                        title = "分享视频"
                        comment_video_url = it.video_url
                    })
        }
        shares.add(
            CommentBean().apply {
                itemType = 3
                title = "分享内容"
                obj_title = "复制内容"
                content = it.content
            })
        mShareAdapter.setNewData(shares)

    }
    /**
     * Handles video download events from the service. It only reacts while visible, when the
     * event's event_type equals the bean id, and when eventId is 50010. With no bean the id is -1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MessageEvent) {
        if (!visibleToUser) return
        val id = mHomeVideoBean?.id?.toInt()?:-1
        //video_download
        if (id == event.event_type) {
            (event.eventId).let {
                when (it) {
                    50010 -> {
                        ThreadUtils.runOnUiThread {
                            Log.i("ScenicShareUnlock", "event.isShow_red_dot=${event.isShow_red_dot}")
                            // isShow_red_dot marks a finished download. The gallery scan then uses
                            // the file path carried in event.content.
                            if (event.isShow_red_dot) {
                                // isComplete is reset at the start of each download, so a repeated
                                // finished event for the same download toasts only once. The
                                // download was already reported when it started.
                                if (!isComplete) {
                                    isComplete = true
                                    mShareAdapter.mSmyLoadingView?.setNormalUnlockShare("重新下载")
                                    event.content?.let { File -> FileUtils.notifySystemToScan(File) }

                                    showToast("已保存到相册")

                                }

                            } else {
                                // Below 100 the level updates the progress. At 100 or more the
                                // button is reset to its retry state without a toast.
                                val l = event.level
                                if (l < 100) {
                                    mShareAdapter.mSmyLoadingView?.setShareCurrentProgress(l)
                                } else {
                                    mShareAdapter.mSmyLoadingView?.setNormalUnlockShare("重新下载")
                                }
                            }

                        }

                    }

                }

            }
        }
    }

}
