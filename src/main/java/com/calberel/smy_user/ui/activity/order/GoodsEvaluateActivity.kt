/*
 * Lets a user rate an order with stars, text, an anonymity toggle and pictures, or shows a saved
 * rating read-only, chosen by the "smy_type" extra (0 means editable). Picked pictures come back
 * through onActivityResult into selectList, which the grid adapter, its preview and the submit
 * step all read. Submitting runs in a fixed order: the click handler gathers local file paths,
 * then uploadImages runs, then the uploadImage observer passes the returned URLs to startSubmit.
 * startSubmit calls goodsOrderComment, and the goodsComments observer reports the outcome. In
 * read-only mode getGoodsOrderCommentDetails fills the same views through the goodsCommentDetails
 * observer.
 */
package com.calberel.smy_user.ui.activity.order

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
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.SdkVersionUtils
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.eventbus.eventbean.GoodsCommentEvent
import com.calberel.smy_basemodule.widght.FullyGridLayoutManager
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_basemodule.widght.adapter.GoodsGridImageAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.databinding.ActivityGoodsEvaluateBinding
import com.calberel.smy_user.upload.GoodsUploadBean
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.gone
import com.bratetra.ex.hasPermissDownloadShare
import com.bratetra.ex.selectPictuteFromPictureSelector
import com.bratetra.ex.showToast
import com.bratetra.ex.toJson
import com.bratetra.ex.visiable

import java.text.DecimalFormat

import org.greenrobot.eventbus.EventBus

//商品评论
@Route(path = "/User/path/GoodsEvaluateActivity")
class GoodsEvaluateActivity : BaseActivityEx<ActivityGoodsEvaluateBinding, UserViewModel>(){

    /**
     * Read from the "smy_id" extra and defaults to 0 when absent; sent as relation_id and used to
     * load saved comment details.
     */
    private var orderId: Int = 0
    /**
     * Flipped by llCheck; startSubmit turns true into is_anonymous 1 and false into 0.
     */
    private var isHideComment = false

    /**
     * Replaced wholesale by picker results in onActivityResult, or refilled from the server's
     * file_list in view mode; each entry yields one upload path on submit.
     */
    private var selectList = ArrayList<LocalMedia>()
    private val maxSelectNum = 9
    //0 为可编辑状态，其他为不可编辑状态（查看已有评论）
    private var isComment: Int = 0

    /**
     * Created on first use, from initView or onAddPicClick; the add-picture tile calls
     * onAddPicClick.
     */
    private val mGoodsGridImageAdapter by lazy {
        GoodsGridImageAdapter(this,GoodsGridImageAdapter.onAddPicClickListener {
            onAddPicClick()
        }).apply {

            // Tapping a picture opens a full-screen preview of selectList, starting at the tapped
            // position.
            setOnItemClickListener { position, v ->
                PictureSelector.create(this@GoodsEvaluateActivity)
                    .setPictureStyle(null)
                    .isNotPreviewDownload(false)
                    .loadImageEngine(SmyGlideEngine.createGlideEngine())
                    .openExternalPreview(position, selectList)
            }
        }
    }

    /**
     * The picker opens only inside the permission callback, and its result is handled by
     * onActivityResult.
     */
    private fun onAddPicClick() {
        hasPermissDownloadShare(this,"是否允许APP获取您的以下权限？\n•\u0020读写媒体内容和文件：用于内容反馈等"){
            mGoodsGridImageAdapter.setSelectMax(maxSelectNum)
            selectPictuteFromPictureSelector(this,selectList)
        }

    }

    /**
     * 提交
     */
    private fun startSubmit(upLoads: List<String>) {

        // Blocks repeat taps while a request is pending; the goodsComments observer enables it
        // again on any response.
        binding.tvSave.setEnabled(false)
        var data = GoodsUploadBean()
        data.relation_id = orderId
        data.totality = binding.rbv.getStarCount()
        if (isHideComment) {
            data.is_anonymous = 1
        } else
            data.is_anonymous = 0

        data.content = binding.mContentEdit.text.toString()
        // Server URLs from the upload observer, or an empty list when no pictures were chosen.
        data.file_resource = upLoads
        mViewModel.goodsOrderComment(data)

    }

