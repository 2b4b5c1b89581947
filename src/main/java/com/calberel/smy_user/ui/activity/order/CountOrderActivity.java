/*
 * Lists the purchase items passed in the "data" extra, adds their prices into one total, and at
 * checkout packs them into a single CourseOrderBean for the payment page. The total is computed
 * once in onCreate and reused by pay(), so the label and the order carry the same formatted
 * figure. The page stays registered on EventBus from onCreate to onDestroy. It closes itself when
 * an OrderEvent arrives, and opens the paid-orders list first if the payment succeeded.
 */
package com.calberel.smy_user.ui.activity.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bratetra.basecomponet.common.bean.CartBean;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.calberel.smy_basemodule.manager.PayManager;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl;
import com.calberel.smy_user.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 结算：列出 "data" 里的购物项（PayManager 购买景区/套餐时放入一项），合计价格并填写手机号，
 * 去支付时把订单交给支付页（购物车方式，优惠券在支付页选择）。支付成功后进入我的订单。
 */
@Route(path = "/User/path/CountOrderActivity")
public class CountOrderActivity extends BaseActivity {

    /**
     * Never null after onCreate, because a missing extra is replaced by an empty list; getCount,
     * the price loop and pay() all rely on this.
     */
    private ArrayList<CartBean> mCartList;
    /**
     * Sum of getFloatPrice over the non-null items, filled once in onCreate; pay() sends this
     * value as both pay_price and price.
     */
    private float mPrice = 0;
    private EditText mPhoneEt;
    private TextView mPriceTv;
    /**
     * Formats with two fixed decimals, so 12.5 becomes "12.50" and 3 becomes "3.00"; the label and
     * the order use the same text.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_count_order);
        // Registered before the views are set up so an OrderEvent posted while this page is open
        // reaches onEventMainThread; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mCartList = getIntent().getParcelableArrayListExtra("data");
        if (mCartList == null) {
            mCartList = new ArrayList<>();
        }
        ListView listView = findViewById(R.id.lv_content);
        mPhoneEt = findViewById(R.id.et_input_phone);
        mPriceTv = findViewById(R.id.tv_all_price);
        findViewById(R.id.tv_discount).setVisibility(View.GONE);
        findViewById(R.id.ll_goto_recharge).setOnClickListener(v ->
                AppRouter.getInstance().build("/User/path/MineWalletActivity").navigation(this));
        findViewById(R.id.tv_count).setOnClickListener(v -> pay());
        listView.setAdapter(new CountAdapter());
        // Null entries are skipped, so prices 10.0, null and 5.5 give 15.5, shown as "15.50".
        for (CartBean bean : mCartList) {
            if (bean != null) {
                mPrice += bean.getFloatPrice();
            }
        }
        mPriceTv.setText(decimalFormat.format(mPrice));
    }

    /**
     * 手机号须为 11 位；订单的 obj_id 为各项 id 用逗号连接，例如 3 和 7 得到 "3,7"。
     */
    private void pay() {
        String phone = mPhoneEt.getText().toString().trim();
        // Only the length is checked, after trimming the ends: any trimmed input of exactly 11
        // characters passes, while 10 or 12 characters show the toast and stop.
        if (phone.length() != 11) {
            ToastUtil.showShortToast(this, R.string.phone_is_error);
            return;
        }
        // With no items, or a null first item (the first item's fields supply the order's type,
        // cover and product number below), nothing happens and no message is shown.
        if (mCartList.isEmpty() || mCartList.get(0) == null) {
            return;
        }
        // Null items are left out of both lists, so ids and names stay paired one to one.
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        for (CartBean bean : mCartList) {
            if (bean != null) {
                ids.add(bean.getObj_id());
                names.add(bean.getName());
            }
        }
        CartBean first = mCartList.get(0);
        CourseOrderBean orderBean = new CourseOrderBean();
        orderBean.setObj_type(first.getObj_type());
        orderBean.setObj_id(TextUtils.join(",", ids));
        orderBean.setCover_img(first.getIntro_pic_id());
        orderBean.setProduct_no(first.getProduct_no());
        // Names are joined with "、", so two items named A and B give "A、B".
        orderBean.setObj_names(TextUtils.join("、", names));
        orderBean.setPay_price(decimalFormat.format(mPrice));
        orderBean.setPrice(decimalFormat.format(mPrice));
        orderBean.setTelephone(phone);
        // The order goes to the payment page marked as a cart purchase, with
        // LoginNavigationCallbackImpl as the navigation callback.
        AppRouter.getInstance().build("/User/path/PaymentActivity")
                .withParcelable("orderBean", orderBean)
                .withInt("OPENTYPE", PayManager.OPENTYPE_CART)
                .navigation(this, new LoginNavigationCallbackImpl());
    }

    /**
     * 支付结果：成功时打开我的订单（已支付），无论成败都关闭本页。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderEvent event) {
        if (event.getPay()) {
            AppRouter.getInstance().build("/User/path/OrderActivity")
                    .withString("pay_status", "1")
                    .navigation(this);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from delivering events to, or
        // keeping a reference to, this finished activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private class CountAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mCartList.size();
        }

        @Override
        public Object getItem(int position) {
            return mCartList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when no recycled view is offered; otherwise the recycled row
            // is filled again in place.
            if (convertView == null) {
                convertView = LayoutInflater.from(CountOrderActivity.this).inflate(R.layout.item_discount_scenic, parent, false);
            }
            CartBean bean = mCartList.get(position);
            if (bean != null) {
                GlideWrapper.loadImage(bean.getIntro_pic_id(), (ImageView) convertView.findViewById(R.id.iv_scenic));
                ((TextView) convertView.findViewById(R.id.tv_price)).setText("¥" + bean.getPrice());
                // The address shows the country alone when the city is empty, and otherwise shows
                // country·city, so country X with city Y becomes "X·Y".
                String city = bean.getCity_name();
                ((TextView) convertView.findViewById(R.id.tv_address)).setText(
                        TextUtils.isEmpty(city) ? bean.getCountry_name() : bean.getCountry_name() + "·" + city);
                ((TextView) convertView.findViewById(R.id.tv_scenic_name)).setText(bean.getName());
            }
            return convertView;
        }
    }
}
