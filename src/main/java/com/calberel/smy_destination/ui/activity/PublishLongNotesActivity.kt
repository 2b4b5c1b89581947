/*
 * Edits and publishes a long note made of a title with a 20-character countdown, a rich-text body
 * with uploaded images, and the destination, category, scenic and public settings held by the base
 * class. initData fills the form either from a NoteInfoDto passed in the intent, which sets
 * commentId and puts the screen in edit mode, or from a JSON draft in MMKV stored under one of two
 * keys chosen by isOldBuild. Showing the keyboard switches to an editing layout, and tvFinish
 * switches back to the summary layout. checkCanPublish tints the publish button by the same four
 * conditions that the publish click checks. Picked images are uploaded one at a time and pushed
 * into the editor as their progress changes, and getEditData turns the editor into the HTML used
 * both for publishing and for drafts.
 */
package com.calberel.smy_destination.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.util.Log

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gingod.xricheditortextlib.RichTextEditor
import com.gingod.xricheditortextlib.RichTextUtils
import com.gingod.xricheditortextlib.bean.RichEditData
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.common.dto.UploadImage
import com.calberel.smy_basemodule.entity.PublishNoteCache
import com.calberel.smy_basemodule.entity.ScenicDto
import com.calberel.smy_basemodule.mmkv.MyDataMMKV
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.json.GsonUtil
import com.calberel.smy_destination.R
import com.calberel.smy_destination.databinding.ActivityPublishLongNotesBinding
import com.calberel.smy_destination.dto.NoteInfoDto
import com.bratetra.basecomponet.collect.SoftKeyBoardListener
import com.bratetra.basecomponet.common.eventbean.DestinationSelectEvent
import com.bratetra.ex.gone
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.visiable

