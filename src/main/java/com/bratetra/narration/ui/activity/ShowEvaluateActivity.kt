/*
 * Collects a text comment with pictures and submits it for the item whose id and type arrive in
 * the launching intent. Picking pictures goes through a permission prompt and the picture
 * selector. The selector's result comes back in onActivityResult and replaces selectList, which
 * the grid adapter, the preview and the save handler all read. Saving hides the keyboard, checks
 * login and non-empty text, then either submits at once or first uploads local file paths through
 * the view model. The uploadImage observer turns the returned URLs into the comment submission,
 * and the addCourseComment observer closes the loading dialog, posts GoodsCommentEvent and
 * finishes on success.
 */
package com.bratetra.narration.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.SdkVersionUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.eventbus.eventbean.GoodsCommentEvent
import com.calberel.smy_basemodule.widght.FullyGridLayoutManager
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_basemodule.widght.adapter.GoodsGridImageAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.hasPermissDownloadShare
import com.bratetra.ex.selectPictuteFromPictureSelector
import com.bratetra.ex.showToast
import com.bratetra.ex.toJson
import com.bratetra.ex.visiable
import com.bratetra.narration.databinding.ActivityShowEvaluateBinding
import org.greenrobot.eventbus.EventBus

@Route(path = "/narration/path/ShowEvaluateActivity")
class ShowEvaluateActivity : BaseActivityEx<ActivityShowEvaluateBinding, UserViewModel>() {
    /**
     * Item id and type from the launching intent's "smy_id" and "smy_type" extras, set in
     * initView; mType defaults to 0 when the extra is missing and is sent as text with the
     * comment.
     */
    private var mId: String? = ""
    private var mType = 0
    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext))[UserViewModel::class.java]
    }

    /**
     * Built lazily on first use in initView. The constructor callback opens the picker, and
     * tapping a picture previews the current selectList starting at the tapped position.
     */
    private val mGoodsGridImageAdapter: GoodsGridImageAdapter by lazy {
        val adapter = GoodsGridImageAdapter(this) { onAddPicClick() }
        adapter.setOnItemClickListener(GoodsGridImageAdapter.OnItemClickListener { position, v ->
            PictureSelector.create(this)
                .setPictureStyle(null)
                .isNotPreviewDownload(false)
                .loadImageEngine(SmyGlideEngine.createGlideEngine())
                .openExternalPreview(position, selectList)
        })
        adapter
    }

    /**
     * Pictures chosen in the selector, replaced wholesale in onActivityResult; when it is empty
     * the comment is submitted without images.
     */
    private var selectList: ArrayList<LocalMedia> = arrayListOf()

    private fun onAddPicClick() {
        // The picker opens only when the permission helper runs this block; the current selectList
        // is handed to the selector, and the picture limit is set on the adapter just before.
        hasPermissDownloadShare(
            this,
            "是否允许APP获取您的以下权限？\n• 读写媒体内容和文件：用于内容评论等"
        ) {
            mGoodsGridImageAdapter.selectMax = 9
            selectPictuteFromPictureSelector(this, selectList)
        }
    }

    override fun initView() {
        mId = intent?.getStringExtra("smy_id")
        mType = intent?.getIntExtra("smy_type",0) ?: 0
        binding.tvSave.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            // When not logged in, routes to the login screen and stops, leaving the typed text in
            // place.
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(this)
                return@setOnClickListener
            }
            // TextUtils.isEmpty rejects only an empty string, so text made only of spaces is still
            // submitted.
            if (TextUtils.isEmpty(binding.mContentEdit.text.toString())) {
                showToast(this, "请输入评价")
                return@setOnClickListener
            }
            // Only the observers in initOberser dismiss this dialog, so every path after it must
            // end in an upload or a submit call.
            LoadingDialog.DShow(this, "提交中……")
            if (selectList.size == 0) {
                startSubmit(mutableListOf())
            } else {
                // Prefer a file path; content URIs fall back to the real path
                val uploads = mutableListOf<String>()
                // On Android Q and later a compressed copy is preferred. For example, a compressed
                // picture with compressPath "/sdcard/a.jpg" uploads that path, while a null or
                // "content..." compressPath falls back to realPath.
                if (SdkVersionUtils.checkedAndroid_Q()) {
                    for (media in selectList) {
                        if (media.isCompressed) {
                            if (media.compressPath != null && !media.compressPath.startsWith("content")) {
                                uploads.add(media.compressPath)
                            } else {
                                uploads.add(media.realPath)
                            }
                        } else {
                            if (media.path != null && !media.path.startsWith("content")) {
                                uploads.add(media.path)
                            } else {
                                uploads.add(media.realPath)
                            }
                        }
                    }
                } else {
                    // Below Q compression is not checked, and only path or realPath is used.
                    for (media in selectList) {
                        if (media.path != null && !media.path.startsWith("content")) {
                            uploads.add(media.path)
                        } else {
                            uploads.add(media.realPath)
                        }
                    }
                }

                Log.i("GoodsEvaluate", "uploads=${uploads.toJson()}")
                // uploadImages receives the paths and 0. Its result arrives through the
                // uploadImage observer, which calls startSubmit with the returned URLs.
                if (uploads.size > 0) {
                    this.viewModel.uploadImages(uploads, 0)
                } else {
                    startSubmit(mutableListOf())
                }
            }

        }

        this.binding.toolbar.visiable()
        val back_btn = binding.toolbar.findViewById<LinearLayout>(com.calberel.smy_basemodule.R.id.lly_back)
        back_btn.setOnClickListener { finish() }
        val title = binding.toolbar.findViewById<TextView>(com.calberel.smy_basemodule.R.id.tv_title)
        title.text = "评论"
        binding.mContentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter reads the edit text's current length; 37 characters shows "37/200".
                // This code sets no length limit of its own.
                binding.tvTextLength.text = "${binding.mContentEdit.text.length}/200"
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Four columns, to match setSpanCount(4) on the adapter and the span count given to
        // GridItemDecoration, so these three values need to change together.
        val manager =
            FullyGridLayoutManager(
                this,
                4,
                GridLayoutManager.VERTICAL,
                false
            )

        mGoodsGridImageAdapter.setSpanCount(4)
        binding.mRecyclerView.addItemDecoration(GridItemDecoration(4, 5))
        binding.mRecyclerView.layoutManager = manager
        binding.mRecyclerView.adapter = mGoodsGridImageAdapter
        // Observers are attached during setup, before any save click can start an upload or a
        // submission.
        initOberser()
    }

    private fun initOberser() {
        (this.viewModel as BaseViewModel).uploadImage.observe(this, {
            // On success, each returned item's url becomes one image URL of the comment, in the
            // returned order. On ERROR the dialog closes and the result's message is shown.
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val uploadImages = it.data
                    if (!uploadImages.isNullOrEmpty()) {
                        val imgUrls = mutableListOf<String>()
                        uploadImages.forEach {
                            imgUrls.add(it.url)
                        }
                        startSubmit(imgUrls)
                    }
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    showToast(this, it.message ?: "")
                }
                else -> {
                }
            }
        })
        (this.viewModel as BaseViewModel).addCourseComment.observe(this, {
            // On success, the event post and finish() wait 500 ms on a Handler bound to this
            // thread's looper, so the toast is seen before listeners refresh and the screen
            // closes.
            if (it?.status == Resource.Status.SUCCESS) {
                showToast(this, "提交成功")
                LoadingDialog.DDismiss()
                Handler().postDelayed({
                    EventBus.getDefault().post(GoodsCommentEvent())
                    finish()
                }, 500)
            } else if (it?.status == Resource.Status.ERROR) {
                LoadingDialog.DDismiss()
                showToast(this, it?.message ?: "提交失败")
            }
        })

    }

    /**
     * Sends the item id, mType as text, the typed content and two empty strings; with no URLs the
     * image argument is null rather than an empty array.
     */
    private fun startSubmit(imgUrls: MutableList<String>) {
        val content = binding.mContentEdit.text.toString()
        if (imgUrls.isNullOrEmpty()) {
            (this.viewModel as BaseViewModel).addCourseComment(mId, mType.toString(), content, "", "", null)
        } else {
            (this.viewModel as BaseViewModel).addCourseComment(
                mId,
                mType.toString(),
                content, "", "", imgUrls.toTypedArray()
            )
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        Log.i("onActivityResult", "requestCode=$requestCode, resultCode=$resultCode, data=$intent")
        // Only a successful CHOOSE_REQUEST that carries data is handled, so cancelling the picker
        // keeps the previous selection.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
// 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(intent)
                    // Replaces rather than appends, then hands the same list to the adapter, so
                    // the grid, the preview and the upload all read one list.
                    this.selectList = selectList as ArrayList<LocalMedia>
                    Log.i("onActivityResult", "selectList=${selectList.toJson()}")
                    mGoodsGridImageAdapter.setList(this.selectList)
                    mGoodsGridImageAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun getBinding(): ActivityShowEvaluateBinding {
        return ActivityShowEvaluateBinding.inflate(layoutInflater)
    }

    /**
     * Every cell gets the same offsets. With 4 columns and a space of 5 px, left = 5 / 4 = 1 and
     * bottom = right = 5 - 1 = 4, because integer division drops the remainder.
     */
    class GridItemDecoration(private val mSpanCount: Int, private val mSpace: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val column = position % mSpanCount
            outRect.left = mSpace / mSpanCount
            outRect.bottom = mSpace - (mSpace / mSpanCount)
            outRect.right = outRect.bottom
        }

    }

    override fun enableFixAndroidBug5497(): Boolean {
        return false
    }

    override fun initVariableId(): Int {
        return 0
    }
}
