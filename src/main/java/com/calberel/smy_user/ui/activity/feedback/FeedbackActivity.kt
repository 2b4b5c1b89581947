/*
 * Collects user feedback and submits it through UserViewModel: a required type picked from five
 * options, a required text description and optional pictures. When launched with an "img_path"
 * extra, it first opens the image editor on that screenshot and adds the edited copy to the
 * picture grid. Without pictures, submit calls the plain feedback method. With pictures, it
 * resolves each LocalMedia to a local file path and uploads them, and only when the upload
 * LiveData reports success does it send feedback with the returned URLs. The click handlers, the
 * two observers and resetUI all share feedbackType, feedbackContent, selectList and
 * originPictureList.
 */
package com.calberel.smy_user.ui.activity.feedback

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.gyf.barlibrary.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.SdkVersionUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.FeedbackCacheBean
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_basemodule.widght.FullyGridLayoutManager
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_basemodule.widght.adapter.GoodsGridImageAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityFeedbackBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.ex.hasPermissAvatar2
import com.bratetra.ex.selectPictuteFromPictureSelector
import com.bratetra.ex.setStatusBarHeight
import com.bratetra.ex.showToast
import com.bratetra.ex.toJson
import com.bratetra.ex.visiable
import java.io.File
import java.util.UUID
import me.minetsh.imaging.IMGEditActivity

/**
 * ARouter reaches this screen by this path; the screenshot flow also reads an optional "img_path"
 * string extra from the launching intent.
 */
@Route(path = "/User/path/FeedbackActivity")
class FeedbackActivity : BaseActivityEx<ActivityFeedbackBinding, UserViewModel>() {

    companion object {
        const val INPUT_FILE_REQUEST_CODE = 0x01
        /**
         * onActivityResult checks this code before the picker code, so an edited screenshot is
         * appended to selectList rather than replacing it.
         */
        const val INPUT_SCREENSHOT_FILE_REQUEST_CODE = 0x02
    }

    /**
     * Sent as the feedback title and also stored in the local draft when an upload fails.
     */
    private val title = "吐槽有礼"

    /**
     * Kept in step with the edit text by afterTextChanged; the submit button refuses a blank
     * value.
     */
    private var feedbackContent: String = ""
    /**
     * Holds the label text of the chosen option; it is empty until an option is tapped and is
     * emptied again after a successful submit.
     */
    private var feedbackType: String = ""

    /**
     * 选择的原始图片
     */
    private val originPictureList: MutableList<String> = mutableListOf()


    /**
     * -1 means nothing is chosen; 1 to 5 map to option1..option5 and their iv1..iv5 markers.
     */
    private var selectOptionIndex: Int = -1 //选择第几个option

    /**
     * Built on first use in initRecyclerView. The constructor lambda handles the add-picture tile.
     * The item click previews selectList at the tapped position, reading the property at click
     * time, so it sees the list that onActivityResult may have reassigned.
     */
    private val mGoodsGridImageAdapter by lazy {
        GoodsGridImageAdapter(this) {
            onAddPicClick()
        }.apply {
            setViewSpacing(45)
            // Four spans, matching the four-column FullyGridLayoutManager built in
            // initRecyclerView.
            setSpanCount(4)
            setOnItemClickListener { position, v ->

                PictureSelector.create(this@FeedbackActivity)
                    .setPictureStyle(null)
                    .isNotPreviewDownload(true)
                    .loadImageEngine(SmyGlideEngine.createGlideEngine())
                    .openExternalPreview(position, selectList)
            }
        }
    }

    private fun onAddPicClick() {

        hasPermissAvatar2(this, "是否允许APP获取您的以下权限？\n• 相机、媒体内容和文件：用于景区内容反馈等", {

            // In this callback the picker opens only when READ_EXTERNAL_STORAGE is granted; the
            // second callback opens it with no such check. Both first set the adapter's selectMax
            // to 9.
            if (XPermission.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ) {
                mGoodsGridImageAdapter.selectMax = 9
                selectPictuteFromPictureSelector(this, selectList)
            }
        }, {
            mGoodsGridImageAdapter.selectMax = 9
            selectPictuteFromPictureSelector(this, selectList)
        })


    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ImmersionBar state that initView set up with init().
        ImmersionBar.with(this).destroy()
    }

    private var size: Long = 0

    /**
     * Path of a screenshot passed in through the "img_path" extra; null means a normal launch with
     * no editor step.
     */
    private var screenShotImgPath: String? = null

