/*
 * Runs a form screen where a task's basic details are entered, or edited when an existing task
 * arrives in the intent, before moving on to a follow-up screen. initContent builds the rows as
 * ShoppingCourseItem objects: input_type picks the field, and an id of 1 marks a field that is
 * checked and submitted. The adapter's click handlers open a type picker, a two-level region
 * picker or a date picker, and each picker writes its choice back into the row at clickPosition.
 * Every write ends in checkApplySubmit, which toggles the next button and sets isEdit so that
 * finish asks before discarding input. Region and task-type lists come from a view-model request
 * whose result is cached in MMKV and loaded into the pickers by initAeraData.
 */
package com.calberel.smy_guide.ui.family

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.ShoppingCourseItem
import com.calberel.smy_basemodule.common.dto.UploadImage
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.widght.TabVideoEntity
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.TourGuideNoviceTaskAdapter
import com.calberel.smy_guide.bean.NoviceTaskBean
import com.calberel.smy_guide.bean.NoviceTaskData
import com.calberel.smy_guide.bean.PublishTaskInformationData
import com.calberel.smy_guide.databinding.ActivityTourGuideAssociationApplyJoinBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.showToast
import com.bratetra.ex.toJson
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.gone

import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered with ARouter under this path; callers pass an existing task as the "smy_data" extra
 * to open the form in edit mode.
 */
