/*
 * Binds GoldSay product entries into rows from R.layout.item_gold_say_product_info_rv_new. convert
 * loads a cover with Glide and fills name, subtitle, tag, sold count and minimum price. It gives
 * the buy button and the whole row the same tap behaviour. Jump type 2 opens a mini program
 * through SmyContextKt.jumpMiniProgram. Type 1 posts an ActivityEvent for WebActivity with the
 * jump URL on the default EventBus, and any other type does nothing.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.GoldSay;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.ex.SmyContextKt;

import org.greenrobot.eventbus.EventBus;

public class RecommendGoldSayAdapter extends BaseQuickAdapter<GoldSay, BaseViewHolder> {


    public RecommendGoldSayAdapter() {
        super(R.layout.item_gold_say_product_info_rv_new);
    }

    @Override
    protected void convert(BaseViewHolder holder, final GoldSay item) {
        // Falls back to the vertical picture when the cover picture is null or empty.
        String pic_url = item.getCover_pic();
        if (TextUtils.isEmpty(pic_url)) {
            pic_url = item.getVertical_pic();
        }
        Glide.with(mContext).load(pic_url).centerCrop().into((ImageView) holder.getView(R.id.iv));
        holder.setText(R.id.descTv, item.getProduct_subtitle());
        holder.setText(R.id.nameTv, item.getProduct_name());
        holder.setText(R.id.tagTv, item.getTag());
        // Sold count with a fixed suffix label; the minimum price is turned into a String by
        // concatenating it with an empty string.
        holder.setText(R.id.peopleTv, item.getSold_count_str() + "人已报名");
        holder.setText(R.id.priceTv, "" + item.getMin_price());
        holder.getView(R.id.buyTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getJump_type() == 2) {
                    SmyContextKt.jumpMiniProgram(mContext, item.getAppId(), item.getUserName(), item.getUrl());
                } else if (item.getJump_type() == 1) {
                    // param1 is set to an empty string and param2 carries getJump_url for the
                    // EventBus subscriber that opens WebActivity.
                    ActivityEvent ac = new ActivityEvent("open", "WebActivity");
                    ac.setParam1("");
                    ac.setParam2(item.getJump_url());
                    EventBus.getDefault().post(ac);
                }
            }
        });
        // Same handler as the buy button, so a tap anywhere on the row jumps the same way; the two
        // blocks have to change together.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getJump_type() == 2) {
                    SmyContextKt.jumpMiniProgram(mContext, item.getAppId(), item.getUserName(), item.getUrl());
                } else if (item.getJump_type() == 1) {
                    ActivityEvent ac = new ActivityEvent("open", "WebActivity");
                    ac.setParam1("");
                    ac.setParam2(item.getJump_url());
                    EventBus.getDefault().post(ac);
                }
            }
        });

        // Runs after the earlier setText, so a null or empty tag ends up hidden and any other tag
        // visible.
        if (item.getTag() == null || item.getTag().equals("")) {
            holder.setVisible(R.id.tagTv, false);
        } else {
            holder.setVisible(R.id.tagTv, true);
            holder.setText(R.id.tagTv, item.getTag());
        }


    }
}
