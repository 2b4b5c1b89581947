/*
 * Pages through a list of images, one ImageView per page loaded from each entry's file_url.
 * ViewPager calls instantiateItem to add a page to the container and destroyItem to remove it; the
 * page's own view is the key object, which isViewFromObject compares by identity.
 */
package com.calberel.smy_destination.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bratetra.basecomponet.common.bean.Img_list;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

/**
 * 评论详情顶部的图片，每页一张（file_url）
 */
public class ImgViewPagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<Img_list> list;

    public ImgViewPagerAdapter(Context context, List<Img_list> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so instantiateItem is never asked for a position.
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A fresh ImageView is built for every page; views are not reused between pages.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideWrapper.loadImage(list.get(position).getFile_url(), imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
