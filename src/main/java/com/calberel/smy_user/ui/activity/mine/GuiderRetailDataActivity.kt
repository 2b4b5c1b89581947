/*
 * Shows a header of amounts and a line chart for a day, week or month date range, chosen with
 * three tabs and previous/next arrows. Tab taps go through updateSelectDate, and arrow taps shift
 * the current range in place. Both write the shared currentType, startDate and endDate, then call
 * obtainChart, which shows a loading dialog and asks the view model for chart data. Results come
 * back through the two observers set up in observeData: series go to updateChartUI and header
 * amounts go into text views, and both dismiss the dialog. Month ranges are read from the calendar
 * view after a delay, so the view's scroll position is also part of the state.
 */
package com.calberel.smy_user.ui.activity.mine

import android.graphics.Color
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarUtil
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityGuiderRetailCustomerBinding
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.isOnlySmyGuider
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable

@Route(path = "/User/path/GuiderRetailDataActivity")
class GuiderRetailDataActivity :
    BaseActivityEx<ActivityGuiderRetailCustomerBinding, TourGuideViewModel>() {

    override fun getBinding(): ActivityGuiderRetailCustomerBinding {
        return ActivityGuiderRetailCustomerBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TourGuideViewModel {
        // The view model is built through TourGuideFactory with mContext and scoped to this
        // activity, so it lasts across configuration changes of the same activity.
        return ViewModelProvider(this, TourGuideFactory.get(mContext))[TourGuideViewModel::class.java]
    }

    override fun initParam() {
        super.initParam()
    }

    companion object {
        /**
         * These values are sent to getFxChartData as the range type. The axis label formatter also
         * checks them.
         */
        const val TYPE_DAY = 1
        const val TYPE_WEEKLY = 2
        const val TYPE_MONTH = 3
    }

    /**
     * Written by tab and arrow handlers and read by obtainChart and the x-axis formatter, so it
     * must be set before a new request goes out.
     */
    private var currentType = TYPE_DAY
    /**
     * Holds a yyyy-MM-dd string, because the day and week arrow handlers parse it back with that
     * exact pattern. For a single day it is equal to endDate.
     */
    private var startDate: String? = ""
    private var endDate: String? = ""

    override fun initView() {
        super.initView()

        openImmersionBarTitleBar(binding.viewBar, true)

        // Today's year, month and day are read as separate numbers so they can be passed to
        // setRange below.
        val year = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy")).toInt()
        val month = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("MM")).toInt()
        val day = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("dd")).toInt()

        val intExtra = intent.getIntExtra(
            "SMY_START_DATE", 0
        )
        // An extra of 2 opens the screen on the month tab by clicking it 500 ms later. Without the
        // extra the value defaults to 0 and the day tab set just below stays selected.
        if (intExtra == 2) {
            binding.tvChatMonth.postDelayed({
                binding.tvChatMonth.performClick()
            }, 500)
        }

        // The calendar spans from January 1 twenty years before the current year up to today.
        binding.calendarView.setRange(year - 20, 1, 1, year, month, day)
        binding.calendarView.post {
            binding.calendarView.scrollToCurrent()
        }


        observeData()
        // Selects the day tab once at start, which fills the first range and sends the first chart
        // request.
        updateSelectDate(TYPE_DAY)
        binding.tvChatDay.setOnClickListener {
            updateSelectDate(TYPE_DAY)
        }

        binding.tvChatWeekly.setOnClickListener {
            updateSelectDate(TYPE_WEEKLY)
        }

        binding.tvChatMonth.setOnClickListener {
            updateSelectDate(TYPE_MONTH)
        }

        binding.ivPre.setOnClickListener {
            when (currentType) {
                TYPE_DAY -> {
                    // The day arrow works only from the startDate string and not from the calendar
                    // view. Start and end both become the returned day.
                    val preCalendar = CalendarUtil.getPreCalendar(
                        TimeUtils.string2Millis(
                            startDate, TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                        )
                    )
                    startDate = preCalendar.yearMonthDay
                    endDate = startDate
                    binding.tvCurrent.text = startDate
                    obtainChart()
                }

                TYPE_WEEKLY -> {

                    // Both ends are shifted separately with the same call, so the week keeps its
                    // length. Both are shown without dashes joined by "~", for example 2024-03-04
                    // and 2024-03-10 give "20240304~20240310".
                    val preWeeklyCalendar = CalendarUtil.getPreWeeklyCalendar(
                        TimeUtils.string2Millis(
                            startDate, TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                        )
                    )

                    val preWeeklyCalendar1 = CalendarUtil.getPreWeeklyCalendar(
                        TimeUtils.string2Millis(
                            endDate, TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                        )
                    )

                    startDate = preWeeklyCalendar.yearMonthDay
                    endDate = preWeeklyCalendar1.yearMonthDay

                    binding.tvCurrent.text =
                        startDate?.replace("-", "") + "~" + endDate?.replace("-", "")
                    obtainChart()
                }

                TYPE_MONTH -> {
                    // Month navigation moves the calendar view itself, then reads its visible
                    // month after 100 ms. The range therefore follows the view and not startDate.
                    binding.calendarView.scrollToPre()
                    binding.calendarView.postDelayed({
                        val currentMonthCalendars = binding.calendarView.currentMonthCalendars
                        val calendars = ArrayList<Calendar>()
                        currentMonthCalendars.forEach {
                            // The month grid also holds padding days from the months on either
                            // side. Keeping only isCurrentMonth days makes first and last the
                            // month's first and last day.
                            if (it.isCurrentMonth) {
                                calendars.add(it)
                            }
                        }
                        startDate = calendars.first().yearMonthDay
                        endDate = calendars.last().yearMonthDay

                        binding.tvCurrent.text =
                            startDate?.replace("-", "") + "~" + endDate?.replace("-", "")
                        obtainChart()
                    }, 100)
                }
            }
        }

        binding.ivNext.setOnClickListener {
            when (currentType) {
                TYPE_DAY -> {
                    // Same as the previous-day branch, moving forward from the parsed startDate.
                    val nextCalendar = CalendarUtil.getNextCalendar(
                        TimeUtils.string2Millis(
                            startDate, TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                        )
                    )
                    startDate = nextCalendar.yearMonthDay
                    endDate = startDate
                    binding.tvCurrent.text = startDate
                    obtainChart()
                }

                TYPE_WEEKLY -> {
                    // Start and end move forward one week each, so the week keeps its length, as
                    // in the previous-week branch.
                    val nextWeeklyCalendar = CalendarUtil.getNextWeeklyCalendar(
                        TimeUtils.string2Millis(
                            startDate, TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                        )
                    )

                    val nextWeeklyCalendar1 = CalendarUtil.getNextWeeklyCalendar(
                        TimeUtils.string2Millis(
                            endDate, TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                        )
                    )

                    startDate = nextWeeklyCalendar.yearMonthDay
                    endDate = nextWeeklyCalendar1.yearMonthDay

                    binding.tvCurrent.text =
                        startDate?.replace("-", "") + "~" + endDate?.replace("-", "")
                    obtainChart()
                }

                TYPE_MONTH -> {
                    // Mirrors the previous-month branch: the view scrolls forward, and the range
                    // is read 100 ms later from its in-month days.
                    binding.calendarView.scrollToNext()
                    binding.calendarView.postDelayed({
                        val currentMonthCalendars = binding.calendarView.currentMonthCalendars
                        val calendars = ArrayList<Calendar>()
                        currentMonthCalendars.forEach {
                            if (it.isCurrentMonth) {
                                calendars.add(it)
                            }
                        }
                        startDate = calendars.first().yearMonthDay
                        endDate = calendars.last().yearMonthDay

                        binding.tvCurrent.text =
                            startDate?.replace("-", "") + "~" + endDate?.replace("-", "")
                        obtainChart()
                    }, 100)
                }
            }
        }

        initLineChart()
    }

    private fun initLineChart() {
        // 初始化折线图
        binding.lineChart.run {
            // Description and legend are off, so the empty labels given to the data sets in
            // updateChartUI never show.
            description.isEnabled = false
            this.setAutoScaleMinMaxEnabled(true)
            this.legend.isEnabled = false
        }
        // The same check decides in updateChartUI whether the second line is drawn, so these extra
        // views appear only when that line does.
        if (isOnlySmyGuider(this)) {
            binding.llAllDs.visiable()
            binding.viewDs.visiable()
            binding.tvDs.visiable()
        }

    }

    private fun observeData() {
        // 观察ViewModel中的LiveData/StateFlow，更新UI
        viewModel.mChartDatas.observe(this) { datas ->
            LoadingDialog.DDismiss()
            datas.let {
                if (it == null || it.x.isNullOrEmpty() || it.y.isNullOrEmpty() || it.y1.isNullOrEmpty()) return@observe
                // The non-null assertions follow the null-or-empty checks on the line above.
                updateChartUI(it.x!!, it.y!!, it.y1!!)
            }
        }


        // The dialog is dismissed only for a non-null body. A null field shows as an empty string
        // and not as "null".
        viewModel.mGuideRankDatas.observe(this) { itBack ->
            itBack?.let { body ->
                LoadingDialog.DDismiss()
                binding.tvAllCommission.text = body.sum_money ?: ""
                binding.tvCommissionOk.text = body.settlement_money ?: ""
                binding.tvCommissionUn.text = body.no_settlement_money ?: ""

                binding.tvCommissionAll.text = body.tour_reward ?: ""
                binding.tvCommissionWithdrawal.text = body.withdrawal_money ?: ""

            }
        }
    }

    /**
     * Builds one point per index from the two series, sets up both axes and the label formatter,
     * and replaces the chart data. The x value is the list index, and refreshTimes supplies only
     * the label text.
     */
    private fun updateChartUI(refreshTimes: List<String>, newYs: List<Float>, secondYs: List<Float>) {
        val refreshEntitiesIncrement = ArrayList<Entry>()
        val refreshEntitiesTotal = ArrayList<Entry>()

        binding.lineChart.xAxis.run {
            position = XAxis.XAxisPosition.BOTTOM      //设置x轴显示在底部
            granularity = 1f    //设置最小间隔，防止当放大时，出现重复标签。
            gridColor = Color.parseColor("#66999999")    //设置网格颜色
            axisLineColor = Color.parseColor("#666666")
            textColor = Color.parseColor("#666666")
            setDrawGridLines(false)
        }

        // Points are made only for indexes below newYs.size, so extra time labels get no point.
        refreshTimes.forEachIndexed { index, _ ->
            if (index < newYs.size) {
                val x = index.toFloat()
                refreshEntitiesIncrement.add(Entry(x, newYs[index]))
                refreshEntitiesTotal.add(Entry(x, secondYs[index]))
            }
        }

        binding.lineChart.xAxis.labelCount = refreshTimes.size
        // The formatter reads currentType when labels are drawn, not when it is set. Weekly ranges
        // label every point. Other ranges label only the first, the last and index size/2-1; with
        // 24 points that is 0, 11 and 23.
        binding.lineChart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val position = value.toInt()
                Log.i("updateChartUI", "value=${value}")
                if (currentType == TYPE_WEEKLY) {
                    return if (position < refreshTimes.size) refreshTimes[position] else ""
                } else {
                    return if (position == 0 || position == newYs.size - 1 || position == newYs.size / 2 - 1) {
                        if (position < refreshTimes.size) refreshTimes[position] else ""
                    } else {
                        ""
                    }
                }
            }
        }

        // These flags are true when a series has at least one non-zero value. They pick between a
        // fixed axis and a data-based one.
        val newYDatas = newYs.any { it != 0f }
        val oldYDatas = secondYs.any { it != 0f }

        val yAxis = binding.lineChart.axisLeft
        yAxis.run {
            gridColor = Color.parseColor("#66999999")
            axisLineColor = Color.parseColor("#666666")
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            axisMinimum = 0.0f
            textColor = Color.parseColor("#666666")


            // When both series are all zero, the axis is fixed at 0 to 10 so flat lines still have
            // a scale. Otherwise the top is the larger maximum plus 2; for example, maxima of 8
            // and 15 give 17.
            if (!newYDatas && !oldYDatas) {
                axisMinimum = 0f
                axisMaximum = 10f
            } else {
                axisMinimum = 0f
                // The fallback of 10 applies only to an empty list, which the observer already
                // rules out.
                val maxY = newYs.maxOrNull() ?: 10f
                val maxY2 = secondYs.maxOrNull() ?: 10f


                axisMaximum = if (maxY > maxY2) {
                    maxY + 2
                } else {
                    maxY2 + 2
                }
            }

            yAxis.labelCount = 5
        }
        // Both data sets depend on the left axis, so the right axis is hidden to avoid a second
        // scale.
        binding.lineChart.axisRight.isEnabled = false

        //设置折线的颜色，折线图例标签 LineDataSet 折线
        val incrementSet = LineDataSet(refreshEntitiesIncrement, "").apply {
            axisDependency = YAxis.AxisDependency.LEFT
            color = Color.parseColor("#3A6EDC")
            setDrawFilled(true)
            setCircleColor(Color.parseColor("#3A6EDC"))
            setDrawValues(false)
            setCircleColor(Color.parseColor("#3A6EDC"))
            fillDrawable = ContextCompat.getDrawable(this@GuiderRetailDataActivity, R.drawable.shape_corners_chart)
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            highLightColor = Color.parseColor("#903A6EDC") //高亮颜色
            highlightLineWidth = 1f //宽度
            setDrawHorizontalHighlightIndicator(false)
        }

        val totalSet = LineDataSet(refreshEntitiesTotal, "").apply {
            axisDependency = YAxis.AxisDependency.LEFT
            color = Color.parseColor("#F1761D")
            setDrawFilled(true)
            setCircleColor(Color.parseColor("#F1761D"))
            setDrawValues(false)
            setCircleColor(Color.parseColor("#F1761D"))
            fillDrawable = ContextCompat.getDrawable(this@GuiderRetailDataActivity, R.drawable.shape_corners_chart_yellow)
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            highLightColor = Color.parseColor("#90F1761D") //高亮颜色
            highlightLineWidth = 1f //宽度
            setDrawHorizontalHighlightIndicator(false)
        }

        val lineDataSets: ArrayList<ILineDataSet> = ArrayList()
        lineDataSets.add(incrementSet)
        // The second series is added only for the isOnlySmyGuider case, the same check that shows
        // the extra views in initLineChart.
        if (isOnlySmyGuider(this)) {
            lineDataSets.add(totalSet)
        }
        val data = LineData(lineDataSets)
        // Setting new data replaces both lines, and invalidate redraws at once with the axes set
        // above.
        binding.lineChart.data = data
        binding.lineChart.invalidate()
    }

    private fun updateSelectDate(type: Int) {
        // Every tab tap scrolls the calendar back to today first, so switching tabs always
        // restarts from the current day, week or month.
        binding.calendarView.post {
            binding.calendarView.scrollToCurrent()
        }
        currentType = type
        // All three tabs are reset to the unselected style right away. Only the chosen one is
        // highlighted later, inside the delayed block.
        binding.tvChatDay.setTextColor(R.color.color_666666.toSmyColor(this))
        binding.tvChatDay.setBackgroundResource(R.drawable.shape_corner20_ffffff)

        binding.tvChatWeekly.setTextColor(R.color.color_666666.toSmyColor(this))
        binding.tvChatWeekly.setBackgroundResource(R.drawable.shape_corner20_ffffff)

        binding.tvChatMonth.setTextColor(R.color.color_666666.toSmyColor(this))
        binding.tvChatMonth.setBackgroundResource(R.drawable.shape_corner20_ffffff)

        // The range is read 100 ms later, once the scroll to today has shown that month; a later
        // tab tap makes this read stale, so it is skipped.
        binding.calendarView.postDelayed({
        if (currentType != type) return@postDelayed
        when (type) {
            TYPE_DAY -> {
                binding.tvChatDay.setTextColor(Color.WHITE)
                binding.tvChatDay.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)

                // Month and day are zero-padded, so month 3 and day 7 give "<year>-03-07". This
                // matches the yyyy-MM-dd pattern the arrow handlers parse.
                val localDateStart = "${binding.calendarView.curMonth}".let {
                    if (binding.calendarView.curMonth < 10) {
                        "0$it"
                    } else {
                        it
                    }
                }
                val localDateEnd = "${binding.calendarView.curDay}".let {
                    if (binding.calendarView.curDay < 10) {
                        "0$it"
                    } else {
                        it
                    }
                }
                startDate = "${binding.calendarView.curYear}-$localDateStart-$localDateEnd"
                endDate = startDate
                binding.tvCurrent.text = startDate
                obtainChart()

            }

            TYPE_WEEKLY -> {
                binding.tvChatWeekly.setTextColor(Color.WHITE)
                binding.tvChatWeekly.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
                // The week range is the first and last entry of the week the calendar shows after
                // scrolling to today.
                startDate = binding.calendarView.currentWeekCalendars.first().yearMonthDay
                endDate = binding.calendarView.currentWeekCalendars.last().yearMonthDay

                binding.tvCurrent.text =
                    startDate?.replace("-", "") + "~" + endDate?.replace("-", "")
                obtainChart()
            }

            TYPE_MONTH -> {
                binding.tvChatMonth.setTextColor(Color.WHITE)
                binding.tvChatMonth.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
                val currentMonthCalendars = binding.calendarView.currentMonthCalendars
                val calendars = ArrayList<Calendar>()
                // Padding days from nearby months are dropped as in the arrow handlers, so the
                // range covers only the current month.
                currentMonthCalendars.forEach {
                    if (it.isCurrentMonth) {
                        calendars.add(it)
                    }
                }
                startDate = calendars.first().yearMonthDay
                endDate = calendars.last().yearMonthDay

                binding.tvCurrent.text =
                    startDate?.replace("-", "") + "~" + endDate?.replace("-", "")
                obtainChart()
            }
        }
        }, 100)
    }

    /**
     * Null dates are sent as empty strings. The dialog shown here is closed by the mChartDatas
     * observer.
     */
    private fun obtainChart() {
        LoadingDialog.DShow(this)
        viewModel.getFxChartData(currentType, startDate ?: "", endDate ?: "")
    }

    override fun initData() {
        super.initData()
        // The header amounts are requested once, and the reply arrives through mGuideRankDatas.
        // Date changes reload only the chart.
        viewModel.getGuiderRetailDataHeader()
    }

    override fun initVariableId(): Int {
        return 0
    }
}
