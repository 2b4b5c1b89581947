/*
 * Provides a screen for writing or editing an association news item with a title, body text and up
 * to nine images, then submitting it through TourGuideViewModel. Images live in a NoteImageAdapter
 * list whose trailing entry with id 0 is an "add" tile. On publish, locally picked files are
 * uploaded first, and the returned URLs replace their local paths. The finished item is sent with
 * editAssociationNewsPublish. The outcome arrives through the applyResults observer, which closes
 * the loading dialog and, on success, posts an event and finishes the screen.
 */
package com.calberel.smy_guide.ui

import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureParameterStyle
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.common.ShoppingCourseItem
import com.calberel.smy_basemodule.common.dto.UploadImage
import com.calberel.smy_basemodule.common.dto.UploadResource
import com.calberel.smy_basemodule.entity.AncientBuildWikiInfo
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_basemodule.widght.adapter.NoteImageAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_comlibrary.json.GsonUtil
import com.calberel.smy_guide.R
import com.calberel.smy_guide.databinding.ActivityTourGuideAssociationNewsPublishBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.gone
import com.bratetra.ex.hasPermissDownloadShare
import com.bratetra.ex.showToast
import com.bratetra.ex.visiable
import org.greenrobot.eventbus.EventBus

@Route(path = "/guide/path/TourGuideAssociationNewsPublishActivity")
class TourGuideAssociationNewsPublishActivity :
    BaseActivityEx<ActivityTourGuideAssociationNewsPublishBinding, TourGuideViewModel>() {

    /**
     * Read lazily from the launching intent. The two ids fall back to 0 when absent, and mEditData
     * stays null for a fresh post, which skips the prefill in initView.
     */
    private val associationId: Int by lazy { intent.getIntExtra("smy_ass_id", 0) }
    private val mId: Int by lazy { intent.getIntExtra("smy_id", 0) }
    private val mEditData: String? by lazy {
        intent.getStringExtra("smy_data")
    }

    /**
     * Item clicks either open the picker (on the id-0 tile) or preview the real images; child
     * clicks on iv_delete remove an image.
     */
    private val mAdapter: NoteImageAdapter by lazy {
        NoteImageAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                // an item with id 0 is the "add image" placeholder
                if ((this@apply.data[position] as LocalMedia).id == 0L) {
                    hasPermissDownloadShare("是否允许APP获取您的以下权限？\n• 相册：用于发布协会新闻等") {
                        val selectorStyle = PictureParameterStyle.ofDefaultStyle()
                            .apply {
                                isOpenCheckNumStyle = true
                                pictureCheckedStyle = R.drawable.picture_wechat_num_selector
                            }
                        PictureSelector.create(this@TourGuideAssociationNewsPublishActivity)
                            .setPictureStyle(selectorStyle)
                            .isNotPreviewDownload(false)
                            .maxSelectNum(10 - adapter.data.size)
                            .loadImageEngine(SmyGlideEngine.createGlideEngine())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: MutableList<LocalMedia>?) {
                                    Log.i("TAG", GsonUtil.toJson(result))
                                    if (result != null) {

                                        // Drops the trailing "add" tile, then puts the existing
                                        // images ahead of the new picks, so the old order is kept
                                        // and the new images follow it.
                                        this@apply.data.removeAt(this@apply.data.size - 1)
                                        result.addAll(0, this@apply.data)
                                        // The "add" tile is re-appended only while fewer than 9
                                        // images exist, so a full list of 9 shows no tile.
                                        if (result.size < 9) {
                                            result.add(LocalMedia())
                                        }
                                        this@apply.setNewData(result)
                                        checkCanPublish()
                                    }
                                }

                                override fun onCancel() {}
                            })
                    }
                } else {
                    PictureSelector.create(this@TourGuideAssociationNewsPublishActivity)
                        .setPictureStyle(PictureParameterStyle.ofDefaultStyle().apply {
                            pictureExternalPreviewGonePreviewDelete = false
                        })
                        .isNotPreviewDownload(false)
                        .loadImageEngine(SmyGlideEngine.createGlideEngine())
                        .openExternalPreview(
                            position,
                            this@apply.data.filter { (it as LocalMedia).id != 0L }.toMutableList()
                        )
                }
            }

            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_delete) {
                    adapter.data.removeAt(position)
                    // re-add the placeholder if the last item is a real image
                    if ((adapter.data[adapter.data.size - 1] as LocalMedia).id != 0L) {
                        adapter.data.add(LocalMedia())
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
    /**
     * Declared but not read anywhere in this class.
     */
    private val applyLists = ArrayList<ShoppingCourseItem>()
    override fun getBinding(): ActivityTourGuideAssociationNewsPublishBinding {
        return ActivityTourGuideAssociationNewsPublishBinding.inflate(layoutInflater)
    }

    /**
     * Only title and content decide whether publishing is allowed, so a post with no images can
     * still be published. A blank value (spaces only) counts as empty.
     */
    fun checkCanPublish() {
        if (binding.etTitle.text.isNullOrBlank() || binding.etContent.text.isNullOrBlank()) {
            binding.btnPublish.setBackgroundResource(R.drawable.shape_corner22_800ad388)
            binding.btnPublish.isEnabled = false
        } else {
            binding.btnPublish.setBackgroundResource(R.drawable.shape_corner22_0ad388)
            binding.btnPublish.isEnabled = true
        }
    }

    override fun getViewModel(): TourGuideViewModel {
        return ViewModelProvider(this, TourGuideFactory.get(this)).get(TourGuideViewModel::class.java)
    }

    override fun initParam() {
        super.initParam()

    }

    override fun initView() {
        super.initView()
        mToolBarTitle.text = "发布协会新闻"

        binding.btnPublish.setOnClickListener {
            LoadingDialog.DShow(this)
            // Passes only real images, never the id-0 tile. The loading dialog shown here is
            // dismissed by the upload error paths or by the applyResults observer.
            uploadImages(mAdapter.data.filter { (it as LocalMedia).id != 0L }.toMutableList())
        }
        initObverse()
        initContent()

        Log.i("mEditData", "mEditData=$mEditData")
        // Editing prefills the form from the JSON extra. Body text is stored as HTML, so it is
        // rendered with Html.fromHtml.
        mEditData?.let {
            val result =
                GsonUtils.fromJson<AncientBuildWikiInfo>(it, object : TypeToken<AncientBuildWikiInfo>() {}.type
                )
            binding.etTitle.setText(result.title)
            binding.etContent.setText(Html.fromHtml(result.source_content))

            Log.i("mEditData", "result.img_arr=${result.img_arr}")
            val list = ArrayList<LocalMedia>()
            result.img_arr?.forEach {
                list.add(LocalMedia().apply {
                    path = it.url
                    // A non-zero id keeps these entries from being taken for the "add" tile. They
                    // get no realPath, so uploadImages submits their URL paths without uploading
                    // them again.
                    id = 1
                })
            }
            // Inserting at index 0 puts the existing images in front of whatever the adapter
            // already holds.
            mAdapter.addData(0, list)
            checkCanPublish()
        }
    }

    /**
     * Images with a non-blank realPath are uploaded. All others are submitted with their current
     * path unchanged.
     */
    private fun uploadImages(images: MutableList<LocalMedia>) {
        if (images.size == 0) {
            onSubmit(ArrayList())
            return
        }
        // This is a new list, but it holds the same LocalMedia objects, so the path rewrites below
        // also change the items shown in the adapter.
        val submitImageList = images.toMutableList()
        val uploadImageList = ArrayList<LocalMedia>()
        images.forEach {
            if (it.realPath != null && !it.realPath.isBlank()) {
                uploadImageList.add(it)
            }
        }

        if (uploadImageList.isNotEmpty()) {
            // The extension comes from the first upload only and is sent for the whole batch. For
            // example, "/sdcard/a.jpg" gives "jpg".
            val extension = uploadImageList[0].realPath.substring(uploadImageList[0].realPath.lastIndexOf(".") + 1)
            viewModel.uploadBigFile(uploadImageList.map { it.realPath }, 0, extension,
                object : BaseViewModel.OnUploadBigFileListener {
                    override fun onResponseResult(result: Resource<MutableList<UploadImage>>?) {}
                    override fun onResult(result: String?) {
                        try {
                            val uploadImagesData = Gson().fromJson(result, UploadResource::class.java)
                            if (null != uploadImagesData.result && uploadImagesData.result.size > 0) {
                                uploadImagesData.result.forEach {
                                    for (i in 0 until submitImageList.size) {
                                        if (!submitImageList[i].path.startsWith("http")) {
                                            submitImageList[i].path = it.url
                                            break
                                        }
                                    }
                                }
                                onSubmit(submitImageList)
                            } else {
                                // An empty or missing result list counts as a failed upload, and
                                // nothing is submitted.
                                ToastUtils.showLong("图片上传失败")
                                LoadingDialog.DDismiss()
                            }
                        } catch (e: Exception) {
                            ToastUtils.showLong("图片上传失败：" + e.message)
                            LoadingDialog.DDismiss()
                        }
                    }

                    override fun onError(error: String?) {
                        // Error feedback is posted to the main thread before touching the toast
                        // and the dialog.
                        runOnUiThread {
                            ToastUtils.showLong("图片上传失败：$error")
                            LoadingDialog.DDismiss()
                        }
                    }

                    override fun onProgress(currentSize: Long, totalSize: Long) {}
                })
        } else {
            onSubmit(submitImageList)
        }
    }

    /**
     * Submits image paths in list order, along with the current field text. The item is always
     * marked is_public = 1, and mId is taken from the intent as it stands. The reply arrives
     * through applyResults, handled in initObverse.
     */
    private fun onSubmit(images: MutableList<LocalMedia>) {
        val mImages = ArrayList<String?>()
        images.forEach { mImages.add(it.path) }
        val params = TourCommunityBean.TourCommunityData().apply {
            this.title = binding.etTitle.text.toString()
            this.content = binding.etContent.text.toString()
            this.imgs = mImages
            this.associate_id = this@TourGuideAssociationNewsPublishActivity.associationId
            this.id = mId
            this.is_public = 1
        }
        viewModel.editAssociationNewsPublish(params)
    }

    private fun initContent() {
        binding.recyclerView.adapter = mAdapter

        // The remaining-length counter and the clear button appear only while the title has focus.
        binding.etTitle.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.tvTitleLength.visiable()
                // Shows how many of 20 characters are left. A 5-character title shows "15", and a
                // title longer than 20 shows a negative number.
                binding.tvTitleLength.text = "${20 - binding.etTitle.text.length}"
                binding.ivClearText.visiable()
            } else {
                binding.tvTitleLength.gone()
                binding.ivClearText.gone()
            }
        }

        binding.ivClearText.setOnClickListener {
            binding.etTitle.setText("")
        }

        // Re-checks the publish button on every content edit, so it enables as soon as both fields
        // hold non-blank text.
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                checkCanPublish()
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The counter updates on every edit even while it is hidden, so it is correct
                // whenever focus returns.
                binding.tvTitleLength.text = "${20 - binding.etTitle.text.length}"
                checkCanPublish()
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
    }

    /**
     * Only SUCCESS and ERROR are handled. Any other status leaves the loading dialog up. A null
     * emission is ignored.
     */
    private fun initObverse() {
        viewModel.applyResults.observe(this) {
            if (it == null) return@observe
            Log.i("EditMember", "it.code=${it.code}")
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    showToast("发布成功")
                    // Posts event code 50017 so that other listeners on the default EventBus can
                    // react before this screen closes.
                    EventBus.getDefault().post(MessageEvent(50017))
                    finish()
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    // A null error message produces an empty toast rather than a crash.
                    showToast(it.message ?: "")
                }
                else -> {
                }
            }
        }
    }

    override fun enableFixAndroidBug5497(): Boolean {
        return false
    }

    override fun initVariableId(): Int {
        return 0
    }
}
