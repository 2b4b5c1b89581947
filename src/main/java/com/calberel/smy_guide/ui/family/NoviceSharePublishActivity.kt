/*
 * Publishes a new-member share post made of a title, a body and, depending on the integer type
 * extra, a set of images, one video or no media at all. The adapter's data list holds the
 * selection state: real picks have a nonzero id, and the code treats an id of 0 as the add tile
 * that opens the picker. Pressing publish shows a loading dialog and starts a chain. Images are
 * uploaded in one call and then submitted. A video first has its first frame saved and uploaded as
 * a cover, then the video file itself is uploaded, and then the post is submitted. onSubmit hands
 * a NoviceShareData to the view model, and initObverse reacts to its applyResults outcome, while
 * checkCanPublish gates both publish buttons on the text fields.
 */
package com.calberel.smy_guide.ui.family

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureParameterStyle
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.common.dto.UploadImage
import com.calberel.smy_basemodule.common.dto.UploadResource
import com.calberel.smy_basemodule.utils.BitmapUtils
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_basemodule.widght.adapter.NoteImageAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_comlibrary.json.GsonUtil
import com.calberel.smy_guide.bean.NoviceShareData
import com.calberel.smy_guide.databinding.ActivityTourGuideAssociationNewsPublishBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.showToast
import com.bratetra.ex.toJson
import com.bratetra.ex.visiable
import org.greenrobot.eventbus.EventBus

/**
 * Opened through ARouter by this path; callers supply smy_type and, depending on the type, either
 * a photos list or a path and smy_id as intent extras.
 */
