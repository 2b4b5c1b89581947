/*
 * Lets the user create a plan by choosing a start date, an end date, a part of the day and a note,
 * then submits it through UserViewModel and closes with RESULT_OK when the server reports success.
 * When the screen opens, initTimeMillisData computes today's midnight, a six-day span and a
 * three-month ceiling in milliseconds. The two date-picker callbacks check each picked date
 * against these bounds and against each other, keeping the last accepted value in the selected*
 * fields so that a rejected pick can be rolled back. The accepted dates are stored as strings in
 * currentStartTime and currentEndTime, and these strings are what the commit button sends.
 */
package com.calberel.smy_user.ui.activity.guide_center

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityCreatePlanBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import java.util.Calendar
import me.jessyan.autosize.internal.CancelAdapt

@Route(path = "/User/path/CreatePlanActivity")
class CreatePlanActivity : BaseActivityEx<ActivityCreatePlanBinding, UserViewModel>(), CancelAdapt {
    override fun getBinding(): ActivityCreatePlanBinding {
        return ActivityCreatePlanBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel =
        ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)

    override fun initVariableId(): Int {
        return 0
    }

    override fun isDarkFont(): Boolean {
        return true
    }

    companion object {
        const val REQUEST_CODE = 0x01
    }


    override fun initView() {
        super.initView()
        // With ADJUST_PAN, the window shifts so that the focused note field stays visible, instead
        // of resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The bounds are computed first so that they are set before any picker callback can
        // compare against them. The pickers are created before the listeners are attached, so the
        // show() calls find a dialog.
        initTimeMillisData()
        initStartDatePicker()
        initEndDatePicker()
        initListener()
        initObserver()
    }

    /**
     * A result code of 1 means the plan was created, so the activity returns RESULT_OK to its
     * caller and closes. A code of 0 shows the server's message and keeps the form open. Any other
     * code is ignored.
     */
    private fun initObserver() {
        viewModel.tour_appointment_add.observe(this) {
            when (it.code) {
                1 -> {
                    ToastUtils.showShort("新建完成")
                    setResult(RESULT_OK)
                    finish()
                }
                0 -> {
                    ToastUtils.showShort(it.message)
                }
                else -> {}
            }
        }
    }

    /**
     * Calendar months are zero-based, which is why 1 is added before the date strings are built.
     * All dates are written without zero padding, for example "2-5", and parsed at midnight.
     */
    private fun initTimeMillisData() {
        val calendar = Calendar.getInstance()
        var year = calendar[Calendar.YEAR]
        var month = calendar[Calendar.MONTH]
        var day = calendar[Calendar.DAY_OF_MONTH]
        month += 1
        var currentDayTime = "$year-$month-$day"
        currentDayMills = TimeUtils.string2Millis("$currentDayTime 00:00:00")
        // Span of six days in milliseconds
        oneWeekMills = TimeUtils.getTimeSpan("2021-12-07 00:00:00", "2021-12-01 00:00:00", 1)
        // When the month passes 12, the year rolls over. For example, month 11 plus 3 gives 14, so
        // residue is 2 and the year becomes year + 1.
        val threeMonths = month + 3
        var threeMonthTime: String
        if (threeMonths <= 12) {
            threeMonthTime = "$year-$threeMonths-$day"
        } else {
            val residue = threeMonths - 12
            threeMonthTime = "${year + 1}-$residue-$day"
        }
        threeMonthMills = TimeUtils.string2Millis("$threeMonthTime 00:00:00")
    }

