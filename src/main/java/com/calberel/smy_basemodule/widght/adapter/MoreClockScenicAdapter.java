/*
 * Lists scenic spots for check-in, showing "city·name" and how many times the user has checked in
 * there. Tapping a row asks a ClockManager, built from the host activity, to punch the clock with
 * that spot's id as a string and its name.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.ClockManager;
import com.bratetra.basecomponet.common.bean.MoreClockScenicBean;

public class MoreClockScenicAdapter extends BaseQuickAdapter<MoreClockScenicBean, BaseViewHolder> {

    ClockManager mClockManager;
    public MoreClockScenicAdapter(Activity activity) {
        super(R.layout.item_more_clock_scenic);
        mClockManager = new ClockManager(activity);
    }


    @Override
    protected void convert(BaseViewHolder holder, MoreClockScenicBean item) {
        holder.getConvertView().setOnClickListener(view -> {
            mClockManager.punchClock(item.getScenic_id() + "", item.getName());
        });
        holder.setText(R.id.tv_name, item.getCity_name() + "·" + item.getName());

        TextView tvCount = (TextView)holder.getView(R.id.tv_count);
        // Despite its name, setGone here shows the count view only when the count is above 0 and
        // hides it otherwise.
        holder.setGone(R.id.tv_count, item.getCount()>0);
        // With a count of 3 the text reads 您已打卡3次, and only the number takes the highlight colour.
        SpanUtils.with(tvCount)
                .append("您已打卡").setForegroundColor(Color.parseColor("#999999"))
                .append(item.getCount()+"").setForegroundColor(Color.parseColor("#1BC76F"))
                .append("次").setForegroundColor(Color.parseColor("#999999"))
                .create();
    }
}
