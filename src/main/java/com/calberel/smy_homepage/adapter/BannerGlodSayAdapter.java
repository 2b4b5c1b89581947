/*
 * Shows a list of Ad_info ads as RecyclerView rows inflated from the gold-say banner layout. Each
 * row loads the ad's image URL twice: plainly into one image view and through loadImageGSMHWhite
 * into a second. A play icon appears only for ads with a video URL. Taps on the first image only
 * reach the listener from setOnBannerItemClickListener as the ad's index.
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

public class BannerGlodSayAdapter extends RecyclerView.Adapter<BannerGlodSayAdapter.MzViewHolder> {
    /**
     * Null when the List<String> constructor is used, since it assigns nothing; getItemCount then
     * reports 0 rows and no binding happens.
     */
    private List<Ad_info> urlList;
    private Context context;

    //轮播条 有几个url就循环几次

    public BannerGlodSayAdapter(List<String> urlList) {
    }

    public BannerGlodSayAdapter(Context context,List<Ad_info> urlList) {
        this.context = context;
        this.urlList = urlList;
    }

    /**
     * Looked up when a tap happens, so it can be set before or after rows are bound; a null
     * listener makes taps do nothing.
     */
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MzViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_gold_say_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {

        if (urlList != null && !urlList.isEmpty()) {
            // The isEmpty guard above keeps this modulo from dividing by zero; for example, 4 ads
            // and position 6 give index 2.
            int realPosition = position % urlList.size();
            final String url = urlList.get(realPosition).getImg_url();
            ImageView imageView = holder.imageView;
            GlideWrapper.loadImage(url,imageView);
            // Fed the same URL as the first image, so both views always show the same ad.
            GlideWrapper.loadImageGSMHWhite(url,holder.imageView2);

            // Only imageView gets a click listener, so taps on imageView2 do not reach the banner
            // listener.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBannerItemClickListener != null) {
                        onBannerItemClickListener.onItemClick(realPosition);
                    }
                }
            });

            // Visibility is set in both cases because a reused holder may still show the icon from
            // a video ad it held before.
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
        ImageView imageView,imageView2;
        ImageView videoPlayIv;
        MzViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            imageView2 = itemView.findViewById(R.id.image_2);
            videoPlayIv = itemView.findViewById(R.id.iv_video_play);
        }
    }
}
