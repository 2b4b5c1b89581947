/*
 * Binds exhibition entries to a card with a rounded cover, name, place, scenic name, a date or
 * status line and up to two tag labels. A constructor type of 1 makes each row full width with
 * vertical padding. A tap on the shadow container is forwarded to the adapter's item-click
 * handling. layout_main is also registered as a child-click target, so both kinds of listener can
 * fire from the card.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lihang.ShadowLayout;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.entity.HomeExhibitionDto;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class ExhibitionAdapter extends BaseQuickAdapter<HomeExhibitionDto.Exhibition, BaseViewHolder> {
    private MainImageLoader imageLoader;
    /**
     * Layout variant chosen by the caller; only the value 1 changes the row's layout params and
     * padding.
     */
    int type;
    Context context;

    public ExhibitionAdapter(Context context, int type) {
        super(R.layout.home_head_exhibition_item3);
        this.type = type;
        this.context=context;
        imageLoader = new MainImageLoader(context, context.getClass().getName());
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeExhibitionDto.Exhibition item) {
        if (type == 1) {
            // 5dp is converted to pixels for the current density and used as both top and bottom
            // padding.
            int padding = DisplayUtil.dip2px(context, 5);
            ConstraintLayout ll_item = (ConstraintLayout) helper.getView(R.id.layout_main);
            // The new params replace those of the inflated layout, forcing match-parent width and
            // wrap-content height.
            ll_item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ll_item.setPadding(0, padding, 0, padding);
        }
        ShadowLayout sl = (ShadowLayout) helper.getView(R.id.sl);
        sl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The position is read when the click happens, so it follows any shifts in the
                // list since binding.
                setOnItemClick(v, helper.getAdapterPosition());
            }
        });
        GlideWrapper.loadRounddedCornersImage(item.getMain_pic(), (ImageView) helper.getView(R.id.img), 10);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_city, item.getPlace());
        // A missing scenic name is written as an empty string, so a reused row does not show the
        // previous item's name.
        if (item.getScenic_name() == null) {
            helper.setText(R.id.tv_scenic_name, "");
        } else {
            helper.setText(R.id.tv_scenic_name, item.getScenic_name());
        }
        // Only the two recognised time tags replace the date range. The ended tag is shown as is,
        // and the permanent tag is mapped to its longer display label. Any other tag, or null,
        // falls back to start and end joined by a dash, e.g. A and B give "A-B".
        if(item.getTime_tag()!=null && (item.getTime_tag().equals("常设") || item.getTime_tag().equals("已结束"))){
            if(item.getTime_tag().equals("已结束")){
                helper.setText(R.id.tvTime, item.getTime_tag());
            }else{
                helper.setText(R.id.tvTime, "常设展");
            }
        }else{
            helper.setText(R.id.tvTime, item.getStart_time() + "-" + item.getEnd_time());
        }

        helper.addOnClickListener(R.id.layout_main);

        TextView tvTag1 = (TextView) helper.getView(R.id.tv_tag1);
        TextView tvTag2 = (TextView) helper.getView(R.id.tv_tag2);
        // Both tag views are hidden first and re-shown only for existing entries. An array of
        // three tags shows the first two; a single tag shows only the first.
        tvTag1.setVisibility(View.GONE);
        tvTag2.setVisibility(View.GONE);
        if (item.getTag() != null) {
            for (int i = 0; i < item.getTag().length; i++) {
                if (i == 0) {
                    tvTag1.setVisibility(View.VISIBLE);
                    tvTag1.setText(item.getTag()[i]);
                } else if (i == 1) {
                    tvTag2.setVisibility(View.VISIBLE);
                    tvTag2.setText(item.getTag()[i]);
                }
            }
        }

    }
}
