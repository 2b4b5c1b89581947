/*
 * Collects a complaint about a note. The user picks one of five reason types, may write a reason
 * whose length is shown against 200, and may attach up to three pictures before submitting.
 * Submitting first uploads every picture that has a real path through uploadBigFile and turns the
 * returned JSON into image URLs. It then calls noteComplain with the note id, a 1-based type code,
 * the text and the URLs, or null when no picture qualifies. The outcome arrives through the
 * noteComplainRes LiveData, which dismisses the loading dialog and either closes the screen on
 * success or shows the error message.
 */
package com.calberel.smy_destination.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.common.dto.UploadImage
import com.calberel.smy_basemodule.common.dto.UploadResource
import com.calberel.smy_basemodule.widght.DividerDecoration
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_destination.R
import com.calberel.smy_destination.databinding.ActivityNoteComplaintBinding
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.bratetra.ex.hasPermissDownloadShare
import com.bratetra.ex.selectPictuteFromPictureSelector

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/dest/path/NoteComplaintActivity")
class NoteComplaintActivity : BaseActivityEx<ActivityNoteComplaintBinding, DestViewModel>() {

    /**
     * Only read here, when handling a pay OrderEvent and in onDestroy, and each removal is skipped
     * while it is null.
     */
    var floatingView: RelativeLayout? = null
    /**
     * Note id read from the smy_id extra in initData, -1 when the extra is absent; noteComplain
     * also receives -1 if it is still null.
     */
    var id: Int? = null
    /**
     * Order matters because the chosen label's index plus one is submitted as the complaint type,
     * so "广告" at index 1 is sent as 2.
     */
    var mComplaintList = mutableListOf<String>(
        "搬运抄袭", "广告", "辱骂引战", "色情暴力", "其他"
    )
    /**
     * Index of the chosen reason row, -1 while nothing is chosen; checkContentComplete treats any
     * value of 0 or more as ready to submit.
     */
    var selectTypePosition = -1