    private fun initStartDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        // The dialog opens on today's date. The callback's year, month and dayOfMonth parameters
        // shadow the locals above, so the strings inside use the picked date.
        mStartDatePickerDialog = DatePickerDialog(
                this,
                AlertDialog.THEME_HOLO_LIGHT,
                DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                    LogUtils.i("year:$year  month:$month  day:$dayOfMonth")
                    startTimeMillis = TimeUtils.string2Millis("$year-${month + 1}-$dayOfMonth 00:00:00")
                    // Picks later than three months ahead are rejected, and startTimeMillis is
                    // restored to the last accepted start. The return exits only this lambda,
                    // which also skips refreshCommitButtonStatus.
                    if (startTimeMillis > threeMonthMills) {
                        startTimeMillis = selectedStartTimeMillis
                        ToastUtils.showShort("只能创建三个月内的计划")
                        return@OnDateSetListener
                    }
                    // The comparison is strict, so today's midnight fails and the earliest start
                    // is tomorrow. The end picker, by contrast, accepts today.
                    if (startTimeMillis > currentDayMills) {
                        if (endTimeMillis != 0L) {
                            if (startTimeMillis <= endTimeMillis) {
                                // The span may be at most oneWeekMills. For example, a start on
                                // day 10 with an end on day 16 differs by exactly six days and is
                                // accepted, while an end on day 17 is rejected.
                                if ((endTimeMillis - startTimeMillis) <= oneWeekMills) {
                                    selectedStartTimeMillis = startTimeMillis
                                    currentStartTime = "$year-${month + 1}-$dayOfMonth"
                                    binding.startTimeTv.text = currentStartTime

                                    val endTime = binding.endTimeTv.text
                                    // When no end date is shown yet, the end is set to the same
                                    // day as the start. This makes the plan valid for commit right
                                    // away.
                                    if (endTime.isNullOrBlank()) {
                                        endTimeMillis = startTimeMillis
                                        selectedEndTimeMillis = endTimeMillis
                                        currentEndTime = "$year-${month + 1}-$dayOfMonth"
                                        binding.endTimeTv.text = currentEndTime
                                    }
                                } else {
                                    startTimeMillis = selectedStartTimeMillis
                                    ToastUtils.showShort("只能选择一周内的计划")
                                }
                            } else {
                                startTimeMillis = selectedStartTimeMillis
                                ToastUtils.showShort("开始日期不能大于结束日期")
                            }
                        } else {
                            // An endTimeMillis of 0 means no end has been chosen yet, so only the
                            // range checks above apply to the start.
                            selectedStartTimeMillis = startTimeMillis
                            currentStartTime = "$year-${month + 1}-$dayOfMonth"
                            binding.startTimeTv.text = currentStartTime

                            val endTime = binding.endTimeTv.text
                            if (endTime.isNullOrBlank()) {
                                endTimeMillis = startTimeMillis
                                selectedEndTimeMillis = endTimeMillis
                                currentEndTime = "$year-${month + 1}-$dayOfMonth"
                                binding.endTimeTv.text = currentEndTime
                            }
                        }
                    } else {
                        // Every rejection path puts startTimeMillis back to
                        // selectedStartTimeMillis, so the next comparison uses the last valid
                        // start and not the refused one.
                        startTimeMillis = selectedStartTimeMillis
                        ToastUtils.showShort("必须从明天时间开始")
                    }
                    refreshCommitButtonStatus()
                }, year, month, day
        )
        mStartDatePickerDialog!!.datePicker.calendarViewShown = false
        mStartDatePickerDialog!!.datePicker.spinnersShown = true
    }

    private fun initEndDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        mEndDatePickerDialog = DatePickerDialog(
                this,
                AlertDialog.THEME_HOLO_LIGHT,
                { view, year, month, dayOfMonth ->
                    LogUtils.i("year:$year  month:$month  day:$dayOfMonth")
                    // The rules mirror the start picker: the end is capped at three months ahead
                    // and must not come before the start. The two dates may differ by at most six
                    // days, and rejected picks roll back to selectedEndTimeMillis.
                    endTimeMillis = TimeUtils.string2Millis("$year-${month + 1}-$dayOfMonth 00:00:00")
                    if (endTimeMillis > threeMonthMills) {
                        endTimeMillis = selectedEndTimeMillis
                        ToastUtils.showShort("只能创建三个月内的计划")
                        return@DatePickerDialog
                    }
                    if (endTimeMillis >= currentDayMills) {
                        // A startTimeMillis of 0 means no start has been accepted yet. In that
                        // case, any in-range end at or after today is taken.
                        if (startTimeMillis != 0L) {
                            if (endTimeMillis >= startTimeMillis) {
                                LogUtils.i("one:${(endTimeMillis - startTimeMillis)}  two:$oneWeekMills")
                                if ((endTimeMillis - startTimeMillis) <= oneWeekMills) {
                                    selectedEndTimeMillis = endTimeMillis
                                    currentEndTime = "$year-${month + 1}-$dayOfMonth"
                                    binding.endTimeTv.text = currentEndTime
                                } else {
                                    endTimeMillis = selectedEndTimeMillis
                                    ToastUtils.showShort("只能选择一周内的计划")
                                }
                            } else {
                                endTimeMillis = selectedEndTimeMillis
                                ToastUtils.showShort("结束日期不能小于开始日期")
                            }
                        } else {
                            selectedEndTimeMillis = endTimeMillis
                            currentEndTime = "$year-${month + 1}-$dayOfMonth"
                            binding.endTimeTv.text = currentEndTime
                        }
                    } else {
                        endTimeMillis = selectedEndTimeMillis
                        ToastUtils.showShort("不能选择早于今天的日期")
                    }
                    refreshCommitButtonStatus()
                }, year, month, day
        )
        mEndDatePickerDialog!!.datePicker.calendarViewShown = false
        mEndDatePickerDialog!!.datePicker.spinnersShown = true
    }

    private var timeType: Int = 1
    /**
     * timeType is sent with the plan. The allDayTv tab sets it to 1, morningTv to 2 and
     * afternoonTv to 3. Each tab click highlights its own view and greys out the other two.
     */
    private fun initListener() {
        binding.backIv.setOnClickListener { finish() }
        // The button is always clickable, whatever refreshCommitButtonStatus shows, so blank dates
        // are caught here. The outcome of the request arrives later, through the observer set up
        // in initObserver.
        binding.commitTv.setOnClickListener {

            if (currentStartTime.isNullOrBlank()) {
                ToastUtils.showShort("开始日期不能为空")
                return@setOnClickListener
            }
            if (currentEndTime.isNullOrBlank()) {
                ToastUtils.showShort("结束日期不能为空")
                return@setOnClickListener
            }

            viewModel.tour_appointment_add(currentStartTime, currentEndTime, timeType, binding.et.text.toString())
        }
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {


            }

            override fun afterTextChanged(p0: Editable?) {
                // This updates the "count/100" label from the field's current length. Nothing here
                // limits the text to 100 characters.
                binding.sizeTv.text = "${binding.et.text.length}/100"
            }

        })
        binding.startTimeLl.setOnClickListener {
            mStartDatePickerDialog?.show()
        }
        binding.endTimeLl.setOnClickListener {
            mEndDatePickerDialog?.show()
        }
        binding.allDayTv.setOnClickListener {
            binding.allDayTv.setTextColor(Color.parseColor("#ffffff"))
            binding.morningTv.setTextColor(Color.parseColor("#666666"))
            binding.afternoonTv.setTextColor(Color.parseColor("#666666"))
            binding.allDayTv.setBackgroundResource(R.drawable.shape_corner5_40c17f)
            binding.morningTv.setBackgroundResource(R.drawable.shape_corner5_f6f6f6)
            binding.afternoonTv.setBackgroundResource(R.drawable.shape_corner5_f6f6f6)
            timeType = 1
        }
        binding.morningTv.setOnClickListener {
            binding.morningTv.setTextColor(Color.parseColor("#ffffff"))
            binding.allDayTv.setTextColor(Color.parseColor("#666666"))
            binding.afternoonTv.setTextColor(Color.parseColor("#666666"))
            binding.morningTv.setBackgroundResource(R.drawable.shape_corner5_40c17f)
            binding.allDayTv.setBackgroundResource(R.drawable.shape_corner5_f6f6f6)
            binding.afternoonTv.setBackgroundResource(R.drawable.shape_corner5_f6f6f6)
            timeType = 2
        }
        binding.afternoonTv.setOnClickListener {
            binding.afternoonTv.setTextColor(Color.parseColor("#ffffff"))
            binding.morningTv.setTextColor(Color.parseColor("#666666"))
            binding.allDayTv.setTextColor(Color.parseColor("#666666"))
            binding.afternoonTv.setBackgroundResource(R.drawable.shape_corner5_40c17f)
            binding.morningTv.setBackgroundResource(R.drawable.shape_corner5_f6f6f6)
            binding.allDayTv.setBackgroundResource(R.drawable.shape_corner5_f6f6f6)
            timeType = 3
        }
    }

    /**
     * This changes only the background, giving a faded style until both date strings are set and a
     * solid style once they are. It does not enable or disable the button.
     */
    fun refreshCommitButtonStatus() {
        if (currentStartTime.isNullOrBlank() || currentEndTime.isNullOrBlank()) {
            binding.commitTv.setBackgroundResource(R.drawable.shape_corner5_5040c17f)
        } else {
            binding.commitTv.setBackgroundResource(R.drawable.shape_corner5_40c17f)
        }
    }

    /**
     * selectedStartTimeMillis and selectedEndTimeMillis hold the last accepted picks and are used
     * to roll back rejected ones. A value of 0 means nothing has been accepted yet.
     */
    var selectedStartTimeMillis: Long = 0
    /**
     * startTimeMillis and endTimeMillis hold the pick currently being checked. The other picker
     * reads them as the opposite bound.
     */
    var startTimeMillis: Long = 0
    var endTimeMillis: Long = 0
    var selectedEndTimeMillis: Long = 0
    var mStartDatePickerDialog: DatePickerDialog? = null
    var mEndDatePickerDialog: DatePickerDialog? = null
    /**
     * The accepted dates are kept in year-month-day form without padding, and these strings are
     * what the commit sends.
     */
    var currentStartTime: String? = null
    var currentEndTime: String? = null
    /**
     * These three values are set once, in initTimeMillisData, and are not recomputed while the
     * screen is open.
     */
    var currentDayMills: Long = 0
    var oneWeekMills: Long = 0
    var threeMonthMills: Long = 0
}
