/*
 * Binds Route entries into rows from R.layout.list_item_route, showing title, spot count and
 * duration. Each item's isSelected flag picks one of two styles for the name, the flag view, the
 * time and count text and the row background. The adapter only reads that flag, so moving the
 * highlight means changing the Route flags and rebinding.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.Route;

public class RouteListAdapter extends BaseQuickAdapter<Route, BaseViewHolder> {
    /**
     * Used only for the color resource lookups in convert.
     */
    Context context;

    public RouteListAdapter(Context mContext) {
        super(R.layout.list_item_route);
        this.context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, Route item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        ConstraintLayout cl = helper.getView(R.id.cl);
        TextView tv_spot_count = helper.getView(R.id.tv_spot_count);
        TextView tv_time = helper.getView(R.id.tv_time);
        View view_flag = helper.getView(R.id.view_flag);
        tv_name.setText(item.getTitle());
        // Each styled property is set in both branches, so a recycled row never keeps the other
        // style.
        if (item.isSelected()) {
            tv_name.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            view_flag.setBackgroundColor(Color.parseColor("#2EA92E"));
            tv_time.setTextColor(Color.parseColor("#00DC8A"));
            tv_spot_count.setTextColor(Color.parseColor("#00DC8A"));
            cl.setBackgroundResource(R.drawable.common_shape_corner10_0d0ad388_order_0ad388);
        } else {
            tv_name.setTextColor(context.getResources().getColor(R.color.color_666666));
            view_flag.setBackgroundColor(Color.parseColor("#B0B0B0"));
            tv_time.setTextColor(Color.parseColor("#999999"));
            tv_spot_count.setTextColor(Color.parseColor("#999999"));
            cl.setBackgroundResource(R.drawable.common_shape_corner10_fafafa);
        }
        // Spot count followed by a fixed suffix label.
        tv_spot_count.setText(item.getSpot_cnt() + "个讲解点");
        helper.setText(R.id.tv_time, item.getDuration());
    }

}
