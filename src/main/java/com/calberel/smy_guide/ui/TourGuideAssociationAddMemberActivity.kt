/*
 * Shows a four-row form (avatar, name, position, description) for an association member, prefilled
 * from the optional "smy_data" extra, and on submit copies the rows into a TourCommunityData,
 * posts it on EventBus and finishes. initView attaches the adapter, requests the position levels,
 * registers the observers and builds the rows. Tapping the avatar row leads through permission and
 * picture picking to onActivityResult, then uploadImage, whose observer writes the URL back into
 * the row. Tapping the position row opens a picker fed by the levels observer. checkApplySubmit
 * runs after each change and enables submit only when every row has content.
 */
package com.calberel.smy_guide.ui

import android.content.Intent
import android.graphics.Color
import android.util.Log
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.KeyboardUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.ShoppingCourseItem
import com.calberel.smy_basemodule.entity.TourCommunityBean.TourCommunityData
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.TourGuideApplyJoinAdapter
import com.calberel.smy_guide.bean.TourAreaBean
import com.calberel.smy_guide.databinding.ActivityTourGuideAssociationAddMemberBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.hasPermissDownloadShare
import com.bratetra.ex.selectAvatarFromPictureSelector
import com.bratetra.ex.showToast
import com.bratetra.ex.toJson
import org.greenrobot.eventbus.EventBus

/**
 * Desc: add tour association member
 */
