/*
 * Feeds a list of Ad_info into a BannerAdapter from the youth banner library and draws each ad as
 * a rounded, center-cropped ImageView built in code. Tapping an ad opens the route
 * /video/path/TopicDetailActivity with the ad's id and logs a MobclickAgent event named home_zl.
 */
package com.calberel.smy_homepage.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.calberel.smy_basemodule.entity.Ad_info;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BannerExhibitionAdapter extends BannerAdapter<Ad_info, BannerExhibitionAdapter.ImageHolder> {
    public BannerExhibitionAdapter(List<Ad_info> mDatas) {
        super(mDatas);
    }

    /**
     * Replaces the contents in place. Because clear runs before addAll, list must be a different
     * object from mDatas, or the adapter ends up empty.
     */
    public void updateData(List<Ad_info> list){
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // SizeUtils converts the 10 dp radius to pixels, so the rounding looks the same on screens
        // of any density.
        BannerUtils.setBannerRound(imageView, SizeUtils.dp2px(10));
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, final Ad_info data, int position, int size) {
        GlideWrapper.loadRounddedCornersImage(data.getImg_url(),holder.imageView, 10);

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id goes in as a String made from getId, so the target must read the "id"
                // extra as a string.
                AppRouter.getInstance().build("/video/path/TopicDetailActivity")
                        .withString("id",String.valueOf(data.getId()))
                        .navigation();

                Map<String, String> map = new HashMap<String, String>();
                map.put("home_zl_click", "banner 点击");

                MobclickAgent.onEvent(v.getContext(), "home_zl",map);
            }
        });
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageHolder(View view) {
            super(view);
            // The cast holds because onCreateHolder passes the ImageView itself as the row view.
            this.imageView = (ImageView) view;
        }
    }

}
