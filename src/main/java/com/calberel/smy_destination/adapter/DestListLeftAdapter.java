/*
 * Renders the category column of the destination list, one TextView per category. Each item's own
 * check flag picks its style, so the caller marks the selected item in the data and rebinds; the
 * adapter keeps no selection state of its own.
 */
package com.calberel.smy_destination.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.dto.DestinationListDto;

/**
 * 目的地列表左侧的分类（推荐、国内、各大洲），选中的一项加粗变色
 */
public class DestListLeftAdapter extends BaseQuickAdapter<DestinationListDto.Type_list, BaseViewHolder> {

    private final Context context;

    public DestListLeftAdapter(Context context) {
        super(R.layout.dest_list_left);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DestinationListDto.Type_list item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
        // Both branches set color, typeface and background, so a recycled view never keeps the
        // selected look from its previous item.
        if (item.isCheck()) {
            tvName.setTextColor(context.getResources().getColor(R.color.color_333333));
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvName.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            tvName.setTextColor(context.getResources().getColor(R.color.color_666666));
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvName.setBackgroundColor(context.getResources().getColor(R.color.bg_reply));
        }
    }
}
