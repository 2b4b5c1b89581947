/*
 * Binds an AudioBean to a recommended album card. The cover gets corner radius 3, and the title
 * and click-count string fill their views. The programme count is the audio count with 个节目
 * appended, so 12 shows as 12个节目.
 */
package com.bratetra.fmmodule.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.common.bean.AudioBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.fmmodule.R;

public class AlbumRecommendAdapter extends BaseQuickAdapter<AudioBean, BaseViewHolder> {

    public AlbumRecommendAdapter() {
        super(R.layout.adapter_recommend_album_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AudioBean audioBean) {
        ImageView ivCover=baseViewHolder.getView(R.id.iv_cover);
        TextView title=baseViewHolder.getView(R.id.tv_title);
        TextView clicks=baseViewHolder.getView(R.id.tv_clicks);
        TextView tvDur=baseViewHolder.getView(R.id.tv_dur);

        GlideWrapper.loadRounddedCornersImage(audioBean.getImg_url(),ivCover,3);
        title.setText(audioBean.getTitle());
        clicks.setText(audioBean.getClicks_str());
        tvDur.setText(audioBean.getAudio_count()+"个节目");
    }
}
