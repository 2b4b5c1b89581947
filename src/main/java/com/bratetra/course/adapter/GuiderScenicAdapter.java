/*
 * Binds each NarrationBean to a scenic card. Its intro picture goes into the cover with corner
 * argument 8, its name into the title and its scenic name into the address line.
 */
package com.bratetra.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.common.bean.NarrationBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.course.R;

public class GuiderScenicAdapter extends BaseQuickAdapter<NarrationBean, BaseViewHolder> {


    public GuiderScenicAdapter() {
        super(R.layout.item_guider_scenic);
    }


    @Override
    protected void convert(BaseViewHolder helper, NarrationBean item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        GlideWrapper.loadRounddedCornersImage(item.getIntro_pic_id(), ivCover, 8);
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_address, item.getScenic_name());

    }

}
