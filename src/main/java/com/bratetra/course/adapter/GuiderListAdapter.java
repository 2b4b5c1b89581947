/*
 * Shows a ranked list of guiders from GuiderInfoBean: slogan, rounded avatar, nickname and fan
 * count. The rank comes from the row's adapter position, not from any field of the bean.
 */
package com.bratetra.course.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_comlibrary.utils.SizeUtils;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.course.R;

public class GuiderListAdapter extends BaseQuickAdapter<GuiderInfoBean, BaseViewHolder> {

    public GuiderListAdapter() {
        super(R.layout.course_guider_list_rank_new);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, GuiderInfoBean guiderInfoBean) {
        baseViewHolder.setText(R.id.tv_slogan, guiderInfoBean.getGuider_slogan());
        ImageView ivAvatar = baseViewHolder.getView(R.id.iv_avatar);

        // The corner radius is converted from 3dp to pixels here before it reaches the loader.
        GlideWrapper.loadRounddedCornersImage(guiderInfoBean.getAvatar_url(), ivAvatar, SizeUtils.dp2px(3));

        baseViewHolder.setText(R.id.tv_name, guiderInfoBean.getNickname());
        // A fixed label prefix is joined to the fan count, which also turns the count into text.
        baseViewHolder.setText(R.id.tv_fan, "粉丝数 "+guiderInfoBean.getFans_num());
        ImageView ivRank = baseViewHolder.getView(R.id.iv_rank);

        TextView tvRank = baseViewHolder.getView(R.id.tv_rank);
        // Positions 0, 1 and 2 show the three medal images and hide the number. Any later position
        // hides the image and shows position plus one, so position 3 shows "4". Each branch sets
        // both views, so a recycled row never shows both.
        int position = baseViewHolder.getAdapterPosition();

        if (position == 0) {
            ivRank.setVisibility(View.VISIBLE);
            tvRank.setVisibility(View.GONE);
            ivRank.setImageResource(R.mipmap.icon_rank1);
        } else if (position == 1) {
            ivRank.setVisibility(View.VISIBLE);
            tvRank.setVisibility(View.GONE);
            ivRank.setImageResource(R.mipmap.icon_rank2);
        } else if (position == 2) {
            ivRank.setVisibility(View.VISIBLE);
            tvRank.setVisibility(View.GONE);
            ivRank.setImageResource(R.mipmap.icon_rank3);
        } else {
            ivRank.setVisibility(View.GONE);
            tvRank.setVisibility(View.VISIBLE);
            // Joining with an empty string passes text, so the number is not taken as a string
            // resource id.
            baseViewHolder.setText(R.id.tv_rank, "" + (position + 1));
        }
    }
}
