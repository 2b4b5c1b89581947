/*
 * Shows the user's photo album as a paged list and lets the user upload pictures picked from the
 * system chooser, and download or delete pictures picked in the list. Paging state lives in page
 * and isLoadMore. initData resets it and asks for page 1, the load-more listener asks for the next
 * page, and the user_photo_get observer either replaces or appends the adapter data. Choice mode
 * is switched by the adapter through onChoiceStatusListener, and the back button leaves that mode
 * before it finishes the activity. An upload runs from onActivityResult through LuBanUtils
 * compression to uploadFileHasProgress and then user_photo_add, whose observer reloads the list
 * from page 1.
 */
package com.calberel.smy_user.ui.activity.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.liulishuo.okdownload.DownloadContext
import com.liulishuo.okdownload.DownloadContextListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.common.dto.UploadImage
import com.calberel.smy_basemodule.common.dto.UploadPictureParams
import com.calberel.smy_basemodule.widght.CommonSimpleDialog
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.MyAlbumAdapter
import com.calberel.smy_user.databinding.ActivityMyAlbumBinding
import com.calberel.smy_user.dto.RefreshAlbumEvent
import com.calberel.smy_user.dto.UpdateSelectPicture
import com.calberel.smy_user.dto.UserPhotoDeleteParams
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.calberel.uiframework.broccoli.util.LogUtil
import com.bratetra.basecomponet.common.view.widget.CommonLoadMoreView
import com.bratetra.basecomponet.utils.LuBanUtils
import com.bratetra.ex.hasPermissAvatar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/User/path/MyAlbumActivity")
open class MyAlbumActivity : BaseActivityEx<ActivityMyAlbumBinding, UserViewModel>() {
    /**
     * Folder where selected pictures are downloaded; the path is built once, when the activity
     * object is created.
     */
    val CAMERA_ALBUM_DIR = PathUtils.getExternalDcimPath() + "/Camera/"

    /**
     * Created in initRecycleView; every access uses ?. so calls made before then do nothing.
     */
    var mAdapter: MyAlbumAdapter? = null

    /**
     * Mirrors the adapter's choice mode; the back button reads it to choose between leaving choice
     * mode and finishing.
     */
    var choiceStatus = false
    /**
     * True while a page after the first is being requested; the user_photo_get observer uses it to
     * append rather than replace, and to roll page back on error.
     */
    var isLoadMore = false
    /**
     * Set false before each upload and true once progress reaches 100, so later progress callbacks
     * can't overwrite the restored label.
     */
    var uploadComplete = false
    /**
     * One-based page number; after two load-more requests it is 3, and initData puts it back to 1.
     */
    var page = 1
    /**
     * Used both as the request size and to detect the last page: a page with fewer than 10 items
     * ends loading more.
     */
    val page_size = 10

    /**
     * The adapter is built before the observers are registered, because the observers write to
     * mAdapter and would drop results while it is still null; max 100 makes the progress a
     * percentage.
     */
    override fun initView() {
        super.initView()
        binding.uploadTv.max = 100
        binding.uploadTv.text = "+上传"
        initRecycleView()
        initOnClickListener()
        initObserver()
    }

    /**
     * Sends the system back key through backIv, so back first closes choice mode and only then
     * finishes.
     */
    override fun onBackPressed() {
        binding.backIv.performClick()
    }

