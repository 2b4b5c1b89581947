// Stand-in for the project's modified CalendarView library: the date helpers its screens call.
package com.haibin.calendarview;

public final class CalendarUtil {
    private CalendarUtil() {
    }

    /** Below 0, 0 or above 0 as the first date is before, on or after the second. */
    public static int compareTo(int year1, int month1, int day1, int year2, int month2, int day2) {
        return Integer.compare(year1 * 10000 + month1 * 100 + day1, year2 * 10000 + month2 * 100 + day2);
    }

    /** The day before the one at the given time. */
    public static Calendar getPreCalendar(long timeMillis) {
        return of(timeMillis, -1);
    }

    /** The day after the one at the given time. */
    public static Calendar getNextCalendar(long timeMillis) {
        return of(timeMillis, 1);
    }

    /** The day a week before the one at the given time. */
    public static Calendar getPreWeeklyCalendar(long timeMillis) {
        return of(timeMillis, -7);
    }

    /** The day a week after the one at the given time. */
    public static Calendar getNextWeeklyCalendar(long timeMillis) {
        return of(timeMillis, 7);
    }

    /** Whether the day (numbers as text, e.g. "2024", "03", "5") is a Saturday or a Sunday. */
    public static boolean isWeekend(String year, String month, String day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(Integer.parseInt(year.trim()), Integer.parseInt(month.trim()) - 1, Integer.parseInt(day.trim()));
        int w = c.get(java.util.Calendar.DAY_OF_WEEK);
        return w == java.util.Calendar.SATURDAY || w == java.util.Calendar.SUNDAY;
    }

    /** Whether the day is the given "today" or later. */
    public static boolean isCalendarMoreToday(Calendar calendar, int curYear, int curMonth, int curDay) {
        return compareTo(calendar.getYear(), calendar.getMonth(), calendar.getDay(), curYear, curMonth, curDay) >= 0;
    }

    private static Calendar of(long timeMillis, int days) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(timeMillis);
        c.add(java.util.Calendar.DAY_OF_MONTH, days);
        return from(c);
    }

    static Calendar from(java.util.Calendar c) {
        Calendar day = new Calendar();
        day.setYear(c.get(java.util.Calendar.YEAR));
        day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        return day;
    }
}
