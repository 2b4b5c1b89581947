/*
 * Binds menu entries into rows showing a picture with rounded corners and a title. No click
 * handling or state is kept here, so any reaction to taps is set up by the code that owns the
 * adapter.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.MenuBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class VideoDocumentaryAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {


    public VideoDocumentaryAdapter() {
        super(R.layout.adapter_video_documentary_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean item) {
        ImageView imageView = helper.getView(R.id.iv_pic);
        // Radius argument 3, the same value VRGridAdapter uses for its covers.
        GlideWrapper.loadRounddedCornersImage( item.getPic_url(), imageView, 3);
        helper.setText(R.id.tv_title , item.getTitle());

    }
}
