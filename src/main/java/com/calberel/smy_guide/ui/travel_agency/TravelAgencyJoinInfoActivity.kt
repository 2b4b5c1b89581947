/*
 * Shows a form for applying to join as a travel agency, or for editing an existing application
 * when a TravelAgencyJDetailData parcel arrives in the intent. initContent builds a fixed list of
 * ShoppingCourseItem rows for TravelAgencyJoinAdapter. Tapping a row opens the icon picker, a date
 * picker or another routed screen. The results come back through onActivityResult and the upload
 * observer, the picker callback, or EventBus events, and each writes into the row at
 * clickPosition. Every change calls checkApplySubmit, which enables submit only when every row
 * except id 1 has content. Submitting copies the rows into a TravelAgencyJoinBody by input_type
 * and calls addTravelAgency.
 */
package com.calberel.smy_guide.ui.travel_agency

import android.content.Intent
import android.graphics.Color
import android.util.Log
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.ShoppingCourseItem
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.TravelAgencyJoinAdapter
import com.calberel.smy_guide.bean.TourAreaBean
import com.calberel.smy_guide.bean.TravelAgencyJDetailData
import com.calberel.smy_guide.bean.TravelAgencyJoinBody
import com.calberel.smy_guide.databinding.ActivityTravelAgencyJoinInfoBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.hasPermissDownloadShare
import com.bratetra.ex.selectAvatarFromPictureSelector
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.showToast
import com.bratetra.ex.toSmyColor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar

/**
 * Registered as an ARouter route, so other screens open it by this path; BaseActivityEx supplies
 * binding, viewModel and the toolbar title used below.
 */
