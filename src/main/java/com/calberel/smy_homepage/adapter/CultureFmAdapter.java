/*
 * Binds a Cultural item to a card whose cover has 10dp corners on all four sides. It shows the
 * first image, the first category title as the tag, the title, and the audio count after a fixed
 * prefix.
 */
package com.calberel.smy_homepage.adapter;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.entity.Cultural;
import com.calberel.smy_basemodule.widght.RoundedImageView;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class CultureFmAdapter extends BaseQuickAdapter<Cultural, BaseViewHolder> {
    public CultureFmAdapter() {
        super(R.layout.adapter_cultural_fm);
    }


    @Override
    protected void convert(BaseViewHolder helper, Cultural item) {
        RoundedImageView imageView = helper.getView(R.id.imgCover);
        // dp2px turns 10dp into pixels for the screen density, for example 30px at density 3.
        int radius = SizeUtils.dp2px(10f);
        imageView.setRadius(radius, radius, radius, radius);
        // The image and the tag are set only when their lists hold at least one entry. An empty or
        // null list leaves those views as they were.
        if (item.getImgs() != null && item.getImgs().size() > 0) {
            GlideWrapper.loadImage(item.getImgs().get(0).getImg_url(), imageView);
        }
        helper.setText(R.id.tvTitle, item.getTitle());
        if (item.getCate() != null && item.getCate().size() > 0) {
            helper.setText(R.id.tv_tag, item.getCate().get(0).getTitle());
        }
        helper.setText(R.id.tvCount, "节目：" + item.getAudio_count());

    }
}
