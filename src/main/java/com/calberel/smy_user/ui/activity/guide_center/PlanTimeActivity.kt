/*
 * Shows a seven-page calendar pager of trip plans, running from three months before to three
 * months after the current month, plus a detail panel for one chosen day. initData works out the
 * seven year-month pairs and starts a chain of tour_appointment_get requests. The response for
 * each type from 0 to 5 merges the server's days into a fresh month grid, appends it to dateList
 * and requests the next type; the type 6 response builds the adapter and shows the pager.
 * PlanEvent objects reach onEventMainThread either from EventBus or directly from the merge loop;
 * it fills the panel and records appointment_id, clickEventDay and verifying for the change
 * button. A RESULT_OK return from the create or change screen, or a successful cancel, reruns
 * initData so the whole chain reloads.
 */
package com.calberel.smy_user.ui.activity.guide_center

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.widght.CommonSimpleDialog
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.CalendarPagerAdapter
import com.calberel.smy_user.databinding.ActivityPlanTimeBinding
import com.calberel.smy_user.dto.DateEntityData
import com.calberel.smy_user.dto.PlanEvent
import com.calberel.smy_user.ui.activity.tool.DataUtils
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import java.util.Calendar
import me.jessyan.autosize.AutoSize
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter path under which other screens open this activity; CreatePlanActivity and
 * ChangePlanActivity are opened from here the same way, each with its own path.
 */
@Route(path = "/User/path/PlanTimeActivity")
class PlanTimeActivity : BaseActivityEx<ActivityPlanTimeBinding, UserViewModel>() {
    /**
     * Set after the first full load so the page-change callback is registered only once. Later
     * reloads replace the adapter but keep that callback, which reads the year and month fields at
     * the moment a page is selected.
     */
    var isInited = false
    /**
     * Replaced with a new CalendarPagerAdapter each time the type 6 response completes a load.
     */
    var pagerAdapter: CalendarPagerAdapter? = null
    /**
     * initCalendarData fills every year/month pair below. Month values are 1 to 12, and the year
     * moves by one when the offset crosses a year boundary.
     */
    var yearOfCurrentMonth: Int = 0
    var currentMonth: Int = 0
    var yearOfNext1Month: Int = 0
    var next1Month: Int = 0
    var yearOfNext2Month: Int = 0
    var next2Month: Int = 0
    var yearOfNext3Month: Int = 0
    var next3Month: Int = 0
    var yearOfPrevious1Month: Int = 0
    var previous1Month: Int = 0
    var yearOfPrevious2Month: Int = 0
    var previous2Month: Int = 0
    var yearOfPrevious3Month: Int = 0
    var previous3Month: Int = 0
    /**
     * Gets one DateEntityData per month in request order, so each index matches a pager position.
     * It is cleared at the start of every reload, before the type 0 request.
     */
    val dateList = mutableListOf<DateEntityData>()
    /**
     * True only while the shown day's status is 2 or 4. In that state the change button asks
     * whether to cancel the pending change instead of opening the edit screen.
     */
    var verifying = false
    /**
     * appointment_id of the day last shown with a plan. It is sent to the edit screen and also to
     * tour_appointment_edit when cancelling.
     */
    var appointment_id = 0
    /**
     * Date of the last tapped day. It is kept across reloads so the merge loop can mark that cell
     * selected and refresh the detail panel when that day's month is rebuilt.
     */
    var clickEventDay: String? = null
    /**
     * Starts at 3, the current month's page. The page-change callback updates it, and each reload
     * applies it again so the pager returns to the page the user was on.
     */
    var currentPageIndex = 3

    var currentStartTime: String? = null // 当前点击的时间
    var timeType = 0 // 时间类型，0无，1全天，2上午，3下午

    /**
     * Sets up click handlers and LiveData observers only; the data load starts from initData.
     */
    override fun initView() {
        super.initView()
        initOnClickListener()
        initObserver()
    }

