/*
 * Composes a new image-and-text note, or edits an existing one, and then publishes it. Images are
 * kept in a grid adapter, and the item whose id is 0 is the trailing "add" tile that opens the
 * picker. A screen can be filled from a "photos" extra, from a NoteInfoDto (edit mode, which sets
 * commentId) or from a JSON draft in MMKV. The draft key depends on isOldBuild. Focus loss,
 * keyboard hiding and image changes call checkCanPublish to recolor the button. Publishing uploads
 * local files first, swaps in the returned URLs and then calls viewModel.publishNote.
 */
package com.calberel.smy_destination.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureParameterStyle
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.common.dto.UploadImage
import com.calberel.smy_basemodule.common.dto.UploadResource
import com.calberel.smy_basemodule.entity.PublishNoteCache
import com.calberel.smy_basemodule.entity.ScenicDto
import com.calberel.smy_basemodule.mmkv.MyDataMMKV
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_basemodule.widght.adapter.NoteImageAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.json.GsonUtil
import com.calberel.smy_destination.R
import com.calberel.smy_destination.databinding.ActivityPublishImageTextNotesBinding
import com.calberel.smy_destination.dto.NoteInfoDto
import com.bratetra.basecomponet.collect.SoftKeyBoardListener
import com.bratetra.basecomponet.common.eventbean.DestinationSelectEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.gone
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.visiable

/**
 * Registered with ARouter under this path. cityId, cateId, commentId, isOldBuild, open,
 * scenicList, viewModel and layoutNotesInfoBinding are members of PublishNotesBaseActivity and are
 * shared by every method here.
 */
