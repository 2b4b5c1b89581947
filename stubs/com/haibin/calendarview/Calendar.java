// Stand-in for the project's modified CalendarView library (com.haibin.calendarview): one day of the
// calendar, with the marker ("scheme") and booking status the project's screens put on it.
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Calendar {
    private int year;
    private int month;
    private int day;
    private boolean currentMonth;
    private String scheme;
    private int schemeColor;
    private int status;
    private List<Scheme> schemes;

    /** One marker of a day. */
    public static class Scheme {
        public Scheme() {
        }
    }

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    /** Whether the day belongs to the month its grid shows (the grid also holds days of the months beside it). */
    public boolean isCurrentMonth() { return currentMonth; }
    void setCurrentMonth(boolean currentMonth) { this.currentMonth = currentMonth; }
    public String getScheme() { return scheme; }
    public void setScheme(String scheme) { this.scheme = scheme; }
    public int getSchemeColor() { return schemeColor; }
    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }

    public void addScheme(Scheme s) {
        if (schemes == null) schemes = new ArrayList<>();
        schemes.add(s);
    }

    boolean hasScheme() {
        return (scheme != null && !scheme.isEmpty()) || (schemes != null && !schemes.isEmpty());
    }

    /** The day as "yyyy-MM-dd". */
    public String getYearMonthDay() {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    int key() {
        return year * 10000 + month * 100 + day;
    }

    /** The day as "yyyyMMdd": the key the scheme map of CalendarView is read by. */
    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).key() == key();
    }

    @Override
    public int hashCode() {
        return key();
    }
}
