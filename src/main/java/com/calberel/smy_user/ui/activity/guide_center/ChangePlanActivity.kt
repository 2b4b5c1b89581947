/*
 * Lets the user change the date, time-of-day slot and note of an existing appointment, or cancel
 * it, and sends both kinds of request through UserViewModel.tour_appointment_edit. initParam seeds
 * the dates, slot and note from intent extras, and initView then works out today's midnight, a
 * six-day span, a 15-day span and a three-month ceiling that the picker and buttons compare
 * against. The start picker checks a chosen day and copies it into the end fields. The cancel and
 * commit buttons either call the view model directly, recording operation_type, or first open
 * ChangePlanCommitDialog for an explanation, setting dialogShowed. The observer reads those two
 * fields to pick its toast before finishing with RESULT_OK.
 */
package com.calberel.smy_user.ui.activity.guide_center

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityChangePlanBinding
import com.calberel.smy_user.ui.wight.dialog.ChangePlanCommitDialog
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import java.util.Calendar
import me.jessyan.autosize.internal.CancelAdapt

/**
 * 修改计划
 */
@Route(path = "/User/path/ChangePlanActivity")
class ChangePlanActivity : BaseActivityEx<ActivityChangePlanBinding, UserViewModel>(),
    CancelAdapt {

    var mStartDatePickerDialog: DatePickerDialog? = null
    var mEndDatePickerDialog: DatePickerDialog? = null
    var currentStartTime: String? = null
    var startTimeMillis: Long = 0
    /**
     * Each selected*Millis holds the last accepted pick, and a rejected pick restores the matching
     * *TimeMillis from it, so later comparisons never see a refused date.
     */
    var selectedStartTimeMillis: Long = 0
    var currentEndTime: String? = null
    var endTimeMillis: Long = 0
    var selectedEndTimeMillis: Long = 0
    /**
     * Today's midnight plus two fixed spans, all filled by initTimeMillisData and compared against
     * on every pick and button press.
     */
    var currentDayMills: Long = 0
    var oneWeekMills: Long = 0
    var day15Mills: Long = 0
    var takeStartTime: String? = null

    var takeTimeType: Int = 1

    var takeMark: String? = null
    var appointment_id: Int = 0
    private var timeType: Int = 1 // 1:全天 2:上午 3:下午
    var operation_type: Int = 0 // 1:修改 2:取消
    /**
     * Set only by the two dialog submit paths and never reset, so after one dialog submit every
     * later success shows the review message.
     */
    var dialogShowed = false

    var cancelTime: String? = null
    /**
     * Midnight of the original plan date; nothing after initParam changes it, so the cancel and
     * commit 15-day checks always measure from the original date.
     */
    var cancelTimeMillis: Long = 0
    /**
     * Upper bound for a new start date, three calendar months after today at midnight.
     */
    var threeMonthMills: Long = 0

    override fun initParam() {
        super.initParam()
        appointment_id = intent.getIntExtra("appointment_id", 0)
        takeStartTime = intent.getStringExtra("takeStartTime")
        // The extra carries only a date, so midnight is appended for the full date-time parse;
        // every millis field starts at this same value, so the 15-day checks have a date even if
        // no picker is ever used.
        val initStartTime = TimeUtils.string2Millis("$takeStartTime 00:00:00")
        startTimeMillis = initStartTime
        selectedStartTimeMillis = initStartTime
        endTimeMillis = initStartTime
        cancelTimeMillis = initStartTime

        currentStartTime = takeStartTime
        // cancelTime is the original date string. Both cancel paths send it.
        cancelTime = takeStartTime
        binding!!.startTimeTv.text = takeStartTime

        currentEndTime = takeStartTime
        binding!!.endTimeTv.text = takeStartTime

        takeTimeType = intent.getIntExtra("takeTimeType", 1)
        timeType = takeTimeType
        refreshAllDayTv(timeType)

        takeMark = intent.getStringExtra("takeMark")
        binding!!.et.setText(takeMark)
        // Fills the counter once for the prefilled note; the text watcher keeps it current
        // afterwards.
        binding!!.sizeTv.setText("${binding!!.et.text.length}/100")
    }

    override fun initView() {
        super.initView()
        // Pans the window instead of resizing it, so the focused note field stays visible above
        // the soft keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initTimeMillisData()
        initStartDatePicker()
        initEndDatePicker()
        initOnClickListener()
        initObserver()
    }

    private fun initObserver() {
        // Code 0 shows the server message and stays open; code 1 finishes with RESULT_OK, and any
        // other code is ignored.
        viewModel.tour_appointment_edit.observe(this, { resource ->
            when (resource.code) {
                0 -> {
                    ToastUtils.showShort(resource.message)
                }
                1 -> {
                    // dialogShowed takes precedence, so a dialog submit reports a review request
                    // whatever operation_type holds.
                    if (dialogShowed) {
                        ToastUtils.showShort("提交审核成功，请耐心等待审核")
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        when (operation_type) {
                            1 -> {
                                ToastUtils.showShort("修改计划成功")
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                            2 -> {
                                ToastUtils.showShort("取消计划成功")
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                        }
                    }

                }
            }

        })
    }

    private fun initTimeMillisData() {
        val mCalendar: Calendar = Calendar.getInstance()
        val year = mCalendar[Calendar.YEAR]
        val month = mCalendar[Calendar.MONTH]
        val day = mCalendar[Calendar.DAY_OF_MONTH]
        // Calendar months are zero-based, hence +1; parts are not zero-padded, so the fifth of
        // March gives "year-3-5".
        val initTime = "$year-${month + 1}-$day" // YYYY-MM-DD

        currentDayMills = TimeUtils.string2Millis("$initTime 00:00:00")
        // Gap between two fixed midnights six days apart: 6 × 86,400,000 = 518,400,000 ms; as the
        // largest allowed end-minus-start gap it lets a plan span seven calendar days.
        oneWeekMills = TimeUtils.getTimeSpan("2021-12-07 00:00:00", "2021-12-01 00:00:00", TimeConstants.MSEC)
        // Same method, fifteen days apart: 1,296,000,000 ms, the threshold below which changes and
        // cancellations need an explanation.
        day15Mills = TimeUtils.getTimeSpan("2021-12-16 00:00:00", "2021-12-01 00:00:00", TimeConstants.MSEC)

        // 选择最大的时间限制，三个月以后
        threeMonthMills = if (month + 1 + 3 <= 12) {
            TimeUtils.string2Millis("$year-${month + 1 + 3}-$day 00:00:00")
        } else {
            // Months past September roll into the next year: a November today (month 10) gives 10
            // + 1 + 3 = 14, so next year, month 14 − 12 = 2.
            TimeUtils.string2Millis("${year + 1}-${month + 1 + 3 - 12}-$day 00:00:00")
        }
    }

    private fun initStartDatePicker() {
        val mCalendar: Calendar = Calendar.getInstance()
        val year = mCalendar[Calendar.YEAR]
        val month = mCalendar[Calendar.MONTH]
        val day = mCalendar[Calendar.DAY_OF_MONTH]

        // The lambda's year, month and day shadow the outer ones, which only open the picker on
        // today's date.
        mStartDatePickerDialog =
            DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, { _, year, month, day ->
                LogUtils.i("year:$year  month:$month  day:$day")

                // 1. 年月日转成时间戳
                startTimeMillis = TimeUtils.string2Millis("$year-${month + 1}-$day 00:00:00")

                // 2. 限制选择日期在三个月以内
                if (startTimeMillis > threeMonthMills) {
                    // Too far ahead: go back to the last accepted start and keep the displayed
                    // date.
                    startTimeMillis = selectedStartTimeMillis
                    ToastUtils.showShort("只能创建三个月内的计划")
                    return@DatePickerDialog
                }

                // 3. 限制选择日期不能早于今天
                if (startTimeMillis >= currentDayMills) {
                    // Accepted: record it so later rejections can restore it.
                    selectedStartTimeMillis = startTimeMillis // 记录这个选中的日期
                    currentStartTime = "$year-${month + 1}-$day"
                    binding!!.startTimeTv.text = "$year-${month + 1}-$day"

                    // 4. 将结束时间也换成开始时间
                    endTimeMillis = startTimeMillis
                    // Picking a start resets the end to the same day, so a range never begins
                    // after its end.
                    selectedEndTimeMillis = endTimeMillis
                    currentEndTime = "$year-${month + 1}-$day"
                    binding!!.endTimeTv.text = "$year-${month + 1}-$day"
                } else {
                    startTimeMillis = selectedStartTimeMillis
                    ToastUtils.showShort("不能选择早于今天的日期")
                }

                // Runs after every pick, accepted or not, so the button background always matches
                // the current strings.
                refreshCommitButtonStatus()
            }, year, month, day)

        mStartDatePickerDialog?.datePicker?.calendarViewShown = false // 去掉自带的日历图标
        mStartDatePickerDialog?.datePicker?.spinnersShown = true // 点亮自带的下拉选择图标
    }

    private fun initEndDatePicker() {
        val mCalendar: Calendar = Calendar.getInstance()
        val year = mCalendar[Calendar.YEAR]
        val month = mCalendar[Calendar.MONTH]
        val day = mCalendar[Calendar.DAY_OF_MONTH]

        // End rules, in order: not before today; then, if a start exists, not before the start and
        // at most oneWeekMills after it; any failure restores selectedEndTimeMillis.
        mEndDatePickerDialog =
            DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, { _, year, month, day ->
                LogUtils.i("year:$year  month:$month  day:$day")

                // 1. 年月日转成时间戳
                endTimeMillis = TimeUtils.string2Millis("$year-${month + 1}-$day 00:00:00")

                // 2. 限制选择日期不能早于今天
                if (endTimeMillis >= currentDayMills) {
                    // 3. 先判断开始日期已选时才能选结束日期
                    if (startTimeMillis != 0L) {
                        if (endTimeMillis >= startTimeMillis) {
                            LogUtils.i("one:${endTimeMillis - startTimeMillis}  two:$oneWeekMills")
                            // Start on day 1: an end on day 7 is 6 × 86,400,000 ms later and
                            // passes, while day 8 is 7 days later and is refused.
                            if (endTimeMillis - startTimeMillis <= oneWeekMills) { // 一周内没毛病
                                selectedEndTimeMillis = endTimeMillis // 记录这个选中的日期
                                currentEndTime = "$year-${month + 1}-$day"
                                binding!!.endTimeTv.text = currentEndTime
                            } else {
                                endTimeMillis = selectedEndTimeMillis
                                ToastUtils.showShort("只能选择一周内的计划")
                            }
                        } else {
                            endTimeMillis = selectedEndTimeMillis
                            ToastUtils.showShort("结束日期不能小于开始日期")
                        }
                    } else {
                        selectedEndTimeMillis = endTimeMillis // 记录这个选中的日期
                        currentEndTime = "$year-${month + 1}-$day"
                        binding!!.endTimeTv.text = currentEndTime
                    }
                } else {
                    endTimeMillis = selectedEndTimeMillis
                    ToastUtils.showShort("不能选择早于今天的日期")
                }

                refreshCommitButtonStatus()

            }, year, month, day)

        mEndDatePickerDialog?.datePicker?.calendarViewShown = false // 去掉自带的日历图标
        mEndDatePickerDialog?.datePicker?.spinnersShown = true // 点亮自带的下拉选择图标
    }

    private fun initOnClickListener() {
        binding!!.backIv.setOnClickListener { finish() }

        // 提交取消信息
        binding!!.cancelTv.setOnClickListener {
            // 1. 距离计划日期不足15天时，需要填写说明提交审核
            if (cancelTimeMillis - currentDayMills < day15Mills) {
                // Plan 10 days away: 10 days < 15 days, so the dialog opens; at exactly 15 days
                // the check fails and the plan is cancelled directly.
                XPopup.Builder(this)
                    .autoOpenSoftInput(true)
                    .asCustom(ChangePlanCommitDialog(this)
                        .setOnCommitChangeListener_2(object : ChangePlanCommitDialog.OnCommitChangeListener {
                            override fun onChange(declare_desc: String) {
                                // Flag set before the request, so the observer treats the reply as
                                // a review submission.
                                dialogShowed = true
                                viewModel.tour_appointment_edit(cancelTime,
                                    appointment_id,
                                    timeType,
                                    2,
                                    binding!!.et.text.toString(),
                                    declare_desc)
                            }

                        }))
                    .show()
            } else {
                // 2. 直接取消
                operation_type = 2
                // The direct cancel sends cancelTime, the original plan date, even if a new
                // start has been picked.
                viewModel.tour_appointment_edit(cancelTime,
                    appointment_id,
                    timeType,
                    2,
                    binding!!.et.text.toString(),
                    "")
            }
        }

        // 提交修改信息
        binding!!.commitTv.setOnClickListener {
            // 原计划日期或新的开始日期距离今天不足15天时，需要填写说明提交审核
            if (cancelTimeMillis - currentDayMills < day15Mills
                || startTimeMillis - currentDayMills < day15Mills) {
                // Either date within 15 days of today is enough: an original plan 20 days away
                // moved to a start 5 days away still opens the dialog.
                XPopup.Builder(this)
                    .autoOpenSoftInput(true)
                    .asCustom(ChangePlanCommitDialog(this)
                        .setOnCommitChangeListener_2(object : ChangePlanCommitDialog.OnCommitChangeListener {
                            override fun onChange(declare_desc: String) {
                                dialogShowed = true
                                // currentStartTime is the last accepted start, or the original
                                // date if the picker was never used.
                                viewModel.tour_appointment_edit(currentStartTime,
                                    appointment_id,
                                    timeType,
                                    1,
                                    binding!!.et.text.toString(),
                                    declare_desc)
                            }

                        }))
                    .show()
            } else {
                // Records the operation so the observer shows the change message rather than the
                // cancel one.
                operation_type = 1
                viewModel.tour_appointment_edit(currentStartTime,
                    appointment_id,
                    timeType,
                    1,
                    binding!!.et.text.toString(),
                    "")
            }
        }

        binding!!.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Reads the field rather than s, giving the same length; 100 is only the shown
                // maximum in the counter text.
                binding!!.sizeTv.setText("${binding!!.et.text.length}/100")
            }
        })

        // Only the start picker is bound to a view here; its listener refreshes both date labels.
        binding!!.startTimeLl.setOnClickListener { mStartDatePickerDialog?.show() }

        binding!!.allDayTv.setOnClickListener {
            // The slot is held only in timeType and reaches the server with the next cancel or
            // commit request.
            timeType = 1
            refreshAllDayTv(timeType)
        }

        binding!!.morningTv.setOnClickListener {
            timeType = 2
            refreshAllDayTv(timeType)
        }

        binding!!.afternoonTv.setOnClickListener {
            timeType = 3
            refreshAllDayTv(timeType)
        }
    }

    /**
     * Highlights the chosen slot with the green shape and white text and greys the other two; a
     * value other than 1 to 3 leaves all three as they were.
     */
    fun refreshAllDayTv(timeType: Int) {
        when (timeType) {
            1 -> {
                binding!!.allDayTv.setTextColor(Color.parseColor("#ffffff"))
                binding!!.morningTv.setTextColor(Color.parseColor("#666666"))
                binding!!.afternoonTv.setTextColor(Color.parseColor("#666666"))
                binding!!.allDayTv.setBackgroundResource(R.drawable.shape_corner5_40c17f)
                binding!!.morningTv.setBackgroundResource(R.drawable.shape_corner5_f6f6f6)
                binding!!.afternoonTv.setBackgroundResource(R.drawable.shape_corner5_f6f6f6)
            }
            2 -> {
                binding!!.morningTv.setTextColor(Color.parseColor("#ffffff"))
                binding!!.allDayTv.setTextColor(Color.parseColor("#666666"))
                binding!!.afternoonTv.setTextColor(Color.parseColor("#666666"))
                binding!!.morningTv.setBackgroundResource(R.drawable.shape_corner5_40c17f)
                binding!!.allDayTv.setBackgroundResource(R.drawable.shape_corner5_f6f6f6)
                binding!!.afternoonTv.setBackgroundResource(R.drawable.shape_corner5_f6f6f6)
            }
            3 -> {
                binding!!.afternoonTv.setTextColor(Color.parseColor("#ffffff"))
                binding!!.morningTv.setTextColor(Color.parseColor("#666666"))
                binding!!.allDayTv.setTextColor(Color.parseColor("#666666"))
                binding!!.afternoonTv.setBackgroundResource(R.drawable.shape_corner5_40c17f)
                binding!!.morningTv.setBackgroundResource(R.drawable.shape_corner5_f6f6f6)
                binding!!.allDayTv.setBackgroundResource(R.drawable.shape_corner5_f6f6f6)
            }
        }
    }

    /**
     * Changes only the commit button's background, the lighter variant when either date string is
     * null or blank; click handling is unaffected.
     */
    fun refreshCommitButtonStatus() {
        // Kotlin's infix or evaluates both operands; both are plain string checks, so the result
        // is the same as with ||.
        if (currentStartTime.isNullOrBlank() or currentEndTime.isNullOrBlank()) {
            binding!!.commitTv.setBackgroundResource(R.drawable.shape_corner5_5040c17f)
        } else {
            binding!!.commitTv.setBackgroundResource(R.drawable.shape_corner5_40c17f)
        }
    }

    override fun getBinding(): ActivityChangePlanBinding =
        ActivityChangePlanBinding.inflate(layoutInflater)

    override fun getViewModel(): UserViewModel {
        // Scoped to this activity through UserFactory, so initObserver and the click listeners
        // share one UserViewModel instance.
        return ViewModelProvider(this, UserFactory.get(mContext))[UserViewModel::class.java]
    }

    /**
     * Returns 0 to BaseActivityEx as the variable id.
     */
    override fun initVariableId(): Int = 0

    override fun isDarkFont(): Boolean = true

    companion object {
        const val REQUEST_CODE = 2
    }
}
