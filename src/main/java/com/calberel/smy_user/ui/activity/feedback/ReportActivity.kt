/*
 * A screen for submitting a report: the user picks a report type from a list the view model loads,
 * types a description, and may attach up to six pictures. On commit the screen checks its inputs
 * and shows a loading dialog. If no picture paths are left it sends the report directly; otherwise
 * it uploads the pictures first, and the upload observer then sends the report with the returned
 * URLs. The result observer hides the dialog and closes the screen when the server code is 0. All
 * observers are registered in initView, and every submission goes through them.
 */
package com.calberel.smy_user.ui.activity.feedback

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.gyf.barlibrary.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_basemodule.widght.FullyGridLayoutManager
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_basemodule.widght.adapter.GoodsGridImageAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.FeedbackQuestionAdapter
import com.calberel.smy_user.databinding.ActivityReportBinding
import com.calberel.smy_user.dto.FeedbackHistory
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.hasPermissAvatar2
import com.bratetra.ex.isEmpty
import com.bratetra.ex.isPad
import com.bratetra.ex.selectPictuteFromPictureSelector
import com.bratetra.ex.setStatusBarHeight
import com.bratetra.ex.showToast
import com.bratetra.ex.visiable

@Route(path = "/User/path/ReportActivity")
class ReportActivity : BaseActivityEx<ActivityReportBinding, UserViewModel>() {
    companion object

    private val title = "举报与投诉"
    private val toUserId by lazy { intent.getStringExtra("smy_id") }
    /**
     * Updated by the text watcher on every edit and read when the commit button is clicked.
     */
    private var feedbackContent = ""
    /**
     * Set from the name of the tapped type item; an item with a null name leaves it blank, which
     * the commit check rejects.
     */
    private var feedbackType = ""
    /**
     * Rebuilt from the picker result each time pictures are chosen; null entries are dropped in
     * checkFeedback before upload.
     */
    private val originPictureList = mutableListOf<String?>()

    /**
     * The add tile opens the picker with request code 100, the only code that onActivityResult
     * handles; the max of 6 matches the limit passed to the picker.
     */
    private val pictureAdapter by lazy {
        GoodsGridImageAdapter(this) {
            onAddPicClick(100)
        }.apply {
            if (isPad) setViewSpacing(120)
            setSelectMax(6)
            // Previews from selectLists as it is at click time, because the lambda reads the
            // property rather than a captured list.
            setOnItemClickListener { position, v ->
                showImage(position, selectLists)
            }
        }
    }

    private var selectLists = ArrayList<LocalMedia>()
    private val feedbackAdapter by lazy {
        FeedbackQuestionAdapter().apply {
            // The stored select index is what isCanSubmit checks against -1, so a tap here is
            // needed both for feedbackType and for that later check.
            setOnItemClickListener { adapter, view, position ->
                val historyInfo = getItem(position) as FeedbackHistory.HistoryInfo
                select = position
                notifyDataSetChanged()
                feedbackType = historyInfo.name ?: ""
                notifyDataSetChanged()
            }
        }
    }

    private fun showImage(position: Int, images: List<LocalMedia>) {
        PictureSelector.create(this)
            .setPictureStyle(null)
            .isNotPreviewDownload(false)
            .loadImageEngine(SmyGlideEngine.createGlideEngine())
            .openExternalPreview(position, images)
    }

