/*
 * PagerAdapter that makes one centre-cropped ImageView per page and loads the banner's picture
 * into it through a MainImageLoader. The page index maps onto the banner list with a shift of one,
 * plus the two wrap pages. The ImageView itself is the page key.
 */
package com.jalvino.thailandtong.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jalvino.thailandtong.bean.response.BannerBean;
import com.jalvino.thailandtong.utils.ImageLoader.core.MainImageLoader;

import java.util.List;

/**
 * 首页轮播图。多于一张时首尾各多一页（第 0 页是最后一张，第 size+1 页是第一张），
 * 翻到这两页时页面跳回真的那页，看起来就能一直往一个方向翻。
 */
public class BannerAdapter extends PagerAdapter {

    private Context mContext;
    private List<BannerBean> banners;
    private MainImageLoader imageLoader;

    public BannerAdapter(Context context, List<BannerBean> banners) {
        this.mContext = context;
        this.banners = banners;
        imageLoader = new MainImageLoader(context, this.getClass().getName());
    }

    @Override
    public int getCount() {
        // With 3 banners there are 5 pages; 1 banner gives 1 page and an empty list gives 0 pages.
        // No wrap pages are added for a single banner.
        return banners.size() > 1 ? banners.size() + 2 : banners.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        BannerBean bannerBean;
        if (position == 0) {
            // With one banner, page 0 is also banners.get(0), since size - 1 is 0.
            bannerBean = banners.get(banners.size() - 1);
        } else if (position > banners.size()) {
            // Only page size + 1 reaches this branch, since getCount() is at most size + 2.
            bannerBean = banners.get(0);
        } else {
            // Real pages 1..size map to list indices 0..size-1. For example, page 2 shows banner
            // 1.
            bannerBean = banners.get(position - 1);
        }
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageLoader.displayImage(bannerBean.getPic(), imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The view is returned as the page key, so isViewFromObject compares by identity.
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the ImageView, so it can be removed from the container directly.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // 换了一批轮播图后每页都重建
        return POSITION_NONE;
    }
}
