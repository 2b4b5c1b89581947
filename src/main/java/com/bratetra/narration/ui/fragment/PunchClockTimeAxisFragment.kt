/*
 * Shows punch-clock records on a time axis, filtered by a start date and an end date picked from
 * two spinner dialogs. initView registers with EventBus and builds the adapter, both pickers, the
 * click listeners and the LiveData observers, and initData then asks the view model for the first
 * load. Each picked date is stored as an unpadded year-month-day string and starts a new query
 * with both current bounds. Results come back through the view model's get_time_axis LiveData,
 * which either replaces the adapter's data or appends to it. A ClockDeleteEvent either opens a
 * ClockDeleteDialog or deletes at once, and a successful delete reloads the list.
 */
package com.bratetra.narration.ui.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_basemodule.widght.dialog.ClockDeleteDialog
import com.bratetra.basecomponet.common.eventbean.ClockDeleteEvent
import com.bratetra.ex.saveCurrentPunchDay
import com.bratetra.ex.showToast
import com.bratetra.ex.todayIsTipsPunch
import com.bratetra.narration.R
import com.bratetra.narration.databinding.FragmentPunchClockTimeAxisBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.PunchClockTimeAxisAdapter
import kotlinx.android.synthetic.main.fragment_punch_clock_time_axis.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.Date

/**
 * 打卡时间轴
 */
class PunchClockTimeAxisFragment :BaseFragmentEx<FragmentPunchClockTimeAxisBinding,NarrationVIewModel>(){
    var mAdapter: PunchClockTimeAxisAdapter? = null

    var nextDate: String? = null
    /**
     * Both bounds start null, so the query from initData carries no date range; each stays null
     * until its picker is confirmed.
     */
    var currentStartTime: String? = null
    var currentEndTime: String? = null
    /**
     * Decides how the get_time_axis observer treats results: appended as a further page when true,
     * replacing the whole list when false.
     */
    var isLoadMore=false
    var mStartDatePickerDialog: DatePickerDialog? = null
    var mEndDatePickerDialog: DatePickerDialog? = null

    override fun getBinding(inflater: LayoutInflater?, group: ViewGroup?, bundle: Bundle?): FragmentPunchClockTimeAxisBinding {
        return FragmentPunchClockTimeAxisBinding.inflate(layoutInflater)
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        // The adapter is created before initObserver runs, because the observers write only
        // through mAdapter and would drop results if it were still null.
        initRecyclerView()
        initStartDatePicker()
        initEndDatePicker();
        initListener()
        initObserver()
    }

    /**
     * Builds the start-date dialog once, preset to the moment it runs; later picks reuse this same
     * dialog.
     */
    private fun initStartDatePicker() {
        //日期选择器
        val calendar: Calendar = Calendar.getInstance()
        val currYear: Int= calendar.get(Calendar.YEAR)
        val currMonth: Int = calendar.get(Calendar.MONTH)

        val mDay: Int = calendar.get(Calendar.DAY_OF_MONTH)
        mStartDatePickerDialog= DatePickerDialog(requireActivity(),
            DatePickerDialog.THEME_HOLO_LIGHT,
            DatePickerDialog.OnDateSetListener { view, year, month, day ->
                LogUtils.i("year:${year}  month:${month}  day:${day}")
                // DatePicker months are zero-based, so one is added, and nothing is zero-padded:
                // month index 2 with day 5 ends in "-3-5".
                currentStartTime="$year-${month + 1}-$day"
                startTimeTv.text = currentStartTime
                // Both bounds are sent, so an end date picked earlier still applies; the end may
                // still be null here.
                viewModel.get_time_axis(false,currentStartTime,currentEndTime);
            },
            currYear, currMonth, mDay
        )

        //只显示滚轮，隐藏日历视图，最大日期为今天
        mStartDatePickerDialog?.datePicker?.calendarViewShown = false
        mStartDatePickerDialog?.datePicker?.spinnersShown = true
        mStartDatePickerDialog?.datePicker?.maxDate = Date().time

    }