    private fun initOnClickListener() {
        binding.uploadTv.setOnClickListener {
            hasPermissAvatar(this, "是否允许APP获取您的以下权限？\n" +
                    "• 读写媒体内容和文件：用于上传等") {
                openPictureChooser()
            }
        }
        // In choice mode this closes selection on the adapter and restores the back icon, the
        // upload button and the hidden bottom bar; outside it, the activity finishes.
        binding.backIv.setOnClickListener {
            if(choiceStatus){
                mAdapter?.closeChoiceStatus()
                choiceStatus = false
                binding.backIv.setImageResource(R.mipmap.icon_back)
                binding.uploadTv.visibility = View.VISIBLE
                binding.bottomLl.visibility = View.GONE
            }else{
                finish()
            }
        }
        binding.downloadLl.setOnClickListener {
            // Collects the url of every selected picture across all groups; selected pictures with
            // a null url are skipped.
            val downloadFiles = ArrayList<String>()
            this.mAdapter?.data?.forEach {
                it.list?.forEach {
                    if (it.selected) {
                        it.url?.let { p0 -> downloadFiles.add(p0) }
                    }
                }
            }
            // With nothing selected only a toast is shown, and no storage permission is requested.
            if(downloadFiles.size <= 0){
                ToastUtils.showShort("至少选择一项")
            }else{
                LogUtils.i("downloadFiles: " + Gson().toJson(downloadFiles))
                PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE").callback { isAllGranted, granted, deniedForever, denied ->
                    if(isAllGranted){
                        ToastUtils.showShort("下载中")
                        // Leaves choice mode before the queue starts, through the same listener as
                        // the back button.
                        binding.backIv.performClick()
                        // Files go to CAMERA_ALBUM_DIR, setPassIfAlreadyCompleted(false) downloads
                        // files again even if they finished before, and progress callbacks come at
                        // most every 150 ms.
                        val builder = DownloadContext.QueueSet().setParentPath(CAMERA_ALBUM_DIR).setPassIfAlreadyCompleted(false).setMinIntervalMillisCallbackProcess(150).commit()
                        // Each url becomes one task in the queue.
                        downloadFiles.forEach { builder.bind(it) }
                        // Both end callbacks are empty, so the "下载中" toast is the only feedback
                        // the user gets.
                        builder.setListener(object : DownloadContextListener {
                            override fun taskEnd(
                                context: DownloadContext,
                                task: DownloadTask,
                                cause: EndCause,
                                realCause: Exception?,
                                remainCount: Int
                            ) {
                            }

                            override fun queueEnd(context: DownloadContext) {
                            }
                        })
                        // The second argument false runs the tasks in parallel rather than one
                        // after another.
                        builder.build().start(null, false)
                    }
                }.request()
            }
        }
        binding.deleteLl.setOnClickListener {
            // Only pictures with a non-zero photo_id are counted, so selected pictures without an
            // id don't meet the at-least-one check.
            val delete_photo_ids = ArrayList<Int>()
            this.mAdapter?.data?.forEach {
                it.list?.forEach {
                    if (it.selected) {
                        if(it.photo_id != 0){
                            delete_photo_ids.add(it.photo_id)
                        }
                    }
                }
            }
            if(delete_photo_ids.size <= 0){
                ToastUtils.showShort("至少选择一项")
            }else{
                val dialog = CommonSimpleDialog(this).apply {
                    // The confirmation text includes the number of ids, for example 3 selected
                    // pictures give "这3项".
                    setMsgText(null, "是否确认删除这${delete_photo_ids.size}项内容", "取消", "删除")
                    setOnItemClickListener(object : CommonSimpleDialog.OnItemClickListener {
                        override fun onYes() {
                            // Only the confirm button leaves choice mode and sends the delete; the
                            // list is reloaded by the user_photo_delete observer.
                            binding.backIv.performClick()
                            LogUtils.i("deleteFiles: " + Gson().toJson(delete_photo_ids))
                            viewModel.user_photo_delete(UserPhotoDeleteParams(delete_photo_ids))
                        }

                        override fun onNo() {}
                    })
                }
                XPopup.Builder(this).asCustom(dialog).show()
            }
        }
    }

    /**
     * Handles only a successful result for SELECT_PICTURE; a cancelled chooser changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_PICTURE) {
                val selectPictures = ArrayList<String>()
                // A single pick arrives in data.data and a multiple pick in clipData; data.data
                // wins when both are set. Each URI is turned into a file path with UriUtils.
                if(data?.data != null){
                    selectPictures.add(UriUtils.uri2File(data.data!!).absolutePath)
                }else if(data?.clipData != null){
                    data.clipData?.also {
                        for (index in 0 until it.itemCount) {
                            selectPictures.add(UriUtils.uri2File(it.getItemAt(index).uri).absolutePath)
                        }
                    }
                }
                LogUtil.logI("上传 用户选择的图片 选择的图片:" + Gson().toJson(selectPictures))

                // Pictures are compressed before upload, and the compressed paths come back in
                // onResult.
                LuBanUtils.compressPicture(this, selectPictures, object : LuBanUtils.LuBanCompressListener {
                    override fun onResult(pictureList: MutableList<String>) {
                        // An empty result uploads nothing and leaves the button label unchanged.
                        if(pictureList.isNotEmpty()){
                            uploadComplete = false
                            viewModel.uploadFileHasProgress(pictureList, 8,
                                object :BaseViewModel.OnUploadBigFileListener{

                                    override fun onResponseResult(it: Resource<MutableList<UploadImage>>?) {
                                        super.onResponseResult(it)
                                        LogUtils.i("上传 -> onResponseResult :" + Gson().toJson(it))
                                        when (it?.status) {
                                            // Each returned save_name becomes a Picture with size
                                            // 0 under source_type 2, and the whole list is
                                            // registered through user_photo_add.
                                            Resource.Status.SUCCESS -> {
                                                //提交到服务器
                                                val uploadParams = UploadPictureParams()
                                                uploadParams.source_type = 2
                                                val list = ArrayList<UploadPictureParams.Picture>()
                                                it.data.forEach { uploadImage ->
                                                    val picture = UploadPictureParams.Picture()
                                                    picture.url = uploadImage.save_name
                                                    picture.size = 0
                                                    list.add(picture)
                                                    uploadParams.url_params = list
                                                }
                                                viewModel.user_photo_add(uploadParams)
                                            }
                                            Resource.Status.ERROR -> {
                                                // The label is reset through runOnUiThread, which
                                                // posts the change to the main thread.
                                                ToastUtils.showLong(it.message)
                                                runOnUiThread {
                                                    binding.uploadTv.text = "+上传"
                                                }
                                            }
                                            else -> {}
                                        }
                                    }

                                    override fun onResult(serverPath: String?) {
                                        LogUtils.i("上传 -> onResult :" + serverPath)
                                    }

                                    override fun onError(error: String?) {
                                        LogUtils.i("上传 -> onError :" + error)
                                    }

                                    // The percentage is uploadSize/totalSize*100 truncated, for
                                    // example 512 of 2048 bytes gives 25 and the label "上传中 25%".
                                    override fun onProgress(uploadSize: Long?, totalSize: Long?) {
                                        LogUtils.i("上传 -> onProgress :  uploadSize:${uploadSize.toString()}   totalSize:${totalSize.toString()}     百分比:${(uploadSize!!.toFloat() / totalSize!!.toFloat() * 100).toInt()}")
                                        // 刷新UI
                                        runOnUiThread {
                                            val progress:Int = (uploadSize.toFloat() / totalSize.toFloat() * 100).toInt()
                                            if(!uploadComplete){
                                                // Reaching 100 clears the bar, restores "+上传" and
                                                // sets uploadComplete, so progress callbacks after
                                                // that are ignored.
                                                if(progress>=100){
                                                    uploadComplete = true
                                                    binding.uploadTv.progress = 0
                                                    binding.uploadTv.text = "+上传"
                                                }else{
                                                    binding.uploadTv.progress = progress
                                                    binding.uploadTv.text = "上传中 ${progress}%"
                                                }
                                            }
                                        }
                                    }
                                }
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * Asks for openable images with multiple selection allowed, wrapped in a chooser titled
     * "选择照片"; the result comes back to onActivityResult with SELECT_PICTURE.
     */
    fun openPictureChooser() {
        val getAlbum = Intent(Intent.ACTION_GET_CONTENT)
        getAlbum.addCategory(Intent.CATEGORY_OPENABLE)
        getAlbum.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        getAlbum.type = "image/*"
        val chooser = Intent(Intent.ACTION_CHOOSER)
        chooser.putExtra(Intent.EXTRA_INTENT, getAlbum)
        chooser.putExtra(Intent.EXTRA_TITLE, "选择照片")
        startActivityForResult(Intent.createChooser(chooser, "选择照片"), SELECT_PICTURE)
    }

    private fun initObserver() {
        // Only code 1 counts as success: it shows a toast and reloads from page 1. Other codes are
        // ignored without a message.
        viewModel.user_photo_add.observe(this) {
            if(it.code == 1){
                ToastUtils.showShort("上传成功")
                initData()
            }
        }
        viewModel.user_photo_delete.observe(this) {
            if(it.code == 1){
                ToastUtils.showShort("删除成功")
                initData()
            }
        }
        viewModel.user_photo_get.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Headers are removed first so an empty-state header from an earlier empty
                    // load doesn't stay above new data.
                    mAdapter?.removeAllHeaderView()

                    if (isLoadMore) {//加载更多
                        // A null or empty page, or a short one, ends loading more; a full page of
                        // 10 items allows another request.
                        if (it.data.list.isNullOrEmpty()) {// 无更多数据
                            isLoadMore = false
                            mAdapter?.loadMoreEnd()
                        } else {
                            mAdapter?.addData(it.data.list!!)
                            if (it.data.list!!.size < page_size) {// 无更多数据
                                isLoadMore = false
                                mAdapter?.loadMoreEnd()
                            } else {
                                mAdapter?.loadMoreComplete()
                            }
                        }
                    } else {//首次加载
                        // A first page replaces all data; when it is empty, the empty-album layout
                        // is added as a header instead of rows.
                        mAdapter?.setNewData(it.data.list)
                        if (it.data.list.isNullOrEmpty()) {
                            // 空状态
                            mAdapter?.addHeaderView(
                                LayoutInflater.from(this).inflate(
                                    R.layout.view_status_empty_album,
                                    null,
                                    false
                                )
                            )
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    if (isLoadMore) {//加载更多失败
                        // Rolls back the increment from onLoadMoreRequested, so a retry asks for
                        // the same page: a failed page 3 sets page to 2 and the next request asks
                        // for 3 again.
                        page--
                        mAdapter?.loadMoreFail()
                    }
                    ToastUtils.showShort(it.message)
                }
                else -> {}
            }
        }
    }

    private fun initRecycleView() {
        // Starts with no data; rows arrive through the user_photo_get observer.
        mAdapter = MyAlbumAdapter(null)
        binding.rv.adapter = mAdapter
        mAdapter?.setLoadMoreView(CommonLoadMoreView())
        // Each load-more request marks isLoadMore before incrementing page, so the observer knows
        // the response is to be appended.
        mAdapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                isLoadMore = true
                page++
                viewModel.user_photo_get(page, page_size)
            }
        }, binding.rv)

        // Entering choice mode hides upload, shows the bottom action bar and posts
        // UpdateSelectPicture so the selected-count label is refreshed.
        mAdapter?.onChoiceStatusListener = object : MyAlbumAdapter.OnChoiceStatusListener{
            override fun onChoiceStatus(choiceStatus: Boolean) {
                this@MyAlbumActivity.choiceStatus = choiceStatus
                if(choiceStatus){
                    binding.uploadTv.visibility = View.GONE
                    binding.bottomLl.visibility = View.VISIBLE
                    binding.backIv.setImageResource(R.mipmap.ic_my_album_reset_close)
                    EventBus.getDefault().post(UpdateSelectPicture())
                }else{
                    binding.uploadTv.visibility = View.VISIBLE
                    binding.bottomLl.visibility = View.GONE
                    binding.backIv.setImageResource(R.mipmap.icon_back)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    @SuppressLint("SetTextI18n")
    fun onEventMainThread(updateSelectPicture: UpdateSelectPicture) {
        // Counts selected pictures across all groups, for example 2 in one group and 1 in another
        // give "已选择3项".
        var selectedSize = 0
        this.mAdapter?.data?.forEach {
            it.list?.forEach {
                if (it.selected) {
                    selectedSize++
                }
            }
        }
        binding.selectedSizeTv.text = "已选择${selectedSize}项"
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(refreshAlbumEvent: RefreshAlbumEvent) {
        this.initData()
    }

    /**
     * Resets paging so the response replaces the list; the add and delete observers call this
     * after a success.
     */
    override fun initData() {
        super.initData()
        isLoadMore = false
        page = 1
        viewModel.user_photo_get(page, page_size)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getBinding(): ActivityMyAlbumBinding {
        return ActivityMyAlbumBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        // The view model is built through UserFactory, scoped to this activity.
        val viewModel = ViewModelProvider(this, UserFactory.get(mContext)).get(
            UserViewModel::class.java
        )
        return viewModel
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun isDarkFont(): Boolean {
        return true
    }

    companion object {
        /**
         * Request code passed to startActivityForResult and matched in onActivityResult.
         */
        const val SELECT_PICTURE = 1
    }
}
