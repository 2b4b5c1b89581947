/*
 * Lets the user pick an appointment date for a product on the calendarList view. initView sets up
 * the calendar with an empty date map and a selection listener, then asks HomeVIewModel for the
 * product's dates when productId is positive. The observed result refreshes the calendar with the
 * dates that have a non-zero status. A picked day is stored in selectDate and reported through
 * onPressDateCallBack, so a parent should read selectDate inside that callback. reqData swaps in a
 * new product id and requests again.
 */
package com.calberel.smy_homepage.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarUtil
import com.haibin.calendarview.CalendarView
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.entity.AppointmentDate
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_homepage.databinding.FragmentAppointmentSpeakerBinding
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel

class AppointmentSpeakerDateFragment : BaseFragmentEx<FragmentAppointmentSpeakerBinding, HomeVIewModel>(), CalendarView.OnCalendarInterceptListener, CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {
    companion object {
        /**
         * Stores the id and callback directly on the new instance; a productId of zero or less
         * skips the date request in initView.
         */
        fun newInstance(productId: Int, callBack: (() -> Unit)? = null) = AppointmentSpeakerDateFragment().apply {
            this.productId = productId
            this.onPressDateCallBack = callBack
        }
    }

    private var productId = 0;
    var selectDate = ""
    var dataList: MutableList<AppointmentDate>? = mutableListOf()
    /**
     * mCurrentYear/Month bound the earliest month and mMaxYear/Month the latest for the arrow
     * dimming in onMonthChange. The shown code never changes them, so both bounds keep their
     * initial values, and a month equal to them dims both arrows.
     */
    var mCurrentYear = 2024;
    var mCurrentMonth = 3;
    var mCurrentDay = 1;
    var mMaxYear = 2024;
    var mMaxMonth = 3;
    var mMaxDay = 1
    var maps: MutableMap<String, Calendar> = mutableMapOf()

    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentAppointmentSpeakerBinding {
        return FragmentAppointmentSpeakerBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initDataUi()
        if (productId > 0)
            viewModel.getProductAppointmentDate(productId.toString())
        viewModel.getProductAppointmentDateResult.observe(this, Observer {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    // Only dates with a non-zero status are marked on the calendar
                    val maps = mutableMapOf<Long, AppointmentDate>()
                    // Each kept date is parsed as yyyy-MM-dd into epoch millis, which becomes the
                    // key; two items with the same date leave only the later one in the map.
                    it.data.items?.filter { appointmentDate -> appointmentDate.status != 0 }?.forEach { appointmentDate ->
                        val timeInMillis = TimeUtils.string2Millis(appointmentDate.date, "yyyy-MM-dd")
                        maps.put(timeInMillis, appointmentDate)
                    }
                    // Replaces the calendar's data with the filtered map, passing the same mode
                    // value 2 that initDataUi gives initCalendar.
                    binding.calendarList.refreshCalendar(2, maps);
                }
                Resource.Status.ERROR -> {
                    ToastUtils.showShort(it.message);
                }
                else -> {}
            }
        })
    }
    fun initDataUi() {
        binding.calendarList.selectMode = 1
        val maps = mutableMapOf<Long, AppointmentDate>()
        binding.calendarList.initCalendar(2, maps)
        // A null date is stored as an empty string, and the callback fires even when
        // isDisableClick is set, because that flag is not checked.
        binding.calendarList.setOnDateSelected { calendar, isDisableClick ->
            selectDate = calendar?:""
            onPressDateCallBack?.invoke()
        }

    }

    /**
     * Builds a day with scheme text, colour and status, plus one empty Scheme entry, so the day's
     * scheme list is not empty.
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, status: Int, scheme: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color //如果单独标记颜色、则会使用这个颜色
        calendar.status = status
        calendar.scheme = scheme
        calendar.addScheme(Calendar.Scheme())
        return calendar
    }

    override fun onCalendarIntercept(calendar: Calendar?): Boolean {
        // A day counts as intercepted when its scheme string is null or empty, so only days that
        // carry scheme text pass.
        return calendar?.scheme.isNullOrEmpty()
    }

    override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {
    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean, x: Float, y: Float) {
        // Only user clicks update selectDate; a selection made in code changes neither selectDate
        // nor the callback.
        if (isClick) {
            selectDate = calendar?.yearMonthDay ?: ""
            onPressDateCallBack?.invoke()
        }
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    override fun onMonthChange(year: Int, month: Int) {
        binding.tvDate.setText("${year}年${month}月")
        // compareTo gives 0 when the shown month equals the bound. For example,
        // onMonthChange(2024, 3) with the field defaults gives sizeMin = 0 and sizeFMax = 0, so
        // both arrows drop to 0.3 alpha.
        val sizeMin = CalendarUtil.compareTo(year, month, 1, mCurrentYear, mCurrentMonth, 1);
        val sizeFMax = CalendarUtil.compareTo(year, month, 1, mMaxYear, mMaxMonth, 1);
        Log.i("onMonthChange", "sizeMin=" + sizeMin + "--sizeFMax=" + sizeFMax);
        if (sizeMin == 0) {
            binding.ivPreMonth.setAlpha(0.3f)
        } else {
            binding.ivPreMonth.setAlpha(1f)
        }
        if (sizeFMax == 0) {
            binding.ivNextMonth.setAlpha(0.3f)
        } else {
            binding.ivNextMonth.setAlpha(1f)
        }
    }

    fun reqData(id: Int) {
        // The new id is stored even when it is not positive, but dates are requested only for ids
        // above zero; the observer registered in initView handles the result.
        this.productId = id
        if (productId > 0)
            viewModel.getProductAppointmentDate(productId.toString())
    }

    private var onPressDateCallBack: (() -> Unit)? = null
}
