/*
 * Binds HotCourseBean items to item_guider_scenic rows. The vertical image is loaded into iv_cover
 * with a corner radius of 8 through GlideWrapper, and the title and short brief fill the row's two
 * text fields.
 */
package com.bratetra.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.common.bean.HotCourseBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.course.R;

/**
 * 金牌导游个人页的讲解列表：封面、讲解名和所在景区
 */
public class GoldSayGuiderPersonalPageAdapter extends BaseQuickAdapter<HotCourseBean, BaseViewHolder> {

    public GoldSayGuiderPersonalPageAdapter() {
        super(R.layout.item_guider_scenic);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotCourseBean item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        GlideWrapper.loadRounddedCornersImage(item.getVertical_img(), ivCover, 8);
        helper.setText(R.id.tv_title, item.getTitle());
        // The address field shows the item's short brief.
        helper.setText(R.id.tv_address, item.getShort_brief());
    }
}
