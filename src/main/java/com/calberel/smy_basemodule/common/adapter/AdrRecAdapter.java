/*
 * Binds each Promote_by_geo_list entry to the home_item_adr_recommend layout: the first image or a
 * default placeholder, the title, a VIP label and up to two tag labels. The Context given at
 * construction converts 100dp to pixels when the width mode set through setWidth is on. Each
 * convert call reads that flag, so it should be set before the list binds.
 */
package com.calberel.smy_basemodule.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.entity.Imgs;
import com.calberel.smy_basemodule.entity.Promote_by_geo_list;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

public class AdrRecAdapter extends BaseQuickAdapter<Promote_by_geo_list, BaseViewHolder> {

    Context context;

    public AdrRecAdapter(Context context) {
        super(R.layout.home_item_adr_recommend);
        this.context=context;
    }

    /**
     * When true, convert forces each card to 100dp wide; false leaves the layout's own width.
     */
    boolean isWidth=false;

    public void setWidth(boolean width) {
        isWidth = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, Promote_by_geo_list item) {
        ImageView imageView=helper.getView(R.id.img);
        TextView tvVip=helper.getView(R.id.tv_vip);


        List<Imgs> imgs=item.getImgs();

        // A null or empty image list sets the placeholder, so a reused view does not keep an older
        // picture.
        if(imgs!=null&&!imgs.isEmpty()){
            GlideWrapper.loadImageDefault(imgs.get(0).getImg_url(),
                    imageView, com.bratetra.basecomponet.R.mipmap.smy_img_default);
        }else {
            imageView.setImageResource(com.bratetra.basecomponet.R.mipmap.smy_img_default);
        }


        helper.setText(R.id.tv_title,item.getTitle());



        // Only the value 1 shows the VIP label; any other value hides it.
        if(item.getIs_cultrue_package()==1){
            //显示vip
            tvVip.setVisibility(View.VISIBLE);
        }else {
            tvVip.setVisibility(View.GONE);
        }

        if(isWidth){
            CardView cardView= helper.getView(R.id.cdParent);
            // The cast assumes the card's layout params are GridLayoutManager.LayoutParams.
            GridLayoutManager.LayoutParams params= (GridLayoutManager.LayoutParams) cardView.getLayoutParams();
            params.width= DisplayUtil.dip2px(context,100);
            cardView.setLayoutParams(params);
        }
        // Both tags are hidden first so a reused holder drops the tags of its previous item.
        helper.setVisible(R.id.tv_tag1,false);
        helper.setVisible(R.id.tv_tag2,false);

        //前两个标签
        if(item.getTags()!=null){
            // Entries past index 1 are ignored; for example, three tags show only the first two.
            for (int i = 0; i < item.getTags().size(); i++) {
                if(i==0){
                    helper.setText(R.id.tv_tag1,item.getTags().get(i).getTitle());
                    helper.setVisible(R.id.tv_tag1,true);
                }else if(i==1){
                    helper.setText(R.id.tv_tag2,item.getTags().get(i).getTitle());
                    helper.setVisible(R.id.tv_tag2,true);
                }
            }
        }
    }
}
