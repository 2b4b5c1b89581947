/*
 * Converts a Gregorian date into its Chinese lunar month and day, written in Chinese characters,
 * using ICU's ChineseCalendar. getLunarString reads the lunar month, day and leap flag, takes the
 * month name from MONTHS and builds the day name through dayName.
 */
package com.calberel.smy_basemodule.utils;

import android.icu.util.ChineseCalendar;
import android.icu.util.GregorianCalendar;

/**
 * 农历日期
 */
public class LunarCalender {

    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DAY_UNITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * 公历 year-month-day（month 从 1 起）对应的农历，如"腊月初八""闰四月廿一"
     */
    public String getLunarString(int year, int month, int day) {
        // GregorianCalendar months start at 0, so the 1-based month is shifted down by one.
        ChineseCalendar chinese = new ChineseCalendar(new GregorianCalendar(year, month - 1, day).getTime());
        // ChineseCalendar.MONTH is 0-based, so it indexes MONTHS directly: 0 gives "正" and 11
        // gives "腊".
        int lunarMonth = chinese.get(ChineseCalendar.MONTH);
        int lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        boolean leap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        return (leap ? "闰" : "") + MONTHS[lunarMonth] + "月" + dayName(lunarDay);
    }

    private static String dayName(int day) {
        // Days 10, 20 and 30 are handled separately because the general formula would give the
        // wrong name: day 10 would become DAY_TENS[1] + DAY_UNITS[9], which is "十十".
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        // For example, day 21 gives DAY_TENS[2] "廿" plus DAY_UNITS[0] "一", which is "廿一". Day 9
        // gives DAY_TENS[0] "初" plus DAY_UNITS[8] "九".
        return DAY_TENS[day / 10] + DAY_UNITS[(day - 1) % 10];
    }
}