@Route(path = "/dest/path/PublishLongNotesActivity")
class PublishLongNotesActivity: PublishNotesBaseActivity<ActivityPublishLongNotesBinding>() {
    override fun initView() {
        // The base setup runs first; everything after it only wires listeners.
        super.initView()
        // Sets the editor's image loader, which loads only items that have an imagePath. If
        // loading fails, items of type 253, which is what uploadImages creates, show img_load_fail
        // and all other items show a gray gradient.
        RichTextUtils.getInstance().setImageLoader { richEditData, s, imageView, i ->
            if(!richEditData.imagePath.isNullOrBlank()) {
                Glide.with(mActivity)
                    .load(s)
                    .error(if (richEditData.type == 253) com.gingod.xricheditortextlib.R.drawable.img_load_fail else com.gingod.xricheditortextlib.R.drawable.gray_rect_bg_gradient)
                    .into(imageView)
            }
        }
        // Tapping the empty content area puts the cursor in the editor's last text box and opens
        // the keyboard.
        binding.layoutContent.setOnClickListener { //使得光标聚焦到最后一个
            binding.rteMain.lastFocusEdit.requestFocus()
            KeyboardUtils.showSoftInput(binding.rteMain.lastFocusEdit)
        }
        SoftKeyBoardListener.setListener(
            this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                // Switches to the editing layout by showing the title tools and slNotes and hiding
                // the publish bar and the note-info area. The add-picture button appears only if
                // the editor, not the title, has focus.
                override fun keyBoardShow(height: Int) {
                    binding.tvTitleLength.visiable()
                    // The countdown is 20 minus the current length, so a 7-character title shows
                    // 13.
                    binding.tvTitleLength.setText("" + (20 - binding.etTitle.text.length))
                    binding.ivClearText.visiable()
                    binding.slNotes.visiable()
                    binding.flPublish.gone()
                    binding.scrollViewNotesInfo.gone()
                    binding.layoutNoteInfo.llNotesInfo.gone()
                    binding.viewContentBg.gone()
                    if(binding.rteMain.hasFocus()){
                        binding.tvAddpic.visiable()
                    }
                }

                // Hiding the keyboard removes only the editing tools and does not bring back the
                // summary layout, which only tvFinish does.
                override fun keyBoardHide(height: Int) {
                    binding.tvTitleLength.gone()
                    binding.ivClearText.gone()
                    binding.tvAddpic.gone()
                }

            })
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Recomputed on every edit with the same formula, so clearing the title shows 20.
                binding.tvTitleLength.setText("" + (20 - binding.etTitle.text.length))

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // This listener only shows the button. The button is hidden by the title gaining focus or
        // by the keyboard closing.
        binding.rteMain.setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus) {
                binding.tvAddpic.visiable()
            }
        }
        // The title tools and the add-picture button are exclusive: focusing the title shows the
        // countdown and clear icon and hides add-picture, and leaving the title does the reverse.
        binding.etTitle.setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus) {
                binding.tvTitleLength.visiable()
                binding.tvTitleLength.setText("" + (20 - binding.etTitle.text.length))
                binding.ivClearText.visiable()
                binding.tvAddpic.gone()
            }else{
                binding.tvTitleLength.gone()
                binding.ivClearText.gone()
                binding.tvAddpic.visiable()
            }
        }
        binding.ivClearText.setOnClickListener {
            binding.etTitle.setText("")
        }
        // The keyboard is hidden at once, but the summary layout is restored 50 ms later through
        // postDelayed.
        binding.tvFinish.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.rteMain)
            binding.tvFinish.postDelayed({
                binding.slNotes.gone()
                binding.flPublish.visiable()
                binding.scrollViewNotesInfo.visiable()
                binding.layoutNoteInfo.llNotesInfo.visiable()
                binding.viewContentBg.visiable()
            },50)
            // Runs immediately, before the delayed layout change.
            checkCanPublish()
        }
        binding.tvAddpic.setOnClickListener {
            // Opens the gallery for images only, with at most 9 picked. A cancel does nothing.
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .setPictureStyle(null)
                .isNotPreviewDownload(false)
                .maxSelectNum(9)
                .loadImageEngine(SmyGlideEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: List<LocalMedia>?) {
                        Log.i("TAG",GsonUtil.toJson(result))
                        // A null or empty selection uploads nothing.
                        if (result != null && result.size > 0) {
                            uploadImages(result)
                        }
                    }

                    override fun onCancel() {

                    }
                })
        }
        binding.tvPublish.setOnClickListener {
            // The same four conditions as checkCanPublish: a non-blank title, at least one editor
            // item, a city and a category. If any is missing, only a toast is shown.
            if(!binding.etTitle.text.isNullOrBlank()&&binding.rteMain.getEditData().size!=0&&cityId!=null&&cateId!=null){
                // Only a new note (commentId null) deletes its draft, under the key that matches
                // isOldBuild. The draft is deleted before publishNote is called, not after its
                // result.
                if(commentId==null){
                    //删除本地缓存
                    if(isOldBuild){
                        MyDataMMKV.get().saveObject("note_long_by_old_build",null)
                    }else{
                        MyDataMMKV.get().saveObject("note_long",null)
                    }
                }
                // The body is the HTML from getEditData, open is sent as 1 or 0, and the scenic
                // list is reduced to its ids.
                viewModel.publishNote(
                    isOldBuild,
                    cateId,
                    cityId,
                    commentId,
                    getEditData(),
                    null,
                    if(open){1}else{0},
                    scenicList.map { it.id },
                    2,
                    binding.etTitle.text.toString(),
                    null,null
                )
            }else{
                ToastUtils.showLong("请编辑完整内容后提交发布")
            }
        }
    }

    override fun initData() {
        // A NoteInfoDto in the intent means an existing note is being edited; without one, a saved
        // draft is restored.
        var noteInfoDto= intent.getParcelableExtra<NoteInfoDto>("noteInfoDto")
        if(noteInfoDto!=null){
            // isOldBuild becomes true when the note has old_build_scenic_cate_arr entries. A
            // non-null commentId makes publish and back skip all draft handling.
            isOldBuild=!noteInfoDto.old_build_scenic_cate_arr.isNullOrEmpty()
            commentId=noteInfoDto.id
            //已经发布的内容
            if(!noteInfoDto.city_arr.isNullOrEmpty()){
                //设置目的地
                onEventMainThread(DestinationSelectEvent(
                    noteInfoDto.city_arr[0].id.toString(),
                    noteInfoDto.city_arr[0].name,
                ))
            }
            // Only the first entry of each array is used, for the city and the category alike.
            if (!noteInfoDto.cate_arr.isNullOrEmpty()){
                //設置分類
                layoutNotesInfoBinding.ivCate.setImageResource(R.mipmap.icon_cate_action)
                layoutNotesInfoBinding.tvCate.setText(noteInfoDto.cate_str )
                cateId=noteInfoDto.cate_arr[0].id
                layoutNotesInfoBinding.tvCateTip.gone()
            }
            // When both category arrays are filled, this block runs second, so the old-build
            // category overwrites cateId and the label set just above.
            if (!noteInfoDto.old_build_scenic_cate_arr.isNullOrEmpty()){
                //設置分類
                layoutNotesInfoBinding.ivCate.setImageResource(R.mipmap.icon_cate_action)
                layoutNotesInfoBinding.tvCate.setText(noteInfoDto.old_build_scenic_cate_arr[0].name)
                cateId=noteInfoDto.old_build_scenic_cate_arr[0].id
                layoutNotesInfoBinding.tvCateTip.gone()
            }
            if(!noteInfoDto.title.isNullOrBlank()){
                binding.etTitle.setText(noteInfoDto.title)
            }
            if(!noteInfoDto.content.isNullOrBlank()){
                binding.rteMain.setHtmlData(noteInfoDto.content)
            }
            if(!noteInfoDto.scenic_arr.isNullOrEmpty()){
                // Each scenic entry is rebuilt as a ScenicDto with an empty first field and the
                // source's id and name. If both scenic arrays are filled, the old-build list below
                // replaces this one.
                scenicList=noteInfoDto.scenic_arr.map { ScenicDto("",it.id,it.name) }.toMutableList()
                setScenic()
            }
            if(!noteInfoDto.old_build_scenic_arr.isNullOrEmpty()){
                scenicList=noteInfoDto.old_build_scenic_arr.map { ScenicDto("",it.id,it.name) }.toMutableList()
                setScenic()
            }
            // Only is_public == 1 counts as public; any other value makes the note private.
            // setOpenView and checkCanPublish then refresh the toggle and the button tint from the
            // loaded data.
            open= noteInfoDto.is_public==1
            setOpenView()
            checkCanPublish()
        }else{
            var notesCache:PublishNoteCache?=null
            var mydata:String?=null
            // No dto was passed, so the draft key depends on isOldBuild's current value.
            if(isOldBuild){
                mydata = MyDataMMKV.get().getObject("note_long_by_old_build") as String?
            }else{
                mydata = MyDataMMKV.get().getObject("note_long") as String?
            }
            // A missing or blank draft string leaves notesCache null, and the form stays empty.
            if (!mydata.isNullOrBlank()){
                notesCache=GsonUtil.fromJson(mydata, PublishNoteCache::class.java)
            }
            if(notesCache!=null){
                //設置目的地
                if(!notesCache.cityName.isNullOrBlank()){
                    // The city is restored through the same event handler that the destination
                    // picker uses. A draft saved without a city has id -1 and an empty name, so
                    // this is skipped.
                    onEventMainThread(DestinationSelectEvent(
                        notesCache.cityId.toString(),
                        notesCache.cityName,
                    ))
                }
                if (!notesCache.cateName.isNullOrBlank()){
                    //設置分類
                    layoutNotesInfoBinding.ivCate.setImageResource(R.mipmap.icon_cate_action)
                    layoutNotesInfoBinding.tvCate.setText(notesCache.cateName)
                    // A draft saved without a category stores -1 with an empty name. The
                    // blank-name check therefore keeps -1 out of cateId.
                    cateId=notesCache.cateId
                    layoutNotesInfoBinding.tvCateTip.gone()
                }
                if(!notesCache.title.isNullOrBlank()){
                    binding.etTitle.setText(notesCache.title)
                }
                if(!notesCache.content.isNullOrBlank()){
                    binding.rteMain.setHtmlData(notesCache.content)
                }
                // The scenic list is restored only when it is non-empty, so an empty saved list
                // leaves the current one.
                if(notesCache.scenicList.size>0){
                    scenicList=notesCache.scenicList.toMutableList()
                    setScenic()
                }
                open= notesCache.isPublic==1
                setOpenView()
                checkCanPublish()
            }

        }

    }

    fun uploadImages(result: List<LocalMedia>) {
        for (info in result) {
            // Each picked image gets its own Data item with its local path and type 253. Every
            // callback below updates that same object and passes it to insertImageOrVideo again.
            val data = RichEditData.Data()
            data.localImagePath = info.path
            data.type = 253
            (viewModel as BaseViewModel).uploadFileHasProgress(mutableListOf<String>().apply {
                add(info.realPath)
            },0, object : BaseViewModel.OnUploadBigFileListener {
                override fun onProgress(
                    currentSize: Long?,
                    totalSize: Long?
                ) {
                    // Upload callbacks post to the UI thread before touching data or the editor.
                    runOnUiThread {
                        // Progress is currentSize / totalSize × 100, truncated, so 512 of 2048
                        // bytes gives 25.
                        data.progress = (((currentSize?:0) * 1.0 / (totalSize?:0)) * 100).toInt()
                        Log.i("TAG",data.progress.toString())
                        findViewById<RichTextEditor>(R.id.rte_main).insertImageOrVideo(data)
                    }
                }

                override fun onResponseResult(resource: Resource<MutableList<UploadImage>>?) {
                    runOnUiThread {
                        if (resource?.status == Resource.Status.SUCCESS) {
                            // On success, progress is set to 256 and imagePath is set from the
                            // result. If several URLs come back, the last one is kept.
                            data.progress = 256
                            resource?.data?.forEach {
                                data.imagePath = it.url
                            }
                            findViewById<RichTextEditor>(R.id.rte_main).insertImageOrVideo(data)
                        } else if (resource?.status == Resource.Status.ERROR) {
                            // On an error status, progress is set to 255 and imagePath stays
                            // unset. Any other status changes nothing.
                            data.progress = 255
                            findViewById<RichTextEditor>(R.id.rte_main).insertImageOrVideo(data)
                        }
                    }
                }

                override fun onError(msg: String?) {
                    // The toast is shown from the callback's own thread; only the editor update is
                    // posted to the UI thread.
                    ToastUtils.showLong(msg)
                    Log.i("TAG",msg.toString())
                    runOnUiThread {
                        data.progress = 255
                        findViewById<RichTextEditor>(R.id.rte_main).insertImageOrVideo(data)
                    }
                }

                override fun onResult(msg: String?) {

                }

            })
        }
    }
    override fun onBackTip() {
        // An existing note (commentId set) closes without a prompt and without touching drafts.
        if(commentId==null) {
            //判断是否有内容，没有内容保持原样，有内容就提示是否保存草稿并退出
            if (binding.etTitle.text.isNullOrBlank() && binding.rteMain.getEditData().size <= 0 && cateId == null && scenicList.size <= 0) {
                this.finish()
            } else {
                this.showDialogTip(
                    "温馨提示",
                    "您当前编辑的内容未提交发布，是否仍要退出?",
                    "保存并退出",
                    "直接退出",
                    false,
                    false, {
                        //删除本地保存信息
                        if(isOldBuild){
                            // The first lambda deletes the draft under the current key and closes
                            // the screen. The trailing lambda saves the draft and then closes.
                            MyDataMMKV.get().saveObject("note_long_by_old_build",null)
                        }else{
                            MyDataMMKV.get().saveObject("note_long",null)
                        }
                        finish()
                    }
                ) {
                    //保存到本地
                    var noteCache = PublishNoteCache(
                        cityId ?: -1,
                        if (cityId != null) layoutNotesInfoBinding.tvPlace.text.toString() else "",
                        cateId ?: -1,
                        if (cateId != null) layoutNotesInfoBinding.tvCate.text.toString() else "",
                        getEditData(),
                        arrayListOf(),
                        if (open) {
                            1
                        } else {
                            0
                        },
                        scenicList,
                        binding.etTitle.text.toString()
                    )
                    // Writes under the same key, chosen by isOldBuild, that initData reads from.
                    if(isOldBuild){
                        MyDataMMKV.get().saveObject("note_long_by_old_build",GsonUtil.toJson(noteCache))
                    }else{
                        MyDataMMKV.get().saveObject("note_long",GsonUtil.toJson(noteCache))
                    }
                    finish()
                }
            }
        }else{
            finish()
        }
    }

    override fun checkCanPublish() {
        // Only changes the button's background; the publish click still checks the same conditions
        // itself.
        if(!binding.etTitle.text.isNullOrBlank()&&binding.rteMain.getEditData().size!=0&&cityId!=null&&cateId!=null){
            binding.tvPublish.setBackgroundResource(R.drawable.shape_corner22_0ad388)
        }else{
            binding.tvPublish.setBackgroundResource(R.drawable.shape_corner22_800ad388)
        }
    }

    override fun onBackPressed() {
        // super is not called, so the activity closes only through the finish calls in onBackTip.
        onBackTip()
    }

    override fun createBinding(): ActivityPublishLongNotesBinding {
        return ActivityPublishLongNotesBinding.inflate(layoutInflater)
    }

    //生成html
    private fun getEditData(): String {
        // Each text item becomes a styled div and each item with an imagePath becomes a full-width
        // img; text wins if an item has both. An image stays out until its upload succeeds, since
        // uploadImages sets imagePath only on success. For example, the text "Hi" and then an
        // image at u give a styled div containing Hi followed by an img with src u.
        val result = StringBuilder()
        try {
            val editList: List<RichEditData.Data> = binding.rteMain.getEditData()
            // 遍历所有子项
            for (editData in editList) {
                if (editData.inputStr != null) {
                    // inputStr is appended as it is, without escaping.
                    result.append("<div" +
                            " style=\"font-size: 15px; color: #333333; line-height: 26px;\" " +
                            ">")
                        .append(editData.inputStr).append("</div>")
                } else if (editData.imagePath != null) {
                    result.append("<img src='").append(editData.imagePath)
                        .append("' " + "style='width: 100%;' alt=''" + ">")
                }
            }
        } catch (e: Exception) {
            // Any exception is printed, and the HTML built up to that point is still returned,
            // possibly empty.
            e.printStackTrace()
        }
        return result.toString()
    }
}
