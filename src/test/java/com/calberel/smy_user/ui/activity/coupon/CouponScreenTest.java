package com.calberel.smy_user.ui.activity.coupon;

import static org.junit.Assert.assertEquals;

import android.view.View;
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
        // the next tab's page is made too and asks for its header: answer it, and wait for it below
        UserTestSupport.serve("v2/benefit_card/card_header", "{\"all_count\":3}");
        UserTestSupport.serve("v2/universal_coupon/header", "{}");
        UserTestSupport.serve("v2/benefit_card/coupon", "{\"items\":[{\"id\":1,\"title\":\"满50减10\",\"price\":\"10\"},"
                + "{\"id\":2,\"title\":\"满100减30\",\"price\":\"30\"}],\"pagination\":{\"page\":1,\"size\":20,\"total\":\"2\"}}");
        CouponNewActivity activity = Robolectric.buildActivity(CouponNewActivity.class).setup().visible().get();

        UserTestSupport.await(() -> {
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= 2;
        });
        UserTestSupport.await(() -> {
            for (androidx.fragment.app.Fragment page : activity.getSupportFragmentManager().getFragments()) {
                View view = page.getView();
                TextView all = view == null ? null : view.findViewById(R.id.tv_type_1);
                if (all != null && "全部(3)".contentEquals(all.getText())) return true;
            }
            return false;
        });
        assertEquals("1", UserTestSupport.requests("v2/benefit_card/coupon").get(0).queryParams.get("page"));
        assertEquals("兑换优惠券", ((TextView) activity.findViewById(R.id.tv_exchange)).getText().toString());
    }
}