@Route(path = "/guide/path/NoviceTaskInformationActivity")
class NoviceTaskInformationActivity :
    BaseActivityEx<ActivityTourGuideAssociationApplyJoinBinding, TourGuideViewModel>() {

    /**
     * Task-type picker, built on the first showTaskPickerView call and reused afterwards.
     */
    var mOptionsPickerView: OptionsPickerView<NoviceTaskData>? = null
    /**
     * Two-level region picker with a custom layout, built once in initCustomOptionPicker and
     * shared by the departure row and all destination rows.
     */
    var pvCustomOptions: OptionsPickerView<NoviceTaskData>? = null
    /**
     * Domestic/overseas tab strip inside the region picker's layout; null until that layout's
     * callback runs.
     */
    var tabLayout: CommonTabLayout? = null
    /**
     * Chosen start time as a formatted string, kept beside its row so selectTripDate can compare
     * the two ends; prefilled from editInfo in edit mode.
     */
    var startDate: String? = null
    var endDate: String? = null
    /**
     * Adapter for the form rows; lazy, so it is first created in initView when it is set on the
     * RecyclerView.
     */
    private val applyAdapter by lazy {
        TourGuideNoviceTaskAdapter()
            .apply {
                // Row clicks record the position first, because every picker callback writes its
                // result back into the row at clickPosition.
                setOnItemClickListener { _, _, position ->
                    val item = getItem(position)
                    item?.let {
                        clickPosition = position
                        when (item.input_type) {
                            33 -> {//任务类型
                                // Task types are read from the MMKV cache filled by the
                                // travel_agency_tasks observer; with no cached response the click
                                // does nothing.
                                val mNoviceTaskBean =
                                    MainMMKV.get().getObject("mainmmkv_novice_task") as NoviceTaskBean?
                                mNoviceTaskBean?.type?.let { it1 -> showTaskPickerView(it1) }
                            }
                            35 -> {// 出发地
                                KeyboardUtils.hideSoftInput(this@NoviceTaskInformationActivity)
                                // Each opening resets to the domestic lists and the first tab,
                                // whatever tab was left selected last time.
                                areaPos = 0
                                pvCustomOptions?.setPicker(optionsItems01, optionsItems02)
                                pvCustomOptions?.show()
                                tabLayout?.setCurrentTab(0)
                            }
                            // Destination rows share the departure row's picker; the result lands
                            // in whichever row clickPosition names.
                            36 -> { //目的地
                                KeyboardUtils.hideSoftInput(this@NoviceTaskInformationActivity)
                                areaPos = 0
                                pvCustomOptions?.setPicker(optionsItems01, optionsItems02)
                                pvCustomOptions?.show()
                                tabLayout?.setCurrentTab(0)
                            }
                            39 -> { //出发日期
                                // Passes the current value so the picker opens on it rather than
                                // on the present time.
                                selectTripDate(startDate, true)
                            }
                            40 -> { //结束日期
                                selectTripDate(endDate, false)
                            }
                        }
                    }
                }

                // Child clicks come from controls inside destination rows and from the
                // add-destination row.
                this.setOnItemChildClickListener { _, _, position ->
                    val item = getItem(position)
                    item?.let {
                        clickPosition = position
                        when (item.input_type) {
                            36 -> { //目的地删除
                                // Removing the row shifts later positions, so the remaining extra
                                // destinations are renamed in place below.
                                remove(position)

                                val news = data.filter {
                                    it.input_type == 36 && it.has_groupon == 1
                                }

                                Log.i("OnItemChildClick", "news=${news.size}")

                                if (news.isNotEmpty()) {
                                    //刷新数据
                                    var i = 2
                                    data.forEachIndexed { ix, shoppingCourseItem ->
                                        if (shoppingCourseItem.input_type == 36 && shoppingCourseItem.has_groupon == 1) {
                                            shoppingCourseItem.title = "目的地$i"
                                            notifyItemChanged(ix)
                                            i++
                                        }
                                    }
                                }
                            }
                            37 -> {
                                val addItem = ShoppingCourseItem()
                                // The count covers every destination row, the fixed first one
                                // included, so with one fixed and one extra row the new title ends
                                // in 3.
                                val filter = data.filter {
                                    it.input_type == 36
                                }
                                val size = filter.size

                                addItem.title = "目的地${size + 1}"
                                addItem.hint = "请选择地区"
                                addItem.type = 3
                                addItem.input_type = 36
                                addItem.has_groupon = 1
                                // has_groupon 1 keeps the new row out of the required-field check,
                                // and id 0 routes it to onSubmit's branch that sends it only once
                                // a region was chosen.
                                addItem.id = 0

                                // Inserting at the add row's own position pushes that row down, so
                                // new destinations appear directly above it.
                                addData(position, addItem)

                            }
                        }
                    }
                }

                // Typed edits in text rows re-run the button check as well.
                this.onEditChange = {
                    checkApplySubmit()
                }
            }
    }
    /**
     * -1 until a row is clicked; the type picker and upload callback check for that, while the
     * region and date callbacks index with it directly.
     */
    var clickPosition = -1
    /**
     * Backing list handed to the adapter; initContent clears and refills it on each call.
     */
    private val applyLists = ArrayList<ShoppingCourseItem>()
    override fun getBinding(): ActivityTourGuideAssociationApplyJoinBinding =
        ActivityTourGuideAssociationApplyJoinBinding
            .inflate(layoutInflater)

    /**
     * Latest task-config response from the observer; the click handler and initAeraData read the
     * MMKV copy instead.
     */
    var mNoviceTaskBean: NoviceTaskBean? = null
    /**
     * Task being edited, or null when creating a new one; it seeds the rows in initContent and is
     * forwarded unchanged by onSubmit.
     */
    private val editInfo by lazy {
        intent.getSerializableExtra("smy_data") as TourCommunityBean.TourCommunityData?
    }

    /**
     * 选择旅游日期
     */
    private fun selectTripDate(date: String?, isStart: Boolean) {
        // An end date cannot be picked first: its day-count check needs a start date.
        if (!isStart) {
            if (startDate.isNullOrEmpty()) {
                showToast("请先选择出发日期")
                return
            }
        }


        KeyboardUtils.hideSoftInput(this)
        // Picker opens at the current time unless the row already holds a value, which is parsed
        // back.
        val now = Calendar.getInstance()
        now.time = TimeUtils.getNowDate()
        if (date != null) {
            now.time = TimeUtils.string2Date(date, "yyyy-MM-dd HH:mm")
        }
        TimePickerBuilder(
            this
        ) { date, _ ->
            val formatDate = TimeUtils.date2String(date, "yyyy-MM-dd  HH:mm")

            if (isStart) {
                //需要处理结束时间
                if (!endDate.isNullOrEmpty()) {

                    // getTimeSpan returns the first time minus the second in whole units of
                    // 86400000 ms (one day), truncated; a non-negative result means the start is
                    // not after the end. Example: start 09:00, end 18:00 two days later gives 57
                    // hours, so diff is 2 and the day-count row shows 3.
                    val diff = TimeUtils.getTimeSpan(
                        endDate,
                        formatDate,
                        TimeUtils.getSafeDateFormat("yyyy-MM-dd  HH:mm"),
                        86400000
                    )
                    if (diff >= 0) {
                        startDate = formatDate
                        applyAdapter.getItem(clickPosition)?.input_content =
                            formatDate
                        applyAdapter.notifyItemChanged(clickPosition)

                        // The day-count row sits two rows below the start-date row in
                        // initContent's order, which this offset relies on.
                        applyAdapter.getItem(clickPosition + 2)?.input_content =
                            (diff + 1).toString()
                        applyAdapter.notifyItemChanged(clickPosition + 2)

                    } else {
                        // On a start later than the end nothing is stored, and the row keeps its
                        // previous value.
                        showToast("出发日期不可大于结束日期")
                    }
                } else {
                    // Without an end date there is nothing to compare, so the start is accepted
                    // and the day count is left as it was.
                    startDate = formatDate
                    applyAdapter.getItem(clickPosition)?.input_content =
                        formatDate
                    applyAdapter.notifyItemChanged(clickPosition)
                }

            } else {

                if (!startDate.isNullOrEmpty()) {

                    // Arguments are swapped relative to the start branch so diff is still end
                    // minus start.
                    val diff = TimeUtils.getTimeSpan(
                        formatDate,
                        startDate,
                        TimeUtils.getSafeDateFormat("yyyy-MM-dd  HH:mm"),
                        86400000
                    )
                    if (diff >= 0) {
                        endDate = formatDate
                        applyAdapter.getItem(clickPosition)?.input_content =
                            formatDate
                        applyAdapter.notifyItemChanged(clickPosition)

                        // The day-count row is directly below the end-date row.
                        applyAdapter.getItem(clickPosition + 1)?.input_content =
                            (diff + 1).toString()
                        applyAdapter.notifyItemChanged(clickPosition + 1)

                    } else {
                        showToast("结束日期不可小于出发日期")
                    }
                } else {
                    endDate = formatDate
                    applyAdapter.getItem(clickPosition)?.input_content =
                        formatDate
                    applyAdapter.notifyItemChanged(clickPosition)
                }

            }
            // Runs after every confirm, rejected ones included, which also marks the form as
            // edited.
            checkApplySubmit()

        }
            .setTimeSelectChangeListener {
            } // 这里可获取滑动时的信息
            .setDate(now)
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setItemVisibleCount(5) //条目显示个数
            .setTitleText("选择日期") //标题
            .setTitleColor(R.color.color_333333.toSmyColor(this))
            .setCancelText("取消")
            .setSubmitText("确定")
            .setTextColorCenter(0xFF000000.toInt()) //中间选中的条目颜色，黑色
            .setTextColorOut(Color.parseColor("#42000000")) //滚轮的文本颜色
            .setSubmitColor(R.color.color_1bc76f.toSmyColor(this)) //确定按钮文字颜色
            .setCancelColor(R.color.black_60.toSmyColor(this)) //取消按钮文字颜色
            .setDividerColor(Color.parseColor("#E7E7E7")) //分割线的颜色
            .setLineSpacingMultiplier(3F) //线条的间距，传入的float类型的参数是倍数
            .setTitleBgColor(0xFFFFFFFF.toInt()) //标题背景颜色，白色
            .isAlphaGradient(true) //滚轮的透明渐变
            .build()
            .show()
    }

    /**
     * 任务类型
     */

    private fun showTaskPickerView(data: List<NoviceTaskData>) {
        KeyboardUtils.hideSoftInput(this)

        // Built only once, so the list passed on the first call stays bound to the picker; later
        // calls just show it again.
        if (mOptionsPickerView == null) {
            mOptionsPickerView = OptionsPickerBuilder(
                this
            ) { options1: Int, _: Int, _: Int, _: View? ->
                val content = data[options1].name
                if (clickPosition > -1) {
                    applyAdapter.data[clickPosition].input_content =
                        content
                    applyAdapter.data[clickPosition].album_id = data[options1].id
                    applyAdapter.notifyItemChanged(clickPosition)
                    checkApplySubmit()
                }
            }
                .setTitleText("任务类型")
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(16)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0)
                .setBgColor(-0x1)
                .setTitleBgColor(-0x1)
                .setTitleColor(-0x1000000)
                .setCancelColor(Color.GRAY)
                .setSubmitColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.color_1bc76f,
                        null
                    )
                )
                .setTextColorCenter(-0x1000000)
                .isRestoreItem(true) //切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false)
                .setOutSideColor(0x50000000)
                .setOptionsSelectChangeListener { _: Int, _: Int, _: Int -> }
                .build()
            mOptionsPickerView?.setPicker(data)
        }
        mOptionsPickerView?.show()
    }

    var areaPos = 0
    /**
     * optionsItems02[i] holds the city list of optionsItems01[i], so the two stay index-aligned;
     * the Out pair does the same for overseas regions.
     */
    internal val optionsItems01: ArrayList<NoviceTaskData> = ArrayList<NoviceTaskData>()
    internal val optionsItems02: ArrayList<List<NoviceTaskData>> =
        ArrayList<List<NoviceTaskData>>()
    internal val optionsItemsOut01: ArrayList<NoviceTaskData> =
        ArrayList<NoviceTaskData>()
    internal val optionsItemsOut02: ArrayList<List<NoviceTaskData>> =
        ArrayList<List<NoviceTaskData>>()

    /**
     * Rebuilds all four lists from the cached response; clearing first stops a second call, after
     * the request succeeds, from duplicating entries. With no cache the lists stay empty.
     */
    private fun initAeraData() {
        val mNoviceTaskBean =
            MainMMKV.get().getObject("mainmmkv_novice_task") as NoviceTaskBean?
        val area = mNoviceTaskBean?.area

        optionsItems01.clear()
        optionsItems02.clear()
        optionsItemsOut01.clear()
        optionsItemsOut02.clear()

        area?.in_china?.let { optionsItems01.addAll(it) }
        area?.in_china?.forEach { optionsItems02.add(it.city_list) }

        area?.out_china?.let { optionsItemsOut01.addAll(it) }
        area?.out_china?.forEach { optionsItemsOut02.add(it.city_list) }
    }

    private fun initCustomOptionPicker() {//条件选择器初始化，自定义布局
        pvCustomOptions = OptionsPickerBuilder(
            this
        ) { options1: Int, option2: Int, _: Int, _: View? ->
            if (areaPos == 0) {
                val firstLevelText = optionsItems01[options1].pickerViewText
                val secondLevelText = optionsItems02[options1][option2].pickerViewText

                val item = applyAdapter.data[clickPosition]
                item?.let {
                    // For names starting with the four municipalities only the first level is
                    // shown; other regions join both levels, e.g. first level 广东 and second 广州
                    // give 广东广州.
                    if (!firstLevelText.startsWith("北京") &&
                        !firstLevelText.startsWith("重庆") &&
                        !firstLevelText.startsWith("天津") &&
                        !firstLevelText.startsWith("上海")
                    ) {
                        item.input_content = firstLevelText + secondLevelText
                    } else {
                        item.input_content = firstLevelText
                    }
                    // The stored id is always the second-level entry's, even when only the
                    // first-level name is shown.
                    item.album_id = optionsItems02[options1][option2].id
                }
                applyAdapter.notifyItemChanged(clickPosition)

            } else {
                // Same display and id rules, applied to the overseas lists.
                val firstLevelText = optionsItemsOut01[options1].pickerViewText
                val secondLevelText = optionsItemsOut02[options1][option2].pickerViewText
                val item = applyAdapter.data[clickPosition]
                item?.let {
                    if (!firstLevelText.startsWith("北京") &&
                        !firstLevelText.startsWith("重庆") &&
                        !firstLevelText.startsWith("天津") &&
                        !firstLevelText.startsWith("上海")
                    ) {
                        item.input_content = firstLevelText + secondLevelText
                    } else {
                        item.input_content = firstLevelText
                    }
                    item.album_id = optionsItemsOut02[options1][option2].id
                }
                applyAdapter.notifyItemChanged(clickPosition)
            }

            checkApplySubmit()
        }
            .setLayoutRes(
                R.layout.pickerview_custom_options
            ) { v: View ->
                val tvSubmit =
                    v.findViewById<TextView>(R.id.tv_finish)
                val ivCancel =
                    v.findViewById<TextView>(R.id.iv_cancel)
                // The tab strip exists only inside this custom layout, so it is captured here for
                // the row click handlers to reset.
                tabLayout = v.findViewById<CommonTabLayout>(R.id.tabLayout)
                val mTabs: ArrayList<CustomTabEntity> = ArrayList<CustomTabEntity>()
                mTabs.add(TabVideoEntity("国内", 0, 0))
                mTabs.add(TabVideoEntity("海外", 0, 0))
                tabLayout?.setTabData(mTabs)
                tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
                    // Switching tabs swaps the picker's data and calls show again so the wheels
                    // refresh.
                    override fun onTabSelect(position: Int) {
                        areaPos = position
                        if (position == 0) {
                            pvCustomOptions?.setPicker(optionsItems01, optionsItems02)
                            pvCustomOptions?.show()
                        } else {
                            pvCustomOptions?.setPicker(optionsItemsOut01, optionsItemsOut02)
                            pvCustomOptions?.show()
                        }
                    }

                    override fun onTabReselect(position: Int) {}
                })
                tvSubmit.setOnClickListener {
                    // returnData fires the selection callback above with the current wheel
                    // positions; dismiss then closes the picker.
                    pvCustomOptions?.returnData()
                    pvCustomOptions?.dismiss()
                }
                ivCancel.setOnClickListener {
                    pvCustomOptions?.dismiss()
                }
            }
            .setOutSideCancelable(false) //点击外部dismiss default true
            .setItemVisibleCount(5) //设置可见数量
            .setLineSpacingMultiplier(3f)
            .setContentTextSize(16)
            .setDividerColor(Color.LTGRAY)
            .build<NoviceTaskData>()
    }

    override fun finish() {
        // Any change through checkApplySubmit sets isEdit, so leaving goes through a confirmation
        // dialog whose callback finishes; code that must close without asking calls super.finish
        // directly.
        if (checkIsEdit()) {
            showDialogTip(
                "提示",
                "您未提交申请，离开页面后将不保存已填写的数据，是否离开",
                "离开",
                "取消",
                false,
                false,
                null,
                {
                    super.finish()
                },
                1
            )
        } else {
            super.finish()
        }
    }

    private fun onSubmit() {
        // Only attaches the click listener; whether the button can be pressed is decided by
        // checkApplySubmit.
        binding!!.tvApply.setOnClickListener {

            val info = PublishTaskInformationData()
            val ids = ArrayList<Int>()
            // Rows with id 1 map to fields by input_type: choice rows carry their id in album_id,
            // and text rows carry their text in input_content.
            applyAdapter.data.forEach {
                if (it.id == 1) {
                    when (it.input_type) {
                        32 -> info.name = it.input_content
                        33 -> info.type = it.album_id
                        34 -> info.is_emergency = it.album_id
                        35 -> info.start_area_id = it.album_id
                        // Destination ids are gathered in row order, so the list order matches the
                        // row titles.
                        36 -> ids.add(it.album_id)
                        38 -> info.route = it.input_content
                        39 -> info.start_time = it.input_content
                        40 -> info.end_time = it.input_content
                        // A non-numeric or empty count is sent as 0.
                        42 -> info.recept_count = it.input_content?.toIntOrNull() ?: 0
                        12 -> info.phone = it.input_content
                        43 -> {
                            // The salary row holds its kind in input_content and its amounts in
                            // min and max, with empty strings sent for missing bounds.
                            info.salary_type = it.input_content
                            info.salary = it.min ?: ""
                            info.max_salary = it.max ?: ""
                        }
                    }
                } else if (it.input_type == 36) {
                    // Destination rows added with the add button have id 0; they are sent only
                    // once a region was picked, so empty ones are dropped.
                    if (it.album_id > 0)
                        ids.add(it.album_id)
                }
            }

            info.end_area_id_arr = ids

            Log.i("onSubmit", "submitData=${info.toJson()}")
            // Nothing is sent to the server here; the collected data and the original task go on
            // to the next screen.
            AppRouter.instance.build("/guide/path/NoviceTaskInPersonnelActivity")
                .withSerializable("smy_data", info)
                .withSerializable("smy_data_2", editInfo)
                .navigation(this@NoviceTaskInformationActivity)
        }
    }

    private fun initContent() {
        // Row order here fixes the offsets selectTripDate uses and the numbering of destinations.
        applyLists.clear()
        var addItem = ShoppingCourseItem()
        addItem.title = "请认真填写任务信息，便于审核。"
        // type selects the row layout in the adapter, while input_type names the field; this
        // header row sets neither id nor input_type here.
        addItem.type = 16
        applyLists.add(addItem)

        addItem = ShoppingCourseItem()
        addItem.title = "任务名称"
        addItem.hint = "请填写任务名称，如：故宫讲解"
        addItem.type = 2
        addItem.input_type = 32
        editInfo?.let {
            addItem.input_content = it.name
        }

        addItem.id = 1
        applyLists.add(addItem)

        addItem = ShoppingCourseItem()
        addItem.title = "任务类型"
        addItem.hint = "请选择类型"
        addItem.type = 3
        addItem.input_type = 33
        addItem.id = 1

        editInfo?.let {
            addItem.input_content = it.type_name
            addItem.album_id = it.type
        }

        applyLists.add(addItem)

        addItem = ShoppingCourseItem()
        addItem.title = "是否紧急"
        addItem.type = 17
        addItem.input_type = 34
        // Defaults to "0" so this required row counts as filled even for a new task.
        addItem.input_content = "0"
        addItem.id = 1
        editInfo?.let {
            addItem.input_content = it.is_emergency.toString()
            addItem.album_id = it.is_emergency
        }
        applyLists.add(addItem)

        addItem = ShoppingCourseItem()
        addItem.title = "出发地"
        addItem.hint = "请选择地区"
        addItem.type = 3
        addItem.input_type = 35
        addItem.id = 1

        editInfo?.let {
            addItem.input_content = it.start_area_name
            addItem.album_id = it.start_area_id
        }
        applyLists.add(addItem)

        addItem = ShoppingCourseItem()
        addItem.title = "目的地1"
        addItem.hint = "请选择地区"
        addItem.type = 3
        addItem.input_type = 36
        addItem.id = 1

        // The first stored destination fills the fixed row; the remaining ones become extra rows
        // below it.
        editInfo?.let {
            val endAreaArr = it.end_area_arr
            if (endAreaArr != null && endAreaArr.isNotEmpty()) {
                addItem.album_id = endAreaArr[0].end_area_id
                addItem.input_content = endAreaArr[0].end_area_name
            }
        }

        applyLists.add(addItem)

        editInfo?.end_area_arr?.forEachIndexed { index, endAreaArrItem ->
            if (index > 0) {
                val addItem = ShoppingCourseItem()
                addItem.title = "目的地${index + 1}"
                addItem.hint = "请选择地区"
                addItem.type = 3
                addItem.input_type = 36
                addItem.id = 1
                // has_groupon 1 makes this row removable and exempt from the required check, like
                // rows from the add button, while its id of 1 sends it through onSubmit's main
                // branch.
                addItem.has_groupon = 1
                addItem.album_id = endAreaArrItem.end_area_id
                addItem.input_content = endAreaArrItem.end_area_name
                applyLists.add(addItem)
            }
        }

        addItem = ShoppingCourseItem()
        addItem.title = "添加目的地"
        addItem.type = 18
        addItem.input_type = 37
        applyLists.add(addItem)

        addItem = ShoppingCourseItem()
        addItem.title = "线路行程"
        addItem.hint = "请填写"
        addItem.type = 2
        addItem.input_type = 38
        addItem.id = 1
        editInfo?.let {
            addItem.input_content = it.route
        }

        applyLists.add(addItem)

        addItem = ShoppingCourseItem()
        addItem.title = "出发日期"
        addItem.hint = "请选择时间"
        addItem.type = 3
        addItem.input_type = 39
        addItem.id = 1
        editInfo?.let {
            addItem.input_content = it.start_time
            // startDate is seeded too, so date comparisons work before the user touches these
            // rows.
            startDate = it.start_time
        }
        applyLists.add(addItem)

        addItem = ShoppingCourseItem()
        addItem.title = "结束日期"
        addItem.hint = "请选择时间"
        addItem.type = 3
        addItem.input_type = 40
        addItem.id = 1
        editInfo?.let {
            addItem.input_content = it.end_time
            endDate = it.end_time
        }

        applyLists.add(addItem)

        addItem = ShoppingCourseItem()
        addItem.title = "游玩天数"
        addItem.hint = "根据出发和结束日期自动计算"
        addItem.type = 2
        addItem.input_type = 41
        // The day count is computed, not entered, so id 0 keeps it out of both the check and the
        // submit.
        addItem.id = 0
        editInfo?.let {
            addItem.input_content = it.day.toString()
        }

        applyLists.add(addItem)

        addItem = ShoppingCourseItem()
        addItem.title = "接待人数"
        addItem.hint = "请填写整数"
        addItem.type = 2
        addItem.input_type = 42
        addItem.id = 1
        editInfo?.let {
            addItem.input_content = it.recept_count.toString()
        }

        applyLists.add(addItem)

        addItem = ShoppingCourseItem()
        addItem.title = "任务薪酬"
        addItem.hint = "请填写任务总薪酬（元）"
        addItem.type = 21
        addItem.input_type = 43
        addItem.id = 1
        editInfo?.let {
            addItem.input_content = it.salary_type.toString()
            addItem.min = it.salary.toString()
            addItem.max = it.max_salary.toString()
        }

        applyLists.add(addItem)

        addItem = ShoppingCourseItem()
        addItem.title = "联系方式"
        addItem.input_type = 12
        addItem.hint = "请填写手机号，便于导游与您联系"
        addItem.type = 2
        addItem.id = 1
        editInfo?.let {
            addItem.input_content = it.phone.toString()

        }

        applyLists.add(addItem)

        applyAdapter.setNewData(applyLists)

        // In edit mode the button state is computed at once; this also sets isEdit, so leaving an
        // unchanged edit still asks.
        if (editInfo != null) {
            checkApplySubmit()
        }
    }

    /**
     * Set by checkApplySubmit and not cleared anywhere in this class.
     */
    var isEdit = false
    private fun checkIsEdit(): Boolean {
        return isEdit
    }


    /**
     * Scans rows in order and stops at the first required row (id 1, has_groupon 0) with empty
     * input_content; the button is enabled only if none is found.
     */
    fun checkApplySubmit() {
        isEdit = true
        //检验提交按钮
        val datas = applyAdapter.data
        var isSubmit = true
        for (item in datas) {
            Log.i("checkApplySubmit", "type=${item.type}---input_content=${item.input_content}")
            if (item.id == 1 && item.has_groupon == 0) {
                //必填项
                if (item.input_content.isNullOrEmpty()) {
                    isSubmit = false
                    break
                }
                // For salary kinds "1" and "2" both bounds must be filled; for any other kind a
                // non-empty kind is enough.
                if (item.input_type == 43 && (item.input_content == "1" || item.input_content == "2")) {
                    if (item.min.isNullOrEmpty() || item.max.isNullOrEmpty()) {
                        isSubmit = false
                        break
                    }
                }
            }
        }
        if (isSubmit) {
            binding.tvApply.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
        } else {
            binding.tvApply.setBackgroundResource(R.drawable.shape_corner_21_331bc76f)
        }
        binding.tvApply.isEnabled = isSubmit
    }

    private fun initObverse() {

        // A successful upload writes the first returned URL into the row at clickPosition.
        viewModel.uploadImage.observe(this, {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    val uploadImages = it.data as List<UploadImage>?
                    if (uploadImages != null && uploadImages.isNotEmpty()) {

                        val content = uploadImages[0].url

                        if (clickPosition > -1) {
                            applyAdapter.data[clickPosition].input_content =
                                content
                            applyAdapter.notifyItemChanged(clickPosition)
                            checkApplySubmit()
                        }
                    }
                }
                else -> {}
            }
        })

        viewModel.travel_agency_tasks.observe(this, {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    // Caching the response lets the click handlers, and later openings of this
                    // screen, read task types and regions; initAeraData then rebuilds the picker
                    // lists from it.
                    mNoviceTaskBean = it.data as NoviceTaskBean?

                    MainMMKV.get()
                        .saveObject(
                            "mainmmkv_novice_task",
                            it.data
                        )
                    initAeraData()
                }
                Resource.Status.ERROR -> {
                    showToast(it.message ?: "")
                }
                else -> {}
            }
        })

        // On success the screen closes through super.finish, skipping the leave prompt, after
        // posting event 50017.
        viewModel.applyResults.observe(this, {
            if (it != null) {
                Log.i("applyResults", "code=${it.code}")

                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        LoadingDialog.DDismiss()

                        showToast("提交成功")

                        EventBus.getDefault()
                            .post(
                                MessageEvent(
                                    50017,
                                    true
                                )
                            )
                        super.finish()
                    }
                    Resource.Status.ERROR -> {
                        LoadingDialog.DDismiss()
                        showToast(it.message ?: "")
                    }
                    else -> {}
                }
            }
        })


    }

    override fun isEventBusOn(): Boolean = true

    /**
     * Receiving event id 50017 closes this screen through super.finish, without the leave prompt.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MessageEvent?) {
        if (event != null) {
            when (event.eventId) {
                50017 -> {//成功
                    super.finish()
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.eventId) {
        }
    }

    /**
     * Built through the module's factory so the view model is scoped to this activity.
     */
    override fun getViewModel(): TourGuideViewModel =
        ViewModelProvider(
            this,
            TourGuideFactory.get(this)
        ).get(TourGuideViewModel::class.java)

    override fun initVariableId(): Int = 0

    override fun enableFixAndroidBug5497(): Boolean = false

    override fun initParam() {
        super.initParam()

    }

    override fun initView() {
        super.initView()
        mToolBarTitle.text = "任务基本信息"

        binding.tvApply.text = "下一步"
        binding.rv.adapter = applyAdapter

        binding.tvTip.gone()
        // The request starts before the observers exist; as LiveData delivers its latest value to
        // newly attached observers, initObverse still receives the result.
        viewModel.get_travel_agency_task()

        initContent()
        initObverse()
        initCustomOptionPicker()
        // Loads region lists from an earlier cached response, so the picker has data before the
        // fresh request finishes.
        initAeraData()
        onSubmit()
    }
}