    private val mComplaintTypeAdapter =
        object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_complaint_type, mComplaintList
        ) {
            // Each row compares its own adapter position with selectTypePosition, which is why a
            // new choice needs a full notifyDataSetChanged so the previously ticked row is redrawn
            // as well.
            override fun convert(helper: BaseViewHolder, data: String) {
                helper.setText(R.id.tv_type, data)
                helper.setImageResource(
                    R.id.cb_qx,
                    if (helper.adapterPosition == selectTypePosition) R.mipmap.icon_select2
                    else R.mipmap.icon_select1
                )
            }
        }

    /**
     * Pictures chosen in the picker, capped at three by both the add button and the picker call,
     * and replaced wholesale in onActivityResult.
     */
    private var selectList = ArrayList<LocalMedia>()
    private val mPicAdapter =
        object : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_complaint_pic, selectList) {
            override fun convert(helper: BaseViewHolder, media: LocalMedia?) {
                // Loads the media path, parsed as a Uri, into the row image with a corner radius
                // of 10.
                GlideWrapper.loadRoundImage(this@NoteComplaintActivity,
                    Uri.parse(media?.path),
                    helper.getView<ImageView>(R.id.iv),
                    10
                )
                // Registers the delete area so that setOnItemChildClickListener in initView
                // receives its clicks.
                helper.addOnClickListener(R.id.ll_del)
            }
        }

    override fun initToolBar() {
        mToolBarTitle.text = "投诉"
    }

    override fun getBinding(): ActivityNoteComplaintBinding {
        return ActivityNoteComplaintBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): DestViewModel {
        return ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel::class.java)
    }

    override fun initVariableId(): Int = 0

    override fun initView() {

        binding.typeRecyclerView.addItemDecoration(
            DividerDecoration(Color.parseColor("#EBEDF0"), dp(0.5f)))
        binding.typeRecyclerView.adapter = mComplaintTypeAdapter
        mComplaintTypeAdapter.setOnItemClickListener { adapter, view, position ->
            selectTypePosition = position
            mComplaintTypeAdapter.notifyDataSetChanged()

            checkCanPublish()
        }

        // 投诉原因
        binding.etContent.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The counter is hidden for empty text and otherwise shows the current length
                    // over 200, for example 15/200 after fifteen characters.
                    binding.tvContentLength.visibility =
                        if (s?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE
                    binding.tvContentLength.text = "${s?.length}/${200}"
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }


        binding.pictureRecycler.adapter = mPicAdapter
        // Removes the tapped picture and rebinds the list so that adapter positions match the
        // remaining items.
        mPicAdapter.setOnItemChildClickListener { adapter, view, position ->
            selectList.removeAt(position)
            mPicAdapter.setNewData(selectList)
        }

        binding.llAdd.setOnClickListener {
            // With three pictures already attached the picker is not opened, and a toast states
            // the limit instead.
            if (selectList.size < 3) {
                onAddPicClick()
            } else {
                ToastUtils.showLong("最多上传3张图片喔~")
            }
        }


        // 数据监听
        initObserve()

        // 提交发布
        binding.tvPublish.setOnClickListener {
            // Only a chosen reason type is required; the text and the pictures may be empty.
            if (!checkContentComplete()) {
                return@setOnClickListener
            }
            LoadingDialog.DShow(this)
            uploadImages(selectList)
        }


    }

    override fun initData() {
        // The remaining extras fill the header, and the note body is rendered as HTML.
        id = intent.getIntExtra("smy_id", -1)
        val name = intent.getStringExtra("smy_name")
        val title = intent.getStringExtra("smy_title")
        val desc = intent.getStringExtra("smy_desc")

        binding.tvComplaintName.text = name
        binding.tvNoteTitle.text = title
        binding.tvNoteContent.text = Html.fromHtml(desc)
    }

    /**
     * 数据跟观察者绑定
     */
    private fun initObserve() {
        // Success dismisses the loading dialog, confirms with a toast and finishes the activity.
        // An error shows the resource message and dismisses the dialog. Loading and any other
        // state change nothing.
        getViewModel().noteComplainRes?.observe(this) { resource: Resource<Any?>? ->
            when (resource?.status) {
                Resource.Status.SUCCESS -> {

                    LoadingDialog.DDismiss()
                    ToastUtils.showLong("提交投诉成功，我们会尽快处理")
                    finish()
                }
                Resource.Status.ERROR -> {
                    ToastUtil.showLongToast(resource.message)
                    LoadingDialog.DDismiss()
                }
                Resource.Status.LOADING -> {
                }
                else -> {}
            }
        }
    }

    /**
     * 上传图片
     */
    private fun uploadImages(list: List<LocalMedia>) {
        LoadingDialog.DShow(this@NoteComplaintActivity)

        val submitList = ArrayList<String>()
        val finalList: ArrayList<LocalMedia> = ArrayList()
        // Only media with a non-blank real path are uploaded; if none qualifies, the complaint is
        // sent without pictures.
        for (it in list) {
            if (!it.realPath.isNullOrBlank()) {
                finalList.add(it)
            }
        }
        if (finalList.isNotEmpty()) {
            // 如果有上传的图片
            val realPath = finalList[0].realPath
            // The first file's extension is used for the whole batch, so /sdcard/a.jpg gives jpg.
            // A path without a dot gives lastIndexOf -1, so the whole path is used.
            val fileType = realPath.substring(realPath.lastIndexOf(".") + 1)

            getViewModel().uploadBigFile(
                finalList.map { it.realPath },
                0,
                fileType,
                object : BaseViewModel.OnUploadBigFileListener {
                    override fun onProgress(progressTotal: Long?, numberTotal: Long?) {}
                    override fun onResponseResult(it: Resource<List<UploadImage>>?) {}

                    // 上传图片接口
                    override fun onResult(result: String?) {
                        LoadingDialog.DShow(this@NoteComplaintActivity)
                        try {
                            // The response is parsed as UploadResource and each result URL is
                            // appended in order. Only a non-empty result list goes on to
                            // noteComplain; otherwise the dialog closes with a failure toast. A
                            // parse failure falls into the catch and is reported with its message.
                            val resource = Gson().fromJson(result, UploadResource::class.java)
                            if (resource.getResult() != null && resource.getResult().size > 0) {
                                for (r in resource.getResult()) {
                                    val url = r.url
                                    submitList.add(url)
                                }
                                getViewModel().noteComplain(id ?: -1,
                                    selectTypePosition + 1,
                                    binding.etContent.text.toString(),
                                    submitList.toTypedArray()
                                )
                            } else {
                                ToastUtils.showLong("图片上传失败")
                                LoadingDialog.DDismiss()
                            }
                        } catch (e: Exception) {
                            ToastUtils.showLong("图片上传失败：" + e.message)
                            LoadingDialog.DDismiss()
                            e.printStackTrace()
                        }
                    }

                    // 上传图片接口
                    override fun onError(result: String?) {
                        // The dialog and the toast are touched inside runOnUiThread, so this works
                        // whichever thread delivers the callback.
                        runOnUiThread {
                            LoadingDialog.DDismiss()
                            ToastUtils.showLong("图片上传失败：$result")
                        }
                    }
                })

        }else {
            LoadingDialog.DShow(this@NoteComplaintActivity)
            // With no qualifying pictures, the complaint is sent straight away with a null image
            // array.
            getViewModel().noteComplain(
                id ?: -1, selectTypePosition + 1,
                binding.etContent.text.toString(), null)
        }
    }


    /**
     * Shows one publish background when a reason is chosen and the other otherwise; in this code
     * it runs only after a reason row is tapped.
     */
    fun checkCanPublish() {
        if (checkContentComplete()) {
            binding.tvPublish.setBackgroundResource(
                R.drawable.shape_corner22_0ad388)
        } else {
            binding.tvPublish.setBackgroundResource(
                R.drawable.shape_corner22_800ad388)
        }
    }

    fun checkContentComplete(): Boolean {
        return selectTypePosition >= 0
    }

    private fun onAddPicClick() {
        // The picker opens only from the callback passed to hasPermissDownloadShare, and it
        // receives the current selection and a limit of 3.
        hasPermissDownloadShare(
            this,
            "是否允许APP获取您的以下权限？\n" + "• 相册、读写媒体内容和文件：用于内容反馈等"
        ) {
            selectPictuteFromPictureSelector(this, selectList, 3)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("onActivityResult", "requestCode=$requestCode, resultCode=$resultCode, data=$data")
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        // Picker results replace selectList with a new list. Later removals act on that list,
        // which is also handed to the adapter here.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
            mPicAdapter.setNewData(selectList)
        }
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(info: OrderEvent) {
        // Delivered on the main thread; the floating view is removed only for an event whose pay
        // flag is set.
        if (info.pay && floatingView != null) {
            windowManager.removeView(floatingView)
        }
    }

    override fun isDarkFont(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        if (floatingView != null) {
            windowManager.removeView(floatingView)
        }
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun enableFixAndroidBug5497() = false
}
