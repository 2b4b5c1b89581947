/*
 * Shows a list of Ad_info ads as RecyclerView rows inflated from the elder banner layout, one row
 * per ad. Binding loads each ad's image through GlideWrapper and shows a play icon only for ads
 * with a video URL. It also sends taps to the listener from setOnBannerItemClickListener as the
 * ad's list index.
 */
package com.calberel.smy_homepage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.entity.Ad_info;
import com.calberel.smy_homepage.R;
import com.calberel.uiframework.banner.BannerLayout;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

public class BannerElderAdapter extends RecyclerView.Adapter<BannerElderAdapter.MzViewHolder> {
    /**
     * Stays null when the List<String> constructor is used, because that constructor assigns
     * nothing; getItemCount then returns 0.
     */
    private List<Ad_info> urlList;
    private Context context;

    //轮播条 有几个url就循环几次

    public BannerElderAdapter(List<String> urlList) {
    }

    public BannerElderAdapter(Context context, List<Ad_info> urlList) {
        this.context = context;
        this.urlList = urlList;
    }

    /**
     * Read at tap time rather than at bind time, so a listener set after binding still gets
     * clicks; while it is null, taps do nothing.
     */
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MzViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_ad_banner_elder, parent, false));
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {
        if (urlList != null && !urlList.isEmpty()) {
            // Maps the adapter position onto an ad index; with 3 ads, position 5 gives 5 % 3 = 2.
            // The isEmpty check above keeps the divisor from being zero.
            int realPosition = position % urlList.size();
            final String url = urlList.get(realPosition).getImg_url();
            ImageView imageView = holder.imageView;

            GlideWrapper.loadImage(url,imageView);

            // Set again on every bind, which replaces the listener left on a recycled view, so a
            // tap reports the ad now shown.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBannerItemClickListener != null) {
                        onBannerItemClickListener.onItemClick(realPosition);
                    }
                }
            });

            // Both branches are needed because holders are reused; without GONE, a view that last
            // showed a video ad would keep its play icon.
            if(TextUtils.isEmpty(urlList.get(realPosition).getVideo_url())){
                holder.videoPlayIv.setVisibility(View.GONE);
            }else {
                holder.videoPlayIv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (urlList != null) {
            return urlList.size();
        }
        return 0;
    }

    class MzViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView videoPlayIv;
        MzViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            videoPlayIv = itemView.findViewById(R.id.iv_video_play);
        }
    }
}
