/*
 * Binds the recharge amount options in the wallet screen, one row per configured amount with an
 * optional bonus-coin tag. The row's selected state comes from the item's `isCheck` flag. That
 * flag switches the check icon, border drawable and amount color, with colors resolved through the
 * stored activity.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_user.R;
import com.calberel.smy_user.dto.RechargeHomeData;

/**
 * 充值金额列表
 */
public class MyWalletAdapter extends BaseQuickAdapter<RechargeHomeData.Config_list, BaseViewHolder> {

    /**
     * Used only to resolve color resources for the amount text.
     */
    private Activity activity;

    public MyWalletAdapter(Activity activity) {
        super(R.layout.item_wallet);
      this.activity = activity;
    }
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, RechargeHomeData.Config_list item) {
        // Concatenating with "" turns the amount into text, so the CharSequence overload of
        // setText is used.
        baseViewHolder.setText(R.id.tvRechargeAmount, item.getCharge_money()+"");
        baseViewHolder.setText(R.id.tvRight, "赠"+item.getDonate_money()+"金币");
        View view_bg = baseViewHolder.getView(R.id.view_bg);
        TextView textView = baseViewHolder.getView(R.id.tvRechargeAmount);
        // A zero bonus makes the tag INVISIBLE, so it keeps its space and rows stay aligned.
        if(item.getDonate_money()==0){
            baseViewHolder.getView(R.id.tvRight).setVisibility(View.INVISIBLE);
        }else{
            baseViewHolder.getView(R.id.tvRight).setVisibility(View.VISIBLE);
        }
        baseViewHolder.setText(R.id.tvGetAmount, item.getCharge_money()+"");
        // With setGone, the check icon is visible when the item is checked and removed from the
        // layout otherwise.
        baseViewHolder.setGone(R.id.iv_select,item.isCheck());
        // Both branches set the border and the color, so a recycled view never keeps a previous
        // row's highlight.
        if(item.isCheck()){
            view_bg.setBackgroundResource(R.drawable.shape_corner10_line_1_ffba1c);
            textView.setTextColor(ContextCompat.getColor(activity,R.color.color_FFA300));
        }else{
            view_bg.setBackgroundResource(R.drawable.shape_corner10_line_1_e4e4e4);
            textView.setTextColor(ContextCompat.getColor(activity,R.color.color_666666));
        }
    }

}