    /**
     * Cache file the editor is told to save into; onActivityResult adds this path to the grid when
     * the editor returns RESULT_OK.
     */
    private var screenShotEditPath: String? = null

    override fun initView() {
        super.initView()

        val statusBar = binding.viewBar
        statusBar.setStatusBarHeight(this)
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init()
        screenShotImgPath = intent.getStringExtra("img_path")
        if (screenShotImgPath != null) {
            // A random UUID name gives every launch a new file in cacheDir, for example
            // "<uuid>.jpg", so an earlier edit is never reused.
            val outputFile: File = File(cacheDir, UUID.randomUUID().toString() + ".jpg")
            screenShotEditPath = outputFile.absolutePath
            val it = Intent(this, IMGEditActivity::class.java)
            it.putExtra("IMAGE_URI", screenShotImgPath)
            it.putExtra("IMAGE_SAVE_PATH", outputFile.absolutePath)
            // The editor starts before the grid and listeners are set up; its result arrives later
            // in onActivityResult.
            startActivityForResult(it, INPUT_SCREENSHOT_FILE_REQUEST_CODE)
        }
        initRecyclerView()
        initEditTextViewListener()
        initOnClickListener()
        // Both observers are registered once here, and from then on they drive the rest of the
        // submit flow that checkFeedback starts.
        observerUploadImage()
        observerFeedbackResult()


        binding.layoutFeedbackPhoto.visiable()

    }

