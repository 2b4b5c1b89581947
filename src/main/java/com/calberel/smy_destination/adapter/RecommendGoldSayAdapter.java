/*
 * Binds GoldSay products into one of three card layouts, picked by the constructor used. Each card
 * shows a center-cropped image, name, subtitle, sold count, lowest price and an optional tag. The
 * card body, buy button and image share the same routing by jump_type: 2 opens a mini program
 * through jumpMiniProgram, 1 posts an ActivityEvent on EventBus to open WebActivity with jump_url,
 * and any other value does nothing. The city label is touched only when isMultiple is true.
 */
package com.calberel.smy_destination.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.common.bean.GoldSay;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.ex.SmyContextKt;

import org.greenrobot.eventbus.EventBus;

/**
 * 金牌推荐adapter
 *
 */
public class RecommendGoldSayAdapter extends BaseQuickAdapter<GoldSay, BaseViewHolder> {
    /**
     * Only decides whether the city label is handled; the layout is fixed by which constructor
     * ran.
     */
    private boolean isMultiple = false; //是否是目的地页面过来的

    public RecommendGoldSayAdapter() {
        super(R.layout.item_gold_say_product_info_rv);
    }

    /**
     * 目的地页面跳转过来适配的
     */
    public RecommendGoldSayAdapter(boolean isMultiple) {
        super(R.layout.item_gold_say_product_info_rv_dest);
        this.isMultiple = isMultiple;
    }

    /**
     * 使用单个商品的布局
     */
    public RecommendGoldSayAdapter(boolean isMultiple, boolean isSignle) {
        super(R.layout.item_gold_say_product_info_rv_signle);
        this.isMultiple = isMultiple;
    }


    @Override
    protected void convert(BaseViewHolder helper, final GoldSay item) {
        // Glide loads horizontal_pic center-cropped into iv, tied to the adapter's context.
        Glide.with(mContext)
                .load(item.getHorizontal_pic())
                .centerCrop()
                .into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.descTv, item.getProduct_subtitle());
        helper.setText(R.id.nameTv, item.getProduct_name());
        helper.setText(R.id.peopleTv, item.getSold_count_str() + "");
        helper.setText(R.id.priceTv, "¥" + item.getMin_price());
        helper.getView(R.id.layout_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getJump_type() == 2) {
                    SmyContextKt.jumpMiniProgram(mContext, item.getAppId(), item.getUserName(), item.getUrl());
                } else if (item.getJump_type() == 1) { //走app内部webview
                    // param1 stays empty and param2 carries the target URL; the EventBus
                    // subscriber that handles "open" events opens the screen.
                    ActivityEvent event = new ActivityEvent("open", "WebActivity");
                    event.setParam1("");
                    event.setParam2(item.getJump_url());
                    EventBus.getDefault().post(event);
                }
            }
        });

        // Same routing as the card body, so the buy button leads to the same place.
        helper.getView(R.id.buyTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getJump_type() == 2) {
                    SmyContextKt.jumpMiniProgram(mContext, item.getAppId(), item.getUserName(), item.getUrl());
                } else if (item.getJump_type() == 1) { //走app内部webview
                    ActivityEvent event = new ActivityEvent("open", "WebActivity");
                    event.setParam1("");
                    event.setParam2(item.getJump_url());
                    EventBus.getDefault().post(event);
                }
            }
        });

        // The image repeats the same routing again, so a tap anywhere on these three views gives
        // the same result.
        helper.getView(R.id.iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getJump_type() == 2) {
                    SmyContextKt.jumpMiniProgram(mContext, item.getAppId(), item.getUserName(), item.getUrl());
                } else if (item.getJump_type() == 1) { //走app内部webview
                    ActivityEvent event = new ActivityEvent("open", "WebActivity");
                    event.setParam1("");
                    event.setParam2(item.getJump_url());
                    EventBus.getDefault().post(event);
                }
            }
        });

        // When isMultiple is false the city label keeps whatever visibility the layout gives it.
        if (isMultiple) {  //目的地过来的
            // Null and empty names hide the label; a name made only of spaces still shows.
            if (item.getCity_name() != null && !item.getCity_name().equals("")) {
                helper.setVisible(R.id.tv_city_name, true);
                helper.setText(R.id.tv_city_name, item.getCity_name());
            } else {
                helper.setVisible(R.id.tv_city_name, false);
            }
        }

        // Set on each bind in every layout, shown with text when non-empty and hidden otherwise,
        // so a recycled card never keeps an old tag.
        if (item.getTag() != null && !item.getTag().equals("")) {
            helper.setVisible(R.id.tagTv, true);
            helper.setText(R.id.tagTv, item.getTag());
        } else {
            helper.setVisible(R.id.tagTv, false);
        }
    }

}
