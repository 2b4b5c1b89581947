/*
 * Binds VideoEntity items to video list rows with cover, title, category tags, author, clicks,
 * duration and location, plus an optional brief and optional ranking badges. The layout is fixed
 * at construction, while type is read on every bind to decide whether the brief text is filled in.
 * Ranking works as in the ranked list adapter, keyed on the adapter position.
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

public class VideoListAdapter2 extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {
    Activity activity;
    boolean showRanking=false;
    /**
     * Defaults to 1, so the one-argument constructor uses item_video_list2 and still fills the
     * brief on each bind.
     */
    private int type =1;

    public VideoListAdapter2(Activity activity) {
        super(R.layout.item_video_list2 );
        this.activity=activity;
    }
    public VideoListAdapter2(Activity activity, int type) {
        // Type 1 selects item_video_list_zj and any other value selects item_video_list2.
        super(type==1? R.layout.item_video_list_zj : R.layout.item_video_list2 );
        this.activity=activity;
        this.type=type;
    }

    public int getType() {
        return type;
    }

    /**
     * Changes only the brief branch in convert; the layout chosen in the constructor stays the
     * same.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoEntity item) {
        ImageView iv_cover=helper.getView(R.id.iv_cover);
        GlideWrapper.loadRounddedCornersImage(item.getImg_url(),iv_cover, SizeUtils.dp2px(3));
        helper.setText(R.id.tv_title, item.getTitle());
        LinearLayout ll_tag = helper.getView(R.id.ll_tag);
        // Removes tags from a previous bind, because each TagUtil call appends another view to
        // ll_tag.
        ll_tag.removeAllViews();
        List<String> cate_list = item.getCate_list();
        if (cate_list != null && cate_list.size() > 0) {
            for (int i = 0; i < cate_list.size(); i++) {
                TagUtil.setTextViewGold(activity, cate_list.get(i), ll_tag);
            }
        }
        GlideWrapper.loadRoundImage(item.getAvatar_url(),helper.getView(R.id.img_head));
        helper.setText(R.id.tv_nick_name, item.getNick_name());
        helper.setText(R.id.tv_upvote, item.getClicks());
        helper.setText(R.id.tv_duration, item.getDuration());
        helper.setText(R.id.tv_location, item.getShow_destination_title());
        // With type 1 a missing brief shows the fixed label text, so a recycled row never keeps an
        // old brief.
        if(type==1) {
            if (item.getBrief() != null) {
                helper.setText(R.id.tv_content, item.getBrief());
            }else {
                helper.setText(R.id.tv_content, "简介：");
            }
        }

        ImageView iv_rank = helper.getView(R.id.iv_rank);
        TextView tv_rank = helper.getView(R.id.tv_rank);
        // Positions 0 to 2 get medal images; position 5 shows "6". When showRanking is off, the
        // rank views are left as they are.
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
     * The new value takes effect only on the next bind; the setter does not notify the adapter.
     */
    public void setShowRanking(boolean showRanking) {
        this.showRanking = showRanking;
    }
}
