package com.bratetra.fmmodule.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.fmmodule.R;

/**
 * Binds one FmAudioItemBean to each fm_item_album row.
 */
public class AlbumDetailsAdapter extends BaseQuickAdapter<FmAudioItemBean, BaseViewHolder> {

    public AlbumDetailsAdapter() {
        super(R.layout.fm_item_album);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FmAudioItemBean fmAudioItemBean) {
        ImageView imageType= baseViewHolder.getView(R.id.img);
        // Only the first image is used. With null or empty imgs the cover is cleared, so a recycled
        // row does not keep its previous cover.
        if (fmAudioItemBean.getImgs()!=null && !fmAudioItemBean.getImgs().isEmpty()){
            GlideWrapper.loadRounddedCornersImage(fmAudioItemBean.getImgs().get(0).getImg_url(),imageType,3);
        } else {
            GlideWrapper.getGlide().clear(imageType);
        }
        baseViewHolder.setText(R.id.tv_dur,fmAudioItemBean.getDuration());
        baseViewHolder.setText(R.id.tv_clicks,fmAudioItemBean.getClicks());
        baseViewHolder.setText(R.id.tv_title,fmAudioItemBean.getTitle());
    }
}
