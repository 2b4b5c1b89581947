/*
 * Binds VideoEntity items to recommendation cards with a rounded cover, title, clicks and an
 * optional duration badge, and collects cover ImageViews of later positions in a list returned by
 * getImgviews. Duration is hidden when the entity has none.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.VideoEntity;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.List;

public class VideoRecommAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {
    /**
     * Live list returned to callers; convert only adds to it, so its size never shrinks here.
     */
    private List<ImageView> imgviews=new ArrayList<>();

    public VideoRecommAdapter() {
        super(R.layout.item_video_recomm );
        imgviews=new ArrayList<>();
    }

    public List<ImageView> getImgviews() {
        return imgviews;
    }
    @Override
    protected void convert(BaseViewHolder helper, VideoEntity item) {

        ImageView iv_cover=helper.getView(R.id.iv_cover);
        // Every bind at layout position 6 or later appends the cover if not already listed; entries
        // are never removed here.
        if(helper.getLayoutPosition()>5 && !imgviews.contains(iv_cover)){
            imgviews.add(iv_cover);
        }
        GlideWrapper.loadRounddedCornersImage(item.getImg_url(),iv_cover,5);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_clicks, item.getClicks());
        TextView tv_duration = helper.getView(R.id.tv_duration);
        // A null duration hides the badge; otherwise it is shown, which also undoes a hide left by
        // a recycled row.
        if(item.getDuration()!=null){
            tv_duration.setText(item.getDuration());
            tv_duration.setVisibility(View.VISIBLE);
        }else{
            tv_duration.setVisibility(View.GONE);
        }
        TextView tv_clicks = helper.getView(R.id.tv_clicks);

    }
}
