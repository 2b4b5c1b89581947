/*
 * Binds VideoEntity items to ranked video rows: a rounded cover, title, one gold tag per category,
 * author avatar and name, and a click count. When showRanking is on, the row's adapter position
 * picks a medal image for the first three rows and a number for the rest. The flag is read on
 * every bind, so setShowRanking affects rows bound after it is called.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_comlibrary.utils.SizeUtils;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.VideoEntity;
import com.bratetra.basecomponet.common.utils.TagUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

public class RankVideoListAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {
    Activity activity;
    /**
     * Off by default; when off, iv_rank and tv_rank keep whatever visibility the layout or a
     * recycled row left them.
     */
    boolean showRanking=false;

    public RankVideoListAdapter(Activity activity) {
        super(R.layout.rank_item_video_list );
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoEntity item) {
        ImageView iv_cover=helper.getView(R.id.iv_cover);
        GlideWrapper.loadRounddedCornersImage(item.getImg_url(),iv_cover, SizeUtils.dp2px(3));
        helper.setText(R.id.tv_title, item.getTitle());
        LinearLayout ll_tag = helper.getView(R.id.ll_tag);
        // Clears tags added in an earlier bind, since TagUtil appends to ll_tag and recycled rows
        // would otherwise pile up tags.
        ll_tag.removeAllViews();
        List<String>  cate_list = item.getCate_list();
        if(cate_list!=null &&cate_list.size()>0){
            for (int i = 0; i < cate_list.size(); i++) {
                TagUtil.setTextViewGold(activity,cate_list.get(i),ll_tag);
            }
        }
        GlideWrapper.loadRoundImage(item.getAvatar_url(),helper.getView(R.id.img_head));
        helper.setText(R.id.tv_nick_name, item.getNick_name());
        helper.setText(R.id.tv_upvote, item.getClicks());

        ImageView iv_rank = helper.getView(R.id.iv_rank);
        TextView tv_rank = helper.getView(R.id.tv_rank);
        // Rank follows the adapter position: positions 0, 1 and 2 show icon_rank1 to icon_rank3,
        // and position 3 shows the text "4" with the image hidden.
        if (showRanking) {
            int pos = helper.getAdapterPosition();
            if (pos == 0) {
                iv_rank.setVisibility(View.VISIBLE);
                tv_rank.setVisibility(View.GONE);
                iv_rank.setImageResource(R.mipmap.icon_rank1);
            } else if (pos == 1) {
                iv_rank.setVisibility(View.VISIBLE);
                tv_rank.setVisibility(View.GONE);
                iv_rank.setImageResource(R.mipmap.icon_rank2);
            } else if (pos == 2) {
                iv_rank.setVisibility(View.VISIBLE);
                tv_rank.setVisibility(View.GONE);
                iv_rank.setImageResource(R.mipmap.icon_rank3);
            } else {
                iv_rank.setVisibility(View.GONE);
                tv_rank.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_rank, (pos + 1) + "");
            }
        }


    }

    public boolean isShowRanking() {
        return showRanking;
    }

    /**
     * Does not refresh the list; the caller must notify the adapter for visible rows to change.
     */
    public void setShowRanking(boolean showRanking) {
        this.showRanking = showRanking;
    }
}
