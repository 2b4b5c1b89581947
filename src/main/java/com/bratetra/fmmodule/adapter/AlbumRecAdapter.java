/*
 * Binds promoted album entries to one of two row layouts, chosen by item type 1 or 2, which
 * Promote_album_list supplies. Both layouts show the cover, the editor avatar, the title, the
 * clicks, the editor names and up to two category tags. Type 2 rows also show the owning album's
 * title.
 */
package com.bratetra.fmmodule.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.entity.Editors;
import com.calberel.smy_basemodule.entity.Imgs;
import com.calberel.smy_basemodule.entity.Promote_album_list;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.fmmodule.R;

import java.util.ArrayList;

public class AlbumRecAdapter extends BaseMultiItemQuickAdapter<Promote_album_list,BaseViewHolder> {

    public AlbumRecAdapter() {
        super(new ArrayList<>());
        addItemType(1, R.layout.fm_item_zj);
        addItemType(2,R.layout.fm_item_jm);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, Promote_album_list fmAudioItemBean) {
        // Only type 2 rows have this view. Setting it to empty when album info is absent stops a
        // recycled row from keeping an old title.
        if (baseViewHolder.getItemViewType()==2){
            if (fmAudioItemBean.getAlbum_info()!=null){
                baseViewHolder.setText(R.id.tv_sszj,"所属专辑："+fmAudioItemBean.getAlbum_info().getTitle());
            }else {
                baseViewHolder.setText(R.id.tv_sszj,"");
            }
        }
        ImageView imgType= baseViewHolder.getView(R.id.img);
        if (!fmAudioItemBean.getImgs().isEmpty()){
            GlideWrapper.loadRounddedCornersImage(fmAudioItemBean.getImgs().get(0).getImg_url(),imgType,3);
        }else {
            GlideWrapper.getGlide().clear(imgType);
        }

        ImageView imgHead= baseViewHolder.getView(R.id.img_head);
        // The avatar comes from the first editor only; with no editors the view is left as it was.
        if (!fmAudioItemBean.getEditors().isEmpty()){
            GlideWrapper.loadRoundImage(fmAudioItemBean.getEditors().get(0).getThird_img(),imgHead);
        }

        baseViewHolder.setText(R.id.tv_title,fmAudioItemBean.getTitle());
        baseViewHolder.setText(R.id.tv_clicks,fmAudioItemBean.getClicks());

        // Each nickname gets a trailing comma, and the last comma is then cut off. Editors A and B
        // give "A,B"; no editors give an empty string.
        String showName="";
        for (int i=0;i<fmAudioItemBean.getEditors().size();i++){
            showName+=fmAudioItemBean.getEditors().get(i).getNick_name()+",";
        }

        if (showName.length()!=0){
            showName=showName.substring(0,showName.length()-1);
        }

        baseViewHolder.setText(R.id.tv_nick_name,showName);
        // Both tags are hidden first, then shown for the first two categories in list order. Any
        // later categories are ignored, and a null list leaves both tags hidden.
        baseViewHolder.setVisible(R.id.tv_tag1,false);
        baseViewHolder.setVisible(R.id.tv_tag2,false);
        if (fmAudioItemBean.getCate()!=null){
            for (int i=0;i<fmAudioItemBean.getCate().size();i++){
                if (i==0){
                    baseViewHolder.setText(R.id.tv_tag1,fmAudioItemBean.getCate().get(i).getTitle());
                    baseViewHolder.setVisible(R.id.tv_tag1,true);
                }else if (i==1){
                    baseViewHolder.setText(R.id.tv_tag2,fmAudioItemBean.getCate().get(i).getTitle());
                    baseViewHolder.setVisible(R.id.tv_tag2,true);
                }
            }
        }



    }
}