    /**
     * The first callback checks the storage permission again and opens the picker only if it is
     * granted; the second opens the picker without that check. The already selected items are
     * passed in so the picker starts with them.
     */
    private fun onAddPicClick(chooseNum: Int) {
        hasPermissAvatar2(
            this,
            "是否允许APP获取您的以下权限？\n• 读取相册：用于反馈等",
            {
                if (XPermission.checkPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    selectPictuteFromPictureSelector(this, selectLists, 6, 1, chooseNum)
                }
            },
            {
                selectPictuteFromPictureSelector(this, selectLists, 6, 1, chooseNum)
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.with(this).destroy()
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        super.initView()
        binding.viewBar.setStatusBarHeight(this)
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init()
        // The request goes out before the observers are attached; this is fine because LiveData
        // sends its latest value to a new observer.
        viewModel.get_feedback_type_list(2)
        initRecyclerView()
        initEditTextViewListener()
        initOnClickListener()
        observerUploadImage()
        observerFeedbackResult()

        binding.layoutFeedbackPhoto.visiable()
    }

    private fun observerFeedbackResult() {
        viewModel.get_feedback_type_list_result.observe(this, {
            if (it.status == Resource.Status.SUCCESS) {
                // Replaces the whole type list with the loaded items.
                feedbackAdapter.setNewData(it.data.items)
            }
        })

        viewModel.feedback_result.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    // A SUCCESS whose code is not 0 only hides the dialog, so the user stays on
                    // the screen and can try again.
                    if (it.code == 0) {
                        runOnUiThread {
                            ToastUtils.showShort("举报提交成功")
                            finish()
                        }
                    }
                }
                Resource.Status.ERROR -> LoadingDialog.DDismiss()
                else -> {}
            }
        }
    }

    private fun observerUploadImage() {
        viewModel.uploadImage.observe(this) {
            when {
                it.status == Resource.Status.SUCCESS -> {
                    // 上传成功拿到图片地址，提交反馈时携带
                    if (!it.data.isNullOrEmpty()) {
                        val pictures = mutableListOf<String>()
                        // URLs are kept in the order the upload returned them.
                        it.data.forEach { info -> pictures.add(info.url) }
                        feedbackHasPicture(feedbackType, feedbackContent, title, pictures)
                    } else {
                        LoadingDialog.DDismiss()
                    }
                }
                it.status == Resource.Status.ERROR -> LoadingDialog.DDismiss()
            }
        }
    }

    override fun initData() {
        super.initData()

    }

    private fun initRecyclerView() {
        binding.rvFeedback.adapter = feedbackAdapter
        // With 4 columns and spacing 10, each item gets left 2, right 8 and bottom 8 (see
        // GridItemDecoration).
        binding.rv.addItemDecoration(GridItemDecoration(4, 10))
        binding.rv.layoutManager = FullyGridLayoutManager(this, 4, 1, false)
        pictureAdapter.setSpanCount(4)
        binding.rv.adapter = pictureAdapter
    }

    private fun initOnClickListener() {
        binding.feedbackHistoryTv.setOnClickListener {
            ARouter.getInstance().build("/User/path/FeedbackHistoryActivity").navigation()
        }
        binding.commitTv.setOnClickListener {
            // The type is checked before the description, so only the first missing input is
            // reported.
            if (feedbackType.isBlank()) {
                ToastUtils.showShort("请选择举报类型")
                return@setOnClickListener
            }
            if (feedbackContent.isBlank()) {
                ToastUtils.showShort("请填写问题描述")
                return@setOnClickListener
            }

            // The loading dialog is hidden by the feedback_result observer, on SUCCESS or
            // ERROR, or by the upload observer when the upload fails or returns no URLs.
            LoadingDialog.DShow(this)

            checkFeedback(originPictureList)
        }
        binding.backIv.setOnClickListener { finish() }
    }

    /**
     * Drops null paths before deciding. For example, [a, null, b] uploads [a, b], while [null]
     * sends the report without pictures.
     */
    private fun checkFeedback(originPictureList: MutableList<String?>) {
        val tempList = mutableListOf<String?>()
        for (path in originPictureList) {
            if (path != null) {
                tempList.add(path)
            }
        }
        if (tempList.isEmpty()) {
            feedback(feedbackType, feedbackContent, title)
        } else {
            uploadPictures(tempList)
        }
    }

    private fun uploadPictures(tempList: List<String?>) {
        // The list holds no nulls after checkFeedback, so its contents match the cast.
        viewModel.uploadImages(tempList as List<String>, 2)
    }

    private fun initEditTextViewListener() {
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 200; this counter does not itself cut the text.
                binding.textLenTipsTv.text = "${binding.et.text.length}/200"
                feedbackContent = s.toString()
            }

        })
    }

    override fun getBinding(): ActivityReportBinding {
        return ActivityReportBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext))[UserViewModel::class.java]
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker or missing data leaves the current selection and paths as they are.
        if (resultCode != RESULT_OK) return
        if (data == null) return
        if (requestCode == 100) {
            selectLists.clear()
            // The adapter gets this new list instance, so its tiles and the preview both read the
            // same list.
            selectLists =
                PictureSelector.obtainMultipleResult(data) as java.util.ArrayList<LocalMedia>
            pictureAdapter.setList(selectLists)
            pictureAdapter.notifyDataSetChanged()

            originPictureList.clear()

            for (localMedia in selectLists) {
                val path = localMedia.path

                if (path == null || path.startsWith("content")) {
                    originPictureList.add(localMedia.realPath)
                } else {
                    originPictureList.add(path)
                }
            }
        }
    }

    /**
     * Checks the input again just before the request goes out, using the raw text field and the
     * adapter's selection rather than the cached fields.
     */
    private fun isCanSubmit(): Boolean {
        if (binding.et.text.toString().isEmpty()) {
            showToast("请输入举报内容")
            return false
        }
        if (feedbackAdapter.select == -1) {
            showToast("请选择举报类型")
            return false
        }
        return true
    }

    /**
     * Used when no picture paths remain, so the request carries no picture list.
     */
    private fun feedback(feedbackType: String, content: String, title: String) {
        if (!isCanSubmit()) {
            return
        }
        viewModel.feedback(feedbackType, content, title)
    }

    /**
     * Called from the upload observer with the uploaded URLs, so at this point the pictures
     * already exist on the server.
     */
    private fun feedbackHasPicture(
        feedbackType: String,
        content: String,
        title: String,
        pictures: List<String>
    ) {
        if (!isCanSubmit()) {
            return
        }
        viewModel.feedbackHasPicture(feedbackType, content, title, pictures)
    }

    /**
     * Gives each item a left offset of mSpace / mSpanCount and a right and bottom offset of the
     * remainder. With span 4 and space 10 (integer division), that is left 2, right 8 and bottom
     * 8, so the left and right offsets of every item add up to mSpace.
     */
    class GridItemDecoration(private val mSpanCount: Int, private val mSpace: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view) // item position
            val column: Int = position % mSpanCount // item column
            outRect.left = mSpace / mSpanCount
            outRect.right = mSpace - mSpace / mSpanCount
            outRect.bottom = outRect.right
        }
    }
}
