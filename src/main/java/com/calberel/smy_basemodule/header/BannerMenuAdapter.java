/*
 * Shows a list of advertisement items as full-size, center-cropped images in a RecyclerView,
 * loading each picture through GlideWrapper. A listener set with setOnBannerItemClickListener
 * receives the item index on tap. It may be set before or after binding, since each click reads
 * the field only when it fires.
 */
package com.calberel.smy_basemodule.header;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.common.bean.AdvertisementBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.calberel.uiframework.banner.BannerLayout;

import java.util.List;

/**
 * The advertisement pages of the menu banner header: each page is its item's picture; a tap
 * reports the item's index to the click listener (the header then follows the item's jump).
 */
public class BannerMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<AdvertisementBean.Item> items;
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public BannerMenuAdapter(Context context, List<AdvertisementBean.Item> items) {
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
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the ImageView.
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Returning early here also keeps the modulo below from dividing by zero.
        if (items == null || items.isEmpty()) {
            return;
        }
        // With getItemCount equal to the list size, positions stay below it and the modulo leaves
        // them unchanged: with 3 items, position 2 gives 2, while a position of 4 would wrap to 1.
        final int index = position % items.size();
        GlideWrapper.loadImage(items.get(index).getImg_url(), (ImageView) holder.itemView);
        holder.itemView.setOnClickListener(v -> {
            if (onBannerItemClickListener != null) {
                onBannerItemClickListener.onItemClick(index);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return items == null ? 0 : items.size();
    }
}
