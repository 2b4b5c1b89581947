/*
 * Binds each HomeVideoBean to a video tile, loading its picture URL without a corner argument and
 * showing its like count.
 */
package com.bratetra.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.common.bean.HomeVideoBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.course.R;

public class GuiderVideoAdapter extends BaseQuickAdapter<HomeVideoBean, BaseViewHolder> {


    public GuiderVideoAdapter() {
        super(R.layout.item_guider_video);
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeVideoBean item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        GlideWrapper.loadImage(item.getPic_url(), ivCover);
        // Joining with an empty string yields text, so the call cannot resolve to the setText
        // overload that takes a string resource id.
        helper.setText(R.id.tv_dig_count, item.getLike_count() + "");

    }

}