@Route(path = "/guide/path/TravelAgencyJoinInfoActivity")
class TravelAgencyJoinInfoActivity :
    BaseActivityEx<ActivityTravelAgencyJoinInfoBinding, TourGuideViewModel>() {
    /**
     * Index of the last tapped row, with -1 meaning none yet. Result handlers write into the row
     * at this index, so it must still point at the row that started the pick when the result
     * arrives.
     */
    var clickPosition = -1
    /**
     * Both licence values come from intent extras or from dataItem, have no row in the form, and
     * are copied into the body only at submit time.
     */
    private var mBusinessLicense: String? = ""
    private var mOperatingLicense: String? = ""
    /**
     * Updated by event 50003 and only stored here; the submitted city comes from the area row's
     * level instead.
     */
    var currentCityId = "0"

    /**
     * 查看修改时 传过来的数据
     */
    private val dataItem:TravelAgencyJDetailData? by lazy {
        // Read on first access. When non-null the screen is in edit mode: rows are prefilled, the
        // id goes into the body, and no success screen is opened after submit.
        intent.getParcelableExtra("")
    }
    /**
     * Created lazily on first use in initView. The click handler and onEditChange both reach back
     * into this activity's state.
     */
    private val applyAdapter: TravelAgencyJoinAdapter by lazy {
        TravelAgencyJoinAdapter().apply {

            // Records the tapped position before dispatching on input_type, so later results know
            // their target row. Rows whose input_type matches no branch do nothing on tap.
            setOnItemClickListener { _, view, position ->
                getItem(position)?.let { item_type ->

                    clickPosition = position
                    when (item_type.input_type) {
                        TravelAgencyJoinAdapter.TYPE_ITEM_TRAVEL_AGENCY_ICON -> {
                            // Asks for album permission first. The picker then reports back to
                            // onActivityResult under request code PICTURE_ICON.
                            this@TravelAgencyJoinInfoActivity.hasPermissDownloadShare("是否允许APP获取您的以下权限？\n• 相册：用于上传图标等") {
                                this@TravelAgencyJoinInfoActivity.selectAvatarFromPictureSelector(PICTURE_ICON)
                            }
                        }
                        TravelAgencyJoinAdapter.TYPE_ITEM_TRAVEL_AGENCY_DATE-> { //创建时间
                            // The date row always opens the picker in start mode, seeded with the
                            // previously chosen startDate.
                            selectTripDate(startDate, true)
                        }
                        TravelAgencyJoinAdapter.TYPE_ITEM_TRAVEL_AGENCY_AREA -> { //所在地区
                            // The chosen area returns later as EventBus event 50003, handled in
                            // onEvent.
                            AppRouter.getInstance().build("/dest/path/ElderScenicSelectActivity").withBoolean("",false).navigation()
                        }
                        TravelAgencyJoinAdapter.TYPE_ITEM_TRAVEL_AGENCY_BUSINESS -> { //业务选择
                            // The chosen business tags return later as event 40018 carrying a JSON
                            // string list.
                            AppRouter.getInstance().build("/guide/path/NoviceBusinessActivity")
                                .withStringArrayList("",item_type.input_content?.split(*charArrayOf()) as ArrayList<String>?).navigation()
                        }
                    }
                }
            }

            // Typing in any input row re-runs the completeness check so the submit button follows
            // the text live.
            onEditChange = {
                checkApplySubmit()

            }
        }
    }
    /**
     * Holds the last picked date as yyyy-MM-dd and reseeds the picker the next time it opens.
     */
    var startDate: String? = null
    var endDate: String? = null

    /**
     * Backing list for the adapter, cleared and refilled by initContent.
     */
    private val applyLists = mutableListOf<ShoppingCourseItem>()
    var areaNames: List<TourAreaBean>? = null

    var mOptionsPickerView: OptionsPickerView<TourAreaBean>? = null

    /**
     * checkApplySubmit sets this to true, and initContent already calls it, so once initView has
     * run finish() shows the confirm dialog; the success path calls super.finish() to leave
     * without it.
     */
    var isEdit = false


    companion object {
        /**
         * Request code matched in onActivityResult to spot the icon picker's result.
         */
        const val PICTURE_ICON = 100
    }


    override fun getBinding() = ActivityTravelAgencyJoinInfoBinding.inflate(layoutInflater)

    /**
     * Handles only the icon picker's result; other request codes pass straight to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICTURE_ICON) {
            // Only the first selected item is used, even if the picker returned several.
            val selectListAvatars = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>?
            if (!selectListAvatars.isNullOrEmpty()) {
                // 优先使用裁剪图，其次压缩图，最后原图
                val path: String = if (selectListAvatars[0].isCut) {
                    selectListAvatars[0].cutPath
                } else if (selectListAvatars[0].isCompressed) {
                    selectListAvatars[0].compressPath
                } else {
                    selectListAvatars[0].realPath
                }
                // The loading dialog stays up until the uploadImage observer dismisses it on
                // success or error.
                LoadingDialog.DShow(this)
                // The result arrives through viewModel.uploadImage, observed in initObverse, which
                // writes the returned url into the tapped row.
                mViewModel.uploadImage(path, 1)
            }
        }
    }

    override fun getViewModel(): TourGuideViewModel {
        // The factory builds the view model, and it is scoped to this activity, so its LiveData
        // outlives configuration changes.
        return ViewModelProvider(this, TourGuideFactory.get(this)).get(
            TourGuideViewModel::class.java
        )
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initParam() {
        super.initParam()
    }

    override fun initView() {
        super.initView()
        mToolBarTitle.text = ""
        binding.tvApply.text = ""
        // The adapter is attached empty here; initContent fills it a few steps later.
        binding.rv.adapter = applyAdapter
        // Builds the request body from the current rows only at tap time, so it always reflects
        // the latest edits.
        binding.tvApply.setOnClickListener {
            val bo = TravelAgencyJoinBody()
            // Each row is matched by input_type. Rows with no matching branch, such as the id 1
            // row, add nothing. If two rows shared a type, the later one would win.
            applyAdapter.data?.forEach { item_type ->
                when (item_type.input_type) {
                    TravelAgencyJoinAdapter.TYPE_ITEM_TRAVEL_AGENCY_ICON -> {
                        bo.logo = item_type.input_content
                    }
                    TravelAgencyJoinAdapter.TYPE_ITEM_TRAVEL_AGENCY_DATE-> { //创建时间
                        bo.create_date = item_type.input_content
                    }
                    TravelAgencyJoinAdapter.TYPE_ITEM_TRAVEL_AGENCY_PRINCIPAL -> { //负责人
                        bo.principal = item_type.input_content
                    }
                    TravelAgencyJoinAdapter.TYPE_ITEM_TRAVEL_AGENCY_PHONE -> { //手机号
                        bo.phone = item_type.input_content
                    }
                    TravelAgencyJoinAdapter.TYPE_ITEM_TRAVEL_AGENCY_AREA -> { //所在地区
                        // The city id is taken from the row's level, not its display text. A null
                        // level becomes "0", and a non-numeric one becomes 0: level "310100" gives
                        // 310100, "abc" gives 0.
                        bo.city_id = (item_type.level?:"0").toIntOrNull()?:0
                    }
                    TravelAgencyJoinAdapter.TYPE_ITEM_TRAVEL_AGENCY_ADDRESS -> { //详细地址
                        bo.address = item_type.input_content

                    }
                    TravelAgencyJoinAdapter.TYPE_ITEM_TRAVEL_AGENCY_LEGAL_REPRESENTATIVE -> { //法人代表
                        bo.legal_representative = item_type.input_content
                    }
                    TravelAgencyJoinAdapter.TYPE_ITEM_TRAVEL_AGENCY_BUSINESS -> { //业务选择
                        // Sends the tag list, not the joined text shown in the row.
                        bo.business_tag = item_type.tag
                    }
                    TravelAgencyJoinAdapter.TYPE_ITEM_TRAVEL_AGENCY_ONE_SENTENCE -> { //一句话介绍机构
                        bo.one_sentence = item_type.input_content
                    }
                    TravelAgencyJoinAdapter.TYPE_ITEM_TRAVEL_AGENCY_DESC -> { //详细介绍机构
                        bo.desc = item_type.input_content
                    }
                    TravelAgencyJoinAdapter.TYPE_ITEM_TRAVEL_AGENCY_TITLE -> { //名称
                        bo.name = item_type.input_content
                    }
                }

            }

            // Licences are not rows, so they are set from the fields filled in initContent.
            bo.business_license = mBusinessLicense
            bo.operating_license = mOperatingLicense
            // In edit mode the body carries the existing record's id. In create mode id keeps the
            // default of TravelAgencyJoinBody.
            dataItem?.let {
                bo.id = it.id
            }
            // The applyResults observer dismisses this dialog in both the success and the error
            // case.
            LoadingDialog.DShow(this, "")
            viewModel.addTravelAgency(bo)
        }

        // initContent must run after the adapter is attached. The observers are registered
        // afterwards, once the rows exist for them to update.
        initContent()
        initObverse()
    }

    override fun enableFixAndroidBug5497(): Boolean {
        return false
    }

    /**
     * Returning true lets onEvent receive the area and business selections posted by the routed
     * screens.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * Every close, including the back button, goes through here, so unsaved input triggers the
     * confirm dialog.
     */
    override fun finish() {
        if (checkIsEdit()) {
            //退出页面前确认是否放弃已填写的数据
            showDialogTip("", "您未提交申请，离开页面后将不保存已填写的数据，是否离开") {
                // Only the dialog's confirm callback really closes the screen; cancelling keeps it
                // open.
                super.finish()
            }
        } else {
            super.finish()
        }
    }

    private fun checkIsEdit(): Boolean {
        return isEdit
    }

    private fun initContent() {
        // The name from the intent seeds the first row, but an edited record's name overrides it.
        var enterpriseName = intent.getStringExtra("")
        mBusinessLicense = intent.getStringExtra("business_license")
        mOperatingLicense = intent.getStringExtra("operating_license")
        dataItem?.let {
            mBusinessLicense = it.business_license
            mOperatingLicense = it.operating_license
            enterpriseName = it.name
            binding.tvApply.text = ""
        }

        // Clearing first keeps repeated calls from duplicating rows.
        applyLists.clear()
        applyLists.add(ShoppingCourseItem().apply {
            title = ""
            input_content = enterpriseName
            type = TravelAgencyJoinAdapter.TYPE_TRAVEL_AGENCY_TITLE
            input_type = TravelAgencyJoinAdapter.TYPE_ITEM_TRAVEL_AGENCY_TITLE
        })
        // The id 1 row is a section title with no input. checkApplySubmit skips it by that id, and
        // it has no input_type, so it is neither clickable nor submitted.
        applyLists.add(ShoppingCourseItem().apply {
            title = ""
            type = TravelAgencyJoinAdapter.TYPE_TITLE_3
            id = 1
        })
        applyLists.add(ShoppingCourseItem().apply {
            title = ""
            type = TravelAgencyJoinAdapter.TYPE_UPLOAD_IMG
            input_type = TravelAgencyJoinAdapter.TYPE_ITEM_TRAVEL_AGENCY_ICON
            // In create mode the icon row starts empty, so submit stays disabled until an upload
            // fills it.
            dataItem?.let { input_content = it.logo }
        })
        applyLists.add(ShoppingCourseItem().apply {
            title = ""
            hint = ""
            type = TravelAgencyJoinAdapter.TYPE_EDIT_ADDRESS
            input_type = TravelAgencyJoinAdapter.TYPE_ITEM_TRAVEL_AGENCY_DATE
            dataItem?.let { input_content = it.create_date }
        })
        applyLists.add(ShoppingCourseItem().apply {
            title = ""
            hint = ""
            type = TravelAgencyJoinAdapter.TYPE_EDIT_INPUT
            input_type = TravelAgencyJoinAdapter.TYPE_ITEM_TRAVEL_AGENCY_PRINCIPAL
            dataItem?.let { input_content = it.principal }
        })
        applyLists.add(ShoppingCourseItem().apply {
            title = ""
            hint = ""
            type = TravelAgencyJoinAdapter.TYPE_EDIT_INPUT
            input_type = TravelAgencyJoinAdapter.TYPE_ITEM_TRAVEL_AGENCY_PHONE
            dataItem?.let { input_content = it.phone }
        })
        applyLists.add(ShoppingCourseItem().apply {
            title = ""
            hint = ""
            type = TravelAgencyJoinAdapter.TYPE_EDIT_ADDRESS
            input_type = TravelAgencyJoinAdapter.TYPE_ITEM_TRAVEL_AGENCY_AREA
            // The area row shows the city name but keeps the city id in level, which the submit
            // handler reads.
            dataItem?.let {
                input_content = it.city_name
                level = it.city_id
            }
        })
        applyLists.add(ShoppingCourseItem().apply {
            title = ""
            hint = ""
            type = TravelAgencyJoinAdapter.TYPE_EDIT_INPUT
            input_type = TravelAgencyJoinAdapter.TYPE_ITEM_TRAVEL_AGENCY_ADDRESS
            dataItem?.let { input_content = it.address }
        })
        applyLists.add(ShoppingCourseItem().apply {
            title = ""
            hint = ""
            type = TravelAgencyJoinAdapter.TYPE_EDIT_INPUT
            input_type = TravelAgencyJoinAdapter.TYPE_ITEM_TRAVEL_AGENCY_LEGAL_REPRESENTATIVE
            dataItem?.let { input_content = it.legal_representative }
        })
        applyLists.add(ShoppingCourseItem().apply {
            title = ""
            hint = ""
            type = TravelAgencyJoinAdapter.TYPE_EDIT_ADDRESS
            input_type = TravelAgencyJoinAdapter.TYPE_ITEM_TRAVEL_AGENCY_BUSINESS
            // The tag list is kept for submission, and the joined text only fills input_content
            // for display and the completeness check.
            dataItem?.let {
                tag = it.business_tag_arr
                input_content = it.business_tag_arr?.joinToString("")
            }
        })
        applyLists.add(ShoppingCourseItem().apply {
            title = ""
            hint = ""
            type = TravelAgencyJoinAdapter.TYPE_EDIT_INPUT
            input_type = TravelAgencyJoinAdapter.TYPE_ITEM_TRAVEL_AGENCY_ONE_SENTENCE
            dataItem?.let { input_content = it.one_sentence }
        })
        applyLists.add(ShoppingCourseItem().apply {
            bigTitle = ""
            type = TravelAgencyJoinAdapter.TYPE_INTRODUCTION
            input_type = TravelAgencyJoinAdapter.TYPE_ITEM_TRAVEL_AGENCY_DESC
            hint = ""
            dataItem?.let { input_content = it.desc }
        })
        // The button state is computed once after loading, so a fully prefilled edit record opens
        // with submit already enabled.
        applyAdapter.setNewData(applyLists)
        checkApplySubmit()
    }

    /**
     * Scans the rows in order and stops at the first empty input_content. If all rows but the
     * phone are filled, allNext turns false at the phone row and the button is disabled.
     */
    fun checkApplySubmit() {
        isEdit = true

        // Drops only the section title row. Every other row, including the icon and description
        // rows, must be non-empty.
        val list = applyAdapter.data.filter { it.id!=1  }

        var allNext = true
        for (item in list) {
            allNext = !item.input_content.isNullOrEmpty()
            if (!allNext){
                break
            }
        }

        binding.tvApply.apply {
            // Separate backgrounds mark the enabled and disabled states, and isEnabled blocks taps
            // while rows are missing.
            if (allNext) {
                this.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
            } else {
                this.setBackgroundResource(R.drawable.shape_corner_21_331bc76f)
            }
            isEnabled = allNext
        }
    }

    private fun initObverse() {
        // Handles icon upload results. A loading state leaves the dialog up, and success or error
        // dismisses it.
        viewModel.uploadImage.observe(this@TravelAgencyJoinInfoActivity) {

            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    it?.data?.let { list ->
                        if (list.isNotEmpty()) {
                            // Only the first returned url is used, and it is written into the
                            // tapped row only if a row was tapped.
                            clickPosition.takeIf { position ->
                                position>-1
                            }?.let {
                                applyAdapter.data[it].input_content = list[0].url
                                applyAdapter.notifyItemChanged(it)
                                checkApplySubmit()
                            }


                        }
                    }
                }
                // The view model has already shown the reason.
                Resource.Status.ERROR -> LoadingDialog.DDismiss()
                else -> {}
            }
        }
        // Handles the submit result. A null emission is ignored.
        viewModel.applyResults.observe(this@TravelAgencyJoinInfoActivity) {
            it?.let {
                Log.i("applyResults","code=${it.code}")
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        LoadingDialog.DDismiss()
                        showToast(this@TravelAgencyJoinInfoActivity,"")
                        // Only a new application opens the success screen; an edit just closes.
                        if (dataItem == null) {
                            AppRouter.getInstance().build("/guide/path/TravelAgencySubmitSuccessActivity").navigation(this)
                        }
                        // Event 60003 tells other EventBus subscribers that an application was
                        // saved.
                        EventBus.getDefault().post(MessageEvent(60003))
                        // Calls the superclass directly to skip the unsaved-data dialog in this
                        // class's finish().
                        super.finish()
                    }
                    Resource.Status.ERROR -> {
                        LoadingDialog.DDismiss()
                        // Shows the server message, or an empty toast when it has none.
                        showToast(this@TravelAgencyJoinInfoActivity,it.message?:"")
                    }
                    else -> {

                    }
                }
            }
        }
    }



    private fun selectTripDate(start: String?,isStart:Boolean) {
        if (!isStart && startDate.isNullOrEmpty()){
            showToast(this@TravelAgencyJoinInfoActivity,"请先选择出发日期")
            return
        }
        // Hides the keyboard so it doesn't cover the picker.
        KeyboardUtils.hideSoftInput(this)

        // The picker starts at today, or at the given start date parsed as yyyy-MM-dd.
        val year = Calendar.getInstance().apply {
            this.time = TimeUtils.getNowDate()
            start?.let {
                this.time = TimeUtils.string2Date(start, "yyyy-MM-dd")
            }
        }

        // The picker shows only year, month and day. Its callback formats the choice as yyyy-MM-dd
        // and writes it into the row at clickPosition.
        val datePickerView =
            TimePickerBuilder(this)
            { date, v ->
                val format = TimeUtils.date2String(date, "yyyy-MM-dd")
                // With no end date chosen, the start date is written straight into the tapped row
                // and the submit state is rechecked.
                if (isStart){
                    startDate =  format
                    if (endDate.isNullOrEmpty()){
                        applyAdapter.getItem(clickPosition)?.apply {
                            input_content = format
                        }
                        applyAdapter.notifyItemChanged(clickPosition)
                        checkApplySubmit()
                    }else{
                        // 结束时间不为空，则两者时间进行判断
                        val timeSpan = TimeUtils.getTimeSpan(endDate, startDate, TimeUtils.getSafeDateFormat("yyyy-MM-dd"), TimeConstants.DAY)
                        if (timeSpan >=0){ // 结束时间不早于开始时间
                            applyAdapter.getItem(clickPosition)?.apply {
                                input_content = format
                            }
                            applyAdapter.notifyItemChanged(clickPosition)
                            applyAdapter.getItem(clickPosition+2)?.apply {
                                input_content = (timeSpan+1).toString()
                            }
                            applyAdapter.notifyItemChanged(clickPosition+2)

                        }else{
                            showToast(this@TravelAgencyJoinInfoActivity,"出发日期不可大于结束日期")
                        }
                    }
                }else{
                    endDate =  format
                    if (startDate.isNullOrEmpty()){

                        applyAdapter.getItem(clickPosition)?.apply {
                            input_content = format
                        }
                        applyAdapter.notifyItemChanged(clickPosition)
                        checkApplySubmit()
                    }else{
                        // 开始时间不为空，则两者时间进行判断
                        val timeSpan = TimeUtils.getTimeSpan(endDate, startDate, TimeUtils.getSafeDateFormat("yyyy-MM-dd"), TimeConstants.DAY)
                        if (timeSpan >=0){ // 结束时间不早于开始时间
                            applyAdapter.getItem(clickPosition)?.apply {
                                input_content = format
                            }
                            applyAdapter.notifyItemChanged(clickPosition)
                            applyAdapter.getItem(clickPosition+1)?.apply {
                                input_content = (timeSpan+1).toString()
                            }
                            applyAdapter.notifyItemChanged(clickPosition+1)

                        }else{
                            showToast(this@TravelAgencyJoinInfoActivity,"结束日期不可小于出发日期")
                        }
                    }
                }
                onCountDay()
            }
                .setTimeSelectChangeListener { date ->

                }
                .setDate(year)
                .setType(booleanArrayOf(true,true,true,false,false,false))
                .setItemVisibleCount(5)
                .setTitleText("")
                .setTitleColor(R.color.color_333333.toSmyColor(this))
                .setCancelText("")
                .setSubmitText("")
                .setTextColorCenter(Color.BLACK)
                .setTextColorOut(Color.parseColor(""))
                .setSubmitColor(R.color.color_1bc76f.toSmyColor(this))
                .setCancelColor(R.color.black_60.toSmyColor(this))
                .setDividerColor(Color.parseColor(""))
                .setLineSpacingMultiplier(3F)
                .setTitleBgColor(Color.WHITE)
                .isAlphaGradient(true)
                .build()
        // Builds a fresh picker on each call, so it always opens at the latest startDate.
        datePickerView.show()

    }
    private fun showProvincePickerView(possibleCity : List<TourAreaBean>) {
        KeyboardUtils.hideSoftInput(this)

        if (mOptionsPickerView == null) {
            // 选项选择器
            mOptionsPickerView = OptionsPickerBuilder(
                this

            ) { options1, option2, options3, v ->
                val name = possibleCity[options1].name

                if (clickPosition>-1){
                    applyAdapter.data[clickPosition] .input_content = name

                    applyAdapter.notifyItemChanged(clickPosition)
                    checkApplySubmit()
                }

            }

                .setTitleText("") // 标题文字
                .setLineSpacingMultiplier(2.2f) // 两条分割线的间距
                .setContentTextSize(16) // 设置选项的文字大小
                .setDividerColor(Color.LTGRAY) // 设置分割线的颜色
                .setSelectOptions(0) // 设置默认选中项
                .setBgColor(Color.WHITE) // 设置外层布局的背景颜色
                .setTitleBgColor(Color.WHITE) // 头部布局的背景颜色
                .setTitleColor(Color.BLACK) // 主标题的字体颜色
                .setCancelColor(Color.GRAY) // 取消按钮的字体颜色
                .setSubmitColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.color_1bc76f,
                        null
                    )
                ) // 确定按钮的字体颜色
                .setTextColorCenter(Color.BLACK) // 设置选中项的字体颜色
                .isRestoreItem(true) // 切换时是否还原
                .isCenterLabel(false) //是否只显示中间的label文字，false则每项item全部都带有label
                .setOutSideColor(0x50000000) // 设置背景色
                .setOptionsSelectChangeListener { options1, options2, options3 ->
                }
                .build<TourAreaBean>()
            mOptionsPickerView?.setPicker(possibleCity)
        }
        mOptionsPickerView?.show()
    }
    private fun onCountDay() {
    }

    /**
     * Runs on the main thread, so it can update the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.eventId) {
            // Event 50003 carries the city id in content and its display name in title, so the row
            // shows the name and keeps the id in level for submit.
            50003 -> {
                event.content.let {
                    Log.i("applyResults","city_id=${it}")
                    currentCityId = it
                    // Writes into whatever row clickPosition points at, so it relies on the area
                    // row having been the last one tapped.
                    if (clickPosition>-1){
                        Log.i("applyResults","input_type=${applyAdapter.data[clickPosition].input_type}")
                        applyAdapter.data[clickPosition].input_content = event.title
                        applyAdapter.data[clickPosition].level = it
                        applyAdapter.notifyItemChanged(clickPosition)
                        checkApplySubmit()
                    }

                }
            }

            // Event 40018 carries the selected business tags as a JSON array of strings.
            40018 ->{
                val tagJson = event.content
                if (clickPosition>-1){
                    Log.i("tagJson","tagJson=$tagJson")
                    // Gson needs a TypeToken to keep the List<String> type, which erasure would
                    // otherwise lose.
                    val tagList = Gson().fromJson<List<String>>(
                        tagJson, object : TypeToken<List<String>>() {
                        }.type
                    )
                    // The tag list is stored for submission and joined into display text, which
                    // also counts as filled for checkApplySubmit.
                    applyAdapter.data[clickPosition].tag = tagList
                    applyAdapter.data[clickPosition].input_content = tagList.joinToString("")

                    applyAdapter.notifyItemChanged(clickPosition)
                    checkApplySubmit()
                }

            }

            else -> {

            }
        }

    }
}
