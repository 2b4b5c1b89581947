/*
 * Binds each GoldSay item to one product row: a rounded-corner picture, subtitle, name, tag, sold
 * count, a price with a yuan sign, and a divider whose visibility depends on whether the row is
 * last. The buy button and the picture share one jump rule read from the item's jump type, so a
 * tap either opens a mini program or posts an event asking for the web page activity.
 */
package com.bratetra.narration.widget;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.common.bean.GoldSay;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.ex.SmyContextKt;
import com.bratetra.narration.R;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 商品信息
 */
public class RecommendGoldSayAdapter2 extends BaseQuickAdapter<GoldSay, BaseViewHolder> {
    public RecommendGoldSayAdapter2() {
        // Every row inflates this single layout; there is no per-type layout.
        super(R.layout.item_gold_say_product_info_rv2);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoldSay item) {
        // The last argument, 5, is the corner radius handed to the image loader.
        GlideWrapper.loadRounddedCornersImage(item.getVertical_pic(), (ImageView) helper.getView(R.id.iv),5);
        helper.setText(R.id.descTv, item.getProduct_subtitle());
        helper.setText(R.id.nameTv, item.getProduct_name());
        helper.setText(R.id.tagTv, item.getTag());
        // Concatenating with an empty string turns the sold count into text, so a null count shows
        // as the word "null" instead of throwing.
        helper.setText(R.id.tv_people,  ""+item.getSold_count_str());
        helper.setText(R.id.priceTv, "¥" + item.getMin_price());
        // In this BaseViewHolder the flag means visible, so the divider appears on every row
        // except the last one.
        helper.setGone(R.id.view_line, helper.getAdapterPosition() != getItemCount() - 1);
        helper.getView(R.id.buyTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jump type 2 opens a mini program from the item's app id, user name and path,
                // type 1 opens the web page, and any other value makes the tap do nothing.
                if (item.getJump_type() == 2) {
                    SmyContextKt.jumpMiniProgram(mContext, item.getAppId(), item.getUserName(), item.getUrl());
                } else if (item.getJump_type() == 1) {
                    // 其它
                    ActivityEvent activityEvent = new ActivityEvent("open", "WebActivity");
                    // Only the second parameter carries the target URL; the first stays empty.
                    activityEvent.setParam1("");
                    activityEvent.setParam2(item.getJump_url());
                    EventBus.getDefault().post(activityEvent);
                }
            }
        });
        // Uses the same jump rule as the buy button, so tapping the picture leads to the same
        // place.
        helper.getView(R.id.iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getJump_type() == 2) {
                    SmyContextKt.jumpMiniProgram(mContext, item.getAppId(), item.getUserName(), item.getUrl());
                } else if (item.getJump_type() == 1) {
                    // 其它
                    ActivityEvent activityEvent = new ActivityEvent("open", "WebActivity");
                    activityEvent.setParam1("");
                    activityEvent.setParam2(item.getJump_url());
                    EventBus.getDefault().post(activityEvent);
                }
            }
        });
        // Runs after the tag text was already set above; a null or empty tag makes the view
        // invisible, so it still takes up space, and otherwise it is shown with the tag.
        if (item.getTag() != null && !item.getTag().equals("")) {
            helper.setVisible(R.id.tagTv, true);
            helper.setText(R.id.tagTv, item.getTag());
        } else {
            helper.setVisible(R.id.tagTv, false);
        }
    }

}
