/*
 * Binds ScenicRankBean entries into item_scenic_clock rows for a check-in ranking, with a rounded
 * cover image, the title and a "人已打卡" count. The rank badge comes only from the row's adapter
 * position: the first three rows show medal images and later rows show the number position plus
 * one. Taps on the whole row and on tv_clock are registered as child clicks for the host to
 * handle.
 */
package com.calberel.smy_basemodule.common.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.ScenicRankBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

/**
     * 景区打卡
     */
    public class ScenicClockRankAdapter extends BaseQuickAdapter<ScenicRankBean, BaseViewHolder> {
        Activity activity;

        public ScenicClockRankAdapter(Activity activity) {
            super(R.layout.item_scenic_clock);
            this.activity = activity;
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, final ScenicRankBean item) {
            ImageView iv_cover = viewHolder.getView(R.id.iv_cover);
            // Loads the cover through GlideWrapper with a corner radius argument of 3.
            GlideWrapper.loadRounddedCornersImage(item.getImg_url(), iv_cover, 3);
            viewHolder.setText(R.id.tv_name, item.getTitle());
            viewHolder.setText(R.id.tv_count, item.getClock_num()+"人已打卡");

            // The rank comes from position alone, so the data must already be in rank order; e.g.
            // position 4 shows "5".
            int adapterPosition = viewHolder.getAdapterPosition();

            ImageView ivRank = viewHolder.getView(R.id.iv_rank);
            TextView tvRank = viewHolder.getView(R.id.tv_rank);
            if(adapterPosition==0){
                ivRank.setVisibility(View.VISIBLE);
                tvRank.setVisibility(View.GONE);
                ivRank.setImageResource(R.mipmap.icon_rank1);
            }else if(adapterPosition==1){
                ivRank.setVisibility(View.VISIBLE);
                tvRank.setVisibility(View.GONE);
                ivRank.setImageResource(R.mipmap.icon_rank2);
            }else if(adapterPosition==2){
                ivRank.setVisibility(View.VISIBLE);
                tvRank.setVisibility(View.GONE);
                ivRank.setImageResource(R.mipmap.icon_rank3);
            }else {
                ivRank.setVisibility(View.GONE);
                tvRank.setVisibility(View.VISIBLE);
                viewHolder.setText(R.id.tv_rank,adapterPosition+1+"");
            }

            // Both views report through BaseQuickAdapter's item-child click listener, so the host
            // tells them apart by view id.
            viewHolder.addOnClickListener(R.id.layout_main);
            viewHolder.addOnClickListener(R.id.tv_clock);
        }

    }
