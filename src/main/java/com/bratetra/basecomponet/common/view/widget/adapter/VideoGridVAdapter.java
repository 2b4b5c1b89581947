/*
 * Binds VideoEntity items to a two-column grid of cover, title, counts, author and optional city,
 * and records cover ImageViews of later positions in a list that callers can read. Which side
 * spacer shows depends on the adapter position's parity, and the city label is hidden when there
 * is no destination title.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_comlibrary.utils.StringUtils;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.VideoEntity;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.List;

public class VideoGridVAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {
    /**
     * Holds cover views bound at layout position 6 or later; getImgviews returns this same live
     * list.
     */
    private List<ImageView> imgviews=new ArrayList<>();

    public VideoGridVAdapter() {
        super(R.layout.item_video_verbose_grid );
        imgviews=new ArrayList<>();
    }

    public List<ImageView> getImgviews() {
        return imgviews;
    }
    @Override
    protected void convert(BaseViewHolder helper, VideoEntity item) {

        int pos=helper.getAdapterPosition();
        View view_left=helper.getView(R.id.view_left);
        View view_right = helper.getView(R.id.view_right);
        // Java remainder keeps the sign, so position 1 gives 0 (left spacer), position 2 gives 1
        // (right), and position 0 gives -1, which also shows the right spacer.
        if((pos-1)%2==0){
            view_left.setVisibility(View.VISIBLE);
            view_right.setVisibility(View.GONE);
        }else {
            view_left.setVisibility(View.GONE);
            view_right.setVisibility(View.VISIBLE);
        }


        ImageView iv_cover=helper.getView(R.id.iv_cover);
        // A cover is listed at most once, and only while it is bound at layout position 6 or later.
        imgviews.remove(iv_cover);
        if(helper.getLayoutPosition()>5){
            imgviews.add(iv_cover);
        }
        GlideWrapper.loadImage(item.getImg_url(),iv_cover);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_clicks, item.getClicks());
        GlideWrapper.loadRoundImage(item.getAvatar_url(),helper.getView(R.id.img_head));
        helper.setText(R.id.tv_nick_name, item.getNick_name());
        helper.setText(R.id.tv_upvote, item.getUpvote_cnt_str());
        // An empty or missing destination hides tv_city instead of showing a blank label.
        if (!StringUtils.isEmpty(item.getShow_destination_title())){
            helper.setVisible(R.id.tv_city,true);
            helper.setText(R.id.tv_city, item.getShow_destination_title());
        }else{
            helper.setVisible(R.id.tv_city,false);
        }

    }
}
