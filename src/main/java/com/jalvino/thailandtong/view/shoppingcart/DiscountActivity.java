/*
 * Requests the coupons for the order price passed as "price". When the server answers with error
 * code "1", lists them with MineCouponItemAdapter. The choice is not returned as an activity
 * result. Instead a Coupon is posted on the default EventBus and the activity finishes, so the
 * order page must be registered for Coupon events to get it.
 */
package com.jalvino.thailandtong.view.shoppingcart;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.adapter.MineCouponItemAdapter;
import com.jalvino.thailandtong.bean.request.CheckDiscountRequest;
import com.jalvino.thailandtong.bean.response.Coupon;
import com.jalvino.thailandtong.bean.response.CouponListBean;
import com.jalvino.thailandtong.manager.EncryptionManager;
import com.jalvino.thailandtong.utils.ToastUtil;
import com.jalvino.thailandtong.view.mine.AppBaseActivity;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;

import de.greenrobot.event.EventBus;

/**
 * 选择优惠券：列出订单金额（"price"）下的优惠券，选中一张可用的（status 为 1）发回确认订单页；
 * "不使用优惠券"发回 id 为 0 的券
 */
public class DiscountActivity extends AppBaseActivity implements AdapterView.OnItemClickListener {

    private Context mContext;
    /**
     * Null until the coupon request succeeds, because it is created inside the success callback.
     */
    private MineCouponItemAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount);
        setTitle(R.string.select_coupon);
        mContext = this;
        ListView listView = findViewById(R.id.lv_content);
        listView.setOnItemClickListener(this);
        findViewById(R.id.tv_no_use).setOnClickListener(this);
        loadCoupons(listView, getIntent().getStringExtra("price"));
    }

    private void loadCoupons(final ListView listView, String price) {
        String checkUrl = "https://api.tour.example/Api/Order/useCoupon";
        CheckDiscountRequest bean = new CheckDiscountRequest(EncryptionManager.getAccessToken(mContext), price);
        JsonAbsRequest<CouponListBean> request = new JsonAbsRequest<CouponListBean>(checkUrl, bean) {
        };
        // Only onSuccess is overridden. An error code other than "1" shows the server's message
        // and sets no list.
        request.setHttpListener(new HttpListener<CouponListBean>() {
            @Override
            public void onSuccess(CouponListBean couponListBean, Response<CouponListBean> response) {
                if ("1".equals(couponListBean.getErrorCode())) {
                    mAdapter = new MineCouponItemAdapter(mContext, couponListBean);
                    listView.setAdapter(mAdapter);
                } else {
                    ToastUtil.showShortToast(mContext, couponListBean.getErrorMsg());
                }
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Coupon coupon = (Coupon) mAdapter.getItem(position);
        // Rows whose status is not 1 stay on screen but ignore the tap, so only a usable coupon is
        // ever returned.
        if (coupon.getStatus() == 1) {
            EventBus.getDefault().post(coupon);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_no_use) {
            // Posts a new, empty Coupon so the receiver still gets a coupon event when none is
            // chosen, then closes.
            EventBus.getDefault().post(new Coupon());
            finish();
        }
    }
}
