/*
 * Builds popup menu entries from InsideScenicBean items, choosing each entry's icon from the
 * item's numeric type. Every bind first resets the frame to a flat grey look with a translucent
 * grey label, and only type 7 is then given a white raised frame and green text.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.InsideScenicBean;

public class MuseumPopupAdapter extends BaseQuickAdapter<InsideScenicBean, BaseViewHolder> {

    public MuseumPopupAdapter() {
        super(R.layout.item_museum_popup);
    }

    @Override
    protected void convert(BaseViewHolder helper, InsideScenicBean item) {
        ImageView iv = helper.getView(R.id.iv);
        TextView tv = helper.getView(R.id.tv);
        FrameLayout fl = helper.getView(R.id.fl);
        // The defaults are reset before the switch because views are recycled; without this a
        // former type 7 row would stay raised and green.
        fl.setElevation(0f);
        fl.setBackgroundResource(R.drawable.shape_corner5_fbfbfb);
        tv.setText(item.getName());
        tv.setTextColor(Color.parseColor("#80999999"));
        // There is no default branch, so a type outside 1 to 8 keeps whatever icon the recycled
        // view last showed.
        switch (item.getType()) {
            case 1:
                iv.setImageResource(R.mipmap.sm_museum_popup_mpsb);
                break;
            case 2:
                iv.setImageResource(R.mipmap.sm_museum_popup_scan);
                break;
            case 3:
                iv.setImageResource(R.mipmap.sm_museum_popup_zpss);
                break;
            case 4:
                iv.setImageResource(R.mipmap.icon_vr_mode);
                break;
            case 5:
                iv.setImageResource(R.mipmap.icon_ar_mode);
                break;
            case 6:
                iv.setImageResource(R.mipmap.icon_list_guide_mode);
                break;
            // Type 7 is the single highlighted entry; its elevation of 1 and oval background
            // override the reset above.
            case 7:
                iv.setImageResource(R.mipmap.icon_map_guide);
                tv.setTextColor(Color.parseColor("#1bc76f"));
                fl.setBackgroundResource(R.drawable.bg_white_oval5);
                fl.setElevation(1f);
                break;
            case 8:
                iv.setImageResource(R.mipmap.sm_ic_scenic_ai_guider);
                break;
        }
    }
}
