// Stand-in for the project's modified CalendarView library (com.haibin.calendarview), written from the
// project's callers: a month grid (weeks from Sunday, with the days of the months beside it) that
// pages by month within a date range, marks the days of its scheme map, and selects one day, or a
// range of days when a range listener is set. Swipe sideways to page, tap a day to select it.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends View {

    public interface OnCalendarInterceptListener {
        /** Whether the day may not be selected. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        /** isEnd: false for the range's first day, true for its last. */
        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick, float x, float y);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Calendar today;
    private Calendar min, max;
    private int shownYear, shownMonth;
    private final List<Calendar> grid = new ArrayList<>();
    private final Map<String, Calendar> schemes = new HashMap<>();
    private Calendar selected, rangeStart, rangeEnd;
    private OnCalendarInterceptListener interceptListener;
    private OnCalendarRangeSelectListener rangeListener;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;
    private float downX, downY;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        // The attributes go only to View: none of the library's own XML attributes (colours, year
        // range, view classes) are read here, while the public CalendarView reads them when it is
        // built.
        super(context, attrs);
        today = CalendarUtil.from(java.util.Calendar.getInstance());
        min = day(1971, 1, 1);
        max = day(2055, 12, 31);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        show(today.getYear(), today.getMonth());
    }

    private static Calendar day(int y, int m, int d) {
        Calendar c = new Calendar();
        c.setYear(y);
        c.setMonth(m);
        c.setDay(d);
        return c;
    }

    public int getCurYear() { return today.getYear(); }
    public int getCurMonth() { return today.getMonth(); }
    public int getCurDay() { return today.getDay(); }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener l) { interceptListener = l; }
    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener l) { rangeListener = l; }
    public void setOnCalendarSelectListener(OnCalendarSelectListener l) { selectListener = l; }
    public void setOnMonthChangeListener(OnMonthChangeListener l) { monthListener = l; }

    /** The days that may be selected and the months that may be shown. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = day(minYear, minMonth, minDay);
        max = day(maxYear, maxMonth, maxDay);
        show(shownYear, shownMonth);
    }

    public void scrollToCurrent() { show(today.getYear(), today.getMonth()); }
    public void scrollToPre() { show(shownYear, shownMonth - 1); }
    public void scrollToNext() { show(shownYear, shownMonth + 1); }

    /** The days of the shown month's grid, the neighbouring months' days included. */
    public List<Calendar> getCurrentMonthCalendars() {
        return new ArrayList<>(grid);
    }

    /** The week (Sunday to Saturday) holding today when today's month is shown, else the month's first week. */
    public List<Calendar> getCurrentWeekCalendars() {
        int at = grid.indexOf(today);
        if (at < 0) for (int i = 0; i < grid.size() && at < 0; i++) if (grid.get(i).isCurrentMonth()) at = i;
        int from = Math.max(0, at) / 7 * 7;
        return new ArrayList<>(grid.subList(from, Math.min(grid.size(), from + 7)));
    }

    public void setSelectCalendarRange(Calendar start, Calendar end) {
        rangeStart = start;
        rangeEnd = end;
        invalidate();
    }

    public void clearSelectRange() {
        rangeStart = null;
        rangeEnd = null;
        invalidate();
    }

    /** Marks the days whose "yyyyMMdd" keys the map holds. */
    public void setSchemeDate(Map<String, Calendar> map) {
        schemes.clear();
        if (map != null) schemes.putAll(map);
        invalidate();
    }

    public void clearSchemeDate() {
        schemes.clear();
        invalidate();
    }

    private void show(int year, int month) {
        while (month < 1) { month += 12; year--; }
        while (month > 12) { month -= 12; year++; }
        if (CalendarUtil.compareTo(year, month, 1, min.getYear(), min.getMonth(), 1) < 0) { year = min.getYear(); month = min.getMonth(); }
        if (CalendarUtil.compareTo(year, month, 1, max.getYear(), max.getMonth(), 1) > 0) { year = max.getYear(); month = max.getMonth(); }
        boolean changed = year != shownYear || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        grid.clear();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, 1 - c.get(java.util.Calendar.DAY_OF_WEEK));
        do {
            for (int i = 0; i < 7; i++) {
                Calendar d = CalendarUtil.from(c);
                d.setCurrentMonth(d.getMonth() == month);
                grid.add(d);
                c.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
        } while (c.get(java.util.Calendar.MONTH) == month - 1);
        requestLayout();
        invalidate();
        if (changed && monthListener != null) monthListener.onMonthChange(year, month);
    }

    private boolean inRange(Calendar d) {
        return d.key() >= min.key() && d.key() <= max.key();
    }

    private float cell() {
        return getWidth() / 7f;
    }

    private float rowHeight() {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (rowHeight() * (grid.size() / 7 + 1));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = cell(), h = rowHeight();
        float base = -(text.ascent() + text.descent()) / 2;
        text.setColor(0xFF666666);
        for (int i = 0; i < 7; i++) canvas.drawText(WEEK[i], w * i + w / 2, h / 2 + base, text);
        for (int i = 0; i < grid.size(); i++) {
            Calendar d = grid.get(i);
            float cx = w * (i % 7) + w / 2, cy = h * (i / 7 + 1) + h / 2;
            boolean chosen = d.equals(selected) || d.equals(rangeStart) || d.equals(rangeEnd);
            boolean between = rangeStart != null && rangeEnd != null && d.key() > rangeStart.key() && d.key() < rangeEnd.key();
            if (chosen || between) {
                fill.setColor(chosen ? 0xFF1BC76F : 0x331BC76F);
                canvas.drawCircle(cx, cy, Math.min(w, h) / 2 - 2, fill);
            }
            Calendar marked = schemes.get(d.toString());
            if (marked != null || d.hasScheme()) {
                fill.setColor((marked != null ? marked : d).getSchemeColor() | 0xFF000000);
                canvas.drawCircle(cx, cy + h / 3, 3 * getResources().getDisplayMetrics().density, fill);
            }
            text.setColor(chosen ? 0xFFFFFFFF : !inRange(d) ? 0xFFCCCCCC : d.isCurrentMonth() ? 0xFF333333 : 0xFF999999);
            canvas.drawText(String.valueOf(d.getDay()), cx, cy + base, text);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > getWidth() / 4f) {
                    if (dx > 0) scrollToPre(); else scrollToNext();
                } else {
                    int row = (int) (event.getY() / rowHeight()) - 1, col = (int) (event.getX() / cell());
                    int i = row * 7 + col;
                    if (row >= 0 && col < 7 && i < grid.size()) click(grid.get(i), event.getX(), event.getY());
                }
                return true;
        }
        return true;
    }

    private void click(Calendar d, float x, float y) {
        Calendar scheme = schemes.get(d.toString());
        if (scheme != null) {
            d.setScheme(scheme.getScheme());
            d.setSchemeColor(scheme.getSchemeColor());
            d.setStatus(scheme.getStatus());
        }
        if (!inRange(d)) {
            if (rangeListener != null) rangeListener.onCalendarSelectOutOfRange(d);
            if (selectListener != null) selectListener.onCalendarOutOfRange(d);
            return;
        }
        if (interceptListener != null && interceptListener.onCalendarIntercept(d)) {
            interceptListener.onCalendarInterceptClick(d, true);
            return;
        }
        if (rangeListener != null) {
            boolean end = rangeStart != null && rangeEnd == null && d.key() >= rangeStart.key();
            if (end) rangeEnd = d; else { rangeStart = d; rangeEnd = null; }
            invalidate();
            rangeListener.onCalendarRangeSelect(d, end);
        } else {
            selected = d;
            invalidate();
            if (selectListener != null) selectListener.onCalendarSelect(d, true, x, y);
        }
        if (!d.isCurrentMonth()) show(d.getYear(), d.getMonth());
    }
}
