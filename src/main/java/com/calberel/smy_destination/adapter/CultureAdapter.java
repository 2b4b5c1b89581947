/*
 * Binds each culture entry to a row that shows its first image as a cover with corner radius 3,
 * its title, its first category's title as a tag, and its audio count.
 */
package com.calberel.smy_destination.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.dto.DestHomeDto;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class CultureAdapter extends BaseQuickAdapter<DestHomeDto.Culture, BaseViewHolder> {

   public CultureAdapter(){
       super(R.layout.dest_culture_item);
   }
    @Override
    protected void convert(BaseViewHolder holder, DestHomeDto.Culture item) {
        if(item.getImgs() != null && item.getImgs().size() > 0){
            GlideWrapper.loadRounddedCornersImage(item.getImgs().get(0).getImg_url(), holder.getView(R.id.imgCover), 3);
        }

        holder.setText(R.id.tvTitle,item.getTitle());
        // Cover and tag are set only when their lists are non-empty; otherwise those views are
        // left untouched.
        if(item.getCate() != null && item.getCate().size() > 0){
            holder.setText(R.id.tv_tag,( item.getCate().get(0)).getTitle());
        }

        // The label is 节目： followed directly by the audio count.
        holder.setText(R.id.tvCount,"节目："+item.getAudio_count());


    }
}
