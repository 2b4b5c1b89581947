/*
 * Form for a video note that covers both new notes and edits, built on the state kept by
 * PublishNotesBaseActivity (cityId, cateId, commentId, scenicList, open, isOldBuild). initData
 * fills the form from the passed note when editing, or from a saved draft followed by the intent's
 * video when new. The text watchers and the cover picker keep the publish button's look current
 * through checkCanPublish. publish chains two optional uploads and then viewModel.publishNote.
 * onBackTip can store the form as a JSON draft in MyDataMMKV under a key that depends on
 * isOldBuild.
 */
package com.calberel.smy_destination.ui.activity

import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.common.dto.UploadImage
import com.calberel.smy_basemodule.common.dto.UploadResource
import com.calberel.smy_basemodule.entity.PublishNoteCache
import com.calberel.smy_basemodule.entity.ScenicDto
import com.calberel.smy_basemodule.mmkv.MyDataMMKV
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.json.GsonUtil
import com.calberel.smy_destination.R
import com.calberel.smy_destination.databinding.ActivityPublishVideoNotesBinding
import com.calberel.smy_destination.dto.NoteInfoDto
import com.bratetra.basecomponet.common.eventbean.DestinationSelectEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.gone
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.visiable

/**
 * 发布视频笔记：视频由上一步选好（path/realPath），可选封面；修改笔记时带 noteInfoDto（视频和封面已是网络地址）。
 * 发布时先上传本地的视频和封面，再以 text_type 3 提交
 */
@Route(path = "/dest/path/PublishVideoNotesActivity")
class PublishVideoNotesActivity : PublishNotesBaseActivity<ActivityPublishVideoNotesBinding>() {

    override fun createBinding() = ActivityPublishVideoNotesBinding.inflate(layoutInflater)

    /** 视频：本地路径（未上传）或网络地址 */
    private var videoRealPath: String = ""
    /**
     * This is the address publish sends, so a freshly uploaded local video overwrites it just
     * before submitting.
     */
    private var videoUrl: String = ""
    /** 封面：本地路径（未上传）或网络地址 */
    private var videoPic: String = ""

    override fun initView() {
        super.initView()
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows how many of 20 characters remain; for example, 7 typed characters show 13.
                binding.tvTitleLength.text = (20 - binding.etTitle.text.length).toString()
            }

