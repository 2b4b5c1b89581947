/*
 * Binds ranked title entries into rows of the rank-list layout. Each row gets a title, a
 * rounded-corner logo, and a medal icon for the first three positions.
 */
package com.calberel.smy_homepage.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.bean.RankBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class RankListItemAdapter extends BaseQuickAdapter<RankBean.TitleBean, BaseViewHolder> {
    public RankListItemAdapter() {
        super(R.layout.home_item_rank_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankBean.TitleBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ImageView imageView = helper.getView(R.id.iv_logo);
        ImageView iv_level = helper.getView(R.id.iv_level);
        // The vertical image takes priority, and img_url is used only when it is null or empty;
        // both are loaded with a corner argument of 3.
        if (TextUtils.isEmpty(item.getVertical_img())) {
            GlideWrapper.loadRounddedCornersImage(item.getImg_url(), imageView,3);
        } else {
            GlideWrapper.loadRounddedCornersImage(item.getVertical_img(), imageView,3);
        }
        // The rank icon follows the holder's adapter position, not any field of the item. Both
        // branches set visibility because a recycled holder may still carry another row's icon.
        // INVISIBLE keeps the icon's space in the layout for rows 3 and beyond.
        if (helper.getAdapterPosition()<3) {
            iv_level.setVisibility(View.VISIBLE);
            switch (helper.getAdapterPosition()) {
                case 0:
                    iv_level.setImageResource(R.mipmap.icon_rank1);
                    break;
                case 1:
                    iv_level.setImageResource(R.mipmap.icon_rank2);
                    break;
                case 2:
                    iv_level.setImageResource(R.mipmap.icon_rank3);
                    break;
                default:
                    break;
            }
        } else {
            iv_level.setVisibility(View.INVISIBLE);
        }
    }
}
