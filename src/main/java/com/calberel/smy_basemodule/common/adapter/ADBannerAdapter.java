/*
 * Shows each PassBean's picture in a full-size, centre-cropped ImageView created in code. A tap
 * passes the item's index to the optional BannerLayout click listener. Positions are taken modulo
 * the list size, so any position maps to a valid item.
 */
package com.calberel.smy_basemodule.common.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.common.bean.PassBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.calberel.uiframework.banner.BannerLayout;

import java.util.List;

/**
 * The scenic home's advertisement pages: each page is the ad's picture; a tap reports its index (the screen opens its web page or mini program).
 */
public class ADBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<PassBean> items;
    /**
     * Optional; while it is null, taps on pages do nothing.
     */
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public ADBannerAdapter(Context context, List<PassBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener listener) {
        this.onBannerItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // MATCH_PARENT in both directions makes each page fill the banner.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the ImageView.
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Guards the modulo below against division by zero; with no items nothing is bound.
        if (items == null || items.isEmpty()) {
            return;
        }
        // For example, with 3 items position 4 maps to index 1. When the count equals the list
        // size, the index is the position itself.
        final int index = position % items.size();
        GlideWrapper.loadImage(items.get(index).getImg_url(), (ImageView) holder.itemView);
        // The listener field is read at tap time, so a listener set after binding still receives
        // taps.
        holder.itemView.setOnClickListener(v -> {
            if (onBannerItemClickListener != null) {
                // Reports only the index; the receiver looks up the item in its own copy of the
                // list.
                onBannerItemClickListener.onItemClick(index);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero pages instead of failing.
        return items == null ? 0 : items.size();
    }
}
