/*
 * Binds each Promote_album_list entry to the home_item_album_recommend layout: a rounded cover,
 * editor avatar and names, title, click count and up to two category labels. When ranking mode is
 * on, it also adds a rank badge and card margins. The caller sets ranking mode through
 * setShowRanking, and each bind reads it and uses the holder's adapter position to pick the badge.
 */
package com.calberel.smy_basemodule.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.entity.Promote_album_list;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class AlbumRecAdapter extends BaseQuickAdapter<Promote_album_list, BaseViewHolder> {

    public AlbumRecAdapter() {
        super(R.layout.home_item_album_recommend);
    }

    /**
     * Off by default; when true, convert shows rank badges and sets the card margins.
     */
    boolean showRanking=false;


    @Override
    protected void convert(BaseViewHolder helper, Promote_album_list item) {
        ImageView imageView=helper.getView(R.id.img);

        // Uses the first entry of the image list if there is one, else the item's own image URL,
        // both with a corner argument of 3.
        if(item.getImgs()!=null&&item.getImgs().size()>0){
            GlideWrapper.loadRounddedCornersImage(
                    item.getImgs().get(0).getImg_url(),
                    imageView,3);
        }else {
            GlideWrapper.loadRounddedCornersImage(item.getImg_url(),
                    imageView,3);
        }

        ImageView imgHead=helper.getView(R.id.img_head);

        // When editors exist, the avatar is the first editor's image and the name line joins every
        // editor's nick name; otherwise the item's own avatar and nick name are used.
        if(item.getEditors()!=null&&item.getEditors().size()>0){
            GlideWrapper.loadRoundImage(item.getEditors().get(0).getThird_img(),imgHead);
            String name="";
            for (int i = 0; i < item.getEditors().size(); i++) {
                name+=item.getEditors().get(i).getNick_name()+",";
            }

            // The loop leaves a trailing comma, which the substring drops; editors A and B build
            // "A,B," and show "A,B".
            helper.setText(R.id.tv_nick_name,name.length()==0?"":name.substring(0,name.length()-1));
        }else {
            GlideWrapper.loadRoundImage(item.getAvatar_url(),imgHead);
            helper.setText(R.id.tv_nick_name,item.getNick_name());
        }

        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_clicks,item.getClicks());
        // Reset before the loop so a reused holder drops its previous tags; only categories at
        // index 0 and 1 are shown.
        helper.setVisible(R.id.tv_tag1,false);
        helper.setVisible(R.id.tv_tag2,false);

        //前两个标签
        if(item.getCate()!=null){
            for (int i = 0; i < item.getCate().size(); i++) {
                if(i==0){
                    helper.setText(R.id.tv_tag1,item.getCate().get(i).getTitle());
                    helper.setVisible(R.id.tv_tag1,true);
                }else if(i==1){
                    helper.setText(R.id.tv_tag2,item.getCate().get(i).getTitle());
                    helper.setVisible(R.id.tv_tag2,true);
                }
            }
        }
        //排名
        ImageView ivRank=helper.getView(R.id.iv_rank);
        TextView tvRank=helper.getView(R.id.tv_rank);
        if(showRanking){
            // Positions 0 to 2 get image badges; later positions show the 1-based number as text,
            // so position 3 shows "4".
            int pos=helper.getAdapterPosition();
            if (pos == 0) {
                ivRank.setVisibility(View.VISIBLE);
                tvRank.setVisibility(View.GONE);
                ivRank.setImageResource(com.bratetra.basecomponet.R.mipmap.icon_rank1);
            } else if (pos == 1) {
                ivRank.setVisibility(View.VISIBLE);
                tvRank.setVisibility(View.GONE);
                ivRank.setImageResource(com.bratetra.basecomponet.R.mipmap.icon_rank2);
            } else if (pos == 2) {
                ivRank.setVisibility(View.VISIBLE);
                tvRank.setVisibility(View.GONE);
                ivRank.setImageResource(com.bratetra.basecomponet.R.mipmap.icon_rank3);
            } else {
                ivRank.setVisibility(View.GONE);
                tvRank.setVisibility(View.VISIBLE);
                helper.setText(com.bratetra.basecomponet.R.id.tv_rank, "" + (pos + 1));
            }

            CardView cardView=helper.getView(R.id.cardview);
            // The cast assumes the card sits in a ConstraintLayout; margins are 15dp left and
            // right and 10dp top and bottom, converted to pixels.
            ConstraintLayout.LayoutParams params= (ConstraintLayout.LayoutParams) cardView.getLayoutParams();
            params.setMargins(DisplayUtil.dip2px(mContext,15),DisplayUtil.dip2px(mContext,10),
                    DisplayUtil.dip2px(mContext,15),DisplayUtil.dip2px(mContext,10));
            cardView.setLayoutParams(params);
        }
    }

    public boolean isShowRanking() {
        return showRanking;
    }

    public void setShowRanking(boolean showRanking) {
        this.showRanking = showRanking;
    }
}
