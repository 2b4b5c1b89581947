package com.jalvino.thailandtong.view.shoppingcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.google.gson.Gson;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.response.CartBean;
import com.jalvino.thailandtong.bean.response.Coupon;
import com.jalvino.thailandtong.bean.response.LoginAccountInfo;
import com.jalvino.thailandtong.utils.SharedPreferencesUtil;
import com.jalvino.thailandtong.widget.customdialog.BindPhoneDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

/**
 * Checking out the cart: the total is the cart's sum less the chosen coupon, and paying without a
 * bound phone asks to bind one first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CountOrderActivityTest {

    private final Gson gson = new Gson();

    @Before
    public void setUp() {
        BaseLayerTestSupport.start();
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
        }
    }

    private CountOrderActivity open(String telephone) {
        SharedPreferencesUtil.setUserInfo(gson.fromJson("{\"uid\":\"7\",\"account\":\"a\",\"telephone\":\"" + telephone + "\"}", LoginAccountInfo.class));
        ArrayList<CartBean> cart = new ArrayList<>();
        cart.add(gson.fromJson("{\"price\":\"30\",\"obj_id\":\"3\",\"name\":\"A\"}", CartBean.class));
        cart.add(gson.fromJson("{\"price\":\"20.5\",\"obj_id\":\"7\",\"name\":\"B\"}", CartBean.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountOrderActivity.class).putExtra("data", cart);
        return Robolectric.buildActivity(CountOrderActivity.class, intent).setup().get();
    }

    @Test
    public void theTotalIsTheCartLessTheChosenCoupon() {
        CountOrderActivity activity = open("13800000000");
        TextView total = activity.findViewById(R.id.tv_all_price);
        assertEquals("50.50", total.getText().toString());

        EventBus.getDefault().post(gson.fromJson("{\"id\":5,\"status\":1,\"discount\":\"10\",\"limit_price\":\"50\"}", Coupon.class));
        assertEquals("40.50", total.getText().toString());

        // id 0: no coupon chosen
        EventBus.getDefault().post(new Coupon());
        assertEquals("50.50", total.getText().toString());
    }

    @Test
    public void payingWithoutABoundPhoneAsksToBindFirst() {
        CountOrderActivity activity = open("");
        activity.findViewById(R.id.tv_count).performClick();

        assertTrue(ShadowDialog.getLatestDialog() instanceof BindPhoneDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