            override fun afterTextChanged(s: Editable?) {
                checkCanPublish()
            }
        })
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkCanPublish()
            }
        })
        // Clears only the title; the content field keeps its text.
        binding.ivClearText.setOnClickListener { binding.etTitle.setText("") }
        binding.btnPreview.setOnClickListener {
            // A local path wins over the network address, so a restored or newly picked video that
            // has not been uploaded is the one previewed.
            val video = if (videoRealPath.isNotEmpty()) videoRealPath else videoUrl
            if (video.isNotEmpty()) PictureSelector.create(this).externalPictureVideo(video)
        }
        binding.llAddVideoPic.setOnClickListener { pickCover() }
        binding.btnPublish.setOnClickListener { publish() }
    }

    override fun initData() {
        // A non-null extra means an existing note is being edited; without it the screen starts a
        // new note.
        val dto = intent.getParcelableExtra<NoteInfoDto>("noteInfoDto")
        if (dto != null) {
            // An edited note counts as old-build when it has old-build categories; publishNote
            // later receives this flag.
            isOldBuild = !dto.old_build_scenic_cate_arr.isNullOrEmpty()
            commentId = dto.id
            videoUrl = dto.video_url ?: ""
            videoPic = dto.video_pic ?: ""
            if (!dto.city_arr.isNullOrEmpty()) {
                // Routes through the same handler a picked destination uses, so the city label and
                // cityId are set the same way; only the first city is used.
                onEventMainThread(DestinationSelectEvent(dto.city_arr[0].id.toString(), dto.city_arr[0].name))
            }
            if (!dto.cate_arr.isNullOrEmpty()) {
                setCate(dto.cate_str, dto.cate_arr[0].id)
            }
            // This runs after the normal category, so an old-build category replaces it when both
            // are present.
            if (!dto.old_build_scenic_cate_arr.isNullOrEmpty()) {
                setCate(dto.old_build_scenic_cate_arr[0].name, dto.old_build_scenic_cate_arr[0].id)
            }
            binding.etTitle.setText(dto.title ?: "")
            binding.etContent.setText(dto.content ?: "")
            if (!dto.scenic_arr.isNullOrEmpty()) {
                // Each ScenicDto gets an empty first argument; only the id and name come from the
                // note. Old-build spots below replace this list if there are any.
                scenicList = dto.scenic_arr.map { ScenicDto("", it.id, it.name) }.toMutableList()
                setScenic()
            }
            if (!dto.old_build_scenic_arr.isNullOrEmpty()) {
                scenicList = dto.old_build_scenic_arr.map { ScenicDto("", it.id, it.name) }.toMutableList()
                setScenic()
            }
            open = dto.is_public == 1
            setOpenView()
        } else {
            // 新笔记：先恢复草稿，再用这次选的视频
            val str = MyDataMMKV.get().getObject(draftKey()) as String?
            val cache: PublishNoteCache? = if (!str.isNullOrBlank()) GsonUtil.fromJson(str, PublishNoteCache::class.java) else null
            // A missing or blank draft string means there is no draft, and then only the intent's
            // video is used.
            cache?.let {
                // A blank name marks a value that was unset, because onBackTip stores "" with id
                // -1 in that case, so it is skipped.
                if (it.cityName.isNotBlank()) onEventMainThread(DestinationSelectEvent(it.cityId.toString(), it.cityName))
                if (it.cateName.isNotBlank()) setCate(it.cateName, it.cateId)
                binding.etTitle.setText(it.title)
                binding.etContent.setText(it.content)
                if (it.scenicList.isNotEmpty()) {
                    scenicList = it.scenicList.toMutableList()
                    setScenic()
                }
                open = it.isPublic == 1
                setOpenView()
                // The draft's media fields are restored here, and then a video passed in the
                // intent overrides videoRealPath.
                videoRealPath = it.videoRealPath
                videoUrl = it.videoUrl
                videoPic = it.videoPic
            }
            // realPath is preferred; path is used only when realPath is null or blank, because the
            // let block yields Unit and so stops the elvis branch.
            intent.getStringExtra("realPath")?.takeIf { it.isNotBlank() }?.let { videoRealPath = it }
                ?: intent.getStringExtra("path")?.takeIf { it.isNotBlank() }?.let { videoRealPath = it }
        }
        // Runs after both branches so the thumbnail and cover reflect whichever source was loaded.
        showVideo()
        checkCanPublish()
    }

    /**
     * New normal notes and new old-build notes keep separate drafts.
     */
    private fun draftKey() = if (isOldBuild) "note_video_by_old_build" else "note_video"

    private fun setCate(name: String?, id: Int?) {
        // Marks the category as chosen and hides its hint; cateId is what canPublish checks.
        layoutNotesInfoBinding.ivCate.setImageResource(R.mipmap.icon_cate_action)
        layoutNotesInfoBinding.tvCate.text = name
        cateId = id
        layoutNotesInfoBinding.tvCateTip.gone()
    }

    private fun showVideo() {
        val video = if (videoRealPath.isNotEmpty()) videoRealPath else videoUrl
        // Glide accepts either a local path or a URL; when neither is present, the video view is
        // left untouched.
        if (video.isNotEmpty()) Glide.with(this).load(video).into(binding.ivVideo)
        if (videoPic.isNotEmpty()) {
            Glide.with(this).load(videoPic).into(binding.ivAddPic)
            // The label changes only once a cover exists.
            binding.tvAddPic.text = "更换封面"
        }
    }

    private fun pickCover() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .loadImageEngine(SmyGlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // A cancelled pick or an empty result leaves the current cover unchanged.
                    val media = result?.firstOrNull() ?: return
                    // Prefers realPath, following the same rule as the video path.
                    videoPic = if (media.realPath.isNullOrBlank()) media.path else media.realPath
                    showVideo()
                }

                override fun onCancel() {}
            })
    }

    /**
     * Requires a title, content, city, category and a video from either source; the cover is
     * optional.
     */
    private fun canPublish() = !binding.etTitle.text.isNullOrBlank() && !binding.etContent.text.isNullOrBlank() &&
            cityId != null && cateId != null && (videoRealPath.isNotEmpty() || videoUrl.isNotEmpty())

    private fun publish() {
        if (!canPublish()) {
            ToastUtils.showLong("请编辑完整内容后提交发布")
            return
        }
        // Only new notes clear their draft, and they do so before any upload starts.
        if (commentId == null) {
            MyDataMMKV.get().saveObject(draftKey(), null)
        }
        // upload dismisses this dialog only on failure or when no URL comes back.
        LoadingDialog.DShow(this)
        // 先传视频，再传封面，网络地址不再上传
        upload(videoRealPath) { url ->
            if (url != null) videoUrl = url
            // The cover upload starts only after the video step has finished, so their order is
            // fixed; a failed video upload never reaches this line.
            upload(videoPic) { pic ->
                if (pic != null) videoPic = pic
                // 3 is the text_type for video notes; the sixth argument is null and an empty
                // cover is sent as null. cityId, cateId and commentId go through as they are.
                viewModel.publishNote(isOldBuild, cateId, cityId, commentId, binding.etContent.text.toString(),
                    null, if (open) 1 else 0, scenicList.map { it.id }, 3, binding.etTitle.text.toString(),
                    videoUrl, videoPic.ifEmpty { null })
            }
        }
    }

    /**
     * 上传一个本地文件，回调它的网络地址；不是本地文件时回调 null
     */
    private fun upload(path: String, next: (String?) -> Unit) {
        // An empty path or one already starting with "http" (both http and https) skips the upload
        // and continues at once with null, so the caller keeps its current value.
        if (path.isEmpty() || path.startsWith("http")) {
            next(null)
            return
        }
        // Takes the extension after the last dot, so "/a/clip.mp4" gives "mp4"; with no dot
        // lastIndexOf returns -1 and the whole path is used.
        val suffix = path.substring(path.lastIndexOf(".") + 1)
        viewModel.uploadBigFile(listOf(path), 0, suffix, object : BaseViewModel.OnUploadBigFileListener {
            override fun onProgress(currentSize: Long?, totalSize: Long?) {}

            override fun onResult(result: String?) {
                try {
                    // Reads the url of the first uploaded file from the JSON reply; a null result,
                    // an empty list or a missing url yields null.
                    val url = Gson().fromJson(result, UploadResource::class.java).result?.firstOrNull()?.url
                    // runOnUiThread keeps the dialog and the next step on the main thread. When no
                    // url comes back, the chain ends silently, with only the dialog dismissed.
                    runOnUiThread { if (url != null) next(url) else LoadingDialog.DDismiss() }
                } catch (e: Exception) {
                    runOnUiThread {
                        LoadingDialog.DDismiss()
                        ToastUtils.showLong("上传失败：" + e.message)
                    }
                }
            }

            override fun onResponseResult(resource: Resource<MutableList<UploadImage>>?) {}

            override fun onError(errorMsg: String?) {
                runOnUiThread {
                    LoadingDialog.DDismiss()
                    ToastUtils.showLong("上传失败：$errorMsg")
                }
            }
        })
    }

    /**
     * An edit leaves without a prompt and never writes a draft.
     */
    override fun onBackTip() {
        if (commentId != null) {
            finish()
            return
        }
        // When nothing was entered the screen simply leaves. For the video only videoRealPath is
        // checked here; city, cover and videoUrl are not.
        if (binding.etTitle.text.isNullOrBlank() && binding.etContent.text.isNullOrBlank() && cateId == null &&
            scenicList.isEmpty() && videoRealPath.isEmpty()) {
            finish()
            return
        }
        // The draft stores -1 and an empty name for an unset city or category, which initData
        // reads back as unset; the image list is always empty for a video note.
        showDialogTip("温馨提示", "您当前编辑的内容未提交发布，是否仍要退出?", "保存并退出", "直接退出", sureCallback = {
            MyDataMMKV.get().saveObject(draftKey(), null)
            finish()
        }, cancelCallback = {
            val cache = PublishNoteCache(
                cityId ?: -1, if (cityId != null) layoutNotesInfoBinding.tvPlace.text.toString() else "",
                cateId ?: -1, if (cateId != null) layoutNotesInfoBinding.tvCate.text.toString() else "",
                binding.etContent.text.toString(), arrayListOf(), if (open) 1 else 0, scenicList,
                binding.etTitle.text.toString(), videoPic, videoUrl, videoRealPath
            )
            MyDataMMKV.get().saveObject(draftKey(), GsonUtil.toJson(cache))
            finish()
        })
    }

    /**
     * Changes only the button background; publish checks canPublish again itself.
     */
    override fun checkCanPublish() {
        binding.btnPublish.setBackgroundResource(
            if (canPublish()) R.drawable.shape_corner22_0ad388 else R.drawable.shape_corner22_800ad388
        )
    }
}
