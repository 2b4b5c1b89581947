/*
 * Binds a list of FmAudioItemBean to horizontally scrolling cards. Each card shows the item's
 * title and, when the item has images, its first image as a cover with rounded corners. The list
 * is held by reference, and setItems replaces it outright and redraws every card. A click passes
 * the card's current adapter position to a listener that is optional and set separately.
 */
package com.jalvino.thailandtong.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvino.thailandtong.R;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

/**
 * 目的地页横向滑动的文化锦囊：封面（第一张图）和标题，点一项交给 OnItemClickListener
 */
public class WhjnScrollAdapter extends RecyclerView.Adapter<WhjnScrollAdapter.ViewHolder> {

    private final Activity activity;
    /**
     * This field is not final because setItems swaps it out. It may be null, in which case
     * getItemCount reports zero and nothing is bound.
     */
    private List<FmAudioItemBean> items;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public WhjnScrollAdapter(Activity activity, List<FmAudioItemBean> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setItems(List<FmAudioItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.dest_culture_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FmAudioItemBean item = items.get(position);
        holder.tvTitle.setText(item.getTitle());
        // A null or empty image list skips the load and leaves the ImageView untouched. Only the
        // first image is loaded, with a corner radius of 3.
        if (item.getImgs() != null && item.getImgs().size() > 0) {
            GlideWrapper.loadRounddedCornersImage(item.getImgs().get(0).getImg_url(), holder.imgCover, 3);
        }
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read when the click happens, not captured at bind time, so it
                // follows any later moves. The listener is also checked at click time, so one set
                // after binding still gets clicks.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgCover;
        final TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            imgCover = itemView.findViewById(R.id.imgCover);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }
}
