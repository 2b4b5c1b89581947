/*
 * Renders each comment-type filter as a label in hftype_item, adding its count and coloring it by
 * whether it is selected.
 */
package com.calberel.smy_user.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.common.dto.OrderTypeBean;
import com.calberel.smy_user.R;

public class ScenicCommentTypeAdapter extends BaseQuickAdapter<OrderTypeBean, BaseViewHolder> {
    Context context;

    public ScenicCommentTypeAdapter(Context context) {
        super(R.layout.hftype_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderTypeBean item) {
        TextView tv = helper.getView(R.id.tv_type);
        String content = item.getName() + " " + item.getCount();
        // A count of zero hides the number. Name "Good" with count 0 shows "Good", and with count
        // 3 shows "Good 3".
        tv.setText(item.getCount() == 0 ? item.getName() : content);
        // Selected items use colorPrimary, and every other item uses the gray color.
        if (item.isIscheck()) {
            tv.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            tv.setTextColor(context.getResources().getColor(R.color.color_666666));
        }
    }
}
