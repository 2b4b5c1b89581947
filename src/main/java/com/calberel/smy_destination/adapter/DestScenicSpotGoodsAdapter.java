/*
 * Binds each SalesPackage to a dest_product_item row: selling and original prices, a description
 * line, the saving, the title, a badge on the first row only, and a struck-through original price
 * that is hidden when it equals "0". Tapping the right block builds a CourseOrderBean from the
 * package and routes to the payment screen with a login navigation callback. Tapping the left
 * block routes to the package detail screen, passing only the product number. The activity given
 * to the constructor is used only as the navigation context for the payment route.
 */
package com.calberel.smy_destination.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.manager.PayManager;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl;
import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.common.bean.SalesPackage;

public class DestScenicSpotGoodsAdapter extends BaseQuickAdapter<SalesPackage
        , BaseViewHolder> {
    /**
     * Host activity, used as the context for the payment navigation in the right-block click
     * handler.
     */
    Activity activity;

    public DestScenicSpotGoodsAdapter(Activity activity) {
        super(R.layout.dest_product_item);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesPackage item) {
        helper.setText(R.id.tvPrice, "￥" + item.getSell_price());
        helper.setText(R.id.tvYPrice, "￥" + item.getOriginal_price());
        // Description1 decides whether a second line is shown. If it is null, empty, or contains
        // the text "null", only the description and ">" appear. Otherwise both appear: description
        // "2 tickets" with description1 "adult" gives "2 tickets\nadult>".
        if (item.getDescription1() != null && item.getDescription1().contains("null")) {
            helper.setText(R.id.tvCount, item.getDescription() + ">");
        }else if (item.getDescription1() != null&&item.getDescription1().isEmpty()){
            helper.setText(R.id.tvCount, item.getDescription() + ">");
        } else if (item.getDescription1()!=null) {
            helper.setText(R.id.tvCount, item.getDescription() + "\n" + item.getDescription1() + ">");
        } else {
            helper.setText(R.id.tvCount, item.getDescription() + ">");
        }

        helper.setText(R.id.tvJs, "立省" + item.getSave_price() + "元");
        helper.setText(R.id.tvTitle, item.getProduct_name());
        // Holders are recycled, so the badge must be hidden explicitly on every row other than
        // adapter position 0.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.tvTj, true);
        } else {
            helper.setVisible(R.id.tvTj, false);
        }
        // The comparison is on the string, so "0" hides the original price while "0.00" still
        // shows it.
        if (item.getOriginal_price().equals("0")) {
            helper.setVisible(R.id.tvYPrice, false);
        } else {
            helper.setVisible(R.id.tvYPrice, true);
        }
        TextView tvPriTwoRt = helper.getView(R.id.tvYPrice);
        // The second setFlags replaces the whole flag set, so the paint ends with anti-aliasing
        // plus strike-through.
        tvPriTwoRt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvPriTwoRt.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        helper.getView(R.id.lltReght).setOnClickListener(v -> {
            // Both pay_price and price take the selling price, and obj_id is turned into a string
            // by concatenating it with "".
            CourseOrderBean orderBean = new CourseOrderBean();
            orderBean.setObj_type(item.getObj_type());
            orderBean.setObj_id(item.getObj_id() + "");
            orderBean.setCover_img(item.getPic_url());
            orderBean.setProduct_no(item.getProduct_no());
            orderBean.setObj_names(item.getProduct_name());
            orderBean.setPay_price(item.getSell_price());
            orderBean.setPrice(item.getSell_price());
            // Goes through AppRouter with the stored activity and a LoginNavigationCallbackImpl,
            // passing PayManager.OPENTYPE_CART under the OPENTYPE key.
            AppRouter.getInstance().build("/User/path/PaymentActivity")
                    .withParcelable("orderBean", orderBean)
                    .withInt("OPENTYPE", PayManager.OPENTYPE_CART)
                    .navigation(activity, new LoginNavigationCallbackImpl());
        });
        helper.getView(R.id.lltLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the payment route, this one calls ARouter directly with no context or
                // callback.
                ARouter.getInstance().build("/narration/path/CombinedExplanationPackageActivity")
                        .withString("product_number",item.getProduct_no())
                        .navigation();
            }
        });
    }
}
