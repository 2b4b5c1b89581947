/*
 * Binds SalesPackage options into selectable rows from R.layout.item_sale_package, showing the
 * price, the struck-through original price, descriptions and an optional discount tip. The row at
 * adapter position 0 gets a highlighted two-character prefix on its name. Tapping a row marks that
 * item checked and all others unchecked in the adapter data. The tap then posts a
 * SalePackageClickEvent with the item on the default EventBus and rebinds all rows, so backgrounds
 * follow the isCheck flags.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.SalesPackage;
import com.bratetra.basecomponet.common.eventbean.SalePackageClickEvent;
import com.bratetra.basecomponet.common.view.widget.RoundBackgroundRecomColorSpan;

import org.greenrobot.eventbus.EventBus;

public class SalePackageAdapter extends BaseQuickAdapter<SalesPackage, BaseViewHolder> {
    /**
     * Context passed to RoundBackgroundRecomColorSpan when the first row's label is built.
     */
    Context mContext;

    public SalePackageAdapter(Context context) {
        super(R.layout.item_sale_package);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SalesPackage item) {
        helper.setText(R.id.tv_price, "¥" + item.getPrice());
        TextView tv_price_ori = helper.getView(R.id.tv_price_ori);
        // Replaces the paint's flags with strike-through plus anti-alias, so the original price is
        // drawn crossed out.
        tv_price_ori.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        helper.setText(R.id.tv_price_ori, "¥" + item.getOriginal_price());
        helper.setText(R.id.tv_pay_dis, item.getDescription());
        TextView tv_discount_tip = helper.getView(R.id.tv_discount_tip);

        // A null or empty content hides the tip; otherwise the tip shows that content.
        if (item.getContent() != null && !item.getContent().equals("")) {
            tv_discount_tip.setVisibility(View.VISIBLE);
            tv_discount_tip.setText(item.getContent());
        } else {
            tv_discount_tip.setVisibility(View.GONE);
        }

        if (item.isCheck()) {
            helper.getView(R.id.layout_main).setBackgroundResource(R.drawable.bg_selected);
        } else {
            helper.getView(R.id.layout_main).setBackgroundResource(R.drawable.bg_unselected);
        }
        TextView name = helper.getView(R.id.name);
        // The prefix is two characters, so the range 0 to 2 covers exactly it; it gets a rounded
        // background span and a 10dp size, where true makes the size in dp.
        if (helper.getAdapterPosition() == 0) {
            SpannableString spanString = new SpannableString("精选" + item.getDescription2());
            RoundBackgroundRecomColorSpan span = new RoundBackgroundRecomColorSpan(mContext, Color.parseColor("#34CE7B"), Color.parseColor("#FFFFFF"));
            spanString.setSpan(span, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(10, true);
            spanString.setSpan(sizeSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            name.setText(spanString);
        } else {
            name.setText(item.getDescription2());
        }

        // The listener reads helper.getAdapterPosition() at tap time, not at bind time, so it uses
        // the row's current position.
        helper.setOnClickListener(R.id.layout_main, view -> {
            item.setCheck(true);
            // Leaves exactly the tapped index checked; e.g. tapping index 2 of 4 gives false,
            // false, true, false.
            for (int i = 0; i < getItemCount(); i++) {
                if (i == helper.getAdapterPosition()) {
                    getData().get(i).setCheck(true);
                } else {
                    getData().get(i).setCheck(false);
                }
            }
            SalePackageClickEvent salePackageClickEvent = new SalePackageClickEvent();
            salePackageClickEvent.setSalesPackage(item);
            EventBus.getDefault().post(salePackageClickEvent);
            // Rebinds every row so each background matches the new flags.
            notifyDataSetChanged();
        });
    }
}
