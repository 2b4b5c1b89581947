/*
 * Shows a bottom-anchored, full-width calendar dialog for picking a day span that runs from
 * January 1 twenty years back up to today. initView registers this class as the CalendarView's
 * range, month-change and intercept listener. Taps on days reach onCalendarRangeSelect, which
 * marks the chosen days and fills startDate and endDate. Three quick buttons go through
 * updateTopUI, which restyles them and either clears the selection or selects this month or this
 * week up to today. Confirm passes startDate and endDate to onSelectDateAction and then dismisses,
 * while the close icon dismisses without calling it.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarUtil
import com.haibin.calendarview.CalendarView
import com.calberel.smy_basemodule.R
import com.bratetra.basecomponet.common.utils.ScreenUtil
import com.bratetra.ex.toSmyColor
import me.jessyan.autosize.AutoSize

/**
 * Acts as its own CalendarView listener for range selection, month paging and day interception, so
 * all calendar callbacks land in this class.
 */
class FxCalenderDialog(mC: Activity) : SmyBaseDialog(mC), CalendarView.OnCalendarInterceptListener,
    CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener {

    var mCalendarView: CalendarView? = null
    /**
     * These defaults are replaced in initView with today's year, month and day, which then cap the
     * selectable range and bound the quick-select filters.
     */
    var mCurrentYear: Int = 2024
    var mCurrentMonth: Int = 3
    var mCurrentDay: Int = 1
    var tvDate: TextView? = null
    private var mAllTimeTv: TextView? = null
    private var mThisMonthTv: TextView? = null
    private var mThisWeeklyTv: TextView? = null
    /**
     * Earliest selectable year; initView sets it to the current year minus 20, and onMonthChange
     * compares against January of it.
     */
    private var minYear: Int = 2000

    override fun initView() {
        val window = window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            val layoutParams = window.attributes
            // Stretches the dialog window to the full screen width in pixels, so the sheet spans
            // edge to edge at the bottom.
            layoutParams.width = ScreenUtil.getDisplayMetrics(mC as Activity).widthPixels
            window.attributes = layoutParams
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }

        // Converts density against a 375-unit design width so the layout's sizes scale with the
        // screen.
        AutoSize.autoConvertDensity(mC as Activity, 375f, true)
        // Back press and outside taps do not dismiss, so only the close icon and confirm end the
        // dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val tvReset = findViewById<TextView>(R.id.tv_reset)
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = "自定义时间"
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        tvDate = findViewById(R.id.tv_date)

        ivClose.setOnClickListener {
            dismiss()
        }
        // Reset reuses the all-time branch, which clears the marked range and sets both dates to
        // empty strings.
        tvReset.setOnClickListener {
            updateTopUI(0)
        }
        tvConfirm.setOnClickListener {
            // Receives null for each date that was never set since the dialog was created, or
            // empty strings after reset or all-time.
            onSelectDateAction?.invoke(startDate,endDate)
            dismiss()
        }
        mCalendarView = findViewById(R.id.calendarView)
        if (mCalendarView != null) {
            mCalendarView!!.setOnCalendarRangeSelectListener(this)
            //滑动监听
            mCalendarView!!.setOnMonthChangeListener(this)
            mCalendarView!!.setOnCalendarInterceptListener(this)
            // Today's parts are read as formatted strings and parsed to ints, e.g. "03" becomes 3.
            mCurrentYear =
                TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy")).toInt()
            mCurrentMonth =
                TimeUtils.getNowString(TimeUtils.getSafeDateFormat("MM")).toInt()
            mCurrentDay =
                TimeUtils.getNowString(TimeUtils.getSafeDateFormat("dd")).toInt()
            minYear = mCurrentYear - 20
            // The range ends on today, so the calendar will not let later days be selected.
            mCalendarView!!.setRange(+minYear, 1, 1, mCurrentYear, mCurrentMonth, mCurrentDay)
            // Posted so the scroll runs after the view has been laid out.
            mCalendarView!!.post(Runnable {
                mCalendarView!!.scrollToCurrent()
            })
            // Sets the header before any month-change callback has fired.
            tvDate?.text = "${mCalendarView!!.curYear}/${mCalendarView!!.curMonth}"
        }

        findViewById<ImageView>(R.id.ivPreMonth).setOnClickListener {
            mCalendarView?.scrollToPre()
        }
        findViewById<ImageView>(R.id.ivNextMonth).setOnClickListener {
            mCalendarView?.scrollToNext()
        }
        mAllTimeTv = findViewById(R.id.tv_all_time)
        mThisMonthTv = findViewById(R.id.tv_this_month)
        mThisWeeklyTv = findViewById(R.id.tv_this_weekly)

        mAllTimeTv?.setOnClickListener {
            updateTopUI(0)
        }
        mThisMonthTv?.setOnClickListener {
            updateTopUI(1)
        }
        mThisWeeklyTv?.setOnClickListener {
            updateTopUI(2)
        }
    }

    /**
     * Greys all three quick buttons first, then highlights only the one matching type (0 all time,
     * 1 this month, 2 this week) and applies its selection.
     */
    private fun updateTopUI(type: Int) {
        mAllTimeTv?.setTextColor(R.color.color_999999.toSmyColor(this.mC))
        mAllTimeTv?.setBackgroundResource(R.drawable.common_shape_corner18_f5f5f5)
        mThisMonthTv?.setTextColor(R.color.color_999999.toSmyColor(this.mC))
        mThisMonthTv?.setBackgroundResource(R.drawable.common_shape_corner18_f5f5f5)
        mThisWeeklyTv?.setTextColor(R.color.color_999999.toSmyColor(this.mC))
        mThisWeeklyTv?.setBackgroundResource(R.drawable.common_shape_corner18_f5f5f5)
        when (type) {
            0 -> {
                mAllTimeTv?.setTextColor(R.color.color_1bc76f.toSmyColor(this.mC))
                mAllTimeTv?.setBackgroundResource(R.drawable.common_shape_corner18_e9fff4)
                mCalendarView?.let {
                    it.post {
                        it.scrollToCurrent()
                    }
                    // Clears only the range highlight; the scheme marks set in
                    // onCalendarRangeSelect stay until the next start tap.
                    it.clearSelectRange()
                    tvDate?.text = "${it.curYear}/${it.curMonth}"
                    startDate = ""
                    endDate = ""
                }
            }
            1 -> {
                mThisMonthTv?.setTextColor(R.color.color_1bc76f.toSmyColor(this.mC))
                mThisMonthTv?.setBackgroundResource(R.drawable.common_shape_corner18_e9fff4)
                mCalendarView?.let {
                    it.post {
                        it.scrollToCurrent()
                    }
                    // The 100 ms delay lets the posted scrollToCurrent run first, so
                    // currentMonthCalendars and currentWeekCalendars come from today's page.
                    it.postDelayed({
                        // Keeps days on or before today that belong to this month, dropping
                        // padding days from neighbouring months; if today is the 5th, the list is
                        // days 1 to 5.
                        var list = it.currentMonthCalendars.filter {day->
                            return@filter CalendarUtil.compareTo(day.year, day.month, day.day, mCurrentYear, mCurrentMonth, mCurrentDay) <= 0 && day.isCurrentMonth
                        }
                        // Leaves the selection and both dates untouched when no day qualifies.
                        if (list.isNotEmpty()) {
                            startDate = list.first().yearMonthDay
                            endDate = list.last().yearMonthDay
                            it.setSelectCalendarRange(list.first(), list.last())
                        }
                    }, 100)
                }
            }
            2 -> {
                mThisWeeklyTv?.setTextColor(R.color.color_1bc76f.toSmyColor(this.mC))
                mThisWeeklyTv?.setBackgroundResource(R.drawable.common_shape_corner18_e9fff4)
                mCalendarView?.let {
                    it.post {
                        it.scrollToCurrent()
                    }
                    it.postDelayed({
                        // Has no isCurrentMonth check, so a week that starts in the previous month
                        // keeps those days.
                        var list = it.currentWeekCalendars.filter { day ->
                            return@filter CalendarUtil.compareTo(day.year, day.month, day.day, mCurrentYear, mCurrentMonth, mCurrentDay) <= 0
                        }
                        startDate = list.first().yearMonthDay
                        endDate = list.last().yearMonthDay
                        it.setSelectCalendarRange(list.first(), list.last())
                    }, 100)
                }
            }
        }
    }

    override fun getViewId(): Int {
        return R.layout.dialog_fx_calender
    }

    /**
     * Runs on every page change, whether swiped or from the arrow buttons, to update the header
     * and arrow opacity.
     */
    override fun onMonthChange(year: Int, month: Int) {

        tvDate?.text = "$year/$month"

        // 计算比较结果
        val minResult = CalendarUtil.compareTo(year, month, 1, minYear, 1, 1)
        // minResult > 0 means the shown month is after January of minYear and maxResult < 0 means
        // it is before the current month; at January of minYear minResult is 0, so the previous
        // arrow fades to 0.3. Only the look changes, the arrows stay clickable.
        val maxResult = CalendarUtil.compareTo(year, month, 1, mCurrentYear, mCurrentMonth, 1)

        // 根据比较结果更新箭头的透明度
        if (minResult > 0) {
            findViewById<ImageView>(R.id.ivPreMonth).alpha = 1F
        } else {
            findViewById<ImageView>(R.id.ivPreMonth).alpha = 0.3F
        }

        if (maxResult < 0) {
            findViewById<ImageView>(R.id.ivNextMonth).alpha = 1F
        } else {
            findViewById<ImageView>(R.id.ivNextMonth).alpha = 0.3F
        }
    }

    /**
     * Returning false means no day is blocked from selection.
     */
    override fun onCalendarIntercept(calendar: Calendar?): Boolean {
        return false
    }

    override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {

    }

    /**
     * Builds a Calendar for the given day that carries a scheme colour and text plus one empty
     * Scheme, for use in the map passed to setSchemeDate.
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color //如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text
        calendar.addScheme(Calendar.Scheme())
        return calendar
    }

    /**
     * Marked days keyed by the string form of a scheme calendar; it holds the start day and any
     * end day, and is emptied on each new start tap.
     */
    var maps: MutableMap<String, Calendar> = mutableMapOf()

    /**
     * isEnd is false for the first tap of a range and true when the second tap closes it.
     */
    override fun onCalendarRangeSelect(calendar: Calendar?, isEnd: Boolean) {
        if (isEnd) {
            if (calendar != null) {
                maps.put(
                    getSchemeCalendar(
                        calendar.year,
                        calendar.month,
                        calendar.day,
                        0xec5310,
                        ""
                    ).toString(),
                    getSchemeCalendar(
                        calendar.year,
                        calendar.month,
                        calendar.day,
                        -0xec5310,
                        ""
                    )
                )
                // Passes the whole map, so the start mark and the end mark show together.
                mCalendarView!!.setSchemeDate(maps as Map<String, Calendar>?)
            }
            // Written as year-month-day without zero padding, e.g. month 3 and day 5 end in
            // "-3-5", while the quick buttons use the library's yearMonthDay instead.
            endDate = "${calendar?.year}-${calendar?.month}-${calendar?.day}"
        } else {
            if (calendar != null) {
                // A new start drops the previous marks before the start day is marked.
                mCalendarView?.clearSchemeDate()
                maps.clear()
                maps.put(
                    getSchemeCalendar(
                        calendar.year,
                        calendar.month,
                        calendar.day,
                        0xec5310,
                        ""
                    ).toString(),
                    getSchemeCalendar(
                        calendar.year,
                        calendar.month,
                        calendar.day,
                        -0xec5310,
                        ""
                    )
                )
                mCalendarView!!.setSchemeDate(maps as Map<String, Calendar>?)
            }

            // Both dates are set to the start day, so confirming after a single tap yields a
            // one-day span.
            startDate = "${calendar?.year}-${calendar?.month}-${calendar?.day}"
            endDate = "${calendar?.year}-${calendar?.month}-${calendar?.day}"
        }
    }

    override fun onCalendarSelectOutOfRange(calendar: Calendar?) {

    }

    override fun onSelectOutOfRange(calendar: Calendar?, isOutOfMaxRange: Boolean) {

    }

    /**
     * Stays null until a day is tapped or a quick button sets it.
     */
    var startDate:String?= null

    var endDate:String? = null

    /**
     * Set by the caller before showing; invoked only from confirm, with the start date first.
     */
    var onSelectDateAction:((startData:String?,endDate:String?)->Unit)? = null
}
