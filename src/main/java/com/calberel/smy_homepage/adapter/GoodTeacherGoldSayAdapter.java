/*
 * Binds gold-say product cards in one of two layouts. The constructor flag picks the layout, and
 * the same flag decides which fields convert fills. Both layouts show the sold count, product name
 * and price, and register child clicks on cl_say, iv_avatar and buyTv for the adapter's item-child
 * click listener. A tap on layout_main jumps according to the item's jump type.
 */
package com.calberel.smy_homepage.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.bean.GoldSay;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.ex.SmyContextKt;

import org.greenrobot.eventbus.EventBus;

public class GoodTeacherGoldSayAdapter extends BaseQuickAdapter<GoldSay, BaseViewHolder> {
    private boolean isJingQi;

    public GoodTeacherGoldSayAdapter(boolean isJingQi) {
        // The layout is fixed here, and convert branches on the same private flag, which is set
        // only in this constructor.
        super(isJingQi ? R.layout.item_gold_say_qiyou : R.layout.item_gold_say_good_teacher);
        this.isJingQi = isJingQi;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoldSay item) {
        if (!isJingQi) {
            // Avatar and teacher texts are set only when guider info exists. Otherwise they are
            // cleared so a recycled row does not keep the previous teacher.
            if (item.getGuider_info() != null) {
                GlideWrapper.loadRounddedCornersImage(item.getGuider_info().getAvatar_url(), (ImageView) helper.getView(R.id.iv_avatar), 3);
                helper.setText(R.id.tv_teacher_tip, item.getGuider_info().getGuider_title());
                helper.setText(R.id.tv_teacher_name, item.getGuider_info().getName());
            } else {
                // The String cast selects the loader overload that takes a String when passing
                // null.
                GlideWrapper.loadRounddedCornersImage((String) null, (ImageView) helper.getView(R.id.iv_avatar), 3);
                helper.setText(R.id.tv_teacher_tip, "");
                helper.setText(R.id.tv_teacher_name, "");
            }
            GlideWrapper.loadRounddedCornersImage(item.getHorizontal_pic(), (ImageView) helper.getView(R.id.iv), 3);
        } else {
            // The tag is hidden first and shown only for a non-empty tag, so a recycled row does
            // not keep an old tag.
            helper.setGone(R.id.tv_tag, false);
            if (!TextUtils.isEmpty(item.getTag())) {
                helper.setVisible(R.id.tv_tag, true);
                helper.setText(R.id.tv_tag, item.getTag());
            }
            GlideWrapper.loadRounddedCornersImage(item.getHorizontal_pic(), (ImageView) helper.getView(R.id.iv), 0);
        }
        // Joining with "" turns the value into text, so a null sold count shows as "null".
        helper.setText(R.id.tv_people, "" + item
                .getSold_count_str());
        helper.setText(R.id.nameTv, item.getProduct_name());
        // Each registered view passes its clicks to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.cl_say);
        helper.addOnClickListener(R.id.iv_avatar);
        helper.addOnClickListener(R.id.buyTv);
        helper.setText(R.id.priceTv, "¥" + item.getMin_price());

        View mainView = helper.getView(R.id.layout_main);
        mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jump type 2 opens a mini program using Commons.WEIXIN_ID and the item's user
                // name and url. Type 1 posts an ActivityEvent asking for WebActivity, with the
                // jump url as param2. Other types do nothing.
                if (item.getJump_type() == 2) {
                    try {
                        SmyContextKt.jumpMiniProgram(mContext, Commons.WEIXIN_ID, item.getUserName(), item.getUrl());
                    } catch (Exception e) {
                    }
                } else if (item.getJump_type() == 1) {
                    ActivityEvent mActivityEvent = new ActivityEvent("open", "WebActivity");
                    mActivityEvent.setParam1("");
                    mActivityEvent.setParam2(item.getJump_url());
                    EventBus.getDefault().post(mActivityEvent);
                }


            }
        });
    }
}