@Route(path = "/dest/path/PublishImageTextNotesActivity")
class PublishImageTextNotesActivity : PublishNotesBaseActivity<ActivityPublishImageTextNotesBinding>() {
    override fun createBinding() = ActivityPublishImageTextNotesBinding.inflate(layoutInflater)
    /**
     * Built lazily so the listeners can reach the activity. The adapter data is the selected
     * images, followed by at most one id-0 add slot that stays last.
     */
    private val mAdapter: NoteImageAdapter by lazy {
        val adapter = NoteImageAdapter()
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            if ((adapter.data[position] as LocalMedia).id == 0L) {
                val selectorStyle = PictureParameterStyle.ofDefaultStyle()
                selectorStyle.isOpenCheckNumStyle = true
                selectorStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector
                // The picker allows 10 minus the item count, which includes the add slot. For
                // example, 3 images plus the slot is 4 items, so 6 more can be picked, for at most
                // 9 images.
                PictureSelector.create(this).setPictureStyle(selectorStyle).isNotPreviewDownload(false)
                    .maxSelectNum(10-quickAdapter.data.size)
                    .loadImageEngine(SmyGlideEngine.createGlideEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>?) {
                            Log.i("TAG", GsonUtil.toJson(result))
                            result?.let { list ->
                                adapter.data.removeAt(adapter.data.size - 1)
                                // Existing images are put ahead of the new picks, so earlier order
                                // is kept.
                                list.addAll(0, adapter.data)
                                // The slot is added back only below 9 images, so a full grid has
                                // no add tile.
                                if (list.size < 9) list.add(LocalMedia())
                                adapter.setNewData(list)
                                checkCanPublish()
                            }
                        }

                        override fun onCancel() {}
                    })
            } else {
                val selectorStyle = PictureParameterStyle.ofDefaultStyle()
                selectorStyle.pictureExternalPreviewGonePreviewDelete = false
                PictureSelector.create(this).setPictureStyle(selectorStyle).isNotPreviewDownload(false)
                    .loadImageEngine(SmyGlideEngine.createGlideEngine())
                    .openExternalPreview(position, adapter.data.filter { it.id != 0L })
            }
        }
        adapter.setOnItemChildClickListener { quickAdapter, view, position ->
            when (view.id) {
                R.id.iv_delete -> {
                    // A deleted image leaves a gap. If the grid was full (9 images and no slot),
                    // the new last item is an image, so a slot is appended. For example, 9 images
                    // become 8 images plus the add tile.
                    quickAdapter.data.removeAt(position)
                    if ((quickAdapter.data[quickAdapter.data.size - 1] as LocalMedia).id != 0L) {
                        quickAdapter.data.add(LocalMedia())
                    }
                    quickAdapter.notifyDataSetChanged()
                    checkCanPublish()
                }
            }
        }
        adapter
    }

    override fun initView() {
        super.initView()

        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows how many of 20 characters remain. A 5-character title shows "15".
                binding.tvTitleLength.text = (20 - binding.etTitle.text.length).toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
            }

            // Hiding the keyboard usually ends an edit, so the button state is re-evaluated.
            override fun keyBoardHide(height: Int) {
                checkCanPublish()
            }

        })

        // 编辑框焦点监听
        binding.etTitle.setOnFocusChangeListener { view, b ->
            if (b) {
                binding.tvTitleLength.visiable()
                // Refreshes the counter on focus, because the text may have been set while the
                // counter was hidden.
                binding.tvTitleLength.text = (20 - binding.etTitle.text.length).toString()
                binding.ivClearText.visiable()
            } else {
                binding.tvTitleLength.gone()
                binding.ivClearText.gone()
                checkCanPublish()
            }
        }
        binding.etContent.setOnFocusChangeListener { view, b ->
            if (!b) {
                checkCanPublish()
            }
        }
        binding.ivClearText.setOnClickListener {
            binding.etTitle.setText("")
        }
        binding.recyclerView.adapter = mAdapter
        // Preloads images passed by the caller and appends the add slot when fewer than 9 are
        // given.
        val list: MutableList<LocalMedia>? = intent.getParcelableArrayListExtra<LocalMedia>("photos")
        list?.let {
            if (list.size < 9) it.add(LocalMedia())
            mAdapter.setNewData(list)
        }

        val callback = object : ItemDragAndSwipeCallback(mAdapter) {
            override fun onMove(recyclerView: RecyclerView, srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                // A move is allowed only between two real images. This keeps the add slot pinned
                // at the end.
                return if ((mAdapter.data[srcHolder.layoutPosition] as LocalMedia).id != 0L &&
                        (mAdapter.data[targetHolder.layoutPosition] as LocalMedia).id != 0L) {
                    super.onMove(recyclerView, srcHolder, targetHolder)
                } else {
                    false
                }
            }
        }
        val mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper.attachToRecyclerView(binding.recyclerView)
        mAdapter.enableDragItem(mItemTouchHelper)

        binding.btnPublish.setOnClickListener {
            // These are the same rules as checkCanPublish, which only recolors the button and
            // never disables it. Fewer than 2 items means there is no image besides the add slot.
            if (binding.etTitle.text.isNullOrBlank() || binding.etContent.text.isNullOrBlank() || cityId == null ||
                cateId == null || mAdapter.data.size < 2) {
                ToastUtils.showLong("请编辑完整内容后提交发布")
                return@setOnClickListener
            }
            // For a new note, the draft under the key for its build type is cleared before
            // uploading.
            if (commentId == null) {
                if (isOldBuild) {
                    MyDataMMKV.get().saveObject("note_image_text_by_old_build", null)
                } else {
                    MyDataMMKV.get().saveObject("note_image_text", null)
                }
            }
            // The add slot is excluded, so only real images are uploaded or published.
            uploadImages(mAdapter.data.filter { it.id != 0L })
        }
    }

    override fun initData() {
        val dto = intent.getParcelableExtra<NoteInfoDto>("noteInfoDto")

        if (dto != null) {
            // A note counts as old-build when it has old-build categories. This choice also
            // selects the publish variant and the draft key.
            isOldBuild = !(dto.old_build_scenic_cate_arr.isNullOrEmpty())
            commentId = dto.id
            if (!dto.img_list.isNullOrEmpty()) {
                mAdapter.setNewData(dto.img_list.mapIndexed { index, noteImg ->
                        LocalMedia().apply {
                            // Existing network images get ids 1..n, so none is mistaken for the
                            // add slot. realPath stays unset, so uploadImages leaves their URLs as
                            // they are.
                            id = (index + 1).toLong()
                            path = noteImg.file_url
                        }
                    }.toMutableList().apply {
                        if (size < 9) {
                            add(LocalMedia())
                        }
                    })
            }
            if (!dto.city_arr.isNullOrEmpty()) {
                // Reuses the destination-selection handler with the first city, so the place view
                // is filled the same way as a user pick.
                onEventMainThread(DestinationSelectEvent(dto.city_arr[0].id.toString(), dto.city_arr[0].name))
            }
            if (!dto.cate_arr.isNullOrEmpty()) {
                layoutNotesInfoBinding.ivCate.setImageResource(R.mipmap.icon_cate_action)
                layoutNotesInfoBinding.tvCate.text = dto.cate_str
                cateId = dto.cate_arr[0].id
                layoutNotesInfoBinding.tvCateTip.gone()
            }
            // This runs after the regular category block. When both are present, the old-build
            // category wins.
            if (!dto.old_build_scenic_cate_arr.isNullOrEmpty()) {
                layoutNotesInfoBinding.ivCate.setImageResource(R.mipmap.icon_cate_action)
                layoutNotesInfoBinding.tvCate.text = dto.old_build_scenic_cate_arr[0].name
                cateId = dto.old_build_scenic_cate_arr[0].id
                layoutNotesInfoBinding.tvCateTip.gone()
            }
            if (!dto.title.isNullOrBlank()) {
                binding.etTitle.setText(dto.title)
            }
            if (!dto.content.isNullOrBlank()) {
                binding.etContent.setText(dto.content)
            }
            if (!dto.scenic_arr.isNullOrEmpty()) {
                scenicList = dto.scenic_arr.map { ScenicDto("", it.id, it.name) }.toMutableList()
                setScenic()
            }
            // Likewise, old-build scenic spots replace the regular ones when both exist.
            if (!dto.old_build_scenic_arr.isNullOrEmpty()) {
                scenicList = dto.old_build_scenic_arr.map { ScenicDto("", it.id, it.name) }.toMutableList()
                setScenic()
            }
            open = (dto.is_public == 1)
            setOpenView()
            checkCanPublish()
        } else {
            // The draft key follows isOldBuild as it stands here, which this method sets only when
            // a NoteInfoDto is present.
            val str: String? = if (isOldBuild) {
                MyDataMMKV.get().getObject("note_image_text_by_old_build") as String?
            } else {
                MyDataMMKV.get().getObject("note_image_text") as String?
            }
            // A missing or blank stored string gives no cache, so nothing is restored.
            val cache: PublishNoteCache? = if (!str.isNullOrBlank()) GsonUtil.fromJson(str, PublishNoteCache::class.java) else null
            cache?.let { cacheDto ->
                if (!cacheDto.imgList.isNullOrEmpty()) {
                    // The saved list already holds its add slot, so none is appended here.
                    mAdapter.setNewData(cacheDto.imgList)
                }
                if (!cacheDto.cityName.isNullOrBlank()) {
                    // A saved draft without a city stores -1 and an empty name. The blank-name
                    // check keeps that -1 from being restored.
                    onEventMainThread(DestinationSelectEvent(cacheDto.cityId.toString(), cacheDto.cityName))
                }
                if (!cacheDto.cateName.isNullOrBlank()) {
                    layoutNotesInfoBinding.ivCate.setImageResource(R.mipmap.icon_cate_action)
                    layoutNotesInfoBinding.tvCate.text = cacheDto.cateName
                    cateId = cacheDto.cateId
                    layoutNotesInfoBinding.tvCateTip.gone()
                }
                if (!cacheDto.title.isNullOrBlank()) {
                    binding.etTitle.setText(cacheDto.title)
                }
                if (!cacheDto.content.isNullOrBlank()) {
                    binding.etContent.setText(cacheDto.content)
                }
                if (cacheDto.scenicList.size > 0) {
                    scenicList = cacheDto.scenicList.toMutableList()
                    setScenic()
                }
                open = (cacheDto.isPublic == 1)
                setOpenView()

                checkCanPublish()
            }
        }
    }

    private fun uploadImages(items: List<LocalMedia>) {
        LoadingDialog.DShow(this)
        val newList = items.toMutableList()
        // Only items with a local realPath are uploaded. Items that already hold URLs keep them.
        val files = items.filter { !it.realPath.isNullOrBlank() }
        if (files.isNotEmpty()) {
            // The suffix comes from the first file and is sent for all files. "/a/b.jpg" gives
            // "jpg", and a path with no dot gives the whole path, since -1 + 1 = 0.
            val index = files[0].realPath!!.lastIndexOf(".") + 1
            val suffix = files[0].realPath!!.substring(index)

            viewModel.uploadBigFile(files.map { it.realPath!! }, 0, suffix, object : BaseViewModel.OnUploadBigFileListener {
                override fun onProgress(uploadSize: Long?, totalSize: Long?) {
                }

                override fun onResult(url: String?) {
                    LoadingDialog.DShow(this@PublishImageTextNotesActivity)
                    try {
                        // The callback's string is JSON that is parsed into UploadResource.
                        val resData = Gson().fromJson(url, UploadResource::class.java)
                        // On an empty result this shows an error toast. The block below then does
                        // nothing, so no publish happens.
                        if (resData.result.isNullOrEmpty()) {
                            ToastUtils.showLong("图片上传失败")
                            LoadingDialog.DDismiss()
                        }
                        resData.result?.let { list ->
                            if (list.size > 0) {
                                // 每个上传结果依次替换第一张非网络地址的图片
                                list.forEach {
                                    val fullIndex = newList.map { item -> !item.path.startsWith("http") }.indexOf(true)
                                    if (fullIndex >= 0) {
                                        newList[fullIndex].path = it.url
                                    }
                                }
                                // The visibility flag maps open to 1 or 0, and scenic spots are
                                // sent as their ids.
                                viewModel.publishNote(isOldBuild, cateId, cityId, commentId, binding.etContent.text.toString(),
                                    newList.map { item -> item.path }, if (open) 1 else 0, scenicList.map { scenic -> scenic.id }, 1, binding.etTitle.text.toString(), null, null)
                            }
                        }
                    } catch (e: Exception) {
                        // Any parse or publish failure is reported and the loading dialog is
                        // dismissed.
                        ToastUtils.showLong("图片上传失败：" + e.message)
                        LoadingDialog.DDismiss()
                        e.printStackTrace()
                    }
                }

                override fun onResponseResult(data: Resource<MutableList<UploadImage>>?) {
                }

                override fun onError(error: String?) {
                    // The toast and the dialog dismissal are posted to the UI thread.
                    runOnUiThread {
                        ToastUtils.showLong("图片上传失败：$error")
                        LoadingDialog.DDismiss()
                    }
                }

            })
        } else {
            // With no local files, every path is already a URL, so publishing happens right away.
            LoadingDialog.DShow(this@PublishImageTextNotesActivity)
            viewModel.publishNote(isOldBuild, cateId, cityId, commentId, binding.etContent.text.toString(),
                newList.map { item -> item.path }, if (open) 1 else 0, scenicList.map { scenic -> scenic.id }, 1, binding.etTitle.text.toString(), null, null)
        }
    }

    /**
     * Only new notes get the exit prompt.
     */
    override fun onBackTip() {
        if (commentId == null) {
            // An untouched screen (at most the add slot, with no text, category or scenic spot)
            // closes with no prompt.
            if (binding.etTitle.text.isNullOrBlank() && binding.etContent.text.isNullOrBlank() && cateId == null &&
                scenicList.size <= 0 && mAdapter.data.size <= 1) {
                finish()
                return
            }
            showDialogTip("温馨提示", "您当前编辑的内容未提交发布，是否仍要退出?", "保存并退出", "直接退出", sureCallback = {
                if (isOldBuild) {
                    MyDataMMKV.get().saveObject("note_image_text_by_old_build", null)
                } else {
                    MyDataMMKV.get().saveObject("note_image_text", null)
                }
                finish()
            }, cancelCallback = {
                val cacheDto = PublishNoteCache(
                    cityId ?: -1, if (cityId != null) layoutNotesInfoBinding.tvPlace.text.toString() else "",
                    cateId ?: -1, if (cateId != null) layoutNotesInfoBinding.tvCate.text.toString() else "",
                    binding.etContent.text.toString(), mAdapter.data, if (open) 1 else 0, scenicList, binding.etTitle.text.toString()
                )
                if (isOldBuild) {
                    MyDataMMKV.get().saveObject("note_image_text_by_old_build", GsonUtil.toJson(cacheDto))
                } else {
                    MyDataMMKV.get().saveObject("note_image_text", GsonUtil.toJson(cacheDto))
                }
                finish()
            })
        } else {
            // When editing an existing note, the screen exits without a prompt and keeps no draft.
            finish()
        }
    }

    /**
     * Repeats the publish-click rules and switches only the background drawable, so the button
     * stays clickable either way.
     */
    override fun checkCanPublish() {
        if (!binding.etTitle.text.isNullOrBlank() && !binding.etContent.text.isNullOrBlank()
                && cityId != null && cateId != null && mAdapter.data.size >= 2) {
            binding.btnPublish.setBackgroundResource(R.drawable.shape_corner22_0ad388)
        } else {
            binding.btnPublish.setBackgroundResource(R.drawable.shape_corner22_800ad388)
        }
    }

    /**
     * The system back key goes through the same draft prompt as onBackTip.
     */
    override fun onBackPressed() {
        onBackTip()
    }

}
