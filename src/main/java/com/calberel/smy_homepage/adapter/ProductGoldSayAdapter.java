/*
 * Renders product rows with an image, city, title, subtitle, tag, price and sign-up count, and
 * routes a row tap by its jump type. Type 2 opens a mini program through jumpMiniProgram. Type 1
 * posts an open-WebActivity event on the default EventBus that carries the jump URL. Any other
 * type does nothing.
 */
package com.calberel.smy_homepage.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.bean.GoldSay;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.ex.SmyContextKt;

import org.greenrobot.eventbus.EventBus;

public class ProductGoldSayAdapter extends BaseQuickAdapter<GoldSay, BaseViewHolder> {
    public ProductGoldSayAdapter() {
        super(R.layout.item_gold_say_product_info_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoldSay item) {
        // The cover picture is preferred; an empty cover falls back to the vertical picture, and
        // both are drawn with corner radius 6.
        if(TextUtils.isEmpty(item.getCover_pic())){
            GlideWrapper.loadRounddedCornersImage(item.getVertical_pic(),(ImageView) helper.getView(R.id.iv),6);
        }else{
            GlideWrapper.loadRounddedCornersImage(item.getCover_pic(),(ImageView) helper.getView(R.id.iv),6);
        }
         helper.setText(R.id.tv_city_name, item.getCity_name());
        helper.setText(R.id.descTv, item.getProduct_subtitle());
        helper.setText(R.id.nameTv, item.getProduct_name());
        // The sold-count string is shown with a fixed suffix appended.
        helper.setText(R.id.buyTv, item.getSold_count_str() + "人已报名");
        helper.setText(R.id.tagTv, item.getTag());
        if(item.getTag()==null||item.getTag().equals("")){
            helper.setVisible(R.id.tagTv,false);
        }else{
            helper.setVisible(R.id.tagTv,true);
        }
        // The divider shows on every row except the last: with 5 items, positions 0 to 3 show it
        // and position 4 hides it.
        helper.setVisible(R.id.view_line,helper.getAdapterPosition()!=getItemCount()-1);
        helper.setText(R.id.priceTv, "¥"+item.getMin_price());
        // The listener is set on every bind and replaces the one a recycled row held, so a tap
        // always acts on the item currently bound.
        helper.getView(R.id.layout_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.getJump_type() == 2) {
                    SmyContextKt.jumpMiniProgram(mContext, item.getAppId(), item.getUserName(), item.getUrl());
                } else if(item.getJump_type() == 1){
                    ActivityEvent activityEvent = new ActivityEvent("open", "WebActivity");
                    // The first parameter is left empty and the URL travels in the second.
                    activityEvent.setParam1("");
                    activityEvent.setParam2(item.getJump_url());
                    EventBus.getDefault().post(activityEvent);
                }
            }
        });
    }

}