@Route(path = "/guide/path/NoviceSharePublishActivity")
class NoviceSharePublishActivity :
        BaseActivityEx<ActivityTourGuideAssociationNewsPublishBinding, TourGuideViewModel>() {

    /**
     * Read once from the smy_type extra, defaulting to 1. The branches below treat 1 as images, 2
     * as a single video and 3 as text only, with the media list hidden for 3.
     */
    private val mType: Int by lazy {
        intent.getIntExtra("smy_type", 1)
    }
    /**
     * Built lazily on first access from initContent. Item clicks either open a picker or a
     * preview, and the delete child click edits the list; every change ends with the add tile last
     * or absent.
     */
    private val mAdapter: NoteImageAdapter by lazy {
        NoteImageAdapter().apply {
            setOnItemClickListener { adapter2, view, i ->
                val targetMedia = data[i] as LocalMedia
                
                // Tapping the add tile opens a picker; tapping a real item previews images or
                // re-picks the video.
                if (targetMedia.id == 0L) {
                    // Video mode allows one clip of at most 300 seconds, and camera recording is
                    // limited to 299 seconds.
                    if (mType == 2) {
                        PictureSelector.create(this@NoviceSharePublishActivity)
                                .openGallery(PictureMimeType.ofVideo())
                                .setPictureStyle(null)
                                .isNotPreviewDownload(false)
                                .maxSelectNum(1)
                                .videoMaxSecond(300)
                                .recordVideoSecond(299)
                                .setVideoTip("您可以发布5分钟以内的视频")
                                .loadImageEngine(SmyGlideEngine.createGlideEngine())
                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                    override fun onCancel() {

                                    }

                                    // Replaces the whole list with the picked video and adds no
                                    // add tile. It clears videoPic so that the next publish builds
                                    // a cover from the new file instead of reusing an old URL.
                                    override fun onResult(result: MutableList<LocalMedia>?) {
                                        if (result != null) {
                                            videoPic = null
                                            setNewData(result)
                                            checkCanPublish()
                                        }
                                    }
                                })
                    } else {
                        // Numbered check marks, so the picker shows the order of selection.
                        val selectorStyle = PictureParameterStyle.ofDefaultStyle()
                        selectorStyle.isOpenCheckNumStyle = true
                        selectorStyle.pictureCheckedStyle =
                                com.calberel.smy_guide.R.drawable.picture_wechat_num_selector

                        PictureSelector.create(this@NoviceSharePublishActivity)
                                .setPictureStyle(selectorStyle)
                                .isNotPreviewDownload(false)
                                .maxSelectNum(10 - adapter2.data.size)//图片最多选择数量
                                .loadImageEngine(SmyGlideEngine.createGlideEngine())
                                .forResult(object : OnResultCallbackListener<LocalMedia> {

                                    override fun onCancel() {

                                    }

                                    // The add tile is always the last entry here, so removing the
                                    // last item drops only the tile. Existing items go in front of
                                    // the new picks to keep their order, and a tile is re-added
                                    // only while fewer than 9 items remain; for example, 4 old
                                    // items plus 5 new ones make 9, so no tile is added.
                                    override fun onResult(pickedMedia: MutableList<LocalMedia>?) {
                                        Log.i("TAG", GsonUtil.toJson(pickedMedia))
                                        if (pickedMedia != null) {
                                            data.removeAt(data.size - 1)
                                            pickedMedia.addAll(0, data)
                                            if (pickedMedia.size < 9) {
                                                pickedMedia.add(LocalMedia())
                                            }
                                            setNewData(pickedMedia)
                                            checkCanPublish()
                                        }

                                    }
                                })
                    }
                } else {

                    // Tapping the current video reopens the same single-video picker, so the clip
                    // is replaced rather than previewed.
                    if (mType == 2) {
                        PictureSelector.create(this@NoviceSharePublishActivity)
                                .openGallery(PictureMimeType.ofVideo())
                                .setPictureStyle(null)
                                .isNotPreviewDownload(false)
                                .maxSelectNum(1)
                                .videoMaxSecond(300)
                                .recordVideoSecond(299)
                                .setVideoTip("您可以发布5分钟以内的视频")
                                .loadImageEngine(SmyGlideEngine.createGlideEngine())
                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                    override fun onCancel() {

                                    }

                                    override fun onResult(result: MutableList<LocalMedia>?) {
                                        if (result != null) {
                                            videoPic = null
                                            setNewData(result)
                                            checkCanPublish()
                                        }
                                    }
                                })
                    } else {
                        // Preview shows only real images. Index i still lines up after the add
                        // tile is filtered out, because the tile is always last.
                        val selectorStyle = PictureParameterStyle.ofDefaultStyle()
                        selectorStyle.pictureExternalPreviewGonePreviewDelete = false
                        PictureSelector.create(this@NoviceSharePublishActivity)
                                .setPictureStyle(selectorStyle)
                                .isNotPreviewDownload(false)
                                .loadImageEngine(SmyGlideEngine.createGlideEngine())
                                .openExternalPreview(i, data.filter {
                                    it.id != 0L
                                })
                    }


                }
            }
            // Handles taps on an item's delete icon only; other child views are ignored.
            setOnItemChildClickListener { adapter, view, i ->
                if (view.id == com.calberel.smy_guide.R.id.iv_delete) {
                    // Clears both uploaded video URLs and leaves a single add tile, so a later
                    // publish without a new pick submits no video.
                    if (mType == 2) {
                        videoPath = null
                        videoPic = null
                        val photos: MutableList<LocalMedia> = mutableListOf()
                        photos.add(LocalMedia())
                        adapter.setNewData(photos)
                    } else {
                        // After removing the tapped image, a tile is added back only if the new
                        // last entry is a real item. This happens when the list was full at 9 with
                        // no tile.
                        adapter?.data?.removeAt(i)
                        if ((adapter.data[adapter.data.size - 1] as LocalMedia).id != 0L) //最后一个不是添加按钮
                            adapter.data?.add(LocalMedia())
                        adapter.notifyDataSetChanged()
                    }

                }
            }

        }
    }

    override fun getBinding(): ActivityTourGuideAssociationNewsPublishBinding =
            ActivityTourGuideAssociationNewsPublishBinding.inflate(layoutInflater)

    /**
     * Called from both text watchers and after each picker result. Media is not checked, so a post
     * of any type can be published with only a title and content.
     */
    fun checkCanPublish() {
        if (binding.etTitle.text.isNullOrBlank() ||
                binding.etContent.text.isNullOrBlank()) {
            binding.btnPublish.setBackgroundResource(com.calberel.smy_guide.R.drawable.shape_corner22_800ad388)
            binding.btnPublish.isEnabled = false
            tvRight.setBackgroundResource(com.calberel.smy_guide.R.drawable.shape_corner22_800ad388)
            tvRight.isEnabled = false
        } else {
            binding.btnPublish.setBackgroundResource(com.calberel.smy_guide.R.drawable.shape_corner22_0ad388)
            binding.btnPublish.isEnabled = true
            tvRight.setBackgroundResource(com.calberel.smy_guide.R.drawable.shape_corner22_0ad388)
            tvRight.isEnabled = true
        }
    }

    /**
     * ViewModelProvider returns the same instance for this owner, so each getViewModel() call
     * below reaches the view model whose applyResults is observed.
     */
    override fun getViewModel(): TourGuideViewModel =
            ViewModelProvider(this, TourGuideFactory.get(this)).get(TourGuideViewModel::class.java)

    override fun initParam() {
        super.initParam()
    }

    override fun initView() {
        super.initView()

        // The toolbar action is styled as a rounded button and stays disabled until
        // checkCanPublish enables it.
        tvRight.visiable()
        tvRight.text = "发布"
        tvRight.setTextColor(Color.WHITE)
        tvRight.gravity = Gravity.CENTER_VERTICAL
        tvRight.setPadding(15f.dp(), 0, 15f.dp(), 0)
        tvRight.setBackgroundResource(com.calberel.smy_guide.R.drawable.shape_corner22_800ad388)
        tvRight.isEnabled = false
        // The cast requires tvRight's parent to use LinearLayout params; the height is fixed at
        // 30dp and the button is centered vertically.
        val params = tvRight.layoutParams as LinearLayout.LayoutParams
        params.gravity = Gravity.CENTER_VERTICAL
        params.height = 30f.dp()
        tvRight.layoutParams = params


        mToolBarTitle.text = "新人分享"
        binding.etTitle.hint = "请输入标题"
        binding.etContent.hint = "请输入内容"
        binding.recyclerView.visiable()

        if (mType == 3)
            binding.recyclerView.gone()

        // The toolbar action forwards to the bottom button, so both run the same publish path.
        tvRight.setOnClickListener {
            binding.btnPublish.performClick()
        }
        binding.btnPublish.setOnClickListener {
            // The dialog opened here is dismissed by each failure branch of the upload callbacks,
            // or by the observer once submission finishes.
            LoadingDialog.DShow(this)
            when (mType) {
                1 -> {
                    // Drops the add tile so only real picks are uploaded.
                    val photos = mAdapter.data?.filter { it.id != 0L }?.toMutableList()
                    if (photos != null && photos.isNotEmpty()) {
                        uploadImages(photos)
                    } else {
                        onSubmit(ArrayList())
                    }
                }
                2 -> {
                    val photos = mAdapter.data?.filter { it.id != 0L }?.toMutableList()
                    if (photos != null && photos.isNotEmpty()) {
                        // A null videoPic means no cover has been uploaded for the current video
                        // yet. Once it is set, a retry skips the cover and uploads only the video.
                        if (videoPic == null) {
                            // 取视频首帧作为封面，先上传封面再上传视频
                            val fitmapVideo = BitmapUtils.getFirstFrameOfVideo(photos[0].realPath)
                            // Saves to a fixed file name in the camera folder, so each publish
                            // overwrites the previous cover file.
                            BitmapUtils.saveBitmap(
                                fitmapVideo,
                                FileUtil.getCameraImageFolder() + "novice_video.jpg",
                                100
                            )
                            // Wraps the cover path in a LocalMedia so uploadVideoPic can take the
                            // same list shape as the other uploads.
                            val listPhoto = mutableListOf<LocalMedia>()
                            val photo = LocalMedia()
                            photo.realPath = FileUtil.getCameraImageFolder() + "novice_video.jpg"
                            listPhoto.add(photo)

                            uploadVideoPic(listPhoto)

                        } else {
                            uploadVideo()
                        }
                    } else {
                        // With no video picked, the post is submitted with whatever videoPath and
                        // videoPic currently hold; both are null after a delete.
                        onSubmit(ArrayList())
                    }

                }
                3 -> {
                    onSubmit(ArrayList())
                }
            }
        }

        initObverse()
        initContent()
    }

    /**
     * Last upload step of the video chain. The suffix is the text after the last dot, so
     * /a/clip.mp4 gives mp4, and a path with no dot yields the whole path because lastIndexOf
     * returns -1.
     */
    private fun uploadVideo() {
        val photos = mAdapter.data?.filter { it.id != 0L }?.toMutableList()
        if (photos != null && photos.isNotEmpty()) {
            val path: String = photos[0].realPath
            val suffix: String = path.substring(path.lastIndexOf(".") + 1)
            getViewModel()!!.uploadBigFile(
                    mutableListOf(path),
                    2,
                    suffix,
                    object : BaseViewModel.OnUploadBigFileListener {
                        // Parses the response as UploadResource and stores the first URL as
                        // videoPath before submitting. The empty list means a video post sends no
                        // img_arr entries.
                        override fun onResult(result: String?) {
                            try {
                                val resultBean =
                                        Gson().fromJson(result, UploadResource::class.java)
                                runOnUiThread {
                                    val resultResult = resultBean.result
                                    if (resultResult != null && resultResult.size > 0) {
                                        videoPath = resultBean.result[0].url

                                        onSubmit(ArrayList())
                                    } else {
                                        LoadingDialog.DDismiss()
                                        ToastUtils.showLong("视频上传失败")
                                    }
                                }
                            } catch (e: Exception) {
                                // This catch covers parse failures; exceptions thrown inside the
                                // runOnUiThread block are not caught here.
                                ToastUtils.showLong("视频上传失败：" + e.message)
                                LoadingDialog.DDismiss()
                                e.printStackTrace()
                            }
                        }

                        // The dialog is dismissed on the callback's thread, while the toast is
                        // posted to the UI thread.
                        override fun onError(result: String?) {
                            LoadingDialog.DDismiss()
                            runOnUiThread { ToastUtils.showLong("视频上传失败：" + result) }
                        }

                        override fun onProgress(
                            currentSize: Long?,
                            totalSize: Long?
                        ) {
                        }

                        override fun onResponseResult(resource: Resource<MutableList<UploadImage>>?) {
                        }

                    })
        }
    }

    /**
     * First upload step of the video chain. videoPic is set before uploadVideo runs, so onSubmit,
     * which is reached only after the video upload, always sees the cover URL.
     */
    private fun uploadVideoPic(photos: MutableList<LocalMedia>?) {
        if (photos != null && photos.isNotEmpty()) {
            val path: String = photos[0].realPath
            val suffix: String =
                    path.substring(path.lastIndexOf(".") + 1)
            getViewModel()!!.uploadBigFile(
                    photos.map { it.realPath },
                    0,
                    suffix,
                    object : BaseViewModel.OnUploadBigFileListener {
                        override fun onResult(result: String?) {
                            try {
                                val resultBean =
                                        Gson().fromJson(result, UploadResource::class.java)
                                runOnUiThread {

                                    val resultResult = resultBean.result
                                    if (resultResult != null && resultResult.size > 0) {
                                        // Only the first returned URL is kept, matching the single
                                        // cover file that was sent.
                                        videoPic = resultBean.result[0].url

                                        uploadVideo()


                                    } else {
                                        LoadingDialog.DDismiss()
                                        ToastUtils.showLong("视频封面上传失败")
                                    }
                                }

                            } catch (e: Exception) {
                                ToastUtils.showLong("视频封面上传失败：" + e.message)
                                LoadingDialog.DDismiss()
                                e.printStackTrace()
                            }
                        }

                        override fun onError(result: String?) {
                            LoadingDialog.DDismiss()
                            runOnUiThread { ToastUtils.showLong("视频封面上传失败：" + result) }
                        }

                        override fun onProgress(
                            currentSize: Long?,
                            totalSize: Long?
                        ) {
                        }

                        override fun onResponseResult(resource: Resource<MutableList<UploadImage>>?) {
                        }

                    })
        }
    }

    /**
     * Uploads all local images in one call, writes the returned URLs into the items' path fields
     * in order, then submits. An empty list goes straight to onSubmit.
     */
    private fun uploadImages(photos: MutableList<LocalMedia>) {
        if (photos.size == 0) {
            onSubmit(ArrayList())
        } else {
            // A new list, but it holds the adapter's own LocalMedia objects, so the path updates
            // below also change the items the adapter shows.
            val submitList = photos.toMutableList()
            // Items without a realPath are not uploaded, but they stay in submitList and are
            // submitted with their existing path.
            val upList = photos.filter { it.realPath != null && !it.realPath.isNullOrBlank() }
            if (upList.isNotEmpty()) {
                // One suffix, taken from the first file, is sent for the whole batch.
                val path: String = upList[0].realPath
                val suffix: String =
                        path.substring(path.lastIndexOf(".") + 1)
                getViewModel()!!.uploadBigFile(
                        upList.map { it.realPath },
                        0,
                        suffix,
                        object : BaseViewModel.OnUploadBigFileListener {
                            override fun onResult(result: String?) {
                                try {
                                    val resultBean =
                                            Gson().fromJson(result, UploadResource::class.java)
                                    val resultResult = resultBean.result
                                    if (resultResult != null && resultResult.size > 0) {
                                        // 依次替换尚未上传的本地路径为上传后的地址
                                        resultResult.forEach { it2 ->
                                            for (count in 0 until submitList.size) {
                                                // Each URL goes to the first entry whose path does
                                                // not yet start with http, so the mapping relies on
                                                // results arriving in upload order. For example,
                                                // paths [a.jpg, b.jpg] with URLs [u1, u2] become
                                                // [u1, u2].
                                                if (!submitList[count].path.startsWith("http")) {
                                                    submitList[count].path = it2.url
                                                    break
                                                }
                                            }
                                        }
                                        onSubmit(submitList)
                                    } else {
                                        LoadingDialog.DDismiss()
                                        ToastUtils.showLong("图片上传失败")
                                    }
                                } catch (e: Exception) {
                                    ToastUtils.showLong("图片上传失败：" + e.message)
                                    LoadingDialog.DDismiss()
                                }
                            }

                            override fun onError(result: String?) {
                                LoadingDialog.DDismiss()
                                runOnUiThread { ToastUtils.showLong("图片上传失败：" + result) }
                            }

                            override fun onProgress(
                                currentSize: Long?,
                                totalSize: Long?
                            ) {
                            }

                            override fun onResponseResult(resource: Resource<MutableList<UploadImage>>?) {
                            }

                        })
            } else {
                // Nothing had a usable realPath, so the items are submitted with their current
                // paths.
                onSubmit(submitList)
            }


        }
    }

    /**
     * Final step of every publish path. It reads the items' path fields, which hold uploaded URLs
     * for images, along with the current text and both video fields. The result comes back through
     * applyResults, not as a return value.
     */
    private fun onSubmit(photos: MutableList<LocalMedia>) {

        val photoList = photos.map { it.path }.toMutableList()
        val publishData = NoviceShareData()
        publishData.img_arr = photoList
        publishData.type = mType
        publishData.title = binding.etTitle.text.toString()
        publishData.content = binding.etContent.text.toString()
        publishData.video_pic = videoPic
        publishData.video_url = videoPath
        Log.i("onSubmit", "publishData=" + publishData.toJson())
        getViewModel()!!.add_new_guide_share(publishData)
    }

    /**
     * Set by the upload callbacks and cleared when a video is re-picked or deleted. onSubmit sends
     * both values whatever the type.
     */
    var videoPath: String? = null
    var videoPic: String? = null

    /**
     * Attaches the adapter, which also triggers its lazy setup, and seeds it from intent extras
     * for type 1 or 2; type 3 starts empty.
     */
    private fun initContent() {
        binding.recyclerView.adapter = mAdapter
        if (mType == 1) {
            val photos =
                    intent.getParcelableArrayListExtra<LocalMedia>("photos")
            if (photos != null) {
                // An add tile is appended only while fewer than 9 photos are passed in.
                if (photos.size < 9) photos.add(LocalMedia())
                mAdapter.setNewData(photos)
            }
        } else if (mType == 2) {
            val vPath = intent.getStringExtra("path")
            // The seeded video needs a nonzero smy_id to count as a real item. With the default 0,
            // it would be treated as the add tile and filtered out on publish.
            val vId = intent.getLongExtra("smy_id", 0L)
            Log.i("initContent", "vPath=" + vPath)
            if (vPath != null) {

                val photos = mutableListOf<LocalMedia>()
                val photo = LocalMedia()
                photo.path = vPath
                photo.realPath = vPath
                photo.id = vId
                photos.add(photo)
                mAdapter.setNewData(photos)
            }
        }
        // While the title has focus, it shows the characters left out of 20 and a clear icon. For
        // example, 7 typed characters shows 13.
        binding.etTitle.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.tvTitleLength.visiable()
                binding.tvTitleLength.text = (20 - binding.etTitle.text.length).toString()
                binding.ivClearText.visiable()
            } else {
                binding.tvTitleLength.gone()
                binding.ivClearText.gone()
            }
        }
        binding.ivClearText.setOnClickListener {
            // setText fires the title watcher, so the remaining count and the button state update
            // too.
            binding.etTitle.setText("")
        }
        // Re-evaluates the publish buttons on every edit of the body.
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                checkCanPublish()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Keeps the remaining-count label in step with typing, using the same 20 - length
                // rule as the focus handler.
                binding.tvTitleLength.text = (20 - binding.etTitle.text.length).toString()
                checkCanPublish()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

    }

    /**
     * Must be registered before any submission, which is why initView calls it before the user can
     * publish.
     */
    private fun initObverse() {
        getViewModel()!!.applyResults.observe(this, Observer {
            if (it == null) return@Observer
            Log.i("EditMember", "it.code=" + it.code)
            when (it.status) {
                // On success, closes the dialog, posts MessageEvent(50017) on the default EventBus
                // for any subscribers, and closes this screen.
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    showToast(this, "提交成功，请耐心等待审核。")
                    EventBus.getDefault().post(MessageEvent(50017))
                    finish()


                }
                // On error, shows the server message or an empty toast when it is null, and stays
                // on the screen so the user can retry. Other statuses are ignored.
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    showToast(this, it.message ?: "")
                }
                else -> {
                }
            }
        })
    }

    override fun initVariableId(): Int =  0

    override fun enableFixAndroidBug5497(): Boolean = false
}
