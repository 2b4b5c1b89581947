/*
 * Binds VR entries into grid cells showing a rounded cover, Chinese and English names, and place.
 * Two integer flags on each bean choose the lock overlay, the VR icon and whether a tag label
 * appears.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.VRBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class VRGridAdapter extends BaseQuickAdapter<VRBean, BaseViewHolder> {



    public VRGridAdapter(Context context) {
        super(R.layout.item_vr_grid);

    }

    @Override
    protected void convert(BaseViewHolder helper, VRBean item) {
        GlideWrapper.loadRounddedCornersImage(item.getIntro_pic_id(), (ImageView) helper.getView(R.id.iv_cover) , 3);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_name_en, item.getEn_name());
        helper.setText(R.id.tv_place, item.getPlace());

        ImageView iv_vr_bg = helper.getView(R.id.iv_vr_bg);
        ImageView iv_vr = helper.getView(R.id.iv_vr);


        // Only the value 1 counts: it hides the background overlay and shows the gray icon. Any
        // other value, such as 0, shows the overlay and the lock icon.
        if(item.getVr_can_read() == 1 ){  //可以播放
            iv_vr_bg.setVisibility(View.GONE);
            iv_vr.setImageResource(R.mipmap.icon_vr_gray);


        }else {
            iv_vr_bg.setVisibility(View.VISIBLE);
            iv_vr.setImageResource(R.mipmap.icon_vr_lock);

        }
        // Both branches set visibility explicitly, so a recycled cell never keeps the tag shown
        // for an earlier item; only 1 shows it.
        if(item.getIs_nav() == 1 ){  // 是否有标签
            helper.getView(R.id.tv_tag).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.tv_tag).setVisibility(View.GONE);
        }

    }
}
