/*
 * A plain RecyclerView adapter for course sections. Each bind sets the section title and attaches
 * a new ChapterListAdapter3, filled with that section's chapters, to the row's nested list.
 * Sections only accumulate, through setItems.
 */
package com.bratetra.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.common.bean.CourseBean;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.course.R;

import java.util.ArrayList;
import java.util.List;

public class CourseListAdapter2 extends RecyclerView.Adapter<TopicMyHolder> {
    private Context context;
    private MainImageLoader imageLoader;
    private List<CourseBean> items = new ArrayList<>();
    private boolean numberSta = false;

    public void setNumberSta(boolean numberSta) {
        this.numberSta = numberSta;
    }

    public List<CourseBean> getItems() {
        return items;
    }

    public void setItems(List<CourseBean> items) {
        // Appends to the existing sections; calling it twice with the same data lists each section
        // twice.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public CourseListAdapter2(Context context) {

        this.context = context;
        this.imageLoader = new MainImageLoader(context, context.getClass().getName());

    }

    @Override
    public TopicMyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.course_item_chapter_section, viewGroup, false);
        return new TopicMyHolder(view);
    }

    @Override
    public void onBindViewHolder(final TopicMyHolder holder, int i) {
        final CourseBean bean = items.get(i);

        holder.tv_title.setText(bean.getTitle());

        // A fresh inner adapter is required on each bind, because ChapterListAdapter3.setItems
        // appends. Reusing one adapter would add the chapters again every time the row is rebound.
        ChapterListAdapter3 adapter = new ChapterListAdapter3(context);
        holder.recyclerview.setAdapter(adapter);
        adapter.setItems(bean.getChapter());

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
