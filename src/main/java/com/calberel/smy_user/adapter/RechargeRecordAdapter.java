/*
 * Binds recharge record items into the rows of item_recharge_record. The list gets rounded ends
 * based on row position, and each amount is shown with a sign and a color that depend on its
 * action. convert runs once per bound row, so the first-row and last-row checks use getItemCount
 * as it is at bind time.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_user.R;
import com.calberel.smy_user.dto.RechargeRecordDto;

public class RechargeRecordAdapter extends BaseQuickAdapter<RechargeRecordDto.Item, BaseViewHolder> {

    private Activity activity;
    private int mType;

    public RechargeRecordAdapter(Activity activity, int type) {
        super(R.layout.item_recharge_record);
        this.activity = activity;
        mType = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RechargeRecordDto.Item item) {
        ConstraintLayout cl = helper.getView(R.id.cl);
        // A list with one item takes this branch, so its only row gets the top-rounded background
        // and no bottom rounding.
        if (helper.getAdapterPosition() == 0) {
            cl.setBackgroundResource(R.drawable.bg_white_oval_10_top);
        } else if (helper.getAdapterPosition() == getItemCount() - 1) {
            cl.setBackgroundResource(R.drawable.bg_white_oval_10_bottom);
        } else {
            cl.setBackgroundResource(R.color.white);
        }
        // A null now_money leaves the balance text empty instead of showing the label with no
        // value.
        helper.setText(R.id.tvTitle, item.getNote())
                .setText(R.id.tvBalance, item.getNow_money() == null ? "" : "余额 " + item.getNow_money())
                .setText(R.id.tvTime, item.getCreate_time());
        String money = item.getMoney();
        // Action 1 shows as, for example, "+50" in the green color. Any other action value, not
        // just one debit code, shows as "-50" in dark gray.
        if (item.getAction() == 1) {
            money = "+" + money;
            helper.setTextColor(R.id.tvCount, activity.getResources().getColor(R.color.color_1bc76f));
        } else {
            money = "-" + money;
            helper.setTextColor(R.id.tvCount, activity.getResources().getColor(R.color.color_333333));
        }
        helper.setText(R.id.tvCount, money);
    }
}
