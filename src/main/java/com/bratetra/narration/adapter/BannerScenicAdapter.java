/*
 * Binds a list of ad infos to a RecyclerView banner, one page per entry. Each page loads its
 * img_url with Glide into iv_banner, and a tap reports the entry's index to the listener.
 */
package com.bratetra.narration.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calberel.smy_basemodule.entity.Ad_info;
import com.calberel.uiframework.banner.BannerLayout;
import com.bratetra.narration.R;

import java.util.List;

/**
 * 景区首页顶部轮播：每页一张广告图（img_url），点击回调当前下标
 */
public class BannerScenicAdapter extends RecyclerView.Adapter<BannerScenicAdapter.ImageHolder> {
    private final Context context;
    private final List<Ad_info> list;
    /**
     * Optional; taps do nothing until one is set.
     */
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public BannerScenicAdapter(Context context, List<Ad_info> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent to get its layout params but not attached, because RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_scenic, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        // Since getItemCount equals list.size(), position is always below the size, so index
        // equals position: position 3 of 5 gives 3.
        final int index = position % list.size();
        Glide.with(context).load(list.get(index).getImg_url()).into(holder.imageView);
        // A new listener is set on every bind, replacing the one from the holder's previous item.
        holder.imageView.setOnClickListener(v -> {
            if (onBannerItemClickListener != null) {
                onBannerItemClickListener.onItemClick(index);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields no items, so onBindViewHolder never touches it.
        return list == null ? 0 : list.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ImageHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_banner);
        }
    }
}
