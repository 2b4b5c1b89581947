package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.ImageBean;
import com.bratetra.basecomponet.common.bean.StoryBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;

/**
 * Story cards, each showing the first image of the story and its title.
 */
public class StoryAdapter extends BaseQuickAdapter<StoryBean, BaseViewHolder> {


    public StoryAdapter(Context context){
        super ( R.layout.item_story ) ;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoryBean item) {
        RoundCornerImageView imageView =helper.getView ( R.id.iv_cover ) ;
        // A null or empty image list, or a first element that is not an ImageBean, throws here.
        // The error is logged and the cover cleared, so the title is still set.
        try {
            GlideWrapper.loadImage(item.getImgs().get(0).getImg_url() , imageView);
        }catch (Exception e){
            e.printStackTrace();
            imageView.setImageDrawable(null);
        }

        helper.setText(R.id.tv_title , item.getTitle());

    }
}
