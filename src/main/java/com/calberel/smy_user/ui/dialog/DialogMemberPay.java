/*
 * A bottom-anchored dialog that shows up to two membership products from the Member_vipBean list.
 * It also shows a tip text when a renew discount with status 1 has been set. Set the data through
 * the setters before the dialog is shown, because each start reads the fields again and rebinds
 * both cards. Tapping a card closes the dialog and routes to the payment screen with an order
 * built from that product.
 */
package com.calberel.smy_user.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calberel.smy_basemodule.common.dto.VipRenewDiscount;
import com.calberel.smy_basemodule.manager.PayManager;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.ImpressionResponse;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.common.bean.Member_vipBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

/**
 * 开通会员：列出会员产品（前两个），选一个进入支付页；有续费优惠时显示优惠说明。
 */
public class DialogMemberPay extends Dialog {

    /**
     * Kept to give the router a navigation context in gotoPay.
     */
    private Activity activity;
    private Member_vipBean mineDataBean;
    private VipRenewDiscount vipRenewDiscount;
    private boolean fromVipPage;

    public DialogMemberPay(Activity activity) {
        super(activity, R.style.CustomDialogStyle);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_member_pay_item);
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame, and bottom gravity anchors the dialog to the screen's lower edge.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Binding here rather than in onCreate means data set after an earlier show is picked up
        // the next time the dialog starts.
        bindProducts();
    }

    public Member_vipBean getMineDataBean() {
        return mineDataBean;
    }

    public void setMineDataBean(Member_vipBean mineDataBean) {
        this.mineDataBean = mineDataBean;
    }

    /**
     * 首页数据里没有会员产品，会员产品只从会员产品列表（Member_vipBean）来
     */
    public void setMineDataBean(ImpressionResponse data) {
    }

    public void setVipRenewDiscount(VipRenewDiscount vipRenewDiscount) {
        this.vipRenewDiscount = vipRenewDiscount;
    }

    public void setFromVipPage(boolean fromVipPage) {
        this.fromVipPage = fromVipPage;
    }

    private void bindProducts() {
        // A null bean gives a null list, which bindProduct treats like an empty one, so both cards
        // are hidden.
        List<Member_vipBean.ProductList> products = mineDataBean == null ? null : mineDataBean.getProduct_vip_list();
        bindProduct(products, 0, findViewById(R.id.cltOne), findViewById(R.id.tvName), findViewById(R.id.tvPriOne), findViewById(R.id.imgOne));
        bindProduct(products, 1, findViewById(R.id.cltTwo), findViewById(R.id.tvNameTwo), findViewById(R.id.tvPriTwo), findViewById(R.id.imgTwo));
        TextView tip = findViewById(R.id.tv2);
        // The tip shows only when the discount status equals 1. Any other status, or no discount
        // object, hides it with GONE so it takes no space.
        if (vipRenewDiscount != null && vipRenewDiscount.getDiscount_status() == 1) {
            tip.setText(vipRenewDiscount.getString());
            tip.setVisibility(View.VISIBLE);
        } else {
            tip.setVisibility(View.GONE);
        }
    }

    private void bindProduct(List<Member_vipBean.ProductList> products, int index, View card, TextView name, TextView price, ImageView icon) {
        // For example, a one-product list shows card one at index 0 and hides card two, since size
        // 1 <= index 1.
        if (products == null || products.size() <= index) {
            card.setVisibility(View.GONE);
            return;
        }
        Member_vipBean.ProductList product = products.get(index);
        card.setVisibility(View.VISIBLE);
        name.setText(product.getName());
        price.setText("¥" + product.getSell_price());
        GlideWrapper.loadImage(product.getIcon(), icon);
        // Dismissing first keeps the dialog from staying over the payment screen.
        card.setOnClickListener(v -> {
            dismiss();
            gotoPay(product);
        });
    }

    private void gotoPay(Member_vipBean.ProductList product) {
        CourseOrderBean bean = new CourseOrderBean();
        // obj_id and product_no both carry the product id, and price and pay_price both carry the
        // sell price, so the order starts with no price difference.
        bean.setObj_type(PayManager.OPENTYPE_VIP);
        bean.setObj_id(String.valueOf(product.getId()));
        bean.setCover_img(product.getImg_url());
        bean.setProduct_no(String.valueOf(product.getId()));
        bean.setObj_names(product.getName());
        bean.setPrice(product.getSell_price());
        bean.setPay_price(product.getSell_price());
        // Navigation uses the stored activity as context and passes the order as a Parcelable
        // under orderBean, together with fixed int and string extras.
        AppRouter.getInstance().build("/User/path/PaymentActivity").withParcelable("orderBean", bean)
                .withInt("OPENTYPE", 4).withInt("page_type", 3)
                .withString("smy_coupon_type", "vip")
                .navigation(activity);
    }
}
