/*
 * Binds InsideScenicBean items to pill-style name labels, where an item's selected flag picks a
 * highlighted or a muted colour and background. The selected flag is read from the bean on each
 * bind, so whoever changes it must also refresh the adapter.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.InsideScenicBean;

public class HallMuseumNewAdapter extends BaseQuickAdapter<InsideScenicBean, BaseViewHolder> {

    Context context;

    public HallMuseumNewAdapter( Context context) {
        super(R.layout.item_hall__museum_new);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InsideScenicBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getName());
        // Both branches set colour and background, so a recycled label never keeps the look of its
        // previous item.
        if (item.isSelected()) {
            tv_name.setTextColor(context.getResources().getColor(R.color.color_1bc76f));
            tv_name.setBackgroundResource(R.drawable.shape_corner15_0d1bc76f);
        }
        else {
            tv_name.setTextColor(context.getResources().getColor(R.color.color_B9B9B9));
            tv_name.setBackgroundResource(R.drawable.shape_corner15_fbfbfb);
        }
    }
}
