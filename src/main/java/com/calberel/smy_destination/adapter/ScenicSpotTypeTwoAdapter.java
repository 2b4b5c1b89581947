/*
 * Shows each menu entry's title in a list where the item's own check flag picks the text color:
 * color_1bc76f when checked, color_333333 otherwise.
 */
package com.calberel.smy_destination.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.common.bean.Menu_list;

/**
 * 景点列表的二级筛选项，选中的一项变色
 */
public class ScenicSpotTypeTwoAdapter extends BaseQuickAdapter<Menu_list, BaseViewHolder> {

    private final Context context;

    public ScenicSpotTypeTwoAdapter(Context context) {
        super(R.layout.dest_item_spot_type_two);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Menu_list item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getTitle());
        // Setting the color in both cases keeps recycled rows from carrying a previous item's
        // color.
        tvTitle.setTextColor(context.getResources().getColor(item.isCheck() ? R.color.color_1bc76f : R.color.color_333333));
    }
}
