/*
 * Hosts each "My" fragment in a bare FragmentActivity under Robolectric, feeds it a served
 * user/center reply, and reads the views the reply fills. The first test follows member_data into
 * the name, coins, coupons and VIP renewal views, then taps through to the wallet. The second
 * follows a tap on log out back to the signed-out views and SmuserManager. Each test waits on the
 * name view because the reply arrives after commitNow returns.
 */
package com.calberel.smy_user.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_user.R;
import com.calberel.smy_user.UserTestSupport;
import com.calberel.smy_user.ui.activity.wallet.MineWalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The "My" tab, as the main screen's last tab shows it: a signed-in user's name, coins and coupons
 * come from the user centre, and a running VIP membership turns the VIP strip into a renewal with
 * its end date. A tap on the coins opens the wallet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MyTabTest {

    @Test
    public void theUserCentreFillsTheTab() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        // Status 1 with an end_time is the running-membership case that the renewal label and
        // end-date line check. overage_money feeds the coins view and coupon_count feeds the
        // coupons view.
        UserTestSupport.serve("user/center", "{\"member_data\":{\"nick_name\":\"小游\",\"overage_money\":\"12\","
                + "\"coupon_count\":\"3\",\"status\":1,\"end_time\":\"2027-06-30\"}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        GoldSayMyFragment fragment = new GoldSayMyFragment();
        // commitNow attaches the fragment at once, so requireView on the next line returns its
        // view instead of throwing.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TextView name = fragment.requireView().findViewById(R.id.tvName);

        UserTestSupport.await(() -> "小游".contentEquals(name.getText()));
        assertEquals("12", ((TextView) fragment.requireView().findViewById(R.id.tvCoin)).getText().toString());
        assertEquals("3", ((TextView) fragment.requireView().findViewById(R.id.tvCoupon)).getText().toString());
        assertEquals("立即续费", ((TextView) fragment.requireView().findViewById(R.id.tvKthy)).getText().toString());
        // The end date appears as the served string after a fixed prefix, with no reformatting.
        assertEquals("会员权益有效期至:2027-06-30", ((TextView) fragment.requireView().findViewById(R.id.tvTime)).getText().toString());

        // The tap goes to the recharge container, not the coin text. Its result is seen as the
        // next activity the host recorded as started.
        BaseLayerTestSupport.tap(fragment.requireView().findViewById(R.id.fltRecharge));
        UserTestSupport.await(() -> Shadows.shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(MineWalletActivity.class.getName(), Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** The elder screen's "My" tab: a signed-in user's tap on log out puts the login prompt back and forgets the user. */
    @Test
    public void theElderTabsLogoutShowsTheLoginPrompt() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        // Status 0 here, unlike the first test; only the name is waited for before the logout tap.
        UserTestSupport.serve("user/center", "{\"member_data\":{\"nick_name\":\"小游\",\"status\":0}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        ElderMyFragment fragment = new ElderMyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TextView name = fragment.requireView().findViewById(R.id.tvName);
        UserTestSupport.await(() -> "小游".contentEquals(name.getText()));

        // The checks follow the tap with no wait, so the name, the logout button and SmuserManager
        // must all change on the click itself.
        BaseLayerTestSupport.tap(fragment.requireView().findViewById(R.id.tvLogout));
        assertEquals("点击头像登录", name.getText().toString());
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.tvLogout).getVisibility());
        assertFalse(SmuserManager.isLogin());
    }
}
