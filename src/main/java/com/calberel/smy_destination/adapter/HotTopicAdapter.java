/*
 * Shows a list of topics in a RecyclerView, each row with a header image, the reply count and the
 * content wrapped in "#" marks. The caller replaces the whole list through setTopic_list, which
 * triggers a full rebind. onCreateViewHolder builds the image display options that
 * onBindViewHolder passes to the shared ImageLoader. A tap on a row goes to the registered
 * MyItemClickListener along with that row's position.
 */
package com.calberel.smy_destination.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.calberel.smy_basemodule.common.dto.Topic;
import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.common.view.base.Displayer;
import com.jalvino.thailandtong.adapter.MyItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 热点话题
 */
public class HotTopicAdapter extends RecyclerView.Adapter<HotTopicAdapter.ViewHolder> {

    /**
     * Starts as an empty list so getItemCount returns 0 before any data arrives; if setTopic_list
     * later stores null, getItemCount also treats that as zero rows.
     */
    private List<Topic.Result.Items> topic_list = new ArrayList<>();
    private Context context;
    private DisplayImageOptions options;
    private MyItemClickListener mItemClickListener;

    public HotTopicAdapter(Context context) {
        this.context = context;
    }

    public List<Topic.Result.Items> getTopic_list() {
        return topic_list;
    }

    /**
     * Keeps the caller's list reference, so later outside edits to that list reach the screen only
     * after another notify call.
     */
    public void setTopic_list(List<Topic.Result.Items> topic_list) {
        this.topic_list = topic_list;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener extends MyItemClickListener {
    }

    public void setOnItemClickListener(MyItemClickListener myItemClickListener) {
        this.mItemClickListener = myItemClickListener;
    }

    @Override
    public int getItemCount() {
        return topic_list == null ? 0 : topic_list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.hot_topic_item, parent, false);
        // Rebuilt on each view holder creation and shared by all rows: it caches in memory and on
        // disk, leaves the bitmap unscaled, and shows head_fail both when the URL is empty and
        // when loading fails.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true)
                .showImageOnFail(R.mipmap.head_fail)
                .showImageForEmptyUri(R.mipmap.head_fail)
                .imageScaleType(ImageScaleType.NONE)
                .displayer(new Displayer(0)).build();
        return new ViewHolder(v, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final Topic.Result.Items items = topic_list.get(position);
        ImageLoader.getInstance().displayImage(items.getHeaderimg(), holder.imgHead, options);
        // Prefixing with an empty string turns the reply count into a CharSequence for setText.
        holder.tvPls.setText("" + items.getReply_num());
        holder.tvName.setText("#" + items.getContent() + "#");
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgHead;
        TextView tvPls;
        TextView tvName;

        public ViewHolder(final View itemView, MyItemClickListener myItemClickListener) {
            super(itemView);
            imgHead = itemView.findViewById(R.id.imgHead);
            tvPls = itemView.findViewById(R.id.tvPls);
            tvName = itemView.findViewById(R.id.tvName);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The name here resolves to the adapter's field, not the constructor argument,
                    // so a listener set after the holders exist still receives clicks; the
                    // position is read from the holder when the tap happens.
                    mItemClickListener.onItemClick(itemView, getPosition());
                }
            });
        }
    }
}
