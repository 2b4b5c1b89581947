/*
 * Fills scenic check-in rows with an image, Chinese and English names, the place, the total
 * check-in count, the user's own count and a badge. Every row is clickable, and a tap calls the
 * shared ClockManager's punchClock with that row's scenic id and name.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.ClockManager;
import com.bratetra.basecomponet.common.bean.ScenicClockBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class ClockScenicAdapter extends BaseQuickAdapter<ScenicClockBean, BaseViewHolder> {
    /**
     * One manager is built from the activity and shared by all rows.
     */
    ClockManager mClockManager;

    public ClockScenicAdapter(Activity activity) {
        super(R.layout.item_clock_scenic);
        mClockManager = new ClockManager(activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScenicClockBean item) {
        // The listener is set again on every bind, so the holder always triggers check-in for the
        // item bound to it now. The scenic id is turned into a string by concatenation.
        helper.getConvertView().setOnClickListener(view -> {
            mClockManager.punchClock(item.getScenic_id() + "", item.getName());
        });
        ImageView img = helper.getView(R.id.img);
        GlideWrapper.loadRounddedCornersImage(item.getIntro_pic_id(), img, 10);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_name_en, item.getEn_name());
        helper.setText(R.id.tv_city, item.getPlace());
        TextView tv_count = helper.getView(R.id.tv_count);
        TextView tv_my_count = helper.getView(R.id.tv_my_count);
        // Two colours on one line: clock_num 25 gives "25人" in #666666 followed by "已打卡" in
        // #999999.
        SpanUtils.with(tv_count)
                .append(item.getClock_num() + "人").setForegroundColor(Color.parseColor("#666666"))
                .append("已打卡").setForegroundColor(Color.parseColor("#999999"))
                .create();
        // No count or exactly "0" check-ins clears the line; any other value shows "您已打卡N次".
        if (item.getMy_clock_num() == null || item.getMy_clock_num().equals("0")) {
            tv_my_count.setText("");
        } else {
            // The parts are reversed from the line above: the label is in #999999 and the number
            // plus "次" is in #666666.
            SpanUtils.with(tv_my_count)
                    .append("您已打卡").setForegroundColor(Color.parseColor("#999999"))
                    .append(item.getMy_clock_num() + "次").setForegroundColor(Color.parseColor("#666666"))
                    .create();
        }

        // The badge is hidden for no count or exactly "0". Its text is set either way, so it is
        // current whenever it is shown.
        if (item.getBadge_num() == null || item.getBadge_num().equals("0")) {
            helper.getView(R.id.tv_badge_num).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_badge_num).setVisibility(View.VISIBLE);
        }
        // The text comes from string concatenation, so a null count becomes "null". That happens
        // only while the badge is hidden.
        helper.setText(R.id.tv_badge_num, "" + item.getBadge_num());
    }
}
