/*
 * A ListView BaseAdapter for course sections. getView reuses row views through a ViewHolder stored
 * as the view's tag, sets the section title, and gives the row's NoScrollListview a new
 * ChapterListAdapter2 built from that section's chapters. Sections only accumulate, through
 * setItems.
 */
package com.bratetra.course.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratetra.basecomponet.common.bean.CourseBean;
import com.bratetra.basecomponet.common.view.widget.NoScrollListview;
import com.bratetra.course.R;

import java.util.ArrayList;
import java.util.List;

public class CourseListAdapterBase extends BaseAdapter {

    private String type;
    private Activity activity;
    private List<CourseBean> items = new ArrayList<>();
    private boolean showTitle = false;

    public List<CourseBean> getItems() {
        return items;
    }

    /**
     * Adds to the current sections rather than replacing them, then refreshes the list.
     */
    public void setItems(List<CourseBean> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    public CourseListAdapterBase(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the bean's hashCode, so they are only as distinct and stable as
        // CourseBean's hashCode.
        return items.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The holder is built once per inflated row and kept as its tag, so recycled rows skip the
        // findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.course_item_chapter_section, null);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.recyclerview = (NoScrollListview) convertView.findViewById(R.id.recyclerview);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final CourseBean bean = items.get(position);
        holder.tv_title.setText(bean.getTitle());
        // A new chapter adapter on every call makes a recycled row show the current section's
        // chapters rather than those it held before.
        ChapterListAdapter2 adapter = new ChapterListAdapter2(activity, bean.getChapter());
        holder.recyclerview.setAdapter(adapter);

        return convertView;
    }


    /**
     * getView fills only tv_title and recyclerview; the other holder fields are never assigned
     * there.
     */
    class ViewHolder {
        ImageView imgHead;
        NoScrollListview recyclerview;
        TextView tvName;
        TextView tvPls;
        TextView tvTcount;
        TextView tv_title;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
