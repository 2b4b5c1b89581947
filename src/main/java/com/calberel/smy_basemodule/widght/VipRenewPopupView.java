/*
 * Centered XPopup dialog that offers a VIP renewal discount built from one VipRenewDiscount. When
 * its content is created it binds the discount texts and price, and wires the buy, rule,
 * agreement, close and never-show controls. Buying copies the discount into a CourseOrderBean and
 * routes to the payment screen with it. The never-show toggle only flips a field and its icon; it
 * is written to SPUtils once, when the popup is dismissed.
 */
package com.calberel.smy_basemodule.widght;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.common.dto.VipRenewDiscount;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;

import java.util.Objects;

public class VipRenewPopupView extends CenterPopupView {
    private Context context;
    private VipRenewDiscount mVipRenewDiscount;
    public VipRenewPopupView(@NonNull Context context, VipRenewDiscount vipRenewDiscount) {
        super(context);
        this.context = context;
        // The context is used both for router navigation and, cast to Activity, for opening web
        // pages, so an Activity is needed for the rule and agreement links.
        this.mVipRenewDiscount = vipRenewDiscount;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_vip_renew;
    }

    private TextView titleTv;
    private TextView descTv;
    private TextView tipsTv;
    private TextView priceTv;
    private TextView ruleTv;
    private TextView agreementTv;
    private LinearLayout neverLl;
    private ImageView neverIv;
    private ImageView closeIv;
    private FrameLayout buyFl;

    /**
     * Starts false; it is flipped by each tap on neverLl and read only in onDismiss.
     */
    private boolean isNever;


    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        titleTv = findViewById(R.id.titleTv);
        descTv = findViewById(R.id.descTv);
        tipsTv = findViewById(R.id.tipsTv);
        priceTv = findViewById(R.id.priceTv);
        agreementTv = findViewById(R.id.agreementTv);
        ruleTv = findViewById(R.id.ruleTv);
        neverLl = findViewById(R.id.neverLl);
        neverIv = findViewById(R.id.neverIv);
        closeIv = findViewById(R.id.closeIv);
        buyFl = findViewById(R.id.buyFl);

        // The tip is two coloured runs: the plain text in brown, then the time string in red,
        // rendered through Html.fromHtml.
        String htmlStr = "<font color='#6F470A'>" + mVipRenewDiscount.getString() + "</font><font color='#DC4141'>" + mVipRenewDiscount.getTime_str() + "</font>";
        tipsTv.setText(Html.fromHtml(htmlStr));
        titleTv.setText(mVipRenewDiscount.getString2());
        descTv.setText(mVipRenewDiscount.getString3());
        // Concatenating with an empty string turns the numeric price into its text form, as
        // setText with an int would be taken as a resource id.
        priceTv.setText("" + mVipRenewDiscount.getDiscount_price());

        buyFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CourseOrderBean bean = new CourseOrderBean();
                // obj_type arrives as a string; requireNonNull throws if it is null and parseInt
                // throws if it is not a plain integer.
                bean.setObj_type(Integer.parseInt(Objects.requireNonNull(mVipRenewDiscount.getObj_type())));
                bean.setObj_id(mVipRenewDiscount.getObj_id() + "");
                bean.setCover_img(mVipRenewDiscount.getImg_url());
                bean.setProduct_no(mVipRenewDiscount.getProduct_no());
                bean.setObj_names(mVipRenewDiscount.getMember_name());
                bean.setPay_price(mVipRenewDiscount.getDiscount_price() + "");
                // Both the pay price and the list price are set to the discounted price.
                bean.setPrice(mVipRenewDiscount.getDiscount_price() + "");
                bean.setTelephone(mVipRenewDiscount.getTelephone());
                bean.setDiscount_status(mVipRenewDiscount.getDiscount_status());
                bean.setSettlement_str1(mVipRenewDiscount.getSettlement_str1());
                bean.setSettlementStrTips(mVipRenewDiscount.getSettlement_str2());
                // The payment page also receives the object type as OPENTYPE, page_type 3 and the
                // coupon type "vip" as extras.
                AppRouter.getInstance().build("/User/path/PaymentActivity")
                        .withParcelable("orderBean", bean)
                        .withInt("OPENTYPE", bean.getObj_type())
                        .withInt("page_type", 3)
                        .withString("smy_coupon_type","vip")
                        .navigation(context)
                ;
            }
        });
        neverLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isNever = !isNever;
                updateNeverIv(isNever);
            }
        });
        ruleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page URL comes from H5URLMMKV storage, read at click time rather than when
                // the popup is built.
                WebActivity.open((Activity) context, "", H5URLMMKV.get().getMember_vip_activity(), 0);
            }
        });
        agreementTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.open((Activity) context, "", H5URLMMKV.get().getMember_vip_agreement(), 0);
            }
        });
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Shows the yes icon when never-show is on and the no icon when it is off.
     */
    private void updateNeverIv(boolean isNever) {
        if(isNever){
            neverIv.setImageResource(R.mipmap.ic_vip_renew_yes);
        }else{
            neverIv.setImageResource(R.mipmap.ic_vip_renew_no);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Only the true state is stored, under the user's telephone number followed by
        // "vip_renew_never_show", so turning the toggle back off before closing writes nothing and
        // an earlier saved true stays.
        if(isNever){
            SPUtils.getInstance().put(SharedPreference.getUserInfo().getTelephone() + "vip_renew_never_show", true);
        }
    }
}