@Route(path = "/guide/path/TourGuideAssociationAddMemberActivity")
class TourGuideAssociationAddMemberActivity :
    BaseActivityEx<ActivityTourGuideAssociationAddMemberBinding, TourGuideViewModel>() {
    /**
     * Request code passed to selectAvatarFromPictureSelector and matched again in
     * onActivityResult.
     */
    companion object {
        const val PICTURE_ICON = 100
    }

    /**
     * Set only by the levelResults observer on SUCCESS; while null, tapping the position row
     * re-requests levels instead of opening the picker.
     */
    var levels: List<TourAreaBean>? = null
    /**
     * Built on the first showProvincePickerView call and reused afterwards.
     */
    var mOptionsPickerView: OptionsPickerView<TourAreaBean>? = null
    /**
     * Lazy, so the intent is read after the activity exists; null means no member was passed and a
     * new one is created on submit.
     */
    private val memberItem by lazy {
        intent.getSerializableExtra("smy_data") as TourCommunityData?
    }

    override fun getBinding(): ActivityTourGuideAssociationAddMemberBinding {
        return ActivityTourGuideAssociationAddMemberBinding.inflate(layoutInflater)
    }

    /**
     * Hides the keyboard and shows an options picker; a selection writes the area name and id into
     * the row at clickPosition, then rechecks the submit button.
     */
    private fun showProvincePickerView(list: List<TourAreaBean>) {
        KeyboardUtils.hideSoftInput(this)
        // Only the first call builds the picker and binds its list, so later calls show the same
        // picker with that first list.
        if (mOptionsPickerView == null) {
            mOptionsPickerView = OptionsPickerBuilder(this,
                OnOptionsSelectListener { options1, option2, options3, v ->
                    val name = list[options1].name
                    // clickPosition is -1 until a row has been tapped, so a selection before any
                    // tap changes nothing.
                    if (clickPosition > -1) {
                        applyAdapter.data[clickPosition].input_content = name
                        // The id is kept as a string in level and parsed back into pid on submit.
                        applyAdapter.data[clickPosition].level = list[options1].id
                            .toString()
                        applyAdapter.notifyItemChanged(clickPosition)
                        checkApplySubmit()
                    }

                }
            ).setTitleText("请选择地区")
                .setLineSpacingMultiplier(2.2f)
                .setContentTextSize(16)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.GRAY)
                .setSubmitColor(ResourcesCompat.getColor(resources, R.color.color_1bc76f, null))
                .setTextColorCenter(Color.BLACK)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setOutSideColor(0x50000000)
                .setOptionsSelectChangeListener { options1, options2, options3 -> }
                .build<TourAreaBean>()
            mOptionsPickerView?.setPicker(list)
        }
        mOptionsPickerView?.show()
    }

    /**
     * Handles only PICTURE_ICON results; an empty or missing selection starts no upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            PICTURE_ICON -> {
                val localMediaList =
                    PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>?
                if (!localMediaList.isNullOrEmpty()) {
                    // Takes the first item's cropped path, else its compressed path, else its real
                    // path.
                    val path = when {
                        localMediaList[0].isCut -> localMediaList[0].cutPath
                        localMediaList[0].isCompressed -> localMediaList[0].compressPath
                        else -> localMediaList[0].realPath
                    }
                    // The upload result arrives in the uploadImage observer, which writes the URL
                    // into the avatar row.
                    viewModel.uploadImage(path, 1)
                }
            }
        }
    }

    override fun getViewModel(): TourGuideViewModel =
        ViewModelProvider(this, TourGuideFactory.get(this))[TourGuideViewModel::class.java]

    override fun initVariableId(): Int = 0

    override fun enableFixAndroidBug5497(): Boolean = false

    override fun initParam() {
        super.initParam()
    }

    /**
     * Order matters: the adapter is attached before initContent fills it, and observers are
     * registered before rows exist that they update.
     */
    override fun initView() {
        super.initView()
        mToolBarTitle.text = "添加协会成员"
        binding.rv.adapter = applyAdapter
        memberItem
        binding.tvApply.setOnClickListener {
            // When a member was passed in, that same object is edited; otherwise a fresh
            // TourCommunityData is filled.
            val result =
                if (memberItem == null) TourCommunityData() else memberItem
            // A null or zero id counts as new and gets the current time in seconds, e.g.
            // 1700000000123 ms becomes 1700000000.
            if ((result?.id ?: 0) == 0) {
                result?.id = (System.currentTimeMillis() / 1000).toInt()
            }
            result?.type = 1
            // Each row is routed to a field by input_type; rows with other types are ignored.
            applyAdapter.data.forEach {
                when (it.input_type) {
                    11 -> result?.name = it.input_content
                    10 -> result?.headimg = it.input_content
                    13 -> {
                        result?.position = it.input_content
                        // A missing level becomes "0", giving pid 0.
                        result?.pid = (it.level ?: "0").toInt()
                    }

                    6 -> result?.desc = it.input_content
                }
            }
            Log.i("ShoppingCourseItem", "result=${result?.toJson()}")

            // The result goes out as an EventBus event rather than through setResult, so the
            // receiver must subscribe to TourCommunityData.
            EventBus.getDefault().post(result)
            finish()
        }

        viewModel.getTourAssociationLevel()
        initObverse()
        initContent()
    }

    /**
     * Index of the last tapped row, read by the picker and set by the item click listener; -1
     * before any tap.
     */
    var clickPosition = -1
    private val applyAdapter by lazy {
        TourGuideApplyJoinAdapter().apply {
            // Only rows with input_type 10 (avatar) and 13 (position) react to taps; the others
            // just record the position.
            setOnItemClickListener { _, _, position ->
                getItem(position)?.let { item ->
                    clickPosition = position
                    when (item.input_type) {
                        10 -> {
                            // The picture selector opens only from the permission callback.
                            this@TourGuideAssociationAddMemberActivity.hasPermissDownloadShare(
                                "是否允许APP获取您的以下权限？\n" + "• 相册：用于上传图标等",
                            ) {
                                this@TourGuideAssociationAddMemberActivity.selectAvatarFromPictureSelector(PICTURE_ICON)
                            }
                        }

                        13 -> {
                            val list = levels
                            if (list != null) {
                                showProvincePickerView(list)
                            } else {
                                viewModel.getTourAssociationLevel()
                            }
                        }
                    }
                }
            }

            // Typing in an editable row rechecks whether all rows are filled.
            onEditChange = {
                checkApplySubmit()
            }
        }
    }
    /**
     * Backing list handed to the adapter; cleared first so a rebuild does not duplicate rows.
     */
    private val applyLists = ArrayList<ShoppingCourseItem>()

    /**
     * Builds the rows in fixed order; each row's input_type is what the submit handler and the
     * upload observer use to find it.
     */
    private fun initContent() {
        applyLists.clear()
        Log.i("initContent", "memberItem=${memberItem?.toJson()}")
        applyLists.add(ShoppingCourseItem().apply {
            title = "上传头像"
            type = 1
            input_type = 10
            memberItem?.apply {
                input_content = headimg
            }
        })
        applyLists.add(ShoppingCourseItem().apply {
            title = "姓名"
            hint = "请填写"
            type = 2
            input_type = 11
            memberItem?.apply {
                input_content = name
            }
        })
        applyLists.add(ShoppingCourseItem().apply {
            title = "职位"
            hint = "请选择"
            type = 3
            input_type = 13
            memberItem?.apply {
                input_content = position
                // pid is stored as text so the picker and submit use the same level field for new
                // and existing members.
                level = pid.toString()
            }
        })
        applyLists.add(ShoppingCourseItem().apply {
            title = "简介"
            type = 6
            input_type = 6
            hint = "请简要描写介绍"
            memberItem?.apply {
                input_content = desc
            }
        })
        applyAdapter.setNewData(applyLists)
        // Sets the initial button state, so a fully prefilled member can be submitted at once.
        checkApplySubmit()
    }

    /**
     * Uses all, so an empty adapter also counts as complete; the background drawable and isEnabled
     * always change together.
     */
    internal fun checkApplySubmit() {
        val flag = applyAdapter.data.all {
            !it.input_content.isNullOrEmpty()
        }
        if (flag) {
            binding.tvApply.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
        } else {
            binding.tvApply.setBackgroundResource(R.drawable.shape_corner_21_331bc76f)

        }
        binding.tvApply.isEnabled = flag
    }

    /**
     * Registers the upload and level observers; both are tied to this activity's lifecycle.
     */
    private fun initObverse() {
        viewModel.uploadImage.observe(this@TourGuideAssociationAddMemberActivity,
            Observer { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // The loading dialog is dismissed on both SUCCESS and ERROR, and other
                        // statuses leave it as it is.
                        LoadingDialog.DDismiss()
                        val list = resource.data
                        if (!list.isNullOrEmpty()) {
                            val url = list[0].url
                            // The returned URL is written into the avatar row. Without that row,
                            // the returned URL is dropped.
                            val avatarPosition = applyAdapter.data.indexOfFirst { it.input_type == 10 }
                            if (avatarPosition > -1) {
                                applyAdapter.data[avatarPosition].input_content = url
                                applyAdapter.notifyItemChanged(avatarPosition)
                                checkApplySubmit()
                            }
                        }
                    }

                    Resource.Status.ERROR -> {
                        LoadingDialog.DDismiss()
                        // A null message shows an empty toast.
                        showToast(resource.message ?: "")
                    }

                    else -> {
                    }
                }
            })

        viewModel.levelResults.observe(this@TourGuideAssociationAddMemberActivity,
            Observer { resource ->
                when (resource?.status) {
                    Resource.Status.SUCCESS -> {
                        // Only stores the list; an open picker is not refreshed, and the next
                        // position tap uses it.
                        levels = resource.data
                    }
                    else -> {
                    }
                }
            })
    }
}
