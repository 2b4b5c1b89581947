/*
 * A plain RecyclerView adapter for chapters that shows only each chapter's title in a row inflated
 * from course_item_chapter. Its items list only grows, through setItems.
 */
package com.bratetra.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.common.bean.ChapterBean;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.course.R;

import java.util.ArrayList;
import java.util.List;

public class ChapterListAdapter3 extends RecyclerView.Adapter<TopicMyHolder2> {
    private Context context;
    private MainImageLoader imageLoader;
    private List<ChapterBean> items = new ArrayList<>();
    private boolean numberSta = false;

    public void setNumberSta(boolean numberSta) {
        this.numberSta = numberSta;
    }

    /**
     * Returns the live list, so any change made through it needs notifyDataSetChanged before it
     * appears on screen.
     */
    public List<ChapterBean> getItems() {
        return items;
    }

    public void setItems(List<ChapterBean> items) {
        // Appends rather than replaces, so calling it twice with the same chapters lists them
        // twice. A null argument makes addAll throw.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public ChapterListAdapter3(Context context) {

        this.context = context;
        // The image loader is keyed by the context's class name.
        this.imageLoader = new MainImageLoader(context, context.getClass().getName());

    }

    @Override
    public TopicMyHolder2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, so the layout params on the item root are kept.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.course_item_chapter, viewGroup, false);
        return new TopicMyHolder2(view);
    }

    @Override
    public void onBindViewHolder(final TopicMyHolder2 holder, int i) {
        // The position indexes the accumulated list directly; no headers are offset.
        final ChapterBean bean = items.get(i);
        holder.tv_title.setText(bean.getTitle());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
