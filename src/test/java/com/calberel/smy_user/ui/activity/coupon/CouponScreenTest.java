package com.calberel.smy_user.ui.activity.coupon;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_user.R;
import com.calberel.smy_user.UserTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * My coupons, opened from the "My" page: the first tab lists the user's coupons from the backend's
 * first page and offers to exchange a coupon code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CouponScreenTest {

    @Test
    public void theCouponTabListsTheUsersCoupons() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        UserTestSupport.serve("v2/benefit_card/coupon_header", "{}");
        UserTestSupport.serve("v2/benefit_card/coupon", "{\"items\":[{\"id\":1,\"title\":\"满50减10\",\"price\":\"10\"},"
                + "{\"id\":2,\"title\":\"满100减30\",\"price\":\"30\"}],\"pagination\":{\"page\":1,\"size\":20,\"total\":\"2\"}}");
        CouponNewActivity activity = Robolectric.buildActivity(CouponNewActivity.class).setup().visible().get();

        UserTestSupport.await(() -> {
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= 2;
        });
        assertEquals("1", UserTestSupport.requests("v2/benefit_card/coupon").get(0).queryParams.get("page"));
        assertEquals("兑换优惠券", ((TextView) activity.findViewById(R.id.tv_exchange)).getText().toString());
    }
}
