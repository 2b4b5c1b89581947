/*
 * Follows the same banner pattern as the advertisement adapter, but over GoldSay items and their
 * cover pictures: each page is a MATCH_PARENT ImageView with CENTER_CROP, loaded by GlideWrapper.
 * The adapter keeps the caller's list rather than a copy, so later edits show once the adapter is
 * notified.
 */
package com.calberel.smy_basemodule.header;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.common.bean.GoldSay;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.calberel.uiframework.banner.BannerLayout;

import java.util.List;

/**
 * The study-tour (研学) products as banner pages: each page is the product's cover picture; a tap reports the product's index (the screens then open its platform).
 */
public class BannerYxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<GoldSay> items;
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public BannerYxAdapter(Context context, List<GoldSay> items) {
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
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (items == null || items.isEmpty()) {
            return;
        }
        // For a 2-item list, positions 0 and 1 map to themselves and a position of 3 would map to
        // 1; the empty check above prevents a modulo by zero.
        final int index = position % items.size();
        GlideWrapper.loadImage(items.get(index).getCover_pic(), (ImageView) holder.itemView);
        // The listener is read when the tap happens, so with no listener the tap is ignored, and a
        // listener set later still receives it.
        holder.itemView.setOnClickListener(v -> {
            if (onBannerItemClickListener != null) {
                onBannerItemClickListener.onItemClick(index);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list means zero pages.
        return items == null ? 0 : items.size();
    }
}
