/*
 * Shows sales packages in two row layouts chosen by item type, with prices, a description that
 * highlights the scenic count, and two tap areas. The right area sends the package, wrapped in a
 * one-element list, to a payment route through AppRouter with a login navigation callback. The
 * left area opens a package detail route through ARouter with the product number, the package
 * itself and a destination flag set to true.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl;
import com.bratetra.basecomponet.common.bean.SalesPackage;

import java.util.ArrayList;
import java.util.List;

public class DestScenicSpotGoodsAdapter extends BaseMultiItemQuickAdapter<SalesPackage,BaseViewHolder> {

    Activity activity;

    /**
     * Starts with no data; type 1 items use the new row layout and type 0 items the older one, so
     * each SalesPackage must report one of these two types.
     */
    public DestScenicSpotGoodsAdapter(Activity activity) {
        super(null);
        this.activity = activity;
        addItemType(1, R.layout.dest_product_item_new);
        addItemType(0, R.layout.dest_product_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, SalesPackage item) {

        // The sell price is set as plain text with no currency sign, unlike the original price.
        holder.setText(R.id.tvPrice, "" + item.getSell_price());
        holder.setText(R.id.tvYPrice, "¥" + item.getOriginal_price());
        // Plain fallback text, replaced below by a colored version when the scenic count occurs in
        // the description.
        holder.setText(R.id.tvCount, item.getDescription() + ">");
        holder.setText(R.id.tvTitle, item.getProduct_name());
        TextView tvCount = holder.getView(R.id.tvCount);
        // Splits the description around the first occurrence of the scenic count: description "3
        // spots" with count "3" gives an empty part in #666666, "3" in #F1A21C, and " spots>"
        // appended with no color set.
        if(item.getDescription() != null && item.getDescription().contains(item.getScenic_count())){
            int start = item.getDescription().indexOf(item.getScenic_count());
            String textBefore = item.getDescription().substring(0, start);
            String textAfter = item.getDescription().substring(start + item.getScenic_count().length());
            SpanUtils.with(tvCount).append(textBefore).setForegroundColor(Color.parseColor("#666666")).append(item.getScenic_count()).setForegroundColor(Color.parseColor("#F1A21C")).append(textAfter + ">").create();
        }
        // The original price is hidden only when it equals the string "0".
        holder.setVisible(R.id.tvYPrice, !item.getOriginal_price().equals("0"));
        TextView tvYPrice = holder.getView(R.id.tvYPrice);
        tvYPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvYPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        holder.getView(R.id.lltReght).setOnClickListener(v -> {
            // The payment route expects a list, so the single package is wrapped in an ArrayList
            // to match the cast in withSerializable.
            List<SalesPackage> salesPackages = new ArrayList<SalesPackage>();
            salesPackages.add(item);

            AppRouter.getInstance()
                    .build("/User/path/PaymentExplainActivity")
                    .withSerializable("smy_data", (ArrayList<SalesPackage>) salesPackages)
                    .navigation(mContext, new LoginNavigationCallbackImpl());
        });

        holder.getView(R.id.lltLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/narration/path/CombinedExplanationPackageActivity")
                        .withString("product_number", item.getProduct_no())
                        .withSerializable("smy_data", item)
                        .withBoolean("isDestination", true)
                        .navigation();
            }
        });
    }

}
