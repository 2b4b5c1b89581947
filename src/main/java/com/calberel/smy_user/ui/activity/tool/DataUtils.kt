/*
 * Builds the cells of a Sunday-first month calendar. It adds blank DateEntity padding for the
 * weekdays before the 1st, then one entry per day carrying its yyyy-MM-dd date, its day number and
 * whether it is today.
 */
package com.calberel.smy_user.ui.activity.tool

import com.calberel.smy_user.dto.DateEntity
import java.util.Calendar
import java.util.Locale

/**
 * 日历数据
 */
object DataUtils {

    /**
     * 某月的日历格子（周日开头）："2024-3" 得到 3 月 1 日前补空格，再排 1..31 日
     */
    @JvmStatic
    fun getMonth(yearMonth: String): MutableList<DateEntity> {
        // Expects "year-month" with a 1-based month. Input without a "-" fails on parts[1], and
        // non-numeric parts throw from toInt.
        val parts = yearMonth.split("-")
        val calendar = Calendar.getInstance()
        calendar.clear()
        // Calendar months are 0-based, so 3 becomes 2. clear() above stops the current time of day
        // from leaking into the fields.
        calendar.set(parts[0].trim().toInt(), parts[1].trim().toInt() - 1, 1)
        val today = Calendar.getInstance()
        val list = mutableListOf<DateEntity>()
        // SUNDAY is 1, so the count is the number of blank cells before the 1st. For example, 1
        // March 2024 is a Friday (DAY_OF_WEEK 6), which gives 5 blanks.
        repeat(calendar[Calendar.DAY_OF_WEEK] - Calendar.SUNDAY) { list.add(DateEntity()) }
        val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (day in 1..days) {
            calendar[Calendar.DAY_OF_MONTH] = day
            list.add(DateEntity().apply {
                // Locale.US keeps the digits ASCII whatever the device locale is, e.g.
                // "2024-03-05".
                date = String.format(Locale.US, "%04d-%02d-%02d", calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, day)
                this.day = day.toString()
                // Compares by year and day-of-year only, so the time of day does not matter.
                isToday = calendar[Calendar.YEAR] == today[Calendar.YEAR] && calendar[Calendar.DAY_OF_YEAR] == today[Calendar.DAY_OF_YEAR]
            })
        }
        return list
    }
}
