/*
 * Shows banner ads in a RecyclerView. Each bound row loads an Ad_info image URL through
 * GlideWrapper and shows a play icon only when the ad has a video URL. Taps are reported by list
 * index to an optional BannerLayout click listener. The list can be given at construction or
 * replaced with setUrlList, which does not itself notify the adapter.
 */
package com.calberel.smy_guide.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.entity.Ad_info;
import com.calberel.smy_guide.R;
import com.calberel.uiframework.banner.BannerLayout;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.MzViewHolder> {

    private List<Ad_info> urlList;
    private Context context;
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public BannerAdapter(Context context, List<Ad_info> urlList) {
        this.context = context;
        this.urlList = urlList;
    }

    public BannerAdapter(Context context) {
        this.context = context;
    }

    public BannerAdapter(List<String> urlList) {
    }

    public List<Ad_info> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<Ad_info> urlList) {
        this.urlList = urlList;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @NonNull
    @Override
    public MzViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MzViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MzViewHolder holder, final int position) {
        // With no list there is nothing to bind, so the row is left as inflated.
        if (urlList == null || urlList.isEmpty())
            return;
        // The modulo keeps the index inside the list for any position; with 3 ads, position 4 maps
        // to index 1.
        final int index = position % urlList.size();
        String url = urlList.get(index).getImg_url();
        ImageView imageView = holder.imageView;
        GlideWrapper.loadImage(url,imageView);
        // The listener field is read at click time, so a listener set after binding still receives
        // taps; the callback gets the list index, not the adapter position.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBannerItemClickListener != null) {
                    onBannerItemClickListener.onItemClick(index);
                }
            }
        });
        // A null or empty video URL hides the play icon; rows are recycled, so both branches must
        // set the visibility explicitly.
        if (TextUtils.isEmpty(urlList.get(index).getVideo_url())) {
            holder.videoPlayIv.setVisibility(View.GONE);
        } else {
            holder.videoPlayIv.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return urlList != null? urlList.size():0;
    }

    class MzViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView videoPlayIv;
        CardView cardview;

        MzViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            cardview = (CardView) itemView.findViewById(R.id.cardview);
            videoPlayIv = (ImageView) itemView.findViewById(R.id.iv_video_play);
        }
    }
}
