/*
 * Builds a scrollable booking calendar that lists a run of months, each as a title row, a weekday
 * row and a seven-column grid of days padded with blank cells. The user picks either a date range
 * or a single day. days() generates the flat list of beans and merges in each day's status and
 * price from a map keyed by midnight timestamps; refreshCalendar or initCalendar hand that list to
 * the nested adapter. Clicks travel from the day holders through the item-click listener into
 * onClick, which updates startDate, endDate and the beans' item states, redraws, and reports the
 * choice through OnDateSelected as yyyy-MM-dd strings. The adapter decides each day's availability
 * while binding, so onClick reads a flag written by the last bind of that bean.
 */
package com.calberel.smy_basemodule.widght.calender;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.haibin.calendarview.CalendarUtil;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.entity.AppointmentDate;
import com.calberel.smy_basemodule.entity.CalenderDateBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class SmyCalendarList extends FrameLayout {
    /**
     * Tag for the per-month debug line written by days().
     */
    private static final String TAG = SmyCalendarList.class.getSimpleName()+"_LOG";
    RecyclerView recyclerView;

    /**
     * The adapter owns data, the list that both drawing and selection index into; a position in
     * data is a cell position in the grid.
     */
    CalendarAdapter adapter;
    private Context context;
    /**
     * First picked day in range mode, or the only picked day in single-day mode. It refers to a
     * bean inside adapter.data, so changes to its item state show on the next redraw.
     */
    private CalenderDateBean startDate;
    /**
     * Second picked day in range mode; only the range branch of onClick assigns a bean here, so in
     * single-day mode it stays null.
     */
    private CalenderDateBean endDate;
    /**
     * Formats the dates passed to OnDateSelected, e.g. a bean for the 5th of March 2024 is
     * reported as 2024-03-05.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * 0 picks a range and 1 picks a single day. The value is mirrored into the adapter so that
     * binding can drop the range connector on a single pick.
     */
    private int selectMode = 0;

    public int getSelectMode() {
        return selectMode;
    }

    /**
     * @param selectMode 0 选择时间范围 1 选择某一天
     */
    public void setSelectMode(int selectMode) {
        // onClick reads this field for the selection logic; the adapter copy only affects drawing.
        // Changing the mode neither clears an existing selection nor redraws.
        this.selectMode = selectMode;
        if (adapter != null) {
            adapter.setMode(selectMode);
        }
    }

    public SmyCalendarList(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SmyCalendarList(@NonNull Context context,  AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SmyCalendarList(@NonNull Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the container layout, attaches a seven-column grid to the RecyclerView and routes
     * day clicks into onClick. Every constructor calls this method, so adapter is never null once
     * the view exists.
     */
    private void init(Context context) {

        addView(LayoutInflater.from(context).inflate(R.layout.item_calendar_select, this, false));
        this.context = context;
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new CalendarAdapter();
        final GridLayoutManager manager = new GridLayoutManager(context,7);

        // Month titles and the weekday row span all 7 columns, while each day and each blank cell
        // takes one column. Because every month is padded to whole weeks, each calendar row lines
        // up with Sunday to Saturday.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (CalenderDateBean.item_type_month != adapter.data.get(position).getItemType() && CalenderDateBean.item_type_week != adapter.data.get(position).getItemType()) {
                    return 1;
                }else{
                    return 7;
                }
            }
        });

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnRecyclerviewItemClick(new CalendarAdapter.OnRecyclerviewItemClick() {
            @Override
            public void onItemClick(View v, int position) {

                // The position comes from getLayoutPosition at click time, so the bean looked up
                // here is the one currently shown in that cell.
                onClick(adapter.data.get(position));
            }
        });

    }

    /**
     * 刷新日历数据
     */
    public void refreshCalendar(int p, Map<Long, AppointmentDate> appointmentDateMap) {
        // startDate and endDate are reset here, since they would otherwise refer to items from the
        // previous list.
        startDate = null;
        endDate = null;
        // The list is replaced rather than appended to, so calling this with a new p or a new map
        // yields a fresh set of months.
        adapter.data.clear();
        adapter.data.addAll(days( p, appointmentDateMap));
        adapter.notifyDataSetChanged();
    }
    /**
     * 初始化日历数据
     */
    public void initCalendar(int p, Map<Long, AppointmentDate> appointmentDateMap) {
        // This appends to whatever the adapter already holds and keeps any current selection. On a
        // view that already has data, the new months follow the old ones; refreshCalendar clears
        // first.
        adapter.data.addAll(days( p, appointmentDateMap));
        adapter.notifyDataSetChanged();
    }

    /**
     * Selection state machine over beans in adapter.data. In range mode, the first click sets the
     * start. A second click on the same day closes a one-day range, a click on an earlier day
     * moves the start, and a click on a later day sets the end and fills the days between. A third
     * click starts over from the clicked day. Single-day mode moves the start on every click and
     * reports it at once.
     */
    private void onClick(CalenderDateBean calenderBean) {
        //点击月份或占位 无效
        if (calenderBean.getItemType() == CalenderDateBean.item_type_month || TextUtils.isEmpty(calenderBean.getDay())) {
            return;
        }
        //不可选日期 无效
        if (!calenderBean.isAvailable()) {
            return;
        }
        //第一次选择日期
        if (startDate == null) {
            startDate = calenderBean;
            startDate.setItemState(CalenderDateBean.ITEM_STATE_BEGIN_DATE);
            if (selectMode == 1) {
                if (onDateSelected != null) {
                    onDateSelected.selected(simpleDateFormat.format(startDate.getDate()), null);
                }
            }
        } else if (endDate == null) {
            //已经选择过第一个时间  第二个时间为空 可以再次选择时间
            if (selectMode == 0) {
                // Clicking the start again closes a one-day range. Start and end then refer to the
                // same bean, whose state becomes END_DATE, and no days lie between them for
                // setState to fill.
                if (startDate == calenderBean) {
                    endDate = calenderBean;
                    endDate.setItemState(CalenderDateBean.ITEM_STATE_END_DATE);
                } else if (calenderBean.getDate().getTime() < startDate.getDate().getTime()) {
                    startDate.setItemState(CalenderDateBean.ITEM_STATE_NORMAL);
                    startDate = calenderBean;
                    startDate.setItemState(CalenderDateBean.ITEM_STATE_BEGIN_DATE);
                } else {
                    // Example: with the start on the 3rd, a click on the 7th makes the 7th the
                    // end, and setState marks the 4th to the 6th as selected.
                    endDate = calenderBean;
                    endDate.setItemState(CalenderDateBean.ITEM_STATE_END_DATE);
                    setState();
                }
            } else {
                clearState();
                // In single-day mode endDate stays null, so the previous pick is cleared by
                // resetting startDate itself before it moves to the clicked day.
                startDate.setItemState(CalenderDateBean.ITEM_STATE_NORMAL);
                startDate = calenderBean;
                startDate.setItemState(CalenderDateBean.ITEM_STATE_BEGIN_DATE);

                if (onDateSelected != null) {
                    // Single-day mode reports every pick at once, with end as null.
                    onDateSelected.selected(simpleDateFormat.format(startDate.getDate()), null);
                }
            }
        } else if (startDate != null && endDate != null) {
            //已经选择过第一个时间  第二个时间不为空 点击第三个时间 时 清除选择
            clearState();
            startDate.setItemState(CalenderDateBean.ITEM_STATE_NORMAL);
            //将最后一次存储的数据清空
            endDate.setItemState(CalenderDateBean.ITEM_STATE_NORMAL);
            startDate = calenderBean;
            startDate.setItemState(CalenderDateBean.ITEM_STATE_BEGIN_DATE);
            endDate = null;
        }
        // Only the clicked bean gets this flag. It is true just when a range starts and ends on
        // the same day, which the adapter draws with the combined 开始/结束 label.
        calenderBean.setStartEqualEnd(startDate == null ? false : startDate.equals(endDate));
        // States may have changed on many beans (both ends plus every day between), so the whole
        // list is redrawn.
        adapter.notifyDataSetChanged();
        // In range mode this fires once both ends exist, and a one-day range reports the same date
        // twice. In single-day mode endDate is null by this point, so this block is skipped.
        if (startDate != null && endDate != null) {
            if (onDateSelected != null) {
                onDateSelected.selected(simpleDateFormat.format(startDate.getDate()), simpleDateFormat.format(endDate.getDate()));
            }
        }
    }

    /**
     * Builds the flat item list for the current month and the p months after it. Both the loop
     * start (the 1st of this month) and the end (today plus p months) are cut to local midnight by
     * formatting and parsing. Example: if today is the 15th and p is 2, the end is the 15th two
     * months on. The 1st of this month, of next month and of the month after all pass the loop
     * test, giving three months; for any p of 0 or more the result is p + 1 months.
     */
    private List<CalenderDateBean> days(int p, Map<Long, AppointmentDate> appointmentDateMap) {
        List<CalenderDateBean> data = new ArrayList<>();
        try {
            //获取当前 日期信息
            Calendar calendar = Calendar.getInstance();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyy年MM月");
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
            SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
            SimpleDateFormat dayFormat = new SimpleDateFormat("dd");

            Date now = new Date();
            //获取几个月后 获取时间范围
            calendar.add(Calendar.MONTH, p);

            // Formatting and parsing with the date-only pattern drops the time of day, so end is
            // midnight of the target day.
            Date end = sdf.parse(sdf.format(new Date(calendar.getTimeInMillis())));

            calendar.setTime(sdf.parse(sdf.format(now)));
            //将设置为那个月第一天
            calendar.set(Calendar.DAY_OF_MONTH, 1);

            //设置一个 日历对象 便于 将 日期设置到那个月最后一天
            Calendar lastDayCalendar = Calendar.getInstance();
            //获取当前的时间戳
            long curTimeStamp = System.currentTimeMillis();
            //遍历月份
            while (calendar.getTimeInMillis() <= end.getTime()) {
                // Each month begins with a title bean that carries the 1st of the month and its 年月
                // text, followed by a week bean that the adapter draws as the weekday row.
                CalenderDateBean date = new CalenderDateBean();
                date.setDate(calendar.getTime());
                String monthStr = yearMonthFormat.format(date.getDate());
                date.setMonthStr(monthStr);
                date.setItemType(CalenderDateBean.item_type_month);
                data.add(date);
                CalenderDateBean week = new CalenderDateBean();
                week.setItemType(CalenderDateBean.item_type_week);
                data.add(week);

                // The 1st of the month plus one month minus one day gives the month's last day;
                // e.g. the 1st of February becomes the 1st of March and then the 28th or 29th of
                // February.
                lastDayCalendar.setTime(calendar.getTime());
                lastDayCalendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.getTime();
                lastDayCalendar.add(Calendar.MONTH, 1);
                lastDayCalendar.add(Calendar.DATE, -1);

                Date lastDayOfMonth = lastDayCalendar.getTime();

                //从一号开始遍历
                lastDayCalendar.set(Calendar.DAY_OF_MONTH, 1);
                while (lastDayCalendar.getTimeInMillis() <= lastDayOfMonth.getTime()) {
                    // Leading blanks add one cell for each weekday before the 1st, with Sunday as
                    // the first column. A month that starts on Wednesday gets 3 blanks (Sunday,
                    // Monday and Tuesday); one that starts on Sunday falls to default and gets
                    // none.
                    if (lastDayCalendar.get(Calendar.DAY_OF_MONTH) == 1) {
                        switch (lastDayCalendar.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.MONDAY:
                                //星期一
                                addDatePlaceholder(data, 1,date.getMonthStr());
                                break;
                            case Calendar.TUESDAY:
                                //星期二
                                addDatePlaceholder(data, 2,date.getMonthStr());
                                break;
                            case Calendar.WEDNESDAY:
                                //星期三
                                addDatePlaceholder(data, 3,date.getMonthStr());
                                break;
                            case Calendar.THURSDAY:
                                //星期四
                                addDatePlaceholder(data, 4,date.getMonthStr());
                                break;
                            case Calendar.FRIDAY:
                                //星期五
                                addDatePlaceholder(data, 5,date.getMonthStr());
                                break;
                            case Calendar.SATURDAY:
                                //星期六
                                addDatePlaceholder(data, 6,date.getMonthStr());
                                break;
                            default:
                                break;
                        }
                    }
                    // date is reassigned here. The leading blanks above take the month text from
                    // the title bean, and all later code works on this day bean.
                    date = new CalenderDateBean();
                    date.setDate(lastDayCalendar.getTime());
                    date.setDay(lastDayCalendar.get(Calendar.DAY_OF_MONTH)+"");
                    date.setMonthStr(monthStr);
                    date.setCurrentDay(TimeUtils.isToday(lastDayCalendar.getTime()));
                    date.setYear(yearFormat.format(lastDayCalendar.getTime()));
                    date.setMonth(monthFormat.format(lastDayCalendar.getTime()));
                    // The weekend flag makes the adapter draw the day number in orange when the
                    // day is neither selected nor today.
                    date.setWeekend(CalendarUtil.isWeekend(date.getYear(),date.getMonth(),date.getDay()));
                    // Today's year, month and day are stored on every bean, so the adapter can
                    // compare each day against today while binding.
                    date.setCurYear(Integer.parseInt(yearFormat.format(curTimeStamp)));
                    date.setCurMonth(Integer.parseInt(monthFormat.format(curTimeStamp)));
                    date.setCurDay(Integer.parseInt(dayFormat.format(curTimeStamp)));
                    //设置日期预约状态和价格
                    if (appointmentDateMap != null && appointmentDateMap.size() > 0) {
                        long itemTimeStamp = TimeUtils.date2Millis(date.getDate());
                        AppointmentDate appointmentDate = appointmentDateMap.get(itemTimeStamp);
                        if (appointmentDate != null) {
                            date.setStatus(appointmentDate.getStatus());
                            date.setPrice(appointmentDate.getPrice());
                        }
                    }

                    data.add(date);

                    // Trailing blanks fill the last week up to Saturday: a month ending on
                    // Thursday gets 2, one ending on Sunday gets 6, and one ending on Saturday
                    // falls to default and gets none. Together with the leading blanks, every
                    // month fills whole rows of 7.
                    if (lastDayCalendar.getTimeInMillis() == lastDayOfMonth.getTime()) {
                        switch (lastDayCalendar.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.SUNDAY:
                                //星期日
                                addDatePlaceholder(data, 6,date.getMonthStr());
                                break;
                            case Calendar.MONDAY:
                                //星期一
                                addDatePlaceholder(data, 5,date.getMonthStr());
                                break;
                            case Calendar.TUESDAY:
                                //星期二
                                addDatePlaceholder(data, 4,date.getMonthStr());
                                break;
                            case Calendar.WEDNESDAY:
                                //星期三
                                addDatePlaceholder(data, 3,date.getMonthStr());
                                break;
                            case Calendar.THURSDAY:
                                //星期四
                                addDatePlaceholder(data, 2,date.getMonthStr());
                                break;
                            case Calendar.FRIDAY:
                                //星期五
                                addDatePlaceholder(data, 1,date.getMonthStr());
                                break;
                            default:
                                break;
                        }
                    }
                    // Moves to the next day. Once the day passes lastDayOfMonth, the inner loop
                    // ends.
                    lastDayCalendar.add(Calendar.DATE, 1);
                }
                Log.d(TAG, "日期"+sdf.format(calendar.getTime())+"----周几"+getWeekStr(calendar.get(Calendar.DAY_OF_WEEK)+""));
                // calendar stays on the 1st of each month, so adding one month lands on the next
                // 1st for the outer test against end.
                calendar.add(Calendar.MONTH, 1);
            }
        } catch (Exception e) {
        }
        // If an exception occurs inside the try block, generation stops and the months built so
        // far are returned.
        return data;

    }

    /**
     * Marks every dated cell strictly between start and end as SELECTED; blank cells are skipped
     * by their empty day text. It relies on start coming before end in adapter.data, which onClick
     * ensures; if not, the loop runs zero times.
     */
    private void setState() {
        if (endDate != null && startDate != null) {
            int startIndex = adapter.data.indexOf(startDate);
            int endIndex = adapter.data.indexOf(endDate);
            for (int i = startIndex + 1; i < endIndex; i++) {
                CalenderDateBean date = adapter.data.get(i);
                if (!TextUtils.isEmpty(date.getDay())) {
                    date.setItemState(CalenderDateBean.ITEM_STATE_SELECTED);
                }
            }
        }
    }

    /**
     * Resets every cell strictly between start and end to NORMAL, blanks included. It does nothing
     * unless both ends are set, so callers run it before reassigning either one.
     */
    private void clearState() {
        if (endDate != null && startDate != null) {
            int startIndex = adapter.data.indexOf(startDate);
            int endIndex = adapter.data.indexOf(endDate);
            for (int i = startIndex + 1; i < endIndex; i++) {
                 adapter.data.get(i).setItemState(CalenderDateBean.ITEM_STATE_NORMAL);
            }
        }
    }

    //给月份数据添加占位对象
    private void addDatePlaceholder(List<CalenderDateBean> data, int offset, String month) {

        for (int i = 0; i < offset; i++) {
            CalenderDateBean date = new CalenderDateBean();
            date.setMonthStr(month);
            data.add(date);
        }
    }

    /**
     * Converts a Calendar.DAY_OF_WEEK number as text (1 is Sunday, 7 is Saturday) into its Chinese
     * numeral for the debug log. Any other text is returned unchanged.
     */
    private String getWeekStr(String s) {
        if ("1".equals(s)) {
            s = "天";
        } else if ("2".equals(s)) {
            s = "一";
        } else if ("3".equals(s)) {
            s = "二";
        } else if ("4".equals(s)) {
            s = "三";
        } else if ("5".equals(s)) {
            s = "四";
        } else if ("6".equals(s)) {
            s = "五";
        } else if ("7".equals(s)) {
            s = "六";
        }
        return s;
    }

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    /**
     * Listener for finished selections. While it is null, selections still update the grid but
     * nothing is reported.
     */
    OnDateSelected onDateSelected;

    /**
     * Both arguments are yyyy-MM-dd strings produced by simpleDateFormat.
     */
    public interface OnDateSelected {
        /**
         * @param start
         * @param end 单选模式时为null
         */
        void selected(String start, String end);
    }

    /**
     * Renders data as three view types taken from each bean's item type: month titles, the weekday
     * row and day cells. Binding a day cell also writes the bean's available flag, which the outer
     * view's onClick checks.
     */
    public static class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Shared with the outer view, which fills it and looks up selection beans in it by
         * position.
         */
        ArrayList<CalenderDateBean> data = new ArrayList<>();
        /**
         * Mirrors the outer selectMode. When the value is 1, the start cell is drawn without a
         * range connector or label.
         */
        private int mode_default = 0;

        public int getMode() {
            return mode_default;
        }

        public void setMode(int mode_default) {
            this.mode_default = mode_default;
        }

        private OnRecyclerviewItemClick onRecyclerviewItemClick;

        public OnRecyclerviewItemClick getOnRecyclerviewItemClick() {
            return onRecyclerviewItemClick;
        }

        public void setOnRecyclerviewItemClick(OnRecyclerviewItemClick onRecyclerviewItemClick) {
            this.onRecyclerviewItemClick = onRecyclerviewItemClick;
        }

        public interface OnRecyclerviewItemClick {
            void onItemClick(View v, int position);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Only day cells get a click listener, so clicks can only come from this view type.
            if (viewType == CalenderDateBean.item_type_day) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_day, parent, false);
                final DayViewHolder dayViewHolder = new DayViewHolder(view);
                dayViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onRecyclerviewItemClick != null) {
                            onRecyclerviewItemClick.onItemClick(v, dayViewHolder.getLayoutPosition());
                        }
                    }
                });
                return dayViewHolder;
            } else if (viewType == CalenderDateBean.item_type_month) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month, parent, false);
                return new MonthViewHolder(view);
            } else if (viewType == CalenderDateBean.item_type_week) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_week, parent, false);
                return new WeekViewHolder(view);
            }
            // An item type other than the three handled above gets no holder.
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MonthViewHolder) {
                MonthViewHolder monthViewHolder = (MonthViewHolder) holder;
                monthViewHolder.tv_month.setText(data.get(position).getMonthStr());
            } else if (holder instanceof DayViewHolder) {
                DayViewHolder dayViewHolder = (DayViewHolder) holder;
                CalenderDateBean calenderDateBean = data.get(position);
                dayViewHolder.tv_day.setText(data.get(position).getDay());
                // Holders are recycled, so the background, flag, connector views and count colour
                // are reset before this bean's state is applied.
                dayViewHolder.tv_day.setBackgroundResource(0);
                dayViewHolder.tv_flag.setVisibility(View.INVISIBLE);

                CalenderDateBean itemBean = data.get(position);
                dayViewHolder.topView.setVisibility(View.GONE);
                dayViewHolder.bottomView.setVisibility(View.GONE);
                dayViewHolder.leftView.setVisibility(View.INVISIBLE);
                dayViewHolder.rightView.setVisibility(View.INVISIBLE);
                dayViewHolder.tv_count.setTextColor(Color.parseColor("#666666"));
                // Status 1 shows the price and status 2 shows a red low-availability note; both
                // leave the day selectable. Status 0 and any other value show 不可约 and make the day
                // unselectable.
                if (calenderDateBean.getStatus() == 0) {
                    dayViewHolder.tv_count.setTextColor(Color.parseColor("#cccccc"));
                    dayViewHolder.tv_count.setText("不可约");
                    calenderDateBean.setAvailable(false);
                } else if (calenderDateBean.getStatus() == 1) {
                    dayViewHolder.tv_count.setTextColor(Color.parseColor("#666666"));
                    dayViewHolder.tv_count.setText("￥" + calenderDateBean.getPrice());
                    calenderDateBean.setAvailable(true);
                }else if (calenderDateBean.getStatus() == 2) {
                    dayViewHolder.tv_count.setTextColor(Color.parseColor("#DB1919"));
                    dayViewHolder.tv_count.setText("余位紧张");
                    calenderDateBean.setAvailable(true);
                } else {
                    dayViewHolder.tv_count.setTextColor(Color.parseColor("#666666"));
                    dayViewHolder.tv_count.setText("不可约");
                    calenderDateBean.setAvailable(false);
                }
                // Only real day beans carry year, month and day. Blank cells go to the final else,
                // where they are greyed, marked unavailable and shown without count text.
                if (calenderDateBean.getYear() != null && calenderDateBean.getMonth() != null && calenderDateBean.getDay() != null) {
                    dayViewHolder.tv_count.setVisibility(View.VISIBLE);
                    int year = Integer.parseInt(calenderDateBean.getYear());
                    int month = Integer.parseInt(calenderDateBean.getMonth());
                    int day = Integer.parseInt(calenderDateBean.getDay());

                    com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
                    calendar.setYear(year);
                    calendar.setMonth(month);
                    calendar.setDay(day);
                    // If this check fails, the day is greyed and made unavailable, which overrides
                    // the status. If it passes, the day is drawn according to its item state.
                    boolean calendarMoreToday = CalendarUtil.isCalendarMoreToday(calendar, calenderDateBean.getCurYear(), calenderDateBean.getCurMonth(), calenderDateBean.getCurDay());
                    if (calendarMoreToday) {
                        dayViewHolder.bottomView.setVisibility(View.INVISIBLE);
                        dayViewHolder.leftView.setVisibility(View.INVISIBLE);
                        dayViewHolder.rightView.setVisibility(View.INVISIBLE);
                        // Start and end cells show the flag label and the top view in white. A
                        // start cell shows its right connector and an end cell its left one,
                        // facing the days between. A one-day range shows the combined label.
                        if (itemBean.getItemState() == CalenderDateBean.ITEM_STATE_BEGIN_DATE || itemBean.getItemState() == CalenderDateBean.ITEM_STATE_END_DATE) {
                            dayViewHolder.tv_flag.setVisibility(View.VISIBLE);
                            if (calenderDateBean.isStartEqualEnd()) {
                                dayViewHolder.tv_flag.setText("开始/结束");
                                dayViewHolder.topView.setVisibility(View.VISIBLE);
                                dayViewHolder.bottomView.setVisibility(View.INVISIBLE);
                                dayViewHolder.rightView.setVisibility(View.VISIBLE);
                            } else if (itemBean.getItemState() == CalenderDateBean.ITEM_STATE_END_DATE) {
                                dayViewHolder.tv_flag.setText("结束日期");
                                dayViewHolder.topView.setVisibility(View.VISIBLE);
                                dayViewHolder.bottomView.setVisibility(View.INVISIBLE);
                                dayViewHolder.leftView.setVisibility(View.VISIBLE);
                            } else {
                                dayViewHolder.topView.setVisibility(View.VISIBLE);
                                dayViewHolder.bottomView.setVisibility(View.INVISIBLE);
                                dayViewHolder.tv_flag.setText("开始日期");
                                dayViewHolder.rightView.setVisibility(View.VISIBLE);
                                // Single-day mode has no range, so the start cell drops its right
                                // connector, its bottom view and its label.
                                if (mode_default == 1) {
                                    dayViewHolder.rightView.setVisibility(View.GONE);
                                    dayViewHolder.bottomView.setVisibility(View.GONE);
                                    dayViewHolder.tv_flag.setText("");

                                }

                            }
                            // Today's cell shows 今 in place of its number even when it is a range
                            // end.
                            if (calenderDateBean.isCurrentDay()) {
                                dayViewHolder.tv_day.setText("今");
                                dayViewHolder.tv_day.setTextColor(Color.WHITE);
                            } else {
                                dayViewHolder.tv_day.setTextColor(Color.WHITE);
                            }
                            dayViewHolder.tv_count.setTextColor(Color.WHITE);
                        } else if (itemBean.getItemState() == CalenderDateBean.ITEM_STATE_SELECTED){
                            dayViewHolder.topView.setVisibility(View.GONE);
                            dayViewHolder.bottomView.setVisibility(View.VISIBLE);
                            dayViewHolder.tv_day.setTextColor(Color.WHITE);
                            dayViewHolder.tv_count.setTextColor(Color.WHITE);
                        } else {
                            // For an unselected day, today is highlighted first; otherwise a
                            // weekend is drawn in orange and any other day in dark grey.
                            dayViewHolder.itemView.setBackgroundColor(Color.WHITE);
                            if (calenderDateBean.isCurrentDay()) {
                                dayViewHolder.tv_day.setText("今");
                                dayViewHolder.tv_day.setBackgroundResource(R.drawable.shape_corner_21_1bc76f);
                                dayViewHolder.tv_day.setTextColor(Color.WHITE);
                            }else  if (calenderDateBean.isWeekend()) {
                                dayViewHolder.tv_day.setTextColor(Color.parseColor("#FFA300"));
                            }else {
                                dayViewHolder.tv_day.setTextColor(Color.parseColor("#333333"));
                            }
                        }
                    } else {
                        dayViewHolder.tv_day.setTextColor(Color.parseColor("#C9C9C9"));
                        calenderDateBean.setAvailable(false);
                    }
                } else {
                    dayViewHolder.tv_day.setTextColor(Color.parseColor("#C9C9C9"));
                    calenderDateBean.setAvailable(false);
                    dayViewHolder.tv_count.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            // onCreateViewHolder, onBindViewHolder and the outer span lookup all key off this same
            // bean item type.
            return data.get(position).getItemType();
        }

        /**
         * Holds the day number, the flag label, the status or price text, and the four connector
         * views that draw a range around a cell.
         */
        public class DayViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_day, tv_flag,tv_count;

            public View topView, bottomView, leftView, rightView;

            public DayViewHolder(View itemView) {
                super(itemView);
                tv_day = itemView.findViewById(R.id.tv_day);
                topView = itemView.findViewById(R.id.view_top);
                bottomView = itemView.findViewById(R.id.view_bottom);
                leftView = itemView.findViewById(R.id.view_left);
                rightView = itemView.findViewById(R.id.view_right);
                tv_flag = itemView.findViewById(R.id.tv_flag);
                tv_count = itemView.findViewById(R.id.tv_count);

            }
        }

        public class MonthViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_month;

            public MonthViewHolder(View itemView) {
                super(itemView);
                tv_month = itemView.findViewById(R.id.tv_month);
            }
        }

        /**
         * The weekday row layout is static, so nothing is bound to it.
         */
        public class WeekViewHolder extends RecyclerView.ViewHolder {
            public WeekViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
