// Stand-in for Android-PickerView 4.x's time picker: wheels for year, month, day, hours, minutes and
// seconds as the builder's type asks; the day wheel follows the month's length.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {
    /**
     * The year wheel here always spans these years. The library's time picker builder can narrow
     * the span with a start and an end date, which this builder does not offer.
     */
    private static final int START_YEAR = 1900, END_YEAR = 2100;
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] FIRSTS = {START_YEAR, 1, 1, 0, 0, 0};
    private final TimePickerBuilder builder;

    public TimePickerView(TimePickerBuilder builder) {
        super(builder, 6);
        this.builder = builder;
        Calendar date = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        int[] counts = {END_YEAR - START_YEAR + 1, 12, date.getActualMaximum(Calendar.DAY_OF_MONTH), 24, 60, 60};
        for (int i = 0; i < wheels.length; i++) {
            WheelView w = wheels[i];
            if (w == null) continue;
            boolean shown = builder.type == null || (i < builder.type.length && builder.type[i]);
            w.setVisibility(shown ? android.view.View.VISIBLE : android.view.View.GONE);
            w.setLabel(LABELS[i], builder.centerLabel);
            w.setItems(numbers(FIRSTS[i], counts[i]));
            int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            w.setCurrentItem(value - FIRSTS[i]);
            final int field = i;
            w.setOnItemSelectedListener(index -> {
                if (field < 2) refreshDays();
                if (builder.changeListener != null) builder.changeListener.onTimeSelectChanged(selected());
            });
        }
    }

    private void refreshDays() {
        if (wheels[2] == null) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value(0, START_YEAR), value(1, 1) - 1, 1);
        int day = wheels[2].getCurrentItem();
        wheels[2].setItems(numbers(1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        wheels[2].setCurrentItem(day);
    }

    private static List<String> numbers(int first, int count) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count; i++) out.add(String.valueOf(first + i));
        return out;
    }

    private int value(int i, int first) {
        return wheels[i] == null ? first : first + wheels[i].getCurrentItem();
    }

    /** The wheels' date; a hidden wheel keeps the value of the builder's date (or now). */
    private Date selected() {
        Calendar base = builder.date != null ? builder.date : Calendar.getInstance();
        int[] v = new int[6];
        for (int i = 0; i < wheels.length; i++) {
            WheelView w = wheels[i];
            boolean shown = w != null && w.getVisibility() == android.view.View.VISIBLE;
            v[i] = shown ? FIRSTS[i] + w.getCurrentItem() : base.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(v[0], v[1] - 1, 1);
        c.set(v[0], v[1] - 1, Math.min(v[2], c.getActualMaximum(Calendar.DAY_OF_MONTH)), v[3], v[4], v[5]);
        return c.getTime();
    }

    @Override
    public void returnData() {
        if (builder.selectListener != null) builder.selectListener.onTimeSelect(selected(), clickView());
    }
}
