/*
 * Presents a scrollable application form for joining as an association and submits it through
 * TourGuideViewModel. initContent fills the adapter with heading rows and input rows; only rows
 * with id 1 count as fields, and each field is told apart by its input_type. Clicks, text edits,
 * picker results, EventBus events and upload results all write into the row at clickPosition,
 * which is the shared index of the row being edited, and most of these paths then rerun
 * checkApplySubmit to enable or disable the submit button. The submit click copies the field rows
 * into a TourCommunityData, and the applyResults observer closes the screen on success. Leaving
 * earlier with any field filled asks for confirmation first.
 */
package com.calberel.smy_guide.ui

import android.content.Intent
import android.graphics.Color
import android.util.Log
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.KeyboardUtils
import com.luck.picture.lib.PictureSelector
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.ShoppingCourseItem
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.TourGuideApplyJoinAdapter
import com.calberel.smy_guide.bean.TourAreaBean
import com.calberel.smy_guide.databinding.ActivityTourGuideAssociationApplyJoinBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.hasPermissDownloadShare
import com.bratetra.ex.selectAvatarFromPictureSelector
import com.bratetra.ex.selectCoverFromPictureSelector
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.showToast
import com.bratetra.ex.toJson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 三毛游协会申请加入
 * */
@Route(path = "/guide/path/TourGuideAssociationApplyJoinActivity")
class TourGuideAssociationApplyJoinActivity : BaseActivityEx<ActivityTourGuideAssociationApplyJoinBinding, TourGuideViewModel>() {
    /**
     * Built on first access in initView. Each callback records the row index in clickPosition
     * before leaving for a picker or another screen, because those results come back later and are
     * written to whatever row clickPosition names at that moment.
     */
    private val applyAdapter by lazy {
        TourGuideApplyJoinAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                getItem(position)?.let {
                    clickPosition = position
                    // Dispatches on input_type: 10 is the icon row, the area row opens a separate
                    // selection screen whose result arrives as MessageEvent 50003, and the picture
                    // row opens the cover picker. Any other row only updates clickPosition.
                    when (it.input_type) {
                        10 -> {
                            // The avatar picker is started inside the hasPermissDownloadShare
                            // callback with request code PICTURE_ICON, which onActivityResult
                            // matches.
                            hasPermissDownloadShare(this@TourGuideAssociationApplyJoinActivity, "是否允许APP获取您的以下权限？\n• 相册：用于上传图标等") {
                                this@TourGuideAssociationApplyJoinActivity.selectAvatarFromPictureSelector(PICTURE_ICON)
                            }
                        }
                        TourGuideApplyJoinAdapter.TYPE_ITEM_ASSOCIATION_AREA -> {
                            AppRouter.getInstance().build("/dest/path/ElderScenicSelectActivity").withBoolean("smy_type", false).navigation()
                        }
                        TourGuideApplyJoinAdapter.TYPE_ITEM_ASSOCIATION_PICTURE -> {
                            hasPermissDownloadShare(this@TourGuideAssociationApplyJoinActivity, "是否允许APP获取您的以下权限？\n• 相册：用于上传图标等") {
                                this@TourGuideAssociationApplyJoinActivity.selectCoverFromPictureSelector(PICTURE_ICON_2)
                            }
                        }
                    }
                }
            }
            // Any text change in an input row checks again whether every field is filled.
            onEditChange = {
                checkApplySubmit()
            }
            // Adding passes no data, while editing passes the existing member as smy_data. In both
            // cases the member screen's result comes back as a TourCommunityData event, and
            // onEventMainThread uses clickPosition to find the member row.
            onAddMember = {
                clickPosition = it
                AppRouter.getInstance().build("/guide/path/TourGuideAssociationAddMemberActivity").navigation(this@TourGuideAssociationApplyJoinActivity)
            }
            onEditMember = { pos, item ->
                clickPosition = pos
                AppRouter.getInstance().build("/guide/path/TourGuideAssociationAddMemberActivity").withSerializable("smy_data", item).navigation(this@TourGuideAssociationApplyJoinActivity)
            }
        }
    }

    /**
     * Index into applyAdapter.data of the row being edited, and -1 until the first click. The
     * picker, upload and area callbacks skip their write while it is -1.
     */
    var clickPosition = -1
    /**
     * Backing list that initContent clears, refills and hands to the adapter.
     */
    private val applyLists = mutableListOf<ShoppingCourseItem>()
    /**
     * Created by the first showProvincePickerView call and reused after that.
     */
    var mOptionsPickerView: OptionsPickerView<TourAreaBean>? = null
    var areaNames: List<TourAreaBean>? = null//开通的地区

    /**
     * City code from the last area event, kept as a string. Submission converts it with
     * toIntOrNull, so the initial "0" or any code that is not a number is sent as city_id 0.
     */
    var currentCityId = "0"

    companion object {
        /**
         * Request codes for the two image pickers; onActivityResult handles both the same way.
         */
        const val PICTURE_ICON = 100//上传图标
        const val PICTURE_ICON_2 = 101
    }

    override fun getBinding(): ActivityTourGuideAssociationApplyJoinBinding = ActivityTourGuideAssociationApplyJoinBinding.inflate(layoutInflater)

    override fun initVariableId(): Int = 0

    override fun initParam() {
        super.initParam()
    }

    override fun initView() {
        super.initView()

        mToolBarTitle.text = "申请入驻三毛游"

        binding.rv.adapter = applyAdapter

        // Builds the request only from rows with id 1; heading rows never get an id here, so they
        // are skipped.
        binding.tvApply.setOnClickListener {
            //提交资料
            val submitData = TourCommunityBean.TourCommunityData()
            applyAdapter.data.forEach {
                if (it.id == 1) {
                    when (it.input_type) {
                        10 -> {
                            submitData.icon = it.input_content
                        }
                        7 -> {
                            // The member row keeps a placeholder entry of type 0 for the add
                            // button, and only entries of type 1 are sent. For example,
                            // [placeholder, A, B] with A and B of type 1 is sent as [A, B].
                            submitData.members = it.members?.let {
                                val list = it.filter { it.type == 1 }
                                ArrayList(list)
                            }
                        }
                        TourGuideApplyJoinAdapter.TYPE_ITEM_ASSOCIATION_AREA -> {
                            // Takes city_id from the level that the area event stored on this row;
                            // the line after the loop replaces it.
                            submitData.city_id = it.level?.toIntOrNull() ?: 0
                            Log.i("applyResults", "TYPE_ITEM_ASSOCIATION_AREA it.input_content=${it.input_content}")
                            Log.i("applyResults", "TYPE_ITEM_ASSOCIATION_AREA it.level=${it.level}")
                        }
                        6 -> {
                            submitData.desc = it.input_content
                        }
                        TourGuideApplyJoinAdapter.TYPE_ITEM_ASSOCIATION_PICTURE -> {
                            // Only one picture is sent: the URL of the last upload into this row.
                            submitData.pics = mutableListOf(it.input_content)
                        }
                        TourGuideApplyJoinAdapter.TYPE_ITEM_ASSOCIATION_NAME -> {
                            submitData.name = it.input_content
                        }
                        TourGuideApplyJoinAdapter.TYPE_ITEM_ASSOCIATION_PHONE -> {
                            submitData.contact = it.input_content
                        }
                        TourGuideApplyJoinAdapter.TYPE_ITEM_ASSOCIATION_FR_NAME -> {
                            submitData.user_name = it.input_content
                        }
                        TourGuideApplyJoinAdapter.TYPE_ITEM_ASSOCIATION_FR_CARD -> {
                            submitData.user_idcard = it.input_content
                        }
                        TourGuideApplyJoinAdapter.TYPE_ITEM_ASSOCIATION_FR_PHONE -> {
                            submitData.user_telephone = it.input_content
                        }
                        TourGuideApplyJoinAdapter.TYPE_ITEM_ASSOCIATION_ADDRESS -> {
                            submitData.address = it.input_content
                        }
                    }
                }
            }
            // Overwrites the city_id read from the area row with currentCityId. The same area
            // event sets both, so a code "12" gives 12 and a code that is not a number gives 0.
            submitData.city_id = currentCityId.toIntOrNull() ?: 0
            Log.i("applyResults", "submitData=${submitData.toJson()}")

            // The dialog stays up until the applyResults observer receives SUCCESS or ERROR.
            LoadingDialog.DShow(this@TourGuideAssociationApplyJoinActivity, "提交中……")
            viewModel.submitJoinAssociationApply(submitData)
        }

        // Fills the form rows, then registers the observers for upload and submit results.
        initContent()
        initObverse()
    }

    /**
     * Every close that goes through finish checks for entered data. When checkIsEdit finds any,
     * the activity closes only after the user confirms the dialog. The success path calls
     * super.finish directly to skip this check.
     */
    override fun finish() {
        val isEdite = checkIsEdit()
        if (isEdite) {
            showDialogTip("提示", "还未保存，确定退出吗") {
                super.finish()
            }
        } else {
            super.finish()
        }
    }

    /**
     * Shows a one-column area picker and writes the chosen name into the row at clickPosition. The
     * picker is built only on the first call, so later calls show that same picker, which keeps
     * the list it captured then.
     */
    private fun showProvincePickerView(list: List<TourAreaBean>) {
        KeyboardUtils.hideSoftInput(this@TourGuideAssociationApplyJoinActivity)

        if (mOptionsPickerView == null) {
            mOptionsPickerView = OptionsPickerBuilder(this, OnOptionsSelectListener { options1: Int, _, _, _ ->
                val area = list[options1].name

                // Ignores the selection while no row has been clicked.
                if (clickPosition > -1) {
                    applyAdapter.data[clickPosition].input_content = area
                    applyAdapter.notifyItemChanged(clickPosition)
                    checkApplySubmit()
                }
            })
            .setTitleText("请选择地区")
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
            .isRestoreItem(true) //切换时是否还原，设置默认选中第一项。
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setOutSideColor(0x50000000)
            .setOptionsSelectChangeListener { options1: Int, options2: Int, options3: Int ->

            }
            .build()

            // Only the first level is set, so options2 and options3 carry nothing.
            mOptionsPickerView?.setPicker(list)//一级选择器
        }

        if (mOptionsPickerView != null) {
            mOptionsPickerView!!.show()
        }
    }

    /**
     * Takes the first selected media, chooses which of its paths to upload and starts the upload.
     * When no media comes back, nothing is uploaded and no dialog is shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //图片选择结果回调
        when (requestCode) {
            PICTURE_ICON, PICTURE_ICON_2 -> {
                //图片上传
                val pictures = PictureSelector.obtainMultipleResult(data)

                if (pictures != null && !pictures.isEmpty()) {
                    val localMedia = pictures[0]

                    //要上传的图片路径
                    val imagePath = when {
                        // A cropped file takes priority over a compressed one, which takes
                        // priority over the original. For example, an image that is both cropped
                        // and compressed uploads cutPath.
                        localMedia.isCut -> {//裁剪过
                            localMedia.cutPath
                        }
                        localMedia.isCompressed -> {//压缩过
                            localMedia.compressPath
                        }
                        else -> { //原图
                            localMedia.realPath
                        }
                    }

                    LoadingDialog.DShow(this)
                    // The uploaded URL arrives in the uploadImage observer and is stored in the
                    // row at clickPosition, so that index must still point at the image row that
                    // started the picker.
                    mViewModel.uploadImage(imagePath, 1)
                }
            }
        }
    }

    //添加或编辑成员后返回的数据：已有同 id 的成员则更新，否则插入到最前
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(data: TourCommunityBean.TourCommunityData?) {
        // Treats the row at clickPosition as the member row and matches the returned data against
        // its members by id. A match is updated in place. Otherwise the data is inserted at index
        // 0, so the placeholder created last in initContent stays at the end. The insert happens
        // only when members is a MutableList, which initContent creates with mutableListOf.
        data?.let {
            applyAdapter.data.let {
                var isFlag = false
                it[clickPosition].members?.forEach {
                    if (it.id == data.id) {
                        isFlag = true
                        it.name = data.name
                        it.position = data.position
                        it.pid = data.pid
                        it.headimg = data.headimg
                        it.desc = data.desc
                    }
                }
                if (!isFlag) {
                    (it[clickPosition].members as? MutableList)?.add(0, data)
                }
            }
            applyAdapter.notifyItemChanged(clickPosition)
        }
    }

    //地区选择结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        // Only event id 50003 is handled: its content is the city code and its title is the
        // display name.
        when (event.eventId) {
            50003 -> {
                val code = event.content
                Log.i("applyResults", "city_id=${code}")

                // Stored even when no row is selected, so the code still reaches the submitted
                // city_id.
                currentCityId = code
                if (clickPosition > -1) {
                    Log.i("applyResults", "input_type=${applyAdapter.data[clickPosition].input_type}")
                    applyAdapter.data[clickPosition].input_content = event.title
                    // level keeps the code on the row, while input_content holds the name that the
                    // fill checks look at.
                    applyAdapter.data[clickPosition].level = code
                    applyAdapter.notifyItemChanged(clickPosition)

                    checkApplySubmit()//是否填写完成
                }
            }
        }
    }


    override fun getViewModel(): TourGuideViewModel = ViewModelProvider(this, TourGuideFactory.get(this)).get(TourGuideViewModel::class.java)

    /**
     * Builds the form in display order. Rows without id 1 are headings. Every row with id 1 is a
     * required field for checkApplySubmit and counts as an edit for checkIsEdit. Setting id after
     * add still affects the added row, because the list holds that same object.
     */
    private fun initContent() {
        applyLists.clear()
        with(applyLists) {
            ShoppingCourseItem().apply {
                title = "协会图标"
                type = TourGuideApplyJoinAdapter.TYPE_TITLE
                add(this)
            }

            ShoppingCourseItem().apply {
                title = "上传照片"
                type = TourGuideApplyJoinAdapter.TYPE_UPLOAD_IMG
                input_type = 10
                add(this)
                id = 1
            }

            ShoppingCourseItem().apply {
                title = "协会资料"
                type = TourGuideApplyJoinAdapter.TYPE_TITLE
                add(this)
            }

            ShoppingCourseItem().apply {
                title = "协会名称"
                hint = "请填写"
                type = TourGuideApplyJoinAdapter.TYPE_EDIT_INPUT
                input_type = TourGuideApplyJoinAdapter.TYPE_ITEM_ASSOCIATION_NAME
                add(this)
                id = 1
            }

            ShoppingCourseItem().apply {
                title = "联系方式"
                input_type = TourGuideApplyJoinAdapter.TYPE_ITEM_ASSOCIATION_PHONE
                hint = "请填写微信手机电话，便于联系哦"
                type = TourGuideApplyJoinAdapter.TYPE_EDIT_INPUT
                add(this)
                id = 1
            }

            ShoppingCourseItem().apply {
                title = "所在地区"
                hint = "请选择地区"
                type = TourGuideApplyJoinAdapter.TYPE_EDIT_ADDRESS
                input_type = TourGuideApplyJoinAdapter.TYPE_ITEM_ASSOCIATION_AREA
                add(this)
                id = 1
            }

            ShoppingCourseItem().apply {
                title = "详细地址"
                hint = "请填写"
                type = TourGuideApplyJoinAdapter.TYPE_EDIT_INPUT
                input_type = TourGuideApplyJoinAdapter.TYPE_ITEM_ASSOCIATION_ADDRESS
                add(this)
                id = 1
            }

            ShoppingCourseItem().apply {
                title = "法人代表"
                type = TourGuideApplyJoinAdapter.TYPE_TITLE
                add(this)
            }

            ShoppingCourseItem().apply {
                title = "法人姓名"
                hint = "请填写"
                type = TourGuideApplyJoinAdapter.TYPE_EDIT_INPUT
                input_type = TourGuideApplyJoinAdapter.TYPE_ITEM_ASSOCIATION_FR_NAME
                add(this)
                id = 1
            }

            ShoppingCourseItem().apply {
                title = "身份证"
                hint = "请填写身份证号"
                type = TourGuideApplyJoinAdapter.TYPE_EDIT_INPUT_CARD
                input_type = TourGuideApplyJoinAdapter.TYPE_ITEM_ASSOCIATION_FR_CARD
                add(this)
                id = 1
            }

            ShoppingCourseItem().apply {
                title = "联系方式"
                input_type = TourGuideApplyJoinAdapter.TYPE_ITEM_ASSOCIATION_FR_PHONE
                hint = "请填写"
                type = TourGuideApplyJoinAdapter.TYPE_EDIT_INPUT
                add(this)
                id = 1
            }

            ShoppingCourseItem().apply {
                title = "协会相关负责人（至少录入1位）"
                type = TourGuideApplyJoinAdapter.TYPE_TITLE
                add(this)
            }

            // The member row starts with one placeholder of type 0 titled as the add entry;
            // submission drops it by keeping only type 1 entries.
            ShoppingCourseItem().apply {
                title = "添加成员"
                type = TourGuideApplyJoinAdapter.TYPE_MEMBER
                input_type = 7
                id = 1
                members = mutableListOf(TourCommunityBean.TourCommunityData().apply {
                    type = 0
                    title = "添加成员"
                })
                add(this)
            }

            ShoppingCourseItem().apply {
                title = "协会简介"
                type = TourGuideApplyJoinAdapter.TYPE_TITLE
                add(this)
            }

            // The introduction row has an empty title and input_type 6, which submission maps to
            // desc.
            ShoppingCourseItem().apply {
                title = ""
                type = TourGuideApplyJoinAdapter.TYPE_INTRODUCTION
                input_type = 6
                id = 1
                add(this)
            }

            ShoppingCourseItem().apply {
                title = "上传照片"
                type = TourGuideApplyJoinAdapter.TYPE_TITLE
                add(this)
            }

            ShoppingCourseItem().apply {
                title = "可上传展示协会风貌的照片"
                type = TourGuideApplyJoinAdapter.TYPE_TITLE_2
                add(this)
            }

            ShoppingCourseItem().apply {
                title = "上传照片"
                type = TourGuideApplyJoinAdapter.TYPE_UPLOAD_IMG_2
                input_type = TourGuideApplyJoinAdapter.TYPE_ITEM_ASSOCIATION_PICTURE
                id = 1
                add(this)
            }
        }

        // Shows the rows; all later reads and writes go through applyAdapter.data.
        applyAdapter.setNewData(applyLists)
    }

    //任一填写项已有内容即视为已编辑
    private fun checkIsEdit(): Boolean {
        // Returns true at the first row with id 1 that has content. A row whose type is 7 counts
        // only when its members list has more than one entry; for example, the placeholder plus
        // one added member gives size 2 and true.
        var isEdite = false

        applyAdapter.data.forEach {
            Log.i("checkApplySubmit", "type=${it.type}---input_content=${it.input_content}")
            if (it.id == 1) {
                isEdite = if (it.type == 7) {
                    (it.members?.size ?: 0) > 1
                } else {
                    !it.input_content.isNullOrEmpty()
                }
                if (isEdite) {
                    return isEdite
                }
            }
        }

        return isEdite
    }

    /**
     * Enables the submit button and switches to the solid background only when every row with id 1
     * is filled, using the same test per row as checkIsEdit. The loop stops at the first empty
     * field, so an empty name row leaves the button disabled whatever follows it.
     */
    private fun checkApplySubmit() {
        // Starts as true, so a form with no rows of id 1 would count as complete.
        var isEdite = true

        for (item in applyAdapter.data) {
            Log.i("checkApplySubmit", "type=${item.type}---input_content=${item.input_content}")
            if (item.id == 1) {
                isEdite = if (item.type == 7) {
                    (item.members?.size ?: 0) > 1
                } else {
                    !item.input_content.isNullOrEmpty()
                }
                if (!isEdite) {
                    break
                }
            }
        }

        if (isEdite) {
            binding.tvApply.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
        } else {
            binding.tvApply.setBackgroundResource(R.drawable.shape_corner_21_331bc76f)
        }

        binding.tvApply.isEnabled = isEdite
    }

    private fun initObverse() {
        // Upload result: on success the first returned URL becomes the content of the row at
        // clickPosition. The loading dialog shown in onActivityResult is dismissed on both success
        // and error.
        viewModel.uploadImage.observe(this) {
            it!!.let {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        LoadingDialog.DDismiss()

                        it.data?.let {
                            if (it.isNotEmpty()) {
                                // Only the first URL is used; an empty list leaves the row
                                // unchanged but still dismisses the dialog.
                                val url = it[0].url
                                if (clickPosition > -1) {
                                    applyAdapter.data[clickPosition].input_content = url
                                    applyAdapter.notifyItemChanged(clickPosition)

                                    checkApplySubmit()
                                }
                            }
                        }
                    }
                    Resource.Status.ERROR -> {
                        LoadingDialog.DDismiss()
                        showToast(this@TourGuideAssociationApplyJoinActivity, it.message?:"")

                    }
                    Resource.Status.LOADING -> {
                    }
                }
            }
        }

        // Submission result. LOADING does nothing because the submit click already showed the
        // dialog.
        viewModel.applyResults.observe(this) {
            it?.let {
                Log.i("applyResults", "code=${it.code}")

                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        LoadingDialog.DDismiss()

                        showToast(this@TourGuideAssociationApplyJoinActivity, "提交成功")

                        // Posts event 50017 with true before closing, for subscribers of
                        // MessageEvent.
                        EventBus.getDefault().post(MessageEvent(50017, true))

                        // Calling super.finish skips the unsaved-data confirmation in the
                        // overridden finish.
                        super.finish()
                    }
                    Resource.Status.ERROR -> {
                        LoadingDialog.DDismiss()
                        showToast(this@TourGuideAssociationApplyJoinActivity, it.message?:"")
                    }
                    Resource.Status.LOADING -> {
                    }
                }
            }
        }
    }

}
