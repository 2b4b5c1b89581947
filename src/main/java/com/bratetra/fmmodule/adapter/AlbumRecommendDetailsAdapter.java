/*
 * Binds a Promote_by_geo_list entry to a recommended album details row. It shows the first image
 * as a cover with corner radius 10, the title, and the owning album's title prefixed with 专辑：.
 */
package com.bratetra.fmmodule.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.entity.Imgs;
import com.calberel.smy_basemodule.entity.Promote_by_geo_list;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.fmmodule.R;

public class AlbumRecommendDetailsAdapter extends BaseQuickAdapter<Promote_by_geo_list, BaseViewHolder> {

    public AlbumRecommendDetailsAdapter() {
        super(R.layout.adapter_recommend_album_details_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Promote_by_geo_list audioBean) {
        ImageView ivCover=baseViewHolder.getView(R.id.iv_cover);
        TextView title=baseViewHolder.getView(R.id.tv_title);
        // The tv_clicks view holds the album description here, not a click count.
        TextView describe=baseViewHolder.getView(R.id.tv_clicks);

        // Only the first image is used. With no images the cover is cleared.
        if (audioBean.getImgs()!=null && audioBean.getImgs().size()>0){
            GlideWrapper.loadRounddedCornersImage(audioBean.getImgs().get(0).getImg_url(),ivCover,10);
        } else {
            GlideWrapper.getGlide().clear(ivCover);
        }

        title.setText(audioBean.getTitle());
        // Without album info the text is cleared.
        if (audioBean.getAlbum_info()!=null){
            // An album titled X reads 专辑：X.
            describe.setText("专辑："+audioBean.getAlbum_info().getTitle());
        } else {
            describe.setText("");
        }
    }
}
