/*
 * Binds a CultureElderBean to a card showing its first image, its title, its first category title
 * as the tag, and its audio count after a fixed prefix.
 */
package com.calberel.smy_homepage.adapter;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.widght.RoundedImageView;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.dto.CultureElderBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class ElderCultureAdapter extends BaseQuickAdapter<CultureElderBean, BaseViewHolder> {

    public ElderCultureAdapter() {
        super(R.layout.dest_elder_culture_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CultureElderBean item) {

        // The 10dp radius and the image are set only when at least one image exists. The loader
        // gets corner value 0, while the view itself holds the 10dp radius.
        if (item.getImgs() != null && item.getImgs().size() > 0) {
            RoundedImageView imageView = helper.getView(R.id.imgCover);
            int radius = SizeUtils.dp2px(10f);
            imageView.setRadius(radius, radius, radius, radius);
            GlideWrapper.loadRounddedCornersImage(item.getImgs().get(0).getImg_url(), imageView, 0);
        }
        helper.setText(R.id.tvTitle, item.getTitle());
        // With no categories the tag view keeps whatever text it held before.
        if (item.getCate() != null && item.getCate().size() > 0) {
            helper.setText(R.id.tv_tag, item.getCate().get(0).getTitle());
        }
        helper.setText(R.id.tvCount,"节目："+item.getAudio_count());

    }
}
