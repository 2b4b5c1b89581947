/*
 * Fills rank rows with a name, a second text line and a background image. GlideWrapper loads the
 * image with a corner argument of 10.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.RankBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class ClockRankAdapter extends BaseQuickAdapter<RankBean, BaseViewHolder> {
    public ClockRankAdapter() {
        super(R.layout.item_clock_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankBean item) {
        // The name is set directly, with no null handling like the content line has.
        helper.setText(R.id.tv_name1, item.getName());
        // A null content clears tv_name2's text.
        if(item.getContent() != null){
            helper.setText(R.id.tv_name2, item.getContent());
        } else {
            helper.setText(R.id.tv_name2, "");
        }


        ImageView img = helper.getView(R.id.iv_bg);
        GlideWrapper.loadRounddedCornersImage(item.getImg_url(), img, 10);
    }
}