    /**
     * Registers two observers: one for the cancel-change result and one that drives the
     * month-by-month loading chain.
     */
    private fun initObserver() {
        // For this call, code 1 means the pending change was cancelled, which triggers a full
        // reload. Code 0 shows the server message, and any other code is ignored.
        viewModel.tour_appointment_edit.observe(this) {
            when (it.code) {
                1 -> {
                    initData()
                    ToastUtils.showShort("已取消修改")
                }
                0 -> {
                    ToastUtils.showShort(it.message)
                }
            }
        }
        // Only code 0 is handled. If any response in the chain carries another code, no further
        // month is requested and the pager keeps its previous adapter.
        viewModel.tour_appointment_get.observe(this) {
            when (it.code) {
                0 -> {
                    // 按顺序依次加载前后各三个月的行程数据
                    when (it.data.type) {
                        // Every case below repeats the same steps: build the month's day list with
                        // DataUtils.getMonth, copy plan fields from each server entry with an
                        // equal date, set itemType on all cells, append to dateList, then request
                        // the next month with the next type. Any change to the merge has to be
                        // made in all seven copies.
                        0 -> { // 当前月的前第三个月
                            val dateEntityData = DateEntityData()
                            // The month key is not zero-padded; for example, a previous3Month of 3
                            // gives "<year>-3". The same string format is sent as the request
                            // parameter.
                            dateEntityData.dateList = DataUtils.getMonth("$yearOfPrevious3Month-$previous3Month")
                            dateEntityData.dateList?.forEach { itemData ->
                                val list = it.data.list
                                // A null server list leaves every cell as DataUtils built it and
                                // skips the selected-day refresh for this month.
                                list?.forEach { dateDay ->
                                    if (itemData.date == dateDay.date) {
                                        // A cell that matches a server entry takes its status and
                                        // plan fields and gets isTripHasPlan = true.
                                        // onEventMainThread uses isTripHasPlan to choose between
                                        // the plan panel and the empty view.
                                        itemData.status = dateDay.status
                                        itemData.trip_is_today = dateDay.`is_today`()
                                        itemData.appointment_id = dateDay.appointment_id
                                        itemData.time_type = dateDay.time_type
                                        itemData.mark = dateDay.mark
                                        itemData.audit_desc = dateDay.audit_desc
                                        itemData.tripDate = dateDay.date
                                        itemData.isTripHasPlan = true
                                        // The grid objects are rebuilt from scratch on each
                                        // reload, so this restores the highlight of the previously
                                        // tapped day.
                                        if (itemData.date == clickEventDay) {
                                            itemData.selected = true
                                        }
                                    }
                                    // Runs once per server entry while the cell is the tapped day.
                                    // It passes the cell directly instead of posting through
                                    // EventBus, so the detail panel shows the freshly merged
                                    // values.
                                    if (itemData.date == clickEventDay) {
                                        val planEvent = PlanEvent()
                                        planEvent.entity = itemData
                                        onEventMainThread(planEvent)
                                    }
                                }
                                // The result depends only on the month's cell count, so all cells
                                // of one month get the same itemType: more than 35 cells gives 2,
                                // and 35 or fewer gives 1.
                                if (dateEntityData.dateList!!.size > 35) {
                                    itemData.itemType = 2
                                } else {
                                    itemData.itemType = 1
                                }
                            }
                            // Appending before the next request keeps dateList in pager order,
                            // because that request is sent only from here.
                            dateList.add(dateEntityData)
                            // Type 1 sends the response to the case for two months back.
                            viewModel.tour_appointment_get(
                                "$yearOfPrevious2Month-$previous2Month",
                                1
                            ) // 当前月的前第二个月
                        }
                        1 -> { // 当前月的前第二个月
                            val dateEntityData = DateEntityData()
                            dateEntityData.dateList = DataUtils.getMonth("$yearOfPrevious2Month-$previous2Month")
                            dateEntityData.dateList?.forEach { itemData ->
                                val list = it.data.list
                                list?.forEach { dateDay ->
                                    if (itemData.date == dateDay.date) {
                                        itemData.status = dateDay.status
                                        itemData.trip_is_today = dateDay.`is_today`()
                                        itemData.appointment_id = dateDay.appointment_id
                                        itemData.time_type = dateDay.time_type
                                        itemData.mark = dateDay.mark
                                        itemData.audit_desc = dateDay.audit_desc
                                        itemData.tripDate = dateDay.date
                                        itemData.isTripHasPlan = true
                                        if (itemData.date == clickEventDay) {
                                            itemData.selected = true
                                        }
                                    }
                                    if (itemData.date == clickEventDay) {
                                        val planEvent = PlanEvent()
                                        planEvent.entity = itemData
                                        onEventMainThread(planEvent)
                                    }
                                }
                                if (dateEntityData.dateList!!.size > 35) {
                                    itemData.itemType = 2
                                } else {
                                    itemData.itemType = 1
                                }
                            }
                            dateList.add(dateEntityData)
                            viewModel.tour_appointment_get(
                                "$yearOfPrevious1Month-$previous1Month",
                                2
                            ) // 当前月的前一个月
                        }
                        2 -> { // 当前月的前一个月
                            val dateEntityData = DateEntityData()
                            dateEntityData.dateList =
                                DataUtils.getMonth("$yearOfPrevious1Month-$previous1Month")
                            dateEntityData.dateList?.forEach { itemData ->
                                val list = it.data.list
                                list?.forEach { dateDay ->
                                    if (itemData.date == dateDay.date) {
                                        itemData.status = dateDay.status
                                        itemData.trip_is_today = dateDay.`is_today`()
                                        itemData.appointment_id = dateDay.appointment_id
                                        itemData.time_type = dateDay.time_type
                                        itemData.mark = dateDay.mark
                                        itemData.audit_desc = dateDay.audit_desc
                                        itemData.tripDate = dateDay.date
                                        itemData.isTripHasPlan = true
                                        if (itemData.date == clickEventDay) {
                                            itemData.selected = true
                                        }
                                    }
                                    if (itemData.date == clickEventDay) {
                                        val planEvent = PlanEvent()
                                        planEvent.entity = itemData
                                        onEventMainThread(planEvent)
                                    }
                                }
                                if (dateEntityData.dateList!!.size > 35) {
                                    itemData.itemType = 2
                                } else {
                                    itemData.itemType = 1
                                }
                            }
                            dateList.add(dateEntityData)
                            // Type 3 requests the current month, whose page is the starting
                            // currentPageIndex.
                            viewModel.tour_appointment_get("$yearOfCurrentMonth-$currentMonth", 3)
                        }
                        3 -> { // 当月
                            val dateEntityData = DateEntityData()
                            dateEntityData.dateList =
                                DataUtils.getMonth("$yearOfCurrentMonth-$currentMonth")
                            dateEntityData.dateList?.forEach { itemData ->
                                val list = it.data.list
                                list?.forEach { dateDay ->
                                    if (itemData.date == dateDay.date) {
                                        itemData.status = dateDay.status
                                        itemData.trip_is_today = dateDay.`is_today`()
                                        itemData.appointment_id = dateDay.appointment_id
                                        itemData.time_type = dateDay.time_type
                                        itemData.mark = dateDay.mark
                                        itemData.audit_desc = dateDay.audit_desc
                                        itemData.tripDate = dateDay.date
                                        itemData.isTripHasPlan = true
                                        if (itemData.date == clickEventDay) {
                                            itemData.selected = true
                                        }
                                    }
                                    if (itemData.date == clickEventDay) {
                                        val planEvent = PlanEvent()
                                        planEvent.entity = itemData
                                        onEventMainThread(planEvent)
                                    }
                                }
                                if (dateEntityData.dateList!!.size > 35) {
                                    itemData.itemType = 2
                                } else {
                                    itemData.itemType = 1
                                }
                            }
                            dateList.add(dateEntityData)
                            viewModel.tour_appointment_get(
                                "$yearOfNext1Month-$next1Month",
                                4
                            ) // 当前月的后一个月
                        }
                        4 -> { // 当前月的后一个月
                            val dateEntityData = DateEntityData()
                            dateEntityData.dateList = DataUtils.getMonth("$yearOfNext1Month-$next1Month")
                            dateEntityData.dateList?.forEach { itemData ->
                                val list = it.data.list
                                list?.forEach { dateDay ->
                                    if (itemData.date == dateDay.date) {
                                        itemData.status = dateDay.status
                                        itemData.trip_is_today = dateDay.`is_today`()
                                        itemData.appointment_id = dateDay.appointment_id
                                        itemData.time_type = dateDay.time_type
                                        itemData.mark = dateDay.mark
                                        itemData.audit_desc = dateDay.audit_desc
                                        itemData.tripDate = dateDay.date
                                        itemData.isTripHasPlan = true
                                        if (itemData.date == clickEventDay) {
                                            itemData.selected = true
                                        }
                                    }
                                    if (itemData.date == clickEventDay) {
                                        val planEvent = PlanEvent()
                                        planEvent.entity = itemData
                                        onEventMainThread(planEvent)
                                    }
                                }
                                if (dateEntityData.dateList!!.size > 35) {
                                    itemData.itemType = 2
                                } else {
                                    itemData.itemType = 1
                                }
                            }
                            dateList.add(dateEntityData)
                            viewModel.tour_appointment_get(
                                "$yearOfNext2Month-$next2Month",
                                5
                            ) // 当前月的后第二个月
                        }
                        5 -> { // 当前月的后第二个月
                            val dateEntityData = DateEntityData()
                            dateEntityData.dateList = DataUtils.getMonth("$yearOfNext2Month-$next2Month")
                            dateEntityData.dateList?.forEach { itemData ->
                                val list = it.data.list
                                list?.forEach { dateDay ->
                                    if (itemData.date == dateDay.date) {
                                        itemData.status = dateDay.status
                                        itemData.trip_is_today = dateDay.`is_today`()
                                        itemData.appointment_id = dateDay.appointment_id
                                        itemData.time_type = dateDay.time_type
                                        itemData.mark = dateDay.mark
                                        itemData.audit_desc = dateDay.audit_desc
                                        itemData.tripDate = dateDay.date
                                        itemData.isTripHasPlan = true
                                        if (itemData.date == clickEventDay) {
                                            itemData.selected = true
                                        }
                                    }
                                    if (itemData.date == clickEventDay) {
                                        val planEvent = PlanEvent()
                                        planEvent.entity = itemData
                                        onEventMainThread(planEvent)
                                    }
                                }
                                if (dateEntityData.dateList!!.size > 35) {
                                    itemData.itemType = 2
                                } else {
                                    itemData.itemType = 1
                                }
                            }
                            dateList.add(dateEntityData)
                            // Type 6 is the last request in the chain; its response builds the
                            // pager.
                            viewModel.tour_appointment_get(
                                "$yearOfNext3Month-$next3Month",
                                6
                            ) // 当前月的后第三个月
                        }
                        6 -> { // 当前月的后第三个月
                            val dateEntityData = DateEntityData()
                            dateEntityData.dateList = DataUtils.getMonth("$yearOfNext3Month-$next3Month")
                            dateEntityData.dateList?.forEach { itemData ->
                                val list = it.data.list
                                list?.forEach { dateDay ->
                                    if (itemData.date == dateDay.date) {
                                        itemData.status = dateDay.status
                                        itemData.trip_is_today = dateDay.`is_today`()
                                        itemData.appointment_id = dateDay.appointment_id
                                        itemData.time_type = dateDay.time_type
                                        itemData.mark = dateDay.mark
                                        itemData.audit_desc = dateDay.audit_desc
                                        itemData.tripDate = dateDay.date
                                        itemData.isTripHasPlan = true
                                        if (itemData.date == clickEventDay) {
                                            itemData.selected = true
                                        }
                                    }
                                    if (itemData.date == clickEventDay) {
                                        val planEvent = PlanEvent()
                                        planEvent.entity = itemData
                                        onEventMainThread(planEvent)
                                    }
                                }
                                if (dateEntityData.dateList!!.size > 35) {
                                    itemData.itemType = 2
                                } else {
                                    itemData.itemType = 1
                                }
                            }
                            // After this append, dateList holds seven entries at indices 0 to 6,
                            // matching the pager positions.
                            dateList.add(dateEntityData)

                            // A new adapter is created on every reload rather than the old one
                            // being updated, so the pager rebinds every page with the fresh grids.
                            pagerAdapter = CalendarPagerAdapter()
                            binding.vp.adapter = pagerAdapter
                            // A limit of 7 keeps all seven month pages attached on either side of
                            // the current page, so no page is recreated while swiping.
                            binding.vp.offscreenPageLimit = 7
                            pagerAdapter?.setNewData(dateList)
                            // Guarded by isInited so repeated reloads do not add more callbacks to
                            // the same ViewPager2.
                            if (!isInited) binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                                override fun onPageSelected(position: Int) {
                                    super.onPageSelected(position)
                                    // Saving the position lets the next reload's setCurrentItem
                                    // return to this month.
                                    currentPageIndex = position
                                    // Each position sets the title as year年month月 from the
                                    // matching fields. It gives one of the seven indicator views
                                    // shape_corner3_c40c17f and the rest shape_corner3_c999999, in
                                    // the order One3, One2, One, Two, Three, Three2, Three3 for
                                    // positions 0 to 6.
                                    when (position) {
                                        0 -> { // 当前月的前第三个月
                                            binding.dateTv.text = "${yearOfPrevious3Month}年${previous3Month}月"
                                            binding.indicatorOne3View.setBackgroundResource(R.drawable.shape_corner3_c40c17f)
                                            binding.indicatorOne2View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorOneView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorTwoView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorThreeView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorThree2View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorThree3View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        }
                                        1 -> { // 当前月的前第二个月
                                            binding.dateTv.text = "${yearOfPrevious2Month}年${previous2Month}月"
                                            binding.indicatorOne3View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorOne2View.setBackgroundResource(R.drawable.shape_corner3_c40c17f)
                                            binding.indicatorOneView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorTwoView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorThreeView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorThree2View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorThree3View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        }
                                        2 -> { // 当前月的前一个月
                                            binding.dateTv.text = "${yearOfPrevious1Month}年${previous1Month}月"
                                            binding.indicatorOne3View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorOne2View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorOneView.setBackgroundResource(R.drawable.shape_corner3_c40c17f)
                                            binding.indicatorTwoView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorThreeView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorThree2View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorThree3View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        }
                                        3 -> { // 当月
                                            binding.dateTv.text = "${yearOfCurrentMonth}年${currentMonth}月"
                                            binding.indicatorOne3View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorOne2View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorOneView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorTwoView.setBackgroundResource(R.drawable.shape_corner3_c40c17f)
                                            binding.indicatorThreeView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorThree2View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorThree3View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        }
                                        4 -> { // 当前月的后一个月
                                            binding.dateTv.text = "${yearOfNext1Month}年${next1Month}月"
                                            binding.indicatorOne3View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorOne2View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorOneView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorTwoView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorThreeView.setBackgroundResource(R.drawable.shape_corner3_c40c17f)
                                            binding.indicatorThree2View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorThree3View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        }
                                        5 -> { // 当前月的后第二个月
                                            binding.dateTv.text = "${yearOfNext2Month}年${next2Month}月"
                                            binding.indicatorOne3View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorOne2View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorOneView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorTwoView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorThreeView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorThree2View.setBackgroundResource(R.drawable.shape_corner3_c40c17f)
                                            binding.indicatorThree3View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        }
                                        6 -> { // 当前月的后第三个月
                                            binding.dateTv.text = "${yearOfNext3Month}年${next3Month}月"
                                            binding.indicatorOne3View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorOne2View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorOneView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorTwoView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorThreeView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorThree2View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                            binding.indicatorThree3View.setBackgroundResource(R.drawable.shape_corner3_c40c17f)
                                        }
                                    }
                                }
                            })
                            // Set only after registration, so a reload skips the registration
                            // above.
                            isInited = true
                            // Jumps without animation to the saved page, which after the first
                            // load is the current month at index 3.
                            binding.vp.setCurrentItem(currentPageIndex, false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Back closes the screen; create and change open other screens for a result.
     */
    private fun initOnClickListener() {
        binding.backIv.setOnClickListener { finish() }
        // The request code is matched in onActivityResult to reload after a plan is created.
        binding.createPlanTv.setOnClickListener { // 创建计划
            ARouter.getInstance().build("/User/path/CreatePlanActivity")
                .navigation(this, CreatePlanActivity.REQUEST_CODE)
        }
        binding.changeTv.setOnClickListener {
            // Reverses the time_type mapping in onEventMainThread: the label in planTimeTv is
            // turned back into a number from 0 to 3, and any other text stays 0. Both mappings
            // must change together.
            var takeTimeType = 0
            val planTime: String = binding.planTimeTv.text.toString()
            when (planTime) {
                "" -> {
                    takeTimeType = 0
                }
                "全天" -> {
                    takeTimeType = 1
                }
                "上午" -> {
                    takeTimeType = 2
                }
                "下午" -> {
                    takeTimeType = 3
                }
            }
            // Depends on the status of the day last shown in the panel: only status 2 or 4 sets
            // verifying.
            if (verifying) { // 正在审核
                val dialog = CommonSimpleDialog(this)
                dialog.setMsgText("", "确定取消修改吗？", "我再想想", "确定")
                // The listener ignores textTag and sends tour_appointment_edit for the stored
                // appointment_id; the edit observer then reloads on code 1.
                dialog.setOnItemClickListener(object : CommonSimpleDialog.OnItemClickListener {
                    override fun onItemClick(textTag: String?) {
                        viewModel.tour_appointment_edit(appointment_id)
                    }
                })
                // Shows the dialog as a custom XPopup popup.
                val builder: XPopup.Builder = XPopup.Builder(this)
                builder.asCustom(dialog).show()
            } else {
                // Passes the shown plan's values to the edit screen. The request code is matched in
                // onActivityResult.
                ARouter.getInstance().build("/User/path/ChangePlanActivity")
                    .withInt("appointment_id", appointment_id)
                    .withString("takeStartTime", binding.planDateTv.text.toString())
                    .withInt("takeTimeType", takeTimeType)
                    .withString("takeMark", binding.planDescTv.text.toString())
                    .navigation(this, ChangePlanActivity.REQUEST_CODE)
            }
        }
    }

    /**
     * Called by the base class and again after a successful create, change or cancel. Each call
     * starts a full seven-month reload.
     */
    override fun initData() {
        super.initData()
        // Applies AutoSize density conversion based on a 375-unit design width before the
        // asynchronously loaded pages are laid out.
        AutoSize.autoConvertDensityBaseOnWidth(this, 375F)
        initCalendarData()
    }

    /**
     * Works out the six neighbouring months from today's date and starts the request chain at type
     * 0.
     */
    private fun initCalendarData() {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
        currentMonth = calendar[Calendar.MONTH] + 1
        yearOfCurrentMonth = calendar[Calendar.YEAR]

        // Subtracting up to three can give as low as -2. Adding 12 and moving back one year
        // corrects this; for example, current month 2 gives -1, which becomes month 11 of the
        // previous year.
        previous3Month = currentMonth - 3
        yearOfPrevious3Month = yearOfCurrentMonth
        if (previous3Month < 1) {
            yearOfPrevious3Month = yearOfCurrentMonth - 1
            previous3Month += 12
        }
        previous2Month = currentMonth - 2
        yearOfPrevious2Month = yearOfCurrentMonth
        if (previous2Month < 1) {
            yearOfPrevious2Month = yearOfCurrentMonth - 1
            previous2Month += 12
        }
        previous1Month = currentMonth - 1
        yearOfPrevious1Month = yearOfCurrentMonth
        if (previous1Month < 1) {
            yearOfPrevious1Month = yearOfCurrentMonth - 1
            previous1Month += 12
        }
        // Mirrors the backward case: current month 11 plus 3 is 14, which becomes month 2 of the
        // next year.
        next1Month = currentMonth + 1
        yearOfNext1Month = yearOfCurrentMonth
        if (next1Month > 12) {
            next1Month -= 12
            yearOfNext1Month = yearOfCurrentMonth + 1
        }
        next2Month = currentMonth + 2
        yearOfNext2Month = yearOfCurrentMonth
        if (next2Month > 12) {
            next2Month -= 12
            yearOfNext2Month = yearOfCurrentMonth + 1
        }
        next3Month = currentMonth + 3
        yearOfNext3Month = yearOfCurrentMonth
        if (next3Month > 12) {
            next3Month -= 12
            yearOfNext3Month = yearOfCurrentMonth + 1
        }
        // Clearing here, before the first request, makes a reload rebuild all seven pages instead
        // of appending to the old ones.
        dateList.clear()
        // Only the type 0 request is sent here; the observer sends the remaining requests one
        // after another.
        viewModel.tour_appointment_get("$yearOfPrevious3Month-$previous3Month", 0) // 从当前月的前第三个月开始获取行程数据
    }

    /**
     * Receives PlanEvent posts on the main thread and is also called directly from the merge loop.
     * Both paths fill the detail panel for one day.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)//在ui线程执行
    fun onEventMainThread(event: PlanEvent) {
        val entity = event.entity
        // A null entity leaves the panel and all state unchanged.
        if (entity == null) {
            return
        }
        // Recorded first so the next reload can find and reselect this day.
        clickEventDay = entity.date
        // Reset here and set again below only for status 2 or 4, so a day without a plan never
        // leaves the cancel dialog armed.
        verifying = false
        // A day with a plan shows infoLl on a white background. A day without one shows emptyView
        // on #F6F6F6 and hides the change button.
        if (entity.isTripHasPlan) { // 有行程
            binding.changeTv.text = "修改计划"
            appointment_id = entity.appointment_id
            currentStartTime = entity.date
            timeType = entity.time_type
            binding.infoLl.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
            binding.ns.setBackgroundColor(Color.parseColor("#ffffff"))
            binding.changeTv.visibility = View.VISIBLE

            binding.planDateTv.text = entity.tripDate
            // A time_type outside 0 to 3 leaves planTimeTv with the text of the previously shown
            // day.
            when (entity.time_type) {
                0 -> { // 无
                    binding.planTimeTv.text = ""
                }
                1 -> { // 全天
                    binding.planTimeTv.text = "全天"
                }
                2 -> { // 上午
                    binding.planTimeTv.text = "上午"
                }
                3 -> { // 下午
                    binding.planTimeTv.text = "下午"
                }
            }
            // The change button's click handler reads back the text views filled here and passes
            // them to the edit screen.
            binding.planDescTv.text = entity.mark

            // Status 2 and 4 both show 审核中 and turn the change button into a cancel action.
            if (entity.status == 2 || entity.status == 4) { // 审核中
                binding.changeTv.text = "取消修改"
                verifying = true
                binding.verifyLl.visibility = View.VISIBLE
                binding.verifyTv.text = "审核中"
                binding.verifyLineView.visibility = View.VISIBLE
            } else if (entity.status == 3) { // 审核不通过
                binding.verifyLl.visibility = View.VISIBLE
                binding.verifyTv.text = "审核不通过\n" + entity.audit_desc
                binding.verifyLineView.visibility = View.VISIBLE
            } else {
                binding.verifyLl.visibility = View.GONE
                binding.verifyLineView.visibility = View.GONE
            }
            // Checked after the branch above, so status 0 and 5 hide the change button even though
            // this block made it visible earlier.
            if (entity.status == 0 || entity.status == 5) {
                binding.changeTv.visibility = View.GONE
            }
        } else {
            binding.infoLl.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
            binding.ns.setBackgroundColor(Color.parseColor("#F6F6F6"))
            binding.changeTv.visibility = View.GONE
        }
    }

    /**
     * Both request codes lead to the same reload. A result other than RESULT_OK, or any other
     * request code, changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CreatePlanActivity.REQUEST_CODE && resultCode == RESULT_OK) { // 创建行程成功
            initData() // 再次获取行程数据
        } else if (requestCode == ChangePlanActivity.REQUEST_CODE && resultCode == RESULT_OK) { // 修改行程成功
            initData() // 再次获取行程数据
        }
    }

    /**
     * Gets UserViewModel from ViewModelProvider using the factory returned by
     * UserFactory.get(mContext). ViewModelProvider returns the same instance for this activity
     * while it lives.
     */
    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    /**
     * Inflates the view binding behind every binding access in this class.
     */
    override fun getBinding(): ActivityPlanTimeBinding {
        return ActivityPlanTimeBinding.inflate(layoutInflater)
    }

    /**
     * Returns 0 for the base class's variable id.
     */
    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Answers the base class's isDarkFont query with true.
     */
    override fun isDarkFont(): Boolean {
        return true
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun onRestart() {
        super.onRestart()
    }
}
