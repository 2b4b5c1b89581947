/*
 * Binds GoldSay search results to rows of item_goldsay_search, showing a picture with rounded
 * corners, a subtitle, a name and a price, and makes the buy button and the picture start the same
 * jump. The item's jump type picks the jump. Type 2 hands the app id, user name and url to
 * SmyContextKt.jumpMiniProgram. Type 1 posts an ActivityEvent on the default EventBus that names
 * WebActivity and carries the jump url as its second parameter. Any other type does nothing.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.GoldSay;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.ex.SmyContextKt;

import org.greenrobot.eventbus.EventBus;

public class GoldsaySearchAdapter extends BaseQuickAdapter<GoldSay, BaseViewHolder> {
    public GoldsaySearchAdapter(Context context) {
        super(R.layout.item_goldsay_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoldSay item) {
        // The picture gets corner radius 5.
        GlideWrapper.loadRounddedCornersImage(item.getVertical_pic(), (ImageView) helper.getView(R.id.iv), 5);
        helper.setText(R.id.descTv, item.getProduct_subtitle());
        helper.setText(R.id.nameTv, item.getProduct_name());
        // The minimum price is joined after the ¥ sign as it stands, with no number formatting.
        helper.setText(R.id.priceTv, "¥" + item.getMin_price());

        helper.getView(R.id.buyTv).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Each click reads the jump type again, so the current state of the item decides
                // the jump.
                if (item.getJump_type() == 2) {
                    SmyContextKt.jumpMiniProgram(mContext, item.getAppId(), item.getUserName(), item.getUrl());
                } else if (item.getJump_type() == 1) {
                    // The event only requests the screen, and whatever handles the event on the
                    // bus opens it; param1 is left empty.
                    ActivityEvent ae = new ActivityEvent("open", "WebActivity");
                    ae.setParam1("");
                    ae.setParam2(item.getJump_url());
                    EventBus.getDefault().post(ae);
                }
            }
        });

        // The picture repeats the buy button's logic, so a change to one listener must be made in
        // both.
        helper.getView(R.id.iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getJump_type() == 2) {
                    SmyContextKt.jumpMiniProgram(mContext, item.getAppId(), item.getUserName(), item.getUrl());
                } else if (item.getJump_type() == 1) {
                    ActivityEvent ae = new ActivityEvent("open", "WebActivity");
                    ae.setParam1("");
                    ae.setParam2(item.getJump_url());
                    EventBus.getDefault().post(ae);
                }
            }
        });
    }
}
