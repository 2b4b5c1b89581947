/*
 * Renders each membership product row in the member center, choosing between a discounted and a
 * regular price and between a two-product bundle layout and a single-icon layout. `convert` reads
 * the optional renew-discount config that `setVipRenewDiscount` stores and compares it with each
 * item's id. It then loads images through GlideWrapper and sets the struck-through original price.
 * The discount config is shared by every row, so it affects all rows bound after it is set.
 */
package com.calberel.smy_user.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.common.dto.VipRenewDiscount;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.bean.Member_vipBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

/**
 * 会员中心 渲染view的适配器
 */
public class MemberPayAdapter extends BaseQuickAdapter<Member_vipBean.ProductList, BaseViewHolder> {
    Context context;

    /**
     * Null until `setVipRenewDiscount` is called; while null, every row takes the regular-price
     * branch.
     */
    private VipRenewDiscount vipRenewDiscount; // 会员续费优惠配置信息

    /**
     * Only stores the config and does not refresh rows, so rows already bound keep their old price
     * until the adapter is notified of a change.
     */
    public void setVipRenewDiscount(VipRenewDiscount vipRenewDiscount) {
        this.vipRenewDiscount = vipRenewDiscount;
    }

    public MemberPayAdapter(Context ctx) {
        super(R.layout.dialog_member_pay_item);
        context = ctx;
    }

    @Override
    protected void convert(BaseViewHolder helper, Member_vipBean.ProductList item) {
        // The discount applies to one product only: the config must be present, its obj_id must
        // equal the item id, and discount_status must be 1. For example, obj_id 5 with status 1
        // gives the discount price and label only to the item with id 5.
        if (vipRenewDiscount != null && item.getId() == vipRenewDiscount.getObj_id() && vipRenewDiscount.getDiscount_status() == 1) {
            helper.setText(R.id.tv2, item.getDiscount_price()); // 交易价
            helper.setVisible(R.id.labelIv, true);
            helper.setText(R.id.labelIv, vipRenewDiscount.getList_str1()); // 优惠页面 选中按钮标签
        } else {
            helper.setText(R.id.tv2, item.getSell_price()); // 交易价
            // setGone with false removes the label from the layout, unlike setVisible(false),
            // which would keep its space.
            helper.setGone(R.id.labelIv, false);
        }
        ImageView imgProUrl = helper.getView(R.id.imgProUrl);
        GlideWrapper.loadImage(item.getNew_product_url(), imgProUrl);

        TextView tvPriTwoRt = helper.getView(R.id.tvPriTwoRt);
        tvPriTwoRt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // This call replaces the flags set on the line above, so the paint ends with
        // strike-through plus anti-aliasing for the crossed-out original price.
        tvPriTwoRt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        if (item.getIs_combination()==1){
            // The two slots are filled only when the bundle has exactly two entries; any other
            // size skips the filling, but the bundle container is still shown.
            if (item.getCombination_product()!=null && item.getCombination_product().size()==2){
                helper.setText(R.id.tvPriOne,"¥"+item.getCombination_product().get(0).getSell_price());
                helper.setText(R.id.tvName,item.getCombination_product().get(0).getMember_name());
                ImageView imgOne = helper.getView(R.id.imgOne);
                GlideWrapper.loadImage(item.getCombination_product().get(0).getIcon(), imgOne);
                helper.setText(R.id.tvPriTwo,"¥"+item.getCombination_product().get(1).getSell_price());
                helper.setText(R.id.tvNameTwo,item.getCombination_product().get(1).getMember_name());
                ImageView imgTwo = helper.getView(R.id.imgTwo);
                GlideWrapper.loadImage(item.getCombination_product().get(1).getIcon(), imgTwo);
            }
            helper.setVisible(R.id.cltOne,true);
            helper.setVisible(R.id.cltTwo,false);
        } else {
            ImageView imgThree = helper.getView(R.id.imgThree);
            GlideWrapper.loadImage(item.getIcon(), imgThree);
            helper.setVisible(R.id.cltOne,false);
            helper.setVisible(R.id.cltTwo,true);
        }
        // A price of "0" hides the crossed-out price. tv3 still receives the same price below, so
        // it shows "¥0" in that case.
        if (item.getPrice().equals("0")){
            helper.setVisible(R.id.tvPriTwoRt,false);
        } else {
            helper.setVisible(R.id.tvPriTwoRt,true);
        }
        helper.setText(R.id.tvPriTwoRt,"¥"+item.getPrice());  // 原价
        helper.setText(R.id.tv3,"¥"+item.getPrice());  // 原价


    }
}