    private fun observerFeedbackResult() {
        // SUCCESS with code 0 shows a toast and clears the form, leaving the screen open. SUCCESS
        // with any other code only hides the dialog. ERROR hides the dialog and finishes without
        // saving a draft, unlike an upload failure.
        viewModel.feedback_result.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    if (it.code == 0) {
                        runOnUiThread {
                            this.showToast("您的吐槽我们已经收到了~")
                            resetUI()
                        }
                    }

                }
                Resource.Status.ERROR -> {

                    LoadingDialog.DDismiss()
                    finish()
                }
                else -> {}
            }
        }
    }
    /**
     * setText("") also fires afterTextChanged, which empties feedbackContent and shows "0/200".
     * Passing 0 to updateSelectOptionImageState matches no branch, so all five markers show as
     * unselected.
     */
    private fun  resetUI(){
        binding.et.setText("")
        feedbackContent = ""
        originPictureList.clear()
        selectList.clear()
        mGoodsGridImageAdapter.setList(selectList)
        mGoodsGridImageAdapter.notifyDataSetChanged()
        updateSelectOptionImageState(0)
        selectOptionIndex = -1
        feedbackType = ""
    }

    private fun observerUploadImage() {
        // On SUCCESS the url of each returned item is copied in order into paths and sent with the
        // current feedbackType and feedbackContent; the loading dialog stays up until
        // feedback_result answers.
        viewModel.uploadImage.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val uploadFiles = it.data
                    Log.i("uploadPictures", "uploadImage uploadFiles=" + uploadFiles?.toJson())

                    // A null or empty upload result sends no feedback at all and hides the dialog.
                    if (uploadFiles != null && uploadFiles.isNotEmpty()) {
                        val paths = mutableListOf<String>()
                        for (item in uploadFiles) {
                            paths.add(item.url)
                        }
                        feedbackHasPicture(feedbackType, feedbackContent, title, paths)
                    } else {
                        LoadingDialog.DDismiss()
                    }
                }
                // A failed upload keeps a draft of the type, title, content and non-empty local
                // picture paths. It is saved in MMKV under "feedback_text_img", and then the
                // screen finishes.
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    var cache = FeedbackCacheBean()
                    cache.feedbackType = feedbackType
                    cache.title = title
                    cache.feedbackContent = feedbackContent
                    var picPaths = mutableListOf<String>()
                    for (item in originPictureList) {
                        if (item.isNotEmpty()) {
                            picPaths.add(item)
                        }
                    }
                    cache.pics = picPaths
                    MainMMKV.get().saveObject("feedback_text_img", cache)
                    ToastUtils.showShort("已保存至本地")
                    finish()
                }
                else -> {}
            }
        }
    }


    override fun initData() {
        super.initData()

    }

    /**
     * Each cell gets left = mSpace / mSpanCount and right = mSpace minus that, so left plus right
     * equals mSpace, plus a bottom gap of twice mSpace. With (4, 5) from initRecyclerView: left
     * 5/4 = 1 by integer division, right 4, bottom 10 pixels.
     */
    class GridItemDecoration(private val mSpanCount: Int, private val mSpace: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            parent.getChildAdapterPosition(view)
            outRect.left = mSpace / mSpanCount

            outRect.right = mSpace - (mSpace / mSpanCount)
            outRect.bottom = mSpace * 2
        }
    }

    private fun initRecyclerView() {
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        binding.mRecyclerView.addItemDecoration(GridItemDecoration(4, 5))
        binding.mRecyclerView.layoutManager = manager


        binding.mRecyclerView.adapter = mGoodsGridImageAdapter
    }

    private fun initOnClickListener() {
        // Opens the feedback history screen through ARouter by its route path.
        binding.feedbackHistoryTv.setOnClickListener {
            ARouter.getInstance().build("/User/path/FeedbackHistoryActivity")
                .navigation()

        }
        // The type is checked first, then the content. Only when both are non-blank does the
        // loading dialog appear and checkFeedback run; the observers hide the dialog later.
        binding.commitTv.setOnClickListener {


            if (feedbackType.isBlank()) {

                ToastUtils.showShort("请选择吐槽类型")

            } else {
                if (feedbackContent.isBlank()) {
                    ToastUtils.showShort("请输入问题描述")
                    return@setOnClickListener
                }

                LoadingDialog.DShow(this)

                checkFeedback()
            }

        }
        binding.backIv.setOnClickListener {
            finish()
        }

        // Each option stores its index, redraws the markers and copies its tv0N label into
        // feedbackType, so the submitted type is the text shown on screen.
        binding.option1.setOnClickListener {
            selectOptionIndex = 1
            updateSelectOptionImageState(selectOptionIndex)
            feedbackType = binding.tv01.text.toString()
        }

        binding.option2.setOnClickListener {
            selectOptionIndex = 2
            updateSelectOptionImageState(selectOptionIndex)
            feedbackType = binding.tv02.text.toString()

        }

        binding.option3.setOnClickListener {
            selectOptionIndex = 3
            updateSelectOptionImageState(selectOptionIndex)
            feedbackType = binding.tv03.text.toString()

        }

        binding.option4.setOnClickListener {
            selectOptionIndex = 4
            updateSelectOptionImageState(selectOptionIndex)
            feedbackType = binding.tv04.text.toString()

        }
        binding.option5.setOnClickListener {
            selectOptionIndex = 5
            updateSelectOptionImageState(selectOptionIndex)
            feedbackType = binding.tv05.text.toString()
        }
    }

    private fun checkFeedback() {
        if (selectList.size==0) {
            feedback(feedbackType, feedbackContent, title)
        } else {
            val uploadFiles = mutableListOf<String>()
            var realPath: String
            if (SdkVersionUtils.checkedAndroid_Q()) {
                for (i in 0 until selectList.size) {
                    var media = selectList[i]
                    if (media.isCompressed) {
                        if (media.compressPath!=null && !media.compressPath.startsWith("content") )
                            realPath = media.compressPath
                        else
                            realPath = media.realPath
                    } else {
                        if (media.path!=null && !media.path.startsWith("content") )
                            realPath = media.path
                        else
                            realPath = media.realPath
                    }
                    uploadFiles.add(realPath)
                }
            } else {
                for (i in 0 until selectList.size) {
                    var media = selectList[i]
                    if (media.path!=null && !media.path.startsWith("content") )
                        realPath = media.path
                    else
                        realPath = media.realPath
                    uploadFiles.add(realPath)
                }
            }
            // The resolved paths are recorded before the upload starts, so the ERROR branch of
            // observerUploadImage can store them in the draft.
            originPictureList.clear()
            originPictureList.addAll(uploadFiles)
            uploadPictures(uploadFiles)
        }
    }

    private fun uploadPictures(uploadFiles: MutableList<String>) {
        Log.i("uploadPictures", "uploadFiles=" + uploadFiles.toJson())
        viewModel.uploadImages(uploadFiles, 2)
    }

    /**
     * All five markers are reset first, then only the one matching selectIndex is set. Any value
     * outside 1 to 5, such as 0 or -1, leaves all of them unselected.
     */
    private fun updateSelectOptionImageState(selectIndex: Int) {
        binding.iv1.setImageResource(R.mipmap.ic_feedback_select_false)
        binding.iv2.setImageResource(R.mipmap.ic_feedback_select_false)
        binding.iv3.setImageResource(R.mipmap.ic_feedback_select_false)
        binding.iv4.setImageResource(R.mipmap.ic_feedback_select_false)
        binding.iv5.setImageResource(R.mipmap.ic_feedback_select_false)
        when (selectIndex) {
            1 -> {
                binding.iv1.setImageResource(R.mipmap.ic_feedback_select_true)

            }
            2 -> {
                binding.iv2.setImageResource(R.mipmap.ic_feedback_select_true)

            }
            3 -> {
                binding.iv3.setImageResource(R.mipmap.ic_feedback_select_true)

            }
            4 -> {
                binding.iv4.setImageResource(R.mipmap.ic_feedback_select_true)

            }
            5 -> {
                binding.iv5.setImageResource(R.mipmap.ic_feedback_select_true)

            }
        }
    }

    private fun initEditTextViewListener() {
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(editable: Editable?) {
                // Shows the current length against 200, for example "37/200"; this listener only
                // displays the count and does not shorten the text.
                binding.textLenTipsTv.text = "${binding.et.text.length}/${200}"



                // Stores the whole text on every change, so the submit check always sees the
                // latest input.
                feedbackContent = editable.toString()
            }
        })
    }

    override fun getBinding(): ActivityFeedbackBinding {
        return ActivityFeedbackBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        // UserFactory, created with mContext, builds the view model, scoped to this activity by
        // ViewModelProvider.
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    private var mCameraPhotoPath: String = ""

    /**
     * 已选择的图片列表
     */
    private var selectList = ArrayList<LocalMedia>()

    /**
     * The screenshot branch runs first and returns whatever intent holds, because the editor
     * writes to the path already stored in screenShotEditPath.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        Log.i("onActivityResult", "requestCode=" + requestCode + ", resultCode=" + resultCode + ", data=" + intent)
        if (requestCode == INPUT_SCREENSHOT_FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val editedPath = screenShotEditPath
            if (editedPath != null) {
                val media = LocalMedia()
                media.path = editedPath
                media.realPath = editedPath
                selectList.add(media)
                mGoodsGridImageAdapter.setList(selectList)
                mGoodsGridImageAdapter.notifyDataSetChanged()
            }
            return
        }
        // Cancelled picks and results without data are ignored. Apart from the edited screenshot,
        // only the picker's CHOOSE_REQUEST is handled here.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return
        } else {
            when(requestCode){
                PictureConfig.CHOOSE_REQUEST -> {
                    // The picker result replaces selectList instead of being merged with it, and
                    // the adapter is then pointed at the new list.
                    selectList =
                        PictureSelector.obtainMultipleResult(intent) as ArrayList<LocalMedia>
                    Log.i("onActivityResult", "selectList=" + selectList.toJson())
                    mGoodsGridImageAdapter.setList(selectList)
                    mGoodsGridImageAdapter.notifyDataSetChanged()
                }
            }

        }
    }


    /**
     * Returns the File for newName whatever renameTo reports, so a caller has to check the file
     * itself.
     */
    private fun renameFile(oldName: String, newName: String): File {
        val oldFile = File(oldName)
        val newFile = File(newName)
        oldFile.renameTo(newFile)
        return newFile
    }


    /**
     * Returns s without its first front characters: ("abcdef", 2) gives "cdef", and a length equal
     * to front gives "". A null s, or one shorter than front, gives null.
     */
    fun truncateHeadString(s: String?, front: Int): String? {
        s ?: return null
        if (s.length < front)
            return null
        else {
            val c = s!!.toCharArray()
            var gg = CharArray(c.size - front)
            for (f in 0 until c.size - front) {
                gg[f] = c[f + front]
            }
            return String(gg)
        }
    }


    /**
     * 存在多张图片的场景
     */
    private fun feedbackHasPicture(type: String, content: String,
                                   title: String, picturePaths: List<String>,
    ) {
        // Receives the uploaded URLs from observerUploadImage, not the local paths.
        viewModel.feedbackHasPicture(type, content, title, picturePaths)
    }

    /**
     * 如不包含图片，可直接调用下面的方法
     */
    private fun feedback(type: String, content: String,
                         title: String,
    ) {
        viewModel.feedback(type, content, title)
    }


    /**
     * Puts equal space on the left and right of each item and none above or below;
     * initRecyclerView attaches GridItemDecoration, not this class.
     */
    class SpaceItemDecoration3(private val space: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = space
            outRect.right = space

        }
    }


    override fun initVariableId(): Int {
        return 0
    }
}
