/*
 * Drives the checkout screen with a two-item cart priced 30 and 20.5, and reads its total, the
 * dialog a pay tap shows and the coin label of the pay choice. Each test first stores a login
 * whose telephone decides whether a phone is bound, then opens the activity with the cart under
 * the "data" extra. Coupons arrive as EventBus posts or, in the last test, from a local backend
 * that the legacy hosts are routed to and that is restored and closed afterwards.
 */
package com.jalvino.thailandtong.view.shoppingcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.google.gson.Gson;
import com.jalvino.thailandtong.LegacyHostsSupport;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.response.CartBean;
import com.jalvino.thailandtong.bean.response.Coupon;
import com.jalvino.thailandtong.bean.response.LoginAccountInfo;
import com.jalvino.thailandtong.utils.SharedPreferencesUtil;
import com.jalvino.thailandtong.widget.customdialog.BindPhoneDialog;
import com.jalvino.thailandtong.widget.customdialog.PaytypeSelectDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;
import server.BackendServer;

/**
 * Checking out the cart: the total is the cart's sum less the chosen coupon, and paying without a
 * bound phone asks to bind one first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CountOrderActivityTest {

    /**
     * Gives the last test a fresh directory for the files its local backend serves; JUnit deletes
     * it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Gson gson = new Gson();

    @Before
    public void setUp() {
        BaseLayerTestSupport.start();
        // The image loader is a singleton that keeps its state between tests in one process, so it
        // is initialised only when it is not yet set up.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
        }
    }

    /**
     * Stores a login with the given telephone, where an empty one means no bound phone, and opens
     * the checkout with items of 30 and 20.5, so the total without a coupon is 50.50.
     */
    private CountOrderActivity open(String telephone) {
        SharedPreferencesUtil.setUserInfo(gson.fromJson("{\"uid\":\"7\",\"account\":\"a\",\"telephone\":\"" + telephone + "\"}", LoginAccountInfo.class));
        ArrayList<CartBean> cart = new ArrayList<>();
        cart.add(gson.fromJson("{\"price\":\"30\",\"obj_id\":\"3\",\"name\":\"A\"}", CartBean.class));
        cart.add(gson.fromJson("{\"price\":\"20.5\",\"obj_id\":\"7\",\"name\":\"B\"}", CartBean.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountOrderActivity.class).putExtra("data", cart);
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and its handlers registered before the test reads them.
        return Robolectric.buildActivity(CountOrderActivity.class, intent).setup().get();
    }

    @Test
    public void theTotalIsTheCartLessTheChosenCoupon() {
        CountOrderActivity activity = open("13800000000");
        TextView total = activity.findViewById(R.id.tv_all_price);
        assertEquals("50.50", total.getText().toString());

        // A coupon posted on the default bus is applied before post returns, taking the total from
        // 50.50 to 50.50 - 10 = 40.50.
        EventBus.getDefault().post(gson.fromJson("{\"id\":5,\"status\":1,\"discount\":\"10\",\"limit_price\":\"50\"}", Coupon.class));
        assertEquals("40.50", total.getText().toString());

        // id 0: no coupon chosen
        EventBus.getDefault().post(new Coupon());
        assertEquals("50.50", total.getText().toString());
    }

    @Test
    public void payingWithoutABoundPhoneAsksToBindFirst() {
        // The stored login has an empty telephone, so no phone is bound when pay is tapped.
        CountOrderActivity activity = open("");
        activity.findViewById(R.id.tv_count).performClick();

        // ShadowDialog records the most recently shown dialog, which tells which dialog the pay
        // tap opened.
        assertTrue(ShadowDialog.getLatestDialog() instanceof BindPhoneDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void notBindingDropsTheCouponAndPaysTheFullPrice() throws Exception {
        // Starts a backend that serves files from the temporary folder and sends the legacy hosts
        // to it; the finally block undoes both even when an assertion fails.
        BackendServer backend = BaseLayerTestSupport.backend(folder.getRoot());
        LegacyHostsSupport.routeTo(backend);
        try {
            // The coupon answer offers the same 10-off coupon as the first test, and the purse
            // answer carries a money value of 100.
            BaseLayerTestSupport.serve(folder.getRoot(), "Api/Order/useCoupon.json",
                    "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"coupon\":[{\"id\":5,\"status\":1,\"discount\":\"10\",\"limit_price\":\"50\"}],\"can_use_num\":1}}");
            BaseLayerTestSupport.serve(folder.getRoot(), "api/purse/user.json",
                    "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"money\":100,\"max_purse_recharge\":{\"excharge\":100,\"give\":20}}}");
            CountOrderActivity activity = open("");
            TextView total = activity.findViewById(R.id.tv_all_price);
            TextView maxGive = activity.findViewById(R.id.max_give);
            // Both answers load asynchronously; waiting until the coupon has brought the total to
            // 40.50 and max_give reads 120 ensures both are applied before the phone is typed and
            // pay is tapped.
            BaseLayerTestSupport.await(() -> total.getText().toString().equals("40.50") && maxGive.getText().toString().equals("120"));
            ((EditText) activity.findViewById(R.id.et_input_phone)).setText("13800000000");

            activity.findViewById(R.id.tv_count).performClick();
            // Cancels the dialog the pay tap opened, which for a user without a bound phone is the
            // bind prompt checked in the previous test.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();

            assertTrue(ShadowDialog.getLatestDialog() instanceof PaytypeSelectDialog);
            TextView smyPay = ShadowDialog.getLatestDialog().findViewById(R.id.tv_smypay);
            // The coin label is filled in later, so the test waits for its unit suffix before
            // comparing the whole text.
            BaseLayerTestSupport.await(() -> smyPay.getText().toString().endsWith("金币"));
            // Declining to bind drops the coupon: the pay choice and the total both return to the
            // full 50.50 instead of 40.50.
            assertEquals("支付50.50金币", smyPay.getText().toString());
            assertEquals("50.50", total.getText().toString());
        } finally {
            LegacyHostsSupport.restore();
            backend.close();
        }
    }
}