    override fun initView() {

        // With missing extras both values fall back to 0, so the screen opens in edit mode.
        orderId = intent?.getIntExtra("smy_id", 0) ?: 0
        isComment = intent?.getIntExtra("smy_type", 0) ?: 0

        binding.apply {
            // Every edit control below depends on the same isComment == 0 test, so view mode hides
            // or disables them all together.
            tvSave.visiable(isComment == 0)
            tvTextLength.visiable(isComment == 0)

            tvSave.isEnabled = isComment == 0
            llCheck.isEnabled = isComment == 0
            rbv.setClickable(isComment == 0)
            mContentEdit.isEnabled = isComment == 0
            if (isComment == 0) {
                tvSave.setOnClickListener {

                    KeyboardUtils.hideSoftInput(this@GoodsEvaluateActivity)
                    //1、获取评论内容
                    if (TextUtils.isEmpty(mContentEdit.text.toString())) {
                        // An empty text returns before the loading dialog appears, so nothing has
                        // to be dismissed here.
                        showToast("请输入评价")
                        return@setOnClickListener
                    }
                    // The dialog is dismissed by the observers: on an upload ERROR, or when the
                    // comment response has code 1 or 0.
                    LoadingDialog.DShow(this@GoodsEvaluateActivity, "提交中……")
                    //2、选择的的图片

                    if (selectList.size == 0) {
                        // With no pictures the upload step is skipped and the form is sent at
                        // once.
                        startSubmit(arrayListOf())
                    } else {
                        val uploads = mutableListOf<String>()
                        if (SdkVersionUtils.checkedAndroid_Q()) {
                            for (media in selectList) {
                                if (media.isCompressed) {
                                    if (null != media.compressPath && !media.compressPath.startsWith(
                                            "content"
                                        )
                                    ) {
                                        uploads.add(media.compressPath)
                                    } else {
                                        uploads.add(media.realPath)
                                    }

                                } else {
                                    if (null != media.path && !media.path.startsWith("content")) {
                                        uploads.add(media.path)
                                    } else {
                                        uploads.add(media.realPath)
                                    }
                                }
                            }
                        } else {
                            // Below Q compression is ignored, and only path or realPath is chosen.
                            for (media in selectList) {
                                if (null != media.path && !media.path.startsWith("content")) {
                                    uploads.add(media.path)
                                } else {
                                    uploads.add(media.realPath)
                                }
                            }
                        }
                        Log.i("GoodsEvaluate", "uploads=" + uploads.toJson())
                        // Each selected item adds exactly one path, so uploads has the same size
                        // as selectList. The result arrives in the uploadImage observer.
                        if (uploads.size > 0
                        ) {
                            //上传 图片
                            getViewModel().uploadImages(uploads, 0)
                        } else {
                            startSubmit(arrayListOf())
                        }

                    }
                }

                // Toggles anonymity and swaps the check icon to match; the saved value is read
                // only in startSubmit.
                llCheck.setOnClickListener {
                    isHideComment = !isHideComment
                    if (isHideComment) {
                        ivCheck.setImageResource(com.calberel.smy_basemodule.R.mipmap.ic_camera_photo_select_on)
                    } else {
                        ivCheck.setImageResource(com.calberel.smy_basemodule.R.mipmap.ic_camera_photo_select_off)
                    }
                }
            } else {
                // View mode fetches the saved comment, and the goodsCommentDetails observer fills
                // the views.
                getViewModel().getGoodsOrderCommentDetails(orderId)
            }

            // Disables the grid adapter in view mode, alongside the other edit controls.
            mGoodsGridImageAdapter.setEnabled(isComment == 0)
            toolbar.visiable()
            toolbar.findViewById<LinearLayout>(R.id.lly_back).setOnClickListener {
                finish()
            }
            toolbar.findViewById<TextView>(R.id.tv_title).setText("评论")

            // Initial text matches the zero-star state set just below.
            tvScore.setText("0.0")
            rbv.setStarCount(5)
            rbv.setStar(0, false)
            // Formats the rating with one decimal, so 4 shows as "4.0" and 3.5 as "3.5".
            rbv.setOnRatingListener { simpleRatingBar, rating ->
                tvScore.setText(DecimalFormat("0.0").format(rating))
            }

            mContentEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    // Shows the current length against 500; for example, 12 characters display
                    // "12/500".
                    binding.tvTextLength.setText(mContentEdit.getText().length.toString() + "/500")
                }

                override fun afterTextChanged(p0: Editable?) {

                }
            })
            // Three-column vertical grid, the same span count passed to GridItemDecoration.
            val manager =
                FullyGridLayoutManager(this@GoodsEvaluateActivity, 3, GridLayoutManager.VERTICAL, false)
            mRecyclerView.addItemDecoration(
                GridItemDecoration(
                    3,
                    5
                )
            )
            mRecyclerView.layoutManager = manager
            mRecyclerView.adapter = mGoodsGridImageAdapter

        }
        initOberser()


    }

    /**
     * RecyclerView grid设置item间距
     */
    class GridItemDecoration(
        private val mSpanCount: Int,
        private val mSpace: Int
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val itemPosition = parent.getChildAdapterPosition(view)
            val column = itemPosition % mSpanCount
            // Integer division with span 3 and space 5 gives left 1, right 4 and bottom 4 pixels,
            // the same for every item whatever its column.
            outRect.left = mSpace/ mSpanCount
            outRect.bottom = mSpace - mSpace / mSpanCount
            outRect.right = mSpace - mSpace / mSpanCount

        }


    }


    /**
     * Registers all three observers with this activity as lifecycle owner; initView calls it once,
     * after the views are set up.
     */
    private fun initOberser(){

        getViewModel().uploadImage.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Collects each returned item's url in order and submits them as
                    // file_resource.
                    if (it?.data != null && it.data!!.isNotEmpty()) {
                        var urls = mutableListOf<String>()
                        it.data!!.forEach {
                            urls.add(it.url)
                        }
                        //提交表单
                        startSubmit(urls)
                    }
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    // Shows the server message, with fixed fallback text when it is null.
                    showToast(it.message ?: "上传视频")
                }
                else -> {}
            }
        }
        getViewModel().goodsComments.observe(this) {

            // Runs on every response code, so a failed submit can be retried.
            binding.tvSave.isEnabled = true
            Log.i("goodsComments", "it.code=" + it.code)
            when (it.code) {
                1 -> {
                    showToast("提交成功")
                    LoadingDialog.DDismiss()

                    // After 500 ms, posts GoodsCommentEvent on the default EventBus, then closes
                    // the screen.
                    Handler().postDelayed(Runnable {
                        EventBus.getDefault().post(GoodsCommentEvent())
                        finish()
                    }, 500L)
                }
                // On failure the screen stays open and shows the server message.
                0 -> {
                    LoadingDialog.DDismiss()
                    showToast(it.message)
                }
            }


        }
        getViewModel().goodsCommentDetails.observe(this) {
            val data = it.data
            if (null != data) {

                // Mirrors the saved anonymity flag on the icon only; isHideComment is left
                // unchanged.
                if (data.is_anonymous == 1) {
                    binding.ivCheck.setImageResource(com.calberel.smy_basemodule.R.mipmap.ic_camera_photo_select_on)
                } else {
                    binding.ivCheck.setImageResource(com.calberel.smy_basemodule.R.mipmap.ic_camera_photo_select_off)
                }

                binding.tvScore.setText(DecimalFormat("0.0").format(data.totality))
                binding.rbv.setStar(data.totality, true)
                binding.mContentEdit.setText(data.content)


                if (null != data.file_list && data.file_list.size > 0) {
                    binding.mRecyclerView.visiable()
                    selectList.clear()
                    // Each server file becomes a LocalMedia with path, compressPath and realPath
                    // all set to its URL, so the preview can open it; the adapter is refreshed
                    // after each item is added.
                    data.file_list.forEach { f ->
                        selectList.add(LocalMedia().apply {
                            path = f.file_url
                            compressPath =f.file_url
                            realPath = f.file_url
                            mimeType = PictureMimeType.MIME_TYPE_IMAGE
                        })
                        mGoodsGridImageAdapter.setList(selectList)
                        mGoodsGridImageAdapter.notifyDataSetChanged()
                    }

                } else {
                    // With no saved pictures the grid is hidden.
                    binding.mRecyclerView.gone()
                }


            }

        }
    }


    override fun initData() {
        super.initData()
    }


    /**
     * Builds a new provider on each call, but with the same owner ViewModelProvider returns the
     * same UserViewModel instance. Calls and observers therefore share one view model.
     */
    override fun getViewModel(): UserViewModel =
        ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)

    override fun getBinding() = ActivityGoodsEvaluateBinding.inflate(layoutInflater)

    override fun initVariableId() = 0

    override fun enableFixAndroidBug5497(): Boolean =false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i(
            "onActivityResult",
            "requestCode=" + requestCode + ", resultCode=" + resultCode + ", data=" + data
        )
        // Only RESULT_OK with non-null data is handled; a cancelled picker leaves selectList
        // unchanged.
        when (resultCode) {
            Activity.RESULT_OK -> {

                if(data==null) return

                when (requestCode) {
                    PictureConfig.CHOOSE_REQUEST -> {
                        // Replaces the list reference and hands the new list to the adapter, so
                        // the adapter, the preview and the upload step all read the new selection.
                        selectList = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
                        Log.i("onActivityResult", "selectList=" + selectList.toJson())
                        mGoodsGridImageAdapter.setList(selectList)
                        mGoodsGridImageAdapter.notifyDataSetChanged()
                    }
                }
            }
            else -> {
            }
        }
    }
}
