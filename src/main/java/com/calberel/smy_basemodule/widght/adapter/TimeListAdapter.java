/*
 * Lists photo days grouped by month, built on SectionedRecyclerViewAdapter. Each month bean is a
 * section: its header shows the year-month of its first day, and its rows show each day's date. No
 * section has a footer. The check state is stored on the day beans, so a tap changes the data and
 * then redraws the whole list.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.common.base.DateUtil;
import com.bratetra.basecomponet.common.bean.PhotoInfoBean;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.adapter.section.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The days that have photos, in month sections (the punch-clock time picker): each section is a
 * month bean whose days list holds one photo per day; the month title comes from its first day.
 * Tapping a day checks it alone (the popup's confirm sends the checked day).
 */
public class TimeListAdapter extends SectionedRecyclerViewAdapter<TimeListAdapter.TitleHolder, TimeListAdapter.DayHolder, RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private List<PhotoInfoBean> months = new ArrayList<>();

    public TimeListAdapter(Activity activity) {
        inflater = LayoutInflater.from(activity);
    }

    public void setData(List<PhotoInfoBean> months) {
        // Null becomes an empty list, giving zero sections and an empty adapter.
        this.months = months == null ? new ArrayList<>() : months;
        notifyDataSetChanged();
    }

    private List<PhotoInfoBean> daysOf(int section) {
        List<PhotoInfoBean> days = months.get(section).getDays();
        // A month whose days list is null counts as empty. The base class still gives it a header
        // row, but it has no day rows and its title is blank.
        return days == null ? new ArrayList<>() : days;
    }

    @Override
    protected int getSectionCount() {
        return months.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        return daysOf(section).size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // Always false, so the base class never reaches onCreateSectionFooterViewHolder or
        // onBindSectionFooterViewHolder.
        return false;
    }

    @Override
    protected TitleHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new TitleHolder(inflater.inflate(R.layout.item_time_list_title, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected DayHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new DayHolder(inflater.inflate(R.layout.item_time_list_day, parent, false));
    }

    @Override
    protected void onBindSectionHeaderViewHolder(TitleHolder holder, int section) {
        List<PhotoInfoBean> days = daysOf(section);
        holder.title.setText(days.isEmpty() ? "" : DateUtil.timesToYM(days.get(0).getDate()));
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
    }

    @Override
    protected void onBindItemViewHolder(DayHolder holder, int section, int position) {
        PhotoInfoBean day = daysOf(section).get(position);
        holder.day.setText(DateUtil.timesToYMD2(day.getDate()));
        // A checked day shows white on green (#1BC76F); an unchecked one shows dark grey on light
        // grey.
        holder.day.setTextColor(day.isCheck() ? Color.WHITE : Color.parseColor("#333333"));
        holder.day.setBackgroundColor(day.isCheck() ? Color.parseColor("#1BC76F") : Color.parseColor("#F5F5F5"));
        // The listener closes over this bind's day bean. It first clears the check on every day of
        // every month, so after any tap exactly one day is checked. notifyDataSetChanged then
        // rebinds all rows, turning the old selection grey and this one green.
        holder.itemView.setOnClickListener(v -> {
            for (PhotoInfoBean month : months) {
                List<PhotoInfoBean> days = month.getDays();
                if (days != null) {
                    for (PhotoInfoBean d : days) {
                        d.setCheck(false);
                    }
                }
            }
            day.setCheck(true);
            notifyDataSetChanged();
        });
    }

    public static class TitleHolder extends RecyclerView.ViewHolder {
        final TextView title;

        TitleHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_time_title);
        }
    }

    public static class DayHolder extends RecyclerView.ViewHolder {
        final TextView day;

        DayHolder(View itemView) {
            super(itemView);
            day = itemView.findViewById(R.id.tv_time_day);
        }
    }
}
