/*
 * Feeds advertisement items into a banner: each page is a full-size, centre-cropped ImageView with
 * 6dp rounded corners, and binding loads an image into it through GlideWrapper. An item carrying
 * badge info shows the badge image when either of its flags is 1, and a fixed mipmap otherwise. An
 * item without badge info shows its own image URL.
 */
package com.bratetra.basecomponet.common.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.AdvertisementBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class CommonAdvertisementAdapter extends BannerAdapter<AdvertisementBean.Item, CommonAdvertisementAdapter.ImageHolder> {


    public CommonAdvertisementAdapter(List<AdvertisementBean.Item> datas) {
        super(datas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // This rounds the page view itself, matching the 6 passed to loadRounddedCornersImage when
        // binding.
        BannerUtils.setBannerRound(imageView, SizeUtils.dp2px(6));
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, AdvertisementBean.Item data, int position, int size) {

        // Items with badge info never use their own image URL, only the badge image or the
        // placeholder.
        if(data.getBadgeInfoListBean()!=null){
            try {
                // Either the clock flag or the show-badge flag being 1 is enough to load the badge
                // image.
                if(data.getBadgeInfoListBean().getIsClock()==1||data.getBadgeInfoListBean().getShow_badge()==1){
                    GlideWrapper.loadRounddedCornersImage(data.getBadgeInfoListBean().getImg_url(),(ImageView) holder.itemView, 6);
                }else{
                    holder.imageView.setImageResource(R.mipmap.bg_not_stamp_text);
                }
            }catch (Exception e){
                // Exceptions from reading badge fields or starting the load are only printed, and
                // binding carries on.
                e.printStackTrace();
            }
        }else{
            GlideWrapper.loadRounddedCornersImage(data.getImg_url(),(ImageView) holder.itemView, 6);
        }


    }

    /**
     * The holder keeps the item view cast to ImageView. onCreateHolder always passes an ImageView,
     * so the cast holds.
     */
    class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageHolder(View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }
}
