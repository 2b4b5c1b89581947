/*
 * Binds a FmAlbumItemBean to a video album row. The picture URL loads into the cover with corner
 * radius 3, and the title, duration and clicks fill their text views.
 */
package com.bratetra.fmmodule.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.common.bean.FmAlbumItemBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.fmmodule.R;

public class AlbumVideoAdapter extends BaseQuickAdapter<FmAlbumItemBean, BaseViewHolder> {

    public AlbumVideoAdapter() {
        super(R.layout.adapter_video_album_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FmAlbumItemBean fmAudioItemBean) {
        ImageView imgType= baseViewHolder.getView(R.id.iv_cover);
        // The cover comes from a single pic_url rather than an image list, so there is no
        // empty-list branch.
        GlideWrapper.loadRounddedCornersImage(fmAudioItemBean.getPic_url(),imgType,3);
        baseViewHolder.setText(R.id.tv_title,fmAudioItemBean.getTitle());
        baseViewHolder.setText(R.id.tv_dur,fmAudioItemBean.getDuration());
        baseViewHolder.setText(R.id.tv_clicks,fmAudioItemBean.getClicks());
    }
}
