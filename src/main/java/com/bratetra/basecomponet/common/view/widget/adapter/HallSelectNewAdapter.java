/*
 * Binds InsideScenicBean items to tab-like name labels: the selected item is drawn in bold with a
 * darker colour and an underline, and the others are plain with the underline removed. Selection
 * comes only from the bean's flag; the adapter never changes it.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.InsideScenicBean;

public class HallSelectNewAdapter extends BaseQuickAdapter<InsideScenicBean, BaseViewHolder> {

    Context context;

    public HallSelectNewAdapter(Context context) {
        super(R.layout.item_hall_new);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InsideScenicBean item) {
        View view_underline = helper.getView(R.id.view_underline);
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getName());
        // Each branch sets colour, typeface and underline visibility, which keeps recycled rows
        // from showing stale state.
        if (item.isSelected()) {
            tv_name.setTextColor(context.getResources().getColor(R.color.color_2d2d2d));
            tv_name.setTypeface(Typeface.DEFAULT_BOLD);
            view_underline.setVisibility(View.VISIBLE);
        } else {
            tv_name.setTextColor(context.getResources().getColor(R.color.color_666666));
            tv_name.setTypeface(Typeface.DEFAULT);
            view_underline.setVisibility(View.GONE);
        }
    }
}