    /**
     * Same construction as initStartDatePicker, but a pick writes currentEndTime and endTimeTv.
     */
    private fun initEndDatePicker() {
        //日期选择器
        val calendar: Calendar = Calendar.getInstance()
        val currYear: Int= calendar.get(Calendar.YEAR)
        val currMonth: Int = calendar.get(Calendar.MONTH)

        val mDay: Int = calendar.get(Calendar.DAY_OF_MONTH)
        mEndDatePickerDialog= DatePickerDialog(requireActivity(),
            DatePickerDialog.THEME_HOLO_LIGHT,
            DatePickerDialog.OnDateSetListener { view, year, month, day ->
                LogUtils.i("year:${year}  month:${month}  day:${day}")
                currentEndTime="$year-${month + 1}-$day"
                endTimeTv.text = currentEndTime
                viewModel.get_time_axis(false,currentStartTime,currentEndTime);
            },
            currYear, currMonth, mDay
        )

        //只显示滚轮，隐藏日历视图，最大日期为今天
        mEndDatePickerDialog?.datePicker?.calendarViewShown = false
        mEndDatePickerDialog?.datePicker?.spinnersShown = true
        mEndDatePickerDialog?.datePicker?.maxDate = Date().time

    }

    private fun initListener() {
        // Each tap shows the dialog built in initView, so it opens on the last picked date rather
        // than on today.
        startTimeTv.setOnClickListener {
            mStartDatePickerDialog?.show()
        }
        endTimeTv.setOnClickListener {
            mEndDatePickerDialog?.show()
        }
    }

    private fun initRecyclerView() {
        mAdapter= PunchClockTimeAxisAdapter(null)

        rv.adapter = mAdapter

    }

    override fun getViewModel(): NarrationVIewModel {
        // Scoped to this fragment, so the observers below see only the queries this fragment
        // issues.
        return ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)
    }

    override fun initData() {
        super.initData()
          viewModel.get_time_axis(true,currentStartTime,currentEndTime);
    }

    private fun initObserver() {
        viewModel.get_time_axis.observe(this) {
            // The empty-state header from an earlier result is removed first, so it never stacks
            // or sits above real rows.
            mAdapter?.removeAllHeaderView()
            if (isLoadMore){
                // A non-empty page is appended and more loading is allowed; an empty page ends
                // paging.
                if (it.size > 0) {
                    mAdapter?.addData(it)
                    mAdapter?.loadMoreComplete()
                } else {
                    mAdapter?.loadMoreEnd()
                }
            }else {
                // The result replaces all rows; if that leaves the adapter empty, the empty-state
                // layout is added as a header.
                mAdapter?.setNewData(it)
                if (mAdapter?.data.isNullOrEmpty()) {
                    mAdapter?.addHeaderView(
                        LayoutInflater.from(lifecycleActivity)
                            .inflate(R.layout.view_status_rv_empty, null, false)
                    )
                }
            }
        }
        viewModel.get_time_axis_next_date.observe(this) {
            nextDate=it
        }
        viewModel.get_time_axis_fail.observe(this) {
            // A failure is shown only as a failed page load; after a failed full reload the
            // current list stays as it is.
            if (isLoadMore) {
                mAdapter?.loadMoreFail()
            }
        }
        // Only the label changes; currentStartTime keeps its old value, so later queries still use
        // the picked start or null.
        viewModel.oldDate.observe(this) {
            startTimeTv.text = it
        }
        viewModel.deleteClock.observe(this){
            // Code 1 counts as success; otherwise the message is passed to a long toast, and it is
            // null when the result itself is null.
            if(it!=null&&it.code==1){
                 showToast("打卡记录已删除")
                viewModel.get_time_axis(true,currentStartTime,currentEndTime);
            }else{
                ToastUtil.showLongToast(it?.message)
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = false)
    fun onEventMainThread(event: ClockDeleteEvent) {
        // When todayIsTipsPunch returns false, ClockDeleteDialog gets the clock id and the view
        // model, and saveCurrentPunchDay runs afterwards; when it returns true, the clock is
        // deleted at once.
        if(!todayIsTipsPunch(requireContext())){
            ClockDeleteDialog(lifecycleActivity,
                0,
                event.clock_id,viewModel
            ).show()
            saveCurrentPunchDay(requireContext())

        }else{
            viewModel.deleteClock(event.clock_id)
        }
    }
}
